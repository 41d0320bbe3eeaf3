package com.jalrolix.mocha.module.selfcare.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.ViewLoginFromAnonymousBinding;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.util.Log;

/**
 * Base of the home tabs that need an account (chats, contacts, groups, calls, feed, stranger
 * music). For a user browsing without logging in, initViewLogin puts a log-in prompt in place of
 * the tab's content; its button starts the log-in.
 */
public class BaseLoginAnonymousFragment extends BaseRecyclerViewFragment {
    private static final String TAG = BaseLoginAnonymousFragment.class.getSimpleName();

    protected ViewLoginFromAnonymousBinding mViewLoginBinding;

    /**
     * Shows the log-in prompt over rootView when the session is anonymous; does nothing for a
     * logged-in user.
     */
    protected void initViewLogin(LayoutInflater inflater, ViewGroup container, View rootView) {
        ApplicationController app = ApplicationController.self();
        if (app == null || !app.getReengAccountBusiness().isAnonymousLogin()) {
            return;
        }
        if (!(rootView instanceof ViewGroup)) {
            Log.e(TAG, "initViewLogin: root is not a ViewGroup");
            return;
        }
        ViewGroup root = (ViewGroup) rootView;
        if (mViewLoginBinding != null && mViewLoginBinding.getRoot().getParent() == root) {
            return;
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setVisibility(View.GONE);
        }
        mViewLoginBinding = ViewLoginFromAnonymousBinding.inflate(inflater, root, false);
        root.addView(mViewLoginBinding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewLoginBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity instanceof BaseSlidingFragmentActivity) {
                    ((BaseSlidingFragmentActivity) activity).loginFromAnonymous();
                }
            }
        });
    }
}
