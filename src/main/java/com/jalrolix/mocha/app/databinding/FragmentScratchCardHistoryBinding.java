/*
 * Gives typed access to the three views of the fragment_scratch_card_history layout, a
 * LoadingViewSC, a RecyclerView and a TextView, under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind. bind checks all three ids before it constructs the object, so a
 * returned binding never holds a null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScratchCardHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView recyclerScratchCardHistory;

  @NonNull
  public final TextView serialCodeLabel;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private FragmentScratchCardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingViewSC loadingView, @NonNull RecyclerView recyclerScratchCardHistory,
      @NonNull TextView serialCodeLabel) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerScratchCardHistory = recyclerScratchCardHistory;
    this.serialCodeLabel = serialCodeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the layout root itself. parent, if given, only
    // shapes the root's layout params. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scratch_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves the failing id in place. With all three
    // views present the block returns, and the throw below is never reached.
    missingId: {
      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_scratch_card_history;
      RecyclerView recyclerScratchCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScratchCardHistory == null) {
        break missingId;
      }

      id = R.id.serial_code_label;
      TextView serialCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type that getRoot
      // returns.
      return new FragmentScratchCardHistoryBinding((ConstraintLayout) rootView, loadingView,
          recyclerScratchCardHistory, serialCodeLabel);
    }
    // Only reached on a break. The message carries the resource name of the first missing view,
    // for example the name for loading_view if that first lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
