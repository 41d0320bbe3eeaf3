/*
 * Binds the ab_vote_detail layout: an agree text, a back button, a detail container, a status text
 * and a title under a RelativeLayout root. bind resolves each required child by id in order and
 * returns a fully populated binding, or throws naming the first one missing. Both inflate
 * overloads end in bind.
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

public final class AbVoteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView abAgreeText;

  @NonNull
  public final AppCompatImageView abBackBtn;

  /**
   * Refers to the root RelativeLayout itself, so abDetail and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final AppCompatTextView abStatusText;

  @NonNull
  public final EllipsisTextView abTitle;

  private AbVoteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView abAgreeText, @NonNull AppCompatImageView abBackBtn,
      @NonNull RelativeLayout abDetail, @NonNull AppCompatTextView abStatusText,
      @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abAgreeText = abAgreeText;
    this.abBackBtn = abBackBtn;
    this.abDetail = abDetail;
    this.abStatusText = abStatusText;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.ab_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbVoteDetailBinding bind(@NonNull View rootView) {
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

      // Taken from rootView without a lookup, so it cannot trigger the missing-view path; the cast
      // throws ClassCastException if the root is of another type.
      RelativeLayout abDetail = (RelativeLayout) rootView;

      // Checked after the agree text and back button, so if all three are absent the exception
      // names ab_agree_text, not ab_status_text.
      id = R.id.ab_status_text;
      AppCompatTextView abStatusText = ViewBindings.findChildViewById(rootView, id);
      if (abStatusText == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      return new AbVoteDetailBinding((RelativeLayout) rootView, abAgreeText, abBackBtn, abDetail,
          abStatusText, abTitle);
    }
    // Turns the numeric id saved before the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
