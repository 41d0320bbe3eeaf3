/*
 * Tag-completion text field that, once sending is enabled through setEditerAction, rewrites the
 * IME options of each new input connection. The keyboard's enter key then performs the configured
 * action instead of the existing one. On API 23 and above, the dropdown background resource is
 * loaded as a drawable through ContextCompat.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.content.ContextCompat;

import com.jalrolix.mocha.helper.Version;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;

public class MultiLineEdittextTag extends TagsCompletionView {
    private static final String TAG = MultiLineEdittextTag.class.getSimpleName();
    private boolean mIsSend = false;
    private int mActionEditerInfo;

    public MultiLineEdittextTag(Context context) {
        super(context);
    }

    public MultiLineEdittextTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLineEdittextTag(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Read only in onCreateInputConnection, so a change applies from the next connection the
     * keyboard opens.
     */
    public void setEditerAction(boolean isSend, int actionEditerInfo) {
        mIsSend = isSend;
        mActionEditerInfo = actionEditerInfo;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        if (mIsSend) {
            // mask holds only bits already set, so XOR clears them. For example, DONE (6) ^ 6
            // gives 0, and OR with SEND (4) gives SEND.
            int mask = EditorInfo.IME_MASK_ACTION & editorInfo.imeOptions;
            // The action is swapped only when the configured action differs from the current
            // one. If they are the same, the current action stays.
            if (mActionEditerInfo != mask) {
                // we need clear mask
                editorInfo.imeOptions ^= mask;
                // we need set mask
                editorInfo.imeOptions |= mActionEditerInfo;
            }
            // In a multi-line field this flag makes enter insert a newline, so it is removed to
            // let enter fire the action.
            if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
                editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }
        return connection;
    }

    @Override
    public void setDropDownBackgroundResource(int id) {
        if (Version.hasM()) {
            setDropDownBackgroundDrawable(ContextCompat.getDrawable(getContext(), id));
        } else {
            super.setDropDownBackgroundResource(id);
        }
    }
}
