/*
 * Binds the view_thread_list_empty layout, rooted in a RelativeLayout, to seven typed child
 * fields. An inflate overload builds the tree, then bind checks every required id in order and
 * either returns the instance or throws naming the first missing one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ViewThreadListEmptyBinding implements ViewBinding {
  /**
   * This root is the view handed to bind; unlike rlNoThreadRoot, it is not looked up, because
   * ViewBindings.findChildViewById only searches below the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoThread;

  @NonNull
  public final LinearLayout llNoThread;

  @NonNull
  public final AppCompatTextView noteContacts;

  @NonNull
  public final AppCompatTextView noteThereAre;

  @NonNull
  public final AppCompatTextView numberContact;

  @NonNull
  public final RelativeLayout rlNoThreadRoot;

  @NonNull
  public final AppCompatTextView tvFromMocha;

  private ViewThreadListEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivNoThread, @NonNull LinearLayout llNoThread,
      @NonNull AppCompatTextView noteContacts, @NonNull AppCompatTextView noteThereAre,
      @NonNull AppCompatTextView numberContact, @NonNull RelativeLayout rlNoThreadRoot,
      @NonNull AppCompatTextView tvFromMocha) {
    this.rootView = rootView;
    this.ivNoThread = ivNoThread;
    this.llNoThread = llNoThread;
    this.noteContacts = noteContacts;
    this.noteThereAre = noteThereAre;
    this.numberContact = numberContact;
    this.rlNoThreadRoot = rlNoThreadRoot;
    this.tvFromMocha = tvFromMocha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params; the caller must add getRoot() to
   * a parent afterward.
   */
  @NonNull
  public static ViewThreadListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreadListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_thread_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreadListEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven lookups run in declaration order. For example, a tree with ivNoThread and
    // llNoThread but no note_contacts leaves id at R.id.note_contacts and skips the last four.
    missingId: {
      id = R.id.ivNoThread;
      AppCompatImageView ivNoThread = ViewBindings.findChildViewById(rootView, id);
      if (ivNoThread == null) {
        break missingId;
      }

      id = R.id.llNoThread;
      LinearLayout llNoThread = ViewBindings.findChildViewById(rootView, id);
      if (llNoThread == null) {
        break missingId;
      }

      id = R.id.note_contacts;
      AppCompatTextView noteContacts = ViewBindings.findChildViewById(rootView, id);
      if (noteContacts == null) {
        break missingId;
      }

      id = R.id.note_there_are;
      AppCompatTextView noteThereAre = ViewBindings.findChildViewById(rootView, id);
      if (noteThereAre == null) {
        break missingId;
      }

      id = R.id.number_contact;
      AppCompatTextView numberContact = ViewBindings.findChildViewById(rootView, id);
      if (numberContact == null) {
        break missingId;
      }

      id = R.id.rlNoThreadRoot;
      RelativeLayout rlNoThreadRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlNoThreadRoot == null) {
        break missingId;
      }

      id = R.id.tvFromMocha;
      AppCompatTextView tvFromMocha = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMocha == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a RelativeLayout; any other root type
      // fails here with ClassCastException, after all seven children were found.
      return new ViewThreadListEmptyBinding((RelativeLayout) rootView, ivNoThread, llNoThread,
          noteContacts, noteThereAre, numberContact, rlNoThreadRoot, tvFromMocha);
    }
    // Reached only through a break, with id holding the absent view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
