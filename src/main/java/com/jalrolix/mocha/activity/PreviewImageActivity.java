package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.message.GridImageThreadFragment;
import com.jalrolix.mocha.fragment.message.PreviewImageThreadFragment;
import com.jalrolix.mocha.fragment.message.PreviewSingleImageFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows chat images full screen, in one of three modes chosen at launch. A thread id of -2 shows
 * one standalone image with a title and link. Other ids show a grid of the thread's images, or a
 * preview opened at a given image path. It also starts the crop screen for a thread background or
 * an avatar. It receives the crop and message-forward results in onActivityResult and waits there
 * until application data is ready before acting on them.
 */
public class PreviewImageActivity extends BaseSlidingFragmentActivity {
    public static final String TAG = PreviewImageActivity.class.getSimpleName();
    public static final String MESSAGE_ID_CLICKED = "message_id";
    public static final String PARAM_LINK_IMAGE = "link_image";
    public static final String PARAM_CURRENT_IMAGE = "current_image";
    public static final String PARAM_THREAD_MESSAGE_ID = "thread_message_id";
    public static final String PARAM_PRIVATE = "private";
    public static final String PARAM_WAREHOUSE = "warehouse";
    /**
     * This holds the same "link_image" key as PARAM_LINK_IMAGE, so either constant reads the same
     * extra.
     */
    public static final String PARAM_LINK = "link_image";
    public static final String PARAM_FILE_PATH = "file_path";
    public static final String PARAM_TIMESTAMP = "timestamp";
    public static final String PARAM_TITLE = "title";
    private MessageBusiness mMessageBusiness;
    private ApplicationController mApp;
    /**
     * The thread being browsed, also used when a cropped background is applied in
     * processOnActivityResult.
     */
    private int threadId;
    private String oldCurrentImagePath;
    private String title;
    private String linkImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, " onCreate ... ");
        changeStatusBar(true);
        setContentView(R.layout.activity_detail);
        setToolBar(findViewById(R.id.tool_bar));
        mApp = (ApplicationController) getApplication();
        mMessageBusiness = mApp.getMessageBusiness();
        // Saved state takes precedence over the intent. Without an intent the activity finishes
        // before any fragment is added.
        if (savedInstanceState != null) {
            threadId = savedInstanceState.getInt(PARAM_THREAD_MESSAGE_ID);
            oldCurrentImagePath = savedInstanceState.getString(PARAM_CURRENT_IMAGE);
            title = savedInstanceState.getString(PARAM_TITLE);
            linkImage = savedInstanceState.getString(PARAM_LINK_IMAGE);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra gives -1, not -2, so that launch goes to the grid or preview
                // branch.
                threadId = intent.getIntExtra(PARAM_THREAD_MESSAGE_ID, -1);
                oldCurrentImagePath = intent.getStringExtra(PARAM_CURRENT_IMAGE);
                title = intent.getStringExtra(PARAM_TITLE);
                linkImage = intent.getStringExtra(PARAM_LINK_IMAGE);
            } else {
                finish();
                return;
            }
        }
        // a thread id of -2 marks a single standalone image
        if (threadId == -2) {
            displayPreviewSingleImageFragment(oldCurrentImagePath, title, linkImage);
        } else {
            // A null or empty current image path shows the thread's grid. Otherwise the preview
            // opens at that image.
            if (TextUtils.isEmpty(oldCurrentImagePath)) {
                displayGridImageThreadFragment(threadId);
            } else {
                displayPreviewImageThreadFragment(threadId, oldCurrentImagePath, false);
            }
        }
        trackingScreen(TAG);
    }

    private void displayGridImageThreadFragment(int threadId) {
        executeFragmentTransaction(
                GridImageThreadFragment.newInstance(threadId),
                R.id.fragment_container, false, false);
    }

    public void displayPreviewImageThreadFragment(int threadId, String currentImage, boolean isPrivate) {
        // Both preview modes hide the toolbar, while the grid keeps it.
        getToolBarView().setVisibility(View.GONE);
        executeFragmentTransaction(
                PreviewImageThreadFragment.newInstance(threadId, currentImage),
                R.id.fragment_container, isPrivate, false);
    }

    public void displayPreviewSingleImageFragment(String filePath, String title, String linkImage) {
        getToolBarView().setVisibility(View.GONE);
        executeFragmentTransaction(
                PreviewSingleImageFragment.newInstance(title, filePath, linkImage),
                R.id.fragment_container, false, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // close menu over flow
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Title and link are not stored, so a recreated single-image view reads both as null.
        outState.putInt(PARAM_THREAD_MESSAGE_ID, threadId);
        outState.putString(PARAM_CURRENT_IMAGE, oldCurrentImagePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "on Destroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Log.i(TAG, "onActivityResult requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled at once when data is ready. Otherwise a new thread waits and
        // handles it later.
        if (!mApp.isDataReady()) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    // The loop checks every 200 ms. An interruption is only logged and the loop
                    // continues, so processOnActivityResult then runs on this worker thread.
                    while (!mApp.isDataReady()) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "InterruptedException", e);
                        }
                    }
                    processOnActivityResult(requestCode, resultCode, data);
                }
            };
            thread.start();
        } else {
            processOnActivityResult(requestCode, resultCode, data);
        }

    }

    private void processOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as a cancelled crop, are ignored for every request
        // code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // This is a message forward. The target thread comes from the "thread_message" extra,
            // or else is found or created for "contact_number". The chat then opens with a
            // one-item list holding the forwarded message.
            case 26:
                if (data != null) {
                    ReengMessage message = (ReengMessage) data.getSerializableExtra("reeng_message");
                    ThreadMessage threadMessage = null;
                    if (data.hasExtra("thread_message")) {
                        threadMessage = (ThreadMessage) data.getSerializableExtra("thread_message");
                    } else {
                        String numberSend = data.getStringExtra("contact_number");
                        threadMessage = mMessageBusiness.findExistingOrCreateNewThread(numberSend);
                    }
                    if (threadMessage != null) {
                        ArrayList<ReengMessage> listMsg = new ArrayList<>();
                        listMsg.add(message);
                        NavigateActivityHelper.navigateToChatDetail(this, threadMessage, listMsg);
                    }
                }
                break;
            case 1032:
                // This is the avatar crop started by cropAvatarImage. The cropped file path is
                // handed to the account upload task, and then success is shown.
                if (data == null) {
                    return;
                }
                String imagePath = data.getStringExtra("image-output-path");
                mApp.getReengAccountBusiness().processUploadAvatarTask(imagePath, true);
                showToast(R.string.change_setting_success);
                break;
            case 1031:
                if (data != null) {
                    //ko resize nua crop la bg luon
                    String path = data.getStringExtra("image-output-path");
                    if (path != null) {
                        // This is the background crop started by cropBackgroundImage. It applies
                        // to this activity's threadId field, not to the id passed to that method.
                        // The thread is saved before the force-update flag is set on it.
                        ThreadMessage mCurrentThread = mMessageBusiness.getThreadById(threadId);
                        mCurrentThread.setBackground(path);
                        mMessageBusiness.updateThreadMessage(mCurrentThread);
                        mCurrentThread.setForeUpdateBg(true);
                        showToast(R.string.change_setting_success);
                    }
                }
                break;


        }
    }

    public void cropBackgroundImage(String path, int threadId) {

        // The output location comes from the thread id as a string, so each thread has its own
        // background file. For example, thread 7 gives the path for "7".
        final String outPath = ImageHelper.getInstance(this).getBackgroundImagePath(String.valueOf(threadId));
        final File file = new File(outPath);
        final File inputFile = new File(path);
        try {
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("image-path", inputFile.getAbsolutePath());
            intent.putExtra("image-output-path", file.getPath());
            intent.putExtra("PHOTO_FULL_SCREEN", true);
            intent.putExtra("return-data", false);
            // The crop result returns through onActivityResult with request code 1031.
            this.startActivityForResult(intent, 1031);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showError(R.string.file_not_found_exception, null);
        }
    }

    public void cropAvatarImage(String path) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The output file is named "avatar" plus the current milliseconds plus ".jpg" in the
        // .cpthumbs folder. Calls made at different milliseconds therefore write different files.
        File outPathFile = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs", "" + "/avatar" + timeStamp + ".jpg");
        final File inputFile = new File(path);
        try {
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("image-path", inputFile.getAbsolutePath());
            intent.putExtra("image-output-path", outPathFile.getPath());
            intent.putExtra("MASK_OVAL", true);
            intent.putExtra("return-data", false);
            // The crop result returns with request code 1032, which triggers the avatar upload.
            startActivityForResult(intent, 1032);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showError(R.string.file_not_found_exception, null);
        }
    }
}
