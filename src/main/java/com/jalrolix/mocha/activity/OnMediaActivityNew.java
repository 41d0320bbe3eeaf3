/*
 * Hosts one of several feed screens in a single container, chosen by the int extra "type_fragment"
 * of the launching intent. onCreate reads that type and the keyboard flag, applies a transition or
 * theme, builds the layout and toolbar, then getDataAndDisplayFragment routes to a display method
 * that pulls its own extras and places the fragment. The OnMediaInterfaceListener callbacks either
 * swap a fragment in place or start a new instance of this activity with another type and extras.
 * The fields discovery, commentStatusFragment, filePicker and feedAction carry state between
 * fragment creation and later back presses, picker results and comment updates.
 */
package com.jalrolix.mocha.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.fragment.onmedia.CommentStatusFragment;
import com.jalrolix.mocha.fragment.onmedia.HomeDiscoveryNewFragment;
import com.jalrolix.mocha.fragment.onmedia.NotificationOnmediaFragment;
import com.jalrolix.mocha.fragment.onmedia.ReplyCommentFragment;
import com.jalrolix.mocha.fragment.onmedia.WriteStatusFragment;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.listeners.FilePickerListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class OnMediaActivityNew extends BaseSlidingFragmentActivity implements OnMediaInterfaceListener {
    private static final String TAG = OnMediaActivityNew.class.getSimpleName();
    /**
     * Stays -1 when the intent has no extras, so no branch of getDataAndDisplayFragment matches
     * and no fragment is shown.
     */
    private int fragment = -1;
    private Resources mRes;
    private Bundle bundle;
    private ApplicationController mApplication;
    private FeedBusiness mFeedBusiness;
    private Fragment mCurrent;
    /**
     * Set only by displayDiscoveryFragment; onBackPressed checks it so a press first closes the
     * discovery detail view.
     */
    private HomeDiscoveryNewFragment discovery;
    /**
     * Holds the comment fragment built by displayCommentFragment() or displayAlbumDetailFragment
     * so notifyAdapterListComment can forward actions to it; the two-argument
     * displayCommentFragment overload does not update it.
     */
    private CommentStatusFragment commentStatusFragment;
    private String myPhoneNumber;
    /**
     * Registered by setFilePickerListener and receives the image paths from a 1016 picker result.
     */
    private FilePickerListener filePicker;
    /**
     * Stored by showReplyCommentFragment before the reply fragment is added, and returned by
     * getFeedAction.
     */
    private FeedAction feedAction;
    /**
     * EDIT_SUCCESS and POST_SUCCESS are the boolean extras read from a 1027 result in
     * onActivityResult.
     */
    public static final String EDIT_SUCCESS = "EDIT_SUCCESS";
    public static final String POST_SUCCESS = "POST_SUCCESS";
    public static final String FEED_PROCESS = "FEED_PROCESS";
    /**
     * Passed on only to the comment fragment built when feed_type is 4 or a feeds_data extra is
     * present.
     */
    private boolean isShowKeyboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because the type 10 branch later reads edit_feed and row_id from it;
        // that branch is only reached when this bundle is non-null.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, and 0 matches no display branch.
            fragment = bundle.getInt("type_fragment");
            isShowKeyboard = bundle.getBoolean("is_show_keyboard");
        }
        // Type 9 (comment) slides in from the top; type 13 (discovery) sets the full-screen theme
        // here because a theme must be set before setContentView inflates the views.
        if (fragment == 9) {
            Log.i(TAG, "----------- overridePendingTransition cmt");
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        } else if (fragment == 13) {
            setTheme(R.style.AppTheme_FullScreen);
        }

        // Application, account number and FeedBusiness must be set before
        // getDataAndDisplayFragment, since display methods and callbacks use mApplication and
        // mFeedBusiness.
        mApplication = (ApplicationController) getApplicationContext();
        myPhoneNumber = mApplication.getReengAccountBusiness().getJidNumber();
        mFeedBusiness = mApplication.getFeedBusiness();
        mRes = getResources();
        // This layout supplies the tool_bar and fragment_container ids that the toolbar setup and
        // every fragment transaction use.
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setActionBar();
        getDataAndDisplayFragment();
        trackingScreen(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Every write and edit display method uses the tag "WriteStatusFragment", so this lookup
        // finds whichever of them is showing.
        WriteStatusFragment writeFragment =
                (WriteStatusFragment) getSupportFragmentManager().findFragmentByTag("WriteStatusFragment");
        if (writeFragment != null && writeFragment.isVisible()) {
            // When canBackPress returns false, the press is consumed and the activity stays open.
            if (writeFragment.canBackPress())
                super.onBackPressed();
        } else if (discovery != null && discovery.isVisible()) {
            // The first press closes an open discovery detail view; a later press leaves the
            // activity.
            if (discovery.isShowDetail()) {
                discovery.hideViewDetail();
            } else {
                super.onBackPressed();
            }
        } else if (BackStackHelper.getInstance().checkIsLastInStack(getApplication(),
                OnMediaActivityNew.class.getName())) {
            goToHome();
        } else {
            super.onBackPressed();
            // Type 9 replays the same slide animation on exit as on entry.
            if (fragment == 9) {
                Log.i(TAG, "onbackpress comment");
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode: " + requestCode + " resultCode: " + resultCode);
        // Clears the flag set by dispatchPickPictureIntent before handling any result, including
        // cancelled ones.
        setActivityForResult(false);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1016:
                        ArrayList<String> listPath = new ArrayList<>();
                        // Expects an ArrayList<ImageInfo> under "data" and hands only the paths
                        // on; filePicker must have been registered through setFilePickerListener
                        // before the picker returns.
                        ArrayList<ImageInfo> listImage = (ArrayList<ImageInfo>) data.getSerializableExtra("data");
                        if (listImage != null) {
                            for (ImageInfo imageInfo : listImage) {
                                listPath.add(imageInfo.getImagePath());
                            }
                            filePicker.transferPickedPhoto(listPath);
                        }
                        break;
                    case 1027:
                        // The first argument is always true; the second is false only when
                        // EDIT_SUCCESS is set. For example EDIT_SUCCESS true gives
                        // notifyNewFeed(true,false), while POST_SUCCESS true or neither flag gives
                        // notifyNewFeed(true,true).
                        boolean editSuccess = data.getBooleanExtra(EDIT_SUCCESS, false);
                        boolean postSuccess = data.getBooleanExtra(POST_SUCCESS, false);
                        if(editSuccess){
                            mFeedBusiness.notifyNewFeed(true,false);
                        }else if(postSuccess){
                            mFeedBusiness.notifyNewFeed(true,true);
                        }else  mFeedBusiness.notifyNewFeed(true,true);
                        break;
                }
            }
        }
    }

    public void setActionBar() {
        View abView = getLayoutInflater().inflate(R.layout.ab_detail, null);
        setToolBar(findViewById(R.id.tool_bar));
        setCustomViewToolBar(abView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the type under "fragment", while onCreate reads the type from the intent extra
        // "type_fragment".
        outState.putInt("fragment", fragment);
        super.onSaveInstanceState(outState);
    }

    /*
     * hiển thị fragment dựa trên loại fragment nó sẽ nhận
     */
    private void getDataAndDisplayFragment() {
        // Types handled: 8 album detail, 9 comment, 10 write or edit, 13 discovery, 14
        // notifications, 15 reply, 16 all system notifications; any other value displays nothing.
        if (fragment == 8) {
            // The album entry comes from the serializable extra "feeds_data" and may be null if it
            // is absent.
            FeedModelOnMedia entry = (FeedModelOnMedia) getIntent().getSerializableExtra("feeds_data");
            displayAlbumDetailFragment(entry, false, false);
        } else if (fragment == 9) {
            //Fragment comment detail
            displayCommentFragment();
        } else if (fragment == 10) {
            //Fragment write status
            boolean isEditFeed = bundle.getBoolean("edit_feed", false);
            String rowId = bundle.getString("row_id");
            String filePath = getIntent().getStringExtra("data");
            ArrayList<String> listImage = getIntent().getStringArrayListExtra("list_image");
            // Edit mode wins over images, then a non-empty list_image, then the single path. For
            // example edit_feed false with list_image of two paths shows the multi-image overload.
            if (isEditFeed) {
                displayEditStatusFragment();
            } else if (listImage != null && !listImage.isEmpty())
                displayWriteStatusFragment(listImage);
            else
                displayWriteStatusFragment(filePath, isEditFeed, rowId);
        } else if (fragment == 13) {
            displayDiscoveryFragment();
        } else if (fragment == 14) {
            displayNotificationFragment();
        } else if (fragment == 15) {
            displayReplyCommentFragment();
        } else if (fragment == 16) {
            showAllSystemNotification();
        }
    }

    private void displayNotificationFragment() {
        NotificationOnmediaFragment notificationFragment = NotificationOnmediaFragment.newInstance();
        executeFragmentTransaction(notificationFragment, R.id.fragment_container, false, false);
    }

    private void showAllSystemNotification() {
        NotificationOnmediaFragment notificationFragment = NotificationOnmediaFragment.newInstance(true);
        executeFragmentTransaction(notificationFragment, R.id.fragment_container, false, false);
    }

    private void displayReplyCommentFragment() {
        // "data" carries the feed URL here, matching what navigateToReplyFromNotify puts in.
        String feedUrl = getIntent().getStringExtra("data");
        String urlSubComment = getIntent().getStringExtra("url_sub_comment");
        String rowId = getIntent().getStringExtra("row_id");
        ReplyCommentFragment fragment = ReplyCommentFragment.newInstance(feedUrl, urlSubComment, rowId);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    public FeedAction getFeedAction() {
        return feedAction;
    }

    /**
     * feedAction is stored before the transaction so the new reply fragment can read it through
     * getFeedAction; this path adds the fragment with executeAddFragmentTransaction instead of
     * executeFragmentTransaction.
     */
    public void showReplyCommentFragment(FeedAction feedAction, FeedModelOnMedia entry, boolean fromRecentActivity) {
        this.feedAction = feedAction;
        ReplyCommentFragment fragment = ReplyCommentFragment.newInstance(entry, fromRecentActivity);
        executeAddFragmentTransaction(fragment, R.id.fragment_container, true, true);
    }

    private void displayDiscoveryFragment() {
        // Discovery hides the toolbar and shows the status bar before placing its fragment.
        findViewById(R.id.tool_bar).setVisibility(View.GONE);
        showOrHideStatusBar(true);
        discovery = HomeDiscoveryNewFragment.newInstance();
        executeFragmentTransaction(discovery, R.id.fragment_container, false, false);
    }

    /*
     * hiển thị fragment viết status
     */
    public void displayWriteStatusFragment(final String filePath, boolean isEditFeed, String rowId) {
        // action_type defaults to 0 and content_data may be null; both go to the fragment
        // unchanged.
        int actionType = getIntent().getIntExtra("action_type", 0);
        FeedContent feedContent = (FeedContent) getIntent().getSerializableExtra("content_data");
        Log.i(TAG, "action: " + actionType);
        WriteStatusFragment commentStatusFragment = WriteStatusFragment.newInstance(actionType, filePath, feedContent);
        // The tag must stay "WriteStatusFragment" for onBackPressed to find this fragment.
        executeFragmentTransaction(commentStatusFragment, R.id.fragment_container, false, false, "WriteStatusFragment");
    }

    /**
     * Multi-image variant: only the selected paths are passed, with no action type or content.
     */
    public void displayWriteStatusFragment(final ArrayList<String> multipleImage) {
        WriteStatusFragment commentStatusFragment = WriteStatusFragment.newInstance(multipleImage);
        executeFragmentTransaction(commentStatusFragment, R.id.fragment_container, false, false, "WriteStatusFragment");
    }

    public void displayEditStatusFragment() {
        int actionType = getIntent().getIntExtra("action_type", 0);
        // Editing builds the fragment from the full "feeds_data" model instead of a file path.
        FeedModelOnMedia entry = (FeedModelOnMedia) getIntent().getSerializableExtra("feeds_data");
        Log.i(TAG, "action: " + actionType);
        WriteStatusFragment commentStatusFragment = WriteStatusFragment.newInstance(actionType, entry);
        executeFragmentTransaction(commentStatusFragment, R.id.fragment_container, false, false, "WriteStatusFragment");
    }

    /*
     * hiển thị fragment comment detail
     */
    private void displayCommentFragment() {
        String id_status = getIntent().getStringExtra("data");
        boolean isPreview = getIntent().getBooleanExtra("show_preview", false);
        String rowId = getIntent().getStringExtra("row_id");
        int feedType = getIntent().getIntExtra("feed_type", 0);
        FeedContent feedContent = (FeedContent) getIntent().getSerializableExtra("content_data");
        String typeContent = getIntent().getStringExtra("action_type");
        int feedFrom = getIntent().getIntExtra("feed_from", -1);
        boolean isGetDetail = getIntent().getBooleanExtra("get_detail_url", false);
        boolean cannotCopy = getIntent().getBooleanExtra("show_menu_copy", false);
        FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) getIntent().getSerializableExtra("feeds_data");
        // Factory choice: feed_type 4 or a feeds_data model selects the full variant with the
        // keyboard flag; otherwise content_data decides between the content variant and the
        // minimal one. For example feed_type 0, no feeds_data and content_data present uses the
        // call below the else.
        if (feedType == 4 || feedModelOnMedia != null) {
            commentStatusFragment = CommentStatusFragment.newInstance(id_status, isPreview, rowId, feedType, typeContent,
                    feedModelOnMedia, feedFrom, isGetDetail, cannotCopy, false, isShowKeyboard);
        } else {
            if (feedContent == null) {
                commentStatusFragment = CommentStatusFragment.newInstance(id_status, isPreview, rowId, feedType, typeContent,
                        isGetDetail, cannotCopy);
            } else {
                commentStatusFragment = CommentStatusFragment.newInstance(id_status, isPreview, rowId, feedType, typeContent, feedContent,
                        feedFrom, isGetDetail, cannotCopy);
            }
        }
        executeFragmentTransaction(commentStatusFragment, R.id.fragment_container, false, false);
    }

    /**
     * Used by navigateToComment to replace the container in place with a fragment built only from
     * the feed URL and the copy flag.
     */
    private void displayCommentFragment(String timeStamp, boolean canCopy) {
        CommentStatusFragment commentTabFragment = CommentStatusFragment.newInstance(timeStamp, canCopy);
        executeFragmentTransaction(commentTabFragment, R.id.fragment_container, false, false);
    }

    public void displayAlbumDetailFragment(FeedModelOnMedia entry, boolean canCopy, boolean isByChild) {
        String id_status = getIntent().getStringExtra("data");
        String rowId = getIntent().getStringExtra("row_id");
        // feed_type defaults to 5 here, whereas displayCommentFragment() defaults it to 0.
        int feedType = getIntent().getIntExtra("feed_type", 5);
        String contentType = getIntent().getStringExtra("action_type");
        int feedFrom = getIntent().getIntExtra("feed_from", -1);
        boolean isGetDetail = getIntent().getBooleanExtra("get_detail_url", false);
        boolean cannotCopy = getIntent().getBooleanExtra("show_menu_copy", false);
        // Uses the entry passed in rather than reading feeds_data, and preview is always false on
        // this path.
        commentStatusFragment = CommentStatusFragment.newInstance(id_status, false, rowId, feedType, contentType, entry,
                feedFrom, isGetDetail, cannotCopy, true, true);
        executeFragmentTransaction(commentStatusFragment, R.id.fragment_container, false, false);
    }

    public int getFragment() {
        return fragment;
    }

    @Override
    public void navigateToAlbum(FeedModelOnMedia entry) {
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("type_fragment", 8);
        intent.putExtra("data", entry.getFeedContent().getUrl());
        // The full entry is handed over through FeedBusiness; the intent itself carries only the
        // type and the URL.
        mFeedBusiness.setFeedPlayList(entry);
        startActivity(intent, true);
    }

    @Override
    public void navigateToComment(FeedModelOnMedia entry) {
        // Whether the copy menu appears is decided by FeedBusiness from the entry.
        boolean canCopy = mFeedBusiness.checkFeedToShowMenuCopy(entry);
        displayCommentFragment(entry.getFeedContent().getUrl(), canCopy);
    }

    @Override
    public void navigateToProcessLink(FeedModelOnMedia entry) {

    }


    @Override
    public void navigateToListShare(String id) {
        NavigateActivityHelper.navigateToOnMediaLikeOrShare(this, id, false);
    }

    /**
     * Opens a new instance of this activity as type 9 with the preview flag on, so that instance
     * runs the comment slide animation and displayCommentFragment().
     */
    public void navigateToCommentWithPreview(FeedModelOnMedia entry, String rowId) {
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 9);
        intent.putExtra("data", entry.getFeedContent().getUrl());
        intent.putExtra("feeds_data", entry);
        intent.putExtra("show_preview", true);
        intent.putExtra("row_id", rowId);
        intent.putExtra("show_menu_copy", mFeedBusiness.checkFeedToShowMenuCopy(entry));
        startActivity(intent, true);
    }

    @Override
    public void navigateToMovieView(FeedModelOnMedia entry) {
        // Entries without content are ignored.
        if (entry == null || entry.getFeedContent() == null)
            return;
        // A null conversion result means the content is not treated as a movie, so its link is
        // opened instead.
        Movie movie = FeedContent.convert2Movie(entry.getFeedContent());
        if (movie != null)
            playMovies(movie);
        else Utilities.processOpenLink(mApplication, OnMediaActivityNew.this, entry.getFeedContent().getLink());
    }

    @Override
    public void navigateToWebView(FeedModelOnMedia firstFeed) {
        String url;
        // An item type of "total" selects the open link; otherwise contentUrl is used, falling
        // back to url when contentUrl is empty.
        boolean isFacebook = firstFeed.getFeedContent().getItemType().equals("total");
        if (isFacebook) url = firstFeed.getFeedContent().getOpenLink();
        else
            url = TextUtils.isEmpty(firstFeed.getFeedContent().getContentUrl()) ? firstFeed.getFeedContent().getUrl() : firstFeed.getFeedContent().getContentUrl();
        // A fast-news value of 1 opens NewsDetailActivity; any other value opens WebViewActivity
        // with the same "data" URL.
        boolean isNews = firstFeed.getFeedContent().getIsFastNews() == 1;
        Intent intent = new Intent(mApplication, isNews ? NewsDetailActivity.class : WebViewActivity.class);
        intent.putExtra("data", url);
        startActivity(intent, true);
    }

    @Override
    public void navigateToVideoView(FeedModelOnMedia entry) {
        mApplication.getApplicationComponent().providesUtils().openVideoDetail(OnMediaActivityNew.this, entry);
    }

    /**
     * Starts a type 15 instance with the extras that displayReplyCommentFragment reads back.
     */
    public void navigateToReplyFromNotify(FeedModelOnMedia entry, String urlSubComment, String rowId) {
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 15);
        intent.putExtra("url_sub_comment", urlSubComment);
        intent.putExtra("data", entry.getFeedContent().getUrl());
        intent.putExtra("row_id", rowId);
        startActivity(intent, true);
    }

    /**
     * Starts the multi-pick browser with request code 1016, handled in onActivityResult, passes
     * the current selection under list_image_selected and caps the pick at 10 images.
     */
    public void dispatchPickPictureIntent(ArrayList<String> allMediaSelectedPath) {
        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.MULTIPLE_PICK");
        intent.putExtra("show_take_and_gallery", 0);
        intent.putExtra("max_images", 10);
        intent.putExtra("show_icon_camera", true);
        intent.putExtra("list_image_selected", allMediaSelectedPath);
        // The flag is set before launching and cleared at the start of onActivityResult.
        setActivityForResult(true);
        startActivityForResult(intent, 1016);
    }

    public void setFilePickerListener(FilePickerListener listener) {
        // listener must be non-null because hashCode is called on it for the log.
        Log.i(TAG, "mThreadId setFilePickerListener " + listener.hashCode());
        this.filePicker = listener;
    }

    public void showOrHideStatusBar(boolean isShow) {
        if (isShow)
            showStatusBar();
        else
            hideStatusBar();
    }

    public void notifyAdapterListComment(FeedAction feedAction) {
        // Does nothing when no comment fragment has been created by displayCommentFragment() or
        // displayAlbumDetailFragment.
        if (commentStatusFragment != null)
            commentStatusFragment.notifyDataListComment(feedAction);
    }
}
