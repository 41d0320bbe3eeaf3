/*
 * Shows the bill payment choice screen. A water or electric tap calls the host MyHomeActivity's
 * showFragment with index 5 and a bundle whose "type" is 0 for water or 1 for electric. The back
 * icon hands off to the activity's back handling.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeActivity;

public class PayBillFragment extends BaseFragment {

    public PayBillFragment() {
    }

    /**
     * The bundle is set as arguments unchanged; a null bundle leaves the fragment without
     * arguments.
     */
    public static PayBillFragment newInstance(Bundle bundle) {
        PayBillFragment fragment = new PayBillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the root view returned by the base class, so every id listed in onClick
        // must exist in that layout, or the required lookups throw.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.icBack, R.id.viewWater, R.id.viewElectric})
    public void onClick(View v) {
        // getActivity() is cast to MyHomeActivity, so any other host throws ClassCastException.
        // The water and electric cases differ only in the "type" value placed in the bundle.
        switch (v.getId()) {
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
            case R.id.viewWater:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                ((MyHomeActivity) getActivity()).showFragment(5, bundle, true, true);
                break;
            case R.id.viewElectric:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                ((MyHomeActivity) getActivity()).showFragment(5, bundle, true, true);
                break;
        }
    }

    @Override
    public String getName() {
        return "PayBillFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_pay_bills;
    }
}
