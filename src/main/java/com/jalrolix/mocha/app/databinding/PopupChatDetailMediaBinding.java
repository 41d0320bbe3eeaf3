/*
 * Binds the media picker popup layout: a RelativeLayout root with two headers, a recycler, a
 * loading view, an action bar and several buttons and labels. bind requires 14 child views,
 * searching for them one by one in a fixed order. The first one not found ends the search, and its
 * resource name goes into a NullPointerException. Only when all 14 are present does the private
 * constructor store them, so every public field of a returned binding is non-null. The inflate
 * overloads create the view tree and hand its root to bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class PopupChatDetailMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnEdit;

  @NonNull
  public final RoundTextView btnSend;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat layoutAction;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutHeaderMediaTogether;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCancelMedia;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final RoundTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSwitchAlbum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all 14 lookups have succeeded.
   */
  private PopupChatDetailMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnEdit, @NonNull RoundTextView btnSend,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat layoutAction,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutHeaderMediaTogether,
      @NonNull ProgressLoading progressLoading, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCancelMedia,
      @NonNull AppCompatTextView tvDone, @NonNull RoundTextView tvSend,
      @NonNull AppCompatTextView tvSwitchAlbum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSend = btnSend;
    this.container = container;
    this.layoutAction = layoutAction;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderMediaTogether = layoutHeaderMediaTogether;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCancelMedia = tvCancelMedia;
    this.tvDone = tvDone;
    this.tvSend = tvSend;
    this.tvSwitchAlbum = tvSwitchAlbum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_chat_detail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatDetailMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched, so a break reports exactly that view. The order sets
    // which absence is reported first: if both tvDone and tvTitle are absent, the message names
    // tvDone.
    missingId: {
      id = R.id.btnEdit;
      RoundTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSend;
      RoundTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayoutCompat layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_header_media_together;
      RelativeLayout layoutHeaderMediaTogether = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderMediaTogether == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // R.id.recyclerView is a separate id from the R.id.recycler_view used by the chat option
      // popup, so the two layouts cannot share it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvCancel uses R.id.tvCancel, while tvCancelMedia below uses R.id.tv_cancel_media; the
      // layout needs both views.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_media;
      AppCompatTextView tvCancelMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMedia == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // tvSend (R.id.tv_send) is a different view from btnSend (R.id.btnSend), although both are
      // RoundTextView.
      id = R.id.tv_send;
      RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSwitchAlbum;
      AppCompatTextView tvSwitchAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAlbum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new PopupChatDetailMediaBinding((RelativeLayout) rootView, btnEdit, btnSend, container,
          layoutAction, layoutHeader, layoutHeaderMediaTogether, progressLoading, recyclerView,
          tvCancel, tvCancelMedia, tvDone, tvSend, tvSwitchAlbum, tvTitle);
    }
    // The message carries the id's package:id/name form, e.g. ending in id/tvDone for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
