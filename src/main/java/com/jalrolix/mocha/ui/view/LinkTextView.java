package com.jalrolix.mocha.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.EmoTextHelper;

/**
 * Description text with clickable links (web links, app links, phone numbers, mail addresses,
 * reported to OnLinkListener with their type) that can be shown collapsed: a text longer than the
 * read-more length is cut there and ends with a clickable "see more" (OnReadMoreListener).
 */
public class LinkTextView extends AppCompatTextView {
    private static final String TAG = LinkTextView.class.getSimpleName();
    private static final int DEFAULT_LENGTH_READ_MORE = 150;
    private static final String ELLIPSIS = "\u2026 ";

    private int mLengthReadMore = DEFAULT_LENGTH_READ_MORE;
    private int mColorReadMoreRes;
    private int mColorLinkRes;
    private int mReadMoreRes = R.string.see_more;
    private OnReadMoreListener mOnReadMoreListener;
    private OnLinkListener mOnLinkListener;

    /**
     * The "see more" at the end of a collapsed text was tapped.
     */
    public interface OnReadMoreListener {
        void onReadMore();
    }

    /**
     * A link was tapped; type 1 phone number, 2 mail address, 3 web link, 4 app link.
     */
    public interface OnLinkListener {
        void onLink(String link, int type);
    }

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnReadMoreListener(OnReadMoreListener listener) {
        mOnReadMoreListener = listener;
    }

    public void setOnLinkListener(OnLinkListener listener) {
        mOnLinkListener = listener;
    }

    /**
     * Number of characters shown when collapsed.
     */
    public void setLengthReadMore(int length) {
        mLengthReadMore = Math.max(0, length);
    }

    public void setColorReadMore(int colorRes) {
        mColorReadMoreRes = colorRes;
    }

    public void setColorLink(int colorRes) {
        mColorLinkRes = colorRes;
    }

    /**
     * Text of the read-more link.
     */
    public void setReadMore(int stringRes) {
        mReadMoreRes = stringRes;
    }

    /**
     * Shows the text, collapsed (cut at the read-more length) or in full.
     */
    public void asyncSetText(String text, boolean collapse) {
        String content = text == null ? "" : text;
        boolean cut = collapse && content.length() > mLengthReadMore;
        SpannableStringBuilder builder = new SpannableStringBuilder(cut ? content.substring(0, mLengthReadMore) : content);
        if (mOnLinkListener != null) {
            EmoTextHelper.addSmartText(builder, (link, type) -> {
                if (mOnLinkListener != null) {
                    mOnLinkListener.onLink(link, type);
                }
            }, EmoTextHelper.resolveColor(getContext(), mColorLinkRes));
        }
        if (cut) {
            builder.append(ELLIPSIS);
            int start = builder.length();
            builder.append(getContext().getString(mReadMoreRes));
            final int color = EmoTextHelper.resolveColor(getContext(), mColorReadMoreRes);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mOnReadMoreListener != null) {
                        mOnReadMoreListener.onReadMore();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    if (color != 0) {
                        ds.setColor(color);
                    }
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(TextUtils.isEmpty(builder) ? "" : builder);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return EmoTextHelper.onTouchEvent(this, event, super::onTouchEvent);
    }
}
