/*
 * Binds the view_qr_code layout, exposing its back icon, title, a button, the QRCodeReaderView
 * scanner, its QRPointsOverlayView and a torch icon as non-null fields. inflate hands the inflated
 * tree to bind, which resolves six children by id in a fixed order. It throws on the first one
 * missing and otherwise builds the immutable holder.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.QRPointsOverlayView;

public final class ViewQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final Button btnMyQrcode;

  @NonNull
  public final QRPointsOverlayView qrScanOverlayView;

  @NonNull
  public final QRCodeReaderView qrScanReaderView;

  @NonNull
  public final AppCompatImageView qrScanTorch;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ViewQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView abBackBtn,
      @NonNull AppCompatTextView abTitle, @NonNull Button btnMyQrcode,
      @NonNull QRPointsOverlayView qrScanOverlayView, @NonNull QRCodeReaderView qrScanReaderView,
      @NonNull AppCompatImageView qrScanTorch) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abTitle = abTitle;
    this.btnMyQrcode = btnMyQrcode;
    this.qrScanOverlayView = qrScanOverlayView;
    this.qrScanReaderView = qrScanReaderView;
    this.qrScanTorch = qrScanTorch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ViewQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ViewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent; attaching
    // is done below on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrCodeBinding bind(@NonNull View rootView) {
    // Each step records the id before looking it up. When a lookup returns null, the break leaves
    // id pointing at that view, and getResourceName turns it into a readable name, such as the
    // full resource name of qr_scan_torch, for the exception.
    int id;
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

      id = R.id.btn_my_qrcode;
      Button btnMyQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMyQrcode == null) {
        break missingId;
      }

      id = R.id.qr_scan_overlay_view;
      QRPointsOverlayView qrScanOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanOverlayView == null) {
        break missingId;
      }

      id = R.id.qr_scan_reader_view;
      // QRCodeReaderView comes from a third-party library; a view with this id but of another
      // class triggers ClassCastException at this assignment, not a missing-view error.
      QRCodeReaderView qrScanReaderView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanReaderView == null) {
        break missingId;
      }

      id = R.id.qr_scan_torch;
      AppCompatImageView qrScanTorch = ViewBindings.findChildViewById(rootView, id);
      if (qrScanTorch == null) {
        break missingId;
      }

      return new ViewQrCodeBinding((RelativeLayout) rootView, abBackBtn, abTitle, btnMyQrcode,
          qrScanOverlayView, qrScanReaderView, qrScanTorch);
    }
    // Reached only by a break; the thrown NullPointerException carries the resource name rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
