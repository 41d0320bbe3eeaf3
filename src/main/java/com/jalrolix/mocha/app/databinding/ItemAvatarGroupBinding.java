/*
 * Binds the item_avatar_group layout by resolving its required child views once and exposing them
 * as final fields, so callers never repeat findViewById. Both inflate overloads inflate the layout
 * without attaching it, add the root to the parent only when asked, then pass the root to bind().
 * bind() looks up each child by id in a fixed order inside a labelled block, and the first lookup
 * that returns null jumps out and throws with that id's resource name. rlAvatar is not looked up;
 * it is the root view itself, cast to RelativeLayout, so rlAvatar and getRoot() return the same
 * object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbenex.shapeofview.shapes.RoundRectView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind() through the private constructor, so once an instance exists
 * every public field holds a non-null view.
 */
public final class ItemAvatarGroupBinding implements ViewBinding {
   /**
    * Same object as rlAvatar; bind() casts the root to RelativeLayout, so a root of any other view
    * type fails with ClassCastException before any field is set.
    */
   @NonNull private final RelativeLayout rootView;

   /**
    * The nine image views below are matched by id anywhere under the root, not only among its
    * direct children.
    */
   @NonNull public final AppCompatImageView ivDouble1;

   @NonNull public final AppCompatImageView ivDouble2;

   @NonNull public final AppCompatImageView ivQuadruple1;

   @NonNull public final AppCompatImageView ivQuadruple2;

   @NonNull public final AppCompatImageView ivQuadruple3;

   @NonNull public final AppCompatImageView ivQuadruple4;

   @NonNull public final AppCompatImageView ivTriple1;

   @NonNull public final AppCompatImageView ivTriple2;

   @NonNull public final AppCompatImageView ivTriple3;

   @NonNull public final LinearLayout llAvatarDouble;

   @NonNull public final LinearLayout llAvatarQuadruple;

   @NonNull public final LinearLayout llAvatarTriple;

   @NonNull public final LinearLayout llQuadruple1;

   @NonNull public final LinearLayout llQuadruple2;

   @NonNull public final LinearLayout llTriple2;

   /**
    * Not found by id; bind() assigns the root view here, so this duplicates rootView.
    */
   @NonNull public final RelativeLayout rlAvatar;

   @NonNull public final RoundRectView rlAvatarGroup;

   @NonNull public final RoundedImageView threadAvatar;

   @NonNull public final AppCompatTextView tvMoreAvatar;

