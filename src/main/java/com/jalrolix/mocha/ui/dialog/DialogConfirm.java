/*
 * Builds a general confirm dialog with an optional title, a message that can be plain or HTML
 * whose links go to a listener, up to two buttons, and optional colors and background. Setters
 * only store values. onCreate picks one of three layouts, looks up the views, applies the stored
 * values in drawDetail and wires the buttons, so every setter must run before the dialog is first
 * shown. A button click passes the entry to the positive or negative listener and then dismisses,
 * and dismiss notifies the dismiss listener.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.util.Log;

public class DialogConfirm extends Dialog implements View.OnClickListener {
    private BaseSlidingFragmentActivity activity;
    private HyperlinkListener hyperLinkListener;
    private NegativeListener<Object> negativeListener;
    private PositiveListener<Object> positiveListener;
    private DismissListener dismissListener;
    private String label;
    private String msg;
    private String positiveLabel;
    private String negativeLabel;
    private Object mEntry;
    private boolean useHtml = false;
    private boolean isSuccess;
    private boolean isProfile;
    private Button mBtnNegative;
    private Button mBtnPositive;
    private TextView mTvwTitle;
    private TextView mTvwMessage;
    private View mViewDivider;
    private View mViewParent;
    private int buttonColor;
    private int negativeButtonColor;
    private int messageTextColor;
    private int mResId;

    /**
     * Unlike the activity constructor, this one leaves the activity field unset.
     */
    public DialogConfirm(Context context, boolean cancerable) {
        super(context, R.style.DialogFullscreen);
        setCancelable(cancerable);
    }

    public DialogConfirm(BaseSlidingFragmentActivity activity, boolean cancerable) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        setCancelable(cancerable);
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * These flags are read only in onCreate to choose the layout, and in drawDetail to decide the
     * divider and the positive button color.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean getIsProfile() {
        return isProfile;
    }

    public void setIsProfile(boolean isProfile) {
        this.isProfile = isProfile;
    }

    public DialogConfirm setEntry(Object entry) {
        this.mEntry = entry;
        return this;
    }

    public DialogConfirm setLabel(String label) {
        this.label = label;
        return this;
    }

    public DialogConfirm setMessage(String msg) {
        this.msg = msg;
        return this;
    }

    public DialogConfirm setUseHtml(boolean useHtml) {
        this.useHtml = useHtml;
        return this;
    }

    public DialogConfirm setNegativeLabel(String negative) {
        this.negativeLabel = negative;
        return this;
    }

    public DialogConfirm setPositiveLabel(String positive) {
        this.positiveLabel = positive;
        return this;
    }

    public DialogConfirm setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public DialogConfirm setPositiveListener(PositiveListener<Object> positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public DialogConfirm setHyperLinkListener(HyperlinkListener linkListener) {
        this.hyperLinkListener = linkListener;
        return this;
    }

    public DialogConfirm setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * requestWindowFeature must come before setContentView, because Android rejects window feature
     * requests once content has been added. The profile layout takes precedence when both flags
     * are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isProfile) {
            setContentView(R.layout.dialog_confirm_profile);
        } else if (isSuccess) {
            setContentView(R.layout.dialog_confirm_success);
        } else {
            setContentView(R.layout.dialog_confirm);
        }
        findComponentViews();
        drawDetail();
        setListener();
    }

    @Override
    public void dismiss() {
        Log.d("DialogConfirm", "dismiss");
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirm_button_positive:
                if (positiveListener != null) {
                    positiveListener.onPositive(mEntry);
                }
                break;
            case R.id.dialog_confirm_button_negative:
                if (negativeListener != null) {
                    negativeListener.onNegative(mEntry);
                }
                break;
            default:
                break;
        }
        dismiss();
    }


    private void findComponentViews() {
        mTvwTitle = findViewById(R.id.dialog_confirm_label);
        mTvwMessage = findViewById(R.id.dialog_confirm_message);
        mViewDivider = findViewById(R.id.dialog_confirm_divider);
        mBtnNegative = findViewById(R.id.dialog_confirm_button_negative);
        mBtnPositive = findViewById(R.id.dialog_confirm_button_positive);
        mViewParent = findViewById(R.id.viewParent);
    }

    private void setListener() {
        mBtnPositive.setOnClickListener(this);
        mBtnNegative.setOnClickListener(this);
    }

    private void drawDetail() {
        // An empty or null label hides the title row instead of showing a blank line.
        if (TextUtils.isEmpty(label)) {
            mTvwTitle.setVisibility(View.GONE);
        } else {
            mTvwTitle.setVisibility(View.VISIBLE);
            mTvwTitle.setText(label);
        }

        if (TextUtils.isEmpty(msg)) {
            mTvwMessage.setVisibility(View.GONE);
        } else {
            mTvwMessage.setVisibility(View.VISIBLE);
            // In HTML mode, links are rerouted to the hyperlink listener rather than set as plain
            // text.
            if (useHtml) {
                setTextViewHTML(mTvwMessage, msg);
            } else {
                mTvwMessage.setText(msg);
            }
        }

        // With neither label set, both buttons and the divider are hidden, leaving the dialog
        // without buttons.
        if (TextUtils.isEmpty(negativeLabel) && TextUtils.isEmpty(positiveLabel)) {
            mViewDivider.setVisibility(View.GONE);
            mBtnNegative.setVisibility(View.GONE);
            mBtnPositive.setVisibility(View.GONE);
        } else {
            // The divider appears only in the plain layout, even when buttons are shown.
            if (isProfile || isSuccess) {
                mViewDivider.setVisibility(View.GONE);
            } else {
                mViewDivider.setVisibility(View.VISIBLE);
            }
            // Each button is shown only if its label is non-empty. For example, with no negative
            // label and a positive label of "OK", only the positive button appears, and it reads
            // "OK".
            if (TextUtils.isEmpty(negativeLabel)) {
                mBtnNegative.setVisibility(View.GONE);
                mBtnPositive.setVisibility(View.VISIBLE);
                mBtnPositive.setText(positiveLabel);
            } else if (TextUtils.isEmpty(positiveLabel)) {
                mBtnNegative.setVisibility(View.VISIBLE);
                mBtnPositive.setVisibility(View.GONE);
                mBtnNegative.setText(negativeLabel);
            } else {
                mBtnNegative.setVisibility(View.VISIBLE);
                mBtnPositive.setVisibility(View.VISIBLE);
                mBtnNegative.setText(negativeLabel);
                mBtnPositive.setText(positiveLabel);
            }
        }
        // Zero means unset, so a color value of 0 can never be applied. In the profile layout, any
        // non-zero value turns the positive text white instead of using the given color.
        if (buttonColor != 0) {
            if (isProfile) {
                mBtnPositive.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else
                mBtnPositive.setTextColor(buttonColor);
        }
        if (negativeButtonColor != 0) {
            mBtnNegative.setTextColor(negativeButtonColor);
        }
        if (messageTextColor != 0) {
            mTvwMessage.setTextColor(messageTextColor);
        }
        // A resource id of 0 keeps the background defined in the layout.
        if (mResId != 0) {
            mViewParent.setBackgroundResource(mResId);
        }
    }

    /**
     * These color and background setters return void, so unlike the others they cannot be chained.
     * Their values are applied only in drawDetail.
     */
    public void setButtonTextColor(int color) {
        buttonColor = color;
    }

    public void setNegativeButtonTextColor(int color) {
        negativeButtonColor = color;
    }

    public void setMessageTextColor(int color) {
        messageTextColor = color;
    }

    public void setResId(int mResId) {
        this.mResId = mResId;
    }

    /**
     * The HTML is parsed into spans, and each URLSpan is swapped for a ClickableSpan that calls
     * the hyperlink listener instead of opening the address. LinkMovementMethod is required for
     * the TextView to deliver taps to those spans.
     */
    public void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The new span copies the original's start, end and flags so it covers the same text. The
     * original URLSpan is then removed so only the listener reacts to the tap; with no listener
     * set, the tap does nothing.
     */
    public void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                if (hyperLinkListener != null) {
                    hyperLinkListener.onClickHyperLink(span.getURL());
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }
}
