/*
 * Gives typed access to the views of the fragment_stranger_music layout, including a nested
 * binding for an included tab section. inflate builds the view tree and delegates to bind, which
 * can also be called on a tree the caller already has. bind looks up twenty required views by ID
 * in a fixed order and turns one of them into a StickyStrangerMusicTabBinding. It constructs the
 * object only after every lookup succeeds; the first ID not found ends the search and is reported
 * in a NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;

@SuppressWarnings("deprecation")
public final class FragmentStrangerMusicBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the view bind received, cast to RelativeLayout, not one found by
   * ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods apply without a cast; the same holds for radius,
   * statusBarHeight and viewDivider.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final LinearLayout headerController;

  @NonNull
  public final HeaderFrameLayout headerTop;

  @NonNull
  public final AppCompatTextView homeAbTitle;

  @NonNull
  public final AppCompatImageView imgConfide;

  @NonNull
  public final AppCompatImageView imgInvite;

  @NonNull
  public final AppCompatImageView imgOverFlow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutProgressMusic;

  @NonNull
  public final View radius;

  /**
   * Looked up by ID among the root's descendants like the other children, so it is a separate view
   * from the rootView field.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ProgressLoading strangerMusicLoadingProgressbar;

  @NonNull
  public final LinearLayout strangerMusicNewRoomLayout;

  @NonNull
  public final AppCompatTextView strangerMusicNoteText;

  @NonNull
  public final RecyclerView strangerMusicRecycleview;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final StickyStrangerMusicTabBinding strangerMusicStickyTab;

  @NonNull
  public final SwipyRefreshLayout strangerMusicSwipyLayout;

  @NonNull
  public final View viewDivider;

  /**
   * Takes the root plus twenty children in the same order bind finds them; being private, it is
   * reached only from bind once every argument has passed its null check.
   */
  private FragmentStrangerMusicBinding(@NonNull RelativeLayout rootView, @NonNull View bgHeader,
      @NonNull LinearLayout headerController, @NonNull HeaderFrameLayout headerTop,
      @NonNull AppCompatTextView homeAbTitle, @NonNull AppCompatImageView imgConfide,
      @NonNull AppCompatImageView imgInvite, @NonNull AppCompatImageView imgOverFlow,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout layoutAds,
      @NonNull RelativeLayout layoutProgressMusic, @NonNull View radius,
      @NonNull RelativeLayout rlParent, @NonNull View statusBarHeight,
      @NonNull ProgressLoading strangerMusicLoadingProgressbar,
      @NonNull LinearLayout strangerMusicNewRoomLayout,
      @NonNull AppCompatTextView strangerMusicNoteText,
      @NonNull RecyclerView strangerMusicRecycleview,
      @NonNull StickyStrangerMusicTabBinding strangerMusicStickyTab,
      @NonNull SwipyRefreshLayout strangerMusicSwipyLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.headerController = headerController;
    this.headerTop = headerTop;
    this.homeAbTitle = homeAbTitle;
    this.imgConfide = imgConfide;
    this.imgInvite = imgInvite;
    this.imgOverFlow = imgOverFlow;
    this.ivBack = ivBack;
    this.layoutAds = layoutAds;
    this.layoutProgressMusic = layoutProgressMusic;
    this.radius = radius;
    this.rlParent = rlParent;
    this.statusBarHeight = statusBarHeight;
    this.strangerMusicLoadingProgressbar = strangerMusicLoadingProgressbar;
    this.strangerMusicNewRoomLayout = strangerMusicNewRoomLayout;
    this.strangerMusicNoteText = strangerMusicNoteText;
    this.strangerMusicRecycleview = strangerMusicRecycleview;
    this.strangerMusicStickyTab = strangerMusicStickyTab;
    this.strangerMusicSwipyLayout = strangerMusicSwipyLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static FragmentStrangerMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds the inflater's layout params while the inflater itself does not attach; attaching
   * happens through addView only when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentStrangerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stranger_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrangerMusicBinding bind(@NonNull View rootView) {
    // Each step stores the ID before looking it up, so a break leaves id holding the view that was
    // missing and the message names it.
    int id;
    // The lookups run in declaration order and stop at the first miss, so with two views absent
    // only the earlier one is reported.
    missingId: {
      id = R.id.bg_header;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.headerController;
      LinearLayout headerController = ViewBindings.findChildViewById(rootView, id);
      if (headerController == null) {
        break missingId;
      }

      id = R.id.headerTop;
      HeaderFrameLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.home_ab_title;
      AppCompatTextView homeAbTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAbTitle == null) {
        break missingId;
      }

      id = R.id.img_confide;
      AppCompatImageView imgConfide = ViewBindings.findChildViewById(rootView, id);
      if (imgConfide == null) {
        break missingId;
      }

      id = R.id.img_invite;
      AppCompatImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_over_flow;
      AppCompatImageView imgOverFlow = ViewBindings.findChildViewById(rootView, id);
      if (imgOverFlow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_progress_music;
      RelativeLayout layoutProgressMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressMusic == null) {
        break missingId;
      }

      id = R.id.radius;
      View radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.stranger_music_loading_progressbar;
      ProgressLoading strangerMusicLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.stranger_music_new_room_layout;
      LinearLayout strangerMusicNewRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicNewRoomLayout == null) {
        break missingId;
      }

      id = R.id.stranger_music_note_text;
      AppCompatTextView strangerMusicNoteText = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicNoteText == null) {
        break missingId;
      }

      id = R.id.stranger_music_recycleview;
      RecyclerView strangerMusicRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicRecycleview == null) {
        break missingId;
      }

      id = R.id.stranger_music_sticky_tab;
      // Found as a plain View because the field stores a binding built from it instead of the
      // view.
      View strangerMusicStickyTab = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicStickyTab == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets a real view; anything it
      // throws leaves this method directly, skipping the message built after the block.
      StickyStrangerMusicTabBinding binding_strangerMusicStickyTab = StickyStrangerMusicTabBinding.bind(strangerMusicStickyTab);

      id = R.id.stranger_music_swipy_layout;
      SwipyRefreshLayout strangerMusicSwipyLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicSwipyLayout == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another type throws
      // ClassCastException even after all twenty lookups have succeeded.
      return new FragmentStrangerMusicBinding((RelativeLayout) rootView, bgHeader, headerController,
          headerTop, homeAbTitle, imgConfide, imgInvite, imgOverFlow, ivBack, layoutAds,
          layoutProgressMusic, radius, rlParent, statusBarHeight, strangerMusicLoadingProgressbar,
          strangerMusicNewRoomLayout, strangerMusicNoteText, strangerMusicRecycleview,
          binding_strangerMusicStickyTab, strangerMusicSwipyLayout, viewDivider);
    }
    // Reached only through a break; getResourceName turns the stored ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
