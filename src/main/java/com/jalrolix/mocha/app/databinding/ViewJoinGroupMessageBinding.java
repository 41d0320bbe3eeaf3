/*
 * Binds the view_join_group_message layout, whose RelativeLayout root is exposed both through
 * getRoot and as layoutJoinGroup. Inflating hands the tree to bind, which casts the root first. It
 * then looks up four children by id in the order line, tv_join, tv_leave_group, tv_not_contact.
 * The first one missing raises a NullPointerException naming its resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ViewJoinGroupMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutJoinGroup;

  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView tvJoin;

  @NonNull
  public final RoundTextView tvLeaveGroup;

  @NonNull
  public final AppCompatTextView tvNotContact;

  private ViewJoinGroupMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutJoinGroup, @NonNull View line, @NonNull RoundTextView tvJoin,
      @NonNull RoundTextView tvLeaveGroup, @NonNull AppCompatTextView tvNotContact) {
    this.rootView = rootView;
    this.layoutJoinGroup = layoutJoinGroup;
    this.line = line;
    this.tvJoin = tvJoin;
    this.tvLeaveGroup = tvLeaveGroup;
    this.tvNotContact = tvNotContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoinGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoinGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by addView below. A call
    // with attachToParent true and a null parent therefore fails at that addView.
    View root = inflater.inflate(R.layout.view_join_group_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoinGroupMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException even when every child is present, and the missing-view check is never
      // reached.
      RelativeLayout layoutJoinGroup = (RelativeLayout) rootView;

      id = R.id.line;
      // The result is held as a plain View, so a view of any type carrying this id satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_join;
      RoundTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_leave_group;
      RoundTextView tvLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveGroup == null) {
        break missingId;
      }

      id = R.id.tv_not_contact;
      AppCompatTextView tvNotContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContact == null) {
        break missingId;
      }

      return new ViewJoinGroupMessageBinding((RelativeLayout) rootView, layoutJoinGroup, line,
          tvJoin, tvLeaveGroup, tvNotContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
