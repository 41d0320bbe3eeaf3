/*
 * Shows the signed-in user's own profile: a header with avatar, name, status, gender, age and a
 * small album grid, above a paged list of that user's OnMedia feed posts. onAttach takes shared
 * business objects from the application and requires the host to implement both callback
 * interfaces. onCreateView then builds the header and footer, wraps the feed adapter, draws the
 * profile and fetches the first page. Posts live in the list held by FeedBusiness, which this
 * screen edits in place for likes, shares, deletes and new posts before notifying the adapter.
 * Scrolling fades in a fake toolbar and loads further pages, and popup menu choices come back
 * through onIconClickListener by numeric id. Upload and profile-change callbacks arrive through
 * ListenerHelper and are posted to a Handler that exists only from onResume until onDetach.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AlbumViewActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.activity.ProfileActivity;
import com.jalrolix.mocha.adapter.onmedia.OMFeedAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.ProfileHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.FeedOnMediaListener;
import com.jalrolix.mocha.listeners.OnMediaHolderListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.listeners.ProfileListener;
import com.jalrolix.mocha.listeners.UploadImageListener;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.imageview.SquareImageView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the listener for the feed adapter, the context-menu and confirm popups,
 * tag clicks, album drawing and the global profile, upload and feed notifications, so callbacks
 * from all of these land on the same fields.
 */
