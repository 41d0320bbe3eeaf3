/*
 * Shows a full-screen prize message over the given activity. onCreate inflates the layout, sets
 * the text and shows the claim button only when showClaim is true. It also plays a splash sound
 * through the activity. Each action button does its work through the activity and then dismisses
 * the dialog, while the close button just dismisses it.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class DialogWinPrizePAW extends Dialog {
    private static final String TAG = "DialogWinPrizePAW";
    Animation aniSlide;
    /**
     * Needed beyond the constructor for loading the animation, playing the sound, taking the
     * screenshot and opening the claim reward.
     */
    BaseSlidingFragmentActivity activity;
    String content;
    private boolean showClaim;
    private ImageView ivGif, ivClose, ivClaim, ivShare;
    private TextView tvContent;
    private View vParent;

    public DialogWinPrizePAW(BaseSlidingFragmentActivity activity, String content, boolean showClaim) {
        // The DialogFullscreenV2 theme from the app's resources is passed to the Dialog
        // constructor.
        super(activity, R.style.DialogFullscreenV2);
        this.activity = activity;
        this.content = content;
        this.showClaim = showClaim;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title invisible
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Setup layout
        setContentView(R.layout.dialog_paw_win_prize);
        aniSlide = AnimationUtils.loadAnimation(activity, R.anim.sc_zoom_in);
        ivGif = (ImageView) findViewById(R.id.ivGif);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivClaim = (ImageView) findViewById(R.id.ivClaim);
        ivShare = (ImageView) findViewById(R.id.ivShare);
        vParent = findViewById(R.id.vParent);
        tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
        // Visibility is set in both branches, so the layout's default has no effect on the claim
        // button.
        if (showClaim) {
            ivClaim.setVisibility(View.VISIBLE);
        }
        else {
            ivClaim.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The claim flow is started before the dialog is dismissed.
                SCUtils.openClaimReward(activity);
                dismiss();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is asked to share a screenshot before dismiss is called.
                activity.shareScreenShot();
                dismiss();
            }
        });
        // Runs inside onCreate, so the sound plays when the dialog is first created and shown.
        activity.playSound(R.raw.paw_water_splash, false);
    }
}
