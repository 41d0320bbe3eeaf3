/*
 * Binds the item_voice_share_minute layout, whose only view is an AppCompatTextView root; no child
 * lookup is needed, so bind just casts the root and never searches for ids.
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

public final class ItemVoiceShareMinuteBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because the layout's root is the text view.
   */
  @NonNull
  public final AppCompatTextView tvMinute;

  private ItemVoiceShareMinuteBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMinute) {
    this.rootView = rootView;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceShareMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceShareMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_share_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceShareMinuteBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with an
    // NPE whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView; both fields receive this
    // one view.
    AppCompatTextView tvMinute = (AppCompatTextView) rootView;

    return new ItemVoiceShareMinuteBinding((AppCompatTextView) rootView, tvMinute);
  }
}
