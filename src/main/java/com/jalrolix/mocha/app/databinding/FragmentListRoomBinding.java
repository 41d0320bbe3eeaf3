/*
 * Binds the fragment_list_room layout to public final fields: a RelativeLayout root with a
 * ProgressLoading view, a note text, a ReengViewPager and a TabLayout. inflate builds the view
 * tree and forwards its root to bind. bind resolves the four ids in order and throws on the first
 * missing one, so callers only receive a fully populated binding.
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

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentListRoomBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressLoading fragmentGroupLoadingProgressbar;

  @NonNull
  public final AppCompatTextView fragmentGroupNoteText;

  @NonNull
  public final ReengViewPager fragmentPager;

  @NonNull
  public final TabLayout tabs;

  private FragmentListRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressLoading fragmentGroupLoadingProgressbar,
      @NonNull AppCompatTextView fragmentGroupNoteText, @NonNull ReengViewPager fragmentPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.fragmentGroupLoadingProgressbar = fragmentGroupLoadingProgressbar;
    this.fragmentGroupNoteText = fragmentGroupNoteText;
    this.fragmentPager = fragmentPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only supplies LayoutParams and the inflater
    // returns the layout root itself. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_list_room, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is updated before every lookup. If the progress view and note text exist but
    // fragment_pager does not, the break leaves R.id.fragment_pager in id, and that is the name
    // reported.
    missingId: {
      id = R.id.fragment_group_loading_progressbar;
      ProgressLoading fragmentGroupLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.fragment_group_note_text;
      AppCompatTextView fragmentGroupNoteText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupNoteText == null) {
        break missingId;
      }

      id = R.id.fragment_pager;
      ReengViewPager fragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // All four views were found at this point. rootView must actually be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentListRoomBinding((RelativeLayout) rootView, fragmentGroupLoadingProgressbar,
          fragmentGroupNoteText, fragmentPager, tabs);
    }
    // The resource name, not the raw int, goes into the message so the failure points at a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
