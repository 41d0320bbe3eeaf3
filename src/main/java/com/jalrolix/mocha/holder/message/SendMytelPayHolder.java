/*
 * Draws a sent payment request: the amount, an optional note, a title, and a right-hand button
 * whose text and state follow the request's outcome. The fields are reused from the message: the
 * file name holds the note, the image URL holds the amount, and the duration holds the outcome
 * code. A non-empty file id switches both the title layout and the upload spinner. Only the
 * right-hand button has a click listener; a click is forwarded to onMytelPayClick with false.
 * initHolder must run before setElemnts because every view field is filled there.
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

public class SendMytelPayHolder extends BaseMessageHolder implements View.OnClickListener {
    private ReengMessage message;
    private ApplicationController app;
    /**
     * btnReject is bound to the left button and btnAccept to the right one; the left one only ever
     * shows status text here.
     */
    private AppCompatTextView btnAccept, btnReject, tvAmount, tvContentTransfer, tvTitle;
    private View viewDividerTitle, viewDividerButton;
    private ProgressBar progressAccept;

    /**
     * The application doubles as the context used for strings, colours and text sizes.
     */
    public SendMytelPayHolder(ApplicationController app) {
        setContext(app);
        this.app = app;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        convertView = inflater.inflate(R.layout.holder_send_mytel_pay, parent, false);
        btnReject = convertView.findViewById(R.id.btnLeft);
        btnAccept = convertView.findViewById(R.id.btnRight);
        tvAmount = convertView.findViewById(R.id.tvAmount);
        tvContentTransfer = convertView.findViewById(R.id.tvContent);
        tvTitle = convertView.findViewById(R.id.tvTitle);
        viewDividerTitle = convertView.findViewById(R.id.viewDivider);
        viewDividerButton = convertView.findViewById(R.id.viewDivider2);
        progressAccept = convertView.findViewById(R.id.progressBar);
        initBaseHolder(convertView);
        convertView.setTag(this);
        setConvertView(convertView);
        // Only the right button gets a listener; the left button has no click handling set here.
        btnAccept.setOnClickListener(this);
    }

    @Override
    public void setElemnts(Object object) {
        // Text sizes depend only on the context, so they are applied before the message is read.
        setTextSize();
        message = (ReengMessage) object;
        setBaseElements(object);

        // The file name carries the transfer note; an empty note hides the line completely.
        if (!TextUtils.isEmpty(message.getFileName())) {
            tvContentTransfer.setText(message.getFileName());
            tvContentTransfer.setVisibility(View.VISIBLE);
        } else {
            tvContentTransfer.setVisibility(View.GONE);
        }

        // A non-empty file id shows the button divider and hides the title and its divider. An
        // empty one shows the fixed request title with its divider.
        if (!TextUtils.isEmpty(message.getFileId())) {
            viewDividerButton.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            viewDividerTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(mContext.getString(R.string.you_requested_pay_mytel_pay));
            tvTitle.setVisibility(View.VISIBLE);
            viewDividerTitle.setVisibility(View.VISIBLE);
        }

        // Runs after the layout branch because it checks the same file id to decide between the
        // spinner and the cancel button.
        updateAfterAcceptStatus();

        // The image URL must hold a number: it is parsed as a float, formatted and suffixed with
        // "Ks", so text that does not parse throws NumberFormatException.
        tvAmount.setText(SCUtils.numberFormat(Float.parseFloat(message.getImageUrl())) + "Ks");
    }

    private void setTextSize() {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
        btnAccept.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        btnReject.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 9));
        tvContentTransfer.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the right button is handled. The false argument is passed whatever text the button
        // is showing.
        if (id == R.id.btnRight) {
            if (getMessageInteractionListener() != null)
                getMessageInteractionListener().onMytelPayClick(message, false);
        }
    }

    /**
     * The duration code picks the state: 2 means rejected, 1 means accepted, and any other value
     * is still pending. Both final states hide the spinner, make the left button invisible while
     * keeping its space, and disable the grey right button.
     */
    public void updateAfterAcceptStatus() {
        if (message.getDuration() == 2) {
            progressAccept.setVisibility(View.GONE);
            btnAccept.setVisibility(View.VISIBLE);
            btnReject.setVisibility(View.INVISIBLE);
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
            btnAccept.setText(R.string.accepted);
            btnAccept.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        } else {
            btnAccept.setClickable(true);
            btnAccept.setEnabled(true);
            btnReject.setVisibility(View.VISIBLE);
            btnAccept.setVisibility(View.VISIBLE);
            btnReject.setText(mContext.getString(R.string.waiting_for_accept));
            btnReject.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            // While pending with a file id, an upload in progress hides the right button and shows
            // the spinner in its place; otherwise the button reads cancel.
            if (!TextUtils.isEmpty(message.getFileId())) {
                if (message.isUploading()) {
                    btnAccept.setVisibility(View.INVISIBLE);
                    progressAccept.setVisibility(View.VISIBLE);
                } else {
                    btnAccept.setText(R.string.cancel);
                    btnAccept.setVisibility(View.VISIBLE);
                    progressAccept.setVisibility(View.GONE);
                }
            } else {
                btnAccept.setText(mContext.getString(R.string.cancel));
                btnAccept.setVisibility(View.VISIBLE);
            }
            // The active colour is set again on each pending bind because the final states paint
            // the same button grey and the holder can be rebound.
            btnAccept.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextPayRight));
        }
    }
}
