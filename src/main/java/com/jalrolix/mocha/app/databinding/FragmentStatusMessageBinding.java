/*
 * Binds a layout whose RelativeLayout root holds a ProgressLoading view, a ListView and a text
 * view. inflate creates the tree and calls bind, which checks the three ids in order and returns a
 * holder or throws naming the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentStatusMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressLoading fragmentLoadingProgressbar;

  @NonNull
  public final ListView statusMessageListview;

  @NonNull
  public final AppCompatTextView statusMessageSentTxt;

  private FragmentStatusMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressLoading fragmentLoadingProgressbar, @NonNull ListView statusMessageListview,
      @NonNull AppCompatTextView statusMessageSentTxt) {
    this.rootView = rootView;
    this.fragmentLoadingProgressbar = fragmentLoadingProgressbar;
    this.statusMessageListview = statusMessageListview;
    this.statusMessageSentTxt = statusMessageSentTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here, so the inflater returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_status_message, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusMessageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each search, a break leaves it on the first missing view, and
    // only that one is reported.
    missingId: {
      id = R.id.fragment_loading_progressbar;
      ProgressLoading fragmentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.status_message_listview;
      // This is bound as a plain ListView; a view of another type under this id throws
      // ClassCastException on assignment.
      ListView statusMessageListview = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageListview == null) {
        break missingId;
      }

      id = R.id.status_message_sent_txt;
      AppCompatTextView statusMessageSentTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageSentTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type surfaces only once every child has
      // been found.
      return new FragmentStatusMessageBinding((RelativeLayout) rootView,
          fragmentLoadingProgressbar, statusMessageListview, statusMessageSentTxt);
    }
    // For example, if the progress view and list are found but status_message_sent_txt is not, id
    // still holds that id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
