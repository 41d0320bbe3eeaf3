/*
 * Uses an input dialog layout for a message search. onCreate hides the message view, makes the
 * input a single-line field with the keyboard's search action, and wires the buttons. The search
 * button and the keyboard's search key both lead to search(), which ignores blank input or else
 * closes the dialog and passes the text to the listener.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogSearchMessageBinding;

/**
 * Dialog asking for the text to search in the messages; the search button (or the keyboard's
 * search key) hands the trimmed text to the listener.
 */
public class SearchMessageDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = SearchMessageDialog.class.getSimpleName();

    /**
     * When true, the soft keyboard is forced open as the window appears; otherwise the window's
     * default input mode applies.
     */
    private final boolean mShowKeyboard;
    private final DialogResultListener mListener;
    private DialogSearchMessageBinding mBinding;

    /**
     * Gets the text to search.
     */
    public interface DialogResultListener {
        void onDialogResult(String searchTag);
    }

    public SearchMessageDialog(Context context, boolean isShowKeyboard, DialogResultListener listener) {
        super(context, R.style.DialogFullscreen);
        mShowKeyboard = isShowKeyboard;
        mListener = listener;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogSearchMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (mShowKeyboard && getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        mBinding.dialogMessage.setVisibility(View.GONE);
        // Keyboards offer an action key such as search only for single-line fields; a multi-line
        // field would insert a new line instead.
        mBinding.dialogInput.setSingleLine(true);
        mBinding.dialogInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.dialogInput.setOnEditorActionListener((v, actionId, event) -> {
            // Also accepts keyboards that send an Enter key event instead of the search action.
            // Only the key-down event counts, so one press runs search once and not again on
            // key-up.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search();
                // Returning true marks the action as handled, so it is not processed further.
                return true;
            }
            return false;
        });
        mBinding.dialogInput.requestFocus();
        mBinding.dialogButtonPositive.setOnClickListener(this);
        mBinding.dialogButtonNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.dialogButtonPositive) {
            search();
        } else if (v == mBinding.dialogButtonNegative) {
            dismiss();
        }
    }

    /**
     * Input that is only whitespace trims to empty, leaves the dialog open and reports nothing.
     * Otherwise the trimmed text, for example "hello" from "  hello ", goes to the listener after
     * the dialog closes.
     */
    private void search() {
        String text = mBinding.dialogInput.getText() == null ? "" : mBinding.dialogInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        dismiss();
        if (mListener != null) {
            mListener.onDialogResult(text);
        }
    }
}
