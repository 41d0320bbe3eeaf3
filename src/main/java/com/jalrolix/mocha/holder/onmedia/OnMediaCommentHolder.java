/*
 * Binds one comment or reply (a FeedAction) into a list row. It resolves the author's name and
 * avatar, renders the text with emoticons and optional tags, and shows reply counts, time or a
 * posting state, and like state. The constructor caches business objects, the current account's
 * name and number, and view references once; setElement then runs setViewHolderContent on each
 * bind. Set the listener, tag handler, position and reply-fragment flag before binding, because
 * rendering captures onClickTag and the visibility rules read isReplyFragment. Taps are forwarded
 * to OnMediaCommentHolderListener; the holder itself only changes the item's like fields.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.OnMediaCommentHolderListener;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class OnMediaCommentHolder extends BaseViewHolder {
    private static final String TAG = OnMediaCommentHolder.class.getSimpleName();
    private ApplicationController mApp;
    private AvatarBusiness mAvatarBusiness;
    private ContactBusiness mContactBusiness;
    private FeedBusiness mFeedBusiness;
    /**
     * mFriendName, mFriendJid and mFriendPhone are overwritten on every bind; myName and myNumber
     * are read once from the account in the constructor and are not refreshed afterwards.
     */
    private String mFriendName, myNumber, myName, mFriendJid;
    private PhoneNumber mFriendPhone;

    private TextView mUsername, mUserTime;
    private TextView mTvwAvatar;
    private CircleImageView mFeedsAvatar;
    private View mLayoutAvatar;
    private TagTextView mContent;
    private ReengAccount account;
    private OnMediaCommentHolderListener onMediaCmtHolderListener;
    private TagMocha.OnClickTag onClickTag;
    private LinearLayout layoutComment;
    private Space mSpaceReply;
    private ImageView mImgLikeCmt;
    private TextView mTvwNumbLikeCmt;
    private View mLayoutLikeCmt;
    private TextView mTvwReply;
    private RoundTextView mTvwNumberReply;
    private TextView mTvwDot;
    /**
     * Adapter position handed back in the reply and like callbacks; handlers read it at tap time,
     * so it must be updated whenever the holder is rebound.
     */
    private int currentPos;
    /**
     * When true, top-level comments hide their reply count and replies show like and reply
     * controls. Reply, content, avatar and name taps also stop opening the thread.
     */
    private boolean isReplyFragment;
    private Resources mRes;

    public OnMediaCommentHolder(View convertView, ApplicationController application) {
        super(convertView);
        mApp = application;
        mRes = application.getResources();
        mAvatarBusiness = mApp.getAvatarBusiness();
        mContactBusiness = mApp.getContactBusiness();
        mFeedBusiness = mApp.getFeedBusiness();
        // A current account must exist when the holder is built, since its name and number are
        // read immediately.
        account = mApp.getReengAccountBusiness().getCurrentAccount();
        myName = account.getName();
        myNumber = account.getJidNumber();

        mUsername = (TextView) convertView.findViewById(R.id.tvw_comment_name);
        mUserTime = (TextView) convertView.findViewById(R.id.tvw_comment_time);
        mFeedsAvatar = (CircleImageView) convertView.findViewById(R.id.img_comment_user);
        mLayoutAvatar = convertView.findViewById(R.id.layout_avatar_comment);
        mTvwAvatar = (TextView) convertView.findViewById(R.id.tvw_comment_avatar);
        mContent = (TagTextView) convertView.findViewById(R.id.tvw_comment_content);
        // Comment text is capped at ten visible lines.
        mContent.setMaxLines(10);
        layoutComment = (LinearLayout) convertView.findViewById(R.id.layout_onmedia_comment);
        mSpaceReply = (Space) convertView.findViewById(R.id.space_reply);
        mLayoutLikeCmt = convertView.findViewById(R.id.layout_like_cmt);
        mImgLikeCmt = (ImageView) convertView.findViewById(R.id.img_like_cmt);
        mTvwNumbLikeCmt = (TextView) convertView.findViewById(R.id.tvw_number_like_cmt);
        mTvwReply = (TextView) convertView.findViewById(R.id.tvw_reply);
        mTvwNumberReply = (RoundTextView) convertView.findViewById(R.id.tvw_number_reply);
        mTvwDot = (TextView) convertView.findViewById(R.id.tvw_dot);
    }

    @Override
    public void setElement(Object obj) {
        // The bound object must be a FeedAction; anything else fails the cast.
        FeedAction item = (FeedAction) obj;
        Log.i(TAG, "comment; " + item.toString());
        setViewHolderContent(item);
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setReplyFragment(boolean replyFragment) {
        isReplyFragment = replyFragment;
    }

    private void setViewHolderContent(final FeedAction item) {
        final UserInfo userInfo = item.getUserInfo();
        // Without user info the method returns before touching any view or listener, so nothing in
        // the row is updated for this item.
        if (userInfo == null) {
            return;
        }
        // The dimension is truncated to whole pixels and reused for every avatar load below.
        int sizeAvatar = (int) mRes.getDimension(R.dimen.avatar_small_size);
        mFriendJid = userInfo.getMsisdn();
        // user type 0: regular user, otherwise an official account (4 = verified)
        if (userInfo.getUser_type() == 0) {
            mUsername.setCompoundDrawables(null, null, null, null);
            // The author's number is compared with the logged-in account's jid, so your own
            // comments use your own avatar and name.
            if (mFriendJid.equals(myNumber)) {
                mFriendName = myName;
                mAvatarBusiness.setMyAvatar(mFeedsAvatar, mTvwAvatar, mTvwAvatar,
                        account, null, false);
            } else {
                // A saved contact takes precedence: its name and avatar are used instead of the
                // server-provided ones.
                mFriendPhone = mContactBusiness.getPhoneNumberFromNumber(mFriendJid);
                if (mFriendPhone != null) {
                    mFriendName = mFriendPhone.getName();
                    mAvatarBusiness.setPhoneNumberAvatar(mFeedsAvatar, mTvwAvatar,
                            mFriendPhone, sizeAvatar);
                } else {
                    // With no server name, the displayed name is Utilities.hidenPhoneNumber
                    // applied to the author's number.
                    if (TextUtils.isEmpty(userInfo.getName())) {
                        mFriendName = Utilities.hidenPhoneNumber(mFriendJid);
                    } else {
                        mFriendName = userInfo.getName();
                    }
                    String avatarUrl = "";
                    // For Mocha users the avatar field is turned into a URL with getAvatarUrl, and
                    // the value "0" yields an empty URL. For other users the field is passed
                    // through as the URL itself.
                    if (userInfo.isUserMocha()) {
                        if ("0".equals(userInfo.getAvatar())) {
                            avatarUrl = "";
                        } else {
                            avatarUrl = mAvatarBusiness.getAvatarUrl(userInfo.getAvatar(), userInfo.getMsisdn(), sizeAvatar);
                        }
                    } else {
                        avatarUrl = userInfo.getAvatar();
                    }
                    mAvatarBusiness.setAvatarOnMedia(mFeedsAvatar, mTvwAvatar, avatarUrl,
                            userInfo.getMsisdn(), mFriendName, sizeAvatar);
                }
            }
        } else {
            mFriendName = userInfo.getName();
            // Official accounts get no text avatar; their image comes through ImageLoaderManager
            // instead of AvatarBusiness.
            mTvwAvatar.setVisibility(View.GONE);
            ImageLoaderManager.getInstance(mApp).setAvatarOfficalOnMedia(mFeedsAvatar,
                    userInfo.getAvatar(), sizeAvatar);
            if (userInfo.getUser_type() == 4) {
                mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        com.jalrolix.mocha.app.R.drawable.ic_checkbox_selected, 0);
            } else {
                // Clearing the end drawable removes a verified badge left on a recycled row by a
                // type-4 author.
                mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        mUsername.setText(mFriendName);

        String content = item.getComment();
        // An entry with no comment text is shown with the share label instead of blank text.
        if (TextUtils.isEmpty(content)) {
            String shareContent = mRes.getString(R.string.connections_share_uppercase);
            mContent.setText(shareContent);
        } else if (item.getListTag() == null || item.getListTag().isEmpty()) {
            // Tag-aware rendering is chosen only when the tag list is non-empty. onClickTag is
            // captured at this point, so setOnClickTag must be called before binding.
            mContent.setEmoticon(mApp, content, content.hashCode(), content);
        } else {
            mContent.setEmoticonWithTag(mApp, content, content.hashCode(), content, item.getListTag(), onClickTag);
        }

        if (!item.isReplyCmt()) {
            mSpaceReply.setVisibility(View.GONE);
            // The displayed number is the count minus one: a count of 2 shows the single-reply
            // text, and a count of 5 formats the plural text with 4. A count of 1 or less shows
            // nothing.
            if (item.getNumberCmt() > 1 && !isReplyFragment) {
                mTvwNumberReply.setVisibility(View.VISIBLE);
                String textReply;
                if (item.getNumberCmt() == 2) {
                    textReply = mRes.getString(R.string.view_one_reply);
                } else {
                    textReply = String.format(mRes.getString(R.string.view_more_reply), item.getNumberCmt() - 1);
                }
                mTvwNumberReply.setText(textReply);
            } else {
                mTvwNumberReply.setVisibility(View.GONE);
            }
            // A non-empty local comment id switches the row to the posting text and hides the
            // like, dot and reply controls. Without one, the relative time is computed using the
            // server time delta.
            if (TextUtils.isEmpty(item.getIdCmtLocal())) {
                mUserTime.setText(TimeHelper.caculateTimeFeed(mApp, item.getTimeStamp(),
                        mFeedBusiness.getDeltaTimeServer()));
                mLayoutLikeCmt.setVisibility(View.VISIBLE);
                mTvwDot.setVisibility(View.VISIBLE);
                mTvwReply.setVisibility(View.VISIBLE);
            } else {
                mUserTime.setText(mRes.getString(R.string.om_posting_cmt));
                mTvwDot.setVisibility(View.GONE);
                mTvwReply.setVisibility(View.GONE);
                mLayoutLikeCmt.setVisibility(View.GONE);
            }
        } else {
            // Replies show the spacer, which indents them and also acts as a tap target that opens
            // the thread.
            mSpaceReply.setVisibility(View.VISIBLE);
            mTvwNumberReply.setVisibility(View.GONE);
            // The time set here is overwritten below when the reply still has a local id.
            mUserTime.setText(TimeHelper.caculateTimeFeed(mApp, item.getTimeStamp(), mFeedBusiness.getDeltaTimeServer()));
            if (TextUtils.isEmpty(item.getIdCmtLocal())) {
                // Confirmed replies are interactive only inside the reply fragment; in the main
                // list their like and reply controls stay hidden.
                if (isReplyFragment) {
                    mLayoutLikeCmt.setVisibility(View.VISIBLE);
                    mTvwDot.setVisibility(View.VISIBLE);
                    mTvwReply.setVisibility(View.VISIBLE);
                } else {
                    mLayoutLikeCmt.setVisibility(View.GONE);
                    mTvwDot.setVisibility(View.GONE);
                    mTvwReply.setVisibility(View.GONE);
                }
            } else {
                mUserTime.setText(mRes.getString(R.string.om_posting_cmt));
                mTvwDot.setVisibility(View.GONE);
                mTvwReply.setVisibility(View.GONE);
                mLayoutLikeCmt.setVisibility(View.GONE);
            }
        }

        // An isLike value of 0 shows the plain icon; any other value shows the pressed icon.
        mImgLikeCmt.setBackgroundResource(item.getIsLike() == 0 ? R.drawable.ic_onmedia_like : R.drawable.ic_onmedia_like_press);
        mTvwNumbLikeCmt.setText(String.valueOf(item.getNumberLike()));

        // Listeners are recreated on every bind so they capture this item and userInfo, replacing
        // those of the previously bound item.
        mSpaceReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isReplyFragment) {
                    // The third argument is false for every way of opening the thread except the
                    // reply button, which passes true.
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                }
            }
        });
        mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isReplyFragment && item.isReplyCmt()) {
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                }
            }
        });
        mLayoutAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a reply in the main list, avatar and name taps open the thread; otherwise
                // they open the author via onAvatarClick.
                if (item.isReplyCmt() && !isReplyFragment) {
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                } else {
                    onMediaCmtHolderListener.onAvatarClick(userInfo);
                }
            }
        });
        mUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isReplyCmt() && !isReplyFragment) {
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                } else {
                    onMediaCmtHolderListener.onAvatarClick(userInfo);
                }
            }
        });
        mLayoutAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press reaches the listener only for top-level comments. Returning true
                // consumes the event in every case, so the view's click listener does not also
                // fire.
                if (!item.isReplyCmt() && onMediaCmtHolderListener != null) {
                    onMediaCmtHolderListener.onLongClickItem(item);
                }
                return true;
            }
        });
        mUsername.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!item.isReplyCmt() && onMediaCmtHolderListener != null) {
                    onMediaCmtHolderListener.onLongClickItem(item);
                }
                return true;
            }
        });
        mUserTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!item.isReplyCmt() && onMediaCmtHolderListener != null) {
                    onMediaCmtHolderListener.onLongClickItem(item);
                }
                return true;
            }
        });
        mImgLikeCmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaCmtHolderListener != null) {
                    // Like state is toggled and the count adjusted in the item before notifying:
                    // isLike 0 with 3 likes becomes 1 with 4, and the reverse gives 0 with 2. This
                    // holder does not redraw the icon or count itself.
                    if (item.getIsLike() == 0) {
                        item.setIsLike(1);
                        item.setNumberLike(item.getNumberLike() + 1);
                    } else {
                        item.setIsLike(0);
                        item.setNumberLike(item.getNumberLike() - 1);
                    }
                }
                onMediaCmtHolderListener.onClickLike(item, currentPos);
            }
        });

        // Tapping the like count reports the item through onClickListLike instead of toggling the
        // like.
        mTvwNumbLikeCmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaCmtHolderListener != null) {
                    onMediaCmtHolderListener.onClickListLike(item);
                }
            }
        });

        mTvwReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaCmtHolderListener != null) {
                    // The reply button is the only caller that passes true.
                    onMediaCmtHolderListener.onClickReply(item, currentPos, true);
                }
            }
        });
        mTvwNumberReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaCmtHolderListener != null) {
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                }
            }
        });
    }

    /**
     * Should be set before the row can be tapped; the like, list-like, reply and reply-count taps
     * check for null, while the other taps use it directly.
     */
    public void setOnMediaCommentHolderListener(OnMediaCommentHolderListener onMediaCmtHolderListener) {
        this.onMediaCmtHolderListener = onMediaCmtHolderListener;
    }

    /**
     * Read during setViewHolderContent, so it takes effect only for binds made after this call.
     */
    public void setOnClickTag(TagMocha.OnClickTag onClickTag) {
        this.onClickTag = onClickTag;
    }
}
