/*
 * Binds the item_recent_favourite_contact layout, whose root is a LinearLayout, to fourteen typed
 * views: six LinearLayout sections, three RecyclerViews, four texts and the root itself again as
 * llRecentFavourite. Callers either inflate the layout, optionally attaching it to a parent, or
 * hand an inflated view to bind. Every path ends in bind, which is the only place an instance is
 * built. It looks up thirteen children by id in a fixed order and takes the fourteenth view
 * directly from the root. Construction happens only when every lookup succeeds, so no field of a
 * returned binding is null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemRecentFavouriteContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createChatHeaderBroadcast;

  @NonNull
  public final LinearLayout createChatHeaderGroup;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llOfficial;

  @NonNull
  public final LinearLayout llOptionCreateChat;

  @NonNull
  public final LinearLayout llRecent;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the one
   * root layout.
   */
  @NonNull
  public final LinearLayout llRecentFavourite;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvOfficial;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvOfficial;

  @NonNull
  public final AppCompatTextView tvRecent;

  @NonNull
  public final AppCompatTextView tvViewAll;

  private ItemRecentFavouriteContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createChatHeaderBroadcast, @NonNull LinearLayout createChatHeaderGroup,
      @NonNull LinearLayout llFavorite, @NonNull LinearLayout llOfficial,
      @NonNull LinearLayout llOptionCreateChat, @NonNull LinearLayout llRecent,
      @NonNull LinearLayout llRecentFavourite, @NonNull RecyclerView rvFavorite,
      @NonNull RecyclerView rvOfficial, @NonNull RecyclerView rvRecent,
      @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvOfficial,
      @NonNull AppCompatTextView tvRecent, @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.createChatHeaderBroadcast = createChatHeaderBroadcast;
    this.createChatHeaderGroup = createChatHeaderGroup;
    this.llFavorite = llFavorite;
    this.llOfficial = llOfficial;
    this.llOptionCreateChat = llOptionCreateChat;
    this.llRecent = llRecent;
    this.llRecentFavourite = llRecentFavourite;
    this.rvFavorite = rvFavorite;
    this.rvOfficial = rvOfficial;
    this.rvRecent = rvRecent;
    this.tvFavorite = tvFavorite;
    this.tvOfficial = tvOfficial;
    this.tvRecent = tvRecent;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFavouriteContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFavouriteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes layout params and attaching is a
    // separate addView, which throws a NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_recent_favourite_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFavouriteContactBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The thirteen lookups follow field order and stop at the first null. For example, if the two
    // header layouts are found but llFavorite is not, id holds llFavorite's id at the break and
    // the remaining lookups, and the root cast below, never run.
    missingId: {
      id = R.id.create_chat_header_broadcast;
      LinearLayout createChatHeaderBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (createChatHeaderBroadcast == null) {
        break missingId;
      }

      id = R.id.create_chat_header_group;
      LinearLayout createChatHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (createChatHeaderGroup == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llOfficial;
      LinearLayout llOfficial = ViewBindings.findChildViewById(rootView, id);
      if (llOfficial == null) {
        break missingId;
      }

      id = R.id.llOptionCreateChat;
      LinearLayout llOptionCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (llOptionCreateChat == null) {
        break missingId;
      }

      id = R.id.llRecent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      // This field is the root itself, so no lookup is needed and it cannot be missing; the cast
      // throws ClassCastException if the root is not a LinearLayout, which happens only after the
      // first six lookups succeed.
      LinearLayout llRecentFavourite = (LinearLayout) rootView;

      id = R.id.rvFavorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rvOfficial;
      RecyclerView rvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficial == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      AppCompatTextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      AppCompatTextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as
      // llRecentFavourite, so getRoot and that field return the same view.
      return new ItemRecentFavouriteContactBinding(llRecentFavourite, createChatHeaderBroadcast,
          createChatHeaderGroup, llFavorite, llOfficial, llOptionCreateChat, llRecent,
          llRecentFavourite, rvFavorite, rvOfficial, rvRecent, tvFavorite, tvOfficial, tvRecent,
          tvViewAll);
    }
    // The id left from the failed lookup becomes its full resource name, so the message points at
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
