/*
 * Wraps the views of the home promotions layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up the four required children, reuses the root as layoutPromotions, and passes everything
 * to the private constructor. A missing child stops bind with a NullPointerException that names
 * it. Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutScHomePromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnPromotionsAll;

  @NonNull
  public final AppCompatImageView imvArrow;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so both
   * fields always point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutPromotions;

  @NonNull
  public final RecyclerView recyclerViewPromotions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private LayoutScHomePromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnPromotionsAll, @NonNull AppCompatImageView imvArrow,
      @NonNull LinearLayout layoutPromotions, @NonNull RecyclerView recyclerViewPromotions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPromotionsAll = btnPromotionsAll;
    this.imvArrow = imvArrow;
    this.layoutPromotions = layoutPromotions;
    this.recyclerViewPromotions = recyclerViewPromotions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScHomePromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScHomePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given. The parent only supplies
    // layout params, and addView below does the attaching. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_sc_home_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScHomePromotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up. After a break, the message names the first missing
    // view, e.g. "Missing required view with ID: com.jalrolix.mocha.app:id/imvArrow".
    missingId: {
      id = R.id.btnPromotionsAll;
      AppCompatTextView btnPromotionsAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionsAll == null) {
        break missingId;
      }

      id = R.id.imvArrow;
      AppCompatImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      // This cast runs before the recycler and title lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before those two children are checked.
      LinearLayout layoutPromotions = (LinearLayout) rootView;

      id = R.id.recycler_view_promotions;
      RecyclerView recyclerViewPromotions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromotions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutScHomePromotionsBinding((LinearLayout) rootView, btnPromotionsAll, imvArrow,
          layoutPromotions, recyclerViewPromotions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
