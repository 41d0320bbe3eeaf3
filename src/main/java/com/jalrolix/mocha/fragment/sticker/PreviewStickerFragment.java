/*
 * Shows one sticker collection from the local store, lets the user download, update or delete it,
 * and reports download progress in a dialog. onAttach caches the activity, resources and
 * StickerBusiness, which onCreate then uses to load the collection named by the arguments;
 * onCreateView binds the views and wires the action button. The button either opens a delete
 * confirmation, whose answer returns through onIconClickListener with menu id 150, or starts a
 * DownloadStickerAsynctask that calls back into onPreExecute, onProgressUpdate and onPostExecute.
 * mHandler serves as a resumed marker: results that arrive while it is null are parked in
 * mPendingSuccess and replayed in onResume, and isDownloadCancel makes results after a cancel be
 * ignored.
 */
package com.jalrolix.mocha.fragment.sticker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.StickerActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.task.DownloadStickerAsynctask;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.Log;

public class PreviewStickerFragment extends Fragment implements ClickListener.IconListener,
        DownloadStickerAsynctask.DownloadStickerCallBack {
    public static final int progress_bar_type = 0;
    private static final String TAG = "PreviewStickerFragment";
    private static final int READ_SIZE = 32768;
    private TextView mTvwMessage;
    private Button mBtnRetry;
    private LinearLayout mLayoutRetry;
    private ProgressLoading progressBar;
    private Button mBtnCollectionDownload;
    private TextView mTvwCollectionName;
    private TextView mTvwCollectionAmount;
    private ImageView mImgCollectionAvatar;
    private ImageView mImgCollectionPreview;
    private ApplicationController mApplicationController;
    private StickerActivity mActivity;
    private Resources mRes;
    private ProgressDialog barProgressDialog;
    private DownloadStickerAsynctask downloadStickerAsynctask;
    private StickerBusiness mStickerBusiness;
    private long mCollectionId;
    private RelativeLayout layoutCollectionInfo;
    private StickerCollection mStickerCollection;
    private boolean isUpdateSticker;
    private ImageView mBtnMore;
    private boolean isDownloadCancel = false;
    /**
     * Boxed so that null can mean no parked result, while true or false holds the outcome of a
     * download that finished during a pause.
     */
    private Boolean mPendingSuccess;
    /**
     * Non-null only between onResume and onPause, and checked as a flag rather than used to post
     * work.
     */
    private Handler mHandler;
    private Toolbar mToolBar;
    private ClickListener.IconListener mIconListener;

    /**
     * Packs the collection id as an int and the update flag, which onCreate reads back from the
     * arguments.
     */
    public static PreviewStickerFragment newInstance(int stickerId, boolean isUpdateSticker) {
        PreviewStickerFragment detailSticker = new PreviewStickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sticker_collection_id", stickerId);
        bundle.putBoolean("update_sticker", isUpdateSticker);
        detailSticker.setArguments(bundle);
        return detailSticker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after onAttach, so mStickerBusiness is already set here; a collection missing
        // from the store leaves mStickerCollection null, and then onCreateView shows no collection
        // info and wires no download button.
        if (getArguments() != null) {
            isUpdateSticker = getArguments().getBoolean("update_sticker", false);
            mCollectionId = getArguments().getInt("sticker_collection_id");
            mStickerCollection = mStickerBusiness.getStickerCollectionFromStoreById(mCollectionId);
            // Clears the new flag and writes it back at once, so opening the preview marks the
            // collection as seen.
            if (mStickerCollection != null && mStickerCollection.isNew()) {
                mStickerCollection.setIsNew(false);
                mStickerBusiness.insertOrUpdate(mStickerCollection);
            }
            // A downloaded collection whose local timestamp trails the server's turns on update
            // mode even if the caller passed false. For example, local 100 and server 200 gives an
            // update, while equal values leave the flag as passed.
            if (mStickerCollection != null && mStickerCollection.isDownloaded()
                    && mStickerCollection.getLastLocalUpdate() < mStickerCollection.getLastServerUpdate()) {
                isUpdateSticker = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_preview_sticker, container, false);
        // Views must be bound before setViewListeners, because that method fills the name, amount
        // and avatar views and the download button.
        findComponentViews(rootView);
        setViewListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        // Marks the fragment as resumed before any parked result is replayed below, since
        // onPostExecute only applies a result when mHandler is non-null.
        this.mHandler = new Handler();
        mIconListener = this;
        super.onResume();
        if (mPendingSuccess != null) {
            Boolean pendingSuccess = mPendingSuccess;
            // Cleared before the replay, so the same parked result is applied only once.
            mPendingSuccess = null;
            onPostExecute(pendingSuccess, mStickerCollection);
        }
    }

    @Override
    public void onPause() {
        // From here until the next onResume, download results are parked instead of touching the
        // dialog or the views.
        mHandler = null;
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong("sticker_collection_id", mCollectionId);
        super.onSaveInstanceState(outState);
    }

    private void setViewCollection(StickerCollection sticker) {
        mTvwCollectionName.setText(sticker.getCollectionName());
        // Any count above 1 takes the plural label and anything else takes the single one. For
        // example, 5 gives "5" plus the plural text, while 1 or 0 gives the count plus the single
        // text.
        String amountShow = sticker.getNumberSticker() > 1 ?
                sticker.getNumberSticker() + " " + mRes.getString(R.string.stickers_text)
                : sticker.getNumberSticker() + " " + mRes.getString(R.string.stickers_text_single);
        mTvwCollectionAmount.setText(amountShow);
        // Icon paths are relative, so the configured file domain is prefixed to them.
        String fullAvatarLink = UrlConfigHelper.getInstance(mApplicationController).getConfigDomainFile()
                + sticker.getCollectionIconPath();
        Log.i(TAG, "fullAvatarLink " + fullAvatarLink);
        ImageLoaderManager.getInstance(mApplicationController).displayStickerNetwork(mImgCollectionAvatar, fullAvatarLink);
        // Overrides the button set by setButtonByColection in findComponentViews, which runs first
        // and would show delete for a downloaded collection.
        if (isUpdateSticker) {
            mBtnCollectionDownload.setText(mRes.getString(R.string.update));
            mBtnCollectionDownload.setBackgroundResource(R.drawable.selector_rec_w_border_purple);
            mBtnCollectionDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
        }
    }

    private void setViewListeners() {
        if (mStickerCollection != null) {
            setViewCollection(mStickerCollection);
            mBtnCollectionDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "mSticker: " + mStickerCollection);
                    // A downloaded collection not in update mode means the button deletes: the
                    // confirmation uses menu id 150, which onIconClickListener matches to do the
                    // deletion.
                    if (mStickerCollection.isDownloaded()
                            && isUpdateSticker == false) {
                        String textDeleteCollection = String.format(
                                mRes.getString(R.string.confirm_delete_sticker_collection), mStickerCollection.getCollectionName());
                        PopupHelper.getInstance().showDialogConfirm(mActivity, "", textDeleteCollection,
                                mRes.getString(R.string.ok), mRes.getString(R.string.cancel),
                                mIconListener, mStickerCollection,
                                150);
                    } else {
                        // Cancels any task still running before a new one replaces it, so only the
                        // latest task is held in the field.
                        if (downloadStickerAsynctask != null) {
                            downloadStickerAsynctask.cancel(true);
                            downloadStickerAsynctask = null;
                        }
                        downloadStickerAsynctask = new DownloadStickerAsynctask(mApplicationController,
                                mStickerCollection, isUpdateSticker, PreviewStickerFragment.this);
                        // Runs on the shared thread pool, so the download is not queued behind
                        // other tasks on the serial AsyncTask executor.
                        downloadStickerAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });
        }

        mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void findComponentViews(View rootView) {
        mTvwCollectionName = rootView.findViewById(R.id.more_sticker_name);
        mTvwCollectionAmount = rootView.findViewById(R.id.more_sticker_amount);
        mImgCollectionAvatar = rootView.findViewById(R.id.more_sticker_avatar);
        mImgCollectionPreview = rootView.findViewById(R.id.img_preview);
        mBtnCollectionDownload = rootView.findViewById(R.id.more_sticker_download_button);
        layoutCollectionInfo = rootView.findViewById(R.id.layout_collection_info);

        progressBar = rootView.findViewById(R.id.progress_loading);
        mLayoutRetry = rootView.findViewById(R.id.layout_retry);
        mLayoutRetry.setVisibility(View.GONE);
        mTvwMessage = rootView.findViewById(R.id.text_message);
        mBtnRetry = rootView.findViewById(R.id.btn_retry);

        mImgCollectionPreview.setVisibility(View.GONE);

        // Takes the toolbar from the host activity and hides its more button, since this screen
        // has no extra menu.
        mToolBar = mActivity.getToolBarView();
        mBtnMore = mToolBar.findViewById(R.id.ab_more_btn);
        mBtnMore.setVisibility(View.GONE);

        // nếu có dữ liệu
        if (mStickerCollection != null) {
            progressBar.setVisibility(View.GONE);
            layoutCollectionInfo.setVisibility(View.VISIBLE);
            // Sets the button by download state only; setViewListeners later switches it to the
            // update style when isUpdateSticker is set.
            setButtonByColection(mStickerCollection);

            // Skips the preview when the path is empty or the literal text "null", which would
            // otherwise be joined to the domain as a bogus link.
            if (!TextUtils.isEmpty(mStickerCollection.getCollectionPreviewPath()) &&
                    !"null".equals(mStickerCollection.getCollectionPreviewPath())) {
                String fullPreviewLink = UrlConfigHelper.getInstance(mActivity).getConfigDomainFile()
                        + mStickerCollection.getCollectionPreviewPath();
                Log.i(TAG, "preview " + fullPreviewLink);
                // Shows the loader again for the preview image; both Glide callbacks hide it, so
                // it disappears on success or failure.
                progressBar.setVisibility(View.VISIBLE);
                mImgCollectionPreview.setVisibility(View.VISIBLE);

                Glide.with(mActivity)
                        .load(fullPreviewLink)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false leaves the request unconsumed, so Glide still
                                // applies its own failure handling to the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide set the drawable into the image view
                                // with the cross-fade.
                                return false;
                            }
                        })
                        .into(mImgCollectionPreview);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host to be StickerActivity; the cached resources and business
        // object must be set before onCreate uses them.
        mActivity = (StickerActivity) activity;
        mRes = mActivity.getResources();
        mApplicationController = (ApplicationController) mActivity.getApplication();
        mStickerBusiness = mApplicationController.getStickerBusiness();
        super.onAttach(activity);
    }

    /**
     * Builds a new 0-100 horizontal progress dialog for each download, and onProgressUpdate and
     * onPostExecute act on the most recently built one.
     */
    public void launchBarDialog(String moreStickerText) {
        // Create a progressdialog
        barProgressDialog = new ProgressDialog(mActivity);

        // Set progressdialog title
        barProgressDialog.setTitle(mRes.getString(R.string.loading));

        // Set progressdialog message
        barProgressDialog.setMessage(moreStickerText);
        barProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        Drawable customDrawable = ContextCompat.getDrawable(mActivity, R.drawable.bg_voice_send_progress_bar);
        barProgressDialog.setProgressDrawable(customDrawable);

        // Set progressdialog progress
        barProgressDialog.setProgress(0);

        // Set progressdialog progress max
        barProgressDialog.setMax(100);

        // Allow cancelling with the back button
        barProgressDialog.setCancelable(true);

        // Don't cancel when touching outside the progress dialog
        barProgressDialog.setCanceledOnTouchOutside(false);

        // Set cancel text
        barProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mRes.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            // Dismissing here also fires the dismiss listener, so the cancel and flag steps run
            // twice; repeating them has no further effect because the field is already null.
            public void onClick(DialogInterface dialog, int which) {
                // Close the progress dialog
                barProgressDialog.dismiss();
                if (downloadStickerAsynctask != null) {
                    downloadStickerAsynctask.cancel(true);
                    downloadStickerAsynctask = null;
                }
                isDownloadCancel = true;
            }
        });

        // Stop the download when the dialog is dismissed
        barProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, including the ones in onPostExecute, so any dismissal
                // cancels the held task and sets isDownloadCancel.
                if (downloadStickerAsynctask != null) {
                    downloadStickerAsynctask.cancel(true);
                    downloadStickerAsynctask = null;
                }
                isDownloadCancel = true;
            }
        });
        // Reset just before showing, so a cancel from an earlier download does not suppress this
        // one's result.
        isDownloadCancel = false;
        // Show Dialog
        barProgressDialog.show();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        switch (menuId) {
            case 150:
                // Deletes through the business layer first. A collection state other than 0 closes
                // the screen, and state 0 keeps the screen open and redraws the button for the new
                // download state.
                mStickerBusiness.deleteStickerCollection(mStickerCollection);
                if (mStickerCollection.getCollectionState() != 0) {
                    mActivity.onBackPressed();
                } else {
                    setButtonByColection(mStickerCollection);
                }
                break;
            default:
                break;
        }
    }

    private void setButtonByColection(StickerCollection collection) {
        if (collection.isDownloaded()) {
            mBtnCollectionDownload.setBackgroundResource(R.drawable.selector_rec_w_border_red);
            mBtnCollectionDownload.setText(mActivity.getString(R.string.delete));
            mBtnCollectionDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_button_red));
        } else {
            mBtnCollectionDownload.setBackgroundResource(R.drawable.selector_rec_w_border_purple);
            mBtnCollectionDownload.setText(mActivity.getString(R.string.free_download));
            mBtnCollectionDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
        }
    }

    @Override
    public void onPreExecute(StickerCollection collection) {
        // The dialog message is the fragment's own collection name, not the collection passed in
        // by the task.
        launchBarDialog(mStickerCollection.getCollectionName());
    }

    @Override
    public void onPostExecute(Boolean success, StickerCollection collection) {
        // A result that arrives after a cancel or dismissal is dropped entirely, even while
        // paused, so nothing is parked for it.
        if (isDownloadCancel) {
            return;
        }
        // Results that arrive while paused are kept and applied on resume, including dismissing
        // the dialog and refreshing the button.
        if (mHandler != null) {
            if (success) {
                barProgressDialog.dismiss();
                // Marks the in-memory collection as downloaded and leaves update mode, so the
                // button turns into delete.
                mStickerCollection.setDownloaded(true);
                isUpdateSticker = false;
                mActivity.showToast(mRes.getString(R.string.sticker_download_done), 1);
                setButtonByColection(mStickerCollection);
            } else {
                barProgressDialog.dismiss();
                mStickerCollection.setDownloaded(false);
                setButtonByColection(mStickerCollection);
                // When external storage is not mounted, a different failure message is shown than
                // for other failed downloads.
                String state = Environment.getExternalStorageState();
                if (!Environment.MEDIA_MOUNTED.equals(state)) {
                    mActivity.showToast(mRes.getString(R.string.prepare_photo_fail), 1);
                } else {
                    mActivity.showToast(mRes.getString(R.string.sticker_download_fail), 1);
                }
            }
        } else {
            // The dialog stays open and the views stay unchanged until onResume replays this
            // value.
            mPendingSuccess = success;
        }
    }

    @Override
    public void onProgressUpdate(int value) {
        // Progress that arrives while paused is dropped, not parked, so the bar only catches up
        // with the next update after resume.
        if (mHandler != null) {
            // A negative value switches the bar to indeterminate, and any other value is set
            // against the maximum of 100 from launchBarDialog.
            if (value < 0) {
                barProgressDialog.setIndeterminate(true);
            } else {
                barProgressDialog.setIndeterminate(false);
                barProgressDialog.setProgress(value);
            }
        }
    }
}
