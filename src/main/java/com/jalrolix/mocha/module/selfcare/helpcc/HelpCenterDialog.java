/*
 * Shows a borderless dialog at the bottom of the screen whose rows each close it and then open
 * another screen, using the activity passed in as the starting point. The search row opens the
 * help centre on search results for an empty keyword, the questions row opens it on its default
 * screen, and the chat and messenger rows share one chat-support action. Four rows are hidden on
 * every create, so this method is where to change which contact options appear.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.DialogHelpCenterBinding;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.ClaimScratchCardActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

/**
 * Help entry of the home tab: search the help centre, browse questions and answers, chat with
 * support, claim a damaged scratch card or find a service centre. Ways of contact this app has no
 * screen for are not shown.
 */
public class HelpCenterDialog extends Dialog {
    private static final String TAG = HelpCenterDialog.class.getSimpleName();

    /**
     * Every screen opened from the dialog is started from this activity, which is also the context
     * handed to the Dialog constructor.
     */
    private final BaseSlidingFragmentActivity mActivity;

    public HelpCenterDialog(BaseSlidingFragmentActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android rejects such a request
        // once content has been set, so this call stays first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogHelpCenterBinding binding = DialogHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The transparent background lets only the layout's own shape show, and full width,
        // content height and bottom gravity make the dialog sit across the bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // One listener serves the search bar, its text field and its icon, so a tap anywhere on
        // the bar leads to the same results screen.
        View.OnClickListener search = v -> {
            // The dialog is dismissed before the new screen starts, so it is not still showing
            // over the host when the user comes back.
            dismiss();
            HelpCenterActivity.startSearch(mActivity, "");
        };
        binding.viewSearch.setOnClickListener(search);
        binding.edtSearch.setOnClickListener(search);
        binding.icSearch.setOnClickListener(search);
        binding.viewQA.setOnClickListener(v -> {
            dismiss();
            HelpCenterActivity.start(mActivity);
        });
        View.OnClickListener chat = v -> {
            dismiss();
            SCUtils.doChatSupport(mActivity);
        };
        // The chat and messenger rows share one listener, so both lead to the same support chat.
        binding.viewChat.setOnClickListener(chat);
        binding.viewMessenger.setOnClickListener(chat);
        binding.viewClaimCard.setOnClickListener(v -> {
            dismiss();
            ClaimScratchCardActivity.start(mActivity);
        });
        binding.viewCSC.setOnClickListener(v -> {
            dismiss();
            // Opens the self-care tabs with the store tab chosen through the TYPE extra.
            Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
            intent.putExtra(TabSelfCareActivity.TYPE, TabSelfCareActivity.TAB_STORE);
            mActivity.startActivity(intent);
        });
        // These four rows are hidden on every create, whatever the layout declares.
        binding.viewVoiceCall.setVisibility(View.GONE);
        binding.viewVideoCall.setVisibility(View.GONE);
        binding.viewSendComplaint.setVisibility(View.GONE);
        binding.lnSpeedTest.setVisibility(View.GONE);
    }
}
