package com.jalrolix.mocha.fragment.setting;

import android.os.Bundle;

/**
 * The settings of the app as Settings opens them: the whole list, or one group of it when a
 * function id is given.
 */
public class SettingFragmentV2 extends SettingFragment {
    private static final String TAG = SettingFragmentV2.class.getSimpleName();

    public static SettingFragmentV2 newInstance() {
        return new SettingFragmentV2();
    }

    public static SettingFragmentV2 newInstance(int functionId) {
        SettingFragmentV2 fragment = new SettingFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FUNCTION_ID, functionId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
