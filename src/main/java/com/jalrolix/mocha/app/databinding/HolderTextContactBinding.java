/*
 * Gives typed access to the holder_text_contact layout, whose only view is its top
 * AppCompatTextView. Both inflate forms end in bind, which does no id lookups: it casts the top
 * view and stores that one object both as the root and as tvCharacter.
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

public final class HolderTextContactBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvCharacter;

  private HolderTextContactBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCharacter) {
    this.rootView = rootView;
    this.tvCharacter = tvCharacter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the text view itself rather than parent, so bind
    // receives the right view; attaching, which needs a non-null parent, is done by addView.
    View root = inflater.inflate(R.layout.holder_text_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextContactBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null argument is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not an AppCompatTextView.
    AppCompatTextView tvCharacter = (AppCompatTextView) rootView;

    return new HolderTextContactBinding((AppCompatTextView) rootView, tvCharacter);
  }
}
