/*
 * Renders a promotional feed card whose content subtype decides its buttons: "horoscope" shows the
 * share button, "luckywheel" the wheel button, "deeplink" up to two link buttons, and any other
 * value hides both button rows. setElement stores the feed in a field and fills the title,
 * description and a background image sized to a fixed banner ratio. It then runs helpers that set
 * the counters and like state, the tap handlers, the deeplink buttons and the header naming who
 * acted on the feed. The click handlers read the feed field at click time and forward it to the
 * holder listener from the base class. The current account's name and number are captured at
 * construction and used to tell whether the acting user is the viewer.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class OMFeedTotalViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = "OMFeedTotalViewHolder";
    /**
     * Last bound feed; the helpers and listeners all read it, so setElement must assign it before
     * calling any of them.
     */
    private FeedModelOnMedia feed;
    private View itemView;
    private Resources mRes;
    private ApplicationController mApplication;
    private ContactBusiness mContactBusiness;
    private int maxLength;
    private String myName, myPhoneNumber;
    private ReengAccount account;
    private int width, height;

    private View mBtnShareFb;
    private View mBtnRotateWheel;
    private AspectImageView mImgBackground;
    private TextView mTvwTitle;
    private TextView mTvwDes;
    private TextView mTvwNumbLike;
    private ImageView mImgLike;
    private ImageView mImgShare;
    private ImageView mImgComment;
    private TextView mTvwNumberStatus;
    private TextView mTvwNumberShare;
    private LinearLayout mLayoutUserComment;
    private TagTextView mTvwComment;
    private View mLayoutButtonNormal;
    private View mLayoutButtonDeeplink;
    private TextView mBtnLeft;
    private TextView mBtnRight;
    private View viewUserState;
    private TextView mTvwUserState;
    private TextView mTvwUserStateAction;
    private ImageView mImgMoreOption;
    private View mViewDivider;

    public OMFeedTotalViewHolder(View itemView, ApplicationController application) {
        super(itemView, application);
        this.itemView = itemView;
        this.mApplication = application;
        mRes = application.getResources();
        mContactBusiness = mApplication.getContactBusiness();
        // The current account must exist when the row is created, since its name and JID number
        // are read here and kept for the life of the holder.
        account = mApplication.getReengAccountBusiness().getCurrentAccount();
        myName = account.getName();
        myPhoneNumber = account.getJidNumber();
        // Character cap handed to TextHelper when bolding names for like and comment actions.
        maxLength = mRes.getInteger(R.integer.max_length_name_onmedia);
        // Banner size: the screen width is capped at 720 px and the height is width / 6.15,
        // rounded. For example, a 1080 px screen gives 720 x 117 and a 480 px screen gives 480 x
        // 78.
        width = Math.round(application.getWidthPixels());
        if (width > 720) {
            width = 720;
        }
        height = Math.round((float) width / (6.15f));

        //setup item onclick view
        mBtnShareFb = itemView.findViewById(R.id.layout_share_fb);
        mBtnRotateWheel = itemView.findViewById(R.id.layout_go_to_lucky_wheel);
        mImgBackground = (AspectImageView) itemView.findViewById(R.id.img_background_feed);
        mTvwTitle = (TextView) itemView.findViewById(R.id.title_horoscope);
        mTvwDes = (TextView) itemView.findViewById(R.id.desc_horo);
        mTvwNumbLike = (TextView) itemView.findViewById(R.id.tvw_number_like);
        mImgLike = (ImageView) itemView.findViewById(R.id.img_like_feed);
        mImgShare = (ImageView) itemView.findViewById(R.id.img_share_feed);
        mImgComment = (ImageView) itemView.findViewById(R.id.img_comment_feed);
        mTvwNumberStatus = (TextView) itemView.findViewById(R.id.tvw_number_comment);
        mTvwNumberShare = (TextView) itemView.findViewById(R.id.tvw_number_share);
        mLayoutUserComment = (LinearLayout) itemView.findViewById(R.id.layout_user_comment);
        mTvwComment = (TagTextView) itemView.findViewById(R.id.tvw_user_comment);

        //deeplink
        mLayoutButtonNormal = itemView.findViewById(R.id.layout_button_normal);
        mLayoutButtonDeeplink = itemView.findViewById(R.id.layout_button_deeplink);
        mBtnLeft = (TextView) itemView.findViewById(R.id.btn_left_deeplink);
        mBtnRight = (TextView) itemView.findViewById(R.id.btn_right_deeplink);

        //user action
        viewUserState = itemView.findViewById(R.id.layout_user_state);
        mTvwUserState = (TextView) itemView.findViewById(R.id.tvw_user_state);
        mTvwUserStateAction = (TextView) itemView.findViewById(R.id.tvw_user_state_action);
        mImgMoreOption = (ImageView) itemView.findViewById(R.id.img_more_option);

        //divider
        mViewDivider = itemView.findViewById(R.id.view_divider_om);
    }

    @Override
    public void setElement(Object obj) {
        feed = (FeedModelOnMedia) obj;

        mTvwTitle.setText(feed.getFeedContent().getItemName());
        mTvwDes.setText(feed.getFeedContent().getDescription());
        // Set visible on every bind; nothing in this holder hides it.
        mViewDivider.setVisibility(View.VISIBLE);

        ImageViewAwareTargetSize imageViewAware = new ImageViewAwareTargetSize(mImgBackground, width, height);
        // The background is requested at the capped banner size computed in the constructor, not
        // at the view's measured size.
        ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgBackground, feed.getFeedContent().getBackgroundUrl(), width, height);

        //phan biet horo va lucky wheel
        if (feed.getFeedContent().getItemSubType().equals("horoscope")) {  //horoscope
            mLayoutButtonNormal.setVisibility(View.VISIBLE);
            mLayoutButtonDeeplink.setVisibility(View.GONE);
            mBtnShareFb.setVisibility(View.VISIBLE);
            mBtnRotateWheel.setVisibility(View.GONE);

        } else if (feed.getFeedContent().getItemSubType().equals("luckywheel")) { //luckywheel
            mLayoutButtonNormal.setVisibility(View.VISIBLE);
            mLayoutButtonDeeplink.setVisibility(View.GONE);
            mBtnShareFb.setVisibility(View.GONE);
            mBtnRotateWheel.setVisibility(View.VISIBLE);
        } else if (feed.getFeedContent().getItemSubType().equals("deeplink")) {
            mLayoutButtonNormal.setVisibility(View.GONE);
            mLayoutButtonDeeplink.setVisibility(View.VISIBLE);

        } else {
            // An unknown subtype hides both button rows, leaving only the counters and the like,
            // comment and share icons.
            Log.i(TAG, "subtype \"" + feed.getFeedContent().getItemSubType() + "\" not define");
            mLayoutButtonNormal.setVisibility(View.GONE);
            mLayoutButtonDeeplink.setVisibility(View.GONE);

        }
        setLayoutLikeComment();
        setLikeClickListener();
        setCommentClickListener();
        setShareClickListener();
        setViewComment();
        // Must run after the subtype branch above, because it may hide again the deeplink row that
        // branch made visible.
        setButtonDeeplink();
        setViewUserAction();

        // The share and wheel buttons send the same onClickButtonTotal call with the row view and
        // the feed; for a given subtype only one of them is visible.
        mBtnShareFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickButtonTotal(itemView, feed);
                }
            }

        });

        mBtnRotateWheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickButtonTotal(itemView, feed);
                }
            }
        });

        // The more-option icon is made visible only for the viewer's own activity in
        // setViewUserAction, so this tap can only occur on such rows.
        mImgMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickMoreOption(feed);
                }
            }
        });
    }

    /**
     * Fills the header naming who acted on the feed. It shows only for a user info of type 0 with
     * a non-empty msisdn; otherwise both the header and the more-option icon are hidden. The name
     * is taken, in order, from the viewer's own account name, the local contact for that number,
     * the user info's name, or finally the msisdn passed through Utilities.hidenPhoneNumber.
     */
    private void setViewUserAction() {
        UserInfo userInfo = feed.getUserInfo();
        if (userInfo != null && userInfo.getUser_type() == 0 && !TextUtils.isEmpty(userInfo.getMsisdn())) {
            viewUserState.setVisibility(View.VISIBLE);
            // The viewer's own entry is the only case that gets the more-option icon.
            if (isMyComment(userInfo.getMsisdn())) {
                mImgMoreOption.setVisibility(View.VISIBLE);
                setTextActionType(myName, mTvwUserState, mTvwUserStateAction, false);
            } else {
                PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(userInfo.getMsisdn());
                if (phoneNumber != null) {
                    setTextActionType(phoneNumber.getName(), mTvwUserState, mTvwUserStateAction, false);
                } else {
                    // A number with no contact entry and an empty user name falls back to the
                    // msisdn run through Utilities.hidenPhoneNumber.
                    String name = TextUtils.isEmpty(userInfo.getName()) ? Utilities.hidenPhoneNumber(userInfo.getMsisdn()) : userInfo.getName();
                    setTextActionType(name, mTvwUserState, mTvwUserStateAction, false);
                }
                mImgMoreOption.setVisibility(View.GONE);
            }
        } else {
            viewUserState.setVisibility(View.GONE);
            mImgMoreOption.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the name as HTML into tvwUserState and an action phrase into tvwUserStateAction,
     * hiding the action view when the phrase is empty. With isEventFeed set, the phrase depends on
     * the content's item type. Otherwise it depends on the feed's action type: LIKE and COMMENT
     * cut the bolded name to maxLength, SHARE keeps the name whole and adds a phrase only when
     * isFeedFromProfile holds, and POST gives no phrase.
     */
    private void setTextActionType(String name, TextView tvwUserState, TextView tvwUserStateAction, boolean isEventFeed) {
        String text = name;
        String action = "";
        if (isEventFeed) {
            FeedContent feedContent = feed.getFeedContent();
            // An item type outside these four keeps the plain, unbolded name and no action phrase.
            if (feedContent.getItemType().equals("profile_album")) {
                text = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                action = mRes.getString(R.string.onmedia_update_album);
            } else if (feedContent.getItemType().equals("profile_avatar")) {
                text = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                action = mRes.getString(R.string.onmedia_update_avatar);
            } else if (feedContent.getItemType().equals("profile_cover")) {
                text = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                action = mRes.getString(R.string.onmedia_update_cover);
            } else if (feedContent.getItemType().equals("profile_status")) {
                text = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                action = mRes.getString(R.string.onmedia_update_status);
            }
        } else {
            // For example, a COMMENT feed shows the bolded, length-capped name with the
            // connections_feed_comment phrase in the second view, while a POST shows only the
            // bolded name.
            switch (feed.getActionType()) {
                case LIKE:
                    text = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                    action = mRes.getString(R.string.connections_cung_thich);
                    break;
                case COMMENT:
                    text = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                    action = mRes.getString(R.string.connections_feed_comment);
                    break;
                case SHARE:
                    text = TextHelper.textBoldWithHTML(name);
                    if (isFeedFromProfile(feed))
                        action = mRes.getString(R.string.connections_cung_chia_se);
                    break;
                case POST:
                    text = TextHelper.textBoldWithHTML(name);
                    break;
                // Any other action type leaves the name unformatted and hides the action view.
                default:
                    break;
            }
        }
        // The name may carry bold markup, so it is parsed with TextHelper.fromHtml before display.
        tvwUserState.setText(TextHelper.fromHtml(text));
        if (!TextUtils.isEmpty(action)) {
            tvwUserStateAction.setVisibility(View.VISIBLE);
            tvwUserStateAction.setText(action);
        } else {
            tvwUserStateAction.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only on "deeplink" items. A button is shown only when both its label and its link are
     * non-empty, and the whole row is hidden when neither side qualifies. For example, a left
     * label with an empty left link plus a complete right pair gives a row holding only the right
     * button.
     */
    private void setButtonDeeplink() {
        if (!feed.getFeedContent().getItemSubType().equals("deeplink")) {
            return;
        }

        final String leftLabel = feed.getFeedContent().getLeftLabel();
        final String rightLabel = feed.getFeedContent().getRightLabel();
        final String leftDeeplink = feed.getFeedContent().getLeftDeeplink();
        final String rightDeeplink = feed.getFeedContent().getRightDeeplink();

        // Shown first, then hidden again just below if neither button can be built.
        mLayoutButtonDeeplink.setVisibility(View.VISIBLE);

        if ((TextUtils.isEmpty(leftLabel) || TextUtils.isEmpty(leftDeeplink)) && (TextUtils.isEmpty(rightLabel) || TextUtils.isEmpty(rightDeeplink))) {
            mLayoutButtonDeeplink.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(leftLabel) || TextUtils.isEmpty(leftDeeplink)) {
                mBtnLeft.setVisibility(View.GONE);
            } else {
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnLeft.setText(leftLabel);
                // The listener captures this bind's link string, but reads the feed from the field
                // at click time.
                mBtnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnMediaHolderListener().onDeepLinkClick(feed, leftDeeplink);
                    }
                });
            }

            if (TextUtils.isEmpty(rightLabel) || TextUtils.isEmpty(rightDeeplink)) {
                mBtnRight.setVisibility(View.GONE);
            } else {
                mLayoutButtonDeeplink.setVisibility(View.VISIBLE);
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnRight.setText(rightLabel);
                mBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnMediaHolderListener().onDeepLinkClick(feed, rightDeeplink);
                    }
                });
            }

        }

    }

    //Layout like va comment
    private void setLayoutLikeComment() {
        // Counts are formatted by Utilities.shortenLongNumber before display.
        String numberLike = Utilities.shortenLongNumber(feed.getFeedContent().getCountLike());
        String numberComment = Utilities.shortenLongNumber(feed.getFeedContent().getCountComment());
        String numberShware = Utilities.shortenLongNumber(feed.getFeedContent().getCountShare());
        mTvwNumbLike.setText(numberLike);
        mTvwNumberStatus.setText(numberComment);
        mTvwNumberShare.setText(numberShware);

        // Only the value 1 counts as liked; any other value shows the normal like icon.
        if (feed.getIsLike() == 1) {
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like_press);
        } else {
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like);
        }
    }

    /**
     * Re-attached on each bind. The listener reads the feed field, so it acts on the feed bound at
     * click time, and a missing holder listener drops the tap; the comment and share setters below
     * follow the same pattern.
     */
    private void setLikeClickListener() {
        mImgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickLikeFeed(feed);
                }
            }
        });
    }

    private void setCommentClickListener() {
        mImgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickCommentFeed(feed);
                }
            }
        });
    }

    private void setShareClickListener() {
        mImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickShareFeed(feed);
                }
            }
        });
    }

    /**
     * This card never shows the user comment block; it is hidden on every bind.
     */
    private void setViewComment() {
        mLayoutUserComment.setVisibility(View.GONE);
    }

    /**
     * Builds the acting-user text as one string rather than two views. For LIKE and COMMENT, the
     * name is bolded, cut to maxLength and followed by a space and the action phrase. SHARE and
     * POST give only the bolded name, and any other type returns the name unchanged.
     */
    private String getTextActionType(String name) {
        String text = name;
        switch (feed.getActionType()) {
            case LIKE:
                name = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                text = name + " " + mRes.getString(R.string.connections_cung_thich);
                break;
            case COMMENT:
                name = TextHelper.textBoldWithHTMLWithMaxLength(name, maxLength);
                text = name + " " + mRes.getString(R.string.connections_feed_comment);
                break;
            case SHARE:
                text = TextHelper.textBoldWithHTML(name);
                break;
            case POST:
                text = TextHelper.textBoldWithHTML(name);
            default:
                break;
        }
        return text;
    }

    /**
     * Logs the given number, then compares it with the account's JID number read at construction.
     * Only an exact string match counts, so the same number written in another format does not
     * match.
     */
    private boolean isMyComment(String othersPhone) {
        Log.i(TAG, "msisdn: " + othersPhone);
        return myPhoneNumber.equals(othersPhone);
    }
}
