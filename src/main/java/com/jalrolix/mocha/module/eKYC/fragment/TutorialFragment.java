/*
 * Shows the eKYC tutorial screen. The Understand button and the close icon both go back through
 * the host activity's back handling, and the call button dials 966 through SCUtils.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.os.Bundle;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class TutorialFragment extends BaseFragment implements View.OnClickListener {
    private View btnCall966;
    private View btnUnderstand;
    private View btnClose;
    public static TutorialFragment newInstance() {
        Bundle args = new Bundle();
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        btnCall966 = view.findViewById(R.id.tvCall966);
        btnClose = view.findViewById(R.id.icClose);
        btnUnderstand = view.findViewById(R.id.btnUnderStand);
        btnUnderstand.setOnClickListener(this);
        // The call button opens the dialer on the hotline 966.
        btnCall966.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_tutorial_ekyc;
    }

    /**
     * The switch is keyed on view ids, so each button has to be registered as a click listener in
     * setupView to reach it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnUnderStand:
            case R.id.icClose:
                // Both buttons call the host activity's onBackPressed, the same path the system
                // back key would take.
                mActivity.onBackPressed();
                break;
            case R.id.tvCall966:
                SCUtils.openCall(mActivity, "966");
                break;
        }
    }
}
