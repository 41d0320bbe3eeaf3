/*
 * Binds the dialog's views and click handlers to DialogUpdateProfileInfo, as ButterKnife.bind does
 * for that fragment. The constructor looks up each id in the inflated layout, assigns the view
 * fields and attaches debouncing click listeners. unbind clears both the fields and the listeners.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DialogUpdateProfileInfo_ViewBinding implements Unbinder {
  private DialogUpdateProfileInfo target;

  /**
   * Clickable views kept so that unbind can detach their listeners. btnSelectDate, viewRoot and
   * ivClose have no field on the target.
   */
  private View viewTxtBirthday;
  private View viewBtnReady;
  private View viewBtnSelectDate;
  private View viewRoot;
  private View viewIvClose;

  /**
   * Each lookup fails with the quoted description if the layout lacks that id, so the layout must
   * contain all seven ids.
   */
  @UiThread
  public DialogUpdateProfileInfo_ViewBinding(final DialogUpdateProfileInfo target, View source) {
    this.target = target;

    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    View view;
    // txtBirthday is both a bound field and a click target that opens the date picker, the same as
    // btnSelectDate.
    view = Utils.findRequiredView(source, R.id.txtBirthday, "field 'txtBirthday' and method 'onSelectDateClick'");
    target.txtBirthday = Utils.castView(view, R.id.txtBirthday, "field 'txtBirthday'", TextView.class);
    viewTxtBirthday = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still pending, so a
    // fast double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDateClick();
      }
    });
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onReadyClick'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    viewBtnReady = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectDate, "method 'onSelectDateClick'");
    viewBtnSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onViewRootClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRootClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUpdateProfileInfo target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.txtBirthday = null;
    target.groupSex = null;
    target.btnReady = null;

    // Listeners are removed so that the views no longer refer back to the fragment after
    // unbinding.
    viewTxtBirthday.setOnClickListener(null);
    viewTxtBirthday = null;
    viewBtnReady.setOnClickListener(null);
    viewBtnReady = null;
    viewBtnSelectDate.setOnClickListener(null);
    viewBtnSelectDate = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
