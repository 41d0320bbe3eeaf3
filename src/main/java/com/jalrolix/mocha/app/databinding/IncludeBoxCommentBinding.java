/*
 * Gives typed access to the inflated include_box_comment footer: like, open-comment, send and
 * share buttons, a TagsCompletionView comment field, and a view with id fixed. The inflate
 * overloads build the tree and pass its root to bind. bind looks up six children by id and reuses
 * the RelativeLayout root as layoutBoxCommentFooter. It returns a fully populated holder or
 * throws, naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;

public final class IncludeBoxCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonLikeContent;

  @NonNull
  public final AppCompatImageView buttonOpenComment;

  /**
   * An ImageButton, so the layout must declare this id on an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton buttonSendComment;

  @NonNull
  public final AppCompatImageView buttonShareContent;

  /**
   * The comment input, typed as the app's TagsCompletionView, so the widget with this id must be
   * of that type.
   */
  @NonNull
  public final TagsCompletionView editComment;

  /**
   * Plain View, so any widget with id fixed satisfies the lookup.
   */
  @NonNull
  public final View fixed;

  /**
   * Set from the root by a cast, not found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutBoxCommentFooter;

  private IncludeBoxCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonLikeContent, @NonNull AppCompatImageView buttonOpenComment,
      @NonNull ImageButton buttonSendComment, @NonNull AppCompatImageView buttonShareContent,
      @NonNull TagsCompletionView editComment, @NonNull View fixed,
      @NonNull RelativeLayout layoutBoxCommentFooter) {
    this.rootView = rootView;
    this.buttonLikeContent = buttonLikeContent;
    this.buttonOpenComment = buttonOpenComment;
    this.buttonSendComment = buttonSendComment;
    this.buttonShareContent = buttonShareContent;
    this.editComment = editComment;
    this.fixed = fixed;
    this.layoutBoxCommentFooter = layoutBoxCommentFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBoxCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from the layout file are dropped and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBoxCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false only borrows its layout params. The view is
    // attached below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_box_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBoxCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so breaking out leaves it on the child that was
    // missing.
    missingId: {
      id = R.id.button_like_content;
      AppCompatImageView buttonLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonLikeContent == null) {
        break missingId;
      }

      id = R.id.button_open_comment;
      AppCompatImageView buttonOpenComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenComment == null) {
        break missingId;
      }

      id = R.id.button_send_comment;
      ImageButton buttonSendComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendComment == null) {
        break missingId;
      }

      id = R.id.button_share_content;
      AppCompatImageView buttonShareContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareContent == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TagsCompletionView editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.fixed;
      View fixed = ViewBindings.findChildViewById(rootView, id);
      if (fixed == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // instead. The cast throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout layoutBoxCommentFooter = (RelativeLayout) rootView;

      return new IncludeBoxCommentBinding((RelativeLayout) rootView, buttonLikeContent,
          buttonOpenComment, buttonSendComment, buttonShareContent, editComment, fixed,
          layoutBoxCommentFooter);
    }
    // getResourceName yields a name such as package:id/edit_comment, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
