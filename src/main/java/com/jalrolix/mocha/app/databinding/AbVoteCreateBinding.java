/*
 * Binds the ab_vote_create layout: an agree text, a back button, a detail container and a title
 * under a RelativeLayout root. Inflation routes through bind, which checks the required children
 * in a fixed order and throws on the first one that is absent, so every public field is non-null
 * once construction succeeds.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbVoteCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView abAgreeText;

  @NonNull
  public final AppCompatImageView abBackBtn;

  /**
   * Same object as the root view, not a separate child; bind takes it from rootView instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final EllipsisTextView abTitle;

  private AbVoteCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView abAgreeText, @NonNull AppCompatImageView abBackBtn,
      @NonNull RelativeLayout abDetail, @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abAgreeText = abAgreeText;
    this.abBackBtn = abBackBtn;
    this.abDetail = abDetail;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout params. The attachment below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ab_vote_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbVoteCreateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ab_agree_text;
      AppCompatTextView abAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (abAgreeText == null) {
        break missingId;
      }

      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      // Set by casting the root itself, so no id check can fail here; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout abDetail = (RelativeLayout) rootView;

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      return new AbVoteCreateBinding((RelativeLayout) rootView, abAgreeText, abBackBtn, abDetail,
          abTitle);
    }
    // id still holds the last value assigned before the break. For example, it is R.id.ab_back_btn
    // when the agree text is found but the back button is not, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
