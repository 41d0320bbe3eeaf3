/*
 * Shows a full-screen result dialog after a prize claim, with its picture and text chosen by the
 * boolean passed to the constructor. True gives the congratulation image and strings, and false
 * gives the prompt to create a payment account. The constructor stores the flag and the activity
 * before calling init(), because init() reads both to pick the image and texts. Two buttons only
 * dismiss the dialog, while the create button opens another installed app by its package name
 * through Utilities.openApp.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Utilities;

public class BigPrizeDialog extends Dialog {

    private ImageView ivPrize;
    private ImageView ivBackground;
    private TextView tvTitle;
    private TextView tvDesPrize;
    private RoundTextView tvMaybeLater;
    private RoundTextView tvCreateNow;
    private RoundTextView tvOk;
    /**
     * Set once at construction and never changed afterwards, so showing the other outcome needs a
     * new dialog.
     */
    private boolean hasAccountMytelPay;
    private BaseSlidingFragmentActivity context;

    public BigPrizeDialog(@NonNull BaseSlidingFragmentActivity context, boolean hasAccountMytelPay) {
        super(context, R.style.dialog_big_prize);
        // The content view must be set before init(), because every findViewById there searches
        // this layout and would return null otherwise.
        setContentView(R.layout.popup_shake_big_prize);
        // Stretches the window to fill the screen; without it the dialog keeps the size its style
        // gives it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.hasAccountMytelPay = hasAccountMytelPay;
        this.context = context;
        init();
    }

    private void init() {
        ivPrize = findViewById(R.id.ivPrize);
        ivBackground = findViewById(R.id.ivBackground);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesPrize = findViewById(R.id.tvDesPrize);
        tvMaybeLater = findViewById(R.id.tvMaybeLater);
        tvCreateNow = findViewById(R.id.tvCreateNow);
        tvOk = findViewById(R.id.tvOK);

        // The description takes the LATO_LIGHT entry from the shared FontLoader cache, which is
        // filled on first use.
        FontLoader.getInstant(ApplicationController.self()).setTypeface(context, new TextView[]{tvDesPrize}, FontLoader.Font.LATO_LIGHT);

        // One flag drives both the image here and the title and description strings below, so they
        // always match each other.
        Glide.with(context)
                .load(hasAccountMytelPay ? R.drawable.ic_shake_take_prize : R.drawable.ic_shake_install_mytelpay)
                .into(ivPrize);

        if (hasAccountMytelPay) {
            tvTitle.setText(context.getResources().getString(R.string.sg_congratulation));
            tvDesPrize.setText(context.getResources().getString(R.string.sg_congratulation_des));
        } else {
            tvTitle.setText(context.getResources().getString(R.string.sg_create_mytelpay));
            tvDesPrize.setText(context.getResources().getString(R.string.sg_create_mytelpay_des));
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvMaybeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvCreateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss the dialog; only OK and maybe later close it.
                Utilities.openApp(context, "com.mytelpay.eu");
            }
        });
    }
}
