/*
 * Holds typed references to the views of the call history layout so callers reach them without
 * repeated lookups. Both inflate overloads build the tree from R.layout.fragment_call_history and
 * hand the root to bind. bind looks up ten required child views by id and creates an instance only
 * when every lookup succeeds. The first failed lookup ends bind with a NullPointerException naming
 * that view's resource, so the layout and this class must keep the same ids and view types.
 * getRoot returns the top RelativeLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Instances exist only after bind has found every view, so no field is ever null, and each is
 * assigned once in the private constructor.
 */
public final class FragmentCallHistoryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView callHistoryButtonCall;

  @NonNull
  public final RoundTextView callHistoryButtonResearch;

  @NonNull
  public final ProgressLoading callHistoryLoadingProgressbar;

  @NonNull
  public final LinearLayout callHistoryNoHistoryLayout;

  @NonNull
  public final AppCompatTextView callHistoryNoteEmpty;

  @NonNull
  public final AppCompatImageView callHistoryOpenKeyboard;

  @NonNull
  public final RecyclerView callHistoryRecycler;

  @NonNull
  public final ImageView ivNoCall;

  @NonNull
  public final AppCompatTextView tvDescNoCall;

  @NonNull
  public final AppCompatTextView tvTitleNoCall;

  private FragmentCallHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView callHistoryButtonCall,
      @NonNull RoundTextView callHistoryButtonResearch,
      @NonNull ProgressLoading callHistoryLoadingProgressbar,
      @NonNull LinearLayout callHistoryNoHistoryLayout,
      @NonNull AppCompatTextView callHistoryNoteEmpty,
      @NonNull AppCompatImageView callHistoryOpenKeyboard,
      @NonNull RecyclerView callHistoryRecycler, @NonNull ImageView ivNoCall,
      @NonNull AppCompatTextView tvDescNoCall, @NonNull AppCompatTextView tvTitleNoCall) {
    this.rootView = rootView;
    this.callHistoryButtonCall = callHistoryButtonCall;
    this.callHistoryButtonResearch = callHistoryButtonResearch;
    this.callHistoryLoadingProgressbar = callHistoryLoadingProgressbar;
    this.callHistoryNoHistoryLayout = callHistoryNoHistoryLayout;
    this.callHistoryNoteEmpty = callHistoryNoteEmpty;
    this.callHistoryOpenKeyboard = callHistoryOpenKeyboard;
    this.callHistoryRecycler = callHistoryRecycler;
    this.ivNoCall = ivNoCall;
    this.tvDescNoCall = tvDescNoCall;
    this.tvTitleNoCall = tvTitleNoCall;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type to the layout's actual root class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is detached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is
    // deferred so bind always receives the layout's own root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated as well as on one from inflate; the given view itself
   * must be the layout's RelativeLayout root.
   */
  @NonNull
  public static FragmentCallHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, and only the first absent view is reported
      // even when several are missing.
      id = R.id.call_history_button_call;
      // findChildViewById searches the descendants of rootView, so views nested inside inner
      // layouts are still found.
      RoundTextView callHistoryButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryButtonCall == null) {
        break missingId;
      }

      id = R.id.call_history_button_research;
      RoundTextView callHistoryButtonResearch = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryButtonResearch == null) {
        break missingId;
      }

      id = R.id.call_history_loading_progressbar;
      ProgressLoading callHistoryLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.call_history_no_history_layout;
      LinearLayout callHistoryNoHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryNoHistoryLayout == null) {
        break missingId;
      }

      id = R.id.call_history_note_empty;
      AppCompatTextView callHistoryNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryNoteEmpty == null) {
        break missingId;
      }

      id = R.id.call_history_open_keyboard;
      AppCompatImageView callHistoryOpenKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryOpenKeyboard == null) {
        break missingId;
      }

      id = R.id.call_history_recycler;
      RecyclerView callHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.ivNoCall;
      ImageView ivNoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCall == null) {
        break missingId;
      }

      id = R.id.tvDescNoCall;
      AppCompatTextView tvDescNoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNoCall == null) {
        break missingId;
      }

      id = R.id.tvTitleNoCall;
      AppCompatTextView tvTitleNoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoCall == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentCallHistoryBinding((RelativeLayout) rootView, callHistoryButtonCall,
          callHistoryButtonResearch, callHistoryLoadingProgressbar, callHistoryNoHistoryLayout,
          callHistoryNoteEmpty, callHistoryOpenKeyboard, callHistoryRecycler, ivNoCall,
          tvDescNoCall, tvTitleNoCall);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.jalrolix.mocha.app:id/ivNoCall, which points straight at the layout entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
