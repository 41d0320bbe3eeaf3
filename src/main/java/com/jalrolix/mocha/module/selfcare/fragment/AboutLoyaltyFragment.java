/*
 * Static loyalty "about" screen with no view logic of its own. newInstance creates it with an
 * empty argument bundle, and getResIdView supplies R.layout.fragment_about_loyalty, while getName
 * returns its fixed name.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public class AboutLoyaltyFragment extends BaseFragment {


    public static AboutLoyaltyFragment newInstance() {

        Bundle args = new Bundle();

        AboutLoyaltyFragment fragment = new AboutLoyaltyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "AboutLoyaltyFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_about_loyalty;
    }
}
