/*
 * Builds a full-screen scratch-card result from a success flag and a message, using the same
 * icons, strings and colors as the other result dialogs. Both buttons dismiss the dialog. The chat
 * button first sets up the PrisaTor instance and opens its chat view for the subscriber's number.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisator.PrisaTor;
import com.prisator.InitSDKExeption;
import com.prisator.configs.LiveConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Result dialog that, on failure only, offers a support chat through PrisaTor using the
 * fixed LiveConfig below.
 */
public class DialogScratchCardResult extends Dialog {

    BaseSlidingFragmentActivity activity;
    private ImageView ivTop;
    private TextView tvTitle;
    private TextView tvDes;
    private RoundTextView btnOk;
    private RoundTextView btnChat;
    boolean success;
    String content;
    private String title;

    /**
     * Built once per dialog instance and applied again on each chat click.
     */
    LiveConfig config = new LiveConfig(
            "https://chat.example:6201",
            "",
            "sip.example",
            "YOUR_APP_ID",
            "https://chat.example:9090/assets//js/IpccChat.js",
            "voicecall",
            "videocall",
            "YOUR_SIP_PASSWORD",
            true);

    public DialogScratchCardResult(BaseSlidingFragmentActivity activity, boolean success, String content) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        this.content = content;
        this.success = success;
    }

    public DialogScratchCardResult(BaseSlidingFragmentActivity activity, boolean success, String content, String title) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        this.content = content;
        this.success = success;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_scratch_card_result);

        ivTop = findViewById(R.id.ivTop);
        tvTitle = findViewById(R.id.tvTitle);
        tvDes = findViewById(R.id.tvDes);
        btnOk = findViewById(R.id.btnOk);
        btnChat = findViewById(R.id.btnChat);

        if (success) {
            ivTop.setImageResource(R.drawable.ic_paw_success);
            tvTitle.setText(activity.getString(R.string.sc_successful));
            tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.sc_color_success));
            // Visibility is set in both branches, so the layout's default never decides whether
            // chat is offered.
            btnChat.setVisibility(View.GONE);
        } else {
            tvTitle.setText(activity.getString(R.string.sc_fail));
            ivTop.setImageResource(R.drawable.ic_paw_fail);
            tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.sc_color_unsuccess));
            btnChat.setVisibility(View.VISIBLE);
        }

        tvDes.setText(content);


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrisaTor prisaTor = PrisaTor.instance;
                // init and setLiveConfig run on every click, before showChatView. The chat
                // therefore starts with this activity's fragment manager and this dialog's config.
                prisaTor.init(activity.getSupportFragmentManager(), getContext());
                prisaTor.setLiveConfig(config);
                try {
                    // showChatView is declared to throw InitSDKExeption. The failure is only
                    // printed, the user sees no message, and the dialog still closes below.
                    prisaTor.showChatView(SCUtils.getPhoneNumber());
                } catch (InitSDKExeption initSDKExeption) {
                    initSDKExeption.printStackTrace();
                }
                dismiss();
            }
        });
    }
}
