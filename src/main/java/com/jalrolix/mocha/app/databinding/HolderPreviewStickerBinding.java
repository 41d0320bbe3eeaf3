/*
 * Wraps the holder_preview_sticker layout, a RelativeLayout root with six required child views.
 * The inflate overloads create the tree and hand its root to bind. bind resolves the children one
 * by one and stops at the first absent ID, turning it into an exception message. A binding is
 * returned only when all six exist, so its public fields never hold null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderPreviewStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and filled once by the private constructor from bind's
   * lookups.
   */
  @NonNull
  public final AppCompatTextView moreStickerAmount;

  @NonNull
  public final AppCompatImageView moreStickerAvatar;

  /**
   * Bound as a LinearLayout separate from moreStickerDownloadButton. Each has its own ID and its
   * own lookup, so both must be present in the layout.
   */
  @NonNull
  public final LinearLayout moreStickerDownload;

  @NonNull
  public final Button moreStickerDownloadButton;

  @NonNull
  public final AppCompatTextView moreStickerName;

  @NonNull
  public final RoundTextView tvNew;

  /**
   * Three parameters share the AppCompatTextView or RoundTextView family. Argument order in bind's
   * call must match this signature exactly, or views land in the wrong fields without any compile
   * error.
   */
  private HolderPreviewStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView moreStickerAmount,
      @NonNull AppCompatImageView moreStickerAvatar, @NonNull LinearLayout moreStickerDownload,
      @NonNull Button moreStickerDownloadButton, @NonNull AppCompatTextView moreStickerName,
      @NonNull RoundTextView tvNew) {
    this.rootView = rootView;
    this.moreStickerAmount = moreStickerAmount;
    this.moreStickerAvatar = moreStickerAvatar;
    this.moreStickerDownload = moreStickerDownload;
    this.moreStickerDownloadButton = moreStickerDownloadButton;
    this.moreStickerName = moreStickerName;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its XML layout_ attributes until a caller
   * adds it to a container.
   */
  @NonNull
  public static HolderPreviewStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPreviewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root manually keeps the return value equal to the
    // layout's own root.
    View root = inflater.inflate(R.layout.holder_preview_sticker, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPreviewStickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups follow field order. If more_sticker_name and tvNew were both missing, the message
      // would name more_sticker_name.
      id = R.id.more_sticker_amount;
      AppCompatTextView moreStickerAmount = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerAmount == null) {
        break missingId;
      }

      id = R.id.more_sticker_avatar;
      AppCompatImageView moreStickerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerAvatar == null) {
        break missingId;
      }

      id = R.id.more_sticker_download;
      LinearLayout moreStickerDownload = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerDownload == null) {
        break missingId;
      }

      id = R.id.more_sticker_download_button;
      Button moreStickerDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerDownloadButton == null) {
        break missingId;
      }

      id = R.id.more_sticker_name;
      AppCompatTextView moreStickerName = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      RoundTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type is only detected once all six
      // children were found.
      return new HolderPreviewStickerBinding((RelativeLayout) rootView, moreStickerAmount,
          moreStickerAvatar, moreStickerDownload, moreStickerDownloadButton, moreStickerName,
          tvNew);
    }
    // Converts the remembered int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
