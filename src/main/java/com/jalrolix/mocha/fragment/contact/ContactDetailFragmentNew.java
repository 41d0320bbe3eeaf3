/*
 * Shows one person's profile screen and, under it, that person's timeline of feed posts, for
 * either a saved contact or a number that is not in the address book. onAttach collects the app's
 * business objects. onCreateView inflates the views, resolves the fragment arguments into
 * mPhoneNumber or mNonContact through getData, draws the header, asks the server for the follow
 * state and requests the first feed page. Scrolling fades a fake toolbar in over the header and
 * loads more pages. Feed, menu and dialog callbacks all route back into this class through the
 * listener interfaces it implements. Contact listeners are registered around the view's life, and
 * feed and connection listeners around onResume/onPause.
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
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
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
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.FeedOnMediaListener;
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

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass. Activities that contain this fragment
 * must implement the
 * {@link ContactDetailFragmentNew.OnContactDetailInteractionListener} interface
 * to handle interaction events. Use the
 * {@link ContactDetailFragmentNew#newInstance} factory method to create an
 * instance of this fragment.
 */
public class ContactDetailFragmentNew extends Fragment implements ClickListener.IconListener, ContactChangeListener, XMPPConnectivityChangeListener,
        OnMediaHolderListener, FeedOnMediaListener, TagMocha.OnClickTag {
    private final String TAG = ContactDetailFragmentNew.class.getSimpleName();
    /**
     * Host activity cast in onAttach and cleared in onDetach, so click handlers that use it can
     * only run while the fragment is attached; handleSendMsg and the edit button check it for
     * null.
     */
    private OnContactDetailInteractionListener mListener;
    /**
     * Also the host activity, cast in onAttach; used for navigation to comments, share lists and
     * the listen-together popup.
     */
    private OnMediaInterfaceListener feedInterface;
    /**
     * Analytics category and action ids set once in onCreate and passed to every trackingEvent
     * call in this class.
     */
    private int gaCategoryId;
    private int gaActionId;
    // khai bao file footer
    private View mFooterView, mHeaderView;
    //cua appbar
    private Drawable mDrawableAb, mDrawableStatus;
    private ImageView mImgBack, mImgOption;
    private RoundTextView mTvwButtonProfile;
    private AppCompatImageView ivMore, ivReport;
    private View mViewPoint;
    private TextView mTvwPoint;
    private TextView mTvwProfileNameToolbar;
    private View mViewFakeToolbar, mViewFakeStatusBar, mViewBottomToolbar;
    private View mView2Image, mView3Image;
    /**
     * Five album slots, replaced in findComponentViews: indexes 0 to 2 live in the small-image row
     * and 3 to 4 in the big-image row.
     */
    private SquareImageView[] mImageViewList = new SquareImageView[5];
    // cua body
    private AspectImageView mImgProfileAvatar;
    private View mLayoutInfo;
    private CircleImageView mImgAvatar;
    private TextView mTvwAvatar, mTvwProfileName;
    private EllipsisTextView mTvwProfileStatus;
    private TextView mTvwEditContact, mTvwAction;
    private View mLayoutAction1, mLayoutAction2, mLayoutAction3;
    private View mLayoutMyAlbum, mLayoutInfoAgePoint;
    private TextView mTvwAge;
    private ImageView mImgSex;
    private View mBtnShowAll;
    private ContactDetailActivity mParentActivity;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private AvatarBusiness mAvatarBusiness;
    private ContactBusiness mContactBusiness;
    private MusicBusiness mMusicBusiness;
    private FeedBusiness mFeedBusiness;
    private ReengAccount mReengAccount;
    private Resources mRes;
    // data
    private ArrayList<ImageProfile> mImageProfiles;
    private ImageProfileBusiness mImageProfileBusiness;
    private ImageLoaderManager mImageLoaderManager;
    private PhoneNumber mPhoneNumber;
    private NonContact mNonContact;
    private String mPhoneNumberNonContact;
    private String jidNumber;
    private String mName;
    // top background
    private int widthBigAvatar, heightBigAvatar;
    /**
     * Age in years derived from the birthday; tapping the age or sex view swaps the age text
     * between this number and birthdayStr.
     */
    private int old;
    private String birthdayStr;
    /**
     * True only when the shown person exposes a birthday; the sex icon's tap toggle does nothing
     * while it is false.
     */
    private boolean isShowBirthday = false;
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque; the 500
     * default is replaced in findComponentViews by screen width divided by the avatar ratio.
     */
    private int maxHeight = 500;
    private int maxHeightDefaut = 500;
    private String mPhoneId;
    private RecyclerView mRecyclerViewFeed;
    /**
     * List bound to mFeedAdapter; the first page replaces this reference and later pages are
     * appended, so setListFeed is called after every load to hand the adapter the current list.
     */
    private ArrayList<FeedModelOnMedia> listFeed = new ArrayList<>();
    private OMFeedAdapter mFeedAdapter;
    private Handler mHandler;
    /**
     * True from the moment a page request is sent until its success or error callback runs;
     * onLoadMore and the scroll trigger refuse to start another request meanwhile.
     */
    private boolean isLoading = false;
    private WSOnMedia rest;
    /**
     * Avatar URL used for the blurred header and the full-screen avatar; when it stays empty the
     * header is blurred from the number instead.
     */
    private String urlAvatarTmp = "";
    private boolean isNonContact = false;
    /**
     * Scroll metrics refreshed in onScrolled and compared to decide when the end of the list has
     * been reached.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    /**
     * Set when a page comes back null or empty and cleared when one has items; while set,
     * scrolling no longer requests pages.
     */
    private boolean noMoreFeed = false;
    private LinearLayout mLoadmoreFooterView;
    private EventOnMediaHelper eventOnMediaHelper;
    /**
     * Alternates on each OnClickUser call, so only every other call acts; onResume sets it back to
     * true.
     */
    private boolean enableClickTag = false;
    /**
     * Follow state from the server; -2 until getDetailFollow answers, which makes drawButtonFollow
     * hide the button because only 0 to 3 are drawn.
     */
    private int statusFollow = -2;
    /**
     * Request row id returned with the follow state and sent back with the next follow request.
     */
    private String rowIdRequestSocial = null;

    public ContactDetailFragmentNew() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using
     * the provided parameters.
     *
     * @return A new instance of fragment ContactDetailFragment.
     */
    public static ContactDetailFragmentNew newInstance(String contactId) {
        // Stores the saved-contact id under "number_id"; getData resolves it through
        // ContactBusiness.
        ContactDetailFragmentNew fragment = new ContactDetailFragmentNew();
        Bundle args = new Bundle();
        args.putString("number_id", contactId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores a raw number under "number"; getData looks it up as a contact by number first and
     * then as a stored non-contact record.
     */
    public static ContactDetailFragmentNew newInstanceNonContact(String number) {
        ContactDetailFragmentNew fragment = new ContactDetailFragmentNew();
        Bundle args = new Bundle();
        args.putString("number", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onAttach has already run when onCreate is called, so mParentActivity is set before
        // EventOnMediaHelper is built from it.
        super.onCreate(savedInstanceState);
        gaCategoryId = R.string.ga_category_onmedia;
        gaActionId = R.string.ga_onmedia_action_friend_profile;
        // Passed to handleClickMediaItem so menu choices from media items come back to
        // onIconClickListener.
        iconListener = this;
        eventOnMediaHelper = new EventOnMediaHelper(mParentActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");
        // findComponentViews must run first because it fills mRecyclerViewFeed, the header and
        // footer views that the adapter setup below uses.
        View root = inflater.inflate(R.layout.fragment_profile, container, false);
        findComponentViews(root, inflater, container);
        mFeedAdapter = new OMFeedAdapter(mApplication, listFeed, this, this);
        mRecyclerViewFeed.setLayoutManager(new LinearLayoutManager(mRecyclerViewFeed.getContext()));
        // Wraps the feed adapter so the profile header sits above the feed items and the loading
        // footer below them; this is why scrollToPosition(1) in notifyNewFeed targets the first
        // post.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mFeedAdapter);
        mRecyclerViewFeed.setAdapter(adapter);
        adapter.addFooterView(mFooterView);
        adapter.addHeaderView(mHeaderView);
        setViewListeners();
        // getData must run before the drawing and network calls below, since they all read
        // mPhoneNumber, mNonContact and jidNumber.
        getData();
        initViewFeed();
        // Runs after initViewFeed, so for non-contacts its nickname or raw-number text replaces
        // the name initViewFeed set; it also finishes the activity when nothing was resolved.
        drawPhoneNumberDetail();
        getDetailFollow();
        if (mApplication.getConfigBusiness().isEnableOnMedia()) {
            // An empty lastId asks for the first page, which onLoadDataDone treats as a full
            // replacement of the list.
            loadData("");
        }
        if (mPhoneNumber != null && mNonContact == null) {
            mPhoneNumber.getJidNumber();
        }
        // Paired with the removal in onDestroyView; onContactChange still needs mHandler, which
        // only exists after onResume.
        ListenerHelper.getInstance().addContactChangeListener(this);
        return root;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The direct cast makes any host other than ContactDetailActivity fail here with a
        // ClassCastException, before the interface checks below.
        mParentActivity = (ContactDetailActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mAvatarBusiness = mApplication.getAvatarBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        // Current account captured once at attach time.
        mReengAccount = mAccountBusiness.getCurrentAccount();
        mImageProfileBusiness = mApplication.getImageProfileBusiness();
        mImageLoaderManager = ImageLoaderManager.getInstance(mApplication.getApplicationContext());
        mMusicBusiness = mApplication.getMusicBusiness();
        rest = new WSOnMedia(mApplication);
        mRes = mParentActivity.getResources();
        // The host must implement both interfaces; each failed cast is logged and rethrown with a
        // message naming the missing interface.
        try {
            mListener = (OnContactDetailInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
        try {
            feedInterface = (OnMediaInterfaceListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement ConnectionFeedInterface");
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // Re-enables tag clicks each time the screen returns, so the first OnClickUser call after
        // resuming always acts.
        enableClickTag = true;
        // Refreshes the shown name, since the contact may have been edited on another screen while
        // this one was paused.
        notifyChangeNameContact();
        // These two registrations are undone in onPause, so connectivity and feed notifications
        // arrive only while the fragment is resumed.
        XMPPManager.addXMPPConnectivityChangeListener(this);
        ListenerHelper.getInstance().addNotifyFeedOnMediaListener(this);
        // Created on the main thread once; onDetach nulls it, and posted contact or presence
        // updates are dropped whenever it is null.
        if (mHandler == null)
            mHandler = new Handler();
        // Rebinds existing items so changes made on other screens, such as likes or comments, show
        // up when coming back.
        if (mFeedAdapter != null && mFeedAdapter.getItemCount() != 0) {
            mFeedAdapter.notifyDataSetChanged();
            Log.i(TAG, "notify when resume");
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ListenerHelper.getInstance().removeNotifyFeedOnMediaListener(this);
        XMPPManager.removeXMPPConnectivityChangeListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Matches the registration made in onCreateView.
        ListenerHelper.getInstance().removeContactChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing these makes later listener calls and handler posts no-ops after detach.
        mListener = null;
        mHandler = null;
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // Dispatches menu and popup choices by menu id; every handled id treats entry as a
        // FeedModelOnMedia. Ids 205 and 206 only open confirm dialogs, whose OK comes back here
        // with 207 and 208 to do the network work, and unknown ids are ignored.
        switch (menuId) {
            case 226:
                FeedModelOnMedia feedContent = (FeedModelOnMedia) entry;
                // Copy text is built from the user's status together with the post's tag list.
                String dataCopy = mFeedBusiness.getTextTagCopy(feedContent.getUserStatus(), feedContent.getListTag());
                TextHelper.copyToClipboard(mParentActivity, dataCopy);
                mParentActivity.showToast(R.string.copy_to_clipboard);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy_text);
                break;
            case 102:
                FeedModelOnMedia feedModel = (FeedModelOnMedia) entry;
                // Posts of subtype "social_link" copy their content URL; every other post copies
                // its feed URL.
                if ("social_link".equals(feedModel.getFeedContent().getItemSubType()))
                    TextHelper.copyToClipboard(mParentActivity, feedModel.getFeedContent().getContentUrl());
                else TextHelper.copyToClipboard(mParentActivity, feedModel.getFeedContent().getUrl());
                mParentActivity.showToast(R.string.copy_to_clipboard);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy);
                break;
            case 135:
                FeedModelOnMedia feed = (FeedModelOnMedia) entry;
                eventOnMediaHelper.handleClickPopupExitListenTogether(feed, feedInterface);
                break;
            case 205:
                confirmUnfollow((FeedModelOnMedia) entry);
                break;
            case 206:
                confirmReport((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_report);
                break;
            case 207:
                handleUnfollow((FeedModelOnMedia) entry);
                break;
            case 208:
                handleReport((FeedModelOnMedia) entry);
                break;
            case 153:
                OnMediaHelper.shareFacebookOnMedia((FeedModelOnMedia) entry, mParentActivity);
                break;
            case 215:
                FeedModelOnMedia itemFeed = (FeedModelOnMedia) entry;
                // The share list is opened only when the post has a non-empty URL; the event is
                // tracked either way.
                if (feedInterface != null && !TextUtils.isEmpty(itemFeed.getFeedContent().getUrl())) {
                    feedInterface.navigateToListShare(itemFeed.getFeedContent().getUrl());
                }
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_list_share);
                break;
            case 193:
                handleWriteStatus((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_write_status);
                break;
            case 192:
                handleShareLink((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share_now);
                break;
            default:
                break;
        }
    }

    private void handleWriteStatus(FeedModelOnMedia itemFeed) {
        // Opens the post editor prefilled with this feed's content and row id, with an empty
        // initial text.
        eventOnMediaHelper.navigateToPostOnMedia(mParentActivity, itemFeed.getFeedContent(), "", itemFeed.getBase64RowId(), false, FeedModelOnMedia.ActionFrom.onmedia);
    }

    private void findComponentViews(View root, final LayoutInflater inflater, final ViewGroup container) {
        // Footer and header are inflated here but attached to the adapter later, in onCreateView;
        // mApplication must already be set by onAttach.
        mRecyclerViewFeed = root.findViewById(R.id.recycler_view);
        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mHeaderView = inflater.inflate(R.layout.header_friend_profile, container, false);
        mLoadmoreFooterView = mFooterView.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);
        // tao ao view tam thoi
        mViewFakeToolbar = root.findViewById(R.id.layout_ab_profile);
        mViewFakeStatusBar = root.findViewById(R.id.view_fake_status_bar);
        mViewBottomToolbar = root.findViewById(R.id.view_bottom_toolbar);
        mViewBottomToolbar.setVisibility(View.GONE);
        mDrawableAb = new ColorDrawable(ContextCompat.getColor(mApplication, R.color.white));
        mDrawableStatus = new ColorDrawable(ContextCompat.getColor(mApplication, R.color.status_bar));
        // Both bars start fully transparent so the header image shows through until the user
        // scrolls.
        mDrawableAb.setAlpha(0);
        mDrawableStatus.setAlpha(0);
        // setBackground exists from API 16; below that the toolbar uses the older
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            mViewFakeToolbar.setBackground(mDrawableAb);
            mViewFakeStatusBar.setBackground(mDrawableStatus);
        } else {
            mViewFakeToolbar.setBackgroundDrawable(mDrawableAb);
            mViewFakeStatusBar.setBackground(mDrawableStatus);
        }
        // view ubung
        mImgBack = root.findViewById(R.id.ab_back_btn);
        mTvwProfileNameToolbar = root.findViewById(R.id.ab_title);
        mImgOption = root.findViewById(R.id.ab_more_action_btn);
        mImgOption.setVisibility(View.GONE);
        mTvwEditContact = root.findViewById(R.id.tvw_save_contact);
        mTvwEditContact.setVisibility(View.GONE);
        ivMore = root.findViewById(R.id.iv_more);

        // header
        mImgProfileAvatar = mHeaderView.findViewById(R.id.img_profile_avatar);
        mLayoutInfo = mHeaderView.findViewById(R.id.layout_info);
        mImgAvatar = mHeaderView.findViewById(R.id.img_profile_avatar_image);
        mTvwAvatar = mHeaderView.findViewById(R.id.tvw_profile_avatar_text);
        mTvwButtonProfile = mHeaderView.findViewById(R.id.tvw_button_profile);
        ivReport = mHeaderView.findViewById(R.id.iv_report);
        mTvwProfileName = mHeaderView.findViewById(R.id.tvw_profile_name);
        mLayoutInfoAgePoint = mHeaderView.findViewById(R.id.layout_info_age_point);
        mImgSex = mHeaderView.findViewById(R.id.img_profile_sex);
        mViewPoint = mHeaderView.findViewById(R.id.layout_info_point);
        mViewPoint.setVisibility(View.GONE);
        mTvwAge = mHeaderView.findViewById(R.id.tvw_profile_age);
        mTvwPoint = mHeaderView.findViewById(R.id.tvw_point_friend);
        mTvwProfileStatus = mHeaderView.findViewById(R.id.tvw_profile_status);
        // Loads a custom font from the app assets for the status text.
        Typeface type = Typeface.createFromAsset(mApplication.getAssets(), "fonts/utm_Helve.ttf");
        mTvwProfileStatus.setTypeface(type);
        mLayoutAction1 = mHeaderView.findViewById(R.id.layout_profile_action_1);
        mLayoutAction2 = mHeaderView.findViewById(R.id.layout_profile_action_2);
        mLayoutAction3 = mHeaderView.findViewById(R.id.layout_profile_action_3);
        View btnUploadImage = mHeaderView.findViewById(R.id.btn_upload_image);
        btnUploadImage.setVisibility(View.GONE);

        //bo sung album
        mBtnShowAll = mHeaderView.findViewById(R.id.tvw_view_all_album);
        mBtnShowAll.setVisibility(View.VISIBLE);
        mTvwAction = mHeaderView.findViewById(R.id.tvw_title_action);
        mTvwAction.setVisibility(View.GONE);
        mLayoutMyAlbum = mHeaderView.findViewById(R.id.view_my_album);
        mView3Image = mHeaderView.findViewById(R.id.ll_image_view_small);
        mView2Image = mHeaderView.findViewById(R.id.ll_image_view_big);
        // All five slots start hidden; ProfileHelper.drawAlbum later decides which rows and slots
        // to show.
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
            public void onClick(View v) {
                gotoAlbumPreview();
            }
        });
        // Hidden until album data arrives through getInfoContactFromNumber and setListImageSmall.
        for (int i = 0; i < 5; i++) {
            mImageViewList[i].setVisibility(View.GONE);
        }
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMoreOptionListener();
            }
        });
        // Reads the ratio dimen as a float via TypedValue. For a 1080 px screen and ratio 1.5,
        // maxHeight is 1080 / 1.5 = 720, widthBigAvatar is capped to 800 and heightBigAvatar is
        // 800 / 1.5 ≈ 533.
        int widthScreen = mApplication.getResources().getDisplayMetrics().widthPixels;
        TypedValue value = new TypedValue();
        getResources().getValue(R.dimen.ratio_profile_avatar_friend, value, true);
        float ratio = value.getFloat();
        widthBigAvatar = widthScreen;
        maxHeight = Math.round((widthScreen / ratio));
        maxHeightDefaut = maxHeight;
        if (widthBigAvatar > 800) {
            widthBigAvatar = 800;
        }
        heightBigAvatar = Math.round((widthBigAvatar / ratio));
        Log.i(TAG, "width avatar: " + widthBigAvatar + " height avatar: " + heightBigAvatar);
    }

    /**
     * Remembers whether the fake toolbar is in its light style, so switching back to it only does
     * work on a real change.
     */
    private boolean colorWhite = true;

    /**
     * true gives the transparent look (hidden title and divider, white icons) and is applied only
     * when leaving the solid style; false gives the solid look with visible title and dark icons
     * and is re-applied on every call.
     */
    private void setColorItemFakeToolbar(boolean whiteUp) {
        if (whiteUp) {
            if (!colorWhite) {
                mTvwProfileNameToolbar.setVisibility(View.INVISIBLE);
                mViewBottomToolbar.setVisibility(View.GONE);
                mImgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                mTvwEditContact.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                colorWhite = true;
            }

        } else {
            colorWhite = false;
            mTvwProfileNameToolbar.setVisibility(View.VISIBLE);
            mViewBottomToolbar.setVisibility(View.VISIBLE);
            mImgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_ab_icon));
            mTvwEditContact.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_ab_icon));
        }
    }

    /**
     * Opens the album screen with the album list, the name currently shown in the header and the
     * number; a null list is sent as an empty one.
     */
    private void gotoAlbumPreview() {
        mParentActivity.trackingEvent(gaCategoryId, R.string.ga_action_interaction, R.string.ga_label_show_all_album);
        if (mImageProfiles == null) {
            mImageProfiles = new ArrayList<>();
        }
        Intent intent = new Intent(mApplication, AlbumViewActivity.class);
        intent.putExtra("list_image", mImageProfiles);
        intent.putExtra("name", mTvwProfileName.getText().toString());
        intent.putExtra("msisdn", jidNumber);
        mParentActivity.startActivity(intent);
    }

    /**
     * Neither a contact nor a non-contact record means there is nothing to show, so the activity
     * is closed. A saved contact gets the edit label and shows sex, age and status only when
     * isReeng() is true. A non-contact in state 4 shows nickname and status, state 1 shows sex,
     * age and status, and other states show only avatar and raw number.
     */
    private void drawPhoneNumberDetail() {
        if (mPhoneNumber == null && mNonContact == null) {
            mParentActivity.finish();
            return;
        }
        int avatarDim = (int) mRes.getDimension(R.dimen.avatar_small_size);
        if (mPhoneNumber != null && mNonContact == null) {
            Log.d(TAG, "mPhoneNumber" + mPhoneNumber.getJidNumber());
            mTvwEditContact.setText(mRes.getString(R.string.edit_contact));
            isNonContact = false;
            // draw avatar
            mAvatarBusiness.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, mPhoneNumber, avatarDim);
            urlAvatarTmp = mAvatarBusiness.getAvatarUrl(mPhoneNumber.getLastChangeAvatar(), mPhoneNumber.getJidNumber(), avatarDim);
            mTvwProfileName.setText(mPhoneNumber.getName());
            mTvwProfileNameToolbar.setText(mPhoneNumber.getName());
            String mStatusContent = mPhoneNumber.getStatus();
            // neu la bank reeng, lay them thong tin sdt
            if (mPhoneNumber.isReeng()) {
                // Gender 0 shows the female icon resource, 1 the male one, and any other value
                // hides the icon.
                if (mPhoneNumber.getGender() == 0) {// nu
                    mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_female);
                    mImgSex.setVisibility(View.VISIBLE);
                } else if (mPhoneNumber.getGender() == 1) {// nam
                    mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_male);
                    mImgSex.setVisibility(View.VISIBLE);
                } else {
                    mImgSex.setVisibility(View.GONE);
                }
                if (mPhoneNumber.isShowBirthday()) {
                    // Age 0 or below hides the age text, but isShowBirthday still becomes true so
                    // the sex icon can reveal the formatted date.
                    long birthday = TimeHelper.convertBirthdayStringToLong(mPhoneNumber.getBirthdayString());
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
                if (!TextUtils.isEmpty(mStatusContent)) {
                    mTvwProfileStatus.setVisibility(View.VISIBLE);
                    mTvwProfileStatus.setEmoticonStatus(mParentActivity, mStatusContent, mStatusContent.hashCode(), mStatusContent);
                } else {
                    mTvwProfileStatus.setVisibility(View.GONE);
                }
            } else if (mPhoneNumber.isViettel()) {
                // ko lam gi
                mApplication.getReengAccountBusiness().isViettel();
            }
        } else if (mNonContact != null) {
            mTvwEditContact.setText(mRes.getString(R.string.add_contact));
            isNonContact = true;
            // draw avatar
            mAvatarBusiness.setUnknownNumberAvatar(mImgAvatar, mTvwAvatar, mNonContact.getJidNumber(), avatarDim);
            urlAvatarTmp = mAvatarBusiness.getAvatarUrl(mNonContact.getLAvatar(), mNonContact.getJidNumber(), avatarDim);
            // State 4 non-contacts are titled by nickname; any other state falls back to the raw
            // number formatted by NonContact.
            if (mNonContact.getState() == 4) {
                mTvwProfileName.setText(mNonContact.getNickName());
                mTvwProfileNameToolbar.setText(mNonContact.getNickName());
            } else {
                mTvwProfileName.setText(mNonContact.getRawNumber(mApplication));
                mTvwProfileNameToolbar.setText(mNonContact.getRawNumber(mApplication));
            }
            // draw status
            String mStatusContent = mNonContact.getStatus();
            if (mNonContact.getState() == 4) {
                if (!TextUtils.isEmpty(mStatusContent)) {
                    mTvwProfileStatus.setVisibility(View.VISIBLE);
                    mTvwProfileStatus.setEmoticonStatus(mParentActivity, mStatusContent, (int) mNonContact.getId(), mNonContact);
                } else {
                    mTvwProfileStatus.setVisibility(View.GONE);
                }
            } else if (mNonContact.getState() == 1) {
                if (mNonContact.getGender() == 0) {// nu
                    mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_female);
                    mImgSex.setVisibility(View.VISIBLE);
                } else if (mNonContact.getGender() == 1) {// nam
                    mImgSex.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sex_male);
                    mImgSex.setVisibility(View.VISIBLE);
                } else {
                    mImgSex.setVisibility(View.GONE);
                }
                if (mNonContact.isShowBirthday()) {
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
                if (!TextUtils.isEmpty(mStatusContent)) {
                    mTvwProfileStatus.setEmoticonStatus(mParentActivity, mStatusContent, (int) mNonContact.getId(), mNonContact);
                    mTvwProfileStatus.setVisibility(View.VISIBLE);
                } else {
                    mTvwProfileStatus.setVisibility(View.GONE);
                }
            }
        }

        // No avatar URL means the header is blurred from the number; otherwise the image loads
        // asynchronously and the listener field below blurs it once it arrives.
        if (TextUtils.isEmpty(urlAvatarTmp)) {
            ProfileHelper.blurHeaderProfile(mApplication, jidNumber, mImgProfileAvatar);
        } else {
            ImageLoader.getInstance().loadImage(urlAvatarTmp, listener);
        }
    }

    private void setMoreOptionListener() {
        // The options dialog is told whether the two are friends (state 3). Item 681 edits or
        // saves the contact with the same routing as the toolbar button; item 682 opens a report
        // confirm whose OK only shows a success toast.
        DialogUtils.showOptionMyFriend(mParentActivity, statusFollow == 3, mPhoneNumber, new OnClickMoreItemListener() {
            @Override
            public void onClickMoreItem(Object object, int menuId) {
                switch (menuId) {
                    case 681:
                        if (mPhoneNumber != null) {
                            mListener.editContact(mPhoneNumber.getContactId());
                        } else if (mNonContact != null) {
                            mListener.saveContact(mNonContact.getJidNumber(), null);
                        } else {
                            mListener.saveContact(mPhoneNumberNonContact, null);
                        }
                        break;
                    case 682:
                        String reportVideoTitle = getString(R.string.report_video);
                        String cancel = getString(R.string.cancel);
                        String labelTitle = getString(R.string.report_video);
                        String contentDialog = String.format(getString(R.string.content_report_user));
                        DialogConfirm dialogConfirm = new DialogConfirm(getContext(), true);
                        dialogConfirm.setLabel(labelTitle);
                        dialogConfirm.setMessage(contentDialog);
                        dialogConfirm.setPositiveLabel(reportVideoTitle);
                        dialogConfirm.setNegativeLabel(cancel);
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


    @SuppressWarnings("deprecation")
    private void getData() {
        // Resolution order: a phone id finds a saved contact. Otherwise the "number" argument is
        // looked up as a contact by number and then as a stored non-contact. In the fallback,
        // jidNumber is the raw number argument. onContactChange runs this again to refresh the
        // fields.
        if (getArguments() != null) {
            mPhoneId = getArguments().getString("number_id");
            if (!TextUtils.isEmpty(mPhoneId)) {
                mPhoneNumber = mContactBusiness.getPhoneNumberFromPhoneId(mPhoneId);
                if (mPhoneNumber != null) {
                    jidNumber = mPhoneNumber.getJidNumber();
                } else {
                    mPhoneNumberNonContact = getArguments().getString("number");
                    mPhoneNumber = mContactBusiness.getPhoneNumberFromNumber(mPhoneNumberNonContact);
                    jidNumber = mPhoneNumberNonContact;
                    if (mPhoneNumber == null) {
                        mNonContact = mContactBusiness.getExistNonContact(jidNumber);
                    }
                }
            } else {
                mPhoneNumberNonContact = getArguments().getString("number");
                mPhoneNumber = mContactBusiness.getPhoneNumberFromNumber(mPhoneNumberNonContact);
                jidNumber = mPhoneNumberNonContact;
                if (mPhoneNumber == null) {
                    mNonContact = mContactBusiness.getExistNonContact(jidNumber);
                }
            }
        }
    }

    /**
     * The title is the contact's name or, for anyone else, the raw number.
     */
    private void initViewFeed() {
        String phone;
        if (mPhoneNumber != null) {
            phone = mPhoneNumber.getJidNumber();
            mName = mPhoneNumber.getName();
        } else {
            phone = mPhoneNumberNonContact;
            mName = phone;
        }
        Log.i(TAG, "phone: " + phone);
        mTvwProfileName.setText(mName);
        mTvwProfileNameToolbar.setText(mName);
    }

    /**
     * Same naming rule as initViewFeed; called on resume so an edited contact name appears.
     */
    private void notifyChangeNameContact() {
        if (mPhoneNumber != null) {
            mName = mPhoneNumber.getName();
        } else {
            mName = mPhoneNumberNonContact;
        }
        mTvwProfileName.setText(mName);
        mTvwProfileNameToolbar.setText(mName);
    }

    /**
     * lastId is "" for the first page or the row id of the last shown post for later pages.
     * Offline requests only hide the footer and toast, leaving isLoading untouched.
     */
    private void loadData(String lastId) {
        if (mParentActivity == null)
            return;
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            mLoadmoreFooterView.setVisibility(View.GONE);
            return;
        }
        isLoading = true;
        rest.getUserTimeLine(jidNumber, lastId, new OnMediaInterfaceListener.GetListFeedListener() {
            @Override
            public void onGetListFeedDone(RestAllFeedsModel responseData) {
                Log.i(TAG, "onResponse: getUserTimeLine code " + responseData.getCode());
                isLoading = false;
                mLoadmoreFooterView.setVisibility(View.GONE);
                if (responseData.getCode() == 200) {
                    // Stores local time minus server time; for example, local 1000 and server 900
                    // give a delta of 100. Codes other than 200 only clear the loading state.
                    mFeedBusiness.setDeltaTimeServer(System.currentTimeMillis() - responseData.getCurrentTimeServer());
                    onLoadDataDone(responseData.getData(), lastId);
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
     * A null or empty page marks the end of the feed. With an empty lastId the processed page
     * replaces listFeed and the title appears; otherwise it is appended, so 10 loaded posts plus a
     * page of 10 give 20.
     */
    private void onLoadDataDone(ArrayList<FeedModelOnMedia> list, String lastId) {
        if (list != null && !list.isEmpty()) {
            noMoreFeed = false;
            ArrayList<FeedModelOnMedia> listData = mFeedBusiness.preProcessListFeedModelListTag(list);
            if (TextUtils.isEmpty(lastId)) {
                listFeed = listData;
                mTvwAction.setVisibility(View.VISIBLE);
            } else {
                listFeed.addAll(listData);
            }
            Log.i(TAG, "load data done: " + listFeed.size());
            mFeedAdapter.setListFeed(listFeed);
            mFeedAdapter.notifyDataSetChanged();
        } else {
            Log.i(TAG, "nomore feed");
            noMoreFeed = true;
        }
    }

    /**
     * Empty list gives "", which loadData treats as a first-page request.
     */
    private String getLastRowId() {
        if (listFeed == null || listFeed.isEmpty())
            return "";
        return listFeed.get(listFeed.size() - 1).getBase64RowId();
    }

    /**
     * Shows the footer spinner before asking for the page after the last loaded post; loadData's
     * callbacks hide it again.
     */
    private void onLoadMore() {
        if (isLoading) {
            Log.i(TAG, "loaddata onLoadMore loading");
        } else if (!noMoreFeed) {
            mLoadmoreFooterView.setVisibility(View.VISIBLE);
            loadData(getLastRowId());
        } else {
            Log.i(TAG, "loaddata onLoadMore nomorefeed");
        }
    }

    /**
     * Chat opens for a contact whose isReeng() is true, or when both the current account and the
     * contact pass isViettel(); a non-contact record needs either flag. Everyone else gets an
     * invite popup, named for saved contacts and showing the raw number twice otherwise.
     */
    private void handleSendMsg() {
        if (mListener == null) {
            return;
        }
        if (mPhoneNumber != null &&
                (mPhoneNumber.isReeng() ||
                        (mApplication.getReengAccountBusiness().isViettel() && mPhoneNumber.isViettel()))) {
            mListener.navigateToReengChatActivity(mPhoneNumber.getJidNumber());
        } else if (mNonContact != null &&
                (mNonContact.isReeng() || mNonContact.isViettel())) {
            mListener.navigateToReengChatActivity(mNonContact.getJidNumber());
        } else {
            if (mPhoneNumber != null) {
                InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication, mParentActivity, mPhoneNumber.getName(), mPhoneNumber.getJidNumber(), false);
            } else if (jidNumber != null) {
                InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication, mParentActivity, jidNumber, jidNumber, false);
            }
        }
    }

    private void setViewListeners() {
        setAvatarImageClickListener();
        setListviewListener();
        setAbBackListener();
        setAbEditProfileListener();
        setOldClickListener();
        setHeaderButtonListener();
        setSpointClicklistener();
    }

    private void setSpointClicklistener() {
        // mViewPoint is hidden in findComponentViews, so this only fires if something makes it
        // visible.
        mViewPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccumulatePointHelper.getInstance(mApplication).navigateToTotalPoint(mParentActivity);
            }
        });
    }

    private void setHeaderButtonListener() {
        // Message button; handleSendMsg picks between chat and invite.
        mLayoutAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSendMsg();
            }
        });

        // Avatar stamp and number are passed only for a contact whose isReeng() is true or a
        // state-1 non-contact; otherwise both stay null while mName is still sent.
        mLayoutAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lastchangeAvatar = null, phone = null;
                if (mPhoneNumber != null && mPhoneNumber.isReeng()) {
                    lastchangeAvatar = mPhoneNumber.getLastChangeAvatar();
                    phone = mPhoneNumber.getJidNumber();
                } else if (mPhoneNumber == null && mNonContact != null && mNonContact.getState() == 1) {
                    lastchangeAvatar = mNonContact.getLAvatar();
                    phone = mNonContact.getJidNumber();
                }
                NavigateActivityHelper.navigateToSelectSongAndListenr(mApplication, mParentActivity, phone, mName, lastchangeAvatar);

            }
        });

        mLayoutAction3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls go through the message thread for this number, created when none exists
                // yet.
                ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(jidNumber);
                mApplication.getCallBusiness().checkAndStartCall(mParentActivity, threadMessage);
            }
        });

        // Follow button: offline shows a toast. State 3 goes through the unfollow menu and confirm
        // first, and every other state sends the follow request directly.
        mTvwButtonProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.trackingEvent(gaCategoryId, R.string.ga_action_interaction, R.string.ga_label_follow);
                if (!NetworkHelper.isConnectInternet(mApplication)) {
                    mParentActivity.showToast(R.string.error_internet_disconnect);
                    return;
                }
                if (statusFollow == 3) {
                    showMenuUnFollow();
                } else {
                    processFollow();
                }
            }
        });

        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report confirm for the user; the OK button only shows the success toast.
                String reportVideoTitle = getString(R.string.report_video);
                String cancel = getString(R.string.cancel);
                String labelTitle = getString(R.string.report_video);
                String contentDialog = String.format(getString(R.string.content_report_user));
                DialogConfirm dialogConfirm = new DialogConfirm(getContext(), true);
                dialogConfirm.setLabel(labelTitle);
                dialogConfirm.setMessage(contentDialog);
                dialogConfirm.setPositiveLabel(reportVideoTitle);
                dialogConfirm.setNegativeLabel(cancel);
                dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        Toast.makeText(getContext(), R.string.report_sent_succesfully, Toast.LENGTH_SHORT).show();
                    }
                });
                dialogConfirm.show();
            }
        });
    }

    /**
     * set click imageview listener
     */
    private void setImageClickListener() {
        // Slot positions 0 to 4 are mapped to album indexes by ProfileHelper.getIndexImage; taps
        // before album data exists are ignored. Called on each album redraw, replacing the old
        // listeners.
        for (int i = 0; i < 5; i++) {
            final int position = i;
            mImageViewList[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mImageProfileBusiness == null || mImageProfiles == null || mImageProfiles.isEmpty()) {
                        Log.d(TAG, "NULL CMNR");
                        return;
                    }
                    int pos = ProfileHelper.getIndexImage(mImageProfileBusiness, mImageProfiles, position);
                    Log.i(TAG, "pos: " + pos);
                    eventOnMediaHelper.showImageDetail(mName, jidNumber, mImageProfiles, pos, "profile_album", -1);
                }
            });
        }
    }

    private void setAbEditProfileListener() {
        mTvwEditContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A saved contact is edited by contact id; a stored non-contact is saved by its
                // number; otherwise the raw argument number is saved. No name is passed.
                if (mListener != null) {
                    if (mPhoneNumber != null) {
                        mListener.editContact(mPhoneNumber.getContactId());
                    } else if (mNonContact != null) {
                        mListener.saveContact(mNonContact.getJidNumber(), null);
                    } else {
                        mListener.saveContact(mPhoneNumberNonContact, null);
                    }
                }
            }
        });
    }

    private void setAbBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    /**
     * Linear fade: with maxHeight 720, a scroll of 360 gives (255 / 720) * 360 = 127, anything
     * above 720 gives 255, and negative values give 0. maxHeight is reset to its default on each
     * call.
     */
    private int getAlphaforActionBar(int height) {
        if (height > maxHeight) {
            return 255;
        }
        if (height < 0) {
            return 0;
        }
        maxHeight = maxHeightDefaut;
        int alpha = (int) ((255.0 / maxHeight) * height);

        if (alpha < 0) {
            alpha = 0;
        }
        return alpha;
    }

    private void setAvatarImageClickListener() {
        mImgAvatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The full-screen avatar opens only when there is an avatar stamp, meaning a
                // contact whose isReeng() is true or a state-1 non-contact with a stamp.
                String lastChangeAvatar = null;
                String friendMsisdn = null;
                if (mPhoneNumber != null && mPhoneNumber.isReeng()) {
                    lastChangeAvatar = mPhoneNumber.getLastChangeAvatar();
                    friendMsisdn = mPhoneNumber.getJidNumber();
                } else if (mPhoneNumber == null && mNonContact != null && mNonContact.getState() == 1) {
                    lastChangeAvatar = mNonContact.getLAvatar();
                    friendMsisdn = mNonContact.getJidNumber();
                }
                if (!TextUtils.isEmpty(lastChangeAvatar)) {
                    mAvatarBusiness.displayFullAvatar(friendMsisdn, lastChangeAvatar, mName,
                            null, urlAvatarTmp);
                }
            }
        });

    }

    private void setOldClickListener() {
        // Each tap swaps the text between the age number and the formatted birthday string.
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
                // Same toggle, but only when a birthday is shown for this person.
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

    private void setListviewListener() {
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(TAG, "onScrollStateChanged " + newState);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The toolbar fade runs on every scroll; paging is checked only on downward
                // scrolls (dy > 0).
                super.onScrolled(recyclerView, dx, dy);
                checkAndSetAlphaActionBar();
                if (dy > 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerViewFeed.getLayoutManager();
                    // Check for null
                    if (linearLayoutManager == null) {
                        return;
                    }
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // The end is reached when first visible position plus visible count covers the
                    // item count; for example 16 + 5 >= 21 with 21 items triggers the next page.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!isLoading && !listFeed.isEmpty() && !noMoreFeed) {
                            Log.i(TAG, "needToLoad");
                            onLoadMore();
                        }
                    }
                }
            }
        };

        // The listener is wrapped by the application's pause-on-scroll helper before it is
        // attached.
        mRecyclerViewFeed.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(onScrollListener));
    }

    /**
     * Works only while the header is the first child. With it first, frisPost is 0 and top is just
     * the pixels scrolled past the header's top. Once the header scrolls away, the bars keep their
     * last alpha.
     */
    private void checkAndSetAlphaActionBar() {
        View view = mRecyclerViewFeed.getChildAt(0);
        if (view != null && mHeaderView == view) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerViewFeed.getLayoutManager();
            // Check for null
            if (linearLayoutManager == null) {
                return;
            }
            int frisPost = linearLayoutManager.findFirstVisibleItemPosition();
            int currTop = -view.getTop();
            int top = frisPost * view.getHeight() + currTop;
            int alpha = getAlphaforActionBar(top);
            mDrawableAb.setAlpha(alpha);
            mDrawableStatus.setAlpha(alpha);
            // Below 200 the toolbar stays in its transparent style; for example, 600 px scrolled
            // of 720 gives alpha 212 and switches to the solid style.
            if (alpha < 200) {
                setColorItemFakeToolbar(true);
            } else setColorItemFakeToolbar(false);
        }
    }

    /**
     * A non-empty album shows the section, rebinds the slot clicks and draws the thumbnails; an
     * empty or null one hides the section and leaves an empty list so later code can rely on a
     * non-null list.
     */
    private void setListImageSmall() {
        if (mImageProfiles != null && !mImageProfiles.isEmpty()) {
            mLayoutMyAlbum.setVisibility(View.VISIBLE);
            setImageClickListener();
            ProfileHelper.drawAlbum(mApplication, mImageProfiles, mImageViewList, mView3Image, mView2Image, mBtnShowAll, false, true, null);
        } else {
            mImageProfiles = new ArrayList<>();
            mLayoutMyAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds feed rows when orientation changes without recreating the activity.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mFeedAdapter != null && mFeedAdapter.getItemCount() > 0) {
                mFeedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Contract the host activity must meet; onAttach rejects hosts that do not implement it.
     */
    public interface OnContactDetailInteractionListener {
        void navigateToReengChatActivity(String number);

        void navigateToThreadDetail(ThreadMessage threadMessage);

        void editContact(String id);

        void saveContact(String phoneNumber, final String name);
    }

    @Override
    public void onContactChange() {
        Log.d(TAG, "onContactChange");
        // Posting to the main-thread handler lets this callback arrive from any thread; the
        // arguments are resolved again and the header redrawn.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    getData();
                    drawPhoneNumberDetail();
                }
            });
        }
    }

    private void onPresenceChange(PhoneNumber contact) {
        Log.d(TAG, "onPresenceChange 1");
        // Redraws only when the update is for the number this screen shows.
        if (!TextUtils.isEmpty(jidNumber) && jidNumber.equals(contact.getJidNumber())) {
            drawPhoneNumberDetail();
        }
    }

    @Override
    public void onPresenceChange(final ArrayList<PhoneNumber> phoneNumbers) {
        Log.d(TAG, "onPresenceChange");
        if (mHandler != null) {
            // The list is walked on the main thread; updates are dropped while mHandler is null.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (PhoneNumber rosterElement : phoneNumbers) {
                        onPresenceChange(rosterElement);
                    }
                }
            });
        }
    }

    @Override
    public void onRosterChange() {

    }

    /*
    implements feed
     */

    @Override
    public void onClickLikeFeed(FeedModelOnMedia feed) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // Optimistic toggle: an item with isLike 1 becomes an unlike, the local list is updated at
        // once, and the action is queued through FeedBusiness.
        boolean isLike = feed.getIsLike() == 1;
        FeedModelOnMedia.ActionLogApp type = isLike ? FeedModelOnMedia.ActionLogApp.UNLIKE : FeedModelOnMedia.ActionLogApp.LIKE;
        setLikeFeed(feed, !isLike);
        mFeedBusiness.addUrlActionLike(feed.getFeedContent().getUrl(), feed.getBase64RowId(), type, feed.getFeedContent());
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_like);
    }


    /**
     * Updates every list item sharing the post's URL, so a post shown twice changes in both
     * places; a liked post at 10 becomes 11. Missing content or an empty URL leaves the list
     * alone.
     */
    private void setLikeFeed(FeedModelOnMedia entry, boolean isLike) {
        if (entry.getFeedContent() == null) {
            return;
        }
        String urlEntry = entry.getFeedContent().getUrl();
        if (TextUtils.isEmpty(urlEntry)) {
            return;
        }
        for (int i = 0; i < listFeed.size(); i++) {
            if (listFeed.get(i).getFeedContent() == null) {
                continue;
            }
            String urlItem = listFeed.get(i).getFeedContent().getUrl();
            if (urlEntry.equals(urlItem)) {
                int deltaLike = 1;
                if (isLike) {
                    deltaLike = 1;
                    listFeed.get(i).setIsLike(1);
                } else {
                    deltaLike = -1;
                    listFeed.get(i).setIsLike(0);
                }
                long countLike = listFeed.get(i).getFeedContent().getCountLike();
                listFeed.get(i).getFeedContent().setCountLike(countLike + deltaLike);
            }
        }
        mFeedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCommentFeed(FeedModelOnMedia entry) {
        displayCommentStatusFragment(entry);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_comment);
    }

    public void displayCommentStatusFragment(FeedModelOnMedia entry) {
        if (feedInterface != null) {
            feedInterface.navigateToComment(entry);
        }
    }

    @Override
    public void onClickShareFeed(FeedModelOnMedia feedModel) {
        eventOnMediaHelper.showPopupContextMenuShare(feedModel, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share);
    }

    @Override
    public void onClickUser(UserInfo userInfo) {
        // Clicks on the profile's own owner are skipped because this screen already shows them;
        // the event is tracked either way.
        if (userInfo != null && !userInfo.getMsisdn().equals(jidNumber)) {
            eventOnMediaHelper.processUserClick(userInfo);
        }
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_avatar);
    }

    @Override
    public void onClickMediaItem(FeedModelOnMedia entry) {
        eventOnMediaHelper.handleClickMediaItem(entry, gaCategoryId, gaActionId, feedInterface, iconListener);
    }

    @Override
    public void onClickImageItem(FeedModelOnMedia entry, int position) {
        eventOnMediaHelper.handleClickImage(entry, position, 2);
    }


    @Override
    public void onClickMoreOption(FeedModelOnMedia entry) {
        eventOnMediaHelper.handleClickMoreOption(entry, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_option_feed);
    }

    @Override
    public void onClickButtonTotal(View view, FeedModelOnMedia feedModelOnMedia) {
        eventOnMediaHelper.handleShareTotal(view, feedModelOnMedia, gaCategoryId, gaActionId);
    }

    @Override
    public void onLongClickStatus(FeedModelOnMedia entry) {
        if (entry != null) {
            eventOnMediaHelper.showPopupContextMenuLongClick(entry, this);
        }
    }

    @Override
    public void onDeepLinkClick(FeedModelOnMedia entry, String deepLink) {
        eventOnMediaHelper.handleDeeplink(entry, deepLink);
    }

    @Override
    public void openChannelInfo(FeedModelOnMedia entry) {
        // Nothing opens when the channel cannot be converted.
        Channel channel = Channel.convertFromChannelOnMedia(entry.getFeedContent().getChannel());
        if (channel == null) return;
        mApplication.getApplicationComponent().providesUtils().openChannelInfo(mParentActivity, channel);
    }

    @Override
    public void openPlayStore(FeedModelOnMedia entry, String appId) {
        NavigateActivityHelper.navigateToPlayStore(mParentActivity, appId);
    }

    @Override
    public void onReportContent(FeedModelOnMedia entry) {
        String reportVideoTitle = getString(R.string.report_video);
        String cancel = getString(R.string.cancel);
        String labelTitle = getString(R.string.report_video);
        // The message is formatted with the post author's name; the OK button only shows the
        // success toast.
        String contentDialog = String.format(getString(R.string.content_report_post_you), entry.getUserInfo().getName());
        DialogConfirm dialogConfirm = new DialogConfirm(getContext(), true);
        dialogConfirm.setLabel(labelTitle);
        dialogConfirm.setMessage(contentDialog);
        dialogConfirm.setPositiveLabel(reportVideoTitle);
        dialogConfirm.setNegativeLabel(cancel);
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                Toast.makeText(getContext(), R.string.report_sent_succesfully, Toast.LENGTH_SHORT).show();
            }
        });
        dialogConfirm.show();
    }

    @Override
    public void onClickSuggestFriend(UserInfo userInfo) {

    }

    /**
     * Already-shared posts only get a toast. The share count is raised before the request, and a
     * non-200 code, a missing code, bad JSON or a network error takes it back down; a count of 4
     * becomes 5 and returns to 4 on failure.
     */
    public void handleShareLink(FeedModelOnMedia itemFeed) {
        if (itemFeed.getIsShare() == 1) {
            mParentActivity.showToast(R.string.onmedia_already_shared);
            return;
        }
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        setShareFeed(itemFeed, 1);
        rest.logAppV6(itemFeed.getFeedContent().getUrl(), "", itemFeed.getFeedContent(), FeedModelOnMedia.ActionLogApp.SHARE, "", itemFeed.getBase64RowId(), "", null, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.i(TAG, "actionShare: onresponse: " + s);
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.has("code")) {
                        int code = object.getInt("code");
                        if (code == 200) {
                            mParentActivity.showToast(R.string.onmedia_share_success);
                        } else {
                            setShareFeed(itemFeed, -1);
                            mParentActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    } else {
                        setShareFeed(itemFeed, -1);
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Exception", e);
                    setShareFeed(itemFeed, -1);
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                setShareFeed(itemFeed, -1);
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });

    }

    /**
     * The entry's feed content must be non-null. Every item with the same URL gets the delta; a
     * delta of 1 sets isShare to 1 and any other value clears it.
     */
    private void setShareFeed(FeedModelOnMedia entry, int deltaShare) {
        String urlEntry = entry.getFeedContent().getUrl();
        for (int i = 0; i < listFeed.size(); i++) {
            if (listFeed.get(i).getFeedContent() == null) {
                continue;
            }
            String urlItem = listFeed.get(i).getFeedContent().getUrl();
            if (urlItem != null && urlItem.equals(urlEntry)) {
                long countShare = listFeed.get(i).getFeedContent().getCountShare();
                listFeed.get(i).getFeedContent().setCountShare(countShare + deltaShare);
                if (deltaShare == 1) {
                    listFeed.get(i).setIsShare(1);
                } else {
                    listFeed.get(i).setIsShare(0);
                }
            }
        }
        mFeedAdapter.notifyDataSetChanged();
    }

    private void confirmUnfollow(final FeedModelOnMedia entry) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.onmedia_setting_unfollow_text1);
        String content = mRes.getString(R.string.onmedia_message_unfollow);
        // The dialog's OK calls back into onIconClickListener with id 207 and the same entry,
        // which runs handleUnfollow.
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, content, ok, cancel, this, entry, 207);
    }

    private void confirmReport(final FeedModelOnMedia entry) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.onmedia_setting_report);
        String content = mRes.getString(R.string.onmedia_message_report);
        // OK returns through onIconClickListener with id 208, which runs handleReport.
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, content, ok, cancel, this, entry, 208);
    }

    private void handleUnfollow(FeedModelOnMedia entry) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // Unfollows the post's author. A reply without code 200 is thrown into the same catch as a
        // JSON parse failure so both show the generic error; the shown list is not changed.
        rest.unFollowFriend(entry.getUserInfo().getMsisdn(), new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.has("code")) {
                        int code = object.optInt("code", 0);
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
            public void onErrorResponse(VolleyError error) {
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    private void handleReport(FeedModelOnMedia entry) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // Same reply handling as handleUnfollow: only code 200 counts as success.
        rest.reportViolation(entry, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.has("code")) {
                        int code = object.optInt("code", 0);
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
            public void onErrorResponse(VolleyError error) {
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    @Override
    public void notifyFeedOnMedia(boolean havePost, boolean needToSetSelection) {
        Log.i(TAG, "notifyFeedOnMedia: " + havePost + " selection: " + needToSetSelection);
        // havePost is only logged; the refresh depends only on the selection flag.
        notifyNewFeed(needToSetSelection);
    }

    @Override
    public void initListContactComplete(int errorCode) {

    }

    @Override
    public void onPostFeed(FeedModelOnMedia entry) {
        // New posts go into FeedBusiness's shared lists, not into listFeed; the adapter is simply
        // rebound.
        mFeedBusiness.getListFeed().add(0, entry);
        mFeedBusiness.getListPost().add(entry);
        mFeedBusiness.getListFeedProfile().add(0, entry);
        mFeedAdapter.notifyDataSetChanged();
    }


    public void notifyNewFeed(final boolean needSetSelection) {
        // Runs on the UI thread. Copies share, comment and like counts and the like flag from
        // FeedBusiness's current profile feed onto list items with the same URL. The loop stops at
        // the first item with no content or URL, so later items are not checked.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "notify nowwwwwwwwwwwwww");
                FeedModelOnMedia ownerFeed = mFeedBusiness.getFeedProfileProcess();
                if (ownerFeed == null || ownerFeed.getFeedContent() == null || TextUtils.isEmpty(ownerFeed.getFeedContent().getUrl())) {
                    return;
                }
                for (int i = 0; i < listFeed.size(); i++) {
                    FeedModelOnMedia itemFeed = listFeed.get(i);
                    if (itemFeed == null || itemFeed.getFeedContent() == null || TextUtils.isEmpty(itemFeed.getFeedContent().getUrl())) {
                        break;
                    }
                    if (itemFeed.getFeedContent().getUrl().equals(ownerFeed.getFeedContent().getUrl())) {
                        itemFeed.getFeedContent().setCountShare(ownerFeed.getFeedContent().getCountShare());
                        itemFeed.getFeedContent().setCountComment(ownerFeed.getFeedContent().getCountComment());
                        itemFeed.getFeedContent().setCountLike(ownerFeed.getFeedContent().getCountLike());
                        itemFeed.setIsLike(ownerFeed.getIsLike());
                    }
                }
                mFeedAdapter.notifyDataSetChanged();
                if (needSetSelection) {
                    // Position 1 is the first post, just under the header view.
                    mRecyclerViewFeed.scrollToPosition(1);
                }
            }
        });
    }

    @Override
    public void OnClickUser(String msisdn, String name) {
        if (enableClickTag) {
            enableClickTag = false;
            Log.i(TAG, "msisdn: " + msisdn);
            // Tags naming this profile's own number are ignored; others open a profile built from
            // the tag's number and name with user type 0 and state 1.
            if (!msisdn.equals(jidNumber)) {
                UserInfo userInfo = new UserInfo();
                userInfo.setMsisdn(msisdn);
                userInfo.setName(name);
                userInfo.setUser_type(0);
                userInfo.setStateMocha(1);
                eventOnMediaHelper.processUserClick(userInfo);
            }
        } else {
            enableClickTag = true;
        }
    }

    public void getInfoContactFromNumber(final String jidNumber) {
        if (TextUtils.isEmpty(jidNumber)) return;
        Log.d(TAG, "getInfoContactFromNumber");
        // A profile reply replaces the album list, redraws the thumbnails, stores the albums on
        // the local model, saves the record and redraws the header. A null reply stores a state-0
        // record for the number, and errors are only logged.
        ContactRequestHelper.getInstance(mApplication).getProfileFromNumber(jidNumber, new ContactRequestHelper.onResponseProfileInfoListener() {
            @Override
            public void onResponse(PhoneNumber phoneNumber) {
                if (phoneNumber != null) {
                    if (mImageProfiles == null) {
                        mImageProfiles = new ArrayList<>();
                    } else {
                        mImageProfiles.clear();
                    }
                    mImageProfiles.addAll(phoneNumber.getAlbums());
                    setListImageSmall();
                    if (isNonContact && mNonContact != null) {
                        // truong hop mNonContact
                        mNonContact.setImageProfile(phoneNumber.getAlbums());
                    } else if (mPhoneNumber != null) {
                        // truong hop Contact
                        mPhoneNumber.setImageProfile(phoneNumber.getAlbums());
                    }
                    //cap nhat lai database
                    mContactBusiness.insertOrUpdateNonContact(phoneNumber, true, true);
                    onPresenceChange(phoneNumber);
                } else {
                    Log.i(TAG, "phone null");
                    PhoneNumber phoneNumber1 = new PhoneNumber();
                    phoneNumber1.setJidNumber(jidNumber);
                    phoneNumber1.setState(0);
                    mContactBusiness.insertOrUpdateNonContact(phoneNumber1, true);
                }
            }

            @Override
            public void onError(int error) {
                Log.e(TAG, "Error getInfoContactFromNumber: " + error);
            }
        });
    }

    private void getDetailFollow() {
        // Stores the server's state and request id for later follow requests and draws the button;
        // errors are only logged, leaving the button hidden.
        ContactRequestHelper.getInstance(mApplication).getSocialDetail(jidNumber, new ContactRequestHelper.onFollowResponse() {
            @Override
            public void onResponse(int state, String requestId) {
                rowIdRequestSocial = requestId;
                statusFollow = state;
                drawButtonFollow();

            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "getDetailFollow onError: " + errorCode);
            }
        });
    }

    private void showMenuUnFollow() {
        ArrayList<ItemContextMenu> menuItems = new ArrayList<ItemContextMenu>();
        // One-item menu with id 225; its handler ignores the id and asks for confirmation, after
        // which processFollow sends the current state.
        ItemContextMenu menuUnFollow = new ItemContextMenu(mParentActivity, mRes.getString(R.string.contact_follow_menu_un_follow), -1, null, 225);
        menuItems.add(menuUnFollow);
        PopupHelper.getInstance().showContextMenu(mParentActivity, null, menuItems, new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                String name = mTvwProfileName.getText().toString();
                String content = String.format(mRes.getString(R.string.msg_confirm_social_unfriend), name);
                DialogConfirm dialogConfirm = new DialogConfirm(mParentActivity, true)
                        .setLabel(null)
                        .setMessage(content)
                        .setNegativeLabel(mRes.getString(R.string.cancel))
                        .setPositiveLabel(mRes.getString(R.string.ok))
                        .setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        processFollow();
                    }
                });
                dialogConfirm.show();
            }
        });

    }

    private void processFollow() {
        // The loading dialog stays up until either callback. The request carries the current state
        // and request id, and the server's reply replaces both.
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        String name = mTvwProfileName.getText().toString();
        ContactRequestHelper.getInstance(mApplication)
                .requestSocialFriend(jidNumber, name, 1,
                        statusFollow, rowIdRequestSocial, new ContactRequestHelper.onFollowResponse() {
                            @Override
                            public void onResponse(int state, String requestId) {
                                mParentActivity.hideLoadingDialog();
                                statusFollow = state;
                                rowIdRequestSocial = requestId;
                                drawButtonFollow();
                            }

                            @Override
                            public void onError(int errorCode) {
                                mParentActivity.hideLoadingDialog();
                                mParentActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        });
    }

    private void drawButtonFollow() {
        // States 0, 1 and 2 get the filled style with their own text; state 3 gets the outlined
        // friend style; any other value hides the button.
        switch (statusFollow) {
            case 2: //bi follow, se follow lai
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_be_followed);
                setBackgroundButtonProfile();
                break;
            case 1://da follow doi phuong
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_followed);
                setBackgroundButtonProfile();
                break;
            case 3://la ban
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_friend);
                setBackgroundButtonProfileFriend();
                break;
            case 0:
                mTvwButtonProfile.setVisibility(View.VISIBLE);
                mTvwButtonProfile.setText(R.string.contact_follow_none);
                setBackgroundButtonProfile();
                break;
            default:
                mTvwButtonProfile.setVisibility(View.GONE);
        }
    }

    /**
     * Filled style: white text on the solid background with no stroke width.
     */
    private void setBackgroundButtonProfile() {
        mTvwButtonProfile.setTextColor(ContextCompat.getColor(mApplication, R.color.white));
        mTvwButtonProfile.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 0);
        mTvwButtonProfile.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.bg_mocha), ContextCompat.getColor(mApplication, R.color.bg_toast));
    }

    /**
     * Outlined style: coloured text and a 1-width stroke over a transparent background.
     */
    private void setBackgroundButtonProfileFriend() {
        mTvwButtonProfile.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
        mTvwButtonProfile.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 1);
        mTvwButtonProfile.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.transparent), ContextCompat.getColor(mApplication, R.color.bg_toast));
    }

    private void showPopupZodiac(String path, String userName) {
        // The popup is given the saved contact, else the non-contact record, else the raw number
        // string.
        Object user = mPhoneNumber;
        if (mPhoneNumber == null) {
            if (mNonContact == null) {
                user = jidNumber;
            } else {
                user = mNonContact;
            }
        }
        PopupZodiac popupZodiac = new PopupZodiac(mParentActivity, user, path, userName, new PopupZodiac.ZodiacListener() {
            @Override
            public void onShare(Bitmap bitmap) {
                Log.d(TAG, "onShare-");
                mParentActivity.shareImageFacebook(bitmap, mRes.getString(R.string.ga_facebook_label_share_zodiac));
            }

            @Override
            public void onSend(String path) {
                Log.d(TAG, "onSend-");
                ArrayList<String> listPath = new ArrayList<>();
                listPath.add(path);
                ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(jidNumber);
                mApplication.getMessageBusiness().createAndSendMessageImage(mParentActivity, threadMessage, listPath, true);
                mListener.navigateToThreadDetail(threadMessage);
            }

            @Override
            public void onError() {
                mParentActivity.showToast(R.string.file_not_found_exception);
            }
        });
        popupZodiac.show();
    }

    private void setBackgroundStatus() {
    }

    @Override
    public void onXMPPConnecting() {

    }

    @Override
    public void onXMPPConnected() {

    }

    @Override
    public void onXMPPDisconnected() {

    }

    /**
     * Set to this fragment in onCreate and handed to media-item clicks.
     */
    private ClickListener.IconListener iconListener;
    /**
     * Loader callbacks for the header avatar: a bitmap is blurred into the header, while a null
     * bitmap or a failed load falls back to the blur built from the number.
     */
    SimpleImageLoadingListener listener = new SimpleImageLoadingListener() {

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            super.onLoadingComplete(imageUri, view, loadedImage);
            if (loadedImage == null) {
                ProfileHelper.blurHeaderProfile(mApplication, jidNumber, mImgProfileAvatar);
            } else {
                ImageHelper.blurAvatar(mApplication, loadedImage, null, mImgProfileAvatar);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            ProfileHelper.blurHeaderProfile(mApplication, jidNumber, mImgProfileAvatar);
            super.onLoadingFailed(imageUri, view, failReason);
        }
    };


}
