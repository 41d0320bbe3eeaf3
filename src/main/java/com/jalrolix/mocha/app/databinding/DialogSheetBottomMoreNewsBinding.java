/*
 * Gives typed access to the four views of the dialog_sheet_bottom_more_news layout, whose root is
 * a LinearLayout. The inflate overloads inflate that layout and hand the root to bind. bind looks
 * up llCustomizeTabs, llHideNews, llsearchNews and tvActionNews in that order, and fails with the
 * first missing id, so a constructed instance never holds a null view.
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

public final class DialogSheetBottomMoreNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomizeTabs;

  @NonNull
  public final LinearLayout llHideNews;

  /**
   * Filled from the view with id R.id.llsearchNews, which bind looks up third.
   */
  @NonNull
  public final LinearLayout llsearchNews;

  @NonNull
  public final AppCompatTextView tvActionNews;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private DialogSheetBottomMoreNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomizeTabs, @NonNull LinearLayout llHideNews,
      @NonNull LinearLayout llsearchNews, @NonNull AppCompatTextView tvActionNews) {
    this.rootView = rootView;
    this.llCustomizeTabs = llCustomizeTabs;
    this.llHideNews = llHideNews;
    this.llsearchNews = llsearchNews;
    this.tvActionNews = tvActionNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBottomMoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBottomMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root; a
    // non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_sheet_bottom_more_news, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBottomMoreNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check leaves this block by break, which skips the constructor and lands on the
    // throw that follows.
    missingId: {
      id = R.id.llCustomizeTabs;
      // The search covers only the views under rootView, not rootView itself; null means no such
      // id was found there.
      LinearLayout llCustomizeTabs = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeTabs == null) {
        break missingId;
      }

      id = R.id.llHideNews;
      LinearLayout llHideNews = ViewBindings.findChildViewById(rootView, id);
      if (llHideNews == null) {
        break missingId;
      }

      id = R.id.llsearchNews;
      LinearLayout llsearchNews = ViewBindings.findChildViewById(rootView, id);
      if (llsearchNews == null) {
        break missingId;
      }

      id = R.id.tvActionNews;
      AppCompatTextView tvActionNews = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNews == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root class throws ClassCastException
      // here.
      return new DialogSheetBottomMoreNewsBinding((LinearLayout) rootView, llCustomizeTabs,
          llHideNews, llsearchNews, tvActionNews);
    }
    // The message names the first id, in lookup order, that was not found. If llCustomizeTabs and
    // llHideNews are found but llsearchNews is not, id holds R.id.llsearchNews and that name is
    // reported, even when tvActionNews is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
