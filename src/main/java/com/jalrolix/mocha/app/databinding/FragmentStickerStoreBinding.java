/*
 * Gives typed access to the views of the fragment_sticker_store layout through final fields that
 * bind fills once. Control runs either through inflate, which builds the view tree and hands it to
 * bind, or straight into bind with a tree the caller already holds. bind looks up five required
 * children and builds the object only when all are found; otherwise it throws, naming the first
 * one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

@SuppressWarnings("deprecation")
public final class FragmentStickerStoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot typed as the RelativeLayout that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView allStickerStore;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final ProgressLoading stickerLoadingProgressbar;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentStickerStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView allStickerStore, @NonNull Button btnRetry,
      @NonNull LinearLayout layoutRetry, @NonNull ProgressLoading stickerLoadingProgressbar,
      @NonNull AppCompatTextView textMessage) {
    this.rootView = rootView;
    this.allStickerStore = allStickerStore;
    this.btnRetry = btnRetry;
    this.layoutRetry = layoutRetry;
    this.stickerLoadingProgressbar = stickerLoadingProgressbar;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentStickerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater lets it make layout params for the root, while false leaves
   * attaching to the explicit addView below; parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentStickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sticker_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerStoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, the code after the labeled block names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.all_sticker_store;
      ListView allStickerStore = ViewBindings.findChildViewById(rootView, id);
      if (allStickerStore == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.sticker_loading_progressbar;
      ProgressLoading stickerLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (stickerLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStickerStoreBinding((RelativeLayout) rootView, allStickerStore, btnRetry,
          layoutRetry, stickerLoadingProgressbar, textMessage);
    }
    // Reached only by a break; getResourceName gives the name in package:type/entry form, so a
    // missing btn_retry yields a message ending in id/btn_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
