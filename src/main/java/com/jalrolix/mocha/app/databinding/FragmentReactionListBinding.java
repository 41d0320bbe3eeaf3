/*
 * Wraps the fragment_reaction_list layout: a RelativeLayout root holding one RecyclerView, exposed
 * as lvReactions. inflate builds the view tree and hands it to bind, which finds the list by id or
 * throws with the missing id's name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentReactionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under resource id lv_reactions; the field name is that id in camel case.
   */
  @NonNull
  public final RecyclerView lvReactions;

  private FragmentReactionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvReactions) {
    this.rootView = rootView;
    this.lvReactions = lvReactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so parent supplies only layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_reaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_reactions;
      RecyclerView lvReactions = ViewBindings.findChildViewById(rootView, id);
      if (lvReactions == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentReactionListBinding((RelativeLayout) rootView, lvReactions);
    }
    // Reached only after break, with id still set to lv_reactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
