/*
 * Shows three size choices as views marked with the selected state. A tap on one writes that size
 * to SettingBusiness and then tells the listener, while the negative view closes without any
 * change. The binding is created in onCreate, and onClick can rely on it because the click
 * listeners are only attached there.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogSelectFontSizeBinding;
import com.jalrolix.mocha.business.SettingBusiness;

/**
 * Dialog to pick the chat font size: small (1), medium (2) or large (3). The current size is
 * marked; picking one saves it and reports it.
 */
public class DialogChangeFontSize extends Dialog implements View.OnClickListener {
    private static final String TAG = DialogChangeFontSize.class.getSimpleName();
    public static final int SIZE_SMALL = 1;
    public static final int SIZE_MEDIUM = 2;
    public static final int SIZE_LARGE = 3;

    private final PositiveListener<Integer> mListener;
    private DialogSelectFontSizeBinding mBinding;

    public DialogChangeFontSize(Context context, PositiveListener<Integer> listener) {
        super(context, R.style.DialogFullscreen);
        mListener = listener;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogSelectFontSizeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Only the view matching the stored size is marked; a stored value outside 1 to 3 marks
        // none.
        int current = SettingBusiness.getInstance(getContext()).getFontSize();
        mBinding.dialogFontSizeSmall.setSelected(current == SIZE_SMALL);
        mBinding.dialogFontSizeMedium.setSelected(current == SIZE_MEDIUM);
        mBinding.dialogFontSizeLarge.setSelected(current == SIZE_LARGE);
        mBinding.dialogFontSizeSmall.setOnClickListener(this);
        mBinding.dialogFontSizeMedium.setOnClickListener(this);
        mBinding.dialogFontSizeLarge.setOnClickListener(this);
        mBinding.dialogFontSizeNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int size;
        if (v == mBinding.dialogFontSizeSmall) {
            size = SIZE_SMALL;
        } else if (v == mBinding.dialogFontSizeMedium) {
            size = SIZE_MEDIUM;
        } else if (v == mBinding.dialogFontSizeLarge) {
            size = SIZE_LARGE;
        } else {
            dismiss();
            return;
        }
        // The size is saved before dismiss and the callback, so the listener already reads the new
        // size from settings.
        SettingBusiness.getInstance(getContext()).setFontSize(size);
        dismiss();
        if (mListener != null) {
            mListener.onPositive(size);
        }
    }
}
