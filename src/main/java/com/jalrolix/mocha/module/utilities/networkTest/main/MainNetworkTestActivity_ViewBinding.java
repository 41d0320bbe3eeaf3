/*
 * Connects MainNetworkTestActivity's annotated fields to views in its layout by id, and routes
 * clicks on the back and history buttons to the activity's onClick through debouncing listeners.
 * The constructor does every lookup at once, using the window's decor view as the root when no
 * view is passed. unbind reverses this by nulling each field and removing both click listeners,
 * and it may run only once.
 */
package com.jalrolix.mocha.module.utilities.networkTest.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.widget.ButtonStartTestRipple;
import com.jalrolix.mocha.module.utilities.widget.InfoTestingView;
import com.jalrolix.mocha.module.utilities.widget.TestChallengeView;

public class MainNetworkTestActivity_ViewBinding implements Unbinder {
  private MainNetworkTestActivity target;

  /**
   * The back and history views are kept so unbind can remove the click listeners set on them.
   */
  private View viewBtnBack;

  private View viewBtnHistory;

  @UiThread
  public MainNetworkTestActivity_ViewBinding(MainNetworkTestActivity target) {
    // Searches the whole window content for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNetworkTestActivity_ViewBinding(final MainNetworkTestActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.txtMyidNetworkTest = Utils.findRequiredViewAsType(source, R.id.txt_myid_network_test, "field 'txtMyidNetworkTest'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btnHistory' and method 'onClick'");
    target.btnHistory = Utils.castView(view, R.id.btn_history, "field 'btnHistory'", ImageView.class);
    viewBtnHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rippleButton = Utils.findRequiredViewAsType(source, R.id.ripple, "field 'rippleButton'", ButtonStartTestRipple.class);
    target.infoTesting = Utils.findRequiredViewAsType(source, R.id.infoTesting, "field 'infoTesting'", InfoTestingView.class);
    target.testChallenge = Utils.findRequiredViewAsType(source, R.id.testChallenge, "field 'testChallenge'", TestChallengeView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The ad container is optional and viewLineAds uses plain findViewById, so both can be null;
    // the activity's bindAds checks for that.
    target.layout_ads = Utils.findOptionalViewAsType(source, R.id.layout_ads, "field 'layout_ads'", FrameLayout.class);
    target.viewLineAds = source.findViewById(R.id.viewLineAds);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNetworkTestActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMyidNetworkTest = null;
    target.btnBack = null;
    target.btnHistory = null;
    target.rippleButton = null;
    target.infoTesting = null;
    target.testChallenge = null;
    target.tvStart = null;
    target.layout_ads = null;
    target.viewLineAds = null;

    // Removing the listeners drops their references to the activity, whose fields were already
    // nulled above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnHistory.setOnClickListener(null);
    viewBtnHistory = null;
  }
}
