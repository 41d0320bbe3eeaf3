/*
 * Connects TestFlowResultActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id and assigns it to the activity field, and it routes the
 * back-home and history buttons to onClick. unbind reverses this once: it nulls the fields,
 * detaches the listeners and refuses a second call.
 */
package com.jalrolix.mocha.module.utilities.networkTest.testFlow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.widget.TestChallengeView;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

public class TestFlowResultActivity_ViewBinding implements Unbinder {
    private TestFlowResultActivity target;

    private View btnBackHomeView;
    private View btnHistoryView;

    public TestFlowResultActivity_ViewBinding(TestFlowResultActivity target) {
        // Looks views up in the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TestFlowResultActivity_ViewBinding(final TestFlowResultActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // has the wrong type.
        target.txtMyidNetworkTest = Utils.findRequiredViewAsType(source, R.id.txt_myid_network_test, "field 'txtMyidNetworkTest'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date_detail, "field 'tvDate'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtNameNetwork = Utils.findRequiredViewAsType(source, R.id.txt_name_network, "field 'txtNameNetwork'", TextView.class);
        target.testResultView = Utils.findRequiredViewAsType(source, R.id.testResultView, "field 'testResultView'", TestingResultView.class);
        target.testChallenge = Utils.findRequiredViewAsType(source, R.id.testChallenge, "field 'testChallenge'", TestChallengeView.class);
        target.layout_ads = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layout_ads'", FrameLayout.class);
        target.viewLineAds = Utils.findRequiredView(source, R.id.viewLineAds, "field 'viewLineAds'");
        btnBackHomeView = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onClick'");
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so rapid taps do not run onClick twice.
        btnBackHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        btnHistoryView = Utils.findRequiredView(source, R.id.btn_history, "method 'onClick'");
        btnHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TestFlowResultActivity target = this.target;
        // target doubles as the bound flag: it is null once unbind has run, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMyidNetworkTest = null;
        target.tvDate = null;
        target.txtAddress = null;
        target.txtNameNetwork = null;
        target.testResultView = null;
        target.testChallenge = null;
        target.layout_ads = null;
        target.viewLineAds = null;

        // Listeners are removed so the buttons no longer call into the finished activity.
        btnBackHomeView.setOnClickListener(null);
        btnBackHomeView = null;
        btnHistoryView.setOnClickListener(null);
        btnHistoryView = null;
    }
}
