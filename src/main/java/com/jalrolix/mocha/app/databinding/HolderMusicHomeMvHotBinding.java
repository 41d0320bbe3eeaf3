/*
 * Binds the holder_music_home_mv_hot layout's button, ad container, divider view, list, header and
 * TextDrawableView to typed fields. inflate builds the view tree and hands its root to bind. bind
 * resolves each child id in turn, stops at the first missing one, and otherwise builds the binding
 * through the private constructor. The root also serves as sectionView, so getRoot and that field
 * return the same RelativeLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderMusicHomeMvHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonMore;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSectionHeader;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout sectionView;

  @NonNull
  public final TextDrawableView tvListenAll;

  private HolderMusicHomeMvHotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonMore, @NonNull FrameLayout layoutAds, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSectionHeader,
      @NonNull RelativeLayout sectionView, @NonNull TextDrawableView tvListenAll) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.layoutAds = layoutAds;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlSectionHeader = rlSectionHeader;
    this.sectionView = sectionView;
    this.tvListenAll = tvListenAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMusicHomeMvHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMusicHomeMvHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. The parent
    // only supplies layout params, and attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.holder_music_home_mv_hot, parent, false);
    // A null parent combined with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMusicHomeMvHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id before searching. If recycler_view is absent, the block exits
    // with id = R.id.recycler_view, and that name ends up in the exception message.
    missingId: {
      id = R.id.button_more;
      AppCompatTextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_section_header;
      RelativeLayout rlSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSectionHeader == null) {
        break missingId;
      }

      // sectionView is the root view itself rather than a child, so it needs no lookup or null
      // check. id still holds R.id.rl_section_header here, but the next step overwrites it before
      // any break.
      RelativeLayout sectionView = (RelativeLayout) rootView;

      id = R.id.tv_listen_all;
      TextDrawableView tvListenAll = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAll == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type raises
      // ClassCastException.
      return new HolderMusicHomeMvHotBinding((RelativeLayout) rootView, buttonMore, layoutAds, line,
          recyclerView, rlSectionHeader, sectionView, tvListenAll);
    }
    // Only reached by a break. The message carries the resolved resource name of the first id not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
