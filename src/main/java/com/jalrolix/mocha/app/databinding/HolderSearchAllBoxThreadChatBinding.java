/*
 * Binds the views of the holder_search_all_box_thread_chat layout, whose root is a RelativeLayout,
 * to typed final fields. The children include a RecyclerView, a line view, text views and numbered
 * avatar views. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each of the eighteen
 * children by id and calls the private constructor only when all of them are found. A missing
 * child stops the lookups at the first absent id and throws a NullPointerException naming that id,
 * so a returned binding never holds a null field.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * Instances exist only through bind, since the constructor is private; every field is final, so
 * the view references stay fixed for the life of the binding.
 */
public final class HolderSearchAllBoxThreadChatBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the same object as layoutRoot, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonMore;

  @NonNull
  public final CircleImageView ivAvatar01;

  @NonNull
  public final CircleImageView ivAvatar02;

  @NonNull
  public final CircleImageView ivAvatar03;

  @NonNull
  public final RelativeLayout layoutAvatar01;

  @NonNull
  public final RelativeLayout layoutAvatar02;

  @NonNull
  public final RelativeLayout layoutAvatar03;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout and stores it here, so it is
   * the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutViewAll;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAvatar01;

  @NonNull
  public final AppCompatTextView tvAvatar02;

  @NonNull
  public final AppCompatTextView tvAvatar03;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout viewGroupAvatar01;

  @NonNull
  public final FrameLayout viewGroupAvatar02;

  /**
   * Only assigns; all null checks happen in bind before this is called.
   */
  private HolderSearchAllBoxThreadChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonMore, @NonNull CircleImageView ivAvatar01,
      @NonNull CircleImageView ivAvatar02, @NonNull CircleImageView ivAvatar03,
      @NonNull RelativeLayout layoutAvatar01, @NonNull RelativeLayout layoutAvatar02,
      @NonNull RelativeLayout layoutAvatar03, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout layoutViewAll, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAvatar01,
      @NonNull AppCompatTextView tvAvatar02, @NonNull AppCompatTextView tvAvatar03,
      @NonNull AppCompatTextView tvSeeAll, @NonNull AppCompatTextView tvTitle,
      @NonNull FrameLayout viewGroupAvatar01, @NonNull FrameLayout viewGroupAvatar02) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.ivAvatar01 = ivAvatar01;
    this.ivAvatar02 = ivAvatar02;
    this.ivAvatar03 = ivAvatar03;
    this.layoutAvatar01 = layoutAvatar01;
    this.layoutAvatar02 = layoutAvatar02;
    this.layoutAvatar03 = layoutAvatar03;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.layoutViewAll = layoutViewAll;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvAvatar01 = tvAvatar01;
    this.tvAvatar02 = tvAvatar02;
    this.tvAvatar03 = tvAvatar03;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.viewGroupAvatar01 = viewGroupAvatar01;
    this.viewGroupAvatar02 = viewGroupAvatar02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from XML are not applied and the root
   * is attached nowhere.
   */
  @NonNull
  public static HolderSearchAllBoxThreadChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllBoxThreadChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only for layout params and returns the
    // inflated root itself rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_search_all_box_thread_chat, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllBoxThreadChatBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup; swapping these two steps would make the error name the
      // previous view instead of the missing one.
      id = R.id.button_more;
      // The lookups run in the order written and stop at the first null, so only the first absent
      // id is ever reported.
      AppCompatImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar_01;
      CircleImageView ivAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar01 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_02;
      CircleImageView ivAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar02 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_03;
      CircleImageView ivAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar03 == null) {
        break missingId;
      }

      id = R.id.layout_avatar_01;
      RelativeLayout layoutAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar01 == null) {
        break missingId;
      }

      id = R.id.layout_avatar_02;
      RelativeLayout layoutAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar02 == null) {
        break missingId;
      }

      id = R.id.layout_avatar_03;
      RelativeLayout layoutAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar03 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here; a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view message.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_view_all;
      RelativeLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAll == null) {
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

      id = R.id.tv_avatar_01;
      AppCompatTextView tvAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar01 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_02;
      AppCompatTextView tvAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar02 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_03;
      AppCompatTextView tvAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar03 == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_group_avatar_01;
      FrameLayout viewGroupAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAvatar01 == null) {
        break missingId;
      }

      id = R.id.view_group_avatar_02;
      FrameLayout viewGroupAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAvatar02 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again for the private
      // root field and is also passed as layoutRoot.
      return new HolderSearchAllBoxThreadChatBinding((RelativeLayout) rootView, buttonMore,
          ivAvatar01, ivAvatar02, ivAvatar03, layoutAvatar01, layoutAvatar02, layoutAvatar03,
          layoutRoot, layoutTitle, layoutViewAll, line, recyclerView, tvAvatar01, tvAvatar02,
          tvAvatar03, tvSeeAll, tvTitle, viewGroupAvatar01, viewGroupAvatar02);
    }
    // Turns the numeric id into its resource name; for example, if tv_see_all is missing after the
    // earlier lookups pass, this yields a name of the form package:id/tv_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return contract holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
