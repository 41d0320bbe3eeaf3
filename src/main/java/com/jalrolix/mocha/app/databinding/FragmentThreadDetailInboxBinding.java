/*
 * Binds the inbox thread list layout to final fields: a RelativeLayout root holding a
 * RecyclerView, a progress indicator and an empty-state text. Either inflate overload inflates the
 * layout unattached, optionally adds it to the parent, and passes the root to bind. bind then
 * finds the three required children in order and throws, naming the first absent one.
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
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentThreadDetailInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView messageListListView;

  @NonNull
  public final ProgressLoading messageListLoadingProgressbar;

  @NonNull
  public final AppCompatTextView messageListNoteEmpty;

  private FragmentThreadDetailInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView messageListListView,
      @NonNull ProgressLoading messageListLoadingProgressbar,
      @NonNull AppCompatTextView messageListNoteEmpty) {
    this.rootView = rootView;
    this.messageListListView = messageListListView;
    this.messageListLoadingProgressbar = messageListLoadingProgressbar;
    this.messageListNoteEmpty = messageListNoteEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadDetailInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadDetailInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_thread_detail_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast when the binding is built; a root of
   * another type throws ClassCastException, but only after all three lookups succeed.
   */
  @NonNull
  public static FragmentThreadDetailInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message_list_list_view;
      RecyclerView messageListListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListListView == null) {
        break missingId;
      }

      id = R.id.message_list_loading_progressbar;
      ProgressLoading messageListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (messageListLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.message_list_note_empty;
      AppCompatTextView messageListNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messageListNoteEmpty == null) {
        break missingId;
      }

      return new FragmentThreadDetailInboxBinding((RelativeLayout) rootView, messageListListView,
          messageListLoadingProgressbar, messageListNoteEmpty);
    }
    // Reached only by a break, with id left at the first lookup that returned null; for example, a
    // layout lacking message_list_note_empty is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
