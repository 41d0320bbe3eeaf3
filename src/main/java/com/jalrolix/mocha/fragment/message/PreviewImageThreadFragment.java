/*
 * Shows a thread's images in a swipeable pager, with the thread name, an "n/total" counter and
 * actions to download, share, forward, crop or delete the current image. The thread id, the image
 * that was opened and an optional link arrive as arguments. initData looks up the thread, builds a
 * list of image messages and a separate list of displayable paths (a local file if it exists,
 * otherwise a link), picks the starting page and passes it to drawDetail, which fills the adapter.
 * Actions match the current page back to its message by path, not by index, because the two lists
 * are ordered differently. Tapping an image fades the action bar out or in, and the host activity
 * is finished if the thread is missing or no image remains.
 */
package com.jalrolix.mocha.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.PreviewImageActivity;
import com.jalrolix.mocha.adapter.PreviewImageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviewImageThreadFragment extends Fragment implements View.OnClickListener, ClickListener.IconListener {
    private final static String TAG = "PreviewImageThreadFragment";
    /**
     * Set only in onAttach, and only when the host is a BaseSlidingFragmentActivity; the view and
     * click code relies on it being set.
     */
    private PreviewImageActivity mActivity;
    private ApplicationController mApp;
    private View mBtnDownload;
    private View btnShare;
    private Animation animFadeIn, animFadeOut;
    private ThreadMessage mThreadMessage;
    private TextView mTvwThreadName,
            mTvwThreadCounter;
    private ViewPager mViewPager;
    private MessageBusiness mMessageBusiness;
    private PreviewImageAdapter mPreviewImageAdapter;
    private View mBackBtn;
    /**
     * Path of the image the viewer was opened on. It picks the starting page and is the single
     * fallback page when the thread yields no images.
     */
    private String oldCurrentImagePath;
    /**
     * One entry per pager page, in display order: a local file path when the file exists,
     * otherwise a link. It is also the list the adapter shows.
     */
    private ArrayList<String> mListImage;
    /**
     * Image messages of the thread, in an order that does not match mListImage. Entries are paired
     * with pages only by comparing paths.
     */
    private ArrayList<ReengMessage> mListMessageImage;
    /**
     * Page count shown in the counter; drawDetail resets it from mListImage.size() on every
     * redraw.
     */
    private int numberOfImages;
    private View mViewActionBar;
    /**
     * Server link of the opened image, or null when the two-argument factory was used. It is
     * consulted only when the opened local file no longer exists.
     */
    private String linkImage;
    private int threadId;
    /**
     * True while the action bar is hidden; an image tap reads it to decide whether to show or hide
     * the bar.
     */
    private boolean isHideStatus = false;

    public static PreviewImageThreadFragment newInstance(int threadId, String currentImage){
        PreviewImageThreadFragment fragment = new PreviewImageThreadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("thread_message_id", threadId);
        bundle.putString("current_image", currentImage);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Like the two-argument factory, but it also passes a link used to find the starting page when
     * the local file at currentImage is gone.
     */
    public static PreviewImageThreadFragment newInstance(int threadId, String currentImage, String linkImage){
        PreviewImageThreadFragment fragment = new PreviewImageThreadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("thread_message_id", threadId);
        bundle.putString("current_image", currentImage);
        bundle.putString("link_image", linkImage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check is against BaseSlidingFragmentActivity but the cast is to
        // PreviewImageActivity. mApp and mMessageBusiness are set only in this branch.
        if (context instanceof BaseSlidingFragmentActivity) {
            mActivity = (PreviewImageActivity) context;
            mApp = (ApplicationController) mActivity.getApplication();
            mMessageBusiness = mApp.getMessageBusiness();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Closes any overflow menu still open on the shared PopupHelper before the fragment stops.
        PopupHelper.getInstance().destroyOverFlowMenu();
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.activity_preview_image, container, false);
        // Order matters: the views must be found before initData hides buttons and sets the title,
        // and the animations loaded in setComponentViews must exist before setListener attaches
        // their listeners.
        mActivity.changeStatusBar(true);
        setComponentViews(mView);
        initData(savedInstanceState);
        setListener();
        return mView;
    }

    private void setComponentViews(View mView) {
        mViewActionBar = mView.findViewById(R.id.ab_preview_image);
        mTvwThreadName = mView.findViewById(R.id.ab_preview_image_title);
        mTvwThreadCounter = mView.findViewById(R.id.ab_preview_image_counter);
        mViewPager = mView.findViewById(R.id.preview_image_view_pager);
        mBackBtn = mView.findViewById(R.id.ab_preview_image_back_btn);
        mBtnDownload = mView.findViewById(R.id.ab_download_btn);
        btnShare = mView.findViewById(R.id.img_ab_share);
        // Both buttons start visible; initData hides them for private threads.
        mBtnDownload.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.VISIBLE);
        animFadeIn = AnimationUtils.loadAnimation(mApp, R.anim.fade_in);
        animFadeOut = AnimationUtils.loadAnimation(mApp, R.anim.fade_out);
        mView.findViewById(R.id.layout_preview_image).setBackgroundColor(ContextCompat.getColor(mApp, R.color.black));
    }

    private void initData(Bundle savedInstanceState) {
        // Arguments take precedence, so the saved state is read only when no arguments were set. A
        // value missing from both leaves threadId at 0 and both strings null.
        if (getArguments() != null){
            threadId = getArguments().getInt("thread_message_id");
            oldCurrentImagePath = getArguments().getString("current_image");
            linkImage = getArguments().getString("link_image");
        } else if (savedInstanceState != null){
            threadId = savedInstanceState.getInt("thread_message_id");
            oldCurrentImagePath = savedInstanceState.getString("current_image");
            linkImage = savedInstanceState.getString("link_image");
        }

            mThreadMessage = mMessageBusiness.findThreadByThreadId(threadId);
            if(mThreadMessage == null){
                mActivity.finish();
                return;
            }
            // Private threads hide download and share
            if(mThreadMessage != null && mThreadMessage.getThreadType() == 1 && mThreadMessage.isPrivateThread()) {
                mBtnDownload.setVisibility(View.GONE);
                btnShare.setVisibility(View.GONE);
            }
            int currentPosition = 0;

            // For thread type 6 the images come from the messages held in memory. Each one is
            // inserted at index 0, so messages [A, B, C] become [C, B, A]. Other thread types ask
            // MessageBusiness for the thread's image messages instead.
            if(mThreadMessage.getThreadType() == 6){
                mListMessageImage = new ArrayList<>();
                for(ReengMessage reengMessage : mThreadMessage.getAllMessages()){
                    if(reengMessage.getMessageType() == ReengMessageConstant.MessageType.image ){
                        mListMessageImage.add(0,reengMessage);
                    }
                }
            } else {
                mListMessageImage = mMessageBusiness.getImageMessageOfThread(String.valueOf(threadId), true);
            }

            mListImage = new ArrayList<>();
            for (ReengMessage message : mListMessageImage) {
                // A message with a null file path is treated the same as one whose file is
                // missing.
                File file = message.getFilePath() == null ? null : new File(message.getFilePath());
                if(file != null && file.exists()){
                    mListImage.add(message.getFilePath());
                    continue;
                }

                // A message with neither an existing file nor a link gets no page, so mListImage
                // can be shorter than mListMessageImage.
                if (!TextUtils.isEmpty(message.getDirectLinkMedia())) {
                    if(mThreadMessage.getThreadType() == 6){
                        mListImage.add(message.getDirectLinkMedia()); // timeline cua reeng thi link day du
                    } else {
                        // Links from other thread types are relative and are prefixed with the
                        // configured image domain.
                        mListImage.add(UrlConfigHelper.getInstance(mApp).getDomainImage() + message.getDirectLinkMedia());
                    }
                }
            }

            // Thread type 3 also adds image messages held in memory whose file path is not already
            // listed. Each is inserted at index 0, so after the reverse below the extras X then Y
            // end up at the end as [..., X, Y]. A message with a null file path is skipped even if
            // it has a link.
            if (mThreadMessage.getThreadType() == 3 && mThreadMessage.getAllMessages() != null) {
                List<ReengMessage> listMessages = mThreadMessage.getAllMessages();
                for (ReengMessage msg : listMessages) {
                    if (msg.getMessageType() == ReengMessageConstant.MessageType.image) {
                        if (msg.getFilePath() != null && !mListImage.contains(msg.getFilePath())) {
                            File file = new File(msg.getFilePath());
                            if(file.exists()){
                                mListImage.add(0, msg.getFilePath());
                                continue;
                            }
                            if (!TextUtils.isEmpty(msg.getDirectLinkMedia())) {
                                mListImage.add(0, UrlConfigHelper.getInstance(mApp).getDomainImage() + msg.getDirectLinkMedia());
                            }
                        }
                    }
                }
            }

            // Flips the order built above. For type 6, [c, b, a] becomes [a, b, c], which is the
            // in-memory message order again.
            Collections.reverse(mListImage);
            numberOfImages = mListImage.size();

            if (oldCurrentImagePath != null) {
                File file = new File(oldCurrentImagePath);
                boolean isNotExist = !file.exists();
                // If no image was found, the opened image becomes the only page, so the viewer
                // still shows it.
                if (mListImage.isEmpty()){
                    mListImage.add(oldCurrentImagePath);
                    numberOfImages = mListImage.size();
                }
                // Picks the first page that matches the opened image, and stays at 0 if none
                // matches. When the local file is gone, a page equal to linkImage also matches.
                // For example, if /x.jpg is missing and linkImage equals page 2, the start is page
                // 2.
                for (int i = 0; i < numberOfImages; i++) {
                    if (isNotExist && linkImage != null && linkImage.equals(mListImage.get(i)))  {
                        // Link local khac link server
                        currentPosition = i;
                        break;
                    }
                    if (oldCurrentImagePath.equals(mListImage.get(i))) {
                        currentPosition = i;
                        break;
                    }
                }
            }

        // Reached only with a non-null thread, because a null thread returns early above.
        mTvwThreadName.setText(mThreadMessage.getThreadName());
        drawDetail(currentPosition);
    }

    /**
     * Pages are zero-based, so position 0 of 5 pages shows "1/5" followed by the image label.
     */
    private void drawCounter(int position) {
        String counter = (position + 1) + "/" + numberOfImages + " " + getResources().getString(R.string.message_image);
        mTvwThreadCounter.setText(counter);
    }

    /**
     * Used both for the first draw and to redraw after a delete. It finishes the activity when
     * there are no pages, clamps a negative position to 0, and reuses the adapter if one already
     * exists.
     */
    private void drawDetail(int currentPosition) {
        if (mListImage == null)
            mListImage = new ArrayList<>();
        numberOfImages = mListImage.size();
        if (numberOfImages <= 0){
            mActivity.finish();
            return;
        }
        if (currentPosition < 0)
            currentPosition = 0;
        drawCounter(currentPosition);
        if (mPreviewImageAdapter == null) {
            mPreviewImageAdapter = new PreviewImageAdapter(mApp, mListImage);
            // setLoadLocal(true) is applied only when the adapter is first created.
            mPreviewImageAdapter.setLoadLocal(true);
            mViewPager.setAdapter(mPreviewImageAdapter);
            mViewPager.setCurrentItem(currentPosition);
        } else {
            mPreviewImageAdapter.setListImage(mListImage);
            mPreviewImageAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(currentPosition);
        }

        // The tap listener is set again on every redraw and only toggles the action bar.
        mPreviewImageAdapter.setImageClickListener(new PreviewImageAdapter.ImageClickListener() {
            @Override
            public void onClickImage() {
                if(isHideStatus){
                    showStatusBarPreviewImage();
                } else {
                    hideStatusBar(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive after the activity started finishing are ignored.
        if(mActivity == null || mActivity.isFinishing()){
            return;
        }
        switch (v.getId()) {
            case R.id.ab_download_btn:
                // Downloading needs the message behind the page, so nothing happens when no
                // message matches the current path.
                ReengMessage message = getCurrentMessageImage();
                if (message != null) {
                    FileHelper.saveImageToGallery(mActivity, mApp, message);
                }
                break;
            case R.id.img_ab_share:
                // Anonymous users get a login dialog instead of the share sheet.
                if(ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()){
                    mActivity.showDialogLogin();
                } else {
                    int currentItem = mViewPager.getCurrentItem();
                    String path = mListImage.get(currentItem);
                    shareImage(path);
                }
                break;
            case R.id.ab_preview_image_back_btn:
                mActivity.onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        int currentItem = mViewPager.getCurrentItem();
        String path = mListImage.get(currentItem);
        Log.d(TAG, "onIconClickListener-> mViewPager.getCurrentItem: " + currentItem + " path: " + path);
        switch (menuId) {
            case 220:
                shareImage(path);
                break;
            case 221:
                mActivity.cropAvatarImage(path);
                break;
            case 222:
                mActivity.cropBackgroundImage(path, threadId);
                break;
            case 223:
                deleteReengMessage();
                break;
            case 231:
                forwardImage();
                break;
            case 247: // dang anh social
                Log.i(TAG, "onIconClickListener PostSocial: ");
                break;

            default:
                break;
        }
    }

    private void forwardImage() {
        ReengMessage message = getCurrentMessageImage();
        if (message != null) {
            forwardContentIntent(message);
        }
    }

    /**
     * Resolves the current page to its message by first matching the message's file path, then the
     * image domain plus its link. It returns null for an empty path, an empty message list, or no
     * match.
     */
    private ReengMessage getCurrentMessageImage() {
        int currentItem = mViewPager.getCurrentItem();
        String path = mListImage.get(currentItem);

        Log.d(TAG, "getCurrentMessageImage: " + path);

        if (path == null || path.isEmpty() || mListMessageImage.isEmpty())
            return null;

        for (ReengMessage message : mListMessageImage) {
            if (path.equals(message.getFilePath()))
                return message;

            if (!TextUtils.isEmpty(message.getDirectLinkMedia()) && (UrlConfigHelper.getInstance(mApp).getDomainImage() + message.getDirectLinkMedia()).equals(path))
                return message;

        }
        return null;
    }

    private void shareImage(String path) {
        File file = new File(path);
        // A page without its file shows the image's link (image domain plus link), which has no
        // leading slash and may have no scheme.
        if (!file.exists() && !path.startsWith("/")) {
            Intent linkIntent = new Intent(Intent.ACTION_SEND);
            linkIntent.setType("text/plain");
            linkIntent.putExtra(Intent.EXTRA_TEXT, path);
            startActivity(linkIntent);
            return;
        }
        // A local file is shared as a content stream obtained through FileHelper.fromFile. The
        // read-permission flag lets the receiving app open it.
        Uri uri = FileHelper.fromFile(mApp, file);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(sharingIntent);
    }

    private void forwardContentIntent(ReengMessage message) {
        Intent intent = new Intent(mApp, ChooseContactActivity.class);
        // The same value, 26, is used both as the action type and as the request code for the
        // result.
        intent.putExtra("action_type", 26);
        intent.putExtra("thread_type", mThreadMessage.getThreadType());
        intent.putExtra("reeng_message", message);
        mActivity.startActivityForResult(intent, 26, true);
    }

    private void deleteReengMessage() {
        // Deletion is keyed to the message behind the current page; nothing happens if no message
        // matches.
        ReengMessage currentMessageImage = getCurrentMessageImage();
        if (currentMessageImage == null) {
            return;
        }
            String filePathDelete = currentMessageImage.getFilePath();
            // Only the first page equal to the message's file path is removed. The loop breaks
            // right after the removal, which keeps the iterator from being used again.
            for (String path: mListImage) {
                if (path.equals(filePathDelete)){
                    mListImage.remove(path);
                    break;
                }
            }

            // Removes the first image message in the thread's in-memory list with the same file
            // path. The message object itself is removed again below.
            if(mThreadMessage.getAllMessages()!= null){
                    for(ReengMessage message: mThreadMessage.getAllMessages()){
                        if(message.getMessageType() != ReengMessageConstant.MessageType.image){
                            continue;
                        }
                        if(message.getFilePath() !=null && message.getFilePath().equals(filePathDelete)){
                            mThreadMessage.getAllMessages().remove(message);
                            break;
                        }
                    }

            }

            mThreadMessage.getAllMessages().remove(currentMessageImage);
            mListMessageImage.remove(currentMessageImage);
            Log.d(TAG, "mListMessageImage.size(): " + mListMessageImage.size());
            // Deletes the message through MessageBusiness after the local lists have been updated.
            mMessageBusiness.deleteAMessage(mThreadMessage, currentMessageImage);
            // Moves back one page: deleting index 2 redraws at index 1. Deleting index 0 gives -1,
            // which drawDetail clamps to 0, and if no pages are left the activity finishes.
            int currentItem = mViewPager.getCurrentItem() - 1;
            drawDetail(currentItem);


    }

    public void hideStatusBar(boolean isAnimation) {
        Log.i(TAG, "hide");
        isHideStatus = true;
        // With animation, the bar is set to GONE by the fade-out listener when the fade ends;
        // without it, the bar is set to GONE at once.
        if(isAnimation) {
            mViewActionBar.clearAnimation();
            mViewActionBar.startAnimation(animFadeOut);
        } else {
            mViewActionBar.setVisibility(View.GONE);
        }
    }

    public void showStatusBarPreviewImage(){
        Log.i(TAG, "show");
        isHideStatus = false;
        // Any running fade is cleared first. The fade-in listener makes the bar visible as the
        // animation starts.
        mViewActionBar.clearAnimation();
        mViewActionBar.startAnimation(animFadeIn);
    }

    private void setListener() {
        mBackBtn.setOnClickListener(this);
        mBtnDownload.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes; the pager position is zero-based, like
                // drawCounter expects.
                drawCounter(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setAnimationListener();
    }

    private void setAnimationListener() {
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bar must be visible before fading in, because the fade-out left it GONE.
                mViewActionBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only after the fade ends keeps the bar visible while it fades.
                mViewActionBar.setVisibility(View.GONE);
            }
        });
    }
}
