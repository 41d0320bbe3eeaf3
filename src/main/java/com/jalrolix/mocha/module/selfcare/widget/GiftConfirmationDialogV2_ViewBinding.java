/*
 * Connects the views of the gift confirmation layout to the fields of a GiftConfirmationDialogV2
 * and sends the clicks of five views to its onClickView. The constructor finds each view by id
 * under the source view and keeps the clickable views in its own fields so that unbind can later
 * remove their listeners. unbind clears every field it set in the target and works once; a second
 * call throws.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class GiftConfirmationDialogV2_ViewBinding implements Unbinder {
  private GiftConfirmationDialogV2 target;

  private View btnGiftView;
  private View btnCancelView;
  private View icCloseDialogView;
  private View icContactView;
  private View icExplainView;

  @UiThread
  public GiftConfirmationDialogV2_ViewBinding(GiftConfirmationDialogV2 target) {
    // With no source view given, lookups start from the dialog window's decor view, so the
    // dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftConfirmationDialogV2_ViewBinding(final GiftConfirmationDialogV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the quoted text names the field or method
    // in that error.
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    view = Utils.findRequiredView(source, R.id.btnGift, "field 'btnGift' and method 'onClickView'");
    target.btnGift = view;
    btnGiftView = view;
    // The debouncing listener ignores a click that arrives right after an accepted one, across all
    // such listeners, so a double tap runs onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws when it is not the stated
    // type.
    target.tvBenefit = Utils.findRequiredViewAsType(source, R.id.tvBenefit, "field 'tvBenefit'", AppCompatTextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", AppCompatEditText.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", AppCompatTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", AppCompatTextView.class);
    target.viewInput = Utils.findRequiredView(source, R.id.viewInput, "field 'viewInput'");
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", AppCompatTextView.class);
    target.tvPackageDetail = Utils.findRequiredViewAsType(source, R.id.tvPackageDetail, "field 'tvPackageDetail'", ShowMoreTextView.class);
    // The cancel button and the close, contact and explain icons have no field in the target; they
    // are stored only here so their listeners can be removed, and onClickView receives the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickView'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icCloseDialog, "method 'onClickView'");
    icCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icContact, "method 'onClickView'");
    icContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icExplain, "method 'onClickView'");
    icExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind fail with
    // IllegalStateException before any view is touched.
    GiftConfirmationDialogV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLoading = null;
    target.btnGift = null;
    target.tvBenefit = null;
    target.edtPhone = null;
    target.tvValidity = null;
    target.tvPoint = null;
    target.viewInput = null;
    target.tvCode = null;
    target.tvPackageDetail = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the target dialog.
    btnGiftView.setOnClickListener(null);
    btnGiftView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    icCloseDialogView.setOnClickListener(null);
    icCloseDialogView = null;
    icContactView.setOnClickListener(null);
    icContactView = null;
    icExplainView.setOnClickListener(null);
    icExplainView = null;
  }
}
