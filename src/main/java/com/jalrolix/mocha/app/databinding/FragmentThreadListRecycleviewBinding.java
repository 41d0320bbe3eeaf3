/*
 * Binds the thread list layout to final fields: a RelativeLayout root holding a RecyclerView,
 * loading and empty-state views, a share row and two included sub-layouts. inflate produces the
 * root and forwards it to bind. bind looks up nine required children in a fixed order and wraps
 * the footer and the no-message layout in their own binding classes. It then returns the populated
 * instance or throws, naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentThreadListRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgShareToOnmedia;

  @NonNull
  public final LinearLayout layoutShareOnmedia;

  /**
   * Binding of the included footer layout; its children are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final FooterThreadListBinding messageListFooterAction;

  @NonNull
  public final ProgressLoading messageListLoadingProgressbar;

  @NonNull
  public final AppCompatTextView messageListNoteEmpty;

  @NonNull
  public final RecyclerView messageListRecycleview;

  /**
   * Nested binding for the included empty-list layout, separate from messageListNoteEmpty, which
   * is a plain text view looked up on its own.
   */
  @NonNull
  public final ViewThreadListEmptyBinding noMessageLayout;

  @NonNull
  public final AppCompatTextView tvwDisableNotify;

  @NonNull
  public final AppCompatTextView tvwShareToOnmedia;

  private FragmentThreadListRecycleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgShareToOnmedia, @NonNull LinearLayout layoutShareOnmedia,
      @NonNull FooterThreadListBinding messageListFooterAction,
      @NonNull ProgressLoading messageListLoadingProgressbar,
      @NonNull AppCompatTextView messageListNoteEmpty,
      @NonNull RecyclerView messageListRecycleview,
      @NonNull ViewThreadListEmptyBinding noMessageLayout,
      @NonNull AppCompatTextView tvwDisableNotify, @NonNull AppCompatTextView tvwShareToOnmedia) {
    this.rootView = rootView;
    this.imgShareToOnmedia = imgShareToOnmedia;
    this.layoutShareOnmedia = layoutShareOnmedia;
    this.messageListFooterAction = messageListFooterAction;
    this.messageListLoadingProgressbar = messageListLoadingProgressbar;
    this.messageListNoteEmpty = messageListNoteEmpty;
    this.messageListRecycleview = messageListRecycleview;
    this.noMessageLayout = noMessageLayout;
    this.tvwDisableNotify = tvwDisableNotify;
    this.tvwShareToOnmedia = tvwShareToOnmedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadListRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadListRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; the parent, if given, only supplies
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_thread_list_recycleview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadListRecycleviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_share_to_onmedia;
      AppCompatImageView imgShareToOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (imgShareToOnmedia == null) {
        break missingId;
      }

      id = R.id.layout_share_onmedia;
      LinearLayout layoutShareOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareOnmedia == null) {
        break missingId;
      }

      // The footer include is found as a plain View first, checked, then wrapped, so a missing
      // include is reported under its own id, message_list_footer_action.
      id = R.id.message_list_footer_action;
      View messageListFooterAction = ViewBindings.findChildViewById(rootView, id);
      if (messageListFooterAction == null) {
        break missingId;
      }
      FooterThreadListBinding binding_messageListFooterAction = FooterThreadListBinding.bind(messageListFooterAction);

      id = R.id.message_list_loading_progressbar;
      ProgressLoading messageListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (messageListLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.message_list_note_empty;
      AppCompatTextView messageListNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messageListNoteEmpty == null) {
        break missingId;
      }

      id = R.id.message_list_recycleview;
      RecyclerView messageListRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (messageListRecycleview == null) {
        break missingId;
      }

      // Same include pattern as the footer: a presence check, then an immediate nested bind before
      // the remaining views are looked up.
      id = R.id.no_message_layout;
      View noMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMessageLayout == null) {
        break missingId;
      }
      ViewThreadListEmptyBinding binding_noMessageLayout = ViewThreadListEmptyBinding.bind(noMessageLayout);

      id = R.id.tvw_disable_notify;
      AppCompatTextView tvwDisableNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvwDisableNotify == null) {
        break missingId;
      }

      id = R.id.tvw_share_to_onmedia;
      AppCompatTextView tvwShareToOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (tvwShareToOnmedia == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast of the root to RelativeLayout
      // throws ClassCastException if bind was given a root of another type.
      return new FragmentThreadListRecycleviewBinding((RelativeLayout) rootView, imgShareToOnmedia,
          layoutShareOnmedia, binding_messageListFooterAction, messageListLoadingProgressbar,
          messageListNoteEmpty, messageListRecycleview, binding_noMessageLayout, tvwDisableNotify,
          tvwShareToOnmedia);
    }
    // id still holds the resource of the lookup that broke out. For example, with every view
    // present except tvw_share_to_onmedia, the thrown message names that entry, since its check is
    // the last one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
