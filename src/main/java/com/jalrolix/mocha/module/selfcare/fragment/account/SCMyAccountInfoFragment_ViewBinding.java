/*
 * Binds the views of an account information screen into SCMyAccountInfoFragment and releases them.
 * The constructor looks up each required view by id in the source hierarchy and stores it in a
 * fragment field. Six of these views — the avatar change control, update info, change password,
 * logout and both add-number controls — also get a debouncing listener that forwards the clicked
 * view to the single onViewClicked handler. Those six views are kept here too, so unbind can
 * remove their listeners after clearing the fragment's fields. Construction comes before unbind,
 * and unbind works only once.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.mytel.myid.R;

public class SCMyAccountInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private SCMyAccountInfoFragment target;

  /**
   * The six clickable views, held only so unbind can take their listeners off.
   */
  private View ivChangeAvatarView;
  private View btnUpdateInfoView;
  private View btnChangePassView;
  private View btnLogoutView;
  private View llAddNumberView;
  private View btnAddNumberView;

  /**
   * Must run on the main thread. A missing id or a view of another type makes the lookup throw,
   * with the quoted field and method names in the message.
   */
  @UiThread
  public SCMyAccountInfoFragment_ViewBinding(final SCMyAccountInfoFragment target, View source) {
    this.target = target;

    View view;
    // The displayed avatar is only bound; the separate ivChangeAvatar view next to it is what
    // reacts to taps.
    target.ivSCAvatar = Utils.findRequiredViewAsType(source, R.id.ivSCAvatar, "field 'ivSCAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ivChangeAvatar, "field 'ivChangeAvatar' and method 'onViewClicked'");
    target.ivChangeAvatar = Utils.castView(view, R.id.ivChangeAvatar, "field 'ivChangeAvatar'", CircleImageView.class);
    ivChangeAvatarView = view;
    // onViewClicked receives the tapped view, which is how one handler serves all six controls;
    // the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBGAvatar = Utils.findRequiredViewAsType(source, R.id.ivBGAvatar, "field 'ivBGAvatar'", AspectImageView.class);
    target.tvSCName = Utils.findRequiredViewAsType(source, R.id.tvSCName, "field 'tvSCName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdateInfo, "field 'btnUpdateInfo' and method 'onViewClicked'");
    target.btnUpdateInfo = Utils.castView(view, R.id.btnUpdateInfo, "field 'btnUpdateInfo'", RoundTextView.class);
    btnUpdateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangePass, "field 'btnChangePass' and method 'onViewClicked'");
    target.btnChangePass = Utils.castView(view, R.id.btnChangePass, "field 'btnChangePass'", RoundTextView.class);
    btnChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", RoundTextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resource ids need not match field names: loading_view feeds loadingView and group_sex feeds
    // groupSex.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    target.rvListNumber = Utils.findRequiredViewAsType(source, R.id.rvListNumber, "field 'rvListNumber'", RecyclerView.class);
    target.llListNumber = Utils.findRequiredViewAsType(source, R.id.llListNumber, "field 'llListNumber'", LinearLayout.class);
    // Both the llAddNumber row and btnAddNumber below are clickable and route to the same handler.
    view = Utils.findRequiredView(source, R.id.llAddNumber, "field 'llAddNumber' and method 'onViewClicked'");
    target.llAddNumber = Utils.castView(view, R.id.llAddNumber, "field 'llAddNumber'", LinearLayout.class);
    llAddNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five input layouts have no listener; only their fragment fields are set.
    target.tilFullName = Utils.findRequiredViewAsType(source, R.id.tilFullName, "field 'tilFullName'", TextInputLayout.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.tilIdentify = Utils.findRequiredViewAsType(source, R.id.tilIdentify, "field 'tilIdentify'", TextInputLayout.class);
    target.tilBirthday = Utils.findRequiredViewAsType(source, R.id.tilBirthday, "field 'tilBirthday'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddNumber, "field 'btnAddNumber' and method 'onViewClicked'");
    target.btnAddNumber = Utils.castView(view, R.id.btnAddNumber, "field 'btnAddNumber'", RoundTextView.class);
    btnAddNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerViewConnected and its title are plain lookups with no listener.
    target.recyclerViewConnected = Utils.findRequiredViewAsType(source, R.id.recyclerViewConnected, "field 'recyclerViewConnected'", RecyclerView.class);
    // The field tvTitleConnected is read from the id tvTitleConnectedWallet.
    target.tvTitleConnected = Utils.findRequiredViewAsType(source, R.id.tvTitleConnectedWallet, "field 'tvTitleConnected'", AppCompatTextView.class);
  }

  /**
   * Overrides must call super. this.target is cleared first, so a second call hits the null check
   * and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SCMyAccountInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSCAvatar = null;
    target.ivChangeAvatar = null;
    target.ivBGAvatar = null;
    target.tvSCName = null;
    target.btnUpdateInfo = null;
    target.btnChangePass = null;
    target.btnLogout = null;
    target.loadingView = null;
    target.llDetail = null;
    target.groupSex = null;
    target.rvListNumber = null;
    target.llListNumber = null;
    target.llAddNumber = null;
    target.tilFullName = null;
    target.tilPhone = null;
    target.tilEmail = null;
    target.tilIdentify = null;
    target.tilBirthday = null;
    target.btnAddNumber = null;
    target.recyclerViewConnected = null;
    target.tvTitleConnected = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // listeners' captured target.
    ivChangeAvatarView.setOnClickListener(null);
    ivChangeAvatarView = null;
    btnUpdateInfoView.setOnClickListener(null);
    btnUpdateInfoView = null;
    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    llAddNumberView.setOnClickListener(null);
    llAddNumberView = null;
    btnAddNumberView.setOnClickListener(null);
    btnAddNumberView = null;
  }
}
