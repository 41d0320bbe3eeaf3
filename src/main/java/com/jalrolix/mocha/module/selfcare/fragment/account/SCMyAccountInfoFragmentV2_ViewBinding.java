/*
 * Connects the account information screen's views to SCMyAccountInfoFragmentV2 and releases them
 * again. The constructor finds each required view in the source hierarchy and assigns most of them
 * to fragment fields. It attaches debouncing click listeners that call one of several no-argument
 * handlers: save, edit name, wallet, done, back, fiber, add phone and change avatar. Ten clicked
 * views are also stored in this object so unbind can detach their listeners; five of them have no
 * fragment field, so this object holds their only binding reference. Construction comes before
 * unbind, which works only once.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mytel.myid.R;

public class SCMyAccountInfoFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private SCMyAccountInfoFragmentV2 target;

  /**
   * References to every view that received a click listener, used only by unbind to remove those
   * listeners.
   */
  private View btnSaveView;
  private View txtEditView;
  private View txtNameView;
  private View imgEditWalletView;
  private View btnDoneView;
  private View backButtonView;
  private View btnFtthView;
  private View btnAddPhoneView;
  private View btnLinkMytelPayEditView;
  private View imgEditAvatarView;

  /**
   * Runs on the main thread. findRequiredView and its typed variants throw when the id is missing
   * or the view has another type, and the quoted text only serves that error message.
   */
  @UiThread
  public SCMyAccountInfoFragmentV2_ViewBinding(final SCMyAccountInfoFragmentV2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    // The handlers here take no argument, so each control maps straight to one fragment method
    // rather than one shared handler that inspects the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEdit, "field 'txtEdit' and method 'onEditNameClick'");
    target.txtEdit = Utils.castView(view, R.id.txtEdit, "field 'txtEdit'", AppCompatTextView.class);
    txtEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNameClick();
      }
    });
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", AppCompatImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtName, "field 'txtName' and method 'onEditNameClick'");
    target.txtName = Utils.castView(view, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    txtNameView = view;
    // txtName and txtEdit both call onEditNameClick, so tapping either the name text or the edit
    // label starts the same action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNameClick();
      }
    });
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txtGender, "field 'txtGender'", AppCompatTextView.class);
    target.txtBirthday = Utils.findRequiredViewAsType(source, R.id.txtBirthday, "field 'txtBirthday'", AppCompatTextView.class);
    // imgRank uses the app's own RoundedImageView, spelled out in full because imgAvatar below
    // uses the imported library class with the same simple name.
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.imgRank, "field 'imgRank'", com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", RoundedImageView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", AppCompatTextView.class);
    // constraintLayout, like viewWallet and viewFtth below, is bound as a plain View with no cast.
    target.constraintLayout = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'");
    target.txtCustomPhone = Utils.findRequiredViewAsType(source, R.id.txtCustomPhone, "field 'txtCustomPhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imgEditWallet, "field 'imgEditWallet' and method 'onClick'");
    target.imgEditWallet = Utils.castView(view, R.id.imgEditWallet, "field 'imgEditWallet'", AppCompatImageView.class);
    imgEditWalletView = view;
    // The wallet edit icon and btnLinkMytelPayEdit both call onClick, so that handler has two
    // entry points.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtEditWallet = Utils.findRequiredViewAsType(source, R.id.txtEditWallet, "field 'txtEditWallet'", AppCompatTextView.class);
    target.txtInfoName = Utils.findRequiredViewAsType(source, R.id.txtInfoName, "field 'txtInfoName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onDoneClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", AppCompatButton.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    target.viewWallet = Utils.findRequiredView(source, R.id.viewWallet, "field 'viewWallet'");
    target.viewFtth = Utils.findRequiredView(source, R.id.viewFtth, "field 'viewFtth'");
    target.mViewWallet = Utils.findRequiredViewAsType(source, R.id.mViewWallet, "field 'mViewWallet'", RecyclerView.class);
    target.mViewPhone = Utils.findRequiredViewAsType(source, R.id.mViewPhone, "field 'mViewPhone'", RecyclerView.class);
    target.mViewFiber = Utils.findRequiredViewAsType(source, R.id.mViewFiber, "field 'mViewFiber'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // From here on the controls have listeners only: the fragment gets no field, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFtth, "method 'onFtthClick'");
    btnFtthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFtthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddPhone, "method 'onAddPhoneClick'");
    btnAddPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLinkMytelPayEdit, "method 'onClick'");
    btnLinkMytelPayEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditAvatar, "method 'onChangeAvatarClick'");
    imgEditAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAvatarClick();
      }
    });
  }

  /**
   * Overrides must call super. Nulling this.target first makes a repeated call throw rather than
   * touch the already cleared fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    SCMyAccountInfoFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.txtEdit = null;
    target.imgEdit = null;
    target.edtName = null;
    target.txtName = null;
    target.txtGender = null;
    target.txtBirthday = null;
    target.imgRank = null;
    target.imgAvatar = null;
    target.txtDesc = null;
    target.constraintLayout = null;
    target.txtCustomPhone = null;
    target.imgEditWallet = null;
    target.txtEditWallet = null;
    target.txtInfoName = null;
    target.btnDone = null;
    target.viewWallet = null;
    target.viewFtth = null;
    target.mViewWallet = null;
    target.mViewPhone = null;
    target.mViewFiber = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners drops each view's hold on its listener and so on the captured
    // fragment; for the five listener-only views this is the last step that touches them.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    txtEditView.setOnClickListener(null);
    txtEditView = null;
    txtNameView.setOnClickListener(null);
    txtNameView = null;
    imgEditWalletView.setOnClickListener(null);
    imgEditWalletView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    btnFtthView.setOnClickListener(null);
    btnFtthView = null;
    btnAddPhoneView.setOnClickListener(null);
    btnAddPhoneView = null;
    btnLinkMytelPayEditView.setOnClickListener(null);
    btnLinkMytelPayEditView = null;
    imgEditAvatarView.setOnClickListener(null);
    imgEditAvatarView = null;
  }
}
