/*
 * Connects a TestingResultView to its layout. The constructor finds each view by id in a source
 * view, casts it to the field's type and stores it on the target, and fails when an id is missing
 * or has another type. The imInfo view also gets a debouncing click listener that calls
 * onInfoClicked. unbind reverses all this by nulling every field and removing the listener, and it
 * may succeed only once per binding.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class TestingResultView_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null here marks the binding as already cleared.
   */
  private TestingResultView target;

  /**
   * Kept apart from the field so unbind can still remove the click listener after target.imInfo is
   * set to null.
   */
  private View imInfoView;

  /**
   * Uses the target as its own source, for when the target view is the root that contains every
   * bound id.
   */
  @UiThread
  public TestingResultView_ViewBinding(TestingResultView target) {
    this(target, target);
  }

  /**
   * source is the view searched for ids; each quoted string names the field, and for imInfo also
   * the method, in the error raised when a lookup or cast fails. Must run on the UI thread, as the
   * annotation states.
   */
  @UiThread
  public TestingResultView_ViewBinding(final TestingResultView target, View source) {
    this.target = target;

    View view;
    target.ctlRootTesting = Utils.findRequiredViewAsType(source, R.id.ctlRootTesting, "field 'ctlRootTesting'", ConstraintLayout.class);
    target.tvDownloadSpeedLabel = Utils.findRequiredViewAsType(source, R.id.tvDownloadSpeedLabel, "field 'tvDownloadSpeedLabel'", TextView.class);
    target.tvDownloadType = Utils.findRequiredViewAsType(source, R.id.tvDownloadType, "field 'tvDownloadType'", TextView.class);
    target.tvUploadType = Utils.findRequiredViewAsType(source, R.id.tvUploadType, "field 'tvUploadType'", TextView.class);
    target.tvDownCount = Utils.findRequiredViewAsType(source, R.id.tvDownCount, "field 'tvDownCount'", TextView.class);
    target.tvUploadCount = Utils.findRequiredViewAsType(source, R.id.tvUploadCount, "field 'tvUploadCount'", TextView.class);
    target.imServerTesting = Utils.findRequiredViewAsType(source, R.id.imServerTesting, "field 'imServerTesting'", ImageView.class);
    target.tvTestServer1Label = Utils.findRequiredViewAsType(source, R.id.tvTestServer1Label, "field 'tvTestServer1Label'", TextView.class);
    target.tvTestServer2Label = Utils.findRequiredViewAsType(source, R.id.tvTestServer2Label, "field 'tvTestServer2Label'", TextView.class);
    target.tvTestServer3Label = Utils.findRequiredViewAsType(source, R.id.tvTestServer3Label, "field 'tvTestServer3Label'", TextView.class);
    target.lnCurrentPing1 = Utils.findRequiredViewAsType(source, R.id.lnCurrentPing1, "field 'lnCurrentPing1'", LinearLayout.class);
    target.lnCurrentPing2 = Utils.findRequiredViewAsType(source, R.id.lnCurrentPing2, "field 'lnCurrentPing2'", LinearLayout.class);
    target.lnCurrentPing3 = Utils.findRequiredViewAsType(source, R.id.lnCurrentPing3, "field 'lnCurrentPing3'", LinearLayout.class);
    target.lnCurrentPercent1 = Utils.findRequiredViewAsType(source, R.id.lnCurrentPercent1, "field 'lnCurrentPercent1'", LinearLayout.class);
    target.lnCurrentPercent2 = Utils.findRequiredViewAsType(source, R.id.lnCurrentPercent2, "field 'lnCurrentPercent2'", LinearLayout.class);
    target.lnCurrentPercent3 = Utils.findRequiredViewAsType(source, R.id.lnCurrentPercent3, "field 'lnCurrentPercent3'", LinearLayout.class);
    target.lnPing = Utils.findRequiredViewAsType(source, R.id.lnPing, "field 'lnPing'", LinearLayout.class);
    target.lnLoss = Utils.findRequiredViewAsType(source, R.id.lnLoss, "field 'lnLoss'", LinearLayout.class);
    target.tvTesting = Utils.findRequiredViewAsType(source, R.id.tvTesting, "field 'tvTesting'", TextView.class);
    target.tvCurrentPing1 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPing1, "field 'tvCurrentPing1'", TextView.class);
    target.tvCurrentPingType1 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPingType1, "field 'tvCurrentPingType1'", TextView.class);
    target.tvCurrentPing2 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPing2, "field 'tvCurrentPing2'", TextView.class);
    target.tvCurrentPingType2 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPingType2, "field 'tvCurrentPingType2'", TextView.class);
    target.tvCurrentPing3 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPing3, "field 'tvCurrentPing3'", TextView.class);
    target.tvCurrentPingType3 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPingType3, "field 'tvCurrentPingType3'", TextView.class);
    target.tvCurrentPercent1 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPercent1, "field 'tvCurrentPercent1'", TextView.class);
    target.tvCurrentPercentType1 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPercentType1, "field 'tvCurrentPercentType1'", TextView.class);
    target.tvCurrentPercent2 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPercent2, "field 'tvCurrentPercent2'", TextView.class);
    target.tvCurrentPercentType2 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPercentType2, "field 'tvCurrentPercentType2'", TextView.class);
    target.tvCurrentPercent3 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPercent3, "field 'tvCurrentPercent3'", TextView.class);
    target.tvCurrentPercentType3 = Utils.findRequiredViewAsType(source, R.id.tvCurrentPercentType3, "field 'tvCurrentPercentType3'", TextView.class);
    // Looked up untyped first because the view is needed both as a plain View for the listener and
    // as an ImageView for the field.
    view = Utils.findRequiredView(source, R.id.imInfo, "field 'imInfo' and method 'onInfoClicked'");
    target.imInfo = Utils.castView(view, R.id.imInfo, "field 'imInfo'", ImageView.class);
    // The same instance that goes into the field is saved here, so unbind clears the listener on
    // exactly that view.
    imInfoView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so quick taps do not call
    // onInfoClicked again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInfoClicked();
      }
    });
    // Bound as a plain View, so there is no type to check and no cast.
    target.viewMlbb = Utils.findRequiredView(source, R.id.viewMlbb, "field 'viewMlbb'");
  }

  /**
   * CallSuper obliges any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    TestingResultView target = this.target;
    // A second unbind throws here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else sends any later call to the guard above.
    this.target = null;

    // Every bound field is nulled so the target no longer holds references to its views.
    target.ctlRootTesting = null;
    target.tvDownloadSpeedLabel = null;
    target.tvDownloadType = null;
    target.tvUploadType = null;
    target.tvDownCount = null;
    target.tvUploadCount = null;
    target.imServerTesting = null;
    target.tvTestServer1Label = null;
    target.tvTestServer2Label = null;
    target.tvTestServer3Label = null;
    target.lnCurrentPing1 = null;
    target.lnCurrentPing2 = null;
    target.lnCurrentPing3 = null;
    target.lnCurrentPercent1 = null;
    target.lnCurrentPercent2 = null;
    target.lnCurrentPercent3 = null;
    target.lnPing = null;
    target.lnLoss = null;
    target.tvTesting = null;
    target.tvCurrentPing1 = null;
    target.tvCurrentPingType1 = null;
    target.tvCurrentPing2 = null;
    target.tvCurrentPingType2 = null;
    target.tvCurrentPing3 = null;
    target.tvCurrentPingType3 = null;
    target.tvCurrentPercent1 = null;
    target.tvCurrentPercentType1 = null;
    target.tvCurrentPercent2 = null;
    target.tvCurrentPercentType2 = null;
    target.tvCurrentPercent3 = null;
    target.tvCurrentPercentType3 = null;
    target.imInfo = null;
    target.viewMlbb = null;

    // The anonymous listener holds the target, so removing it drops that reference from the view
    // as well.
    imInfoView.setOnClickListener(null);
    imInfoView = null;
  }
}
