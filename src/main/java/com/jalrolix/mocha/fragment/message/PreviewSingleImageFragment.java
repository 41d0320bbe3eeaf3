/*
 * Shows one image full screen in a single-page ViewPager, with a fading action bar that holds a
 * title, a fixed counter and a back button. onAttach takes the host activity and application, and
 * onCreateView then binds views, reads the image source from the arguments and builds the adapter,
 * in that order. The adapter's image-click callback toggles the bar through hideStatusBar and
 * showStatusBarPreviewImage. The two fade animations' listeners set the bar's visibility when the
 * fades start and end.
 */
package com.jalrolix.mocha.fragment.message;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.PreviewImageActivity;
import com.jalrolix.mocha.adapter.PreviewImageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * Fragment that previews a single image and returns to the previous screen on back.
 */
public class PreviewSingleImageFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "PreviewSingleImageFragment";

    /**
     * Title shown in the action bar, taken from the "title" argument.
     */
    private String title;
    /**
     * Local path of the image; it is used only when it is non-empty and the file exists.
     */
    private String filePath;
    /**
     * Remote address used whenever filePath is empty or points to a missing file.
     */
    private String linkImage;
    private View rootView;
    private ViewPager mViewPager;
    private View btnShare;
    private PreviewImageAdapter mPreviewImageAdapter;
    private PreviewImageActivity mActivity;
    private Resources mRes;
    private ApplicationController mApp;
    private TextView mTvwThreadName;
    private TextView mTvwThreadCounter;
    private View mViewActionBar;
    private View mBackBtn, mBtnDownload;
    /**
     * Always holds exactly one entry, which is either filePath or linkImage.
     */
    private ArrayList<String> mListImage;

    /**
     * True while the action bar is hidden or fading out; image clicks read it to pick show or
     * hide.
     */
    private boolean isHideStatus = false;
    private Animation animFadeIn, animFadeOut;

    public PreviewSingleImageFragment() {

    }

    /**
     * Packs the three values under the keys that initData reads back, so the keys must match
     * there.
     */
    public static PreviewSingleImageFragment newInstance(String title, String filePath, String linkImage) {
        PreviewSingleImageFragment fragment = new PreviewSingleImageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("file_path", filePath);
        args.putString("link_image", linkImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fields are assigned only when the host passes this check; onCreateView and
        // setComponentViews then use mActivity and mApp.
        if (context instanceof BaseSlidingFragmentActivity) {
            mActivity = (PreviewImageActivity) context;
            mApp = (ApplicationController) mActivity.getApplication();
            mRes = mActivity.getResources();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_preview_image, container, false);
        mActivity.changeStatusBar(true);


        // Views must be bound first, because initData writes the title view and drawDetail sets
        // the pager's adapter.
        setComponentViews(rootView);
        initData(savedInstanceState);
        // Runs after setComponentViews, because that method loads the animations this step
        // attaches listeners to.
        setListener();
        return rootView;
    }

    private void setComponentViews(View view) {
        mViewActionBar = view.findViewById(R.id.ab_preview_image);
        mTvwThreadName = view.findViewById(R.id.ab_preview_image_title);
        mTvwThreadCounter = view.findViewById(R.id.ab_preview_image_counter);
        mViewPager = view.findViewById(R.id.preview_image_view_pager);
        mBackBtn = view.findViewById(R.id.ab_preview_image_back_btn);
        mBtnDownload = view.findViewById(R.id.ab_download_btn);
        btnShare = view.findViewById(R.id.img_ab_share);

        // Download and share are hidden, so back is the only action-bar control that does
        // anything.
        mBtnDownload.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);

        animFadeIn = AnimationUtils.loadAnimation(mApp, R.anim.fade_in);
        animFadeOut = AnimationUtils.loadAnimation(mApp, R.anim.fade_out);

        view.findViewById(R.id.layout_preview_image).setBackgroundColor(ContextCompat.getColor(mApp, R.color.black));
    }


    private void initData(final Bundle savedInstanceState) {
        // Arguments win over saved state, and saved state is read only when no arguments exist.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            filePath = getArguments().getString("file_path");
            linkImage = getArguments().getString("link_image");
        } else if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            filePath = savedInstanceState.getString("file_path");
            linkImage = savedInstanceState.getString("link_image");
        }

        mListImage = new ArrayList<>();
        // Picks the source: with filePath "/x.jpg" present on disk the list is ["/x.jpg"]; if the
        // file is missing or the path is empty it is [linkImage].
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!file.exists()) {
                mListImage.add(linkImage);
            } else {
                mListImage.add(filePath);
            }
        } else {
            mListImage.add(linkImage);
        }
        mTvwThreadName.setText(title);
        drawDetail();
    }

    private void drawCounter() {
        // Always shows "1/1", since the list never holds more than one image.
        StringBuilder builder = new StringBuilder()
                .append("1/1").append(" ").append(getResources().getString(R.string.message_image));
        mTvwThreadCounter.setText(builder.toString());
    }

    private void drawDetail() {
        drawCounter();
        // The first call creates the adapter, and later calls only swap in the list and refresh
        // it.
        if (mPreviewImageAdapter == null) {
            mPreviewImageAdapter = new PreviewImageAdapter(mApp, mListImage);
            // The local flag follows only whether filePath is non-empty, not whether the file
            // exists, so a missing file still sets it to true.
            boolean isLocalAvailable = !TextUtils.isEmpty(filePath);
            mPreviewImageAdapter.setLoadLocal(isLocalAvailable);
            mViewPager.setAdapter(mPreviewImageAdapter);
            mViewPager.setCurrentItem(0);
        } else {
            mPreviewImageAdapter.setListImage(mListImage);
            mPreviewImageAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
        }
        // Set on both branches, so the click toggle works whether the adapter was just created or
        // reused.
        mPreviewImageAdapter.setImageClickListener(new PreviewImageAdapter.ImageClickListener() {
            @Override
            public void onClickImage() {
                if (isHideStatus) {
                    showStatusBarPreviewImage();
                } else {
                    hideStatusBar(true);
                }
            }
        });
    }

    /**
     * With animation, the bar only becomes GONE when animFadeOut ends; without it, the bar hides
     * at once.
     */
    public void hideStatusBar(boolean isAnimation) {
        Log.i(TAG, "hide");
        isHideStatus = true;
        if (isAnimation) {
            // Clearing first cancels any fade still running, so a fast second tap starts from a
            // clean state.
            mViewActionBar.clearAnimation();
            mViewActionBar.startAnimation(animFadeOut);
        } else
            mViewActionBar.setVisibility(View.GONE);
    }

    /**
     * Visibility is not set here; animFadeIn's start callback makes the bar VISIBLE before it
     * fades in.
     */
    public void showStatusBarPreviewImage() {
        Log.i(TAG, "show");
        isHideStatus = false;
        mViewActionBar.clearAnimation();
        mViewActionBar.startAnimation(animFadeIn);
    }

    private void setListener() {

        mBackBtn.setOnClickListener(this);
        setAnimationListener();
    }

    private void setAnimationListener() {
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                // Needed because a finished fade-out left the bar GONE, and a fade-in on a GONE
                // view would not be seen.
                mViewActionBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Hides the bar only after the fade completes, so the fade stays visible and the
                // bar takes no touches afterwards.
                mViewActionBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Delegates to the host's back handling, which closes the preview.
            case R.id.ab_preview_image_back_btn:
                mActivity.onBackPressed();
                break;
        }
    }
}
