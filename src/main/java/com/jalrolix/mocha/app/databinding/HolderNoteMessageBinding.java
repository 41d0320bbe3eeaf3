/*
 * Binds the holder_note_message layout to typed fields. The layout holds a circular thumbnail, its
 * container, a content container and three text views. inflate creates the view tree and passes
 * the root to bind. bind looks up six child ids in order and returns a binding only when all are
 * present. Otherwise it throws with the name of the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderNoteMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageThumnail;

  @NonNull
  public final LinearLayout imageThumnailLl;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  private HolderNoteMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageThumnail, @NonNull LinearLayout imageThumnailLl,
      @NonNull LinearLayout linearContent, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imageThumnail = imageThumnail;
    this.imageThumnailLl = imageThumnailLl;
    this.linearContent = linearContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. The parent is used only for layout
    // params, and attachment is done below when requested.
    View root = inflater.inflate(R.layout.holder_note_message, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoteMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes its id first, so a break reports the id that failed. For example, if
    // tv_date is absent, the block exits with id = R.id.tv_date after four successful lookups.
    missingId: {
      id = R.id.image_thumnail;
      CircleImageView imageThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumnail == null) {
        break missingId;
      }

      id = R.id.image_thumnail_ll;
      LinearLayout imageThumnailLl = ViewBindings.findChildViewById(rootView, id);
      if (imageThumnailLl == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new HolderNoteMessageBinding((RelativeLayout) rootView, imageThumnail, imageThumnailLl,
          linearContent, tvContent, tvDate, tvTime);
    }
    // Only reached through a break. getResourceName converts the stored id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
