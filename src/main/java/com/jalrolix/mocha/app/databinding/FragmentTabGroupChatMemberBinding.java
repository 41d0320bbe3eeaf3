/*
 * Gives typed access to the views of the fragment_tab_group_chat_member layout, with the root
 * exposed both through getRoot and as a public field. bind takes the tree from inflate or from the
 * caller, looks up two required children and throws, naming the first one missing.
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

@SuppressWarnings("deprecation")
public final class FragmentTabGroupChatMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView rcvMember;

  @NonNull
  public final AppCompatTextView tvTotalMember;

  private FragmentTabGroupChatMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView rcvMember,
      @NonNull AppCompatTextView tvTotalMember) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rcvMember = rcvMember;
    this.tvTotalMember = tvTotalMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_group_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabGroupChatMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is searched; id may stay unassigned here because no break comes before
      // its first assignment.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rcv_member;
      RecyclerView rcvMember = ViewBindings.findChildViewById(rootView, id);
      if (rcvMember == null) {
        break missingId;
      }

      id = R.id.tv_total_member;
      AppCompatTextView tvTotalMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMember == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed the same view, so both fields refer to one object.
      return new FragmentTabGroupChatMemberBinding((RelativeLayout) rootView, layoutRoot, rcvMember,
          tvTotalMember);
    }
    // Reached only by a break, after id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
