/*
 * Gives typed access to thirteen required views of the activity_all_result_test_flow layout,
 * including two custom widgets, a TestChallengeView and a TestingResultView, under a LinearLayout
 * root. The one-argument inflate delegates to the three-argument inflate, which inflates without
 * attaching, optionally adds the view to parent, and then calls bind. bind searches the root's
 * descendants for each id in a fixed order, stops at the first one it cannot find and throws, and
 * otherwise passes every view to the private constructor. After that, the binding only holds the
 * references and does no further work.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.utilities.widget.TestChallengeView;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

/**
 * A view binding class for the layout file
 * {@code activity_all_result_test_flow.xml}
 */
public final class ActivityAllResultTestFlowBinding implements ViewBinding {
    /**
     * bind casts the inflated view to LinearLayout, so the layout's root must be one.
     */
    private final LinearLayout rootView;

    public final ImageView btnBackHome;

    public final ImageView btnHistory;

    public final ImageView imgAddress;

    public final ImageView imgWifi;

    public final FrameLayout layoutAds;

    /**
     * Found by id like the stock widgets; a view with this id but a different class fails with
     * ClassCastException inside bind.
     */
    public final TestChallengeView testChallenge;

    public final TestingResultView testResultView;

    public final TextView txtAddress;

    public final TextView txtDateDetail;

    public final TextView txtMyidNetworkTest;

    public final TextView txtNameNetwork;

    /**
     * Declared as a plain View, so any view class under this id satisfies the lookup.
     */
    public final View viewLineAds;

    public final LinearLayout viewResult;

    /**
     * Only bind calls this, and only after every lookup has found its view, so none of these
     * fields is null.
     */
    private ActivityAllResultTestFlowBinding(LinearLayout rootView, ImageView btnBackHome,
            ImageView btnHistory, ImageView imgAddress, ImageView imgWifi, FrameLayout layoutAds,
            TestChallengeView testChallenge, TestingResultView testResultView, TextView txtAddress,
            TextView txtDateDetail, TextView txtMyidNetworkTest, TextView txtNameNetwork,
            View viewLineAds, LinearLayout viewResult) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.btnHistory = btnHistory;
        this.imgAddress = imgAddress;
        this.imgWifi = imgWifi;
        this.layoutAds = layoutAds;
        this.testChallenge = testChallenge;
        this.testResultView = testResultView;
        this.txtAddress = txtAddress;
        this.txtDateDetail = txtDateDetail;
        this.txtMyidNetworkTest = txtMyidNetworkTest;
        this.txtNameNetwork = txtNameNetwork;
        this.viewLineAds = viewLineAds;
        this.viewResult = viewResult;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@code R.layout.activity_all_result_test_flow} without attaching it to a parent.
     */
    public static ActivityAllResultTestFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code R.layout.activity_all_result_test_flow}. If {@code attachToParent} is true, {@code parent} will
     * serve as the parent of the inflated layout's root view.
     */
    public static ActivityAllResultTestFlowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so that the returned view is the layout's root
        // and not parent.
        View view = inflater.inflate(R.layout.activity_all_result_test_flow, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@code view} in this view binding class.
     *
     * @throws NullPointerException
     *   if {@code view} does not contain all of the required IDs
     */
    public static ActivityAllResultTestFlowBinding bind(View view) {
        int id;
        // id always holds the id being searched, so the code after the block can name the first
        // view that was not found.
        missingId: {
            // The lookup covers descendants of view and not view itself, so these ids must sit
            // below the root.
            id = R.id.btn_back_home;
            ImageView btnBackHome = ViewBindings.findChildViewById(view, id);
            if (btnBackHome == null) {
                break missingId;
            }

            id = R.id.btn_history;
            ImageView btnHistory = ViewBindings.findChildViewById(view, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.img_address;
            ImageView imgAddress = ViewBindings.findChildViewById(view, id);
            if (imgAddress == null) {
                break missingId;
            }

            id = R.id.img_wifi;
            ImageView imgWifi = ViewBindings.findChildViewById(view, id);
            if (imgWifi == null) {
                break missingId;
            }

            id = R.id.layout_ads;
            FrameLayout layoutAds = ViewBindings.findChildViewById(view, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.testChallenge;
            TestChallengeView testChallenge = ViewBindings.findChildViewById(view, id);
            if (testChallenge == null) {
                break missingId;
            }

            id = R.id.testResultView;
            TestingResultView testResultView = ViewBindings.findChildViewById(view, id);
            if (testResultView == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextView txtAddress = ViewBindings.findChildViewById(view, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_date_detail;
            TextView txtDateDetail = ViewBindings.findChildViewById(view, id);
            if (txtDateDetail == null) {
                break missingId;
            }

            id = R.id.txt_myid_network_test;
            TextView txtMyidNetworkTest = ViewBindings.findChildViewById(view, id);
            if (txtMyidNetworkTest == null) {
                break missingId;
            }

            id = R.id.txt_name_network;
            TextView txtNameNetwork = ViewBindings.findChildViewById(view, id);
            if (txtNameNetwork == null) {
                break missingId;
            }

            // Any view with this id counts as found, because the declared type is View.
            id = R.id.viewLineAds;
            View viewLineAds = ViewBindings.findChildViewById(view, id);
            if (viewLineAds == null) {
                break missingId;
            }

            id = R.id.viewResult;
            LinearLayout viewResult = ViewBindings.findChildViewById(view, id);
            if (viewResult == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; the arguments follow the constructor's
            // parameter order.
            return new ActivityAllResultTestFlowBinding((LinearLayout) view, btnBackHome, btnHistory,
                    imgAddress, imgWifi, layoutAds, testChallenge, testResultView, txtAddress,
                    txtDateDetail, txtMyidNetworkTest, txtNameNetwork, viewLineAds, viewResult);
        }
        // Example: if txt_address is missing, every lookup before it succeeds, the block breaks
        // with id set to R.id.txt_address, and the message names that resource in
        // package:id/txt_address form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
