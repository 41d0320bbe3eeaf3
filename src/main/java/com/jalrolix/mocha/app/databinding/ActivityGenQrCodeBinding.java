/*
 * Holds the views of the QR code screen laid out in activity_gen_qr_code. These are a toolbar row
 * with a back image and a title, the QR image, a share button, a second share image and a progress
 * widget, all under a RelativeLayout root. inflate and bind are the only ways to get an instance.
 * bind runs seven lookups in a fixed order and either returns a fully populated holder or throws
 * on the first absent id.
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

public final class ActivityGenQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final Button btnShareQr;

  @NonNull
  public final ProgressLoading loadMoreProgres;

  @NonNull
  public final AppCompatImageView myQrCode;

  @NonNull
  public final AppCompatImageView shareFb;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Only bind calls this, after confirming all seven views exist.
   */
  private ActivityGenQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatTextView abTitle,
      @NonNull Button btnShareQr, @NonNull ProgressLoading loadMoreProgres,
      @NonNull AppCompatImageView myQrCode, @NonNull AppCompatImageView shareFb,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abTitle = abTitle;
    this.btnShareQr = btnShareQr;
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
  public static ActivityGenQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for placing it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attachment is done explicitly so
    // bind always gets the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_gen_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for every failed lookup. Whatever id was last
    // assigned is what the error reports.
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

      id = R.id.btn_share_qr;
      Button btnShareQr = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQr == null) {
        break missingId;
      }

      // load_more_progres is resolved by its exact resource name. Renaming the id in the layout
      // without matching this line would make every bind call throw.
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

      // Reached only if all seven lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityGenQrCodeBinding((RelativeLayout) rootView, abBackBtn, abTitle, btnShareQr,
          loadMoreProgres, myQrCode, shareFb, toolBar);
    }
    // Example: if ab_back_btn, ab_title and btn_share_qr are found but load_more_progres is not,
    // id here is R.id.load_more_progres. The message names it, and my_qr_code, share_fb and
    // tool_bar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
