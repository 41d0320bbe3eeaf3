/*
 * Gives typed access to the three views of the dialog_sheet_bottom_more layout, whose root is a
 * LinearLayout. Both inflate methods route into bind, which checks llLikedFilm, llWatchedFilm and
 * tvActionKeeng in that order and throws on the first one missing, so any returned instance has
 * every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSheetBottomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLikedFilm;

  @NonNull
  public final LinearLayout llWatchedFilm;

  @NonNull
  public final AppCompatTextView tvActionKeeng;

  /**
   * Private, and called only from bind once all three lookups have returned non-null views.
   */
  private DialogSheetBottomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLikedFilm, @NonNull LinearLayout llWatchedFilm,
      @NonNull AppCompatTextView tvActionKeeng) {
    this.rootView = rootView;
    this.llLikedFilm = llLikedFilm;
    this.llWatchedFilm = llWatchedFilm;
    this.tvActionKeeng = tvActionKeeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params
    // for the root, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_sheet_bottom_more, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBottomMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block is the only way to reach the throw; the success path leaves
    // through the return inside it.
    missingId: {
      id = R.id.llLikedFilm;
      LinearLayout llLikedFilm = ViewBindings.findChildViewById(rootView, id);
      if (llLikedFilm == null) {
        break missingId;
      }

      id = R.id.llWatchedFilm;
      LinearLayout llWatchedFilm = ViewBindings.findChildViewById(rootView, id);
      if (llWatchedFilm == null) {
        break missingId;
      }

      id = R.id.tvActionKeeng;
      AppCompatTextView tvActionKeeng = ViewBindings.findChildViewById(rootView, id);
      if (tvActionKeeng == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogSheetBottomMoreBinding((LinearLayout) rootView, llLikedFilm, llWatchedFilm,
          tvActionKeeng);
    }
    // With llLikedFilm present but llWatchedFilm absent, the second check breaks out while id
    // holds R.id.llWatchedFilm, so the message names that resource, whatever the state of
    // tvActionKeeng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