  /**
   * Private so the only way to build a binding is through bind(), which checks every view before
   * calling this.
   */
  private ItemAvatarGroupBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivDouble1,
      @NonNull AppCompatImageView ivDouble2, @NonNull AppCompatImageView ivQuadruple1,
      @NonNull AppCompatImageView ivQuadruple2, @NonNull AppCompatImageView ivQuadruple3,
      @NonNull AppCompatImageView ivQuadruple4, @NonNull AppCompatImageView ivTriple1,
      @NonNull AppCompatImageView ivTriple2, @NonNull AppCompatImageView ivTriple3,
      @NonNull LinearLayout llAvatarDouble, @NonNull LinearLayout llAvatarQuadruple,
      @NonNull LinearLayout llAvatarTriple, @NonNull LinearLayout llQuadruple1,
      @NonNull LinearLayout llQuadruple2, @NonNull LinearLayout llTriple2,
      @NonNull RelativeLayout rlAvatar, @NonNull RoundRectView rlAvatarGroup,
      @NonNull RoundedImageView threadAvatar, @NonNull AppCompatTextView tvMoreAvatar) {
    this.rootView = rootView;
    this.ivDouble1 = ivDouble1;
    this.ivDouble2 = ivDouble2;
    this.ivQuadruple1 = ivQuadruple1;
    this.ivQuadruple2 = ivQuadruple2;
    this.ivQuadruple3 = ivQuadruple3;
    this.ivQuadruple4 = ivQuadruple4;
    this.ivTriple1 = ivTriple1;
    this.ivTriple2 = ivTriple2;
    this.ivTriple3 = ivTriple3;
    this.llAvatarDouble = llAvatarDouble;
    this.llAvatarQuadruple = llAvatarQuadruple;
    this.llAvatarTriple = llAvatarTriple;
    this.llQuadruple1 = llQuadruple1;
    this.llQuadruple2 = llQuadruple2;
    this.llTriple2 = llTriple2;
    this.rlAvatar = rlAvatar;
    this.rlAvatarGroup = rlAvatarGroup;
    this.threadAvatar = threadAvatar;
    this.tvMoreAvatar = tvMoreAvatar;
  }

   /**
    * Returns the top-level view that was passed to bind(), not a copy.
    */
   @NonNull @Override
   public RelativeLayout getRoot() {
      return rootView;
  }

   /**
    * Passes a null parent, so the root's XML layout_* attributes are not turned into LayoutParams
    * and the view is not attached anywhere.
    */
   @NonNull
   public static ItemAvatarGroupBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

   @NonNull
   public static ItemAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is given to the inflater only so it can build matching LayoutParams; attaching
      // is kept false here and done by the explicit addView below, so both paths reach bind() the
      // same way.
      View root = inflater.inflate(R.layout.item_avatar_group, parent, false);
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
       }
     return bind(root);
  }

   @NonNull
   public static ItemAvatarGroupBinding bind(@NonNull View rootView) {
     // Holds the id of the lookup in progress; after a break it still names the view that was
     // missing, which the error message below needs.
     int id;
    // Every null check breaks out of this block, so reaching the code after it always means a
    // required view was absent.
    missingId:
    {
      id = R.id.ivDouble1;
      // Returns null rather than throwing when no descendant has this id, which is what the check
      // below relies on.
      AppCompatImageView ivDouble1 = ViewBindings.findChildViewById(rootView, id);
       if (ivDouble1 == null) {
         break missingId;
      }

      id = R.id.ivDouble2;
      AppCompatImageView ivDouble2 = ViewBindings.findChildViewById(rootView, id);
       if (ivDouble2 == null) {
         break missingId;
      }

      id = R.id.ivQuadruple1;
      AppCompatImageView ivQuadruple1 = ViewBindings.findChildViewById(rootView, id);
       if (ivQuadruple1 == null) {
         break missingId;
      }

      id = R.id.ivQuadruple2;
      AppCompatImageView ivQuadruple2 = ViewBindings.findChildViewById(rootView, id);
       if (ivQuadruple2 == null) {
         break missingId;
      }

      id = R.id.ivQuadruple3;
      AppCompatImageView ivQuadruple3 = ViewBindings.findChildViewById(rootView, id);
       if (ivQuadruple3 == null) {
         break missingId;
      }

      id = R.id.ivQuadruple4;
      AppCompatImageView ivQuadruple4 = ViewBindings.findChildViewById(rootView, id);
       if (ivQuadruple4 == null) {
         break missingId;
      }

      id = R.id.ivTriple1;
      AppCompatImageView ivTriple1 = ViewBindings.findChildViewById(rootView, id);
       if (ivTriple1 == null) {
         break missingId;
      }

      id = R.id.ivTriple2;
      AppCompatImageView ivTriple2 = ViewBindings.findChildViewById(rootView, id);
       if (ivTriple2 == null) {
         break missingId;
      }

      id = R.id.ivTriple3;
      AppCompatImageView ivTriple3 = ViewBindings.findChildViewById(rootView, id);
       if (ivTriple3 == null) {
         break missingId;
      }

      id = R.id.llAvatarDouble;
      LinearLayout llAvatarDouble = ViewBindings.findChildViewById(rootView, id);
       if (llAvatarDouble == null) {
         break missingId;
      }

      id = R.id.llAvatarQuadruple;
      LinearLayout llAvatarQuadruple = ViewBindings.findChildViewById(rootView, id);
       if (llAvatarQuadruple == null) {
         break missingId;
      }

      id = R.id.llAvatarTriple;
      LinearLayout llAvatarTriple = ViewBindings.findChildViewById(rootView, id);
       if (llAvatarTriple == null) {
         break missingId;
      }

      id = R.id.llQuadruple1;
      LinearLayout llQuadruple1 = ViewBindings.findChildViewById(rootView, id);
       if (llQuadruple1 == null) {
         break missingId;
      }

      id = R.id.llQuadruple2;
      LinearLayout llQuadruple2 = ViewBindings.findChildViewById(rootView, id);
       if (llQuadruple2 == null) {
         break missingId;
      }

      id = R.id.llTriple2;
      LinearLayout llTriple2 = ViewBindings.findChildViewById(rootView, id);
       if (llTriple2 == null) {
         break missingId;
      }

      // The root is used directly because the layout's top-level element carries this id, and a
      // search below the root would not match the root itself.
      RelativeLayout rlAvatar = (RelativeLayout) rootView;

      id = R.id.rlAvatarGroup;
      RoundRectView rlAvatarGroup = ViewBindings.findChildViewById(rootView, id);
       if (rlAvatarGroup == null) {
         break missingId;
      }

      id = R.id.thread_avatar;
      RoundedImageView threadAvatar = ViewBindings.findChildViewById(rootView, id);
       if (threadAvatar == null) {
         break missingId;
      }

      id = R.id.tvMoreAvatar;
      AppCompatTextView tvMoreAvatar = ViewBindings.findChildViewById(rootView, id);
       if (tvMoreAvatar == null) {
         break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is passed twice, once as
      // rootView and once as rlAvatar.
      return new ItemAvatarGroupBinding((RelativeLayout) rootView, ivDouble1, ivDouble2,
          ivQuadruple1, ivQuadruple2, ivQuadruple3, ivQuadruple4, ivTriple1, ivTriple2, ivTriple3,
          llAvatarDouble, llAvatarQuadruple, llAvatarTriple, llQuadruple1, llQuadruple2, llTriple2,
          rlAvatar, rlAvatarGroup, threadAvatar, tvMoreAvatar);
    }
    // Turns the numeric id into its readable resource name, for example the name of tvMoreAvatar
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that lacks a required id fails at bind time
    // instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