public class ProfileFragmentNew extends Fragment implements ProfileListener, ClickListener.IconListener,
        OnMediaHolderListener, UploadImageListener, FeedOnMediaListener,
        TagMocha.OnClickTag, ProfileHelper.ProfileHelperDrawAlbumListener {
    private final String TAG = "ProfileFragmentNew";
    private ProfileActivity mParentActivity;
    private ApplicationController mApplication;
    private OnFragmentInteractionListener mListener;
    /**
     * Host activity cast to OnMediaInterfaceListener in onAttach. It opens the comment and
     * share-list screens and is handed to EventOnMediaHelper for media clicks and for leaving
     * listen-together.
     */
    private OnMediaInterfaceListener feedInterface;
    /**
     * Created in onResume and set to null in onDetach. Every callback that posts to it checks for
     * null first, so avatar, profile and upload updates that arrive after detach are dropped
     * rather than run against a dead view.
     */
    private Handler mHandler;
    private ReengAccount mReengAccount;
    private ReengAccountBusiness mAccountBusiness;
    private ImageProfileBusiness mImageProfileBusiness;
    private RecyclerView mRecyclerViewFeed;
    private View mFooterView;
    private View mHeaderView;
    private OMFeedAdapter mFeedAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FeedBusiness mFeedBusiness;
    private Resources mRes;
    private LinearLayout mLoadmoreFooterView; // layout quay quay khi load more feed
    private View mViewFakeToolbar;
    private View mViewFakeStatusBar;
    private View mViewBottomToolbar;
    private TextView mTvwProfileNameToolbar;
    private ImageView mImgBack;
    private ImageView mImgEditProfile;
    private CircleImageView mImgAvatarPostOM;
    private TextView mTvwAvatarPostOM;
    private TextView mTvwWriteStatus;
    private View mViewPostLink;
    private View mViewPostPhoto;
    private TextView tvMsisdn;
    private AspectImageView mImgProfileAvatar;
    private TextView mTvwProfileName;
    private EllipsisTextView mTvwProfileStatus;
    private ImageView mImgEditStatus;
    private ImageView mImgSex;
    private TextView mTvwAge;
    private View mLayoutMyAlbum;
    private View mLayoutImageAlbum;
    private View viewPostContent;
    /**
     * Screen width capped at 800 px, with heightBigAvatar derived from the avatar aspect ratio.
     * Both are set in findComponentViews.
     */
    private int widthBigAvatar;
    private int heightBigAvatar;
    private TextView mTvwAction;
    private View mBtnShowAll;
    private View mView2Image;
    private View mView3Image;
    private ImageView mBtnUpload;
    private Drawable mDrawableAb;
    private Drawable mDrawableStatus;
    /**
     * String resource ids set in onCreate and passed as category and action to every trackingEvent
     * call in this class. Only the label changes per event.
     */
    private int gaCategoryId;
    private int gaActionId;
    /**
     * Scratch values for the load-more test in onScrolled. They are refreshed on each downward
     * scroll and read nowhere else.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private WSOnMedia rest;
    /**
     * Starts at 0 and becomes 2 when the album upload button is pressed. It is forwarded to the
     * host's takeAPhoto and openGallery, and the album-size limit in onIconClickListener applies
     * only when it is 2.
     */
    private int typeUploadImage = 0;
    private boolean isLoading = false;
    /**
     * Assigned true only here and in onAttach. Together with typeUploadImage it gates the
     * album-size limit check.
     */
    private boolean uploadLimited = true;
    /**
     * Set when a page comes back empty and cleared when a page has items. While set, scrolling to
     * the bottom no longer requests another page.
     */
    private boolean noMoreFeed = false;
    /**
     * The feed chosen for editing by handleEditFeed; handleWriteStatus resets it to null.
     */
    private FeedModelOnMedia feedEdit;
    private EventOnMediaHelper eventOnMediaHelper;
    private ClickListener.IconListener iconListener;
    /**
     * Flag read by OnClickUser. onResume sets it true, and each OnClickUser call flips it, so taps
     * are handled on alternate calls.
     */
    private boolean enableClickTag = false;

    public ProfileFragmentNew() {
    }

    /**
     * No arguments are stored; all state comes from the host activity and the application in
     * onAttach.
     */
    public static ProfileFragmentNew newInstance() {
        ProfileFragmentNew fragment = new ProfileFragmentNew();
        return fragment;
    }

    /**
     * Five album thumbnails. findComponentViews replaces the array: slots 0 to 2 sit in the
     * small-image row and slots 3 and 4 in the big-image row.
     */
    private SquareImageView[] mImageViewList = new SquareImageView[5];

    /**
     * Runs after onAttach, so mParentActivity is already set when EventOnMediaHelper is built.
     * iconListener is this fragment, handed on so media clicks can reach onIconClickListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaCategoryId = R.string.ga_category_onmedia;
        gaActionId = R.string.ga_onmedia_action_my_profile;
        iconListener = this;
        eventOnMediaHelper = new EventOnMediaHelper(mParentActivity);
    }

    /**
     * The order matters: views must be found before initData wires the adapter to the header and
     * footer, and drawProfile needs those views. The feed listener registered here is removed in
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");
        ListenerHelper.getInstance().addNotifyFeedOnMediaListener(this);
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        findComponentViews(rootView, inflater, container);
        initData();
        setViewListeners();
        drawProfile();
        // With OnMedia disabled no request is made, so the list shows only the header and the
        // empty footer.
        if (mApplication.getConfigBusiness().isEnableOnMedia()) {
            loadData("");
        }
        return rootView;
    }

    /**
     * The adapter starts with an empty list and receives the FeedBusiness list once the first page
     * arrives. The header and footer are added to the wrapping adapter, which is the one set on
     * the RecyclerView.
     */
    private void initData() {
        mFeedAdapter = new OMFeedAdapter(mApplication, new ArrayList<FeedModelOnMedia>(), this, this);
        mFeedAdapter.setActivity(mParentActivity);
        mRecyclerViewFeed.setLayoutManager(new LinearLayoutManager(mRecyclerViewFeed.getContext()));
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mFeedAdapter);
        mRecyclerViewFeed.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFooterView);
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
    }

    /**
     * Time of the last edit-profile tap that was accepted, in epoch milliseconds. Ignored taps do
     * not update it.
     */
    private long mLastClickTime;

    /**
     * Caches the application's business objects and current account before any view exists.
     * findComponentViews and loadData depend on these being set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ProfileActivity; any other activity fails this cast with
        // ClassCastException before the interface checks run.
        mParentActivity = (ProfileActivity) getActivity();
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mReengAccount = mAccountBusiness.getCurrentAccount();
        mImageProfileBusiness = mApplication.getImageProfileBusiness();
        mRes = mApplication.getResources();
        uploadLimited = true;

        // Both interface casts rethrow with a message naming the interface the host failed to
        // implement, so a wrong host stops at attach time instead of on first use.
        try {
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        try {
            feedInterface = (OnMediaInterfaceListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(context.toString()
                    + " must implement ConnectionFeedInterface");
        }

        mFeedBusiness = mApplication.getFeedBusiness();
        rest = new WSOnMedia(mApplication);
    }

    /**
     * Re-enables user taps, recreates the Handler if needed, and redraws the profile so edits made
     * on other screens show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        enableClickTag = true;
        // A Handler built with no arguments binds to the thread running onResume, the main thread,
        // so runnables posted from callbacks touch views on that thread.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // These registrations are undone in onPause, so profile and upload callbacks only arrive
        // while the screen is resumed.
        ListenerHelper.getInstance().addProfileChangeListener(this);
        ListenerHelper.getInstance().addUploadImageListener(this);
        drawProfile();
        // Notifying the wrapping adapter rather than mFeedAdapter refreshes the header and footer
        // rows as well as the posts.
        if (mFeedAdapter != null && mFeedAdapter.getItemCount() != 0) {
            mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
            Log.i(TAG, "notify when resume");
        }
    }

    @Override
    public void onPause() {
        ListenerHelper.getInstance().removeProfileChangeListener(this);
        ListenerHelper.getInstance().removeUploadImageListener(this);
        Log.i(TAG, "onpause profile");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.i(TAG, "onStop profile");
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            drawProfile();
        }
    }

    /**
     * Pairs with the addNotifyFeedOnMediaListener call in onCreateView, so feed notifications stop
     * once the view is gone.
     */
    @Override
    public void onDestroyView() {
        ListenerHelper.getInstance().removeNotifyFeedOnMediaListener(this);
        super.onDestroyView();
    }

    /**
     * Clearing mHandler makes pending callbacks such as onAvatarChange, onProfileChange and
     * onUploadEnd skip their UI work after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mHandler = null;
    }

    /**
     * Only the small avatar in the post box is refreshed, using the path passed in. Nothing is
     * posted if the Handler is null.
     */
    @Override
    public void onAvatarChange(final String mPathAvata) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mApplication.getAvatarBusiness().setMyAvatar(mImgAvatarPostOM, mTvwAvatarPostOM,
                            mTvwAvatarPostOM, mApplication.getReengAccountBusiness().getCurrentAccount(), mPathAvata);
                }
            });
        }
    }

    /**
     * Redraws the whole header on the Handler's thread. It runs only while a Handler exists,
     * between onResume and onDetach.
     */
    @Override
    public void onProfileChange() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onProfileChange");
                    drawProfile();
                }
            });
        }
    }

    @Override
    public void onCoverChange(String newCover) {
        Log.d(TAG, "onCoverChange: " + newCover);
    }

    @Override
    public void onRequestFacebookChange(String id, String name, int type) {
        // This screen shows no field that the Facebook data fills.
    }

    @Override
    public void onClickSuggestFriend(UserInfo infoNeedAdd) {
    }

    /**
     * The flag toggles on every call. After onResume it is true, so the first call is handled and
     * sets it false, the second only sets it back to true, and the third is handled again. The
     * user's own number is not opened, but still consumes the flag.
     */
    @Override
    public void OnClickUser(String msisdn, String name) {
        if (enableClickTag) {
            enableClickTag = false;
            Log.i(TAG, "msisdn: " + msisdn);
            if (!msisdn.equals(mAccountBusiness.getJidNumber())) {
                UserInfo user = new UserInfo();
                user.setMsisdn(msisdn);
                user.setName(name);
                user.setUser_type(0);
                user.setStateMocha(1);
                eventOnMediaHelper.processUserClick(user);
            }
        } else enableClickTag = true;
    }

    /**
     * Single entry point for menu and popup choices, selected by menuId. Data is cast to
     * FeedModelOnMedia for the feed options. The album count is read on every call, though only
     * the camera and gallery cases use it.
     */
    @Override
    public void onIconClickListener(View convertView, Object data, int menuId) {
        final int totalImages = mImageProfileBusiness.getCurrentAlbumSize();
        Log.d(TAG, "totalImages : " + totalImages);
        Log.d(TAG, "maxSizeUpload : " + mImageProfileBusiness.getMaxAlbumImages());
        Log.d(TAG, "" + (typeUploadImage == 2) + " , " + uploadLimited + " , " + (totalImages >= mImageProfileBusiness.getMaxAlbumImages()) + " , " + (mImageProfileBusiness.getMaxAlbumImages() > 0));
        switch (menuId) {
            case 102: // copy link
                String txt = "";
                // Feeds whose sub-type is social_link copy their content URL; all others copy the
                // feed URL.
                FeedModelOnMedia feedData = (FeedModelOnMedia) data;
                if (feedData.getFeedContent().getItemSubType() != null && feedData.getFeedContent().getItemSubType().equals("social_link"))
                    txt = feedData.getFeedContent().getContentUrl();
                else txt = feedData.getFeedContent().getUrl();
                TextHelper.copyToClipboard(mParentActivity, txt);
                mParentActivity.showToast(R.string.copy_to_clipboard);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy);
                break;
            case 101: // edit feed
                handleEditFeed((FeedModelOnMedia) data);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_edit);
                break;
            case 100: // ask before deleting feed
                confirmDelete((FeedModelOnMedia) data);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_delete);
                break;
            case 215: // list of shares
                FeedModelOnMedia feed = (FeedModelOnMedia) data;
                // No share list is opened when the feed has no URL, but the tracking event is
                // still sent.
                if (feedInterface != null && !TextUtils.isEmpty(feed.getFeedContent().getUrl())) {
                    feedInterface.navigateToListShare(feed.getFeedContent().getUrl());
                }
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_list_share);
                break;
            case 113: // take photo
                // The limit blocks only album uploads (type 2), and only when a positive maximum
                // is set. With a maximum of 20 and 20 images the toast shows; with a maximum of 0
                // the check is skipped and the camera opens.
                if (typeUploadImage == 2
                        && uploadLimited && totalImages >= mImageProfileBusiness.getMaxAlbumImages() && mImageProfileBusiness.getMaxAlbumImages() > 0) {
                    mParentActivity.showToast(String.format(getString(R.string.upload_image_maximum), mImageProfileBusiness.getMaxAlbumImages()),
                            Toast.LENGTH_LONG);
                } else {
                    mListener.takeAPhoto(typeUploadImage);
                }
                break;
            case 112: // select from gallery
                if (typeUploadImage == 2
                        && uploadLimited && totalImages >= mImageProfileBusiness.getMaxAlbumImages() && mImageProfileBusiness.getMaxAlbumImages() > 0) {
                    mParentActivity.showToast(String.format(getString(R.string.upload_image_maximum), mImageProfileBusiness.getMaxAlbumImages()),
                            Toast.LENGTH_LONG);
                } else {
                    // The gallery may pick at most 10 images and no more than the remaining album
                    // space. With a maximum of 20 and 15 images it allows 5; with 3 images it
                    // allows 10.
                    mListener.openGallery(typeUploadImage, Math.min(10, mImageProfileBusiness.getMaxAlbumImages() - totalImages));
                }
                break;
            case 226: // copy status text
                FeedModelOnMedia feed1 = (FeedModelOnMedia) data;
                // FeedBusiness builds the copied text from the status together with the feed's tag
                // list.
                String s = mFeedBusiness.getTextTagCopy(feed1.getUserStatus(), feed1.getListTag());
                TextHelper.copyToClipboard(mParentActivity, s);
                mParentActivity.showToast(R.string.copy_to_clipboard);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy_text);
                break;
            case 192: // share on OnMedia
                handleShareLink((FeedModelOnMedia) data);
                break;
            case 153: // share to Facebook
                OnMediaHelper.shareFacebookOnMedia((FeedModelOnMedia) data, mParentActivity);
                break;
            case 193: // write status
                handleWriteStatus((FeedModelOnMedia) data);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_write_status);
                break;
            // Reached from the dialog shown by confirmDelete, which passes 209 as its menu id.
            case 209: // delete confirmed
                handleDeleteFeed((FeedModelOnMedia) data);
                break;
            case 135: // exit listen together
                FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) data;
                eventOnMediaHelper.handleClickPopupExitListenTogether(feedModelOnMedia, feedInterface);
                break;
        }
    }

    /**
     * Editing needs the server row id; without one an error toast is shown and nothing opens. The
     * feed is remembered in feedEdit before the post screen opens in edit mode.
     */
    private void handleEditFeed(FeedModelOnMedia feed) {
        if (TextUtils.isEmpty(feed.getBase64RowId())) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        feedEdit = feed;
        eventOnMediaHelper.navigateToPostOnMedia(mParentActivity, feed.getFeedContent(), feed.getUserStatus(), feed.getBase64RowId(), true, null);
    }

    /**
     * Opens the post screen for sharing this feed's content with an empty status and the edit flag
     * false, and clears feedEdit.
     */
    private void handleWriteStatus(FeedModelOnMedia feed) {
        feedEdit = null;
        eventOnMediaHelper.navigateToPostOnMedia(mParentActivity, feed.getFeedContent(), "", feed.getBase64RowId(), false, null);
    }

    /**
     * Reads mApplication and mReengAccount from onAttach and inflates the header and footer that
     * initData later attaches. Toolbar and status-bar backgrounds start fully transparent and are
     * faded in by scrolling.
     */
    private void findComponentViews(View rootView, LayoutInflater inflater, ViewGroup container) {
        mRecyclerViewFeed = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mHeaderView = inflater.inflate(R.layout.header_my_profile, container, false);
        mLoadmoreFooterView = (LinearLayout) mFooterView.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);
        mViewFakeToolbar = rootView.findViewById(R.id.layout_ab_profile);
        mViewFakeStatusBar = rootView.findViewById(R.id.view_fake_status_bar);
        mViewBottomToolbar = rootView.findViewById(R.id.view_bottom_toolbar);
        mViewBottomToolbar.setVisibility(View.GONE);
        // The toolbar and status-bar views share these two drawables, so setting their alpha in
        // checkAndSetAlphaActionBar changes both backgrounds without resetting them.
        mDrawableAb = new ColorDrawable(ContextCompat.getColor(mApplication, R.color.white));
        mDrawableStatus = new ColorDrawable(ContextCompat.getColor(mApplication, R.color.status_bar));
        mDrawableAb.setAlpha(0);
        mDrawableStatus.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mViewFakeToolbar.setBackground(mDrawableAb);
            mViewFakeStatusBar.setBackground(mDrawableStatus);
        } else {
            mViewFakeToolbar.setBackgroundDrawable(mDrawableAb);
            mViewFakeStatusBar.setBackground(mDrawableStatus);
        }
        mImgBack = (ImageView) rootView.findViewById(R.id.ab_back_btn);
        mImgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mTvwProfileNameToolbar = (TextView) rootView.findViewById(R.id.ab_title);
        mImgEditProfile = (ImageView) rootView.findViewById(R.id.ab_more_action_btn);
        // trong day la header view
        mImgAvatarPostOM = (CircleImageView) mHeaderView.findViewById(R.id.img_onmedia_avatar_header);
        mTvwAvatarPostOM = (TextView) mHeaderView.findViewById(R.id.tvw_onmedia_avatar_header);
        mTvwWriteStatus = (TextView) mHeaderView.findViewById(R.id.tvw_write_status);
        mViewPostPhoto = mHeaderView.findViewById(R.id.view_post_photo);
        mViewPostLink = mHeaderView.findViewById(R.id.view_post_link);
        tvMsisdn = (TextView) mHeaderView.findViewById(R.id.tvw_profile_msisdn);
        // The number is written only here. drawProfile refreshes name, status, avatar, gender and
        // age but leaves this text unchanged.
        if (mReengAccount != null) tvMsisdn.setText(mReengAccount.getJidNumber());
        mImgProfileAvatar = (AspectImageView) mHeaderView.findViewById(R.id.img_profile_avatar);
        mTvwProfileName = (TextView) mHeaderView.findViewById(R.id.tvw_profile_name);
        // set font for profile status
        mTvwProfileStatus = (EllipsisTextView) mHeaderView.findViewById(R.id.tvw_profile_status);
        // The font is loaded from assets each time the view is created.
        Typeface tf = Typeface.createFromAsset(mApplication.getAssets(), "fonts/utm_Helve.ttf");
        mTvwProfileStatus.setTypeface(tf);
        mImgSex = (ImageView) mHeaderView.findViewById(R.id.img_profile_sex);
        mTvwAge = (TextView) mHeaderView.findViewById(R.id.tvw_profile_age);
        mImgEditStatus = (ImageView) mHeaderView.findViewById(R.id.img_edit_status_profile);
        mTvwAction = (TextView) mHeaderView.findViewById(R.id.tvw_title_action);
        mTvwAction.setVisibility(View.GONE);
        mLayoutMyAlbum = mHeaderView.findViewById(R.id.view_my_album);
        mLayoutMyAlbum.setVisibility(View.VISIBLE);
        mLayoutImageAlbum = mHeaderView.findViewById(R.id.rl_image_view);
        // The aspect ratio is a float dimension resource. With a 1080 px screen and a ratio of
        // 1.5, maxHeight becomes 720, widthBigAvatar is capped to 800, and heightBigAvatar becomes
        // 533.
        int screenWidth = mApplication.getResources().getDisplayMetrics().widthPixels;
        TypedValue value = new TypedValue();
        getResources().getValue(R.dimen.ratio_profile_avatar, value, true);
        float aspectRatio = value.getFloat();
        widthBigAvatar = screenWidth;
        // maxHeight and its default both take the full-screen avatar height; getAlphaforActionBar
        // uses it as the scroll distance for the full fade.
        maxHeightDefaut = maxHeight = Math.round(screenWidth / aspectRatio);
        if (widthBigAvatar > 800)
            widthBigAvatar = 800;
        heightBigAvatar = Math.round(widthBigAvatar / aspectRatio);
        Log.i(TAG, "width avatar: " + widthBigAvatar + " height avatar: " + heightBigAvatar);

        mBtnShowAll = mHeaderView.findViewById(R.id.tvw_view_all_album);
        mBtnShowAll.setVisibility(View.VISIBLE);
        mView3Image = mHeaderView.findViewById(R.id.ll_image_view_small);
        mView2Image = mHeaderView.findViewById(R.id.ll_image_view_big);
        // All five thumbnails start hidden, along with both rows; ProfileHelper.drawAlbum decides
        // which ones to show once album data is present.
        mImageViewList = new SquareImageView[5];
        mImageViewList[0] = (SquareImageView) mView3Image.findViewById(R.id.img_0);
        mImageViewList[1] = (SquareImageView) mView3Image.findViewById(R.id.img_1);
        mImageViewList[2] = (SquareImageView) mView3Image.findViewById(R.id.img_2);
        mImageViewList[3] = (SquareImageView) mView2Image.findViewById(R.id.img_3);
        mImageViewList[4] = (SquareImageView) mView2Image.findViewById(R.id.img_4);
        mView3Image.setVisibility(View.GONE);
        mView2Image.setVisibility(View.GONE);
        mBtnShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoAlbumPreview();
            }
        });
        for (int i = 0; i < 5; i++) {
            mImageViewList[i].setVisibility(View.GONE);
        }

        mBtnUpload = (ImageView) mHeaderView.findViewById(R.id.btn_upload_image);
        viewPostContent = mHeaderView.findViewById(R.id.view_post_content_hot);
        viewPostContent.setBackgroundResource(R.color.white);
    }

    /**
     * Tracks whether the toolbar icons currently use the white tint, so the white branch of
     * setColorItemFakeToolbar only repaints when switching back.
     */
    boolean colorWhite = true;

    /**
     * White mode hides the toolbar title and bottom divider and tints icons white for the
     * transparent header. Dark mode shows both and tints icons with bg_ab_icon; unlike white mode,
     * it reapplies these on every call.
     */
    private void setColorItemFakeToolbar(boolean isWhite) {
        if (isWhite) {
            if (!colorWhite) {
                mTvwProfileNameToolbar.setVisibility(View.INVISIBLE);
                mViewBottomToolbar.setVisibility(View.GONE);
                mImgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                mImgEditProfile.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                colorWhite = true;
            }
        } else {
            colorWhite = false;
            mTvwProfileNameToolbar.setVisibility(View.VISIBLE);
            mViewBottomToolbar.setVisibility(View.VISIBLE);
            mImgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_ab_icon));
            mImgEditProfile.setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_ab_icon));
        }
    }

    /**
     * The write-status box and the photo and link shortcuts all open OnMediaActivityNew with
     * type_fragment 10. They differ only in action_type: none, 1 or 2.
     */
    private void setViewListeners() {
        setEditStatusListener();
        setAvatarImageClickListener();
        // quay quay load more khi ve duoi cung listview
        setListviewListener();
        setImgAvatarListener();
        setImageUploadListener();
        setAbBackListener();
        setAbEditProfileListener();
        mTvwWriteStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentRequest = new Intent(mApplication, OnMediaActivityNew.class);
                intentRequest.putExtra("type_fragment", 10);
                startActivity(intentRequest);
            }
        });

        mViewPostPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentRequest = new Intent(mApplication, OnMediaActivityNew.class);
                intentRequest.putExtra("type_fragment", 10);
                intentRequest.putExtra("action_type", 1);
                startActivity(intentRequest);
            }
        });

        mViewPostLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentRequest = new Intent(mApplication, OnMediaActivityNew.class);
                intentRequest.putExtra("type_fragment", 10);
                intentRequest.putExtra("action_type", 2);
                startActivity(intentRequest);
            }
        });
        mImgEditStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.navigateToEditStatus();
                }
            }
        });
    }

    /**
     * Each listener captures its slot index. The listener does nothing when the album list is
     * empty, and otherwise maps the slot to a list position through ProfileHelper.getIndexImage
     * before opening the image viewer.
     */
    private void setImageClickListener() {
        for (int j = 0; j < 5; j++) {
            final int position = j;
            mImageViewList[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageProfileBusiness.getImageProfileList().isEmpty()) {
                        Log.d(TAG, "not data in imageprofile");
                        return;
                    }
                    int pos = ProfileHelper.getIndexImage(mImageProfileBusiness, mImageProfileBusiness.getImageProfileList(), position);
                    Log.i(TAG, "pos: " + pos);
                    eventOnMediaHelper.showImageDetail(mReengAccount.getName(), mReengAccount.getJidNumber(), null, pos,
                            "profile_album", -1);
                }
            });
        }
    }

    /**
     * Passes the current album list with the account name and number to AlbumViewActivity, started
     * from the parent activity.
     */
    private void gotoAlbumPreview() {
        Intent intent = new Intent(mApplication, AlbumViewActivity.class);
        intent.putExtra("list_image", mImageProfileBusiness.getImageProfileList());
        intent.putExtra("name", mReengAccount.getName());
        intent.putExtra("msisdn", mReengAccount.getJidNumber());
        mParentActivity.startActivity(intent);
    }

    private void setEditStatusListener() {
    }

    private void setOldClickListener() {
    }

    /**
     * Debounces the edit-profile button by 500 ms. With an accepted tap at 1000 ms, a tap at 1300
     * ms is ignored and a tap at 1600 ms is accepted. Nothing happens if the host listener has
     * been cleared.
     */
    private void setAbEditProfileListener() {
        mImgEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - mLastClickTime < 500L) {
                    return;
                }
                mLastClickTime = System.currentTimeMillis();
                if (mListener != null)
                    mListener.navigateToEditProfile();
            }
        });
    }

    private void setAbBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.finish();
            }
        });
    }

    /**
     * Maps scroll offset to alpha linearly over maxHeight. With maxHeight 720, an offset of 360
     * gives 127 and 720 gives 255. Offsets above maxHeight give 255, and negative offsets give 0.
     */
    private int getAlphaforActionBar(int scollY) {
        int minDp = maxHeight;
        int val = (int) (255.0 / minDp * scollY);
        if (scollY > minDp) {
            return 255;
        } else if (scollY < 0) {
            return 0;
        }
        // Restored on the in-range path; since findComponentViews sets both fields to the same
        // value, this keeps maxHeight at the avatar height.
        maxHeight = maxHeightDefaut;
        return (val >= 0 ? val : 0);
    }

    private void setImageUploadListener() {
        mBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnUploadClicked();
            }
        });
    }

    /**
     * Marks the pending upload as an album upload (type 2) before offering camera or gallery, so
     * the album-size limit in onIconClickListener applies to the choice.
     */
    @Override
    public void onBtnUploadClicked() {
        if (mImageProfileBusiness.getMaxAlbumImages() <= 0 && mImageProfileBusiness.getMaxAlbumImages() > 0) {
            mParentActivity.showToast(String.format(getString(R.string.upload_image_maximum), mImageProfileBusiness.getMaxAlbumImages()),
                    Toast.LENGTH_LONG);
        } else {
            typeUploadImage = 2;
            showPopupUploadImage();
        }
    }

    /**
     * Both start at 500 and are replaced in findComponentViews by screen width divided by the
     * avatar aspect ratio.
     */
    private int maxHeight = 500;
    private int maxHeightDefaut = 500;

    /**
     * Without a last-change value for the avatar, the tap does nothing; otherwise the full avatar
     * for the own number is shown.
     */
    private void setImgAvatarListener() {
        mImgProfileAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mReengAccount.getLastChangeAvatar()))
                    return;
                mApplication.getAvatarBusiness().displayFullAvatar(mReengAccount.getJidNumber(), mReengAccount.getLastChangeAvatar(), mReengAccount.getName(), null, "");
            }
        });
    }

    /**
     * Only acts while the header is the first attached child. Once the header scrolls out and is
     * recycled, the alpha stays at its last value.
     */
    private void checkAndSetAlphaActionBar() {
        View view = mRecyclerViewFeed.getChildAt(0);
        if (view != null) {
            if (mHeaderView != view)
                return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewFeed.getLayoutManager();
            if (layoutManager == null)
                return;
            // While the header is at position 0 the offset is just minus its top. For example, a
            // top of -300 gives 300, and with maxHeight 720 the alpha is 106, which keeps white
            // icons.
            int alpha = getAlphaforActionBar(-view.getTop() + view.getHeight() * layoutManager.findFirstVisibleItemPosition());
            mDrawableAb.setAlpha(alpha);
            mDrawableStatus.setAlpha(alpha);
            // Below 200 the bar is still mostly transparent over the avatar, so icons stay white;
            // from 200 up they switch to the dark tint and the title appears.
            if (alpha < 200) {
                setColorItemFakeToolbar(true);
            } else {
                setColorItemFakeToolbar(false);
            }
        }
    }

    private void setListviewListener() {
        View layoutRightProfile = mHeaderView.findViewById(R.id.layout_right_profile);
        int widthMaxName = mRes.getDimensionPixelOffset(R.dimen.offset_my_profile_name);
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(TAG, "onScrollStateChanged " + newState);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkAndSetAlphaActionBar();

                // Upward scrolls only update the toolbar. A new page is requested only when the
                // last row is visible, no request is running, the list is not empty and the last
                // page had items.
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewFeed.getLayoutManager();
                    if (layoutManager == null)
                        return;
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // With 5 visible rows, the first at position 16 and 21 items in total, 5 + 16
                    // reaches 21 and the next page is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!isLoading && !mFeedBusiness.getListFeedProfile().isEmpty() && !noMoreFeed) {
                            Log.i(TAG, "needToLoad");
                            onLoadMore();
                        }
                    }
                }
            }
        };
        // The application wraps this listener in its pause-on-scroll listener before attaching it,
        // and scroll events still reach onScrolled through the wrapper.
        mRecyclerViewFeed.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(onScrollListener));
    }

    /**
     * Shows the footer spinner before requesting the page after the last loaded row. The spinner
     * is hidden again in every loadData outcome.
     */
    private void onLoadMore() {
        if (isLoading) {
            Log.i(TAG, "loaddata onLoadMore isLoading");
        } else if (!noMoreFeed) {
            mLoadmoreFooterView.setVisibility(View.VISIBLE);
            loadData(getLastRowId());
        } else {
            Log.i(TAG, "loaddata onLoadMore nomorefeed");
        }
    }

    /**
     * The paging cursor is the base64 row id of the last feed held by FeedBusiness; an empty
     * string means first page.
     */
    private String getLastRowId() {
        if (mFeedBusiness.getListFeedProfile() != null && !mFeedBusiness.getListFeedProfile().isEmpty()) {
            return mFeedBusiness.getListFeedProfile().get(mFeedBusiness.getListFeedProfile().size() - 1).getBase64RowId();
        }
        return "";
    }

    /**
     * Builds a two-item menu, camera (113) then gallery (112), with this fragment as the listener,
     * so the choice returns to onIconClickListener.
     */
    private void showPopupUploadImage() {
        ArrayList<ItemContextMenu> menuList = new ArrayList<>();
        ItemContextMenu mItemFromGallery = new ItemContextMenu(mParentActivity,
                mRes.getString(R.string.select_from_gallery), -1, null, 112);
        menuList.add(new ItemContextMenu(mParentActivity,
                mRes.getString(R.string.capture_image), -1, null, 113));
        menuList.add(mItemFromGallery);
        PopupHelper.getInstance().showContextMenu(mParentActivity, null, menuList, this);
    }

    /**
     * Reads the current account again so profile edits show. When there is no account, only the
     * album section is redrawn.
     */
    public void drawProfile() {
        Log.i(TAG, "drawProfile");
        mReengAccount = mAccountBusiness.getCurrentAccount();
        if (mReengAccount != null) {
            mApplication.getAvatarBusiness().setMyAvatar(mImgAvatarPostOM, mTvwAvatarPostOM,
                    mTvwAvatarPostOM, mApplication.getReengAccountBusiness().getCurrentAccount(), null, false);
            mApplication.getAvatarBusiness().setMyAvatar(mImgProfileAvatar, null, null, mApplication.getReengAccountBusiness().
                    getCurrentAccount(), null);
            String statusInProfile = mReengAccount.getStatus();
            String nameInProfile = mReengAccount.getName();
            if (TextUtils.isEmpty(statusInProfile)) {
                mTvwProfileStatus.setVisibility(View.GONE);
            } else {
                mTvwProfileStatus.setVisibility(View.VISIBLE);
                // The status text's hash code is passed along with the text itself.
                mTvwProfileStatus.setEmoticonStatus(mParentActivity, statusInProfile, statusInProfile.hashCode(), statusInProfile);
            }
            mTvwProfileName.setText(nameInProfile);
            mTvwProfileNameToolbar.setText(nameInProfile);
            // Gender 0 shows the female icon; any other value shows the male icon.
            if (mReengAccount.getGender() == 0) {
                mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_female);
            } else {
                mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_male);
            }
            // A birthday string takes precedence over the stored birthday value. Errors while
            // reading the stored value are logged and leave age at 0.
            int age = 0;
            if (!TextUtils.isEmpty(mReengAccount.getBirthdayString())) {
                age = TimeHelper.getOldFromBirthday(TimeHelper.convertBirthdayStringToLong(mReengAccount.getBirthdayString()));
            } else {
                if (mReengAccount.getBirthday() != null) {
                    try {
                        age = TimeHelper.getOldFromBirthday(mReengAccount.getBirthdayLong());
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            }
            // An age of zero or below, including the case with no birthday, hides the age label
            // instead of showing 0.
            if (age <= 0) {
                mTvwAge.setVisibility(View.GONE);
            } else {
                mTvwAge.setText(String.valueOf(age));
                mTvwAge.setVisibility(View.VISIBLE);
            }
        }

        setBackgroundStatus();
        displayCoverAndProfile();
    }


    private void setBackgroundStatus() {
    }

    private void setAvatarImageClickListener() {
    }

    /**
     * Currently redraws only the album thumbnails.
     */
    private void displayCoverAndProfile() {
        Log.i(TAG, "displayCoverAndProfile");
        setListImageSmall();
    }

    /**
     * Reinstalls the thumbnail click listeners, then hides the album block and the view-all button
     * when there are no images. Otherwise ProfileHelper.drawAlbum fills the five slots and both
     * rows, reporting back through this fragment.
     */
    public void setListImageSmall() {
        setImageClickListener();
        if (mImageProfileBusiness.getImageProfileList() == null ||
                mImageProfileBusiness.getImageProfileList().isEmpty()) {
            mLayoutImageAlbum.setVisibility(View.GONE);
            mBtnShowAll.setVisibility(View.GONE);
        } else {
            Log.f(TAG, "setListImageSmall: " + mImageProfileBusiness.getImageProfileList().size());
            mLayoutImageAlbum.setVisibility(View.VISIBLE);
            mBtnShowAll.setVisibility(View.VISIBLE);
            ProfileHelper.drawAlbum(mApplication, mImageProfileBusiness.getImageProfileList(), mImageViewList, mView3Image, mView2Image,
                    mBtnShowAll, true, false, this);
        }
    }

    /**
     * Any portrait or landscape change re-binds the posts through mFeedAdapter, but only when it
     * has items.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mFeedAdapter != null && mFeedAdapter.getItemCount() != 0) {
                mFeedAdapter.notifyDataSetChanged();
                Log.i(TAG, "notify when resume");
            }
        }
        Log.d(TAG, "newConfig=" + newConfig.orientation);
    }

    /**
     * An empty lastRowId requests the first page; otherwise the page after that row. Without a
     * connection a toast is shown, the footer is hidden and isLoading stays false, so scrolling
     * can retry.
     */
    private void loadData(final String lastRowId) {
        if (mParentActivity == null) return;
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            mLoadmoreFooterView.setVisibility(View.GONE);
            return;
        }
        // Set before the request so onScrolled does not start a second page request while this one
        // is pending. It is cleared in both the success and error callbacks.
        isLoading = true;
        rest.getUserTimeLine(mReengAccount.getJidNumber(), lastRowId, new OnMediaInterfaceListener.GetListFeedListener() {
            @Override
            public void onGetListFeedDone(RestAllFeedsModel result) {
                Log.i(TAG, "onResponse: getUserTimeLine code " + result.getCode());
                isLoading = false;
                mLoadmoreFooterView.setVisibility(View.GONE);
                // Only code 200 updates the list; other codes just stop the spinner, leaving the
                // current list and noMoreFeed as they were.
                if (result.getCode() == 200) {
                    // Stores the gap between local and server clocks. For example, a local time of
                    // 10000 ms and a server time of 9000 ms give 1000.
                    mFeedBusiness.setDeltaTimeServer(System.currentTimeMillis() - result.getCurrentTimeServer());
                    onLoadDataDone(result.getData(), lastRowId);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                mLoadmoreFooterView.setVisibility(View.GONE);
                Log.i(TAG, "error");
            }
        });
    }

    /**
     * Items go through FeedBusiness tag preprocessing first. A first page replaces the shared
     * profile list and reveals the title row, while later pages are appended. The adapter is then
     * pointed at the shared list.
     */
    private void onLoadDataDone(ArrayList<FeedModelOnMedia> feedModels, final String lastRowId) {
        if (feedModels != null && !feedModels.isEmpty()) {
            noMoreFeed = false;
            ArrayList<FeedModelOnMedia> listTemp = mFeedBusiness.preProcessListFeedModelListTag(feedModels);
            if (TextUtils.isEmpty(lastRowId)) {
                mTvwAction.setVisibility(View.VISIBLE);
                mFeedBusiness.setListFeedProfile(listTemp);
            } else {
                mFeedBusiness.getListFeedProfile().addAll(listTemp);
            }
            Log.i(TAG, "load data done: " + mFeedBusiness.getListFeedProfile().size());
            mFeedAdapter.setListFeed(mFeedBusiness.getListFeedProfile());
            mFeedAdapter.notifyDataSetChanged();
        } else {
            Log.i(TAG, "nomore feed");
            noMoreFeed = true;
            // An empty first page clears the list so old posts disappear. An empty later page
            // leaves existing posts in place and only stops further paging.
            if (TextUtils.isEmpty(lastRowId)) {
                mFeedBusiness.getListFeedProfile().clear();
                mFeedAdapter.setListFeed(mFeedBusiness.getListFeedProfile());
                mFeedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requires a connection, then flips the like state locally before asking FeedBusiness to log
     * the LIKE or UNLIKE action for the feed URL.
     */
    @Override
    public void onClickLikeFeed(FeedModelOnMedia feed) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        boolean isLikeStatus = feed.getIsLike() == 1;
        FeedModelOnMedia.ActionLogApp actionType;
        if (isLikeStatus) {
            actionType = FeedModelOnMedia.ActionLogApp.UNLIKE;
        } else {
            actionType = FeedModelOnMedia.ActionLogApp.LIKE;
        }
        // The screen updates before the server is told; FeedBusiness.addUrlActionLike receives the
        // opposite of the old state.
        setLikeFeed(feed, !isLikeStatus);
        mFeedBusiness.addUrlActionLike(feed.getFeedContent().getUrl(),
                feed.getBase64RowId(), actionType, feed.getFeedContent());
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_like);
    }

    @Override
    public void onClickCommentFeed(FeedModelOnMedia feed) {
        displayCommentStatusFragment(feed);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_comment);
    }

    @Override
    public void onClickShareFeed(FeedModelOnMedia feed) {
        eventOnMediaHelper.showPopupContextMenuShare(feed, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share);
    }

    /**
     * Opens another user's profile but not the own number. The avatar-click event is tracked even
     * when userInfo is null.
     */
    @Override
    public void onClickUser(UserInfo userInfo) {
        if (userInfo != null && !userInfo.getMsisdn().equals(mAccountBusiness.getJidNumber())) {
            eventOnMediaHelper.processUserClick(userInfo);
        }
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_avatar);
    }

    @Override
    public void onClickMediaItem(FeedModelOnMedia feed) {
        eventOnMediaHelper.handleClickMediaItem(feed, gaCategoryId, gaActionId, feedInterface, iconListener);
    }

    @Override
    public void onClickImageItem(FeedModelOnMedia feed, int itemPosition) {
        eventOnMediaHelper.handleClickImage(feed, itemPosition, 1);
    }

    @Override
    public void onClickMoreOption(FeedModelOnMedia feed) {
        eventOnMediaHelper.handleClickMoreOption(feed, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_option_feed);
    }

    @Override
    public void onClickButtonTotal(View view, FeedModelOnMedia feed) {
        eventOnMediaHelper.handleShareTotal(view, feed, gaCategoryId, gaActionId);
    }

    @Override
    public void onLongClickStatus(FeedModelOnMedia feed) {
        if (feed != null)
            eventOnMediaHelper.showPopupContextMenuLongClick(feed, this);
    }

    @Override
    public void onDeepLinkClick(FeedModelOnMedia feed, String deepLink) {
        eventOnMediaHelper.handleDeeplink(feed, deepLink);
    }

    /**
     * Does nothing when the feed's channel cannot be converted to a Channel.
     */
    @Override
    public void openChannelInfo(FeedModelOnMedia feed) {
        Channel channel = Channel.convertFromChannelOnMedia(feed.getFeedContent().getChannel());
        if (channel == null) return;
        mApplication.getApplicationComponent().providesUtils()
                .openChannelInfo(mParentActivity, channel);
    }

    @Override
    public void openPlayStore(FeedModelOnMedia feed, String url) {
        NavigateActivityHelper.navigateToPlayStore(mParentActivity, url);
    }

    /**
     * Updates every post in the profile list that shares the liked feed's URL, so duplicates stay
     * consistent. It returns early when the feed has no content or URL.
     */
    private void setLikeFeed(FeedModelOnMedia entry, boolean isLike) {
        if (entry.getFeedContent() == null) return;
        String url = entry.getFeedContent().getUrl();
        if (TextUtils.isEmpty(url)) return;
        ArrayList<FeedModelOnMedia> list = mFeedBusiness.getListFeedProfile();
        int justLikeFeedPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            FeedModelOnMedia entryPost = list.get(i);
            if (entryPost.getFeedContent() == null) continue;
            if (url.equals(entryPost.getFeedContent().getUrl())) {
                int numLike;
                if (isLike) {
                    entryPost.setIsLike(1);
                    numLike = 1;
                } else {
                    entryPost.setIsLike(0);
                    // When unliking, the index of a matching entry whose action type is LIKE is
                    // kept. After the loop that one entry is removed; if several match, it is the
                    // last one.
                    if (entryPost.getActionType() == FeedModelOnMedia.ActionLogApp.LIKE) {
                        justLikeFeedPosition = i;
                        Log.i(TAG, "indexFeedLike: " + justLikeFeedPosition);
                    }
                    numLike = -1;
                }
                // The count moves by one per matching entry. A like changes 12 to 13; an unlike
                // changes 12 to 11.
                long countLike = list.get(i).getFeedContent().getCountLike();
                entryPost.getFeedContent().setCountLike(countLike + numLike);
            }
        }
        if (justLikeFeedPosition != -1) {
            list.remove(justLikeFeedPosition);
        }
        mFeedAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for confirmation with the author's name in the message. Choosing the positive button
     * shows the report-sent toast.
     */
    @Override
    public void onReportContent(final FeedModelOnMedia feed) {
        String positiveLabel = getString(R.string.report_video);
        String negativeLabel = getString(R.string.cancel);
        String label = getString(R.string.report_video);
        String message = String.format(getString(R.string.content_report_post_you),
                feed.getUserInfo().getName());
        DialogConfirm dialogConfirm = new DialogConfirm(getContext(), true);
        dialogConfirm.setLabel(label);
        dialogConfirm.setMessage(message);
        dialogConfirm.setPositiveLabel(positiveLabel);
        dialogConfirm.setNegativeLabel(negativeLabel);
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                Toast.makeText(getContext(), R.string.report_sent_succesfully, Toast.LENGTH_SHORT).show();
            }
        });
        dialogConfirm.show();
    }

    /**
     * Opens comments through the host's OnMediaInterfaceListener; nothing happens if it is null.
     */
    public void displayCommentStatusFragment(FeedModelOnMedia feed) {
        if (feedInterface != null) {
            feedInterface.navigateToComment(feed);
        }
    }

    /**
     * Refuses to share a feed already marked shared or while offline. It raises the share count
     * and flag before the request and undoes both on any non-200 code, missing code, unparseable
     * body or network error.
     */
    public void handleShareLink(final FeedModelOnMedia feed) {
        if (feed.getIsShare() == 1) {
            mParentActivity.showToast(R.string.onmedia_already_shared);
            return;
        }
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // Shows the share immediately. A later setShareFeed(feed, -1) restores the previous count
        // and clears the flag.
        setShareFeed(feed, 1);//cap nhat view share
        rest.logAppV6(feed.getFeedContent().getUrl(), "", feed.getFeedContent(), FeedModelOnMedia.ActionLogApp.SHARE,
                "", feed.getBase64RowId(), "", null, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "actionShare: onresponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 200) {
                                    mParentActivity.showToast(R.string.onmedia_share_success);
                                } else {
                                    setShareFeed(feed, -1);//cap nhat lai view share
                                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                setShareFeed(feed, -1);//cap nhat lai view share
                                mParentActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "Exception", e);
                            setShareFeed(feed, -1);//cap nhat lai view share
                            mParentActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        setShareFeed(feed, -1);//cap nhat lai view share
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                });
    }

    /**
     * Matches posts by content URL and adds value to their share count. A value of 1 marks them
     * shared; any other value, here -1, clears the mark. The adapter is notified even when nothing
     * matched.
     */
    private void setShareFeed(FeedModelOnMedia entry, int value) {
        String url = entry.getFeedContent().getUrl();
        ArrayList<FeedModelOnMedia> list = mFeedBusiness.getListFeedProfile();
        for (int i = 0; i < list.size(); i++) {
            // Feeds match by URL; a feed without content or URL is skipped.
            if (list.get(i).getFeedContent() == null) continue;
            String urlItem = list.get(i).getFeedContent().getUrl();
            if (urlItem != null && urlItem.equals(url)) {
                long countShare = list.get(i).getFeedContent().getCountShare();
                list.get(i).getFeedContent().setCountShare(countShare + value);
                if (value == 1) {
                    list.get(i).setIsShare(1);
                } else list.get(i).setIsShare(0);
            }
        }
        mFeedAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog receives this fragment, the feed and id 209, so confirming lands in the delete
     * case of onIconClickListener. The OK text is passed in the negative-label slot and Cancel in
     * the positive-label slot.
     */
    private void confirmDelete(FeedModelOnMedia feedModel) {
        // show popup confirm delete message
        String negativeLabel = mRes.getString(R.string.ok);
        String positiveLabel = mRes.getString(R.string.cancel);
        String label = mRes.getString(R.string.delete);
        String message = mRes.getString(R.string.onmedia_message_delete);
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, label, message,
                negativeLabel, positiveLabel, this, feedModel, 209);
    }

    /**
     * Requires a connection, sends the DELETE action for the feed, and then removes it from the
     * shared profile list right away. A failed request shows an error toast but leaves the post
     * removed.
     */
    private void handleDeleteFeed(final FeedModelOnMedia feed) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        //goi api xoa
        rest.logAppV6(feed.getFeedContent().getUrl(), "", feed.getFeedContent(), FeedModelOnMedia.ActionLogApp.DELETE,
                "", feed.getBase64RowId(), "", null, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "DeleteFeed: onresponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (!jsonObject.has("code"))
                                throw new Exception();
                            // A missing or non-200 code throws into the catch block, where it is
                            // only logged; the user sees no message for it.
                            if (jsonObject.optInt("code", 0) != 200)
                                throw new Exception();
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                });
        // Removal is queued right after the request is sent, without waiting for the response.
        // List.remove uses equals, so the same feed object or an equal one is removed.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFeedBusiness.getListFeedProfile().remove(feed);
                mFeedAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs on the UI thread because callers may notify from other threads. Scrolling to position 1
     * of the wrapping adapter brings the newest posts into view when asked.
     */
    public void notifyNewFeed(final boolean needToSetSelection) {
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "notify nowwwwwwwwwwwwww");
                mFeedAdapter.notifyDataSetChanged();
                if (needToSetSelection)
                    mRecyclerViewFeed.scrollToPosition(1);
            }
        });
    }

    /**
     * needNotifyAdapter is only logged; the adapter is notified on every call.
     */
    @Override
    public void notifyFeedOnMedia(boolean needNotifyAdapter, boolean needToSetSelection) {
        Log.i(TAG, "notifyFeedOnMedia: " + needNotifyAdapter + " selection: " + needToSetSelection);
        notifyNewFeed(needToSetSelection);
    }

    /**
     * A post already in the main feed list is ignored. Otherwise it is added to the front of the
     * main and profile lists and to the end of the post list, and the adapter is pointed at the
     * profile list.
     */
    @Override
    public void onPostFeed(FeedModelOnMedia feed) {
        if (!mFeedBusiness.getListFeed().contains(feed)) {
            Log.i(TAG, "onPostFeed");
            mFeedBusiness.getListFeed().add(0, feed);
            mFeedBusiness.getListPost().add(feed);
            mFeedBusiness.getListFeedProfile().add(0, feed);
            mFeedAdapter.setListFeed(mFeedBusiness.getListFeedProfile());
            mFeedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStartUpload() {

    }

    @Override
    public void onUploadSuccess(ImageProfile dataChoice) {
        Log.i(TAG, "onUploadSuccess");
    }

    @Override
    public void onUploadFail(ImageProfile imageProfile) {
        Log.i(TAG, "onUploadFail");
        mParentActivity.hideLoadingDialog();
    }

    /**
     * Hides the loading dialog, then handles the result on the Handler thread. Type 3 is success,
     * with a toast giving the image count and a redrawn album. Type 2 shows the server message or
     * a generic failure, and any other type shows the failure toast. Nothing beyond hiding the
     * dialog happens without a Handler.
     */
    @Override
    public void onUploadEnd(final int type, final ArrayList<ImageProfile> list, final String message) {
        Log.i(TAG, "type= " + type + ". " + "onUploadEnd");
        mParentActivity.hideLoadingDialog();
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                public void run() {
                    if (type == 3) {
                        if (list != null && !list.isEmpty()) {
                            // Queues another album redraw after the one made directly below in
                            // this same runnable.
                            if (mHandler != null) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        setListImageSmall();
                                    }
                                });
                            }

                            int size = list.size();
                            if (size > 1) {
                                mParentActivity.showToast(String.format(mParentActivity.getString(R.string.upload_image_profile_success),
                                        size), Toast.LENGTH_LONG);
                            } else {
                                mParentActivity.showToast(
                                        String.format(mParentActivity.getString(R.string.upload_image_profile_success), size),
                                        Toast.LENGTH_LONG);
                            }
                            setListImageSmall();
                        } else {
                            mParentActivity.showToast(R.string.upload_image_profile_success3);
                        }
                    } else if (type == 2) {
                        // The server text is reinterpreted by taking its ISO-8859-1 bytes and
                        // decoding them as UTF-8. A null message ends in the generic catch and
                        // falls through to the failure toast.
                        String messageFinal = message;
                        try {
                            messageFinal = new String(messageFinal.getBytes("ISO-8859-1"), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Log.e(TAG, "onUploadExceeded UnsupportedEncodingException", e);
                        } catch (Exception e) {
                            Log.e(TAG, "onUploadExceeded Exception", e);
                        }
                        if (!TextUtils.isEmpty(messageFinal)) {
                            mParentActivity.showToast(messageFinal, Toast.LENGTH_LONG);
                        } else {
                            mParentActivity.showToast(R.string.upload_image_profile_fail);
                        }
                    } else {
                        mParentActivity.showToast(R.string.upload_image_profile_fail);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host activity; onAttach fails with ClassCastException if it is missing.
     * Calls come from the camera and gallery menu, the edit-status icon and the edit-profile
     * button.
     */
    public interface OnFragmentInteractionListener {
        void takeAPhoto(int typeUploadImage);

        /**
         * maxSelect is min(10, albumMax − currentCount) at the time of the call.
         */
        void openGallery(int typeUploadImage, int maxSelect);

        void navigateToEditStatus();

        void navigateToEditProfile();
    }
}
