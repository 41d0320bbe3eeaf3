/*
 * Binds R.layout.item_text_hash_tag, whose root is a single AppCompatTextView. inflate builds it
 * and bind checks and casts that root, with no child lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ItemTextHashTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final AppCompatTextView tvHashTag;

  private ItemTextHashTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHashTag) {
    this.rootView = rootView;
    this.tvHashTag = tvHashTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the text view itself, which bind expects.
    View root = inflater.inflate(R.layout.item_text_hash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHashTagBinding bind(@NonNull View rootView) {
    // Guards the root explicitly, because casting null would pass and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException here.
    AppCompatTextView tvHashTag = (AppCompatTextView) rootView;

    return new ItemTextHashTagBinding((AppCompatTextView) rootView, tvHashTag);
  }
}
