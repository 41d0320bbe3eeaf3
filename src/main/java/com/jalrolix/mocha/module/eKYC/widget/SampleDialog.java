/*
 * The constructor's values are held until onCreate, which fills the layout on the first show. The
 * close button is the only control and just dismisses the dialog.
 */
package com.jalrolix.mocha.module.eKYC.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jalrolix.mocha.app.databinding.DialogSampleEkycBinding;

/**
 * Shows a sample picture of what to capture (a card side or a selfie), with its title and, for a
 * card, the side.
 */
public class SampleDialog extends Dialog {
    private final String mTitle;
    private final String mSide;
    private final int mImageRes;

    /**
     * The title, side and image are fixed here; there are no setters to change them later.
     */
    public SampleDialog(@NonNull Context context, String title, String side, int imageRes) {
        super(context);
        mTitle = title;
        mSide = side;
        mImageRes = imageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSampleEkycBinding binding = DialogSampleEkycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The transparent background means only the layout's own shape shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvTitle.setText(mTitle);
        binding.tvSide.setText(mSide);
        // A null or empty side hides its line, as for a selfie sample.
        binding.tvSide.setVisibility(TextUtils.isEmpty(mSide) ? View.GONE : View.VISIBLE);
        binding.img.setImageResource(mImageRes);
        binding.btnClose.setOnClickListener(v -> dismiss());
    }
}
