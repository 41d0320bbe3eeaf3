/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes its required child views as
 * final public fields, so callers reach them without repeated lookups. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attach) to bind(root) to the private constructor,
 * and bind can also be called directly on a view inflated elsewhere. bind looks up 24 children in
 * a fixed order and throws on the first one it cannot find, so a binding either has every field
 * set or is never created. The root is stored twice: privately as rootView for getRoot, and
 * publicly as layoutRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbenex.shapeofview.shapes.RoundRectView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Holds only references set once in the constructor; it keeps no other state and does not change
 * the views itself.
 */
public final class HolderChooseContactShareContentBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; kept private and returned through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonAction;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  /**
   * The two-, three- and four-image sets are each bound on their own by id, searched from the
   * root, and the binding records no link between these image views and the llAvatar layouts.
   */
  @NonNull
  public final AppCompatImageView ivDouble1;

  @NonNull
  public final AppCompatImageView ivDouble2;

  @NonNull
  public final AppCompatImageView ivQuadruple1;

  @NonNull
  public final AppCompatImageView ivQuadruple2;

  @NonNull
  public final AppCompatImageView ivQuadruple3;

  @NonNull
  public final AppCompatImageView ivQuadruple4;

  @NonNull
  public final AppCompatImageView ivTriple1;

  @NonNull
  public final AppCompatImageView ivTriple2;

  @NonNull
  public final AppCompatImageView ivTriple3;

  /**
   * Not found by lookup: bind assigns the root view itself here, so layoutRoot and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutThreadAvatar;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llAvatarDouble;

  @NonNull
  public final LinearLayout llAvatarQuadruple;

  @NonNull
  public final LinearLayout llAvatarTriple;

  @NonNull
  public final LinearLayout llQuadruple1;

  @NonNull
  public final LinearLayout llQuadruple2;

  @NonNull
  public final LinearLayout llTriple2;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RoundRectView rlAvatarGroup;

  @NonNull
  public final RoundedImageView threadAvatar;

  @NonNull
  public final AppCompatTextView tvMoreAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; it only stores the references.
   */
  private HolderChooseContactShareContentBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull AppCompatTextView buttonAction, @NonNull AppCompatTextView contactAvatarText,
                                                 @NonNull AppCompatImageView ivDouble1, @NonNull AppCompatImageView ivDouble2,
                                                 @NonNull AppCompatImageView ivQuadruple1, @NonNull AppCompatImageView ivQuadruple2,
                                                 @NonNull AppCompatImageView ivQuadruple3, @NonNull AppCompatImageView ivQuadruple4,
                                                 @NonNull AppCompatImageView ivTriple1, @NonNull AppCompatImageView ivTriple2,
                                                 @NonNull AppCompatImageView ivTriple3, @NonNull RelativeLayout layoutRoot,
                                                 @NonNull FrameLayout layoutThreadAvatar, @NonNull RelativeLayout layoutTitle,
                                                 @NonNull LinearLayout llAvatarDouble, @NonNull LinearLayout llAvatarQuadruple,
                                                 @NonNull LinearLayout llAvatarTriple, @NonNull LinearLayout llQuadruple1,
                                                 @NonNull LinearLayout llQuadruple2, @NonNull LinearLayout llTriple2,
                                                 @NonNull RelativeLayout rlAvatar, @NonNull RoundRectView rlAvatarGroup,
                                                 @NonNull RoundedImageView threadAvatar, @NonNull AppCompatTextView tvMoreAvatar,
                                                 @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.contactAvatarText = contactAvatarText;
    this.ivDouble1 = ivDouble1;
    this.ivDouble2 = ivDouble2;
    this.ivQuadruple1 = ivQuadruple1;
    this.ivQuadruple2 = ivQuadruple2;
    this.ivQuadruple3 = ivQuadruple3;
    this.ivQuadruple4 = ivQuadruple4;
    this.ivTriple1 = ivTriple1;
    this.ivTriple2 = ivTriple2;
    this.ivTriple3 = ivTriple3;
    this.layoutRoot = layoutRoot;
    this.layoutThreadAvatar = layoutThreadAvatar;
    this.layoutTitle = layoutTitle;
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, LayoutInflater has nothing to
   * build the root's layout params from, so the caller must add the root to a container itself.
   */
  @NonNull
  public static HolderChooseContactShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChooseContactShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new root rather than
    // the parent; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.holder_choose_contact_share_content, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, not only one made by inflate; lookups run
   * in a fixed order, so if both button_action and tv_title are missing, the exception names
   * button_action.
   */
  @NonNull
  public static HolderChooseContactShareContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return inside
    // means all lookups succeeded.
    missingId: {
      id = R.id.button_action;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; its result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException instead.
      AppCompatTextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.ivDouble1;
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

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_thread_avatar;
      FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreadAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast supplies rootView, so rootView and layoutRoot end up as one object.
      return new HolderChooseContactShareContentBinding((RelativeLayout) rootView, buttonAction,
          contactAvatarText, ivDouble1, ivDouble2, ivQuadruple1, ivQuadruple2, ivQuadruple3,
          ivQuadruple4, ivTriple1, ivTriple2, ivTriple3, layoutRoot, layoutThreadAvatar,
          layoutTitle, llAvatarDouble, llAvatarQuadruple, llAvatarTriple, llQuadruple1,
          llQuadruple2, llTriple2, rlAvatar, rlAvatarGroup, threadAvatar, tvMoreAvatar, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
