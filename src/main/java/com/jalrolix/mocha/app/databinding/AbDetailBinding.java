/*
 * Binds the ab_detail layout to an object holding its RelativeLayout root and nine further views.
 * Eight of them are looked up by id under the root, while abDetail is the root itself, so that
 * field and getRoot return the same object. The inflate overloads create the tree and pass it to
 * bind, which builds the instance only after every lookup succeeds and otherwise throws naming the
 * first missing id.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class AbDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView abAgreeText;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatTextView abCancelText;

  /**
   * Same reference as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final AppCompatImageView abMoreBtn;

  @NonNull
  public final AppCompatImageView abSearchBtn;

  @NonNull
  public final EllipsisTextView abTitle;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final View vDivider;

  /**
   * rootView and abDetail receive the same object from bind, so the constructor holds two
   * references to one view.
   */
  private AbDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView abAgreeText,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatTextView abCancelText,
      @NonNull RelativeLayout abDetail, @NonNull AppCompatImageView abMoreBtn,
      @NonNull AppCompatImageView abSearchBtn, @NonNull EllipsisTextView abTitle,
      @NonNull RoundTextView tvSave, @NonNull View vDivider) {
    this.rootView = rootView;
    this.abAgreeText = abAgreeText;
    this.abBackBtn = abBackBtn;
    this.abCancelText = abCancelText;
    this.abDetail = abDetail;
    this.abMoreBtn = abMoreBtn;
    this.abSearchBtn = abSearchBtn;
    this.abTitle = abTitle;
    this.tvSave = tvSave;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and the root stays out of any view tree
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_detail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null; the root goes at the
      // end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      id = R.id.ab_cancel_text;
      AppCompatTextView abCancelText = ViewBindings.findChildViewById(rootView, id);
      if (abCancelText == null) {
        break missingId;
      }

      // The root's own id is not searched for: the root is cast and used directly, so no id is
      // recorded for this step, and a root that is not a RelativeLayout throws ClassCastException
      // at this cast.
      RelativeLayout abDetail = (RelativeLayout) rootView;

      id = R.id.ab_more_btn;
      AppCompatImageView abMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (abMoreBtn == null) {
        break missingId;
      }

      id = R.id.ab_search_btn;
      AppCompatImageView abSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (abSearchBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      // RoundTextView is the declared type; a view with this id of another class fails the cast in
      // the assignment with ClassCastException instead of breaking out.
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new AbDetailBinding((RelativeLayout) rootView, abAgreeText, abBackBtn, abCancelText,
          abDetail, abMoreBtn, abSearchBtn, abTitle, tvSave, vDivider);
    }
    // id holds the last id assigned before the break; for example, if ab_title is absent, the
    // message names ab_title even when tvSave and vDivider are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
