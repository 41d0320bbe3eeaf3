/*
 * Binds HideThreadSettingFragment's views by id after the base class binds its own. Five clickable
 * views are routed to onViewClicked through debouncing listeners. The binding keeps its own
 * references to those five views so unbind can detach the listeners after the fragment's fields
 * are nulled.
 */
package com.jalrolix.mocha.fragment.setting.hidethread;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.setting.BaseSettingFragment_ViewBinding;
import com.jalrolix.mocha.v5.widget.SwitchButton;

public class HideThreadSettingFragment_ViewBinding extends BaseSettingFragment_ViewBinding {
  private HideThreadSettingFragment target;

  /**
   * Separate references to the clicked views, since unbind nulls the fragment's fields before
   * detaching the listeners.
   */
  private View tbUseFingerprintClick;
  private View llUseFingerprintAsPinClick;
  private View viewChangePinClick;
  private View llResetPinClick;
  private View icQuestionClick;

  public HideThreadSettingFragment_ViewBinding(final HideThreadSettingFragment target, View source) {
    // The base binding runs first, so inherited fields are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, even though the fragment's
    // handler is marked optional.
    view = Utils.findRequiredView(source, R.id.tbUseFingerprint, "field 'tbUseFingerprint'");
    target.tbUseFingerprint = Utils.castView(view, R.id.tbUseFingerprint, "field 'tbUseFingerprint'", SwitchButton.class);
    tbUseFingerprintClick = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseFingerprintAsPin, "field 'llUseFingerprintAsPin'");
    target.llUseFingerprintAsPin = Utils.castView(view, R.id.llUseFingerprintAsPin, "field 'llUseFingerprintAsPin'", ConstraintLayout.class);
    llUseFingerprintAsPinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewChangePIN, "field 'viewChangePin'");
    target.viewChangePin = Utils.castView(view, R.id.viewChangePIN, "field 'viewChangePin'", LinearLayoutCompat.class);
    viewChangePinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change-PIN text is bound without a listener; taps are taken by its container,
    // viewChangePIN.
    target.tvChangePin = Utils.findRequiredViewAsType(source, R.id.tvChangePIN, "field 'tvChangePin'", AppCompatTextView.class);
    target.tvTitleResetPin = Utils.findRequiredViewAsType(source, R.id.tvTitleResetPin, "field 'tvTitleResetPin'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llResetPin, "field 'llResetPin'");
    target.llResetPin = Utils.castView(view, R.id.llResetPin, "field 'llResetPin'", LinearLayoutCompat.class);
    llResetPinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUseFingerprint = Utils.findRequiredViewAsType(source, R.id.tvUseFingerprint, "field 'tvUseFingerprint'", AppCompatTextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.icQuestion, "field 'icQuestion'");
    target.icQuestion = Utils.castView(view, R.id.icQuestion, "field 'icQuestion'", AppCompatImageView.class);
    icQuestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icNextOne = Utils.findRequiredViewAsType(source, R.id.icNextOne, "field 'icNextOne'", AppCompatImageView.class);
    target.icNextTwo = Utils.findRequiredViewAsType(source, R.id.icNextTwo, "field 'icNextTwo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HideThreadSettingFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbUseFingerprint = null;
    target.llUseFingerprintAsPin = null;
    target.viewChangePin = null;
    target.tvChangePin = null;
    target.tvTitleResetPin = null;
    target.llResetPin = null;
    target.tvUseFingerprint = null;
    target.tvHelp = null;
    target.icQuestion = null;
    target.icNextOne = null;
    target.icNextTwo = null;

    // Each stored view loses its listener and reference, so nothing holds the fragment after
    // unbinding.
    tbUseFingerprintClick.setOnClickListener(null);
    tbUseFingerprintClick = null;
    llUseFingerprintAsPinClick.setOnClickListener(null);
    llUseFingerprintAsPinClick = null;
    viewChangePinClick.setOnClickListener(null);
    viewChangePinClick = null;
    llResetPinClick.setOnClickListener(null);
    llResetPinClick = null;
    icQuestionClick.setOnClickListener(null);
    icQuestionClick = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
