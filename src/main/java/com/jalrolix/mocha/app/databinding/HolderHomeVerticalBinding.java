/*
 * Holds typed references to the views of the holder_home_vertical layout: a section header, a more
 * button, a listen-all text with a drawable, and a RecyclerView. Both inflate overloads build the
 * tree and call bind, which resolves the four children once and in a fixed order. bind uses the
 * same ids and root type as HolderHomeHorizontalBinding, so code that fills the fields can work
 * with either class. A missing child makes bind throw, naming the first id that failed.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderHomeVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested header layout found by id, separate from the root view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlSectionHeader;

  @NonNull
  public final TextDrawableView tvListenAll;

  /**
   * Private, so every instance has four non-null references that bind has already checked.
   */
  private HolderHomeVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonMore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSectionHeader, @NonNull TextDrawableView tvListenAll) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.recyclerView = recyclerView;
    this.rlSectionHeader = rlSectionHeader;
    this.tvListenAll = tvListenAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, because attachToRoot is false; the view is
    // added separately when requested.
    View root = inflater.inflate(R.layout.holder_home_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if only recycler_view is missing, button_more passes first, and then the
      // break leaves id set to R.id.recycler_view.
      id = R.id.button_more;
      AppCompatTextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_section_header;
      RelativeLayout rlSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_listen_all;
      TextDrawableView tvListenAll = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAll == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown.
      return new HolderHomeVerticalBinding((RelativeLayout) rootView, buttonMore, recyclerView,
          rlSectionHeader, tvListenAll);
    }
    // Only a break reaches this point, so id is the failed lookup's id, shown here in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
