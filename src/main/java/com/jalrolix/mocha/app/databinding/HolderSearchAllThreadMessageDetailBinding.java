/*
 * Wraps the holder_search_all_thread_message_detail layout, a RelativeLayout root, exposing 34
 * required views as public final fields. inflate builds the tree and passes its root to bind, and
 * bind is also the entry point for a root that already exists. bind makes 33 id lookups in a fixed
 * order plus one cast of the root, and the first lookup that finds nothing stops the process with
 * an exception naming that id. A binding that is returned therefore always has every field set,
 * and each field keeps pointing at the same view for the life of the binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbenex.shapeofview.shapes.CircleView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderSearchAllThreadMessageDetailBinding implements ViewBinding {
  /**
   * The same object as layoutRoot; it is private so that callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A required child: bind throws if the layout has no contact_avatar_text view.
   */
  @NonNull
  public final AppCompatTextView contactAvatarText;

  /**
   * ivDouble1 through ivTriple3 are nine separate ImageView fields, each found under its own id;
   * all nine must be in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivDouble1;

  @NonNull
  public final ImageView ivDouble2;

  @NonNull
  public final ImageView ivQuadruple1;

  @NonNull
  public final ImageView ivQuadruple2;

  @NonNull
  public final ImageView ivQuadruple3;

  @NonNull
  public final ImageView ivQuadruple4;

  @NonNull
  public final ImageView ivTriple1;

  @NonNull
  public final ImageView ivTriple2;

  @NonNull
  public final ImageView ivTriple3;

  /**
   * The container fields have mixed types: layoutBottom and layoutTop are RelativeLayout,
   * layoutThreadAvatar is a FrameLayout and layoutTitle is a LinearLayout, so layout params set on
   * their children must match each type.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * The root view itself, not a child; it is taken by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutThreadAvatar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The six ll fields are all LinearLayout children, each with its own id and each required.
   */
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
   * A RelativeLayout child, while rlAvatarGroup below has a different type despite the shared
   * prefix.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Typed as CircleView, not as any RelativeLayout, so code using it must go through the
   * CircleView type.
   */
  @NonNull
  public final CircleView rlAvatarGroup;

  @NonNull
  public final CircleImageView threadAvatar;

  @NonNull
  public final AppCompatTextView threadHolderType;

  /**
   * A project EllipsisTextView; any text handling specific to that class is reached through this
   * field.
   */
  @NonNull
  public final EllipsisTextView threadLastContent;

  @NonNull
  public final ImageView threadLastStatus;

  @NonNull
  public final AppCompatTextView threadLastTime;

  /**
   * A RoundTextView, while threadNumberUnreadLl is a separate LinearLayout child found under its
   * own id.
   */
  @NonNull
  public final RoundTextView threadNumberUnread;

  @NonNull
  public final LinearLayout threadNumberUnreadLl;

  @NonNull
  public final ImageView threadSongIc;

  @NonNull
  public final ImageView threadWatchVideo;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView text fields, so a view of either
   * class under that id passes the cast in bind.
   */
  @NonNull
  public final TextView tvMoreAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; the ImageView parameters sit side by
   * side, so swapping two of them in the call would compile and silently bind the wrong views.
   */
  private HolderSearchAllThreadMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText, @NonNull ImageView ivDouble1,
      @NonNull ImageView ivDouble2, @NonNull ImageView ivQuadruple1,
      @NonNull ImageView ivQuadruple2, @NonNull ImageView ivQuadruple3,
      @NonNull ImageView ivQuadruple4, @NonNull ImageView ivTriple1, @NonNull ImageView ivTriple2,
      @NonNull ImageView ivTriple3, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutRoot, @NonNull FrameLayout layoutThreadAvatar,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llAvatarDouble, @NonNull LinearLayout llAvatarQuadruple,
      @NonNull LinearLayout llAvatarTriple, @NonNull LinearLayout llQuadruple1,
      @NonNull LinearLayout llQuadruple2, @NonNull LinearLayout llTriple2,
      @NonNull RelativeLayout rlAvatar, @NonNull CircleView rlAvatarGroup,
      @NonNull CircleImageView threadAvatar, @NonNull AppCompatTextView threadHolderType,
      @NonNull EllipsisTextView threadLastContent, @NonNull ImageView threadLastStatus,
      @NonNull AppCompatTextView threadLastTime, @NonNull RoundTextView threadNumberUnread,
      @NonNull LinearLayout threadNumberUnreadLl, @NonNull ImageView threadSongIc,
      @NonNull ImageView threadWatchVideo, @NonNull TextView tvMoreAvatar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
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
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.layoutThreadAvatar = layoutThreadAvatar;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.llAvatarDouble = llAvatarDouble;
    this.llAvatarQuadruple = llAvatarQuadruple;
    this.llAvatarTriple = llAvatarTriple;
    this.llQuadruple1 = llQuadruple1;
    this.llQuadruple2 = llQuadruple2;
    this.llTriple2 = llTriple2;
    this.rlAvatar = rlAvatar;
    this.rlAvatarGroup = rlAvatarGroup;
    this.threadAvatar = threadAvatar;
    this.threadHolderType = threadHolderType;
    this.threadLastContent = threadLastContent;
    this.threadLastStatus = threadLastStatus;
    this.threadLastTime = threadLastTime;
    this.threadNumberUnread = threadNumberUnread;
    this.threadNumberUnreadLl = threadNumberUnreadLl;
    this.threadSongIc = threadSongIc;
    this.threadWatchVideo = threadWatchVideo;
    this.tvMoreAvatar = tvMoreAvatar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the narrower RelativeLayout type, so callers need no cast to use RelativeLayout
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAllThreadMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes cannot be turned into layout params, so the
    // caller supplies them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllThreadMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because parent is used only to build
    // layout params and the root is added below; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.holder_search_all_thread_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllThreadMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // One labeled block covers all 33 lookups, so each check can leave through the same exit that
    // builds the error message.
    missingId: {
      // The order of lookups decides what is reported: if both contact_avatar_text and tv_title
      // are absent, the exception names contact_avatar_text because it is checked first.
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.ivDouble1;
      // findChildViewById returns whatever view has the id, cast to the declared type; if that
      // view is of another class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      ImageView ivDouble1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble1 == null) {
        break missingId;
      }

      id = R.id.ivDouble2;
      ImageView ivDouble2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble2 == null) {
        break missingId;
      }

      id = R.id.ivQuadruple1;
      ImageView ivQuadruple1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadruple1 == null) {
        break missingId;
      }

      id = R.id.ivQuadruple2;
      ImageView ivQuadruple2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadruple2 == null) {
        break missingId;
      }

      id = R.id.ivQuadruple3;
      ImageView ivQuadruple3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadruple3 == null) {
        break missingId;
      }

      id = R.id.ivQuadruple4;
      ImageView ivQuadruple4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadruple4 == null) {
        break missingId;
      }

      id = R.id.ivTriple1;
      ImageView ivTriple1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTriple1 == null) {
        break missingId;
      }

      id = R.id.ivTriple2;
      ImageView ivTriple2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTriple2 == null) {
        break missingId;
      }

      id = R.id.ivTriple3;
      ImageView ivTriple3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTriple3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's children and never matches the root itself,
      // so the root is cast; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_thread_avatar;
      FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreadAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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
      // rlAvatarGroup is read under its own id and must be a CircleView, or the assignment fails
      // with ClassCastException.
      CircleView rlAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarGroup == null) {
        break missingId;
      }

      id = R.id.thread_avatar;
      CircleImageView threadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (threadAvatar == null) {
        break missingId;
      }

      id = R.id.thread_holder_type;
      AppCompatTextView threadHolderType = ViewBindings.findChildViewById(rootView, id);
      if (threadHolderType == null) {
        break missingId;
      }

      id = R.id.thread_last_content;
      EllipsisTextView threadLastContent = ViewBindings.findChildViewById(rootView, id);
      if (threadLastContent == null) {
        break missingId;
      }

      id = R.id.thread_last_status;
      ImageView threadLastStatus = ViewBindings.findChildViewById(rootView, id);
      if (threadLastStatus == null) {
        break missingId;
      }

      id = R.id.thread_last_time;
      AppCompatTextView threadLastTime = ViewBindings.findChildViewById(rootView, id);
      if (threadLastTime == null) {
        break missingId;
      }

      // threadNumberUnread and threadNumberUnreadLl are looked up separately, so both ids must be
      // present even though they are different views.
      id = R.id.thread_number_unread;
      RoundTextView threadNumberUnread = ViewBindings.findChildViewById(rootView, id);
      if (threadNumberUnread == null) {
        break missingId;
      }

      id = R.id.thread_number_unread_ll;
      LinearLayout threadNumberUnreadLl = ViewBindings.findChildViewById(rootView, id);
      if (threadNumberUnreadLl == null) {
        break missingId;
      }

      id = R.id.thread_song_ic;
      ImageView threadSongIc = ViewBindings.findChildViewById(rootView, id);
      if (threadSongIc == null) {
        break missingId;
      }

      id = R.id.thread_watch_video;
      ImageView threadWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (threadWatchVideo == null) {
        break missingId;
      }

      id = R.id.tvMoreAvatar;
      TextView tvMoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAvatar == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all 33 lookups found a view.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as layoutRoot, so both
      // fields refer to one view.
      return new HolderSearchAllThreadMessageDetailBinding((RelativeLayout) rootView,
          contactAvatarText, ivDouble1, ivDouble2, ivQuadruple1, ivQuadruple2, ivQuadruple3,
          ivQuadruple4, ivTriple1, ivTriple2, ivTriple3, layoutBottom, layoutRoot,
          layoutThreadAvatar, layoutTitle, layoutTop, llAvatarDouble, llAvatarQuadruple,
          llAvatarTriple, llQuadruple1, llQuadruple2, llTriple2, rlAvatar, rlAvatarGroup,
          threadAvatar, threadHolderType, threadLastContent, threadLastStatus, threadLastTime,
          threadNumberUnread, threadNumberUnreadLl, threadSongIc, threadWatchVideo, tvMoreAvatar,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
