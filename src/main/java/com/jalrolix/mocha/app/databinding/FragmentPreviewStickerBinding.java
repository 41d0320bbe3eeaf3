/*
 * Binds the eleven child views of the fragment_preview_sticker layout to typed public fields, all
 * under a RelativeLayout root. They are a preview image, a collection info layout, sticker avatar,
 * name, amount and download views, a retry layout and button, a message text and a ProgressLoading
 * view. inflate creates the tree and delegates to bind, which must find every id before the
 * private constructor runs, so no field is ever null. Code that already holds the inflated root
 * can call bind on it directly.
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
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentPreviewStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain Button rather than an AppCompat widget, so the view with id btn_retry must
   * be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final RelativeLayout layoutCollectionInfo;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final AppCompatTextView moreStickerAmount;

  @NonNull
  public final AppCompatImageView moreStickerAvatar;

  /**
   * moreStickerDownload is a LinearLayout and moreStickerDownloadButton a separate Button; bind
   * looks up and stores each of them on its own.
   */
  @NonNull
  public final LinearLayout moreStickerDownload;

  @NonNull
  public final Button moreStickerDownloadButton;

  @NonNull
  public final AppCompatTextView moreStickerName;

  /**
   * Custom ProgressLoading view from the app's ui package; bind casts the found view to this type.
   */
  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final AppCompatTextView textMessage;

  private FragmentPreviewStickerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull AppCompatImageView imgPreview, @NonNull RelativeLayout layoutCollectionInfo,
      @NonNull LinearLayout layoutRetry, @NonNull AppCompatTextView moreStickerAmount,
      @NonNull AppCompatImageView moreStickerAvatar, @NonNull LinearLayout moreStickerDownload,
      @NonNull Button moreStickerDownloadButton, @NonNull AppCompatTextView moreStickerName,
      @NonNull ProgressLoading progressLoading, @NonNull AppCompatTextView textMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgPreview = imgPreview;
    this.layoutCollectionInfo = layoutCollectionInfo;
    this.layoutRetry = layoutRetry;
    this.moreStickerAmount = moreStickerAmount;
    this.moreStickerAvatar = moreStickerAvatar;
    this.moreStickerDownload = moreStickerDownload;
    this.moreStickerDownloadButton = moreStickerDownloadButton;
    this.moreStickerName = moreStickerName;
    this.progressLoading = progressLoading;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the root is attached
    // only after inflation finishes, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_preview_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewStickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in field order from btn_retry to text_message; if the layout lacks both
    // img_preview and progress_loading, bind stops at img_preview and never checks the later ids.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_collection_info;
      RelativeLayout layoutCollectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollectionInfo == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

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

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed, so every constructor argument is non-null;
      // the cast of rootView throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPreviewStickerBinding((RelativeLayout) rootView, btnRetry, imgPreview,
          layoutCollectionInfo, layoutRetry, moreStickerAmount, moreStickerAvatar,
          moreStickerDownload, moreStickerDownloadButton, moreStickerName, progressLoading,
          textMessage);
    }
    // id still holds the last id tried, which is the missing one; if text_message is absent, the
    // message reads Missing required view with ID: followed by a name of the form
    // package:id/text_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
