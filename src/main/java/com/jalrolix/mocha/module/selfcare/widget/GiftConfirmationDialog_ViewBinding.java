/*
 * Connects the views of the gift confirmation layout to the fields of a GiftConfirmationDialog and
 * sends the clicks of five views to its onClickView. Four fields get plain views or typed views,
 * and btnGift is both a field and a click source. The constructor throws when a required id is
 * missing or has the wrong type. unbind nulls the target's fields and removes the listeners, and
 * throws on a second call.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class GiftConfirmationDialog_ViewBinding implements Unbinder {
  private GiftConfirmationDialog target;

  private View btnGiftView;
  private View btnCancelView;
  private View icCloseDialogView;
  private View icContactView;
  private View icExplainView;

  @UiThread
  public GiftConfirmationDialog_ViewBinding(GiftConfirmationDialog target) {
    // Lookups start from the dialog window's decor view, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftConfirmationDialog_ViewBinding(final GiftConfirmationDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent from the layout; the quoted text names the field in
    // that error.
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewInput = Utils.findRequiredView(source, R.id.viewInput, "field 'viewInput'");
    target.imgPackage = Utils.findRequiredViewAsType(source, R.id.imgPackage, "field 'imgPackage'", AppCompatImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", AppCompatEditText.class);
    // btnGift is stored twice, in the target and in btnGiftView, because unbind nulls the target
    // field but still needs the view to remove its listener.
    view = Utils.findRequiredView(source, R.id.btnGift, "field 'btnGift' and method 'onClickView'");
    target.btnGift = view;
    btnGiftView = view;
    // Every listener calls the same onClickView with the clicked view, and the debouncing base
    // class drops a click arriving right after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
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
    GiftConfirmationDialog target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLoading = null;
    target.viewInput = null;
    target.imgPackage = null;
    target.edtPhone = null;
    target.btnGift = null;

    // The listeners hold the target dialog, so removing them lets the views stop referencing it.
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
