/*
 * Feedback screen where the user writes text, attaches photos and sends both. Picked photos go
 * into a horizontal list whose items are photo paths, then integer placeholders, then a trailing
 * -1, and each pick starts an upload whose returned code is stored per path. Pressing send posts
 * UploadRunnable, which submits only when no upload is in progress; while a send is pending, each
 * finishing upload reposts it. After submitting, a confirmation dialog is shown and the screen
 * closes from its button or after a delay. The static helper listeners and runnables reach the
 * activity through a field that onDestroy clears, so late callbacks do nothing.
 */
package com.jalrolix.mocha.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evbenex.upload.UploadLayout;
import com.evbenex.upload.UploadProgress;
import com.evbenex.upload.UploadSingleton;
import com.mytel.myid.R;
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2;
import com.jalrolix.mocha.common.api.file.FileApi;
import com.jalrolix.mocha.common.api.file.FileApiImpl;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

    private static final String TAG = FeedbackActivity.class.getSimpleName();

    /**
     * Number of slots in the photo strip; while fewer photos are attached, the gaps are filled
     * with integer placeholders up to this count.
     */
    private static final int MAX_PHOTOS = 5;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.btn_send_feedback)
    RoundTextView btnSendFeedback;

    private Unbinder unbinder;

    private DialogConfirm mDialogConfirm;
    private DialogConfirm mDialogConfirmNotContent;
    private PositiveListener mPositiveListener;

    private PhotoAdapter mPhotoAdapter;
    private OnPhotoListener onPhotoListener;

    /**
     * Adapter items: photo paths (String), then Integer placeholders, then a final -1. With two
     * photos the list is [p1, p2, 2, 3, 4, -1].
     */
    private ArrayList<Object> feeds;
    /**
     * Paths of the photos currently attached, in pick order; only these are mapped to codes and
     * submitted.
     */
    private ArrayList<String> photos;

    /**
     * Maps a photo path to the "code" field of its successful upload response; filled only for
     * paths still in photos when the upload succeeds.
     */
    private Map<String, String> uploadPhotos;

    private UploadRunnable mUploadRunnable;
    private FinishRunnable mFinishRunnable;

    private FileApi mFileApi;

    /**
     * True from a valid send tap until feedback(String, ArrayList) runs; while set, each finished
     * upload reposts UploadRunnable so the submit is tried again.
     */
    private boolean isSend = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        unbinder = ButterKnife.bind(this);

        mFileApi = new FileApiImpl();

        initView();
    }

    @Override
    protected void onPause() {
        // Hides the keyboard opened for etContent when the screen leaves the foreground.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Each helper's activity reference is cleared and pending posts are removed, so a dialog
        // click, upload callback or delayed runnable arriving after destruction finds a null
        // activity and does nothing. Unbinding comes last because the steps before it still use
        // recPhoto.
        if (mDialogConfirm != null && mDialogConfirm.isShowing()) {
            mDialogConfirm.dismiss();
        }
        if (mPositiveListener != null) {
            mPositiveListener.setFeedbackActivity(null);
        }
        if (mUploadRunnable != null) {
            mUploadRunnable.setFeedbackActivity(null);
            recPhoto.removeCallbacks(mUploadRunnable);
        }
        if (mFinishRunnable != null) {
            mFinishRunnable.setFeedbackActivity(null);
            recPhoto.removeCallbacks(mFinishRunnable);
        }
        if (onPhotoListener != null) {
            onPhotoListener.setFeedbackActivity(null);
        }
        if (mPhotoAdapter != null) {
            mPhotoAdapter.setOnPhotoListener(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }


    @OnClick(R.id.btn_send_feedback)
    public void onBtnSendFeedbackClicked() {

        // Blank or whitespace-only text is rejected with an info dialog, and nothing is sent or
        // scheduled.
        if (etContent.getText() == null || etContent.getText().toString().trim().length() <= 0) {
            mDialogConfirmNotContent = new DialogConfirm(FeedbackActivity.this, false);
            mDialogConfirmNotContent.setLabel(getString(R.string.notification));
            mDialogConfirmNotContent.setMessage(getString(R.string.feedback_title_notify_not_content));
            mDialogConfirmNotContent.setPositiveLabel(getString(R.string.close));
            mDialogConfirmNotContent.show();
            return;
        }

        isSend = true;
        showLoadingDialog("", R.string.loading);
        // Removing before posting keeps at most one pending submit attempt, due 300 ms later,
        // however often the button is tapped.
        recPhoto.removeCallbacks(mUploadRunnable);
        recPhoto.postDelayed(mUploadRunnable, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // 1016 is the request code that onGetPhoto uses; only the first returned path is
            // taken.
            if (requestCode == 1016) {
                ArrayList<String> strings = data.getStringArrayListExtra("data");
                if (Utilities.notEmpty(strings)) {
                    String pathImage = strings.get(0);
                    // The upload starts before the list is updated, and it also starts again when
                    // the same path is picked a second time.
                    uploadPhoto(this, pathImage);

                    // Removing before adding moves an already attached path to the end instead of
                    // listing it twice.
                    photos.remove(pathImage);

                    photos.add(pathImage);

                    feeds.clear();
                    feeds.addAll(photos);

                    // Pads each free slot with its index as an Integer so it renders as an
                    // add-photo placeholder; nothing is added once five or more photos are
                    // attached.
                    for (int i = feeds.size(); i < MAX_PHOTOS; i++) {
                        feeds.add(i);
                    }

                    // The trailing -1 is rendered by the adapter as the EMPTY cell, which also
                    // opens the picker.
                    feeds.add(-1);
                    mPhotoAdapter.bindData(feeds);
                }
            }
        }
    }

    /**
     * Creates the collections, the helper listeners and runnables bound to this activity, and the
     * horizontal photo strip. Starting with no photos, the items are [0, 1, 2, 3, 4, -1].
     */
    private void initView() {
        feeds = new ArrayList<>();
        photos = new ArrayList<>();

        uploadPhotos = new HashMap<>();

        onPhotoListener = new OnPhotoListener();
        onPhotoListener.setFeedbackActivity(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        mPhotoAdapter = new PhotoAdapter(this);
        mPhotoAdapter.setOnPhotoListener(onPhotoListener);

        mUploadRunnable = new UploadRunnable();
        mUploadRunnable.setFeedbackActivity(this);

        mFinishRunnable = new FinishRunnable();
        mFinishRunnable.setFeedbackActivity(this);

        mPositiveListener = new PositiveListener();
        mPositiveListener.setFeedbackActivity(this);

        recPhoto.setLayoutManager(layoutManager);
        recPhoto.setNestedScrollingEnabled(false);
        recPhoto.setAdapter(mPhotoAdapter);

        for (int i = feeds.size(); i < MAX_PHOTOS; i++) {
            feeds.add(i);
        }

        feeds.add(-1);
        mPhotoAdapter.bindData(feeds);

    }

    /**
     * Submits only when no attached photo's upload is in the PROGRESS state. Otherwise it returns
     * with isSend still true and the loading dialog up, and the next upload's onComplete reposts
     * UploadRunnable to try again. With no photos it submits the text alone.
     */
    private void feedback() {
        if (Utilities.notEmpty(photos)) {

            boolean isUpload = false;
            for (String s : photos) {
                // Looks up the progress object that uploadPhoto registered under this path;
                // onComplete removes it, so a null is never counted as in progress.
                UploadProgress uploadProgress = UploadSingleton.getInstance().get(s);

                if (uploadProgress != null && uploadProgress.getState() == UploadProgress.State.PROGRESS) {
                    isUpload = true;
                    break;
                }
            }

            if (!isUpload) {
                feedback(etContent.getText().toString(), photos);
            }
        } else {
            feedback(etContent.getText().toString(), new ArrayList<>());
        }
    }

    /**
     * Clears the pending-send state, shows the success dialog and schedules the screen to close
     * after 15 seconds, then sends the text together with the upload codes in the same order as
     * photos. The dialog is shown before the API call and does not depend on its outcome.
     */
    private void feedback(String content, ArrayList<String> photos) {
        isSend = false;
        hideLoadingDialog();

        mDialogConfirm = new DialogConfirm(FeedbackActivity.this, false);
        mDialogConfirm.setLabel(getString(R.string.feedback_title_notify));
        mDialogConfirm.setMessage(getString(R.string.feedback_title_notify_send_feedback_success));
        mDialogConfirm.setPositiveLabel(getString(R.string.close));
        mDialogConfirm.setPositiveListener(mPositiveListener);
        mDialogConfirm.show();

        recPhoto.removeCallbacks(mFinishRunnable);
        recPhoto.postDelayed(mFinishRunnable, 15 * 1000);

        ArrayList<String> codes = new ArrayList<>();

        if (Utilities.notEmpty(photos)) {
            for (String photo : photos) {
                codes.add(uploadPhotos.get(photo));
            }
        }
        mFileApi.feedback(content, codes);
    }

    /**
     * Opens the image browser in single-pick mode; the result arrives in onActivityResult under
     * request code 1016.
     */
    private void onGetPhoto() {
        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.SIMPLE_PICK");
        intent.putExtra("path_root", "/");
        intent.putExtra("accept_text", getResources().getString(R.string.action_done));
        intent.putExtra("show_take_and_gallery", 0);
        intent.putExtra("crop_size", 0);
        startActivityForResult(intent, 1016);
    }

    /**
     * Rebuilds the item list the same way onActivityResult does. A code already stored for the
     * removed path stays in uploadPhotos but is not submitted, because only paths in photos are
     * mapped.
     */
    private void onDeletePhoto(String photo) {
        photos.remove(photo);

        feeds.clear();
        feeds.addAll(photos);

        for (int i = feeds.size(); i < MAX_PHOTOS; i++) {
            feeds.add(i);
        }

        feeds.add(-1);
        mPhotoAdapter.bindData(feeds);
    }

    /**
     * Registers a fresh UploadProgress for the path in UploadSingleton, then starts the upload.
     * The callbacks reach the activity only through a weak reference and stop if it has been
     * collected.
     */
    private static void uploadPhoto(FeedbackActivity feedbackActivity, String pathImage) {
        WeakReference<FeedbackActivity> weakReference = new WeakReference<>(feedbackActivity);

        UploadProgress uploadProgress = new UploadProgress();
        UploadSingleton.getInstance().add(pathImage, uploadProgress);

        FeedbackActivity activity = weakReference.get();
        if (activity == null) return;

        activity.mFileApi.upload(pathImage, new ApiCallbackProgressV2<String>() {
            @Override
            public void onSuccess(String lastId, String object) throws JSONException {
                // The JSON is parsed before the state change, so a malformed response throws
                // before the upload is marked SUCCESS.
                JSONObject jsonObject = new JSONObject(object);
                uploadProgress.setState(UploadProgress.State.SUCCESS);

                FeedbackActivity activity = weakReference.get();
                if (activity == null) return;

                // A photo removed while it was uploading gets no code stored.
                if (activity.photos.contains(pathImage)) {
                    activity.uploadPhotos.put(pathImage, jsonObject.optString("code"));
                }
            }

            @Override
            public void onProgress(float progress) {
                uploadProgress.setProgress((int) progress);
            }

            @Override
            public void onError(String s) {
                FeedbackActivity activity = weakReference.get();
                if (activity == null) return;

                // A failed upload drops the photo from the strip and shows a server-error toast.
                activity.onDeletePhoto(pathImage);
                activity.showToast(R.string.e500_internal_server_error);
            }

            @Override
            public void onComplete() {
                // Removing the entry means feedback() no longer sees this path as in progress.
                UploadSingleton.getInstance().remove(pathImage);

                FeedbackActivity activity = weakReference.get();
                if (activity == null) return;

                // If send was already pressed, the submit is retried 300 ms later; it goes through
                // only once no other upload is still in PROGRESS.
                if (activity.recPhoto != null && activity.isSend) {
                    activity.showLoadingDialog("", R.string.loading);
                    activity.recPhoto.removeCallbacks(activity.mUploadRunnable);
                    activity.recPhoto.postDelayed(activity.mUploadRunnable, 300);
                }
            }
        });
    }

    /**
     * Maps each item to a holder type: String paths become PhotoHolder rows with a close button,
     * -1 becomes EmptyHolder, and any other Integer becomes NonHolder. Both placeholder kinds open
     * the picker when tapped.
     */
    public static class PhotoAdapter extends BaseAdapterV2<Object, LinearLayoutManager, PhotoAdapter.ViewHolder> {

        /**
         * Callbacks from rows back to the screen, to pick a new photo or remove an attached one.
         */
        interface OnPhotoListener {
            void onGetPhoto();

            void onDeletePhoto(String photo);
        }

        public static class ViewHolder extends BaseAdapterV2.ViewHolder {

            OnPhotoListener mOnPhotoListener;

            ViewHolder(View itemView) {
                super(itemView);
            }

            void setOnPhotoListener(OnPhotoListener onPhotoListener) {
                this.mOnPhotoListener = onPhotoListener;
            }
        }

        public static class PhotoHolder extends ViewHolder implements View.OnClickListener {

            @BindView(R.id.upload_layout)
            UploadLayout uploadLayout;
            @BindView(R.id.iv_close)
            ImageView ivClose;

            private String photo;

            PhotoHolder(Activity activity, LayoutInflater inflater, ViewGroup parent) {
                super(inflater.inflate(R.layout.item_feedback_photo, parent, false));
                ivClose.setOnClickListener(this);
            }

            @Override
            public void bindData(ArrayList<Object> items, int position) {
                super.bindData(items, position);
                Object object = items.get(position);

                if (object instanceof String) {
                    photo = (String) object;
                    uploadLayout.bindData(photo);
                }
            }

            @Override
            public void onClick(View v) {
                // Taps that come before any path is bound are ignored.
                if (mOnPhotoListener != null && Utilities.notEmpty(photo)) {
                    mOnPhotoListener.onDeletePhoto(photo);
                }
            }
        }

        private static class NonHolder extends ViewHolder implements View.OnClickListener {

            NonHolder(Activity activity, LayoutInflater inflater, ViewGroup parent) {
                super(inflater.inflate(R.layout.item_feedback_non, parent, false));

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (mOnPhotoListener != null) {
                    mOnPhotoListener.onGetPhoto();
                }
            }
        }

        private static class EmptyHolder extends ViewHolder implements View.OnClickListener {

            EmptyHolder(Activity activity, LayoutInflater inflater, ViewGroup parent) {
                super(inflater.inflate(R.layout.item_feedback_empty, parent, false));

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (mOnPhotoListener != null) {
                    mOnPhotoListener.onGetPhoto();
                }
            }
        }

        /**
         * View-type codes returned by getItemViewType; onCreateViewHolder falls back to
         * PhotoHolder for anything that is not EMPTY or NON.
         */
        private static final int PHOTO = 1;
        private static final int NON = 0;
        private static final int EMPTY = -1;

        OnPhotoListener mOnPhotoListener;

        PhotoAdapter(Activity activity) {
            super(activity);
        }

        void setOnPhotoListener(OnPhotoListener onPhotoListener) {
            this.mOnPhotoListener = onPhotoListener;
        }

        @Override
        public int getItemViewType(int position) {
            // Integer placeholders other than -1, such as 0 to 4, fall through to NON.
            Object object = items.get(position);
            if (object instanceof String) {
                return PHOTO;
            } else if (Utilities.equals(object, -1)) {
                return EMPTY;
            }
            return NON;
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Holders get the listener only while attached and lose it on detach, so a recycled or
            // off-screen row cannot fire callbacks.
            holder.setOnPhotoListener(mOnPhotoListener);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case EMPTY:
                    return new EmptyHolder(activity, layoutInflater, parent);
                case NON:
                    return new NonHolder(activity, layoutInflater, parent);
            }
            return new PhotoHolder(activity, layoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bindData(items, position);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.setOnPhotoListener(null);
        }
    }

    /**
     * Forwards row clicks to the activity until onDestroy clears its reference.
     */
    private static class OnPhotoListener implements PhotoAdapter.OnPhotoListener {
        private FeedbackActivity feedbackActivity;

        void setFeedbackActivity(FeedbackActivity feedbackActivity) {
            this.feedbackActivity = feedbackActivity;
        }

        @Override
        public void onGetPhoto() {
            if (feedbackActivity != null) {
                feedbackActivity.onGetPhoto();
            }
        }

        @Override
        public void onDeletePhoto(String photo) {
            if (feedbackActivity != null) {
                feedbackActivity.onDeletePhoto(photo);
            }
        }
    }

    private static class PositiveListener implements com.jalrolix.mocha.ui.dialog.PositiveListener<Object> {

        private FeedbackActivity feedbackActivity;

        void setFeedbackActivity(FeedbackActivity feedbackActivity) {
            this.feedbackActivity = feedbackActivity;
        }

        /**
         * Cancels the pending 15-second auto close and finishes right away.
         */
        @Override
        public void onPositive(Object result) {
            if (feedbackActivity != null) {
                feedbackActivity.recPhoto.removeCallbacks(feedbackActivity.mFinishRunnable);
                feedbackActivity.finish();
            }
        }
    }

    /**
     * Posted on recPhoto by the send button and by finished uploads; it runs feedback().
     */
    private static class UploadRunnable implements Runnable {

        private FeedbackActivity feedbackActivity;

        void setFeedbackActivity(FeedbackActivity feedbackActivity) {
            this.feedbackActivity = feedbackActivity;
        }

        @Override
        public void run() {
            if (feedbackActivity != null) {
                feedbackActivity.feedback();
            }
        }
    }

    /**
     * Closes the screen when the delay set after a submit runs out, unless the dialog button has
     * already done so.
     */
    private static class FinishRunnable implements Runnable {

        private FeedbackActivity feedbackActivity;

        void setFeedbackActivity(FeedbackActivity feedbackActivity) {
            this.feedbackActivity = feedbackActivity;
        }

        @Override
        public void run() {
            if (feedbackActivity != null) {
                feedbackActivity.finish();
            }
        }
    }
}
