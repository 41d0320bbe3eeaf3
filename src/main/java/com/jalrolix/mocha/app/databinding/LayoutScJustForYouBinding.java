/*
 * Binds the "just for you" layout, a RelativeLayout holding a recycler, a title and a line view,
 * to typed fields. inflate creates the layout and passes its root to bind. bind checks the three
 * children and builds the binding, or throws a NullPointerException naming the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutScJustForYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewForYou;

  @NonNull
  public final TextView tvTitleForYou;

  /**
   * Typed as plain View, so any view class under this id passes bind's lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewLine;

  private LayoutScJustForYouBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewForYou, @NonNull TextView tvTitleForYou,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerViewForYou = recyclerViewForYou;
    this.tvTitleForYou = tvTitleForYou;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return to RelativeLayout so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutScJustForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as inflate's return value, and the parent lends only
    // layout params. addView below attaches it, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_sc_just_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScJustForYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast happens only in the return. A root that is not a RelativeLayout passes all
    // three child checks and then throws ClassCastException.
    missingId: {
      id = R.id.recyclerViewForYou;
      RecyclerView recyclerViewForYou = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForYou == null) {
        break missingId;
      }

      id = R.id.tvTitleForYou;
      TextView tvTitleForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForYou == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutScJustForYouBinding((RelativeLayout) rootView, recyclerViewForYou,
          tvTitleForYou, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
