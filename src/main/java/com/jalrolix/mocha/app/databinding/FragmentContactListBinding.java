/*
 * Gives typed access to the contact-list layout: a RelativeLayout root holding an
 * IndexableRecyclerView, a ProgressLoading indicator and a note text view. Both inflate methods
 * end in bind, and bind also accepts a view inflated elsewhere. bind looks up each child by id and
 * either returns a binding holding all three or throws for the first id it cannot find.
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
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.recyclerview.indexable.IndexableRecyclerView;

public final class FragmentContactListBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it typed as RelativeLayout instead
   * of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexableRecyclerView fragmentContactListview;

  @NonNull
  public final ProgressLoading fragmentContactLoadingProgressbar;

  @NonNull
  public final AppCompatTextView fragmentContactNoteText;

  private FragmentContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexableRecyclerView fragmentContactListview,
      @NonNull ProgressLoading fragmentContactLoadingProgressbar,
      @NonNull AppCompatTextView fragmentContactNoteText) {
    this.rootView = rootView;
    this.fragmentContactListview = fragmentContactListview;
    this.fragmentContactLoadingProgressbar = fragmentContactLoadingProgressbar;
    this.fragmentContactNoteText = fragmentContactNoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. Attaching is
    // done by hand below so that bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // exactly the view that was missing. The order is fixed, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.fragment_contact_listview;
      IndexableRecyclerView fragmentContactListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactListview == null) {
        break missingId;
      }

      id = R.id.fragment_contact_loading_progressbar;
      ProgressLoading fragmentContactLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.fragment_contact_note_text;
      AppCompatTextView fragmentContactNoteText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactNoteText == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of any type other than
      // RelativeLayout throws ClassCastException here.
      return new FragmentContactListBinding((RelativeLayout) rootView, fragmentContactListview,
          fragmentContactLoadingProgressbar, fragmentContactNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
