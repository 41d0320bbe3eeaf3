/*
 * ButterKnife view binding for DialogUpdateAccountInfo. The constructor looks up each required
 * view by id, casts it into the dialog's fields and attaches debouncing click listeners that call
 * the dialog's handler methods. It keeps every clicked view so that unbind can clear the fields
 * and detach the listeners.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DialogUpdateAccountInfo_ViewBinding implements Unbinder {
  private DialogUpdateAccountInfo target;

  /**
   * Each of these holds one view given a click listener, kept only so unbind can remove that
   * listener.
   */
  private View view7f0a1735;

  private View view7f0a01db;

  private View view7f0a01ea;

  private View view7f0a18d2;

  private View view7f0a089b;

  public DialogUpdateAccountInfo_ViewBinding(final DialogUpdateAccountInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field or method in that error.
    view = Utils.findRequiredView(source, R.id.edtName, "field 'edtName'");
    target.edtName = Utils.castView(view, R.id.edtName, "field 'edtName'", EditText.class);
    // This view is both a field and a click target, so it is kept and also given a listener.
    view = Utils.findRequiredView(source, R.id.txtBirthday, "field 'txtBirthday' and method 'onSelectDateClick'");
    target.txtBirthday = Utils.castView(view, R.id.txtBirthday, "field 'txtBirthday'", TextView.class);
    view7f0a1735 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_sex, "field 'groupSex'");
    target.groupSex = Utils.castView(view, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onReadyClick'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    view7f0a01db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadyClick();
      }
    });
    // Only a click handler is bound here, with no field, because the dialog declares no field for
    // this button.
    view = Utils.findRequiredView(source, R.id.btnSelectDate, "method 'onSelectDateClick'");
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onViewRootClick'");
    view7f0a18d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRootClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    view7f0a089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    DialogUpdateAccountInfo target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.edtName = null;
    target.txtBirthday = null;
    target.groupSex = null;
    target.btnReady = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    view7f0a1735.setOnClickListener(null);
    view7f0a1735 = null;
    view7f0a01db.setOnClickListener(null);
    view7f0a01db = null;
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a18d2.setOnClickListener(null);
    view7f0a18d2 = null;
    view7f0a089b.setOnClickListener(null);
    view7f0a089b = null;
  }
}
