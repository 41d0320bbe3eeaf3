/*
 * Shows the images of one chat thread as a three-column grid inside PreviewImageActivity and opens
 * a preview of an image when it is tapped. onCreateView calls getData, which resolves the thread
 * id, looks up the thread and builds mListImage, using a local path when the file exists and
 * otherwise the image domain plus the message's direct link. If the thread cannot be found,
 * getData toasts and finishes the activity, and onCreateView returns the bare layout without a
 * toolbar or grid. Otherwise findComponentViews hands the same list to AlbumProfileAdapter, so
 * grid positions index mListImage directly.
 */
package com.jalrolix.mocha.fragment.message;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.PreviewImageActivity;
import com.jalrolix.mocha.adapter.AlbumProfileAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class GridImageThreadFragment extends BaseRecyclerViewFragment {
    private static final String TAG = "GridImageThreadFragment";
    private PreviewImageActivity mActivity;
    private ApplicationController mApp;
    private Resources mRes;
    private RecyclerView mRecyclerView;
    private AlbumProfileAdapter mAdapter;
    private ArrayList<ReengMessage> mListMessageImage;
    private ArrayList<String> mListImage;
    private MessageBusiness mMessageBusiness;
    private int threadId;
    private ThreadMessage mCurrentThread;
    private Handler mHandler;

    public static GridImageThreadFragment newInstance(int threadId) {
        GridImageThreadFragment fragment = new GridImageThreadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("thread_message_id", threadId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // mActivity, mApp, mRes and mMessageBusiness are set only here, and getData dereferences
        // mMessageBusiness and mActivity, so the host must pass this check; the cast further
        // requires a PreviewImageActivity.
        if (activity instanceof BaseSlidingFragmentActivity) {
            mActivity = (PreviewImageActivity) activity;
            mApp = (ApplicationController) mActivity.getApplication();
            mRes = mActivity.getResources();
            mMessageBusiness = mApp.getMessageBusiness();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        getData(savedInstanceState);
        // getData leaves mCurrentThread null when the lookup fails, after it has already finished
        // the activity; returning here keeps setToolBar from reading the thread name.
        if (mCurrentThread == null) {
            return rootView;
        }
        setToolBar(inflater);
        findComponentViews(rootView, inflater, container);

        mHandler = new Handler();
        return rootView;
    }

    private void setToolBar(LayoutInflater inflater) {
        View v = mActivity.getToolBarView();
        View rootAb = inflater.inflate(R.layout.ab_detail, null);
        mActivity.setCustomViewToolBar(rootAb);

        ImageView ivBack = (ImageView) v.findViewById(R.id.ab_back_btn);
        EllipsisTextView mAbTitle = (EllipsisTextView) v.findViewById(R.id.ab_title);
        mAbTitle.setText(mCurrentThread.getThreadName());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        ImageView mAbMoreBtn = (ImageView) v.findViewById(R.id.ab_more_btn);
        mAbMoreBtn.setVisibility(View.GONE);
    }

    private void findComponentViews(View rootView, LayoutInflater inflater, ViewGroup container) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, null);

        // The grid has three columns, so, for example, seven images fill three rows with a single
        // image in the last row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mApp, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AlbumProfileAdapter(mApp, false);
        mAdapter.setListImageString(mListImage);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int pos, Object entry) {
                // pos indexes mListImage, the same list handed to the adapter, so the string
                // passed on is a local path or a full image URL.
                mActivity.displayPreviewImageThreadFragment(threadId, mListImage.get(pos), true);
            }

            @Override
            public void onLongClick(View view, int pos, Object entry) {

            }
        });

        // mListImage is empty when no message had an existing file or a direct link; otherwise
        // only the base class's progress bar is hidden.
        if (mListImage == null || mListImage.isEmpty()) {
            showEmptyNote(mRes.getString(R.string.shared_image_empty));
        } else {
            mPrbLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The Runnable is posted through mHandler, so the window changes run on a later pass of that
     * handler's looper. Below API 16 it clears the fullscreen flag; on newer versions it resets
     * the system UI visibility. It then shows the toolbar and clears the layout-in-screen and
     * no-limits flags.
     */
    private void showStatusBar() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < 16) {
                    mActivity.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    View decorView = mActivity.getWindow().getDecorView();
                    int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
                    decorView.setSystemUiVisibility(uiOptions);
                }
                mActivity.getToolBarView().setVisibility(View.VISIBLE);
                mActivity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                mActivity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        });
    }

    private void getData(Bundle savedInstanceState) {
        // Arguments take precedence over saved state here. When neither holds the key, getInt
        // yields 0 and the lookup uses id 0.
        if (getArguments() != null) {
            threadId = getArguments().getInt("thread_message_id");
        } else if (savedInstanceState != null) {
            threadId = savedInstanceState.getInt("thread_message_id");
        }
        mCurrentThread = mMessageBusiness.getThreadById(threadId);

        // finish() does not stop this method, so it returns here when the thread is missing.
        if (mCurrentThread == null) {
            mActivity.showToast(R.string.e601_error_but_undefined);
            mActivity.finish();
            return;
        }
        // Each stored image message contributes its local path if the file exists, else the image
        // domain plus its direct link if that is non-empty; a message with neither is skipped.
        mListMessageImage = mMessageBusiness.getImageMessageOfThread(String.valueOf(threadId), false);
        mListImage = new ArrayList<>();
        for (ReengMessage message : mListMessageImage) {
            if (new File(message.getFilePath()).exists()) {
                mListImage.add(message.getFilePath());
            } else if (!TextUtils.isEmpty(message.getDirectLinkMedia())) {
                mListImage.add(UrlConfigHelper.getInstance(mApp).getDomainImage() + message.getDirectLinkMedia());
            }
        }
        // Threads of type 3 also merge images from the messages held in memory: each image whose
        // path is not already listed is inserted at the front. For example, [a, b] from storage
        // plus a new c gives [c, a, b].
        if (mCurrentThread.getThreadType() == 3
                && mCurrentThread.getAllMessages() != null) {
            for (ReengMessage message : mCurrentThread.getAllMessages()) {
                if (message.getMessageType() == ReengMessageConstant.MessageType.image
                        && message.getFilePath() != null) {
                    if (!mListImage.contains(message.getFilePath())) {
                        if (new File(message.getFilePath()).exists()) {
                            mListImage.add(0, message.getFilePath());
                        } else if (!TextUtils.isEmpty(message.getDirectLinkMedia())) {
                            mListImage.add(0, UrlConfigHelper.getInstance(mApp).getDomainImage() + message.getDirectLinkMedia());
                        }
                    }
                }
            }
        }
        // Reverses the whole list, so the example [c, a, b] ends as [b, a, c], with the merged
        // in-memory images last.
        Collections.reverse(mListImage);
    }
}
