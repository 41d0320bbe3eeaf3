/*
 * Builds a text-input dialog from values gathered by chained setters. drawDetail reads them once
 * in onCreate to set the title, message, input mode, length limit, prefilled text and button
 * labels. A text watcher calls updatePositiveState on every edit, keeping the positive button's
 * enabled state in step with the trimmed input. Both buttons close the dialog through the
 * overridden dismiss, so the DismissListener fires before the positive or negative callback.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogEditTextBinding;
import com.jalrolix.mocha.util.Log;

/**
 * Dialog with a title and one text field. The positive button hands the typed text (trimmed) to
 * the PositiveListener; with setCheckEnable(true) it is enabled only when the text is not empty and
 * differs from the old content. Setters must be called before show().
 */
public class DialogEditText extends Dialog implements View.OnClickListener {
    private static final String TAG = DialogEditText.class.getSimpleName();

    private String mLabel;
    private String mMessage;
    private boolean mSelectAll;
    private String mOldContent;
    private String mTextHint;
    private String mPositiveLabel;
    private String mNegativeLabel;
    private boolean mCheckEnable;
    private boolean mMultiLine;
    /**
     * Any value of 0 or below leaves the input without a length filter, since drawDetail applies
     * the filter only when the value is greater than 0.
     */
    private int mMaxLength = -1;
    private PositiveListener<String> mPositiveListener;
    private NegativeListener<Object> mNegativeListener;
    private DismissListener mDismissListener;
    private DialogEditTextBinding mBinding;

    public DialogEditText(Context context, boolean isCancelable) {
        super(context, R.style.DialogFullscreen);
        setCancelable(isCancelable);
    }

    public DialogEditText setLabel(String label) {
        this.mLabel = label;
        return this;
    }

    /**
     * Text shown under the title (null or empty: none).
     */
    public DialogEditText setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    /**
     * Selects the old content when the dialog opens, so typing replaces it.
     */
    public DialogEditText setSelectAll(boolean selectAll) {
        this.mSelectAll = selectAll;
        return this;
    }

    public DialogEditText setOldContent(String oldContent) {
        this.mOldContent = oldContent;
        return this;
    }

    public DialogEditText setTextHint(String textHint) {
        this.mTextHint = textHint;
        return this;
    }

    public DialogEditText setPositiveLabel(String positiveLabel) {
        this.mPositiveLabel = positiveLabel;
        return this;
    }

    public DialogEditText setNegativeLabel(String negativeLabel) {
        this.mNegativeLabel = negativeLabel;
        return this;
    }

    public DialogEditText setCheckEnable(boolean checkEnable) {
        this.mCheckEnable = checkEnable;
        return this;
    }

    public DialogEditText setMultiLine(boolean multiLine) {
        this.mMultiLine = multiLine;
        return this;
    }

    /**
     * @param maxLength longest text allowed, -1 for no limit
     */
    public DialogEditText setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        return this;
    }

    public DialogEditText setPositiveListener(PositiveListener<String> positiveListener) {
        this.mPositiveListener = positiveListener;
        return this;
    }

    public DialogEditText setNegativeListener(NegativeListener negativeListener) {
        this.mNegativeListener = negativeListener;
        return this;
    }

    public DialogEditText setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogEditTextBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            // Asks for the soft keyboard to appear as the dialog opens, together with the focus
            // request in drawDetail.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        drawDetail();
    }

    private void drawDetail() {
        if (TextUtils.isEmpty(mLabel)) {
            mBinding.dialogTitle.setVisibility(View.GONE);
        } else {
            mBinding.dialogTitle.setVisibility(View.VISIBLE);
            mBinding.dialogTitle.setText(mLabel);
        }
        if (TextUtils.isEmpty(mMessage)) {
            mBinding.dialogMessage.setVisibility(View.GONE);
        } else {
            mBinding.dialogMessage.setVisibility(View.VISIBLE);
            mBinding.dialogMessage.setText(mMessage);
        }
        if (mMultiLine) {
            // In multi-line mode the field can grow to 5 lines and capitalises sentences;
            // otherwise it stays on one line.
            mBinding.dialogInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            mBinding.dialogInput.setSingleLine(false);
            mBinding.dialogInput.setMaxLines(5);
        } else {
            mBinding.dialogInput.setSingleLine(true);
        }
        if (mMaxLength > 0) {
            mBinding.dialogInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        }
        if (!TextUtils.isEmpty(mTextHint)) {
            mBinding.dialogInput.setHint(mTextHint);
        }
        if (!TextUtils.isEmpty(mOldContent)) {
            // The old content is cut to the limit by hand so the text and old.length() agree. With
            // a limit of 5, old content "Hello world" becomes "Hello" and the cursor goes to
            // position 5.
            String old = mMaxLength > 0 && mOldContent.length() > mMaxLength
                    ? mOldContent.substring(0, mMaxLength) : mOldContent;
            mBinding.dialogInput.setText(old);
            if (mSelectAll) {
                mBinding.dialogInput.selectAll();
            } else {
                mBinding.dialogInput.setSelection(old.length());
            }
        }
        // Without a label the positive button reads R.string.ok, whereas the negative button is
        // hidden instead.
        mBinding.dialogButtonPositive.setText(TextUtils.isEmpty(mPositiveLabel)
                ? getContext().getString(R.string.ok) : mPositiveLabel);
        if (TextUtils.isEmpty(mNegativeLabel)) {
            mBinding.dialogButtonNegative.setVisibility(View.GONE);
        } else {
            mBinding.dialogButtonNegative.setVisibility(View.VISIBLE);
            mBinding.dialogButtonNegative.setText(mNegativeLabel);
        }
        mBinding.dialogButtonPositive.setOnClickListener(this);
        mBinding.dialogButtonNegative.setOnClickListener(this);
        mBinding.dialogInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePositiveState();
            }
        });
        mBinding.dialogInput.requestFocus();
        // Runs once here so the button starts in the right state before any typing: with the check
        // on and old content "Anna", it starts disabled.
        updatePositiveState();
    }

    private void updatePositiveState() {
        if (!mCheckEnable) {
            mBinding.dialogButtonPositive.setEnabled(true);
            return;
        }
        // Both sides are trimmed, so old "Anna" and typed " Anna " count as unchanged and keep the
        // button off, as does input that is empty or only spaces.
        String text = getInputText();
        boolean changed = !text.equals(mOldContent == null ? "" : mOldContent.trim());
        mBinding.dialogButtonPositive.setEnabled(!TextUtils.isEmpty(text) && changed);
    }

    private String getInputText() {
        // Never returns null: a missing Editable gives an empty string.
        return mBinding.dialogInput.getText() == null ? "" : mBinding.dialogInput.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.dialogButtonPositive) {
            // The text is read before dismiss. The listener gets the trimmed text, which may be
            // empty when the check is off.
            String text = getInputText();
            dismiss();
            if (mPositiveListener != null) {
                mPositiveListener.onPositive(text);
            }
        } else if (v == mBinding.dialogButtonNegative) {
            dismiss();
            if (mNegativeListener != null) {
                // The negative callback always receives null.
                mNegativeListener.onNegative(null);
            }
        }
    }

    @Override
    public void dismiss() {
        // Every close goes through this method, including a cancel by back press. The
        // DismissListener runs after super.dismiss and before the button callbacks in onClick.
        Log.d(TAG, "dismiss");
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}
