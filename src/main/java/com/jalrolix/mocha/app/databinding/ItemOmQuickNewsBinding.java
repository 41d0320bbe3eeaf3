/*
 * Wraps the item_om_quick_news layout in a holder for a quick-news row: a CircleImageView
 * thumbnail, an AppCompatTextView title and viewQuickNews, which is the LinearLayout root itself.
 * bind looks up the thumbnail first and the title second, stopping at the first missing one, and
 * then reuses the root for viewQuickNews. The inflate overloads inflate the layout, attach it to
 * parent only when asked, and pass the view to bind.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemOmQuickNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgThumbQuickNews;

  @NonNull
  public final AppCompatTextView tvwTitleQuickNews;

  /**
   * Same object as the private rootView and the value getRoot returns, so changes through either
   * field act on one view.
   */
  @NonNull
  public final LinearLayout viewQuickNews;

  private ItemOmQuickNewsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgThumbQuickNews, @NonNull AppCompatTextView tvwTitleQuickNews,
      @NonNull LinearLayout viewQuickNews) {
    this.rootView = rootView;
    this.imgThumbQuickNews = imgThumbQuickNews;
    this.tvwTitleQuickNews = tvwTitleQuickNews;
    this.viewQuickNews = viewQuickNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOmQuickNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOmQuickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; the view is added below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_om_quick_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOmQuickNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumb_quick_news;
      CircleImageView imgThumbQuickNews = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbQuickNews == null) {
        break missingId;
      }

      // Reached only when the thumbnail was found; if both children are missing, the block already
      // ended with id on R.id.img_thumb_quick_news.
      id = R.id.tvw_title_quick_news;
      AppCompatTextView tvwTitleQuickNews = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleQuickNews == null) {
        break missingId;
      }

      // No lookup here: the root is the view behind this field, so a cast fills it, and failure
      // can only come from a root that is not a LinearLayout.
      LinearLayout viewQuickNews = (LinearLayout) rootView;

      return new ItemOmQuickNewsBinding((LinearLayout) rootView, imgThumbQuickNews,
          tvwTitleQuickNews, viewQuickNews);
    }
    // Only the two lookups can lead here, so the message names either the thumbnail ID or the
    // title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
