/*
 * Shows an incoming payment message with an amount, an optional note and two action buttons. The
 * payment data is carried in ReengMessage fields. imageUrl holds the amount, fileName the note,
 * and duration the status. A non-empty fileId hides the "request you to pay" title and labels the
 * right button accept or accepted instead of pay or paid. setElemnts binds the message, sizes the
 * text and calls updateAcceptStatus. Taps go to onMytelPayClick, with true for the right button
 * and false for the left.
 */
package com.jalrolix.mocha.holder.message;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class ReceiveMytelPayHolder extends BaseMessageHolder implements View.OnClickListener {

  /**
   * btnReject is the left button (btnLeft) and btnAccept the right one (btnRight).
   */
  private AppCompatTextView btnReject, btnAccept, tvAmount, tvTitle, tvContentTransfer;
  private View viewDividerTitle, viewDividerButton;
  private ProgressBar progressAccept;
  private ReengMessage message;
  private ApplicationController app;

  public ReceiveMytelPayHolder(ApplicationController app) {
    setContext(app);
    this.app = app;
  }

  @Override
  public void initHolder(ViewGroup parent, View convertView, int viewType, LayoutInflater layoutInflater) {
    convertView = layoutInflater.inflate(R.layout.holder_receive_mytel_pay, parent, false);
    btnReject = (AppCompatTextView) convertView.findViewById(R.id.btnLeft);
    btnAccept = (AppCompatTextView) convertView.findViewById(R.id.btnRight);
    tvAmount = (AppCompatTextView) convertView.findViewById(R.id.tvAmount);
    tvContentTransfer = (AppCompatTextView) convertView.findViewById(R.id.tvContent);
    tvTitle = (AppCompatTextView) convertView.findViewById(R.id.tvTitle);
    viewDividerTitle = convertView.findViewById(R.id.viewDivider);
    viewDividerButton = convertView.findViewById(R.id.viewDivider2);
    progressAccept = (ProgressBar) convertView.findViewById(R.id.progressBar);
    initBaseHolder(convertView);
    convertView.setTag(this);
    setConvertView(convertView);
    // Listeners are attached once at init; they read the message field, so they act on whichever
    // message was bound last.
    setViewListener();
  }

  private void setViewListener() {
    btnAccept.setOnClickListener(this);
    btnReject.setOnClickListener(this);
  }

  @Override
  public void setElemnts(Object object) {
    message = (ReengMessage) object;
    setBaseElements(object);
    setTextSize();
    // A non-empty fileId hides the title and its divider; otherwise both show with the pay-request
    // text.
    if (!TextUtils.isEmpty(message.getFileId())) {
      tvTitle.setVisibility(View.GONE);
      viewDividerTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setVisibility(View.VISIBLE);
      viewDividerTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(mContext.getString(R.string.request_you_to_pay));
    }
    updateAcceptStatus();
    // The amount is parsed from imageUrl, so "1500" shows as SCUtils.numberFormat(1500.0f)
    // followed by "Ks". A non-numeric string makes Float.valueOf throw NumberFormatException.
    float amount = Float.valueOf(message.getImageUrl());
    tvAmount.setText(SCUtils.numberFormat(amount) + "Ks");
    if (!TextUtils.isEmpty(message.getFileName())) {
      tvContentTransfer.setText(message.getFileName());
      tvContentTransfer.setVisibility(View.VISIBLE);
    } else {
      tvContentTransfer.setVisibility(View.GONE);
    }
  }

  private void setTextSize() {
    // Sizes are in pixels from MessageHelper.getTextSizeChat, with the amount using the largest
    // level passed here.
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
    btnAccept.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
    btnReject.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
    tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 9));
    tvContentTransfer.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
  }

  @Override
  public void onClick(View view) {
    // The left button reports false and the right one true; nothing happens when no interaction
    // listener is set.
    if (view.getId() == R.id.btnLeft) {
      if (getMessageInteractionListener() != null) {
        getMessageInteractionListener().onMytelPayClick(message, false);
      }
    } else if (view.getId() == R.id.btnRight) {
      if (getMessageInteractionListener() != null) {
        getMessageInteractionListener().onMytelPayClick(message, true);
      }
    }
  }

  /**
   * Reads the message set by setElemnts, so it must be called only after a bind.
   */
  public void updateAcceptStatus() {
    // Duration 2: only the right button stays visible, disabled, gray and labelled rejected. The
    // left one is INVISIBLE, so it still keeps its space.
    if (message.getDuration() == 2) {
      btnAccept.setVisibility(View.VISIBLE);
      btnReject.setVisibility(View.INVISIBLE);
      progressAccept.setVisibility(View.GONE);
      btnAccept.setClickable(false);
      btnAccept.setEnabled(false);
      btnAccept.setText(R.string.rejected);
      btnAccept.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
    } else if (message.getDuration() == 1) {
      progressAccept.setVisibility(View.GONE);
      btnReject.setVisibility(View.INVISIBLE);
      btnAccept.setVisibility(View.VISIBLE);
      btnAccept.setClickable(false);
      btnAccept.setEnabled(false);
      if (!TextUtils.isEmpty(message.getFileId())) {
        btnAccept.setText(R.string.accepted);
      } else {
        btnAccept.setText(R.string.paid);
      }
      btnAccept.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
    } else {
      btnAccept.setClickable(true);
      btnAccept.setEnabled(true);
      btnReject.setClickable(true);
      btnReject.setEnabled(true);
      btnReject.setVisibility(View.VISIBLE);
      btnAccept.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(message.getFileId())) {
        if (message.isUploading()) {
          btnAccept.setVisibility(View.INVISIBLE);
          progressAccept.setVisibility(View.VISIBLE);
          btnReject.setVisibility(View.INVISIBLE);
        } else {
          btnAccept.setText(R.string.accept);
          btnAccept.setVisibility(View.VISIBLE);
          progressAccept.setVisibility(View.GONE);
          btnReject.setVisibility(View.VISIBLE);
        }
      } else {
        btnAccept.setText(R.string.pay);
      }
      btnReject.setText(R.string.reject_pay);
      btnAccept.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextPayRight));
      btnReject.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextPayRight));
    }
  }
}
