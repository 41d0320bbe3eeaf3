/*
 * Inflates fragment_member_voted and binds its RelativeLayout root plus four children: a back
 * image, a RecyclerView, an option text and a RoundTextView. Both inflate overloads route into
 * bind, which finds each child by ID and throws a NullPointerException naming the first one
 * absent, so every binding it returns has all fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentMemberVotedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RecyclerView rcvMember;

  @NonNull
  public final AppCompatTextView tvOption;

  /**
   * Held as RoundTextView, so a view of another class under view_top makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView viewTop;

  private FragmentMemberVotedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull RecyclerView rcvMember,
      @NonNull AppCompatTextView tvOption, @NonNull RoundTextView viewTop) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.rcvMember = rcvMember;
    this.tvOption = tvOption;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only shapes LayoutParams, and the flag below
    // controls attaching.
    View root = inflater.inflate(R.layout.fragment_member_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberVotedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the child that was
    // not found.
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.rcv_member;
      RecyclerView rcvMember = ViewBindings.findChildViewById(rootView, id);
      if (rcvMember == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.view_top;
      RoundTextView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is not searched for; it is cast to RelativeLayout, so any other root type throws
      // ClassCastException here.
      return new FragmentMemberVotedBinding((RelativeLayout) rootView, abBackBtn, rcvMember,
          tvOption, viewTop);
    }
    // Reached only through a break. Example: ab_back_btn and rcv_member are found but tv_option is
    // not, so the message names tv_option, and view_top is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
