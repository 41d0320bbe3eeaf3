/*
 * Base for self-care fragments that report scrolling to their host. The listener is taken from the
 * activity on attach and dropped on detach, so subclasses can use it only while attached.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.ScrollListener;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;

public abstract class BaseScrollFragment extends BaseFragment {
    protected ScrollListener scrollListener;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The field is set only when the host is a TabSelfCareActivity; under any other host it
        // stays null, so subclasses must check it before use.
        if (context instanceof TabSelfCareActivity) {
            scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment stops holding a reference to an activity it no longer
        // belongs to.
        scrollListener = null;
    }
}
