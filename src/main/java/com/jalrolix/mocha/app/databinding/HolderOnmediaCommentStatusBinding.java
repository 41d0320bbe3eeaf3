/*
 * Binds the holder_onmedia_comment_status layout, a comment row with avatar, name, time, content,
 * like and reply views, to fourteen public typed fields plus the private root. inflate creates the
 * tree, optionally attaches it, and passes the root to bind. bind finds thirteen of the fields as
 * descendants of the root in a fixed order; the fourteenth, layoutOnmediaComment, is the root
 * itself. The first child that cannot be found stops the search, and its id is reported in a
 * NullPointerException, so a binding exists only when every view is present.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * layoutOnmediaComment and the private rootView refer to the same LinearLayout, so changes made
 * through either one affect the whole row.
 */
public final class HolderOnmediaCommentStatusBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgCommentUser;

  @NonNull
  public final AppCompatImageView imgLikeCmt;

  @NonNull
  public final FrameLayout layoutAvatarComment;

  @NonNull
  public final LinearLayout layoutLikeCmt;

  @NonNull
  public final LinearLayout layoutOnmediaComment;

  @NonNull
  public final Space spaceReply;

  @NonNull
  public final AppCompatTextView tvwCommentAvatar;

  @NonNull
  public final TagTextView tvwCommentContent;

  @NonNull
  public final AppCompatTextView tvwCommentName;

  @NonNull
  public final AppCompatTextView tvwCommentTime;

  @NonNull
  public final AppCompatTextView tvwDot;

  @NonNull
  public final AppCompatTextView tvwNumberLikeCmt;

  @NonNull
  public final RoundTextView tvwNumberReply;

  @NonNull
  public final AppCompatTextView tvwReply;

  /**
   * Constructor parameters follow the field order; bind passes the root twice, once as rootView
   * and once as layoutOnmediaComment.
   */
  private HolderOnmediaCommentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgCommentUser, @NonNull AppCompatImageView imgLikeCmt,
      @NonNull FrameLayout layoutAvatarComment, @NonNull LinearLayout layoutLikeCmt,
      @NonNull LinearLayout layoutOnmediaComment, @NonNull Space spaceReply,
      @NonNull AppCompatTextView tvwCommentAvatar, @NonNull TagTextView tvwCommentContent,
      @NonNull AppCompatTextView tvwCommentName, @NonNull AppCompatTextView tvwCommentTime,
      @NonNull AppCompatTextView tvwDot, @NonNull AppCompatTextView tvwNumberLikeCmt,
      @NonNull RoundTextView tvwNumberReply, @NonNull AppCompatTextView tvwReply) {
    this.rootView = rootView;
    this.imgCommentUser = imgCommentUser;
    this.imgLikeCmt = imgLikeCmt;
    this.layoutAvatarComment = layoutAvatarComment;
    this.layoutLikeCmt = layoutLikeCmt;
    this.layoutOnmediaComment = layoutOnmediaComment;
    this.spaceReply = spaceReply;
    this.tvwCommentAvatar = tvwCommentAvatar;
    this.tvwCommentContent = tvwCommentContent;
    this.tvwCommentName = tvwCommentName;
    this.tvwCommentTime = tvwCommentTime;
    this.tvwDot = tvwDot;
    this.tvwNumberLikeCmt = tvwNumberLikeCmt;
    this.tvwNumberReply = tvwNumberReply;
    this.tvwReply = tvwReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnmediaCommentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root-level layout_ attributes are dropped; callers inside a
    // RecyclerView or other container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnmediaCommentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root, not the parent; the
    // optional attach is done by hand below.
    View root = inflater.inflate(R.layout.holder_onmedia_comment_status, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnmediaCommentStatusBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out with its id for the error below.
    int id;
    // Each lookup first records its id, so a break leaves the failed one in id. Example: if
    // img_comment_user, img_like_cmt and layout_avatar_comment are found but layout_like_cmt is
    // not, the search stops there and id is R.id.layout_like_cmt.
    missingId: {
      id = R.id.img_comment_user;
      // findChildViewById casts to the local's declared class; a view with the right id but a
      // different class throws ClassCastException rather than breaking out.
      CircleImageView imgCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentUser == null) {
        break missingId;
      }

      id = R.id.img_like_cmt;
      AppCompatImageView imgLikeCmt = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeCmt == null) {
        break missingId;
      }

      id = R.id.layout_avatar_comment;
      FrameLayout layoutAvatarComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarComment == null) {
        break missingId;
      }

      id = R.id.layout_like_cmt;
      LinearLayout layoutLikeCmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeCmt == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById searches
      // only below rootView; no id is set here, so this step can never be the one named in the
      // error.
      LinearLayout layoutOnmediaComment = (LinearLayout) rootView;

      id = R.id.space_reply;
      // A Space is bound like any other view, so the layout has to keep it under this id or bind
      // fails.
      Space spaceReply = ViewBindings.findChildViewById(rootView, id);
      if (spaceReply == null) {
        break missingId;
      }

      id = R.id.tvw_comment_avatar;
      AppCompatTextView tvwCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwCommentAvatar == null) {
        break missingId;
      }

      id = R.id.tvw_comment_content;
      TagTextView tvwCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvwCommentContent == null) {
        break missingId;
      }

      id = R.id.tvw_comment_name;
      AppCompatTextView tvwCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvwCommentName == null) {
        break missingId;
      }

      id = R.id.tvw_comment_time;
      AppCompatTextView tvwCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwCommentTime == null) {
        break missingId;
      }

      id = R.id.tvw_dot;
      AppCompatTextView tvwDot = ViewBindings.findChildViewById(rootView, id);
      if (tvwDot == null) {
        break missingId;
      }

      id = R.id.tvw_number_like_cmt;
      AppCompatTextView tvwNumberLikeCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberLikeCmt == null) {
        break missingId;
      }

      id = R.id.tvw_number_reply;
      RoundTextView tvwNumberReply = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberReply == null) {
        break missingId;
      }

      id = R.id.tvw_reply;
      AppCompatTextView tvwReply = ViewBindings.findChildViewById(rootView, id);
      if (tvwReply == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the same cast at
      // layoutOnmediaComment would already have failed first.
      return new HolderOnmediaCommentStatusBinding((LinearLayout) rootView, imgCommentUser,
          imgLikeCmt, layoutAvatarComment, layoutLikeCmt, layoutOnmediaComment, spaceReply,
          tvwCommentAvatar, tvwCommentContent, tvwCommentName, tvwCommentTime, tvwDot,
          tvwNumberLikeCmt, tvwNumberReply, tvwReply);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; a layout missing any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
