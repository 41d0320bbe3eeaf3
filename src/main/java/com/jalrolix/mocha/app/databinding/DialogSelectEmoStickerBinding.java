/*
 * Binds the dialog_select_emo_sticker layout, exposing its LinearLayout root, an EmoPageIndicator
 * and a ViewPager as typed fields. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind either returns a binding with every field set
 * or throws before any instance exists.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.guestbook.EmoPageIndicator;

public final class DialogSelectEmoStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoPageIndicator dialogEmoIndicator;

  @NonNull
  public final ViewPager dialogEmoPager;

  private DialogSelectEmoStickerBinding(@NonNull LinearLayout rootView,
      @NonNull EmoPageIndicator dialogEmoIndicator, @NonNull ViewPager dialogEmoPager) {
    this.rootView = rootView;
    this.dialogEmoIndicator = dialogEmoIndicator;
    this.dialogEmoPager = dialogEmoPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectEmoStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectEmoStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. That means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_emo_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectEmoStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_emo_indicator;
      EmoPageIndicator dialogEmoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmoIndicator == null) {
        break missingId;
      }

      id = R.id.dialog_emo_pager;
      ViewPager dialogEmoPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmoPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSelectEmoStickerBinding((LinearLayout) rootView, dialogEmoIndicator,
          dialogEmoPager);
    }
    // If only the pager is missing, id still holds R.id.dialog_emo_pager here, and the message
    // reads like "Missing required view with ID: <package>:id/dialog_emo_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
