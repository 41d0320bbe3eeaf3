/*
 * Binds the fragment_child_member layout, a ConstraintLayout root holding a RecyclerView and a
 * RoundTextView. inflate creates the tree and calls bind. bind finds both children and builds the
 * binding only when both are present.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentChildMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvAssignAdminToMe;

  private FragmentChildMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvAssignAdminToMe) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAssignAdminToMe = tvAssignAdminToMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params. Attaching happens below and requires parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_child_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recycler_view is checked before tv_assign_admin_to_me. If both are absent, the error names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_assign_admin_to_me;
      RoundTextView tvAssignAdminToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignAdminToMe == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, since only the two children were verified above.
      return new FragmentChildMemberBinding((ConstraintLayout) rootView, recyclerView,
          tvAssignAdminToMe);
    }
    // Example: a missing tv_assign_admin_to_me leaves id at that value. The NullPointerException
    // message then ends with package:id/tv_assign_admin_to_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
