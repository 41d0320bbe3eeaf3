/*
 * Collects an avatar, a name and a description for a new channel and hands them to the injected
 * CreateChannelPresenter. The avatar comes from an ACTION_GET_CONTENT image pick whose URI is
 * turned into a file path by FileHelper. Both text fields show live "length/max" counters. The
 * presenter calls back into the package-private methods showDialogLoading, hideDialogLoading,
 * showMessage and onCreateChannelSuccess. onDestroy disposes the presenter so that later callbacks
 * no longer reach this screen.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.createChannel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.common.utils.image.ImageUtils;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.mytel.myid.R;

import javax.inject.Inject;

/**
 * Form that creates the user's video channel: avatar, name and description, after the terms are
 * accepted.
 */
public class CreateChannelActivity extends BaseActivity {
    private static final String TAG = "CreateChannelActivity";
    /**
     * Tags the image-pick request so onActivityResult can recognise its result.
     */
    private static final int REQUEST_PICK_AVATAR = 1001;
    /**
     * Shown as the limit in the counter, for example "12/50"; nothing in this class cuts input at
     * this length.
     */
    private static final int MAX_NAME = 50;
    private static final int MAX_DESCRIPTION = 500;

    @Inject
    CreateChannelPresenter createChannelPresenter;
    @Inject
    Utils utils;
    @Inject
    ImageUtils imageUtils;

    private ImageView ivChannelAvatar;
    private EditText edNameChannel;
    private EditText edDescriptionChannel;
    private TextView tvLimitNameChannel;
    private TextView tvLimitDescriptionChannel;
    private CheckBox checkboxAcceptTerms;
    /**
     * Empty means no avatar chosen; it changes only when a pick resolves to a non-empty path.
     */
    private String avatarPath = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateChannelActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any click can reach createChannelPresenter, which is null until
        // injected.
        activityComponent.inject(this);
        setContentView(R.layout.activity_create_channel);
        ivChannelAvatar = findViewById(R.id.ivChannelAvatar);
        edNameChannel = findViewById(R.id.edNameChannel);
        edDescriptionChannel = findViewById(R.id.edDescriptionChannel);
        tvLimitNameChannel = findViewById(R.id.tvLimitNameChannel);
        tvLimitDescriptionChannel = findViewById(R.id.tvLimitDescriptionChannel);
        checkboxAcceptTerms = findViewById(R.id.checkbox_accept_terms_conditions);
        final TextView btnCompleted = findViewById(R.id.btnCompleted);

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.flChannelAvatar).setOnClickListener(v -> {
            // Lets the user choose an image from any content provider; the result comes back
            // through onActivityResult with REQUEST_PICK_AVATAR.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_AVATAR);
        });
        watchLength(edNameChannel, tvLimitNameChannel, MAX_NAME);
        watchLength(edDescriptionChannel, tvLimitDescriptionChannel, MAX_DESCRIPTION);
        btnCompleted.setOnClickListener(v -> {
            String name = edNameChannel.getText().toString();
            // Trimming before the check rejects a name of only spaces such as "   ", and an
            // unchecked terms box blocks submission with the same generic error toast.
            if (TextUtils.isEmpty(name.trim()) || !checkboxAcceptTerms.isChecked()) {
                showToast(R.string.e601_error_but_undefined);
                return;
            }
            // The raw text is passed on as typed; the presenter does the trimming.
            createChannelPresenter.createChannel(name, edDescriptionChannel.getText().toString(), avatarPath);
        });
    }

    private void watchLength(EditText editText, final TextView tvLimit, final int max) {
        // Sets the counter at once so text already in the field is counted; an empty field shows
        // "0/50" for the name.
        tvLimit.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after every edit, including pastes and deletions.
                tvLimit.setText(s.length() + "/" + max);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick with a URI; a cancelled pick keeps any earlier avatar.
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = FileHelper.getRealPath(this, data.getData());
            // If no file path can be resolved, the old avatarPath and preview stay as they were.
            if (!TextUtils.isEmpty(path)) {
                avatarPath = path;
                ImageManager.showImage(path, ivChannelAvatar);
            }
        }
    }

    /**
     * Called by the presenter just before it sends the request.
     */
    void showDialogLoading() {
        showLoadingDialog("", R.string.loading);
    }

    void hideDialogLoading() {
        hideLoadingDialog();
    }

    void showMessage(String message) {
        // A null or empty message from the server becomes the generic error string.
        showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
    }

    void onCreateChannelSuccess(Channel channel) {
        // The new channel's screen opens first, and finish() removes this form so Back does not
        // return to it.
        utils.openChannelInfo(this, channel);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy(), so a response that arrives later finds the
        // presenter's view null.
        if (createChannelPresenter != null) createChannelPresenter.dispose();
        super.onDestroy();
    }
}
