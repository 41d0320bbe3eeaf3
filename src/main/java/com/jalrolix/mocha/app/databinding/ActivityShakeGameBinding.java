/*
 * Binds the activity_shake_game layout under a LinearLayout root: a back button and title, the
 * shake image and logo, the main content area, a rounded share row, and a text block with note and
 * result lines. Both inflate overloads end in bind, which resolves nine children by id one after
 * another. The first lookup that returns null stops the chain, and the exception names that id.
 * The constructor is called only when all nine are found, so no field of an instance is null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class ActivityShakeGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final AppCompatImageView shakeImage;

  @NonNull
  public final AppCompatImageView shakeLogo;

  @NonNull
  public final RelativeLayout shakeMainContent;

  @NonNull
  public final RoundLinearLayout shakeShareFb;

  @NonNull
  public final LinearLayout shakeText;

  @NonNull
  public final TextView shakeTextNote;

  @NonNull
  public final TextView shakeTextResult;

  private ActivityShakeGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull TextView abTitle,
      @NonNull AppCompatImageView shakeImage, @NonNull AppCompatImageView shakeLogo,
      @NonNull RelativeLayout shakeMainContent, @NonNull RoundLinearLayout shakeShareFb,
      @NonNull LinearLayout shakeText, @NonNull TextView shakeTextNote,
      @NonNull TextView shakeTextResult) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abTitle = abTitle;
    this.shakeImage = shakeImage;
    this.shakeLogo = shakeLogo;
    this.shakeMainContent = shakeMainContent;
    this.shakeShareFb = shakeShareFb;
    this.shakeText = shakeText;
    this.shakeTextNote = shakeTextNote;
    this.shakeTextResult = shakeTextResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can give the root layout params that match it, while
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_shake_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShakeGameBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so whichever lookup fails first decides the reported
    // id; reordering the steps changes which id is named when several are missing.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.shake_image;
      AppCompatImageView shakeImage = ViewBindings.findChildViewById(rootView, id);
      if (shakeImage == null) {
        break missingId;
      }

      id = R.id.shake_logo;
      AppCompatImageView shakeLogo = ViewBindings.findChildViewById(rootView, id);
      if (shakeLogo == null) {
        break missingId;
      }

      id = R.id.shake_main_content;
      RelativeLayout shakeMainContent = ViewBindings.findChildViewById(rootView, id);
      if (shakeMainContent == null) {
        break missingId;
      }

      id = R.id.shake_share_fb;
      RoundLinearLayout shakeShareFb = ViewBindings.findChildViewById(rootView, id);
      if (shakeShareFb == null) {
        break missingId;
      }

      id = R.id.shake_text;
      // shake_text is bound as a LinearLayout; if the layout declares another view type under this
      // id, the assignment fails with ClassCastException rather than the missing-view error.
      LinearLayout shakeText = ViewBindings.findChildViewById(rootView, id);
      if (shakeText == null) {
        break missingId;
      }

      id = R.id.shake_text_note;
      TextView shakeTextNote = ViewBindings.findChildViewById(rootView, id);
      if (shakeTextNote == null) {
        break missingId;
      }

      id = R.id.shake_text_result;
      TextView shakeTextResult = ViewBindings.findChildViewById(rootView, id);
      if (shakeTextResult == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires a LinearLayout.
      return new ActivityShakeGameBinding((LinearLayout) rootView, abBackBtn, abTitle, shakeImage,
          shakeLogo, shakeMainContent, shakeShareFb, shakeText, shakeTextNote, shakeTextResult);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name for the
    // message, for example one ending in id/shake_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
