/*
 * Binds the views of a QuestionCaptchaIQFragment layout into the fragment's fields and wires three
 * click handlers: reload captcha, send answer and tap on the root layout. Each required view is
 * looked up by id and cast to its declared type. The three clickable views are also kept here so
 * unbind() can detach their listeners. unbind() nulls every bound field and may run only once.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class QuestionCaptchaIQFragment_ViewBinding implements Unbinder {
  private QuestionCaptchaIQFragment target;

  /**
   * The reload-captcha image, kept to remove its onClickReloadCaptcha listener on unbind.
   */
  private View viewSource;

  /**
   * The send button, kept to remove its onClickSendAnswerCaptcha listener on unbind.
   */
  private View viewSource1;

  /**
   * The root layout, kept to remove its onClickRoot listener on unbind.
   */
  private View viewSource2;

  @UiThread
  public QuestionCaptchaIQFragment_ViewBinding(final QuestionCaptchaIQFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivStatusQuestion = Utils.findRequiredViewAsType(source, R.id.iv_status_question, "field 'ivStatusQuestion'", AppCompatImageView.class);
    target.tvCountDownAnswer = Utils.findRequiredViewAsType(source, R.id.tv_count_down_answer, "field 'tvCountDownAnswer'", AppCompatTextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", AppCompatTextView.class);
    target.ivCaptcha = Utils.findRequiredViewAsType(source, R.id.iv_captcha, "field 'ivCaptcha'", AppCompatImageView.class);
    // A single lookup serves both the field and the click binding, so the same view is cast into
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_reload_captcha, "field 'ivReloadCaptcha' and method 'onClickReloadCaptcha'");
    target.ivReloadCaptcha = Utils.castView(view, R.id.iv_reload_captcha, "field 'ivReloadCaptcha'", AppCompatImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReloadCaptcha();
      }
    });
    target.edtCaptcha = Utils.findRequiredViewAsType(source, R.id.edt_captcha_iq, "field 'edtCaptcha'", AppCompatEditText.class);
    target.tvCheckAnswer = Utils.findRequiredViewAsType(source, R.id.tv_check_answer, "field 'tvCheckAnswer'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClickSendAnswerCaptcha'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewSource1 = view;
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so one quick double tap sends a single answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendAnswerCaptcha();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onClickRoot'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    viewSource2 = view;
    // Tapping anywhere on the root layout reaches onClickRoot, which the fragment uses to hide the
    // keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionCaptchaIQFragment target = this.target;
    // The fragment calls unbind from onDestroyView; clearing target first makes a repeated call
    // fail here instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatusQuestion = null;
    target.tvCountDownAnswer = null;
    target.tvQuestion = null;
    target.ivCaptcha = null;
    target.ivReloadCaptcha = null;
    target.edtCaptcha = null;
    target.tvCheckAnswer = null;
    target.btnSend = null;
    target.llRoot = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
