/*
 * Binds the item_parent_video_help_center layout, a ConstraintLayout holding a list typed as
 * HelpCCRecyclerView plus see-all and title texts. inflate builds the view tree and hands its root
 * to bind. bind resolves the list, see-all and title views in that order and wraps them with the
 * root in a holder of final fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.helpcc.util.HelpCCRecyclerView;

public final class ItemParentVideoHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HelpCCRecyclerView, so the view with id recyclerView must be that class or a subclass
   * of it.
   */
  @NonNull
  public final HelpCCRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemParentVideoHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelpCCRecyclerView recyclerView, @NonNull AppCompatTextView tvSeeAll,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentVideoHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentVideoHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_video_help_center, parent, false);
    // With attachToParent true, parent must be non-null. A null parent throws NullPointerException
    // from addView after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentVideoHelpCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // If the view with this id is not a HelpCCRecyclerView, the implicit cast on assignment
      // throws ClassCastException before the null check runs.
      HelpCCRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the root cast still requires a
      // ConstraintLayout.
      return new ItemParentVideoHelpCenterBinding((ConstraintLayout) rootView, recyclerView,
          tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
