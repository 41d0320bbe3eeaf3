/*
 * Gives typed access to the news write-status layout: a LinearLayout root holding a cover image
 * and two text views. inflate builds the tree from R.layout.include_write_status_news and hands it
 * to bind. bind looks up the three children by id and throws a NullPointerException naming the
 * first absent one, so a returned object has all fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class IncludeWriteStatusNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoverNews;

  @NonNull
  public final AppCompatTextView tvSiteNews;

  @NonNull
  public final AppCompatTextView tvTitleNews;

  private IncludeWriteStatusNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCoverNews, @NonNull AppCompatTextView tvSiteNews,
      @NonNull AppCompatTextView tvTitleNews) {
    this.rootView = rootView;
    this.ivCoverNews = ivCoverNews;
    this.tvSiteNews = tvSiteNews;
    this.tvTitleNews = tvTitleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWriteStatusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWriteStatusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_write_status_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWriteStatusNewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_cover_news;
      AppCompatImageView ivCoverNews = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNews == null) {
        break missingId;
      }

      id = R.id.tv_site_news;
      AppCompatTextView tvSiteNews = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNews == null) {
        break missingId;
      }

      id = R.id.tv_title_news;
      AppCompatTextView tvTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new IncludeWriteStatusNewsBinding((LinearLayout) rootView, ivCoverNews, tvSiteNews,
          tvTitleNews);
    }
    // The message ends with the resource name of the last id tried, e.g. tv_site_news if the site
    // label was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
