/*
 * Binds the header_hot_onmedia layout's views to typed fields. inflate builds the view tree and
 * passes its root to bind. bind treats the root itself as layoutDiscovery and looks up three more
 * views by id below it. If any of the three is missing it throws, so a returned instance has all
 * five fields set, with rootView and layoutDiscovery being the same object.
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

public final class HeaderHotOnmediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDiscovery;

  @NonNull
  public final RecyclerView recyclerViewListQuickNews;

  @NonNull
  public final RecyclerView recyclerviewSieuhai;

  @NonNull
  public final View viewFakeMarginBottom;

  private HeaderHotOnmediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDiscovery, @NonNull RecyclerView recyclerViewListQuickNews,
      @NonNull RecyclerView recyclerviewSieuhai, @NonNull View viewFakeMarginBottom) {
    this.rootView = rootView;
    this.layoutDiscovery = layoutDiscovery;
    this.recyclerViewListQuickNews = recyclerViewListQuickNews;
    this.recyclerviewSieuhai = recyclerviewSieuhai;
    this.viewFakeMarginBottom = viewFakeMarginBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHotOnmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHotOnmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the parent must be
    // non-null, because it is added to on the next line.
    View root = inflater.inflate(R.layout.header_hot_onmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHotOnmediaBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes first and is not a lookup, so a root that is not a RelativeLayout fails
    // with ClassCastException before any id is checked.
    missingId: {
      // The root view itself serves as the discovery layout.
      RelativeLayout layoutDiscovery = (RelativeLayout) rootView;

      // The three ids are checked in this order. The first one not found leaves id set to it, and
      // its name goes into the exception.
      id = R.id.recycler_view_list_quick_news;
      RecyclerView recyclerViewListQuickNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListQuickNews == null) {
        break missingId;
      }

      id = R.id.recyclerview_sieuhai;
      RecyclerView recyclerviewSieuhai = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSieuhai == null) {
        break missingId;
      }

      id = R.id.view_fake_margin_bottom;
      View viewFakeMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeMarginBottom == null) {
        break missingId;
      }

      return new HeaderHotOnmediaBinding((RelativeLayout) rootView, layoutDiscovery,
          recyclerViewListQuickNews, recyclerviewSieuhai, viewFakeMarginBottom);
    }
    // The message is the fixed prefix followed by the resource name of the id that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
