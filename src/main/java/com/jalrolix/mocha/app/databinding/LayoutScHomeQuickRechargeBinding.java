/*
 * Binds the home quick-recharge layout's views to typed fields. inflate creates the layout and
 * passes its root to bind. bind checks four children in a fixed order, takes the root itself as
 * layoutQuickRecharge, and builds the binding through the private constructor. The first absent
 * child ends bind with a NullPointerException whose message gives that child's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutScHomeQuickRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as AppCompatTextView. If the view under this id in the layout is of an
   * unrelated class, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final AppCompatTextView imvArrow;

  /**
   * Alias of rootView: bind assigns the cast root here, not a looked-up child.
   */
  @NonNull
  public final LinearLayout layoutQuickRecharge;

  @NonNull
  public final RecyclerView recyclerViewRecharge;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  private LayoutScHomeQuickRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView imvArrow, @NonNull LinearLayout layoutQuickRecharge,
      @NonNull RecyclerView recyclerViewRecharge, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.imvArrow = imvArrow;
    this.layoutQuickRecharge = layoutQuickRecharge;
    this.recyclerViewRecharge = recyclerViewRecharge;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScHomeQuickRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScHomeQuickRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_sc_home_quick_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScHomeQuickRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of steps is imvArrow, the root cast, the recycler, the title, then tvViewAll. When
    // several children are absent, the error names the earliest one, and a root that is not a
    // LinearLayout throws ClassCastException before the last three checks.
    missingId: {
      id = R.id.imvArrow;
      AppCompatTextView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      LinearLayout layoutQuickRecharge = (LinearLayout) rootView;

      id = R.id.recycler_view_recharge;
      RecyclerView recyclerViewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutScHomeQuickRechargeBinding((LinearLayout) rootView, imvArrow,
          layoutQuickRecharge, recyclerViewRecharge, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
