/*
 * Binds the item_answer_detail_help_center layout, a ConstraintLayout with a play button, like and
 * dislike groups, a thumbnail, a hashtag list and several texts, to typed fields. inflate builds
 * the view tree and passes the root to bind. bind resolves thirteen required children in a fixed
 * order and returns the holder only if all are present. Otherwise it throws an exception carrying
 * the resource name of the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemAnswerDetailHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlayNow;

  @NonNull
  public final AppCompatImageView icDislike;

  @NonNull
  public final AppCompatImageView icLike;

  @NonNull
  public final AppCompatImageView icPlayVideo;

  @NonNull
  public final RoundedImageView imgThumb;

  /**
   * Only the view is bound here. No adapter or layout manager is set in this class, so the caller
   * supplies both before any hashtag rows can show.
   */
  @NonNull
  public final RecyclerView recyclerViewHashTag;

  @NonNull
  public final AppCompatTextView tvArticleHelpful;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNumberDislike;

  @NonNull
  public final AppCompatTextView tvNumberLike;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewDislike and viewLike are LinearLayoutCompat groups found by their own ids, separate from
   * the icDislike, icLike and count text views bound beside them.
   */
  @NonNull
  public final LinearLayoutCompat viewDislike;

  @NonNull
  public final LinearLayoutCompat viewLike;

  /**
   * Private, so every instance comes from bind with all thirteen children already checked
   * non-null.
   */
  private ItemAnswerDetailHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPlayNow, @NonNull AppCompatImageView icDislike,
      @NonNull AppCompatImageView icLike, @NonNull AppCompatImageView icPlayVideo,
      @NonNull RoundedImageView imgThumb, @NonNull RecyclerView recyclerViewHashTag,
      @NonNull AppCompatTextView tvArticleHelpful, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNumberDislike, @NonNull AppCompatTextView tvNumberLike,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat viewDislike,
      @NonNull LinearLayoutCompat viewLike) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.icDislike = icDislike;
    this.icLike = icLike;
    this.icPlayVideo = icPlayVideo;
    this.imgThumb = imgThumb;
    this.recyclerViewHashTag = recyclerViewHashTag;
    this.tvArticleHelpful = tvArticleHelpful;
    this.tvContent = tvContent;
    this.tvNumberDislike = tvNumberDislike;
    this.tvNumberLike = tvNumberLike;
    this.tvTitle = tvTitle;
    this.viewDislike = viewDislike;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerDetailHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and layout params declared on it in
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerDetailHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attaching happens through addView
    // afterwards, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_detail_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerDetailHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in declaration order from btnPlayNow to viewLike. If icPlayVideo is
    // missing, btnPlayNow, icDislike and icLike are found, id holds R.id.icPlayVideo at the break,
    // and the nine later children, including recyclerViewHashTag and tvTitle, are never searched.
    missingId: {
      id = R.id.btnPlayNow;
      AppCompatButton btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.icDislike;
      AppCompatImageView icDislike = ViewBindings.findChildViewById(rootView, id);
      if (icDislike == null) {
        break missingId;
      }

      id = R.id.icLike;
      AppCompatImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.icPlayVideo;
      AppCompatImageView icPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (icPlayVideo == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      RoundedImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.recyclerViewHashTag;
      RecyclerView recyclerViewHashTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHashTag == null) {
        break missingId;
      }

      id = R.id.tvArticleHelpful;
      AppCompatTextView tvArticleHelpful = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleHelpful == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumberDislike;
      AppCompatTextView tvNumberDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDislike == null) {
        break missingId;
      }

      id = R.id.tvNumberLike;
      AppCompatTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDislike;
      LinearLayoutCompat viewDislike = ViewBindings.findChildViewById(rootView, id);
      if (viewDislike == null) {
        break missingId;
      }

      id = R.id.viewLike;
      LinearLayoutCompat viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast then requires the root to be a
      // ConstraintLayout, and a ClassCastException results otherwise.
      return new ItemAnswerDetailHelpCenterBinding((ConstraintLayout) rootView, btnPlayNow,
          icDislike, icLike, icPlayVideo, imgThumb, recyclerViewHashTag, tvArticleHelpful,
          tvContent, tvNumberDislike, tvNumberLike, tvTitle, viewDislike, viewLike);
    }
    // The message contains the resource name of the id left at the break, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
