/*
 * Binds the activity_edit_community layout: two text inputs, an avatar image, a header, a loading
 * view and three text views under a RelativeLayout root. inflate builds the view tree and passes
 * its root to bind. bind finds the eight children by id in field order and only then calls the
 * private constructor. A child that is not found ends binding with a NullPointerException that
 * names its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ActivityEditCommunityBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; the children are public final fields
   * assigned once.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtDesc;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChooseAvatar;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Private, so instances come only from bind, which checks every child for null first.
   */
  private ActivityEditCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtDesc, @NonNull AppCompatEditText edtName,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout layoutHeader,
      @NonNull LoadingViewSC loadingView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvChooseAvatar, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.ivAvatar = ivAvatar;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.tvCancel = tvCancel;
    this.tvChooseAvatar = tvChooseAvatar;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root. Attaching is done by the
    // addView below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each check breaks out of this block on null, so the return is reached only when all eight
    // views were found.
    missingId: {
      id = R.id.edt_desc;
      AppCompatEditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_avatar;
      AppCompatTextView tvChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityEditCommunityBinding((RelativeLayout) rootView, edtDesc, edtName, ivAvatar,
          layoutHeader, loadingView, tvCancel, tvChooseAvatar, tvDone);
    }
    // Only a break reaches here, and id then names the first failed lookup. For example, if only
    // tv_done is absent, the seven earlier lookups succeed and the message names R.id.tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
