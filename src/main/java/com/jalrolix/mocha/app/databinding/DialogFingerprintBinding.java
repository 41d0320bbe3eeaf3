/*
 * Holds typed references into the dialog_fingerprint layout: a LinearLayout root plus a
 * RoundTextView, a CircleImageView and an AppCompatTextView found beneath it. inflate builds the
 * view tree and delegates to bind. bind resolves the three children in order and constructs the
 * binding only when all of them exist.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnLoginByPassword;

  @NonNull
  public final CircleImageView imvFingerprint;

  @NonNull
  public final AppCompatTextView tvFingerprintStatus;

  private DialogFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnLoginByPassword, @NonNull CircleImageView imvFingerprint,
      @NonNull AppCompatTextView tvFingerprintStatus) {
    this.rootView = rootView;
    this.btnLoginByPassword = btnLoginByPassword;
    this.imvFingerprint = imvFingerprint;
    this.tvFingerprintStatus = tvFingerprintStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the root's layout
    // parameters. The addView call below attaches only when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past the return to the throw below, with id still
    // holding that view's resource id. getResourceName turns that id into a full name such as
    // package:id/imv_fingerprint for the message.
    missingId: {
      id = R.id.btnLoginByPassword;
      RoundTextView btnLoginByPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginByPassword == null) {
        break missingId;
      }

      id = R.id.imv_fingerprint;
      CircleImageView imvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_status;
      AppCompatTextView tvFingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintStatus == null) {
        break missingId;
      }

      return new DialogFingerprintBinding((LinearLayout) rootView, btnLoginByPassword,
          imvFingerprint, tvFingerprintStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
