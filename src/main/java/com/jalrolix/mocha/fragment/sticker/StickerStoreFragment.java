/*
 * Lists sticker collections picked by the "fragment_type" argument: type 1 shows the downloaded
 * collections, and any other value shows the ones not yet downloaded. When that second list is
 * empty, StickerBusiness is asked to fetch collections from the server. A tapped row is stored
 * through StickerBusiness and opened in the host StickerActivity's preview, deletion runs through
 * a PopupHelper confirm dialog whose menu id 150 comes back to onIconClickListener, and downloads
 * run in a DownloadStickerAsynctask whose callbacks drive a horizontal progress dialog. mHandler,
 * set only while resumed, gates those callbacks, and a result that lands while paused is parked in
 * mPendingSuccess and mPendingSticker and replayed from onResume.
 */
package com.jalrolix.mocha.fragment.sticker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.StickerActivity;
import com.jalrolix.mocha.adapter.StickerStoreAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.task.DownloadStickerAsynctask;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment sticker store: lists the sticker collections not yet downloaded (type 0)
 * or the user's downloaded collections (type 1)
 */

public class StickerStoreFragment extends Fragment implements ClickListener.IconListener,
        DownloadStickerAsynctask.DownloadStickerCallBack {
    private static final String TAG = "StickerStoreFragment";

    private ApplicationController mApplication;
    private Handler mHandler;
    private List<StickerCollection> mListSticker;
    private ListView mList;    // list sticker pack
    private StickerStoreAdapter mAdapter;
    private LinearLayout mLayoutRetry;
    private TextView mTvwMessage;
    private Button mBtnRetry;
    private StickerBusiness mStickerBusiness;
    private StickerActivity mActivity;
    private ProgressLoading mProgress;
    private TextView mEmptyTv;
    private Toolbar mToolBar;
    private ImageView mBtnMore;
    /**
     * Ids from StickerBusiness.getStickersNew, handed to the adapter alongside the list and
     * reloaded after each delete.
     */
    private ArrayList<Integer> mListNewStickerId;
    private TextView mTitleTextView;
    private ProgressDialog barProgressDialog;
    /**
     * Only one download is tracked here; starting another, pressing Cancel or dismissing the
     * dialog cancels it and clears the field.
     */
    private DownloadStickerAsynctask downloadStickerAsynctask;
    /**
     * Set back to false when a progress dialog opens and to true when that dialog is cancelled or
     * dismissed.
     */
    private boolean isDownloadCancel = false;
    /**
     * Boxed so that null means no result is waiting; onPostExecute fills it only while mHandler is
     * null.
     */
    private Boolean mPendingSuccess;
    private StickerCollection mPendingSticker;
    private ClickListener.IconListener mIconListener;
    /**
     * Stays -1 until onCreate reads the arguments, and a missing "fragment_type" key reads as 0.
     * Every value other than 1 selects the not-downloaded list, while onResume shows the more
     * button only for exactly 0.
     */
    private int type = -1;

    public static StickerStoreFragment newInstance(int type) {
        StickerStoreFragment fragment = new StickerStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast makes hosting by StickerActivity a precondition; any other activity throws
        // ClassCastException here.
        mActivity = (StickerActivity) activity;
        mApplication = (ApplicationController) mActivity.getApplication();
        mStickerBusiness = mApplication.getStickerBusiness();
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mHandler doubles as a "resumed" flag: it is non-null only between onResume and onPause,
        // and while it is null the download callbacks skip progress and keep the result for resume.
        mHandler = new Handler();
        // Assigned here so the delete confirmation built in showDialogConfirmDelete reports back
        // to this fragment.
        mIconListener = this;
        if (type == 0) {
            mBtnMore.setVisibility(View.VISIBLE);
        } else {
            mBtnMore.setVisibility(View.GONE);
        }
        if (mPendingSuccess != null) {
            // Copy then clear before replaying: with mHandler now set the replay takes the normal
            // path, and clearing first means a later resume cannot apply the same result twice.
            // For example, a success that arrived during pause dismisses the dialog, shows the
            // toast and refreshes the list at this point.
            Boolean pendingSuccess = mPendingSuccess;
            StickerCollection pendingSticker = mPendingSticker;
            mPendingSuccess = null;
            mPendingSticker = null;
            onPostExecute(pendingSuccess, pendingSticker);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("fragment_type", 0);
            Log.i(TAG, "onCreate" + type);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(TAG, "oncreateView" + type);
        View rootView = inflater.inflate(R.layout.fragment_sticker_store, container, false);
        findComponentViews(rootView);
        setViewListeners();
        // findComponentViews must run first, since the code below writes to the views and to the
        // toolbar button it looks up.
        mListNewStickerId = mStickerBusiness.getStickersNew();
        mListSticker = null;

        if (type == 1) {
            mListSticker = mStickerBusiness.getAllDowloadedSticker();
            mBtnMore.setVisibility(View.GONE);
        } else {
            mListSticker = mStickerBusiness.getAllNotDowloadSticker();
            mBtnMore.setVisibility(View.VISIBLE);
        }

        if (mListSticker == null || mListSticker.isEmpty()) {
            if (type == 0) {
                // The list stays hidden on this branch; showing the fetched collections is left to
                // whatever handles the server response.
                mStickerBusiness.getStickerCollectionFromServer(true);
            } else {
                mTvwMessage.setText(mActivity.getResources()
                        .getString(R.string.list_empty));
                mTvwMessage.setVisibility(View.VISIBLE);
            }
        } else {
            // The adapter is created only on this branch, so with an empty starting list mAdapter
            // stays null.
            mProgress.setVisibility(View.INVISIBLE);
            mAdapter = new StickerStoreAdapter(mActivity,
                    mListSticker, this, mListNewStickerId);
            mList.setAdapter(mAdapter);
            mList.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * Re-reads the list for the current type and toggles the empty message but leaves the adapter
     * alone; callers push mListSticker into it and call notifyDataSetChanged themselves.
     */
    private void refreshStickerList() {
        if (type == 1) {
            mListSticker = mStickerBusiness.getAllDowloadedSticker();
        } else {
            mListSticker = mStickerBusiness.getAllNotDowloadSticker();
        }

        if (mListSticker.isEmpty()) {
            mTvwMessage.setText(mActivity.getResources()
                    .getString(R.string.list_empty));
            mTvwMessage.setVisibility(View.VISIBLE);
        } else {
            mTvwMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setViewListeners() {
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View viewItem, int position,
                                    long id) {
                Log.i(TAG, " mList.setOnItemClickListener");
                viewItem.setSelected(true);
                // Looks up the store copy by the row's server id and writes it into local storage
                // before opening the preview for that id.
                StickerCollection stickerCollection = mStickerBusiness.getStickerCollectionFromStoreById
                        (mListSticker.get(position).getServerId());
                mStickerBusiness.insertOrUpdate(stickerCollection);
                mActivity.goToPreviewSticker(mListSticker.get(position).getServerId(), false, true);
            }
        });
        mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void findComponentViews(View v) {
        mProgress = (ProgressLoading) v.findViewById(R.id.sticker_loading_progressbar);
        // All state views start hidden; onCreateView reveals the list or the message depending on
        // what it loads.
        mProgress.setVisibility(View.GONE);
        mList = (ListView) v.findViewById(R.id.all_sticker_store);
        mList.setVisibility(View.GONE);
        mListSticker = new ArrayList<StickerCollection>();
        mLayoutRetry = (LinearLayout) v.findViewById(R.id.layout_retry);
        mTvwMessage = (TextView) v.findViewById(R.id.text_message);
        mTvwMessage.setVisibility(View.GONE);
        mBtnRetry = (Button) v.findViewById(R.id.btn_retry);
        mBtnRetry.setVisibility(View.GONE);
        // The toolbar belongs to the activity, so these buttons and the title are shared with the
        // rest of the activity; the title text is chosen from type.
        mToolBar = mActivity.getToolBarView();
        mBtnMore = (ImageView) mToolBar.findViewById(R.id.ab_more_btn);
        mTitleTextView = (TextView) mToolBar.findViewById(R.id.ab_title);
        int idRes = (type == 1) ? R.string.title_user_sticker : R.string.sticker_store;
        mTitleTextView.setText(mActivity.getResources().getString(idRes));
    }

    public void showDialogConfirmDelete(StickerCollection
                                                stickerCollection) {
        // The confirm text is a format string filled with the collection name; the collection
        // rides along as the dialog entry, and 150 is the id onIconClickListener checks.
        String mes = String.format(mActivity.getString(R.string.confirm_delete_sticker_collection), stickerCollection.getCollectionName());
        PopupHelper.getInstance().showDialogConfirm(mActivity, "", mes, mActivity.getString(R.string.ok), mActivity.getString(R.string.cancel),
                mIconListener, stickerCollection, 150);
    }

    public void downloadStickerCollection(StickerCollection collection, boolean isNewDownload) {
        // Cancelling the previous task first keeps one download, and one set of progress
        // callbacks, active at a time.
        if (downloadStickerAsynctask != null) {
            downloadStickerAsynctask.cancel(true);
            downloadStickerAsynctask = null;
        }
        downloadStickerAsynctask = new DownloadStickerAsynctask(mApplication, collection,
                isNewDownload, StickerStoreFragment.this);
        // THREAD_POOL_EXECUTOR runs the task in parallel rather than queuing it behind other
        // AsyncTasks on the default serial executor.
        downloadStickerAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    public void launchBarDialog(String detailDialog) {
        barProgressDialog = new ProgressDialog(mActivity);
        barProgressDialog.setTitle(mActivity.getString(R.string.loading));
        barProgressDialog.setMessage(detailDialog);
        barProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.bg_voice_send_progress_bar);
        barProgressDialog.setProgressDrawable(drawable);
        barProgressDialog.setProgress(0);
        // Progress is a percentage out of 100, starting at 0; onProgressUpdate moves it.
        barProgressDialog.setMax(100);
        barProgressDialog.setCancelable(true);
        barProgressDialog.setCanceledOnTouchOutside(false);
        barProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mActivity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing here also fires the dismiss listener below, which then finds the task
                // field already cleared.
                barProgressDialog.dismiss();
                if (downloadStickerAsynctask != null) {
                    downloadStickerAsynctask.cancel(true);
                    downloadStickerAsynctask = null;
                }
                isDownloadCancel = true;
            }
        });
        barProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every dismissal lands here, including the one onPostExecute makes after a
                // finished download, so the task is cancelled and cleared whenever the dialog
                // closes.
                if (downloadStickerAsynctask != null) {
                    downloadStickerAsynctask.cancel(true);
                    downloadStickerAsynctask = null;
                }
                isDownloadCancel = true;
            }
        });

        // Reset before show so a fresh dialog starts as not cancelled.
        isDownloadCancel = false;
        barProgressDialog.show();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // confirm delete sticker collection
        if (menuId == 150) {
            // Deletes the collection, reloads the new-sticker ids and the list, and pushes both
            // into the adapter so the row disappears at once.
            StickerCollection stickerCollection = (StickerCollection) entry;
            mStickerBusiness.deleteStickerCollection(stickerCollection);
            mListNewStickerId = mStickerBusiness.getStickersNew();
            refreshStickerList();
            mAdapter.setListSticker(mListSticker);
            mAdapter.setListNewSticker(mListNewStickerId);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPreExecute(StickerCollection stickerCollection) {
        // The collection name becomes the dialog message under the loading title.
        launchBarDialog(stickerCollection.getCollectionName());
    }

    @Override
    public void onPostExecute(Boolean success, StickerCollection sticker) {
        // Results that arrive while the fragment is paused are kept and applied on resume,
        // including dismissing the dialog.
        if (mHandler != null) {
            if (success) {
                barProgressDialog.dismiss();
                // Marks the passed collection object as downloaded, then reloads the list; on the
                // not-downloaded page the finished collection drops out of it.
                sticker.setDownloaded(true);
                mActivity.showToast(mActivity.getString(R.string.sticker_download_done), Toast.LENGTH_LONG);
                refreshStickerList();
                mAdapter.setListSticker(mListSticker);
                mAdapter.notifyDataSetChanged();
            } else {
                barProgressDialog.dismiss();
                sticker.setDownloaded(false);
                // A failure while external storage is not mounted gets the storage message instead
                // of the generic download failure.
                if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    mActivity.showToast(mActivity.getString(R.string.prepare_photo_fail), Toast.LENGTH_LONG);
                } else {
                    mActivity.showToast(mActivity.getString(R.string.sticker_download_fail), Toast.LENGTH_LONG);
                }
            }
        } else {
            mPendingSuccess = success;
            mPendingSticker = sticker;
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
        Log.d(TAG, "onPregressUpdate: " + progress);
        if (mHandler != null) {
            // A negative value switches the bar to indeterminate: -1 shows an endless bar, while
            // 40 shows 40 of 100. Updates that arrive while paused are dropped, not queued.
            if (progress < 0) {
                barProgressDialog.setIndeterminate(true);
            } else {
                barProgressDialog.setIndeterminate(false);
                barProgressDialog.setProgress(progress);
            }
        }
    }


}
