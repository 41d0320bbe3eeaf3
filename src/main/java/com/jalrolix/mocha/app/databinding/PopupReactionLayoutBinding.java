/*
 * Binds the popup_reaction_layout layout, whose root is a NestedScrollView. inflate builds the
 * tree and hands the root to bind, which looks up twenty-one required descendants by id. These are
 * seven *_item image views and seven layout_* LinearLayouts named for the same reactions, a
 * rounded snapshot image, two menu LinearLayouts, two RecyclerViews, the layout_reaction
 * LinearLayout and an inner ConstraintLayout. The root is cast partway through the lookups and
 * stored in two fields. bind returns a binding with every field non-null, or throws.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class PopupReactionLayoutBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind fills it with the same cast object as the public rootView
   * field.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final AppCompatImageView dislikeItem;

  @NonNull
  public final AppCompatImageView huhItem;

  @NonNull
  public final RoundedImageView ivSnapShot;

  @NonNull
  public final LinearLayout layoutDislike;

  @NonNull
  public final LinearLayout layoutHuh;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLove;

  @NonNull
  public final LinearLayout layoutMenuBottom;

  @NonNull
  public final LinearLayout layoutMenuTop;

  @NonNull
  public final LinearLayout layoutReaction;

  @NonNull
  public final LinearLayout layoutSad;

  @NonNull
  public final LinearLayout layoutSmile;

  @NonNull
  public final LinearLayout layoutSurprise;

  @NonNull
  public final AppCompatImageView likeItem;

  @NonNull
  public final AppCompatImageView loveItem;

  /**
   * A ConstraintLayout found by id among the root's descendants, so it is not the root.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  /**
   * Same object as rootScrollView, exposed publicly; it is not found by id, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView sadItem;

  @NonNull
  public final AppCompatImageView smileItem;

  @NonNull
  public final AppCompatImageView surpriseItem;

  /**
   * Takes the root twice, as rootScrollView and rootView; bind passes the same cast view for both.
   */
  private PopupReactionLayoutBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull AppCompatImageView dislikeItem, @NonNull AppCompatImageView huhItem,
      @NonNull RoundedImageView ivSnapShot, @NonNull LinearLayout layoutDislike,
      @NonNull LinearLayout layoutHuh, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutLove, @NonNull LinearLayout layoutMenuBottom,
      @NonNull LinearLayout layoutMenuTop, @NonNull LinearLayout layoutReaction,
      @NonNull LinearLayout layoutSad, @NonNull LinearLayout layoutSmile,
      @NonNull LinearLayout layoutSurprise, @NonNull AppCompatImageView likeItem,
      @NonNull AppCompatImageView loveItem, @NonNull ConstraintLayout parentView,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RecyclerView recyclerViewTop,
      @NonNull NestedScrollView rootView, @NonNull AppCompatImageView sadItem,
      @NonNull AppCompatImageView smileItem, @NonNull AppCompatImageView surpriseItem) {
    this.rootScrollView = rootScrollView;
    this.dislikeItem = dislikeItem;
    this.huhItem = huhItem;
    this.ivSnapShot = ivSnapShot;
    this.layoutDislike = layoutDislike;
    this.layoutHuh = layoutHuh;
    this.layoutLike = layoutLike;
    this.layoutLove = layoutLove;
    this.layoutMenuBottom = layoutMenuBottom;
    this.layoutMenuTop = layoutMenuTop;
    this.layoutReaction = layoutReaction;
    this.layoutSad = layoutSad;
    this.layoutSmile = layoutSmile;
    this.layoutSurprise = layoutSurprise;
    this.likeItem = likeItem;
    this.loveItem = loveItem;
    this.parentView = parentView;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
    this.rootView = rootView;
    this.sadItem = sadItem;
    this.smileItem = smileItem;
    this.surpriseItem = surpriseItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the private field, which holds the same view callers can also reach through
    // rootView.
    return rootScrollView;
  }

  @NonNull
  public static PopupReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params from one and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so it happens after inflation; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.popup_reaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReactionLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null, so the message names the earliest
      // missing id in the sequence.
      id = R.id.dislike_item;
      AppCompatImageView dislikeItem = ViewBindings.findChildViewById(rootView, id);
      if (dislikeItem == null) {
        break missingId;
      }

      id = R.id.huh_item;
      AppCompatImageView huhItem = ViewBindings.findChildViewById(rootView, id);
      if (huhItem == null) {
        break missingId;
      }

      // The RoundedImageView type is checked when the generic lookup result is assigned; a view of
      // another type with this id throws ClassCastException.
      id = R.id.ivSnapShot;
      RoundedImageView ivSnapShot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapShot == null) {
        break missingId;
      }

      id = R.id.layout_dislike;
      LinearLayout layoutDislike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDislike == null) {
        break missingId;
      }

      id = R.id.layout_huh;
      LinearLayout layoutHuh = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuh == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_love;
      LinearLayout layoutLove = ViewBindings.findChildViewById(rootView, id);
      if (layoutLove == null) {
        break missingId;
      }

      id = R.id.layout_menu_bottom;
      LinearLayout layoutMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuBottom == null) {
        break missingId;
      }

      id = R.id.layout_menu_top;
      LinearLayout layoutMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuTop == null) {
        break missingId;
      }

      id = R.id.layout_reaction;
      LinearLayout layoutReaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutReaction == null) {
        break missingId;
      }

      id = R.id.layout_sad;
      LinearLayout layoutSad = ViewBindings.findChildViewById(rootView, id);
      if (layoutSad == null) {
        break missingId;
      }

      id = R.id.layout_smile;
      LinearLayout layoutSmile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmile == null) {
        break missingId;
      }

      id = R.id.layout_surprise;
      LinearLayout layoutSurprise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurprise == null) {
        break missingId;
      }

      id = R.id.like_item;
      AppCompatImageView likeItem = ViewBindings.findChildViewById(rootView, id);
      if (likeItem == null) {
        break missingId;
      }

      id = R.id.love_item;
      AppCompatImageView loveItem = ViewBindings.findChildViewById(rootView, id);
      if (loveItem == null) {
        break missingId;
      }

      // Searched below the root like the others, so the root view itself never satisfies this
      // lookup.
      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_top;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      // The steps follow the alphabetical order of the field names, and the root cast takes
      // rootView's place, after the first eighteen lookups. If the root is not a NestedScrollView,
      // ClassCastException is thrown only once those eighteen children exist. If one of them is
      // missing first, the NullPointerException for its id is thrown instead.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      // Still searches from the uncast parameter; rootView_ is the same object and only feeds the
      // constructor call.
      id = R.id.sad_item;
      AppCompatImageView sadItem = ViewBindings.findChildViewById(rootView, id);
      if (sadItem == null) {
        break missingId;
      }

      id = R.id.smile_item;
      AppCompatImageView smileItem = ViewBindings.findChildViewById(rootView, id);
      if (smileItem == null) {
        break missingId;
      }

      // Final lookup; a root with all twenty-one children present reaches the return below.
      id = R.id.surprise_item;
      AppCompatImageView surpriseItem = ViewBindings.findChildViewById(rootView, id);
      if (surpriseItem == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both rootScrollView and the public rootView with one
      // object.
      return new PopupReactionLayoutBinding(rootView_, dislikeItem, huhItem,
          ivSnapShot, layoutDislike, layoutHuh, layoutLike, layoutLove, layoutMenuBottom,
          layoutMenuTop, layoutReaction, layoutSad, layoutSmile, layoutSurprise, likeItem, loveItem,
          parentView, recyclerViewBottom, recyclerViewTop, rootView_, sadItem, smileItem,
          surpriseItem);
    }
    // id is the failed lookup's id; for a missing surprise_item, all twenty previous lookups
    // succeeded and the cast passed before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
