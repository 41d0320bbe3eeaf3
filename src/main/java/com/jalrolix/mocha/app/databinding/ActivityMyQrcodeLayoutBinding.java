/*
 * Binds the QR code screen's layout to typed view fields. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up seven required children
 * by id and hands them, with the root cast to RelativeLayout, to the private constructor. If any
 * child is missing, binding stops with a NullPointerException that names the resource, so a caller
 * never gets a half-filled binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ActivityMyQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final Button btnScanQr;

  @NonNull
  public final ProgressLoading loadMoreProgres;

  @NonNull
  public final AppCompatImageView myQrCode;

  @NonNull
  public final AppCompatImageView shareFb;

  @NonNull
  public final RelativeLayout toolBar;

  private ActivityMyQrcodeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatTextView abTitle,
      @NonNull Button btnScanQr, @NonNull ProgressLoading loadMoreProgres,
      @NonNull AppCompatImageView myQrCode, @NonNull AppCompatImageView shareFb,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abTitle = abTitle;
    this.btnScanQr = btnScanQr;
    this.loadMoreProgres = loadMoreProgres;
    this.myQrCode = myQrCode;
    this.shareFb = shareFb;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_qrcode_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id holds the first id not found;
    // lookups run in this fixed order, so if both ab_title and share_fb were absent the error
    // would name ab_title.
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      Button btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.load_more_progres;
      ProgressLoading loadMoreProgres = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgres == null) {
        break missingId;
      }

      id = R.id.my_qr_code;
      AppCompatImageView myQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myQrCode == null) {
        break missingId;
      }

      id = R.id.share_fb;
      AppCompatImageView shareFb = ViewBindings.findChildViewById(rootView, id);
      if (shareFb == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a RelativeLayout
      // surfaces as a ClassCastException only once all seven lookups succeed.
      return new ActivityMyQrcodeLayoutBinding((RelativeLayout) rootView, abBackBtn, abTitle,
          btnScanQr, loadMoreProgres, myQrCode, shareFb, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
