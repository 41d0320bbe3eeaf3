/*
 * Gives typed access to the text view and the list of the dialog_speed_video_v2 layout, whose root
 * is a ConstraintLayout. Both inflate methods hand the inflated root to bind. bind finds
 * appCompatTextView22, then recyclerView, and throws naming the first one absent, so a returned
 * instance has both.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSpeedVideoV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its id, R.id.appCompatTextView22, which bind looks up first.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView22;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind calls it only after both lookups return views.
   */
  private DialogSpeedVideoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView22, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appCompatTextView22 = appCompatTextView22;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the layout root, not the parent, is returned; a
    // non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_speed_video_v2, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedVideoV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw below; the return inside the block is the only other
    // way out.
    missingId: {
      id = R.id.appCompatTextView22;
      AppCompatTextView appCompatTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView22 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is only found here, not set up: no adapter or layout manager is attached, so the
      // caller must configure it before it shows any items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other class throws ClassCastException here.
      return new DialogSpeedVideoV2Binding((ConstraintLayout) rootView, appCompatTextView22,
          recyclerView);
    }
    // If appCompatTextView22 is found and recyclerView is not, id holds R.id.recyclerView when the
    // block exits, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
