/*
 * Binds the include_search_all_avatar_group layout, whose root is a CircleView, to seventeen
 * public view fields, one of which is the root itself. The inflate overloads create the view tree
 * and pass it to bind. bind searches the root's descendants for sixteen IDs in the order the
 * constructor takes them, and it takes the root as rlAvatarGroup. It either returns a holder with
 * every field set or throws NullPointerException naming the first ID it could not find. The
 * binding keeps only references to views that belong to the inflated tree, and callers read its
 * final fields directly.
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

import com.evbenex.shapeofview.shapes.CircleView;
import com.jalrolix.mocha.app.R;

public final class IncludeSearchAllAvatarGroupBinding implements ViewBinding {
  /**
   * Kept with its concrete CircleView type so getRoot can return it without a cast.
   */
  @NonNull
  private final CircleView rootView;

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

  /**
   * This is not a separate child view. bind assigns the cast root here, so rlAvatarGroup and
   * getRoot() return the same CircleView.
   */
  @NonNull
  public final CircleView rlAvatarGroup;

  @NonNull
  public final AppCompatTextView tvMoreAvatar;

  private IncludeSearchAllAvatarGroupBinding(@NonNull CircleView rootView,
      @NonNull AppCompatImageView ivDouble1, @NonNull AppCompatImageView ivDouble2,
      @NonNull AppCompatImageView ivQuadruple1, @NonNull AppCompatImageView ivQuadruple2,
      @NonNull AppCompatImageView ivQuadruple3, @NonNull AppCompatImageView ivQuadruple4,
      @NonNull AppCompatImageView ivTriple1, @NonNull AppCompatImageView ivTriple2,
      @NonNull AppCompatImageView ivTriple3, @NonNull LinearLayout llAvatarDouble,
      @NonNull LinearLayout llAvatarQuadruple, @NonNull LinearLayout llAvatarTriple,
      @NonNull LinearLayout llQuadruple1, @NonNull LinearLayout llQuadruple2,
      @NonNull LinearLayout llTriple2, @NonNull CircleView rlAvatarGroup,
      @NonNull AppCompatTextView tvMoreAvatar) {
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
    this.rlAvatarGroup = rlAvatarGroup;
    this.tvMoreAvatar = tvMoreAvatar;
  }

  @Override
  @NonNull
  public CircleView getRoot() {
    // Returns the root as a CircleView, so callers can use CircleView methods without casting,
    // unlike with the plain View type from ViewBinding.
    return rootView;
  }

  @NonNull
  public static IncludeSearchAllAvatarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchAllAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the inflater does not attach, so bind receives the
    // CircleView root rather than the parent. A true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_search_all_avatar_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchAllAvatarGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivDouble1;
      // findChildViewById is generic, so the assignment casts the found view. A view with this ID
      // that is not an AppCompatImageView throws ClassCastException rather than the missing-view
      // error.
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

      // The lookups now move from image views to LinearLayout containers. All nine image views
      // above must already have been found. For example, a layout missing both ivTriple3 and
      // llAvatarDouble reports only ivTriple3.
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

      // The root is taken as rlAvatarGroup without a lookup, so this step can never take the
      // missing path. It sits between llTriple2 and tvMoreAvatar, matching the constructor order.
      // A root that is not a CircleView throws ClassCastException only after the fifteen earlier
      // lookups succeed.
      CircleView rlAvatarGroup = (CircleView) rootView;

      id = R.id.tvMoreAvatar;
      AppCompatTextView tvMoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAvatar == null) {
        break missingId;
      }

      // The root is cast again here, and the same object is passed for both rootView and
      // rlAvatarGroup.
      return new IncludeSearchAllAvatarGroupBinding((CircleView) rootView, ivDouble1, ivDouble2,
          ivQuadruple1, ivQuadruple2, ivQuadruple3, ivQuadruple4, ivTriple1, ivTriple2, ivTriple3,
          llAvatarDouble, llAvatarQuadruple, llAvatarTriple, llQuadruple1, llQuadruple2, llTriple2,
          rlAvatarGroup, tvMoreAvatar);
    }
    // id holds the last ID tried. For example, if all fifteen earlier lookups and the root cast
    // succeed but tvMoreAvatar is absent, the message ends with tvMoreAvatar's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
