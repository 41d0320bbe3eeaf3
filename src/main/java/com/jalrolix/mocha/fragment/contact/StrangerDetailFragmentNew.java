/*
 * Shows the profile screen of a person who is not in the user's contacts. The top is a header with
 * avatar, blurred cover, status, gender, age, album thumbnails and a follow button, and below it
 * is a paged list of that person's feed posts. onAttach takes the business objects from the
 * application and casts the host activity to both listener interfaces. onCreateView reads the
 * arguments, draws the header by one of two paths, and starts the follow-status, profile and
 * timeline requests. Their callbacks write into shared fields such as mNonContact, mImageProfiles,
 * statusFollow and listFeed, then redraw. Feed actions arrive through OnMediaHolderListener and
 * the onIconClickListener menu switch, and scrolling fades in the fake toolbar and triggers
 * load-more.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.jalrolix.mocha.activity.AlbumViewActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.adapter.onmedia.OMFeedAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.AccumulatePointHelper;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.ProfileHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.OnClickMoreItemListener;
import com.jalrolix.mocha.listeners.OnMediaHolderListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.PopupZodiac;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.imageview.SquareImageView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.DialogUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * contact detail fragment
 */
public class StrangerDetailFragmentNew extends Fragment implements ClickListener.IconListener,
        XMPPConnectivityChangeListener, ContactChangeListener, OnMediaHolderListener, TagMocha.OnClickTag {
    private static final String TAG = StrangerDetailFragmentNew.class.getSimpleName();

    /**
     * Set only by the two factories, to 3 or 4. getData requires 3 before it will treat the person
     * as an other-app stranger. It is a plain field rather than an argument, so an instance not
     * built by a factory keeps the default 0.
     */
    protected int type;

    //view
    private View mHeaderView, mFooterView; //header

    private View mLayoutInfo;
    private View mLayoutMyAlbum;
    private AspectImageView mImgProfileAvatar;
    private CircleImageView mImgAvatar;
    private TextView mTvwAvatar;
    private TextView mTvwProfileName;
    private TextView mTvwProfileNameToolbar;

    private RecyclerView mRecyclerViewFeed;
    private LinearLayout mLoadmoreFooterView;

    //ActionBar
    private View mViewFakeToolbar, mViewBottomToolbar, mViewFakeStatusBar;
    /**
     * Backgrounds of the fake toolbar and fake status bar. Their alpha runs from 0 (transparent,
     * over the cover) to 255 (opaque) as the header scrolls away; see checkAndSetAlphaActionBar.
     */
    private Drawable mDrawableAb;
    private Drawable mDrawableStatus;
    /**
     * Header action buttons. findComponentViews hides 3 and 4 and shows 5, and
     * setHeaderButtonListener attaches handlers to 1, 2 and 5.
     */
    private View mLayoutAction1, mLayoutAction2, mLayoutAction3, mLayoutAction4, mLayoutAction5;
    private TextView mTvwAction;
    private View mBtnShowAll;
    private View mLayoutInfoAgePoint;
    private ImageView mImgBack, mImgOption, mImgSex;
    private TextView mTvwSaveContact, mTvwAge, mTvwPoint;
    private EllipsisTextView mTvwProfileStatus;
    private AppCompatImageView ivMore;
    private RoundTextView mTvwButtonProfile;
    /**
     * Five album thumbnail slots. Slots 0 to 2 sit in the small-image row and slots 3 and 4 in the
     * big-image row, as wired in findComponentViews.
     */
    private SquareImageView[] mImageViewList = new SquareImageView[5];
    private View mView3Image;
    private View mView2Image;
    private View mViewPoint;

    //link listener
    private ContactDetailActivity mParentActivity;
    private ApplicationController mApplication;
    private OnStrangerFragmentInteractionListener mListener = null;
    private OnMediaInterfaceListener feedInterface;

    //object
    private ArrayList<FeedModelOnMedia> listFeed = new ArrayList<>();
    private OMFeedAdapter mFeedAdapter;

    //custom
    private boolean isLoading = false;
    /**
     * The person's number, taken from the STRANGER_PHONE_NUMBER argument. It is the key for every
     * local lookup, every profile, follow and timeline request, and the presence filter.
     */
    private String mFriendJidNumber;
    private String mFriendName;
    private String mFriendChangeAvatar;
    private String mFriendStatus;
    private String mFriendBirthDay;
    /**
     * Read with a default of -1 when the argument is absent. drawStatusAndGender shows the female
     * icon for 0, the male icon for 1, and hides the icon for anything else.
     */
    private int mFriendGender;

    /**
     * Locally stored record for this number, or null. Its state picks the branch in
     * drawStatusAndGender (4, 1 or other) and the avatar URL used by the avatar and action-2
     * clicks.
     */
    private NonContact mNonContact;
    private ImageProfile mImageCover;
    /**
     * Album images from the profile response. It stays null until getInfoContactFromNumber
     * answers, and setListImageSmall or gotoAlbumPreview replace null with an empty list.
     */
    private ArrayList<ImageProfile> mImageProfiles;
    private StrangerPhoneNumber mStrangerPhoneNumber;
    /**
     * URL of the avatar last loaded for the blurred cover. It is also handed to displayFullAvatar
     * when the avatar is tapped.
     */
    private String urlAvatarTmp = "";
    /**
     * Set when a timeline page comes back empty. While it is true, scrolling to the end does not
     * request more pages.
     */
    private boolean noMoreFeed = false;
    /**
     * Together with isRequesting, keeps the draw methods from issuing the profile request again
     * each time onPresenceChange redraws the header.
     */
    private boolean getContact = false;
    private Handler mHandler;
    private Resources mRes;
    private boolean isRequesting = false;
    /**
     * Reset to true on every onResume. OnClickUser flips it on each call, so only alternate tag
     * clicks act.
     */
    private boolean enableClickTag = false;
    /**
     * Follow state from the server. It starts at -2, which drawButtonFollow treats like -1 and
     * keeps the button hidden until getSocialDetail answers. A value of 3 routes button taps to
     * the unfollow menu instead of processFollow.
     */
    private int statusFollow = -2;
    /**
     * Row id returned by the follow requests. processFollow sends it back with the current status.
     */
    private String rowIdRequestSocial = null;
    /**
     * The profile response, kept only when no local record existed. handleSendMsg stores it as a
     * non-contact before opening a chat.
     */
    private PhoneNumber responseNumber = null;

    //business
    private ImageProfileBusiness mImageProfileBusiness;
    private ContactBusiness mContactBusiness;
    private StrangerBusiness mStrangerBusiness;
    private FeedBusiness mFeedBusiness;
    private WSOnMedia rest;

    private boolean isStrangerOtherApp;

    private EventOnMediaHelper eventOnMediaHelper;
    private ClickListener.IconListener iconListener;
    private int gaCategoryId, gaActionId;
    /**
     * Scratch values for the load-more check in the scroll listener. They are overwritten on every
     * downward scroll.
     */
    int totalItemCount, pastVisiblesItems, visibleItemCount;
    /**
     * Size of the large avatar. The width is the screen width capped at 800 px, and the height
     * keeps the dimen ratio.
     */
    private int widthBigAvatar, heightBigAvatar;
    /**
     * Scroll distance over which the toolbar fades from transparent to opaque. findComponentViews
     * replaces 500 with screen width divided by the avatar ratio, and maxHeightDefaut keeps that
     * same value.
     */
    private int maxHeight = 500;
    private int maxHeightDefaut = 500;
    /**
     * Whether the toolbar currently uses white icons and a hidden title. setColorItemFakeToolbar
     * uses it to skip repeating the white styling.
     */
    boolean colorWhite = true;
    /**
     * Age toggle state. old holds the computed age and birthdayStr the formatted date; taps on the
     * age text swap between them, and taps on the gender icon swap them only while isShowBirthday
     * is true.
     */
    private boolean isShowBirthday;
    private String birthdayStr;
    private int old;

    /**
     * Minimal factory that passes only number and name. The other fields then read as null, and
     * gender as -1. type 3 makes it the only factory under which getData can flag an other-app
     * stranger.
     */
    public static StrangerDetailFragmentNew newInstance(String phoneNumber,
                                                        String name) {
        StrangerDetailFragmentNew fragment = new StrangerDetailFragmentNew();
        Bundle args = new Bundle();
        args.putString("STRANGER_PHONE_NUMBER", phoneNumber);
        args.putString("name", name);
        fragment.setArguments(args);
        fragment.type = 3;
        return fragment;
    }

    /**
     * Full factory for callers that already hold the person's avatar, status, birthday and gender.
     * drawStatusAndGender and the avatar code use these values when no local non-contact record
     * exists.
     */
    public static StrangerDetailFragmentNew newInstance(String phoneNumber, String name, String lcAvatar,
                                                        String status, String birthdayString, int gender) {
        StrangerDetailFragmentNew fragment = new StrangerDetailFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("STRANGER_PHONE_NUMBER", phoneNumber);
        bundle.putString("name", name);
        bundle.putString("lc_avatar", lcAvatar);
        bundle.putString("status", status);
        bundle.putString("birthday_string", birthdayString);
        bundle.putInt("gender", gender);
        fragment.setArguments(bundle);
        fragment.type = 4;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onAttach runs before onCreate, so mParentActivity is already set when the event helper
        // is built from it.
        super.onCreate(savedInstanceState);
        gaCategoryId = R.string.ga_category_onmedia;
        gaActionId = R.string.ga_onmedia_action_stranger_profile;
        iconListener = this;
        eventOnMediaHelper = new EventOnMediaHelper(mParentActivity);
    }

    /**
     * khoi tao cac thanh phan cua layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order below matters. Views must be found before listeners are set and before the
        // draw methods touch them, and getData must fill the fields before either draw path runs.
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        findComponentViews(rootView, inflater, container);
        setViewListeners();
        ListenerHelper.getInstance().addContactChangeListener(this);

        getData();
        // The two draw paths differ in data source: the other-app path draws entirely from the
        // stored stranger record, the other path from the non-contact record or the arguments.
        if (isStrangerOtherApp) {
            drawStrangerKeengDetail();
        } else {
            drawStrangerMochaDetail();
        }
        // The follow button stays hidden until this request answers and drawButtonFollow sees a
        // status of 0 to 3.
        getDetailFollow();
        mFeedAdapter = new OMFeedAdapter(mApplication, listFeed, this, this);
        mRecyclerViewFeed.setLayoutManager(new LinearLayoutManager(mRecyclerViewFeed.getContext()));
        // The wrapper holds the header and the loading footer around the feed rows. The header
        // becomes position 0, which checkAndSetAlphaActionBar and notifyNewFeed's
        // scrollToPosition(1) rely on.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter1 = new HeaderAndFooterRecyclerViewAdapter(mFeedAdapter);
        mRecyclerViewFeed.setAdapter(headerAndFooterRecyclerViewAdapter1);
        headerAndFooterRecyclerViewAdapter1.addFooterView(mFooterView);
        headerAndFooterRecyclerViewAdapter1.addHeaderView(mHeaderView);
        // The first timeline page is requested with an empty last id only when the configuration
        // enables the feed; otherwise the list stays empty and load-more never fires, because it
        // requires a non-empty listFeed.
        if (mApplication.getConfigBusiness().isEnableOnMedia()) {
            loadData("");
        }
        mViewPoint.setVisibility(View.GONE);
        return rootView;
    }


    @Override
    public void onResume() {
        // Registration with XMPPManager here is paired with removal in onPause, so connectivity
        // callbacks arrive only while the screen is resumed.
        Log.d(TAG, "onResume");
        enableClickTag = true;
        XMPPManager.addXMPPConnectivityChangeListener(this);
        // onDetach sets mHandler to null. Recreating it here keeps onPresenceChange posting
        // updates after the fragment comes back.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Redraws the feed rows with any changes made to the shared models while paused, but only
        // once there is something to draw.
        if (mFeedAdapter != null && mFeedAdapter.getItemCount() != 0) {
            mFeedAdapter.notifyDataSetChanged();
            Log.i(TAG, "notify when resume");
        }
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mParentActivity = (ContactDetailActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        mContactBusiness = mApplication.getContactBusiness();
        mStrangerBusiness = mApplication.getStrangerBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        mImageProfileBusiness = mApplication.getImageProfileBusiness();
        mHandler = new Handler();
        mRes = mParentActivity.getResources();
        rest = new WSOnMedia(mApplication);
        try {
            mListener = (OnStrangerFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        try {
            feedInterface = (OnMediaInterfaceListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement ConnectionFeedInterface");
        }
    }

    @Override
    public void onPause() {
        XMPPManager.removeXMPPConnectivityChangeListener(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Drops the avatar bitmap and unregisters the contact listener added in onCreateView, so
        // the shared ListenerHelper stops calling into a fragment whose views are gone.
        mImgAvatar.setImageBitmap(null);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing these makes onIconClickListener return early and makes onPresenceChange drop
        // updates that arrive after detach.
        mListener = null;
        mHandler = null;
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        if (mListener == null) {
            return;
        }
        try {
            switch (menuId) {
                case 102: {
                    FeedModelOnMedia feed = (FeedModelOnMedia) entry;
                    // Social-link posts copy their content URL. Every other post copies the feed
                    // URL.
                    if ("social_link".equals(feed.getFeedContent().getItemSubType())) {
                        TextHelper.copyToClipboard(mParentActivity, feed.getFeedContent().getContentUrl());
                    } else {
                        TextHelper.copyToClipboard(mParentActivity, feed.getFeedContent().getUrl());
                    }
                    mParentActivity.showToast(R.string.copy_to_clipboard);
                    mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy);
                }
                break;
                case 226: {
                    FeedModelOnMedia feed = (FeedModelOnMedia) entry;
                    // Builds the text to copy from the user's status and the post's tag list, so
                    // tagged names are included.
                    String content = mFeedBusiness.getTextTagCopy(feed.getUserStatus(), feed.getListTag());
                    TextHelper.copyToClipboard(mParentActivity, content);
                    mParentActivity.showToast(R.string.copy_to_clipboard);
                    mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy_text);
                }
                break;
                case 215: {
                    FeedModelOnMedia feed = (FeedModelOnMedia) entry;
                    // Only opens the share list when the post has a URL, but the tracking event is
                    // sent either way.
                    if (feedInterface != null && !TextUtils.isEmpty(feed.getFeedContent().getUrl())) {
                        feedInterface.navigateToListShare(feed.getFeedContent().getUrl());
                    }
                    mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_list_share);
                }
                break;
                case 193:
                    FeedModelOnMedia feed = (FeedModelOnMedia) entry;
                    handleWriteStatus(feed);
                    mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_write_status);
                    break;
                case 153: {
                    FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                    OnMediaHelper.shareFacebookOnMedia(feedModelOnMedia, mParentActivity);
                }
                break;
                case 192: { //share ngay
                    FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                    handleShareLink(feedModelOnMedia);
                    mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share_now);
                }
                break;
                // Shows a confirm dialog that reports back here with menu id 207, which then runs
                // handleUnfollow. Cancelling therefore does nothing.
                case 205: {
                    FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                    confirmUnfollow(feedModelOnMedia);
                }
                break;
                case 207: {
                    FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                    handleUnfollow(feedModelOnMedia);
                }
                break;
                // Same two-step pattern as the unfollow choice: the confirm dialog reports back
                // with 208, which runs handleReport.
                case 206: {
                    FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                    confirmReport(feedModelOnMedia);
                    mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_report);
                }
                break;
                case 208: {
                    FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                    handleReport(feedModelOnMedia);
                }
                break;
                case 135: {
                    FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                    eventOnMediaHelper.handleClickPopupExitListenTogether(feedModelOnMedia, feedInterface);
                }
                break;
                // Entry is a PhoneNumber here. The case has no break, so it falls into default,
                // which only breaks.
                case 1001: {
                    PhoneNumber friend = (PhoneNumber) entry;
                    String friendJid = friend.getJidNumber();
                    mListener.navigateToReengChatActivity(friendJid);
                }
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    private void handleWriteStatus(FeedModelOnMedia feedProfile) {
        // Opens the post editor with the feed's content and row id. The empty string and false are
        // passed as they stand.
        eventOnMediaHelper.navigateToPostOnMedia(mParentActivity, feedProfile.getFeedContent(), "", feedProfile.getBase64RowId(), false, FeedModelOnMedia.ActionFrom.onmedia);
    }

    /**
     * Redraws the header when an update concerns this person. Updates for other numbers are
     * ignored, and a non-empty nickname replaces the shown name. On the non-other-app path the
     * non-contact record is reloaded first, because getInfoContactFromNumber may have just
     * inserted it. The profile response handler calls this directly as well.
     */
    private void onPresenceChange(PhoneNumber phoneNumber) {
        Log.d(TAG, "onPresenceChange");
        if ((mFriendJidNumber != null) && (mFriendJidNumber.equals(phoneNumber.getJidNumber()))) {
            if (!TextUtils.isEmpty(phoneNumber.getNickName())) {
                mFriendName = phoneNumber.getNickName();
            }
            if (isStrangerOtherApp) {
                drawStrangerKeengDetail();
            } else {
                mNonContact = mContactBusiness.getExistNonContact(mFriendJidNumber);
                drawStrangerMochaDetail();
            }
        }
    }

    /**
     * @param phoneNumbers danh sach so thay doi trang thai
     */
    @Override
    public void onPresenceChange(final ArrayList<PhoneNumber> phoneNumbers) {
        // The handler was created on the main thread in onAttach, so posting moves the view
        // updates onto the UI thread. After onDetach the handler is null and the whole batch is
        // dropped.
        Log.d(TAG, "onPresenceChange");
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (PhoneNumber p : phoneNumbers) {
                        onPresenceChange(p);
                    }
                }
            });
        }
    }

    @Override
    public void onXMPPConnected() {
        Log.d(TAG, "onXMPPConnected");
    }

    @Override
    public void onXMPPConnecting() {

    }

    @Override
    public void onXMPPDisconnected() {
        Log.d(TAG, "onXMPPDisconnected");
    }

    private void getData() {
        // Fills the person's fields from the arguments and looks up the stored stranger and
        // non-contact records by number. Without arguments every field stays null and both draw
        // paths fall back to their no-record branches.
        if (getArguments() != null) {
            mFriendJidNumber = getArguments().getString("STRANGER_PHONE_NUMBER");
            mFriendName = getArguments().getString("name");
            mFriendChangeAvatar = getArguments().getString("lc_avatar");
            mFriendStatus = getArguments().getString("status");
            mFriendBirthDay = getArguments().getString("birthday_string");
            mFriendGender = getArguments().getInt("gender", -1);
            Log.i(TAG, "getData mFriendGender =" + mFriendGender);
            mStrangerPhoneNumber = mStrangerBusiness.getExistStrangerPhoneNumberFromNumber(mFriendJidNumber);
            mNonContact = mContactBusiness.getExistNonContact(mFriendJidNumber);
            // With no name given, a masked form of the number from Utilities is shown instead.
            if (TextUtils.isEmpty(mFriendName)) {
                mFriendName = Utilities.hidenPhoneNumber(mFriendJidNumber);
            }
            // All three conditions must hold: a stored stranger record, the minimal factory (type
            // 3), and a stranger type of other_app_stranger. If any is missing, the fragment takes
            // the drawStrangerMochaDetail path.
            isStrangerOtherApp = (mStrangerPhoneNumber != null) &&
                    (type == 3) &&
                    (mStrangerPhoneNumber.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger);
        }
    }

    /**
     * tim cac view component
     *
     * @param rootView
     */
    private void findComponentViews(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Header and footer are inflated with attachToRoot false because the RecyclerView wrapper
        // adds them, not the container.
        mRecyclerViewFeed = rootView.findViewById(R.id.recycler_view);
        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mHeaderView = inflater.inflate(R.layout.header_friend_profile, container, false);
        mLoadmoreFooterView = mFooterView.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);

        //actionBar
        mViewFakeToolbar = rootView.findViewById(R.id.layout_ab_profile);
        mViewFakeStatusBar = rootView.findViewById(R.id.view_fake_status_bar);
        mViewBottomToolbar = rootView.findViewById(R.id.view_bottom_toolbar);
        mViewBottomToolbar.setVisibility(View.GONE);
        //set drawable
        mDrawableAb = new ColorDrawable(ContextCompat.getColor(mApplication, R.color.white));
        mDrawableStatus = new ColorDrawable(ContextCompat.getColor(mApplication, R.color.status_bar));
        // Both bars start fully transparent so the cover shows through at the top. Scrolling
        // raises the alpha.
        mDrawableAb.setAlpha(0);
        mDrawableStatus.setAlpha(0);
        // View.setBackground exists only from API 16, so older versions take the
        // setBackgroundDrawable branch for the toolbar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mViewFakeToolbar.setBackground(mDrawableAb);
            mViewFakeStatusBar.setBackground(mDrawableStatus);
        } else {
            mViewFakeToolbar.setBackgroundDrawable(mDrawableAb);
            mViewFakeStatusBar.setBackground(mDrawableStatus);
        }


        mImgBack = rootView.findViewById(R.id.ab_back_btn);
        mTvwProfileNameToolbar = rootView.findViewById(R.id.ab_title);
        mImgOption = rootView.findViewById(R.id.ab_more_action_btn);
        mImgOption.setVisibility(View.GONE);
        mTvwSaveContact = rootView.findViewById(R.id.tvw_save_contact);
        mTvwSaveContact.setVisibility(View.GONE);

        ivMore = rootView.findViewById(R.id.iv_more);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMoreOptionListener();
            }
        });


        //header profile
        mImgProfileAvatar = mHeaderView.findViewById(R.id.img_profile_avatar);
        mLayoutInfo = mHeaderView.findViewById(R.id.layout_info);
        mImgAvatar = mHeaderView.findViewById(R.id.img_profile_avatar_image);
        mTvwAvatar = mHeaderView.findViewById(R.id.tvw_profile_avatar_text);
        mTvwButtonProfile = mHeaderView.findViewById(R.id.tvw_button_profile);
        mTvwProfileName = mHeaderView.findViewById(R.id.tvw_profile_name);

        mLayoutInfoAgePoint = mHeaderView.findViewById(R.id.layout_info_age_point);
        mImgSex = mHeaderView.findViewById(R.id.img_profile_sex);

        mViewPoint = mHeaderView.findViewById(R.id.layout_info_point);
        mViewPoint.setVisibility(View.GONE);
        mTvwAge = mHeaderView.findViewById(R.id.tvw_profile_age);
        mTvwPoint = mHeaderView.findViewById(R.id.tvw_point_friend);

        mTvwProfileStatus = mHeaderView.findViewById(R.id.tvw_profile_status);
        // The status text uses a font loaded from the app's assets; the file must exist at this
        // path or createFromAsset throws.
        Typeface font = Typeface.createFromAsset(mApplication.getAssets(), "fonts/utm_Helve.ttf");
        mTvwProfileStatus.setTypeface(font);
        mLayoutAction1 = mHeaderView.findViewById(R.id.layout_profile_action_1);
        mLayoutAction2 = mHeaderView.findViewById(R.id.layout_profile_action_2);
        mLayoutAction3 = mHeaderView.findViewById(R.id.layout_profile_action_3);
        mLayoutAction4 = mHeaderView.findViewById(R.id.layout_profile_action_4);
        mLayoutAction5 = mHeaderView.findViewById(R.id.layout_profile_action_5);
        mLayoutAction3.setVisibility(View.GONE);
        mLayoutAction4.setVisibility(View.GONE);
        mLayoutAction5.setVisibility(View.VISIBLE);

        mHeaderView.findViewById(R.id.btn_upload_image).setVisibility(View.GONE);
        //layout photo
        mBtnShowAll = mHeaderView.findViewById(R.id.tvw_view_all_album);
        mBtnShowAll.setVisibility(View.VISIBLE);
        mTvwAction = mHeaderView.findViewById(R.id.tvw_title_action);
        mTvwAction.setVisibility(View.GONE);
        mLayoutMyAlbum = mHeaderView.findViewById(R.id.view_my_album);
        mView3Image = mHeaderView.findViewById(R.id.ll_image_view_small);
        mView2Image = mHeaderView.findViewById(R.id.ll_image_view_big);
        // Replaces the array from the field initializer, so each onCreateView starts with fresh
        // slot references.
        mImageViewList = new SquareImageView[5];
        mImageViewList[0] = mView3Image.findViewById(R.id.img_0);
        mImageViewList[1] = mView3Image.findViewById(R.id.img_1);
        mImageViewList[2] = mView3Image.findViewById(R.id.img_2);

        mImageViewList[3] = mView2Image.findViewById(R.id.img_3);
        mImageViewList[4] = mView2Image.findViewById(R.id.img_4);

        mView3Image.setVisibility(View.GONE);
        mView2Image.setVisibility(View.GONE);
        mBtnShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoAlbumPreview();
            }
        });

        // All five slots start hidden. ProfileHelper.drawAlbum or drawAlbum later shows only as
        // many as there are images.
        for (int i = 0; i < 5; i++) {
            mImageViewList[i].setVisibility(View.GONE);
        }
        // The avatar height follows the screen width. For example, a width of 1080 px and a ratio
        // of 1.5 give maxHeight 720. The width is capped at 800, giving heightBigAvatar round(800
        // / 1.5) = 533.
        int widthPixels = this.mApplication.getResources().getDisplayMetrics().widthPixels;
        final TypedValue value = new TypedValue();
        this.getResources().getValue(R.dimen.ratio_profile_avatar_friend, value, true);
        float ratio = value.getFloat();
        widthBigAvatar = widthPixels;
        float heightAvatar = widthPixels / ratio;
        maxHeight = Math.round(heightAvatar);
        maxHeightDefaut = maxHeight;
        if (widthBigAvatar > 800) {
            widthBigAvatar = 800;
        }
        heightBigAvatar = Math.round(widthBigAvatar / ratio);
        Log.i(TAG, "width avatar: " + widthBigAvatar + " height avatar: " + heightBigAvatar);

    }

    private void setMoreOptionListener() {
        // Passes whether statusFollow is 3 to the options dialog. Menu 681 saves the contact with
        // an empty number and the current name. Menu 682 opens a report confirm whose positive
        // button shows the sent toast.
        DialogUtils.showOptionMyFriend(mParentActivity, statusFollow == 3, null, new OnClickMoreItemListener() {
            @Override
            public void onClickMoreItem(Object entry, int menuId) {
                switch (menuId) {
                    case 681:
                        mListener.saveContact("", mFriendName);
                        break;
                    case 682:
                        String buttonPositive = getString(R.string.report_video);
                        String buttonNegative = getString(R.string.cancel);
                        String label = getString(R.string.report_video);
                        String message = String.format(getString(R.string.content_report_user));
                        DialogConfirm dialogConfirm = new DialogConfirm(getContext(), true);
                        dialogConfirm.setLabel(label);
                        dialogConfirm.setMessage(message);
                        dialogConfirm.setPositiveLabel(buttonPositive);
                        dialogConfirm.setNegativeLabel(buttonNegative);
                        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                            @Override
                            public void onPositive(Object result) {
                                Toast.makeText(getContext(), R.string.report_sent_succesfully, Toast.LENGTH_SHORT).show();
                            }
                        });
                        dialogConfirm.show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setColorItemFakeToolbar(boolean isWhite) {
        // Toggles the toolbar between its over-cover look (white back icon, hidden title and
        // divider) and its opaque look (dark icon, visible title and divider). The white branch
        // only acts when switching from dark, tracked by colorWhite; the dark branch reapplies on
        // every call.
        if (isWhite) {
            if (!colorWhite) {
                mTvwProfileNameToolbar.setVisibility(View.INVISIBLE);
                mViewBottomToolbar.setVisibility(View.GONE);
                mImgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                mTvwSaveContact.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                colorWhite = true;
            }
        } else {
            colorWhite = false;
            mTvwProfileNameToolbar.setVisibility(View.VISIBLE);
            mViewBottomToolbar.setVisibility(View.VISIBLE);
            mImgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_ab_icon));
            mTvwSaveContact.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_ab_icon));

        }
    }


    /**
     * khoi tao cac su kien cho cac thanh phan view
     */
    private void setViewListeners() {
        // Order does not matter here; each call only attaches click or scroll listeners to views
        // found in findComponentViews.
        setImageAvatarListener();
        setBackListener();
        setAbEditProfileListener();
        setListviewListener();
        setHeaderButtonListener();
        setOldClickListener();
        setSpointClicklistener();
    }

    private void setOldClickListener() {
        // Tapping the age swaps between the number and the formatted birthday by comparing the
        // current text with birthdayStr. The gender icon does the same swap, but only when
        // drawStatusAndGender found a birthday to show.
        mTvwAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTvwAge.getText().equals(birthdayStr)) {
                    mTvwAge.setText(String.valueOf(old));
                } else {
                    mTvwAge.setText(birthdayStr);
                }
            }
        });
        mImgSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowBirthday) {
                    if (mTvwAge.getText().equals(birthdayStr)) {
                        mTvwAge.setText(String.valueOf(old));
                    } else {
                        mTvwAge.setText(birthdayStr);
                    }
                }
            }
        });
    }


    private void setSpointClicklistener() {
        // Opens the total-point screen, though onCreateView keeps this view hidden.
        mViewPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccumulatePointHelper.getInstance(mApplication).navigateToTotalPoint(mParentActivity);
            }
        });
    }

    private void setHeaderButtonListener() {
        // Offline taps only show a toast. Otherwise a friend status (3) opens the unfollow menu,
        // and any other status calls processFollow directly with the current status.
        mTvwButtonProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.trackingEvent(gaCategoryId, R.string.ga_action_interaction, R.string.ga_label_follow);
                if (!NetworkHelper.isConnectInternet(mApplication)) {
                    mParentActivity.showToast(R.string.error_internet_disconnect);
                } else {
                    if (statusFollow == 3) {
                        showMenuUnFollow();
                    } else {
                        processFollow();
                    }
                }
            }
        });

        mLayoutAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleSendMsg();
            }
        });

        mLayoutAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the avatar URL for the listen-together screen. An other-app stranger gets
                // null. A stored stranger gets the non-contact large avatar when that record has
                // state 1, otherwise its own friend avatar URL. With no stranger record, a missing
                // non-contact gives the argument avatar, state 1 gives the large avatar, and any
                // other state gives null.
                String url = null;
                if (mStrangerPhoneNumber != null) {
                    if (mStrangerPhoneNumber.getStrangerType() != StrangerPhoneNumber.StrangerType.other_app_stranger) {
                        url = mNonContact != null && mNonContact.getState() == 1 ? mNonContact.getLAvatar() : mStrangerPhoneNumber.getFriendAvatarUrl();
                    }
                } else {
                    if (mNonContact == null) {
                        url = mFriendChangeAvatar;
                    } else if (mNonContact.getState() == 1) {
                        url = mNonContact.getLAvatar();
                    }
                }
                NavigateActivityHelper.navigateToSelectSongAndListenr(mApplication, mParentActivity, mFriendJidNumber, mFriendName, url);

            }
        });

        mLayoutAction5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.trackingEvent(gaCategoryId, R.string.ga_action_interaction, R.string.ga_label_divine);
                // Requests the birthday-based reading with birthdayStr, which stays null when no
                // birthday was drawn. The loading dialog is closed in both callbacks before the
                // popup or the error toast appears.
                if (!NetworkHelper.isConnectInternet(mApplication)) {
                    mParentActivity.showToast(R.string.error_internet_disconnect);
                } else {
                    mParentActivity.showLoadingDialog(null, R.string.waiting);
                    ContactRequestHelper.getInstance(mApplication).getDivineDetail(mFriendJidNumber,
                            birthdayStr, new ContactRequestHelper.onDivineResponse() {
                                @Override
                                public void onResponse(String titleStr, String contentStr) {
                                    mParentActivity.hideLoadingDialog();
                                    showPopupZodiac(titleStr, contentStr);
                                }

                                @Override
                                public void onError(int code) {
                                    mParentActivity.hideLoadingDialog();
                                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            });
                }
            }
        });
    }


    private void setImageClickListener() {
        // pos is copied into a final local so each listener keeps its own slot number.
        // ProfileHelper.getIndexImage maps the slot to a list index, because the album layout may
        // place images in slots out of list order. Clicks before any album has loaded only log.
        for (int i = 0; i < 5; i++) {
            final int pos = i;
            mImageViewList[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mImageProfileBusiness == null || mImageProfiles == null || mImageProfiles.isEmpty()) {
                        Log.d(TAG, "NULL CMNR");
                    } else {
                        int index = ProfileHelper.getIndexImage(mImageProfileBusiness, mImageProfiles, pos);
                        Log.i(TAG, "" + "pos: " + index);
                        eventOnMediaHelper.showImageDetail(mFriendName, mFriendJidNumber, mImageProfiles, index, "profile_album", -1);
                    }
                }
            });
        }
    }

    /**
     * Blurs the loaded avatar into the header cover. A null bitmap or a failed load falls back to
     * ProfileHelper.blurHeaderProfile keyed on the number, so the cover is filled in every
     * outcome.
     */
    SimpleImageLoadingListener listener = new SimpleImageLoadingListener() {
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage == null) {
                ProfileHelper.blurHeaderProfile(mApplication, mFriendJidNumber, mImgProfileAvatar);
            } else {
                ImageHelper.blurAvatar(mApplication, loadedImage, null, mImgProfileAvatar);
            }
            super.onLoadingComplete(imageUri, view, loadedImage);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            ProfileHelper.blurHeaderProfile(mApplication, mFriendJidNumber, mImgProfileAvatar);
            super.onLoadingFailed(imageUri, view, failReason);
        }
    };

    private void setImageCover() {

    }

    private void gotoAlbumPreview() {
        mParentActivity.trackingEvent(gaCategoryId, R.string.ga_action_interaction, R.string.ga_label_show_all_album);
        // Replacing null with an empty list means the album screen always receives a list extra,
        // even before the profile request has answered.
        if (mImageProfiles == null) {
            mImageProfiles = new ArrayList<>();
        }
        Intent intent = new Intent(mApplication, AlbumViewActivity.class);
        intent.putExtra("list_image", mImageProfiles);
        intent.putExtra("name", mFriendName);
        intent.putExtra("msisdn", mFriendJidNumber);
        mParentActivity.startActivity(intent);
    }

    private int getAlphaforActionBar(int scrollY) {
        // Maps scroll distance linearly to an alpha of 0 to 255. For example, with maxHeight 720
        // and scrollY 360 the result is (255 / 720) × 360 = 127.5, truncated to 127. A scroll past
        // maxHeight gives 255 and a negative scroll gives 0. Each in-range call resets maxHeight
        // to maxHeightDefaut.
        int oldMaxHeight = maxHeight;
        if (scrollY > oldMaxHeight) {
            return 255;
        } else if (scrollY < 0) {
            return 0;
        }
        maxHeight = maxHeightDefaut;
        int alpha = (int) ((255.0 / oldMaxHeight) * scrollY);
        if (alpha >= 0) {
            return alpha;
        } else {
            return 0;
        }
    }


    private void setTextButtonSticky() {
        if (isStrangerOtherApp) {
            mStrangerPhoneNumber.getState();
        }
    }

    private void drawStrangerMochaDetail() {
        Log.i(TAG, "drawStrangerMochaDetail");
        // Draws the header from local data. The avatar comes from the non-contact record's large
        // avatar when one exists, otherwise from the argument avatar together with any stranger
        // record. The same URL feeds the blurred cover. The profile request is made only if none
        // is in flight and none has already filled the record.
        int avatarSize = (int) mRes.getDimension(R.dimen.avatar_small_size);
        setTextButtonSticky();
        // set content
        mTvwProfileName.setText(mFriendName);
        mTvwProfileNameToolbar.setText(mFriendName);
        if (mNonContact != null) {
            mApplication.getAvatarBusiness().setStrangerAvatarBlur(mImgAvatar,
                    mTvwAvatar, null, mFriendJidNumber, mFriendName, mNonContact.getLAvatar(), avatarSize);
            urlAvatarTmp = mApplication.getAvatarBusiness().getAvatarUrl(mNonContact.getLAvatar(), mFriendJidNumber, avatarSize);
        } else {
            mApplication.getAvatarBusiness().setStrangerAvatarBlur(mImgAvatar,
                    mTvwAvatar, mStrangerPhoneNumber, mFriendJidNumber, mFriendName, mFriendChangeAvatar, avatarSize);
            urlAvatarTmp = mApplication.getAvatarBusiness().getAvatarUrl(mFriendChangeAvatar, mFriendJidNumber, avatarSize);
        }
        ImageLoader.getInstance().loadImage(urlAvatarTmp, listener);
        drawStatusAndGender();
        drawCoverAndAlbums();
        // The profile response calls onPresenceChange, which re-enters this method. isRequesting
        // stays true after the first request, so the re-entry draws without requesting again.
        if (!getContact && !isRequesting) {
            getInfoContactFromNumber(mFriendJidNumber);
        }
    }

    private void setListImageSmall() {
        // With no album, the whole album section is hidden and the list is made non-null for later
        // use. Otherwise the slot click listeners are attached before ProfileHelper draws the
        // thumbnails.
        if (mImageProfiles == null || mImageProfiles.isEmpty()) {
            mImageProfiles = new ArrayList<>();
            Log.d(TAG, "ff1");
            mLayoutMyAlbum.setVisibility(View.GONE);

        } else {
            Log.d(TAG, "ff2");
            mLayoutMyAlbum.setVisibility(View.VISIBLE);
            setImageClickListener();
            ProfileHelper.drawAlbum(mApplication, mImageProfiles, mImageViewList,
                    mView3Image, mView2Image, mBtnShowAll, false, true, null);
        }
    }

    /**
     * Lays out up to five album images across the two rows and requires mImageProfiles to be
     * non-null. One to three images use only the small row in list order. Four or five also show
     * the big row. When isMyFriend is true, a free slot becomes an upload tile with a centered
     * icon on a light grey background.
     */
    public void drawAlbum(
            SquareImageView[] mImageViewList,
            View mView3Image,
            View mView2Image,
            boolean isMyFriend) {
        if (mImageProfiles.isEmpty()) {
            mView3Image.setVisibility(View.GONE);
            mView2Image.setVisibility(View.GONE);
            mBtnShowAll.setVisibility(View.GONE);
        } else {
            // Counts above five are capped, so for example eight images draw five slots, and the
            // rest are reachable through the show-all button.
            int sizeImageList = Math.min(mImageProfiles.size(), 5);
            Log.d(TAG, "sizeImageList: " + sizeImageList);
            // The list is not empty in this branch, so the count is at least 1, and both rows show
            // exactly for four or five images.
            if (sizeImageList <= 0 || sizeImageList > 3) {
                mView2Image.setVisibility(View.VISIBLE);
                mView3Image.setVisibility(View.VISIBLE);
            } else {
                mView3Image.setVisibility(View.VISIBLE);
                mView2Image.setVisibility(View.GONE);
            }

            if (sizeImageList == 4 || sizeImageList == 5) {
                // For four images the big row (slots 3 and 4) takes list items 0 and 1, and slots
                // 0 and 1 take items 2 and 3. Slot 2 is left for the upload tile.
                if (sizeImageList == 4) {
                    mImageViewList[4].setVisibility(View.VISIBLE);
                    mImageViewList[3].setVisibility(View.VISIBLE);
                    mImageViewList[0].setVisibility(View.VISIBLE);
                    mImageViewList[1].setVisibility(View.VISIBLE);
                    for (int i = 0; i < sizeImageList; i++) {
                        mImageViewList[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mImageViewList[i].setVisibility(View.VISIBLE);
                    }
                    mImageProfileBusiness.displayImageProfile(mImageViewList[0], mImageProfiles.get(2), true);
                    mImageProfileBusiness.displayImageProfile(mImageViewList[1], mImageProfiles.get(3), true);
                    mImageProfileBusiness.displayImageProfile(mImageViewList[3], mImageProfiles.get(0), true);
                    mImageProfileBusiness.displayImageProfile(mImageViewList[4], mImageProfiles.get(1), true);
                    if (isMyFriend) {
                        mImageViewList[2].setVisibility(View.VISIBLE);
                        mImageViewList[2].setClickable(true);
                        mImageViewList[2].setScaleType(ImageView.ScaleType.CENTER);
                        mImageViewList[2].setImageResource(com.jalrolix.mocha.app.R.drawable.ic_upload_image);
                        mImageViewList[2].setBackgroundColor(ContextCompat.getColor(mParentActivity, R.color.gray_light));
                    }
                } else {
                    // For five images, ImageProfileBusiness.getImageIndex decides which list item
                    // goes into each slot. The show-all button is then made visible.
                    for (int i = 0; i < sizeImageList; i++) {
                        mImageViewList[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mImageViewList[i].setVisibility(View.VISIBLE);
                        mImageProfileBusiness.displayImageProfile(mImageViewList[i],
                                mImageProfiles.get(mImageProfileBusiness.getImageIndex(sizeImageList, i)), true);
                    }
                    mBtnShowAll.setVisibility(View.VISIBLE);
                }
            } else {
                for (int i = 0; i < sizeImageList; i++) {
                    mImageViewList[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mImageViewList[i].setVisibility(View.VISIBLE);
                    mImageProfileBusiness.displayImageProfile(mImageViewList[i], mImageProfiles.get(i), true);
                }
                // upload
                if (isMyFriend) {
                    // The upload tile goes right after the last image. With two images it takes
                    // slot 2; with one image it takes slot 1 and slot 2 is hidden.
                    if (sizeImageList == 2) {
                        mImageViewList[2].setVisibility(View.VISIBLE);
                        mImageViewList[2].setClickable(true);
                        mImageViewList[2].setScaleType(ImageView.ScaleType.CENTER);
                        mImageViewList[2].setImageResource(com.jalrolix.mocha.app.R.drawable.ic_upload_image);
                        mImageViewList[2].setBackgroundColor(ContextCompat.getColor(mParentActivity, R.color.gray_light));
                    } else if (sizeImageList == 1) {
                        mImageViewList[1].setVisibility(View.VISIBLE);
                        mImageViewList[1].setClickable(true);
                        mImageViewList[1].setScaleType(ImageView.ScaleType.CENTER);
                        mImageViewList[1].setImageResource(com.jalrolix.mocha.app.R.drawable.ic_upload_image);
                        mImageViewList[1].setBackgroundColor(ContextCompat.getColor(mParentActivity, R.color.gray_light));
                        mImageViewList[2].setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void drawStrangerKeengDetail() {
        // The other-app path draws everything from the stored stranger record: name, avatar and
        // cover URL. Without that record the host activity is closed, since there is nothing to
        // show.
        Log.i(TAG, "drawStrangerKeengDetail");
        if (mStrangerPhoneNumber == null) {
            mParentActivity.finish();
            return;
        }
        int avatarSize = (int) mRes.getDimension(R.dimen.avatar_small_size);
        setTextButtonSticky();
        // set content
        mTvwProfileName.setText(mStrangerPhoneNumber.getFriendName());
        mTvwProfileNameToolbar.setText(mStrangerPhoneNumber.getFriendName());
        mApplication.getAvatarBusiness().setStrangerAvatarBlur(mImgAvatar,
                mTvwAvatar, mStrangerPhoneNumber, mStrangerPhoneNumber.getPhoneNumber(), null, null, avatarSize);
        urlAvatarTmp = mStrangerPhoneNumber.getFriendAvatarUrl();
        Log.i(TAG, "drawStrangerKeengDetail urlAvatarTmp=" + urlAvatarTmp);
        ImageLoader.getInstance().loadImage(urlAvatarTmp, listener);
        drawStatusAndGender();
        drawCoverAndAlbums();
        if (!getContact && !isRequesting) {
            getInfoContactFromNumber(mFriendJidNumber);
        }

        // Hides the album section after drawCoverAndAlbums, so albums never show on this path even
        // when the profile response carries some.
        mLayoutMyAlbum.setVisibility(View.GONE);
    }

    public void drawCoverAndAlbums() {
        // The cover image is only set when one was loaded; the album thumbnails are always redrawn
        // from mImageProfiles.
        if (mImageCover != null) {
            setImageCover();
        }
        setListImageSmall();
    }

    private void drawStatusAndGender() {
        // Chooses what the info row shows from the non-contact state. State 4 shows only the
        // status and hides the follow button and the age/gender row. State 1 shows status, gender
        // and age from the record. With no record, the argument values are used. Any other state
        // hides the status and the row.
        if (mNonContact != null && mNonContact.getState() == 4) {
            String status = mNonContact.getStatus();
            if (!TextUtils.isEmpty(status)) {
                mTvwProfileStatus.setEmoticonStatus(mParentActivity, status, status.hashCode(), status);
                mTvwProfileStatus.setVisibility(View.VISIBLE);
            } else {
                mTvwProfileStatus.setVisibility(View.GONE);
            }
            mTvwButtonProfile.setVisibility(View.INVISIBLE);
            mLayoutInfoAgePoint.setVisibility(View.INVISIBLE);
        } else if (mNonContact != null && mNonContact.getState() == 1) {
            mLayoutInfoAgePoint.setVisibility(View.VISIBLE);
            String status = mNonContact.getStatus();
            if (!TextUtils.isEmpty(status)) {
                mTvwProfileStatus.setEmoticonStatus(mParentActivity, status, status.hashCode(), status);
                mTvwProfileStatus.setVisibility(View.VISIBLE);
            } else {
                mTvwProfileStatus.setVisibility(View.GONE);
            }
            if (mNonContact.getGender() == 0) {
                mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_female);
                mImgSex.setVisibility(View.VISIBLE);
            } else if (mNonContact.getGender() == 1) {
                mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_male);
                mImgSex.setVisibility(View.VISIBLE);
            } else {
                mImgSex.setVisibility(View.GONE);
            }
            if (mNonContact.isShowBirthday()) {
                // Age comes from the stored birthday string. An age of 0 or less hides the age
                // text, but isShowBirthday still becomes true, so the gender icon keeps toggling
                // birthdayStr.
                long birthday = TimeHelper.convertBirthdayStringToLong(mNonContact.getBirthDayString());
                old = TimeHelper.getOldFromBirthday(birthday);
                birthdayStr = TimeHelper.formatTimeBirthday(birthday);
                if (old <= 0) {
                    mTvwAge.setVisibility(View.GONE);
                } else {
                    mTvwAge.setText(String.valueOf(old));
                    mTvwAge.setVisibility(View.VISIBLE);
                }
                isShowBirthday = true;
            } else {
                isShowBirthday = false;
                mTvwAge.setVisibility(View.GONE);
            }

        } else {
            // With no local record, status, gender and birthday all come from the factory
            // arguments, which are null or -1 when the minimal factory was used.
            if (mNonContact == null) {
                mLayoutInfoAgePoint.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mFriendStatus)) {
                    mTvwProfileStatus.setEmoticonStatus(mParentActivity, mFriendStatus, mFriendStatus.hashCode(), mFriendStatus);
                    mTvwProfileStatus.setVisibility(View.VISIBLE);
                } else {
                    mTvwProfileStatus.setVisibility(View.GONE);
                }
                // gioi tinh
                if (mFriendGender == 0) {
                    mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_female);
                    mImgSex.setVisibility(View.VISIBLE);
                } else if (mFriendGender == 1) {
                    mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_male);
                    mImgSex.setVisibility(View.VISIBLE);
                } else {
                    mImgSex.setVisibility(View.GONE);
                }
                if (mStrangerPhoneNumber != null) {
                    if (!TextUtils.isEmpty(mFriendBirthDay)) {
                        long birthday = TimeHelper.convertBirthdayStringToLong(mFriendBirthDay);
                        old = TimeHelper.getOldFromBirthday(birthday);
                        birthdayStr = TimeHelper.formatTimeBirthday(birthday);
                        if (old <= 0) {
                            mTvwAge.setVisibility(View.GONE);
                        } else {
                            mTvwAge.setText(String.valueOf(old));
                            mTvwAge.setVisibility(View.VISIBLE);
                        }
                        isShowBirthday = true;
                    } else {
                        isShowBirthday = false;
                        mTvwAge.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(mFriendBirthDay)) {
                        long birthday = TimeHelper.convertBirthdayStringToLong(mFriendBirthDay);
                        old = TimeHelper.getOldFromBirthday(birthday);
                        birthdayStr = TimeHelper.formatTimeBirthday(birthday);
                        if (old <= 0) {
                            mTvwAge.setVisibility(View.GONE);
                        } else {
                            mTvwAge.setText(String.valueOf(old));
                            mTvwAge.setVisibility(View.VISIBLE);
                        }
                        isShowBirthday = true;
                    } else {
                        isShowBirthday = false;
                        mTvwAge.setVisibility(View.GONE);
                    }
                }
            } else {
                mTvwProfileStatus.setVisibility(View.INVISIBLE);
                mLayoutInfoAgePoint.setVisibility(View.GONE);
            }
        }
    }

    private void handleSendMsg() {
        //non contact
        saveNonContactBeforeChat();
        if (mStrangerPhoneNumber != null && isStrangerOtherApp) {
            if (mStrangerPhoneNumber.getState() == StrangerPhoneNumber.StateAccept.not_accept) {
                mParentActivity.showLoadingDialog(null, mRes.getString(R.string.waiting));
                StrangerBusiness.onAcceptStrangeKeengListener listener = new StrangerBusiness.onAcceptStrangeKeengListener() {
                    @Override
                    public void onResponse() {
                        mParentActivity.hideLoadingDialog();
                        mStrangerPhoneNumber = mStrangerBusiness.getExistStrangerPhoneNumberFromNumber(mFriendJidNumber);
                        setTextButtonSticky();
                        Log.i(TAG, "onResponse");
                    }

                    @Override
                    public void onError(int errorCode) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(mRes.getString(R.string.e601_error_but_undefined), Toast.LENGTH_LONG);
                    }
                };
                mStrangerBusiness.requestAcceptStranger(mStrangerPhoneNumber.getPhoneNumber(), mStrangerPhoneNumber.getMyName(), listener);
            } else {
                mListener.navigateToReengChatActivity(mStrangerPhoneNumber.getPhoneNumber());
            }
        } else {
            if (mStrangerPhoneNumber != null) {
                mListener.navigateToReengChatActivity(mStrangerPhoneNumber.getPhoneNumber());
            } else {
                ThreadMessage threadMessage = mApplication.getStrangerBusiness().
                        createMochaStrangerAndThread(mFriendJidNumber, mFriendName, mFriendChangeAvatar, "mocha_stranger", true);
                mListener.navigateToThreadDetail(threadMessage);
            }

        }
    }

    private void saveNonContactBeforeChat() {
        // Does nothing unless getInfoContactFromNumber saved a response, which happens only when
        // no non-contact record existed yet.
        if (responseNumber != null) {
            Log.d(TAG, "saveNonContactBeforeChat");
            mContactBusiness.insertOrUpdateNonContact(responseNumber, true, true);
        }
    }

    private void setImageAvatarListener() {
        mImgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same URL choice as the action-2 button, except that an other-app
                // stranger passes its avatar in the separate friendAvatarUrl argument. The
                // full-size viewer opens only if at least one of the two URLs is non-empty.
                String url = null;
                String friendAvatarUrl = null;
                if (mStrangerPhoneNumber != null) {
                    if (mStrangerPhoneNumber.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger) {
                        friendAvatarUrl = mStrangerPhoneNumber.getFriendAvatarUrl();
                    } else {
                        url = mNonContact != null && mNonContact.getState() == 1 ? mNonContact.getLAvatar() : mStrangerPhoneNumber.getFriendAvatarUrl();
                    }
                } else {
                    if (mNonContact == null) {
                        url = mFriendChangeAvatar;
                    } else if (mNonContact.getState() == 1) {
                        url = mNonContact.getLAvatar();
                    }
                }

                if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(friendAvatarUrl)) {
                    mApplication.getAvatarBusiness().displayFullAvatar(
                            mFriendJidNumber, url, mFriendName, friendAvatarUrl, urlAvatarTmp);
                }
            }
        });
    }

    private void setAbEditProfileListener() {
        // Save-contact button in the toolbar; findComponentViews hides it. It saves with an empty
        // number and the shown name.
        mTvwSaveContact.setOnClickListener(new View.OnClickListener() { // save contact
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.saveContact("", mFriendName);
                }
            }
        });
    }

    private void setBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void setListviewListener() {
        // Every scroll updates the toolbar alpha. Only downward scrolls check for load-more, which
        // fires once the last visible position reaches the item count. For example, 5 visible from
        // position 18 of 23 gives 23 ≥ 23. The count includes the header and footer. The listener
        // is wrapped by the application's pause-on-scroll listener.
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                Log.d(TAG, "onScrollStateChanged " + scrollState);
                super.onScrollStateChanged(recyclerView, scrollState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkAndSetAlphaActionBar();
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewFeed.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // All four conditions must hold: end reached, no request running, at least one
                    // feed already loaded, and the last page was not empty.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && !isLoading && !listFeed.isEmpty() && !noMoreFeed) {
                        Log.i(TAG, "needToLoad");
                        onLoadMore();
                    }
                }
            }
        };
        mRecyclerViewFeed.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(listener));
    }

    private void checkAndSetAlphaActionBar() {
        // Runs only while the header is the first attached child. Once it scrolls off, the alpha
        // keeps its last value, and an alpha below 200 keeps the white toolbar look.
        View view = mRecyclerViewFeed.getChildAt(0);
        if (view == null || mHeaderView != view) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewFeed.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int position = layoutManager.findFirstVisibleItemPosition();
        // The header is normally at position 0, so this is the header's offset above the top. For
        // example, a top of -300 gives scrollY 300.
        int scrollY = -view.getTop() + position * view.getHeight();
        int newAlpha = getAlphaforActionBar(scrollY);
        mDrawableAb.setAlpha(newAlpha);
        mDrawableStatus.setAlpha(newAlpha);
        if (newAlpha < 200) {
            setColorItemFakeToolbar(true);
        } else {
            setColorItemFakeToolbar(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws the feed rows after a rotation so item layouts adjust to the new width.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mFeedAdapter != null && mFeedAdapter.getItemCount() > 0) {
                mFeedAdapter.notifyDataSetChanged();
            }
        }
        Log.i(TAG, "newConfig=" + newConfig.orientation);
    }

    @Override
    public void initListContactComplete(int type) {

    }

    @Override
    public void onClickLikeFeed(FeedModelOnMedia feed) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
        } else {
            boolean isLiked;
            if (feed.getIsLike() == 1) {
                isLiked = true;
            } else {
                isLiked = false;
            }
            FeedModelOnMedia.ActionLogApp actionType = isLiked ? FeedModelOnMedia.ActionLogApp.UNLIKE : FeedModelOnMedia.ActionLogApp.LIKE;
            setLikeFeed(feed, !isLiked);
            mFeedBusiness.addUrlActionLike(feed.getFeedContent().getUrl(), feed.getBase64RowId(), actionType, feed.getFeedContent());
            mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_like);
        }
    }

    private void setLikeFeed(FeedModelOnMedia feedModel, boolean like) {
        // Updates every row whose post has the same URL, since one link can appear in several
        // rows. For example, a like turns a count of 10 into 11 and sets isLike to 1. Posts
        // without content or URL are skipped.
        if (feedModel.getFeedContent() == null) {
            return;
        }
        String url = feedModel.getFeedContent().getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        for (int i = 0; i < listFeed.size(); i++) {
            if (listFeed.get(i).getFeedContent() == null) {
                continue;
            }
            if (url.equals(listFeed.get(i).getFeedContent().getUrl())) {
                int delta;
                if (like) {
                    delta = 1;
                    listFeed.get(i).setIsLike(1);
                } else {
                    delta = -1;
                    listFeed.get(i).setIsLike(0);
                }
                long oldLike = listFeed.get(i).getFeedContent().getCountLike();
                listFeed.get(i).getFeedContent().setCountLike(oldLike + delta);
            }
        }
        mFeedAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClickCommentFeed(FeedModelOnMedia entry) {
        displayCommentStatusFragment(entry);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_comment);
    }

    public void displayCommentStatusFragment(FeedModelOnMedia feedModelOnMedia) {
        // Does nothing if the host did not provide the feed interface.
        if (feedInterface != null) {
            feedInterface.navigateToComment(feedModelOnMedia);
        }
    }

    /**
     * cong or tung binh luan cho cac feed theo url
     *
     * @param curUrl
     * @param change
     */
    private void addAllStatusOnProfile(String curUrl, int change) {
        // Adds change to the comment count of every post whose URL equals curUrl. For example, a
        // change of -1 turns 5 comments into 4.
        for (FeedModelOnMedia entry : listFeed) {
            if (entry.getFeedContent().getUrl().equals(curUrl)) {
                long oldComment = entry.getFeedContent().getCountComment();
                entry.getFeedContent().setCountComment(oldComment + change);
            } else {
                continue;
            }
        }
    }

    @Override
    public void onClickShareFeed(FeedModelOnMedia feedModel) {
        eventOnMediaHelper.showPopupContextMenuShare(feedModel, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share);
    }

    @Override
    public void onClickUser(UserInfo userInfo) {
        // Tapping the profile owner's own avatar in the feed does nothing, since that profile is
        // already open. The tracking event is sent in all cases.
        if (userInfo != null && !userInfo.getMsisdn().equals(mFriendJidNumber)) {
            eventOnMediaHelper.processUserClick(userInfo);
        }
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_avatar);
    }

    @Override
    public void onClickSuggestFriend(UserInfo info) {

    }

    @Override
    public void onClickMediaItem(FeedModelOnMedia feedModel) {
        eventOnMediaHelper.handleClickMediaItem(feedModel, gaCategoryId, gaActionId, feedInterface, iconListener);
    }

    @Override
    public void onClickImageItem(FeedModelOnMedia feedModel, int pos) {
        // Opens the image viewer at the tapped position; the last argument is passed as it stands.
        eventOnMediaHelper.handleClickImage(feedModel, pos, 2);
    }

    @Override
    public void onClickMoreOption(FeedModelOnMedia entry) {
        eventOnMediaHelper.handleClickMoreOption(entry, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId,
                R.string.ga_onmedia_label_click_option_feed);
    }

    @Override
    public void onClickButtonTotal(View viewClicked, FeedModelOnMedia feed) {
        eventOnMediaHelper.handleShareTotal(viewClicked, feed, gaCategoryId, gaActionId);
    }

    @Override
    public void onLongClickStatus(FeedModelOnMedia feedModel) {
        if (feedModel != null) {
            eventOnMediaHelper.showPopupContextMenuLongClick(feedModel, this);
        }
    }

    @Override
    public void onDeepLinkClick(FeedModelOnMedia entry, String url) {
        eventOnMediaHelper.handleDeeplink(entry, url);
    }

    @Override
    public void openChannelInfo(FeedModelOnMedia entry) {
        // Posts whose channel cannot be converted are ignored.
        Channel channel = Channel.convertFromChannelOnMedia(entry.getFeedContent().getChannel());
        if (channel == null) {
            return;
        }
        mApplication.getApplicationComponent().providesUtils().openChannelInfo(mParentActivity, channel);
    }

    @Override
    public void openPlayStore(FeedModelOnMedia feedModel, String appPackage) {
        NavigateActivityHelper.navigateToPlayStore(mParentActivity, appPackage);
    }

    @Override
    public void onReportContent(FeedModelOnMedia feedModel) {
        String buttonPositive = getString(R.string.report_video);
        String buttonNegative = getString(R.string.cancel);
        String label = getString(R.string.report_video);
        String message = String.format(getString(R.string.content_report_post_you), feedModel.getUserInfo().getName());
        DialogConfirm dialogConfirm = new DialogConfirm(getContext(), true);
        dialogConfirm.setLabel(label);
        dialogConfirm.setMessage(message);
        dialogConfirm.setPositiveLabel(buttonPositive);
        dialogConfirm.setNegativeLabel(buttonNegative);
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                Toast.makeText(getContext(), R.string.report_sent_succesfully, Toast.LENGTH_SHORT).show();
            }
        });
        dialogConfirm.show();
    }

    public void handleShareLink(final FeedModelOnMedia feed) {
        // Refuses to share a post already marked as shared, and refuses when offline. Otherwise it
        // marks the share locally (+1) before the request. Only a response with code 200 keeps it;
        // another code, a missing code, unparsable JSON or a network error all undo it with -1 and
        // show the error toast.
        if (feed.getIsShare() == 1) { // display message already share
            mParentActivity.showToast(R.string.onmedia_already_shared);
        } else if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
        } else {
            setShareFeed(feed, 1);
            rest.logAppV6(feed.getFeedContent().getUrl(), "", feed.getFeedContent(), FeedModelOnMedia.ActionLogApp.SHARE, "", feed.getBase64RowId(), "", null, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.i(TAG, "actionShare: onresponse: " + response);
                    try {
                        JSONObject respone = new JSONObject(response);
                        if (respone.has("code")) {
                            if (respone.getInt("code") == 200) {
                                mParentActivity.showToast(R.string.onmedia_share_success);
                            } else {
                                setShareFeed(feed, -1);
                                mParentActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } else {
                            setShareFeed(feed, -1);
                            mParentActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "Exception", e);
                        setShareFeed(feed, -1);
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    setShareFeed(feed, -1);
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                }
            });
        }
    }

    // them chuc nang share tren onmedia,
    private void setShareFeed(FeedModelOnMedia feedModel, int changed) {
        // Changes the share count of every row with the same URL by changed and sets the shared
        // flag to match. For example, a count of 3 becomes 4 with isShare 1 on +1, and goes back
        // to 3 with isShare 0 on -1.
        String url = feedModel.getFeedContent().getUrl();
        for (int i = 0; i < listFeed.size(); i++) {
            if (listFeed.get(i).getFeedContent() == null) {
                continue;
            }
            String urlItem = listFeed.get(i).getFeedContent().getUrl();
            if (urlItem != null && urlItem.equals(url)) {
                long oldComment = listFeed.get(i).getFeedContent().getCountShare();
                listFeed.get(i).getFeedContent().setCountShare(oldComment + changed);
                if (changed == 1) {
                    listFeed.get(i).setIsShare(1);
                } else {
                    listFeed.get(i).setIsShare(0);
                }
            } else {
                continue;
            }
        }
        mFeedAdapter.notifyDataSetChanged();
    }

    private void confirmUnfollow(final FeedModelOnMedia entry) {
        String okStr = mRes.getString(R.string.ok);
        String cancelStr = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.onmedia_setting_unfollow_text1);
        String content = mRes.getString(R.string.onmedia_message_unfollow);
        // The dialog reports a confirmation back to onIconClickListener with menu id 207.
        PopupHelper.getInstance()
                .showDialogConfirm(mParentActivity, title, content, okStr, cancelStr,
                        this, entry, 207);
    }

    private void confirmReport(final FeedModelOnMedia entry) {
        String okStr = mRes.getString(R.string.ok);
        String cancelStr = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.onmedia_setting_report);
        String content = mRes.getString(R.string.onmedia_message_report);
        // The dialog reports a confirmation back to onIconClickListener with menu id 208.
        PopupHelper.getInstance()
                .showDialogConfirm(mParentActivity, title, content, okStr, cancelStr,
                        this, entry, 208);
    }

    private void handleUnfollow(final FeedModelOnMedia entry) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
        } else {
            // Unfollows the post's author by number. Any code other than 200, or a missing code,
            // is thrown into the catch so all failures share one error toast.
            String userName = entry.getUserInfo().getMsisdn();
            rest.unFollowFriend(userName,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.optInt("code", 0);
                                    if (code == 200) {
                                        mParentActivity.showToast(R.string.onmedia_unfollow_success);
                                    } else {
                                        throw new Exception();
                                    }
                                } else {
                                    throw new Exception();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Exception", e);
                                mParentActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            mParentActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    });
        }
    }

    private void handleReport(final FeedModelOnMedia entry) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
        } else {
            // Reports the post; failures are handled in the same way as handleUnfollow, with one
            // shared error toast.
            rest.reportViolation(entry, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code", 0);
                            if (code == 200) {
                                mParentActivity.showToast(R.string.onmedia_action_success);
                            } else {
                                throw new Exception();
                            }
                        } else {
                            throw new Exception();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                }
            });
        }
    }

    public void notifyNewFeed(final boolean changePosition) {
        // Copies share, comment and like counts and the like flag from the feed held by
        // FeedBusiness into each row with the same URL, then redraws on the UI thread. The loop
        // stops at the first row lacking a URL. changePosition scrolls to position 1, the first
        // row after the header.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "notify nowwwwwwwwwwwwww");
                FeedModelOnMedia feedProfile = mFeedBusiness.getFeedProfileProcess();
                if (feedProfile != null && feedProfile.getFeedContent() != null && !TextUtils.isEmpty(feedProfile.getFeedContent().getUrl())) {
                    for (int i = 0; i < listFeed.size(); i++) {
                        FeedModelOnMedia model = listFeed.get(i);
                        if (model == null || model.getFeedContent() == null || TextUtils.isEmpty(model.getFeedContent().getUrl())) {
                            break;
                        }
                        if (model.getFeedContent().getUrl().equals(feedProfile.getFeedContent().getUrl())) {
                            model.getFeedContent().setCountShare(feedProfile.getFeedContent().getCountShare());
                            model.getFeedContent().setCountComment(feedProfile.getFeedContent().getCountComment());
                            model.getFeedContent().setCountLike(feedProfile.getFeedContent().getCountLike());
                            model.setIsLike(feedProfile.getIsLike());
                        }
                    }
                    mFeedAdapter.notifyDataSetChanged();
                    if (changePosition) {
                        mRecyclerViewFeed.scrollToPosition(1);
                    }
                }
            }
        });
    }

    @Override
    public void OnClickUser(String userName, String fullName) {
        // Alternates: a call while the flag is true opens the tagged user (unless it is the
        // profile owner) and clears the flag, and the next call only sets it back. onResume resets
        // it to true.
        if (enableClickTag) {
            enableClickTag = false;
            Log.i(TAG, "msisdn: " + userName);
            if (!userName.equals(mFriendJidNumber)) {
                UserInfo info = new UserInfo();
                info.setMsisdn(userName);
                info.setName(fullName);
                info.setUser_type(0);
                info.setStateMocha(1);
                eventOnMediaHelper.processUserClick(info);
            }
        } else {
            enableClickTag = true;
        }
    }

    @Override
    public void onContactChange() {

    }

    @Override
    public void onRosterChange() {

    }

    /**
     * Callbacks the host activity must implement; onAttach enforces this with a cast.
     */
    public interface OnStrangerFragmentInteractionListener {
        void navigateToReengChatActivity(String strangerPhoneNumberId);

        void saveContact(String number, String name);

        void navigateToThreadDetail(ThreadMessage threadMessage);
    }

    public void getInfoContactFromNumber(String msisdn) {
        // An empty number skips the request. Otherwise the album list is replaced with the
        // response's albums. When no non-contact record existed, the response is stored, kept in
        // responseNumber, and getContact is set. The header is then redrawn through
        // onPresenceChange. A null response stores a placeholder record with state 0, which
        // drawStatusAndGender's last branch handles.
        if (TextUtils.isEmpty(msisdn)) {
            setImageCover();
            return;
        }
        isRequesting = true;
        ContactRequestHelper.getInstance(mApplication).getProfileFromNumber(msisdn,
                new ContactRequestHelper.onResponseProfileInfoListener() {
                    @Override
                    public void onResponse(PhoneNumber response) {
                        if (response != null) {
                            if (mImageProfiles == null) {
                                mImageProfiles = new ArrayList<>();
                            } else {
                                mImageProfiles.clear();
                            }
                            mImageProfiles.addAll(response.getAlbums());
                            if (mNonContact == null) {
                                mContactBusiness.insertOrUpdateNonContact(response, true, true);
                                getContact = true;
                                isRequesting = false;
                                responseNumber = response;
                            }
                            onPresenceChange(response);
                        } else {
                            PhoneNumber nonContact = new PhoneNumber();
                            nonContact.setJidNumber(mFriendJidNumber);
                            nonContact.setState(0);
                            mContactBusiness.insertOrUpdateNonContact(nonContact, true);
                        }
                    }

                    @Override
                    public void onError(int error) {
                        Log.e(TAG, "Error getInfoContactFromNumber: " + error);
                    }
                });
    }

    private void loadData(String lastId) {
        // An empty lastId asks for the first page; a row id asks for the page after it. When
        // offline, only the footer spinner is hidden. Non-200 codes clear the loading flag without
        // changing the list.
        if (mParentActivity != null) {
            if (!NetworkHelper.isConnectInternet(mParentActivity)) {
                mParentActivity.showToast(R.string.no_connectivity_check_again);
                mLoadmoreFooterView.setVisibility(View.GONE);
                return;
            }
            isLoading = true;
            rest.getUserTimeLine(mFriendJidNumber, lastId,
                    new OnMediaInterfaceListener.GetListFeedListener() {

                        @Override
                        public void onGetListFeedDone(RestAllFeedsModel responseObject) {
                            Log.i(TAG, "onResponse: getUserTimeLine code" + responseObject.getCode());
                            isLoading = false;
                            mLoadmoreFooterView.setVisibility(View.GONE);
                            if (responseObject.getCode() == 200) {
                                ArrayList<FeedModelOnMedia> list = responseObject.getData();
                                // Stores how far the local clock is from the server's. For
                                // example, a local time 1000 ms ahead of the server time stores
                                // 1000.
                                mFeedBusiness.setDeltaTimeServer(System.currentTimeMillis() - responseObject.getCurrentTimeServer());
                                onLoadDataDone(list, lastId);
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
    }

    private void onLoadDataDone(ArrayList<FeedModelOnMedia> list, String lastId) {

        // An empty page ends paging through noMoreFeed. The first page replaces listFeed with a
        // new list and shows the section title; later pages are appended. setListFeed points the
        // adapter at the current list, because the first page replaces the object.
        if (list == null || list.isEmpty()) {
            Log.i(TAG, "nomore feed");
            noMoreFeed = true;
            return;
        }
        noMoreFeed = false;
        list = mFeedBusiness.preProcessListFeedModelListTag(list);
        if (TextUtils.isEmpty(lastId)) {
            listFeed = list;
            mTvwAction.setVisibility(View.VISIBLE);
        } else {
            listFeed.addAll(list);
        }
        Log.i(TAG, "load data done: " + listFeed.size());
        mFeedAdapter.setListFeed(listFeed);
        mFeedAdapter.notifyDataSetChanged();
    }

    private String getLastRowId() {
        // The base64 row id of the last loaded post is the paging cursor; with no posts it returns
        // an empty string, which means first page.
        if (listFeed == null || listFeed.isEmpty()) {
            return "";
        }
        return listFeed.get(listFeed.size() - 1).getBase64RowId();
    }

    private void onLoadMore() {
        // Rechecks both guards before showing the footer spinner and asking for the page after the
        // last loaded row.
        if (isLoading) {
            Log.i(TAG, "loaddata onLoadMore isLoading");
            return;
        }
        if (noMoreFeed) {
            Log.i(TAG, "loaddata onLoadMore nomorefeed");
            return;
        }
        mLoadmoreFooterView.setVisibility(View.VISIBLE);
        String lastId = getLastRowId();
        loadData(lastId);
    }

    private void getDetailFollow() {
        // Fetches the follow state and row id for this number and redraws the button. On error the
        // status stays -2 and the button stays hidden.
        ContactRequestHelper.getInstance(mApplication).getSocialDetail(mFriendJidNumber, new ContactRequestHelper.onFollowResponse() {
            @Override
            public void onResponse(int status, String rowId) {
                statusFollow = status;
                rowIdRequestSocial = rowId;
                drawButtonFollow();
            }

            @Override
            public void onError(int error) {
                Log.d(TAG, "getDetailFollow onError: " + error);
            }
        });
    }

    private void showMenuUnFollow() {
        // One-item menu; choosing it opens a confirm dialog with the shown name, and confirming
        // calls processFollow with the current status of 3.
        ArrayList<ItemContextMenu> menuList = new ArrayList<>();
        ItemContextMenu itemUnFollow = new ItemContextMenu(mParentActivity, mRes.getString(R.string.contact_follow_menu_un_follow), -1, null, 225);
        menuList.add(itemUnFollow);
        PopupHelper.getInstance().showContextMenu(mParentActivity, null, menuList, new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                String userName = mTvwProfileName.getText().toString();
                String msg = String.format(mRes.getString(R.string.msg_confirm_social_unfriend), userName);
                new DialogConfirm(mParentActivity, true)
                        .setLabel(null)
                        .setMessage(msg)
                        .setNegativeLabel(mRes.getString(R.string.cancel))
                        .setPositiveLabel(mRes.getString(R.string.ok))
                        .setPositiveListener(new PositiveListener<Object>() {
                            @Override
                            public void onPositive(Object result) {
                                processFollow();
                            }
                        })
                        .show();
            }
        });
    }

    private void processFollow() {
        // Sends the current status and row id with a fixed relationship of 0, and replaces both
        // with the values the server returns. The new status is left entirely to the server's
        // response.
        int mRelationship = 0;
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        String userName = mTvwProfileName.getText().toString();
        ContactRequestHelper.getInstance(mApplication).requestSocialFriend(mFriendJidNumber, userName, mRelationship, statusFollow, rowIdRequestSocial, new ContactRequestHelper.onFollowResponse() {
            @Override
            public void onResponse(int status, String rowId) {
                mParentActivity.hideLoadingDialog();
                statusFollow = status;
                rowIdRequestSocial = rowId;
                drawButtonFollow();
            }

            @Override
            public void onError(int error) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    private void drawButtonFollow() {
        // Shows the button only for statuses 0 to 3, each with its own label. Status 3 uses the
        // outlined style; the others use the filled style. Any other status hides the button.
        switch (statusFollow) {
            case -2:
            case -1:
                mTvwButtonProfile.setVisibility(View.GONE);
                break;
            case 0:
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_none);
                setBackgroundButtonProfile();
                break;
            case 1:
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_followed);
                setBackgroundButtonProfile();
                break;
            case 2:
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_be_followed);
                setBackgroundButtonProfile();
                break;
            case 3:
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_friend);
                setBackgroundButtonProfileFriend();
                break;
            default:
                mTvwButtonProfile.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Filled style: white text on the app color with no stroke, and a darker pressed color.
     */
    private void setBackgroundButtonProfile() {
        mTvwButtonProfile.setTextColor(ContextCompat.getColor(mApplication, R.color.white));
        mTvwButtonProfile.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 0);
        mTvwButtonProfile.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.bg_mocha),
                ContextCompat.getColor(mApplication, R.color.bg_toast));
    }

    /**
     * Outlined style: app-colored text and a one-unit stroke on a transparent fill.
     */
    private void setBackgroundButtonProfileFriend() {
        mTvwButtonProfile.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
        mTvwButtonProfile.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 1);
        mTvwButtonProfile.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.transparent),
                ContextCompat.getColor(mApplication, R.color.bg_toast));
    }


    private void showPopupZodiac(String title, String content) {
        // Passes the most specific data the popup can use: the non-contact record, else the
        // stranger record, else only the number.
        Object data;
        if (mNonContact != null) {
            data = mNonContact;
        } else {
            if (mStrangerPhoneNumber != null) {
                data = mStrangerPhoneNumber;
            } else {
                data = mFriendJidNumber;
            }
        }
        PopupZodiac zodiacPopup = new PopupZodiac(mParentActivity, data,
                title, content, new PopupZodiac.ZodiacListener() {
            @Override
            public void onShare(Bitmap bitmapShare) {
                Log.d(TAG, "onShare-");
                mParentActivity.shareImageFacebook(bitmapShare, mRes.getString(R.string.ga_facebook_label_share_zodiac));
            }

            @Override
            public void onSend(String bodyStr) {
                Log.d(TAG, "onSend-");
                ArrayList<String> listPathImage = new ArrayList<>();
                listPathImage.add(bodyStr);
                ThreadMessage thread;
                if (mStrangerPhoneNumber != null) {
                    thread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(mStrangerPhoneNumber.getPhoneNumber());
                } else {
                    thread = mApplication.getStrangerBusiness().createMochaStrangerAndThread(mFriendJidNumber, mFriendName, mFriendChangeAvatar, "mocha_stranger", true);
                }
                mApplication.getMessageBusiness().createAndSendMessageImage(mParentActivity, thread, listPathImage, true);
                mListener.navigateToThreadDetail(thread);
            }

            @Override
            public void onError() {
                mParentActivity.showToast(R.string.file_not_found_exception);
            }
        });
        // Shows the popup only if it is not already on screen.
        if (!zodiacPopup.isShowing()) {
            zodiacPopup.show();
        }
    }

}
