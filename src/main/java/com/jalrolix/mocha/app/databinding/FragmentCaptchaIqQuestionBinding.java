/*
 * Gives typed references to the views of the captcha question layout so callers reach each view
 * through a field rather than a fresh lookup. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up the nine required children
 * by id in field order and builds an instance only when all nine are found; otherwise it throws.
 * Every field is final and set once in the private constructor, so a binding never changes after
 * it is made.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentCaptchaIqQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed RelativeLayout because bind casts the root to
   * that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatEditText edtCaptchaIq;

  @NonNull
  public final AppCompatImageView ivCaptcha;

  @NonNull
  public final AppCompatImageView ivReloadCaptcha;

  @NonNull
  public final AppCompatImageView ivStatusQuestion;

  /**
   * A LinearLayout found beneath the root under ll_root, not the root itself, which is held
   * separately as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvCheckAnswer;

  @NonNull
  public final AppCompatTextView tvCountDownAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentCaptchaIqQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSend, @NonNull AppCompatEditText edtCaptchaIq,
      @NonNull AppCompatImageView ivCaptcha, @NonNull AppCompatImageView ivReloadCaptcha,
      @NonNull AppCompatImageView ivStatusQuestion, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvCheckAnswer, @NonNull AppCompatTextView tvCountDownAnswer,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtCaptchaIq = edtCaptchaIq;
    this.ivCaptcha = ivCaptcha;
    this.ivReloadCaptcha = ivReloadCaptcha;
    this.ivStatusQuestion = ivStatusQuestion;
    this.llRoot = llRoot;
    this.tvCheckAnswer = tvCheckAnswer;
    this.tvCountDownAnswer = tvCountDownAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptchaIqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptchaIqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater derive layout params from it
    // without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_captcha_iq_question, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptchaIqQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_send;
      // findChildViewById searches the children of rootView, not rootView itself; a view with this
      // id that is not a Button makes this assignment throw ClassCastException instead of breaking
      // out.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_captcha_iq;
      AppCompatEditText edtCaptchaIq = ViewBindings.findChildViewById(rootView, id);
      if (edtCaptchaIq == null) {
        break missingId;
      }

      id = R.id.iv_captcha;
      AppCompatImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_reload_captcha;
      AppCompatImageView ivReloadCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivReloadCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_status_question;
      AppCompatImageView ivStatusQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusQuestion == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_check_answer;
      AppCompatTextView tvCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAnswer == null) {
        break missingId;
      }

      id = R.id.tv_count_down_answer;
      AppCompatTextView tvCountDownAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentCaptchaIqQuestionBinding((RelativeLayout) rootView, btnSend, edtCaptchaIq,
          ivCaptcha, ivReloadCaptcha, ivStatusQuestion, llRoot, tvCheckAnswer, tvCountDownAnswer,
          tvQuestion);
    }
    // id still holds the last id tried, which is the first one not found; for example, if btn_send
    // is found but edt_captcha_iq is not, the message ends with id/edt_captcha_iq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
