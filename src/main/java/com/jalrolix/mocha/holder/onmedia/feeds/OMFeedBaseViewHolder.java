/*
 * Binds one feed entry to a recycled list row and wires its taps to the host. A subclass calls
 * initCommonView and, for rows with a media block, initViewMediaHolder to look up views, then
 * calls setBaseElements for each item. setBaseElements caches the feed model, the two user records
 * and the current account in fields. It then chooses the header, the optional "who acted" row, the
 * counters, the deep-link banner, the status text and the media block from the item type, subtype
 * and action type. Click handlers forward the cached feed model or user to the
 * OnMediaHolderListener, and most of them skip the call when no listener is set.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.onmedia.ListUserActionAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.OnMediaHolderListener;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public abstract class OMFeedBaseViewHolder extends BaseViewHolder {
    private static final String TAG = OMFeedBaseViewHolder.class.getSimpleName();
    /**
     * The current account, read again on each setBaseElements call; it supplies myName,
     * myPhoneNumber and the row owner's own avatar.
     */
    private ReengAccount account;
    private ListUserActionAdapter mListUserActionAdapter;
    private ContactBusiness mContactBusiness;
    private AvatarBusiness mAvatarBusiness;
    private FeedBusiness mFeedBusiness;
    private ApplicationController mApplication;
    private OnMediaHolderListener onMediaHolderListener;
    private Resources mRes;
    private FeedModelOnMedia feedModel;
    /**
     * userInfo is the user attached to the feed entry; mUserFeedAction is the user attached to its
     * content, set in setLayoutStatus and read later by setNormalLayoutUserInfo and the avatar
     * click handlers.
     */
    private UserInfo userInfo, mUserFeedAction;
    /**
     * Avatar size in pixels, truncated from a dimension resource and passed to every avatar
     * loader.
     */
    private int size;
    private String myName;
    private String myPhoneNumber;
    private View mViewFeedUserInfo, mViewDivider, mLayoutUserState, mViewRefDeeplink, mViewListUserAction, mViewMediaItem;
    private ImageView mImgMoreOption, mTvwDot, mImgLike, mImgShare, mImgComment, mImgThumb;
    private CircleImageView mImgUserAvatar;
    private TextView mTvwNumbLike, mTvwNumberStatus, mTvwNumberShare, mTvwUserAction, mTvwUserTime, mTvwVTF, mTvwUserStateName,
            mTvwUserStateAction, mTvwDesRef, mTvwSubDesRef, mTvwTotalUserAction, mTvwTimeViewListUserAction, mTvwTitle, mTvwSite;
    private TextView mTvwUserAvatar, mTvwUserName;
    private TagTextView mTvwUserStatus, mTvwUserComment, mTvwComment;
    private RelativeLayout mLayoutStatus, mLayoutUserInfo;
    private RoundTextView mTvwRef;
    private LinearLayout mLayoutUserComment;
    private RecyclerView mRecyclerViewUserAction;
    public AppCompatImageView ivReport;

    /**
     * Pixel sizes for thumbnails, computed once in the constructor; maxLength is read on each bind
     * and caps bolded names in setTextActionType.
     */
    private int widthImgNews, heightImgNews;
    private int widthImgVideo, heightImgVideo, maxLength;
    private int sizeImgSong;
    private TagMocha.OnClickTag onClickTag;
    /**
     * When true, setBaseElements hides the "who acted" row as its last step, overriding what
     * setLayoutStatus chose.
     */
    private boolean hideTopAction = false;


    /**
     * Only resources and sizes are prepared here; the views are looked up later by initCommonView
     * and initViewMediaHolder.
     */
    public OMFeedBaseViewHolder(View view, ApplicationController application) {
        super(view);
        mApplication = application;
        mRes = application.getResources();
        size = (int) mRes.getDimension(R.dimen.avatar_small_size);
        widthImgNews = mRes.getDimensionPixelOffset(R.dimen.width_thumb_news);
        heightImgNews = mRes.getDimensionPixelOffset(R.dimen.height_thumb_news);
        sizeImgSong = mRes.getDimensionPixelSize(R.dimen.size_thumb_song);
        // Video width is the screen width minus a margin, capped at 800, with height at 16:9. If
        // the screen is 720 px and the margin is 40 px, the width is 680 and the height is
        // Math.round(382.5) = 383; on a 1080 px screen the width is capped to 800 and the height
        // becomes 450.
        widthImgVideo = application.getWidthPixels() - mRes.getDimensionPixelOffset(R.dimen.margin_more_content_20);
        //limit image width to 800 pixels
        if (widthImgVideo > 800)
            widthImgVideo = 800;
        //Ty le 16/9
        heightImgVideo = Math.round(widthImgVideo * 9 / 16f);
    }

    /**
     * Read only at the end of setBaseElements, so it must be set before binding to take effect for
     * that item.
     */
    public void setHideTopAction(boolean hideTopAction) {
        this.hideTopAction = hideTopAction;
    }

    /**
     * Must run before setBaseElements, which uses these fields without checking them for null.
     * Only the user-action RecyclerView is checked here, so a layout may omit it.
     */
    public void initCommonView(View view) {
        mTvwNumbLike = view.findViewById(R.id.tvw_number_like);
        mImgLike = view.findViewById(R.id.img_like_feed);
        mImgShare = view.findViewById(R.id.img_share_feed);
        mImgComment = view.findViewById(R.id.img_comment_feed);
        mTvwNumberStatus = view.findViewById(R.id.tvw_number_comment);
        mTvwNumberShare = view.findViewById(R.id.tvw_number_share);
        mViewDivider = view.findViewById(R.id.view_divider_om);

        /*user info*/
        mImgUserAvatar = view.findViewById(R.id.img_onmedia_avatar);
        mTvwUserAvatar = view.findViewById(R.id.tvw_onmedia_avatar);
        mTvwUserName = view.findViewById(R.id.tvw_onmedia_user);
        mTvwUserAction = view.findViewById(R.id.tvw_onmedia_user_action);
        mTvwUserTime = view.findViewById(R.id.tvw_onmedia_time);

        mTvwUserStatus = view.findViewById(R.id.tvw_status);
        mTvwUserComment = view.findViewById(R.id.tvw_comment_feed);
        mImgMoreOption = view.findViewById(R.id.img_more_option);
        mLayoutUserComment = view.findViewById(R.id.layout_user_comment);
        mTvwComment = view.findViewById(R.id.tvw_user_comment);
        mViewFeedUserInfo = view.findViewById(R.id.view_feed_user_info);
        mLayoutStatus = view.findViewById(R.id.layout_user_status);
        mLayoutUserInfo = view.findViewById(R.id.layout_user_info);
        mTvwVTF = view.findViewById(R.id.tvw_onmedia_vtf);
        mTvwDot = view.findViewById(R.id.tvw_onmedia_dot);
        /*view user state*/
        mLayoutUserState = view.findViewById(R.id.layout_user_state);
        mTvwUserStateName = view.findViewById(R.id.tvw_user_state);
        mTvwUserStateAction = view.findViewById(R.id.tvw_user_state_action);

        mViewRefDeeplink = view.findViewById(R.id.layout_ref_deeplink_onmedia);
        mTvwDesRef = view.findViewById(R.id.tvw_des_deeplink);
        mTvwSubDesRef = view.findViewById(R.id.tvw_sub_des_deeplink);
        mTvwRef = view.findViewById(R.id.tvw_deeplink_onmedia);

        mViewListUserAction = view.findViewById(R.id.view_list_action);
        mRecyclerViewUserAction = view.findViewById(R.id.recyclerview_list_action);
        mTvwTotalUserAction = view.findViewById(R.id.tvw_total_action);
        mTvwTimeViewListUserAction = view.findViewById(R.id.tvw_onmedia_time_user_action);
        ivReport = view.findViewById(R.id.iv_report);
        // A new adapter is made per call and bound to the horizontal list; setNormalLayoutUserInfo
        // later fills it with the content's list of acting users.
        mListUserActionAdapter = new ListUserActionAdapter(mApplication);
        if (mRecyclerViewUserAction != null) {
            mRecyclerViewUserAction.setLayoutManager(new LinearLayoutManager(mApplication, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerViewUserAction.setAdapter(mListUserActionAdapter);
        }
    }

    /**
     * Sets visibility both ways, since a recycled row may still hold the state of a previous item.
     */
    protected void hideMoreOption(boolean hideMoreOption){
        if (hideMoreOption){
            mImgMoreOption.setVisibility(View.GONE);
        } else {
            mImgMoreOption.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Optional for subclasses; setViewMediaItem checks only mImgThumb for null, so the title, site
     * and container views are expected whenever a media item type is bound.
     */
    public void initViewMediaHolder(View view) {
        mImgThumb = view.findViewById(R.id.img_media_item);
        mTvwTitle = view.findViewById(R.id.tvw_media_item_title);
        mTvwSite = view.findViewById(R.id.tvw_site);
        mViewMediaItem = view.findViewById(R.id.feed_content);
    }

    /**
     * Main binding entry. Order matters: setLayoutStatus fixes the visibility of mLayoutUserState
     * before setUserClickListener reads that visibility to decide whether to attach its handler,
     * and the hideTopAction check runs last so it wins over both.
     */
    protected void setBaseElements(Object data) {
        // The divider starts hidden on each bind and is shown again only for plain status items
        // below.
        mViewDivider.setVisibility(View.GONE);
        // Account, business objects and maxLength are fetched again on each bind rather than in
        // the constructor.
        feedModel = (FeedModelOnMedia) data;
        userInfo = feedModel.getUserInfo();
        mContactBusiness = mApplication.getContactBusiness();
        mAvatarBusiness = mApplication.getAvatarBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        account = mApplication.getReengAccountBusiness().getCurrentAccount();
        myName = account.getName();
        myPhoneNumber = account.getJidNumber();

        maxLength = mRes.getInteger(R.integer.max_length_name_onmedia);

        // Without a feed user the whole header is hidden and neither the status text nor the
        // more-option button is set up for this item.
        if (userInfo != null) {
            mViewFeedUserInfo.setVisibility(View.VISIBLE);
            setLayoutStatus();
            setVisibleMoreOption();
        } else {
            mViewFeedUserInfo.setVisibility(View.GONE);
        }
        setLayoutLikeComment();
        setLayoutRefDeeplink();
        setLikeClickListener();
        setCommentClickListener();
        setShareClickListener();
        setUserClickListener();
        // default style text small, set big when media content = null or feed status
        mTvwUserStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRes.getDimension(R.dimen.mocha_text_size_level_2_5));
        // Media-like types use setViewMediaItem (which returns at once for "video"); profile and
        // social status hide the media block, show the divider and use the bigger status text; a
        // social link is also shown as media. Any other item type leaves the media block's
        // visibility as it was.
        if (OnMediaHelper.isFeedViewAudio(feedModel) ||
                feedModel.getFeedContent().getItemType().equals("song") ||
                feedModel.getFeedContent().getItemType().equals("album") ||
                feedModel.getFeedContent().getItemType().equals("video") ||
                feedModel.getFeedContent().getItemType().equals("news")) {
            setViewMediaItem();
        } else if (feedModel.getFeedContent().getItemType().equals("profile_status")
                || isFeedSocialStatus(feedModel)) {
            mViewMediaItem.setVisibility(View.GONE);
            mViewDivider.setVisibility(View.VISIBLE);
            mTvwUserStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRes.getDimension(R.dimen.mocha_text_size_level_5));
        } else if (feedModel.getFeedContent().getItemType().equals("social")
                && feedModel.getFeedContent().getItemSubType().equals("social_link")) {
            setViewMediaItem();
        }
        setViewComment();
        setMoreOptionListener();
        setLongClickStatusListener();
        setReportContentListener();
        if (hideTopAction) {
            mLayoutUserState.setVisibility(View.GONE);
        }
    }

    /**
     * The owner of a feed always gets the more-option button; for others it appears only for the
     * media and link types listed below, so statuses from other users have none.
     */
    private void setVisibleMoreOption() {
        if (feedModel.getUserInfo().getMsisdn().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            hideMoreOption(false);
        } else {
            // set style dau tien de hien thi
            String itemType = feedModel.getFeedContent().getItemType();
            String itemSubType = feedModel.getFeedContent().getItemSubType();
            if ("album".equals(itemType) ||
                    "song".equals(itemType) ||
                    "news".equals(itemType) ||
                    "video".equals(itemType) ||
                    "audio".equals(itemType) ||
                    "image".equals(itemType) ||
                    ("social".equals(itemType) && "social_link".equals(itemSubType))) {
                hideMoreOption(false);
            } else {
                hideMoreOption(true);
            }
        }
    }

    /**
     * The banner needs a description, a left label and a left deep link; missing any of them hides
     * it.
     */
    private void setLayoutRefDeeplink() {
        FeedContent feedContent = feedModel.getFeedContent();
        if (feedContent == null || TextUtils.isEmpty(feedContent.getDescDeeplink())
                || TextUtils.isEmpty(feedContent.getLeftLabel())
                || TextUtils.isEmpty(feedContent.getLeftDeeplink())) {
            mViewRefDeeplink.setVisibility(View.GONE);
            return;
        }
        // With a package name, an installed app hides the banner and clears the left deep link on
        // the shared FeedContent, so on a later bind of the same model the empty link hides the
        // banner at the first check. A missing app makes the button open the store; with no
        // package the button follows the deep link.
        if (!TextUtils.isEmpty(feedContent.getPackageAndroid())) {
            // check xem đã có package chưa
            if (Utilities.isAppInstalled(mApplication, feedContent.getPackageAndroid())) {
                // da cai roi
                mViewRefDeeplink.setVisibility(View.GONE);
                feedContent.setLeftDeeplink("");
            } else {
                // chưa cài, hiển thị góc trên share
                processDeepLinkFeed(feedContent, false);
            }
        } else {
            processDeepLinkFeed(feedContent, true);
        }
    }

    /**
     * The click handler captures feedContent and clickDeepLink, so each bind replaces the handler
     * with one tied to the current item. The sub-description line is hidden when empty.
     */
    private void processDeepLinkFeed(FeedContent feedContent, boolean clickDeepLink) {
        mViewRefDeeplink.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(feedContent.getSubDescDeeplink())) {
            mTvwSubDesRef.setVisibility(View.GONE);
        } else {
            mTvwSubDesRef.setVisibility(View.VISIBLE);
            mTvwSubDesRef.setText(feedContent.getSubDescDeeplink());
        }
        mTvwDesRef.setText(feedContent.getDescDeeplink());
        mTvwRef.setText(feedContent.getLeftLabel());
        mTvwRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDeepLink) {
                    getOnMediaHolderListener().onDeepLinkClick(feedModel, feedContent.getLeftDeeplink());
                } else {
                    getOnMediaHolderListener().openPlayStore(feedModel, feedContent.getPackageAndroid());
                }
            }
        });
    }

    /**
     * The report icon is made visible on every bind, whatever the item type.
     */
    private void setReportContentListener() {
        ivReport.setVisibility(View.VISIBLE);
        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaHolderListener != null)
                    onMediaHolderListener.onReportContent(feedModel);
            }
        });
    }

    /**
     * Returning false leaves the long press unconsumed, so the view's default long-press handling
     * still runs after the listener is told.
     */
    private void setLongClickStatusListener() {
        mTvwUserStatus.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onLongClickStatus(feedModel);
                }
                return false;
            }
        });
    }

    private void setMoreOptionListener() {
        mImgMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onClickMoreOption(feedModel);
                }
            }
        });
    }

    /**
     * The inline comment block is hidden on every bind; nothing in this class shows it.
     */
    private void setViewComment() {
        mLayoutUserComment.setVisibility(View.GONE);
    }

    /**
     * Video items return before any view is touched, so their media block keeps whatever state the
     * subclass gives it.
     */
    private void setViewMediaItem() {
        if ("video".equals(feedModel.getFeedContent().getItemType()))
            return;
        mViewMediaItem.setVisibility(View.VISIBLE);
        FeedContent feedContent = feedModel.getFeedContent();
        String imgUrl = feedContent.getImageUrl();
        String type = feedContent.getItemType();
        String subType = feedContent.getItemSubType();
        String title = feedContent.getItemName();
        String site = feedContent.getSite();
        // With no image URL, news and social links drop the thumbnail and keep the title to one
        // line, while other types keep the thumbnail slot and allow two lines. With a URL, news
        // and links use the resource line limit and the news thumbnail size; others use two lines.
        if (mImgThumb != null) {
            if (TextUtils.isEmpty(imgUrl)) {
                if (type.equals("news") ||
                        (type.equals("social") && subType.equals("social_link"))) {
                    mTvwTitle.setMaxLines(1);
                    mImgThumb.setVisibility(View.GONE);
                } else {
                    mTvwTitle.setMaxLines(2);
                    mImgThumb.setVisibility(View.VISIBLE);
                }
            } else {
                mImgThumb.setVisibility(View.VISIBLE);
                if (type.equals("news") || (type.equals("social") && subType.equals("social_link"))) {
                    int maxLineTitle = mRes.getInteger(R.integer.max_line_title_onmedia);
                    mTvwTitle.setMaxLines(maxLineTitle);
                    ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgThumb, feedContent.getImageUrl(), widthImgNews, heightImgNews);
                } else {
                    mTvwTitle.setMaxLines(2);
                }
            }
            // Audio feeds and albums load the square song thumbnail at sizeImgSong; everything
            // else loads at its natural size, or at the 16:9 video size for type "video".
            if (!OnMediaHelper.isFeedViewAudio(feedModel) && !"album".equals(type)) {
                if ("video".equals(type))
                    ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgThumb, imgUrl, widthImgVideo, heightImgVideo);
                else {
                    Log.i(TAG, "type moi: " + type);
                    ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgThumb, imgUrl);
                }
            } else {
                ImageLoaderManager.getInstance(mApplication).setImageFeedsSong(mImgThumb, imgUrl, sizeImgSong, sizeImgSong);
            }
            // The thumbnail, title, site and whole container all report the same media click for
            // this feed model.
            mImgThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMediaHolderListener != null) {
                        onMediaHolderListener.onClickMediaItem(feedModel);
                    }
                }
            });
        }
        // An empty item name falls back to the site, so the title line shows the site twice rather
        // than being blank.
        if (TextUtils.isEmpty(title)) {
            title = site;
        }
        mTvwTitle.setText(title);
        mTvwSite.setText(site);
        mTvwTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onClickMediaItem(feedModel);
                }
            }
        });
        mTvwSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onClickMediaItem(feedModel);
                }
            }
        });
        mViewMediaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onClickMediaItem(feedModel);
                }
            }
        });
    }

    /**
     * Video items skip this, leaving counters and the like icon untouched. Counts are shortened by
     * Utilities.shortenLongNumber; the pressed like icon is used only when getIsLike() is exactly
     * 1.
     */
    private void setLayoutLikeComment() {
        if ("video".equals(feedModel.getFeedContent().getItemType()))
            return;
        String countLike = Utilities.shortenLongNumber(feedModel.getFeedContent().getCountLike());
        String countSubcribe = Utilities.shortenLongNumber(feedModel.getFeedContent().getCountComment());
        String countShare = Utilities.shortenLongNumber(feedModel.getFeedContent().getCountShare());
        mTvwNumbLike.setText(countLike);
        mTvwNumberStatus.setText(countSubcribe);
        mTvwNumberShare.setText(countShare);
        if (feedModel.getIsLike() == 1) {
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like_press);
        } else {
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like);
        }
    }

    /**
     * The comment line under the state row starts hidden and is shown again only for COMMENT
     * actions. A content user switches the header to the two-user layout; otherwise the feed user
     * fills the header with isUpdate false.
     */
    private void setLayoutStatus() {
        mUserFeedAction = feedModel.getFeedContent().getUserInfo();
        mTvwUserComment.setVisibility(View.GONE);
        if (mUserFeedAction != null) {
            mLayoutUserState.setVisibility(View.VISIBLE);
            setLayoutStatusWith2UserInfo();
        } else {
            mLayoutUserState.setVisibility(View.GONE);
            setNormalLayoutUserInfo(userInfo, false);
        }
    }

    /**
     * The feed user is named in the state row, picked in this order: the account's own name when
     * the number matches, then the contact name, then the server name, then the masked number. The
     * comment text comes from getUserStatus and keeps the feed's tags when present. Actions other
     * than comment, like and share hide the state row.
     */
    private void setLayoutStatusWith2UserInfo() {
        if (userInfo != null) {
            FeedModelOnMedia.ActionLogApp actionType = feedModel.getActionType();
            if (actionType == FeedModelOnMedia.ActionLogApp.COMMENT || actionType == FeedModelOnMedia.ActionLogApp.LIKE
                    || actionType == FeedModelOnMedia.ActionLogApp.SHARE) {
                String phoneNumber = userInfo.getMsisdn();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    if (isMyComment(phoneNumber)) {
                        setTextActionType(myName, mTvwUserStateName, mTvwUserStateAction, false);
                    } else {
                        PhoneNumber entry = mContactBusiness.getPhoneNumberFromNumber(phoneNumber);
                        if (entry != null) {
                            setTextActionType(entry.getName(), mTvwUserStateName, mTvwUserStateAction, false);
                        } else {
                            String userName = TextUtils.isEmpty(userInfo.getName()) ? Utilities.hidenPhoneNumber(phoneNumber) : userInfo.getName();
                            setTextActionType(userName, mTvwUserStateName, mTvwUserStateAction, false);
                        }
                    }
                } else {
                    Log.d(TAG, "sao lai vao day dc @@ phoneNumber null");
                }
                if (actionType == FeedModelOnMedia.ActionLogApp.COMMENT) {
                    String comment = feedModel.getUserStatus();
                    if (TextUtils.isEmpty(comment)) {
                        mTvwUserComment.setVisibility(View.GONE);
                    } else {
                        mTvwUserComment.setVisibility(View.VISIBLE);
                        if (feedModel.getListTag() != null && !feedModel.getListTag().isEmpty())
                            mTvwUserComment.setEmoticonWithTag(mApplication, comment, comment.hashCode(), comment, feedModel.getListTag(), onClickTag);
                        else
                            mTvwUserComment.setEmoticon(mApplication, comment, comment.hashCode(), comment);
                    }
                } else {
                    mTvwUserComment.setVisibility(View.GONE);
                }
            } else {
                mLayoutUserState.setVisibility(View.GONE);
            }
        }
        // The header always shows the content's user, with isUpdate true so the text can say what
        // was updated or published.
        setNormalLayoutUserInfo(mUserFeedAction, true);
    }

    /**
     * Type 0 shows a single person with name, avatar and no badge; any other type shows the badge
     * logic in setViewAvatarOA and, when present, the horizontal list of acting users.
     */
    private void setNormalLayoutUserInfo(UserInfo mUserInfo, boolean isUpdate) {
        if (mUserInfo != null) {
            mViewFeedUserInfo.setVisibility(View.VISIBLE);
            if (mUserInfo.getUser_type() == 0)/*user*/ {
                mViewListUserAction.setVisibility(View.GONE);
                mLayoutStatus.setVisibility(View.VISIBLE);
                mTvwVTF.setVisibility(View.GONE);
                mTvwDot.setVisibility(View.GONE);
                // The name's compound drawables are cleared because a recycled row may still carry
                // the badge set by setViewAvatarOA.
                mTvwUserName.setCompoundDrawables(null, null, null, null);

                String phoneNumber = mUserInfo.getMsisdn();

                // Name and avatar follow the same fallback order as the state row, with the row
                // owner's own avatar coming from the account.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    if (isMyComment(phoneNumber)) {
                        setTextActionType(myName, mTvwUserName, mTvwUserAction, isUpdate);
                        mAvatarBusiness.setMyAvatar(mImgUserAvatar,
                                mTvwUserAvatar, mTvwUserAvatar, account, null, false);
                    } else {
                        PhoneNumber entry = mContactBusiness.getPhoneNumberFromNumber(phoneNumber);
                        if (entry != null) {
                            setTextActionType(entry.getName(), mTvwUserName, mTvwUserAction, isUpdate);
                            mAvatarBusiness.setPhoneNumberAvatar(mImgUserAvatar, mTvwUserAvatar, entry, size);
                        } else {
                            String userName = TextUtils.isEmpty(mUserInfo.getName()) ?
                                    Utilities.hidenPhoneNumber(phoneNumber) : mUserInfo.getName();
                            setTextActionType(userName, mTvwUserName, mTvwUserAction, isUpdate);
                            String avatarUrl;
                            // For app users the avatar is built from the stored value and number,
                            // with "0" mapped to an empty URL; for others the stored value is used
                            // as the URL itself.
                            if (mUserInfo.isUserMocha()) {
                                if ("0".equals(mUserInfo.getAvatar()))
                                    avatarUrl = "";
                                else
                                    avatarUrl = mAvatarBusiness.getAvatarUrl(mUserInfo.getAvatar(), mUserInfo.getMsisdn(), size);
                            } else {
                                avatarUrl = mUserInfo.getAvatar();
                            }
                            mAvatarBusiness.setAvatarOnMedia(mImgUserAvatar, mTvwUserAvatar, avatarUrl, mUserInfo.getMsisdn(), userName, size);
                        }
                    }

                } else {
                    Log.d(TAG, "sao lai vao day dc @@ phoneNumber null");
                }
            } else/* oa */ {
                Log.i(TAG, "userInfo.getUser_type(): " + mUserInfo.getUser_type());
                ArrayList<UserInfo> listUserAction = feedModel.getFeedContent().getListUserAction();
                if (listUserAction != null && !listUserAction.isEmpty()) {
                    mViewListUserAction.setVisibility(View.VISIBLE);
                    mListUserActionAdapter.setListUserInfo(listUserAction);
                    mListUserActionAdapter.setListener(getOnMediaHolderListener());
                    mListUserActionAdapter.notifyDataSetChanged();

                    // A total of 1 uses the singular string and larger totals the plural, each
                    // formatted with the number as text, for example "5"; zero or less hides the
                    // count.
                    int totalAction = feedModel.getFeedContent().getTotalAction();
                    if (totalAction > 0) {
                        mTvwTotalUserAction.setVisibility(View.VISIBLE);
                        String totalText;
                        if (totalAction > 1) {
                            totalText = String.format(mRes.getString(R.string.title_peoples_interested), totalAction + "");
                        } else {
                            totalText = String.format(mRes.getString(R.string.title_people_interested), totalAction + "");
                        }
                        mTvwTotalUserAction.setText(totalText);
                    } else {
                        mTvwTotalUserAction.setVisibility(View.GONE);
                    }
                } else {
                    mViewListUserAction.setVisibility(View.GONE);
                }
                setViewAvatarOA(mUserInfo, isUpdate);
            }
            // Status text has three sources: the description for profile updates, the content
            // status with the content's tags for social items, and the feed's user status with the
            // feed's tags for the rest. An empty source hides the text view.
            if (isFeedFromProfile(feedModel)) {
                String status = feedModel.getFeedContent().getDescription();
                if (TextUtils.isEmpty(status)) {
                    mTvwUserStatus.setVisibility(View.GONE);
                } else {
                    mTvwUserStatus.setVisibility(View.VISIBLE);
                    mTvwUserStatus.setEmoticon(mApplication, status, status.hashCode(), status);
                }
            } else if (feedModel.getFeedContent().getItemType().equals("social")) {
                String statusType = feedModel.getFeedContent().getContentStatus();
                Log.i(TAG, "status type:" + statusType);
                if (!TextUtils.isEmpty(statusType)) {
                    mTvwUserStatus.setVisibility(View.VISIBLE);
                    if (feedModel.getFeedContent().getContentListTag() != null &&
                            !feedModel.getFeedContent().getContentListTag().isEmpty())
                        mTvwUserStatus.setEmoticonWithTag(mApplication, statusType, statusType.hashCode(), statusType, feedModel.getFeedContent().getContentListTag(), onClickTag);
                    else
                        mTvwUserStatus.setEmoticon(mApplication, statusType, statusType.hashCode(), statusType);
                } else {
                    mTvwUserStatus.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(feedModel.getUserStatus())) {
                    mTvwUserStatus.setVisibility(View.VISIBLE);
                    String fromStatus = feedModel.getUserStatus();
                    if (feedModel.getListTag() != null && !feedModel.getListTag().isEmpty())
                        mTvwUserStatus.setEmoticonWithTag(mApplication, fromStatus, fromStatus.hashCode(), fromStatus, feedModel.getListTag(), onClickTag);
                    else
                        mTvwUserStatus.setEmoticon(mApplication, fromStatus, fromStatus.hashCode(), fromStatus);
                } else {
                    mTvwUserStatus.setVisibility(View.GONE);
                }
            }

            // time
            long timeStamp;
            if (mUserFeedAction != null) {
                timeStamp = feedModel.getFeedContent().getStamp();
            } else {
                timeStamp = feedModel.getTimeStamp();
            }
            mTvwUserTime.setText(TimeHelper.caculateTimeFeed(mApplication, timeStamp, mFeedBusiness.getDeltaTimeServer()));
            mTvwTimeViewListUserAction.setText(TimeHelper.caculateTimeFeed(mApplication, timeStamp, mFeedBusiness.getDeltaTimeServer()));
        } else {
            mViewFeedUserInfo.setVisibility(View.GONE);
            Log.d(TAG, "sao lai vao day dc @@ user null");
        }
    }

    /**
     * The parameter shadows the userInfo field. Type 3 shows the mTvwVTF text and its dot, type 4
     * shows a checkbox drawable after the name, and any other type clears both, so each branch
     * resets what the others set.
     */
    private void setViewAvatarOA(UserInfo userInfo, boolean isUpdate) {
        // OA
        mLayoutStatus.setVisibility(View.VISIBLE);
        if (userInfo.getUser_type() == 3) {
            mTvwVTF.setVisibility(View.VISIBLE);
            mTvwDot.setVisibility(View.VISIBLE);
            mTvwUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (userInfo.getUser_type() == 4) {
            mTvwUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.jalrolix.mocha.app.R.drawable.ic_checkbox_selected, 0);
            mTvwVTF.setVisibility(View.GONE);
            mTvwDot.setVisibility(View.GONE);
        } else {
            mTvwVTF.setVisibility(View.GONE);
            mTvwDot.setVisibility(View.GONE);
            mTvwUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        setTextActionType(userInfo.getName(), mTvwUserName, mTvwUserAction, isUpdate);
        ImageLoaderManager.getInstance(mApplication).setAvatarOfficalOnMedia(mImgUserAvatar, userInfo.getAvatar(), size);
    }

    /**
     * With isUpdate, the action text depends on the profile item type or a social video publish,
     * and the name is bolded and cut to maxLength. Otherwise the action type decides: like and
     * comment cut the name, share and post only bold it. If no branch sets an action, the action
     * view is hidden and the name is still passed through HTML parsing.
     */
    private void setTextActionType(String text, TextView tvwName, TextView tvwAction, boolean isUpdate) {
        String action = "";
        if (isUpdate) {
            FeedContent feedContent = feedModel.getFeedContent();
            if (feedContent.getItemType().equals("profile_album")) {
                action = mRes.getString(R.string.onmedia_update_album);
                text = TextHelper.textBoldWithHTMLWithMaxLength(text, maxLength);
            } else if (feedContent.getItemType().equals("profile_avatar")) {
                action = mRes.getString(R.string.onmedia_update_avatar);
                text = TextHelper.textBoldWithHTMLWithMaxLength(text, maxLength);
            } else if (feedContent.getItemType().equals("profile_cover")) {
                action = mRes.getString(R.string.onmedia_update_cover);
                text = TextHelper.textBoldWithHTMLWithMaxLength(text, maxLength);
            } else if (feedContent.getItemType().equals("profile_status")) {
                action = mRes.getString(R.string.onmedia_update_status);
                text = TextHelper.textBoldWithHTMLWithMaxLength(text, maxLength);
            } else if ("social".equals(feedModel.getFeedContent().getItemType()) &&
                    "social_publish_video".equals(feedModel.getFeedContent().getItemSubType())) {
                action = mRes.getString(R.string.onmedia_publish_video);
                text = TextHelper.textBoldWithHTMLWithMaxLength(text, maxLength);
            }
        } else {
            // SHARE gets an action text only for profile items and POST only for a social video
            // publish, so other shares and posts show the name alone.
            switch (feedModel.getActionType()) {
                case LIKE:
                    text = TextHelper.textBoldWithHTMLWithMaxLength(text, maxLength);
                    action = mRes.getString(R.string.connections_cung_thich);
                    break;
                case COMMENT:
                    text = TextHelper.textBoldWithHTMLWithMaxLength(text, maxLength);
                    action = mRes.getString(R.string.connections_feed_comment);
                    break;
                case SHARE:
                    text = TextHelper.textBoldWithHTML(text);
                    if (isFeedFromProfile(feedModel)) {
                        action = mRes.getString(R.string.connections_cung_chia_se);
                    }
                    break;
                case POST:
                    text = TextHelper.textBoldWithHTML(text);
                    if ("social".equals(feedModel.getFeedContent().getItemType()) &&
                            "social_publish_video".equals(feedModel.getFeedContent().getItemSubType())) {
                        action = mRes.getString(R.string.onmedia_publish_video);
                    }
                    break;
                default:
                    break;
            }
        }
        tvwName.setText(TextHelper.fromHtml(text));
        if (!TextUtils.isEmpty(action)) {
            tvwAction.setVisibility(View.VISIBLE);
            tvwAction.setText(action);
        } else {
            tvwAction.setVisibility(View.GONE);
        }
    }

    /**
     * Compares with the account's number cached by setBaseElements, so it must not run before a
     * bind.
     */
    private boolean isMyComment(String phoneNumber) {
        return myPhoneNumber.equals(phoneNumber);
    }

    /**
     * Avatar and header taps prefer the content's user and fall back to the feed user, each only
     * when a number is present. The state row always reports the feed user and gets its handler
     * only if it was visible when this ran.
     */
    private void setUserClickListener() {
        if (mImgUserAvatar != null) {
            mImgUserAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMediaHolderListener != null) {
                        if (mUserFeedAction != null && !TextUtils.isEmpty(mUserFeedAction.getMsisdn())) {
                            onMediaHolderListener.onClickUser(mUserFeedAction);
                        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getMsisdn())) {
                            onMediaHolderListener.onClickUser(userInfo);
                        }
                    }
                }
            });
        }
        if (mLayoutUserInfo != null) {
            mLayoutUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMediaHolderListener != null) {
                        if (mUserFeedAction != null && !TextUtils.isEmpty(mUserFeedAction.getMsisdn())) {
                            onMediaHolderListener.onClickUser(mUserFeedAction);
                        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getMsisdn())) {
                            onMediaHolderListener.onClickUser(userInfo);
                        }
                    }
                }
            });
        }
        if (mLayoutUserState != null && mLayoutUserState.getVisibility() == View.VISIBLE) {
            mLayoutUserState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMediaHolderListener != null && userInfo != null) {
                        onMediaHolderListener.onClickUser(userInfo);
                    }
                }
            });
        }
    }

    /**
     * Video items get no comment handler here, so a recycled row keeps the previous handler on
     * this icon; the like and share setters below follow the same rule.
     */
    private void setCommentClickListener() {
        if ("video".equals(feedModel.getFeedContent().getItemType()))
            return;
        mImgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onClickCommentFeed(feedModel);
                }
            }
        });
    }

    private void setLikeClickListener() {
        if ("video".equals(feedModel.getFeedContent().getItemType()))
            return;

        mImgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewx) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onClickLikeFeed(feedModel);
                }
            }
        });
    }

    private void setShareClickListener() {
        if ("video".equals(feedModel.getFeedContent().getItemType()))
            return;
        mImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMediaHolderListener != null) {
                    onMediaHolderListener.onClickShareFeed(feedModel);
                }
            }
        });
    }

    public OnMediaHolderListener getOnMediaHolderListener() {
        return onMediaHolderListener;
    }

    /**
     * Read when a tap happens, not when the handler is attached, so setting it after a bind still
     * reaches the handlers, except the deep-link button and the user-action list, which read it
     * without the null check or at bind time.
     */
    public void setOnMediaHolderListener(OnMediaHolderListener onMediaHolderListener) {
        this.onMediaHolderListener = onMediaHolderListener;
    }

    /**
     * Passed to the tagged text views during binding, so it should be set before setBaseElements.
     */
    public void setOnClickTag(TagMocha.OnClickTag onClickTag) {
        this.onClickTag = onClickTag;
    }

    public TagMocha.OnClickTag getOnClickTag() {
        return onClickTag;
    }

    /**
     * True only for the four profile item types; both the status text source and the SHARE action
     * text depend on it.
     */
    protected boolean isFeedFromProfile(FeedModelOnMedia mFeedModelOnMedia) {
        String type = mFeedModelOnMedia.getFeedContent().getItemType();
        return type.equals("profile_album")
                || type.equals("profile_cover")
                || type.equals("profile_avatar")
                || type.equals("profile_status");
    }

    /**
     * Calls equals on the type and subtype directly, so both must be non-null when the type is
     * checked.
     */
    protected boolean isFeedSocialStatus(FeedModelOnMedia mFeedModelOnMedia) {
        String type = mFeedModelOnMedia.getFeedContent().getItemType();
        String subType = mFeedModelOnMedia.getFeedContent().getItemSubType();
        return type.equals("social") && subType.equals("social_status");
    }
}
