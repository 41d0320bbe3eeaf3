/*
 * Connects the activity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each required view by id, stores it in the matching field, and attaches
 * debouncing click listeners that call the share, contact, back and buy-more methods. The four
 * clickable views are also kept here so that unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCVoiceShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private SCVoiceShareActivity target;

  private View btnShareNowView;

  private View imContactView;

  private View btnBackView;

  private View btnBuyMoreView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public SCVoiceShareActivity_ViewBinding(SCVoiceShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCVoiceShareActivity_ViewBinding(final SCVoiceShareActivity target, View source) {
    this.target = target;

    View view;
    target.rvMinutes = Utils.findRequiredViewAsType(source, R.id.rvMinutes, "field 'rvMinutes'", RecyclerView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.tvTotalMinute = Utils.findRequiredViewAsType(source, R.id.tvTotalMinute, "field 'tvTotalMinute'", TextView.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    target.lnValidatePhoneNumber = Utils.findRequiredViewAsType(source, R.id.lnValidatePhoneNumber, "field 'lnValidatePhoneNumber'", LinearLayout.class);
    target.imValidatePhoneNumber = Utils.findRequiredViewAsType(source, R.id.imValidatePhoneNumber, "field 'imValidatePhoneNumber'", ImageView.class);
    target.tvValidatePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvValidatePhoneNumber, "field 'tvValidatePhoneNumber'", TextView.class);
    // The share button is looked up once and serves both as a bound field and as a click target,
    // so its description names both.
    view = Utils.findRequiredView(source, R.id.btnShareNow, "field 'btnShareNow' and method 'onShareVoice'");
    target.btnShareNow = Utils.castView(view, R.id.btnShareNow, "field 'btnShareNow'", TextView.class);
    btnShareNowView = view;
    // The debouncing listener drops further clicks that arrive while one is being handled, so a
    // quick double tap starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareVoice();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDescription'", AppCompatTextView.class);
    // The contact, back and buy-more views are not stored in the activity; they are only kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.imContact, "method 'onOpenContact'");
    imContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyMore, "method 'openDeeplink'");
    btnBuyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDeeplink();
      }
    });
  }

  @Override
  public void unbind() {
    SCVoiceShareActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity no longer references its views after unbinding.
    target.rvMinutes = null;
    target.edtAmount = null;
    target.tvTotalMinute = null;
    target.edtPhoneNumber = null;
    target.lnValidatePhoneNumber = null;
    target.imValidatePhoneNumber = null;
    target.tvValidatePhoneNumber = null;
    target.btnShareNow = null;
    target.tvDescription = null;

    // Listeners are removed before the views are released, so stray clicks no longer reach the
    // activity.
    btnShareNowView.setOnClickListener(null);
    btnShareNowView = null;
    imContactView.setOnClickListener(null);
    imContactView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnBuyMoreView.setOnClickListener(null);
    btnBuyMoreView = null;
  }
}
