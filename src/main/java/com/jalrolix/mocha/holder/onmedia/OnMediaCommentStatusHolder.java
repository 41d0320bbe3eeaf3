/*
 * Fills one inflated comment or reply row from a FeedAction and routes taps on it to an
 * OnMediaCommentHolderListener. initHolder must run first: it inflates the layout and caches every
 * child view. setElemnts then resolves the author's name and avatar, renders the comment text,
 * sets which controls are visible from the reply and local-id state, and attaches fresh click
 * listeners. setOnClickTag and setReplyFragment are read during binding, so they must be called
 * before setElemnts. The listener, currentPos and isReplyFragment are also read when a tap
 * happens, so their latest values apply.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.jalrolix.mocha.holder.AbsContentHolder;
import com.jalrolix.mocha.listeners.OnMediaCommentHolderListener;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class OnMediaCommentStatusHolder extends AbsContentHolder {
    private static final String TAG = OnMediaCommentStatusHolder.class.getSimpleName();
    private ApplicationController mApp;
    private Resources mRes;
    private Context mContext;
    private AvatarBusiness mAvatarBusiness;
    private ContactBusiness mContactBusiness;
    private FeedBusiness mFeedBusiness;
    private TextView mUsername;
    private TextView mUserTime;
    private CircleImageView mFeedsAvatar;

    private TextView mTvwDot, mTvwNumbLikeCmt;
    private TextView mTvwAvatar;
    private TagTextView mContent;

    private View mLayoutAvatar, mLayoutLikeCmt;
    private ImageView mImgLikeCmt;
    private RoundTextView mTvwReply;
    private LinearLayout layoutComment;
    private Space mSpaceReply;

    private String mFriendJid;
    private String mFriendName;
    private String mFriendAvatarUrl;
    private PhoneNumber mFriendPhone;

    private String myNumber;
    private String myName;
    private ReengAccount account;
    private OnMediaCommentHolderListener onMediaCmtHolderListener;
    private int currentPos;
    private boolean isReplyFragment;
    private TagMocha.OnClickTag onClickTag;

    /**
     * Caches the business singletons and the current account's name and JID once. Later account
     * changes are not reflected in myName or myNumber.
     */
    public OnMediaCommentStatusHolder(Context mContext) {
        this.mContext = mContext;
        mRes = mContext.getResources();
        mApp = (ApplicationController) mContext.getApplicationContext();
        mAvatarBusiness = mApp.getAvatarBusiness();
        mContactBusiness = mApp.getContactBusiness();
        mFeedBusiness = mApp.getFeedBusiness();
        account = mApp.getReengAccountBusiness().getCurrentAccount();
        myName = account.getName();
        myNumber = account.getJidNumber();
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // Inflates a new row every call and tags it with this holder, so the holder can be fetched
        // back from the view.
        View v = inflater.inflate(R.layout.holder_onmedia_comment_status, parent, false);
        mUsername = (TextView) v.findViewById(R.id.tvw_comment_name);
        mUserTime = (TextView) v.findViewById(R.id.tvw_comment_time);
        mFeedsAvatar = (CircleImageView) v.findViewById(R.id.img_comment_user);
        mLayoutAvatar = v.findViewById(R.id.layout_avatar_comment);
        mTvwAvatar = (TextView) v.findViewById(R.id.tvw_comment_avatar);
        mContent = (TagTextView) v.findViewById(R.id.tvw_comment_content);
        // Caps the comment body at ten lines so long comments don't stretch the row.
        mContent.setMaxLines(10);

        layoutComment = v.findViewById(R.id.layout_onmedia_comment);
        mSpaceReply = (Space) v.findViewById(R.id.space_reply);

        mLayoutLikeCmt = v.findViewById(R.id.layout_like_cmt);
        mImgLikeCmt = (ImageView) v.findViewById(R.id.img_like_cmt);
        mTvwNumbLikeCmt = (TextView) v.findViewById(R.id.tvw_number_like_cmt);
        mTvwReply = (RoundTextView) v.findViewById(R.id.tvw_reply);
        mTvwDot = (TextView) v.findViewById(R.id.tvw_dot);

        v.setTag(this);
        setConvertView(v);
    }

    @Override
    public void setElemnts(Object entry) {
        FeedAction item = (FeedAction) entry;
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
        // Without user info the method returns before touching any view. The row then keeps
        // whatever an earlier bind of this holder left in it.
        if (userInfo == null) return;
        // Converts the small-avatar dimension to pixels, truncated to an int. The same size is
        // passed to every avatar loader below.
        int avatarSize = (int) mRes.getDimension(R.dimen.avatar_small_size);
        mFriendJid = userInfo.getMsisdn();
        // user type 0: regular user, anything else is shown as an official account
        if (userInfo.getUser_type() == 0) {
            // Clears any end drawable an earlier official-account bind placed on the name.
            mUsername.setCompoundDrawables(null, null, null, null);
            // Comments by the signed-in user use the account name and avatar instead of contact or
            // server data.
            if (mFriendJid.equals(myNumber)) {
                mFriendName = myName;
                mAvatarBusiness.setMyAvatar(mFeedsAvatar, mTvwAvatar, mTvwAvatar, account, null);
            } else {
                // A saved contact's name and avatar take precedence over the server-supplied name
                // and avatar.
                mFriendPhone = mContactBusiness.getPhoneNumberFromNumber(mFriendJid);
                if (mFriendPhone != null) {
                    mFriendName = mFriendPhone.getName();
                    mAvatarBusiness.setPhoneNumberAvatar(mFeedsAvatar, mTvwAvatar, mFriendPhone, avatarSize);
                } else {
                    // Fallback name: the server name if present, otherwise the number passed
                    // through Utilities.hidenPhoneNumber.
                    if (TextUtils.isEmpty(userInfo.getName())) {
                        mFriendName = Utilities.hidenPhoneNumber(mFriendJid);
                    } else {
                        mFriendName = userInfo.getName();
                    }
                    // For Mocha users the avatar field is turned into a URL built from it, the
                    // msisdn and the size, except that "0" yields an empty URL. For other users
                    // the avatar field is used as given.
                    mFriendAvatarUrl = (userInfo.isUserMocha()) ?
                            "0".equals(userInfo.getAvatar()) ? "" : mAvatarBusiness.getAvatarUrl(userInfo.getAvatar(), userInfo.getMsisdn(), avatarSize) :
                            userInfo.getAvatar();
                    mAvatarBusiness.setAvatarOnMedia(mFeedsAvatar, mTvwAvatar, mFriendAvatarUrl,
                            userInfo.getMsisdn(), mFriendName, avatarSize);
                }
            }
        } else {
            mFriendName = userInfo.getName();
            // Non-regular accounts hide the text avatar view and load the image via
            // setAvatarOfficalOnMedia.
            mTvwAvatar.setVisibility(View.GONE);
            ImageLoaderManager.getInstance(mApp).setAvatarOfficalOnMedia(mFeedsAvatar, userInfo.getAvatar(), avatarSize);
            // Only user type 4 gets the ic_checkbox_selected drawable at the end of the name,
            // taken from the app module's R. Other non-zero types have name drawables cleared.
            if (userInfo.getUser_type() == 4) {
                mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        com.jalrolix.mocha.app.R.drawable.ic_checkbox_selected, 0);
            } else {
                mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        mUsername.setText(mFriendName);

        String comment = item.getComment();
        // An empty or null comment shows the connections_share_uppercase string instead of text.
        if (TextUtils.isEmpty(comment)) {
            String shareText = mRes.getString(R.string.connections_share_uppercase);
            mContent.setText(shareText);
        } else {
            // The tag-aware renderer is used only when the item carries tags. It receives
            // onClickTag as it is at bind time.
            if (item.getListTag() == null || item.getListTag().isEmpty())
                mContent.setEmoticon(mApp, comment, comment.hashCode(), comment);
            else
                mContent.setEmoticonWithTag(mApp, comment, comment.hashCode(), comment, item.getListTag(), onClickTag);
        }

        // Reply rows show the spacer and a plain white "reply" label, and display the relative
        // time from the timestamp and server time delta.
        if(item.isReplyCmt()) {
            mSpaceReply.setVisibility(View.VISIBLE);
            mTvwReply.setPadding(0, 0, 0, 0);
            mTvwReply.setText(mRes.getString(R.string.reply));
            mTvwReply.setBackgroundColorAndPress(ContextCompat.getColor(mApp, R.color.white), ContextCompat.getColor(mApp, R.color.white));
            mUserTime.setText(TimeHelper.caculateTimeFeed(mApp, item.getTimeStamp(), mFeedBusiness.getDeltaTimeServer()));
            // An empty local id leaves like, dot and reply visible only inside the reply fragment.
            // A non-empty local id replaces the time with om_posting_cmt and hides all three
            // controls.
            if(TextUtils.isEmpty(item.getIdCmtLocal())) {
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
        } else {
            mSpaceReply.setVisibility(View.GONE);
            // A top-level comment with more than one reply turns the reply label into a padded
            // grey view_more_reply button showing the count. For example, numberCmt 3 gives the
            // format string filled with 3; with 0 or 1 the plain unpadded "reply" label is used.
            if (item.getNumberCmt() > 1) {
                String numberRly = String.format(mRes.getString(R.string.view_more_reply), item.getNumberCmt());
                mTvwReply.setText(numberRly);
                mTvwReply.setText(numberRly);
                int padding = mRes.getDimensionPixelOffset(R.dimen.margin_more_content_5);
                mTvwReply.setPadding(padding, 0, padding, 0);
                mTvwReply.setBackgroundColorAndPress(ContextCompat.getColor(mApp, R.color.bg_ab_gray), ContextCompat.getColor(mApp, R.color.text_gray));
            } else {
                mTvwReply.setPadding(0, 0, 0, 0);
                mTvwReply.setText(mRes.getString(R.string.reply));
                mTvwReply.setBackgroundColorAndPress(ContextCompat.getColor(mApp, R.color.white), ContextCompat.getColor(mApp, R.color.white));
            }

            // On top-level rows, time, like, dot and reply appear only when the local id is empty.
            // Otherwise the posting text replaces the time and the controls are hidden.
            if(TextUtils.isEmpty(item.getIdCmtLocal())) {
                mUserTime.setText(TimeHelper.caculateTimeFeed(mApp, item.getTimeStamp(), mFeedBusiness.getDeltaTimeServer()));
                mLayoutLikeCmt.setVisibility(View.VISIBLE);
                mTvwDot.setVisibility(View.VISIBLE);
                mTvwReply.setVisibility(View.VISIBLE);
            } else {
                mUserTime.setText(mRes.getString(R.string.om_posting_cmt));
                mTvwDot.setVisibility(View.GONE);
                mTvwReply.setVisibility(View.GONE);
                mLayoutLikeCmt.setVisibility(View.GONE);
            }
        }

        // The pressed like icon appears for any isLike other than 0.
        mImgLikeCmt.setBackgroundResource(item.getIsLike() == 0 ? R.drawable.ic_onmedia_like : R.drawable.ic_onmedia_like_press);
        mTvwNumbLikeCmt.setText(String.valueOf(item.getNumberLike()));
        // Listeners are rebuilt on every bind and capture this bind's item and userInfo.
        // isReplyFragment and currentPos are read when the tap happens.
        mSpaceReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isReplyFragment)
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
            }
        });
        // Tapping the body opens the reply thread only for reply rows and only outside the reply
        // fragment; top-level bodies ignore taps.
        mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isReplyFragment) {
                    if (item.isReplyCmt()) {
                        onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                    }
                }
            }
        });
        // Outside the reply fragment, avatar taps on reply rows open the thread. In every other
        // case they open the author's profile through onAvatarClick.
        mLayoutAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isReplyCmt() && !isReplyFragment) {
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                } else {
                    onMediaCmtHolderListener.onAvatarClick(userInfo);
                }
            }
        });
        mUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isReplyCmt() && !isReplyFragment)
                    onMediaCmtHolderListener.onClickReply(item, currentPos, false);
                else
                    onMediaCmtHolderListener.onAvatarClick(userInfo);
            }
        });
        // Long-press reports only top-level comments. It always returns true, so the event is
        // consumed and no normal click follows.
        mLayoutAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(!item.isReplyCmt() && onMediaCmtHolderListener != null)
                    onMediaCmtHolderListener.onLongClickItem(item);
                return true;
            }
        });
        mUsername.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(!item.isReplyCmt() && onMediaCmtHolderListener != null)
                    onMediaCmtHolderListener.onLongClickItem(item);
                return true;
            }
        });
        mUserTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(!item.isReplyCmt() && onMediaCmtHolderListener != null)
                    onMediaCmtHolderListener.onLongClickItem(item);
                return true;
            }
        });
        // The tap flips the item's like state in place before notifying the listener: isLike 0
        // with 5 likes becomes 1 with 6, and any non-zero isLike becomes 0 with one fewer. This
        // handler does not redraw the icon or the count.
        mImgLikeCmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaCmtHolderListener != null) {
                    int isLike;
                    if (item.getIsLike() == 0) {
                        isLike = 1;
                        item.setIsLike(isLike);
                        item.setNumberLike(item.getNumberLike() + 1);
                    } else {
                        isLike = 0;
                        item.setIsLike(isLike);
                        item.setNumberLike(item.getNumberLike() - 1);
                    }
                }
                onMediaCmtHolderListener.onClickLike(item, currentPos);
            }
        });
        // Tapping the like count asks the listener for the list of likers rather than toggling the
        // like.
        mTvwNumbLikeCmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaCmtHolderListener != null) {
                    onMediaCmtHolderListener.onClickListLike(item);
                }
            }
        });
        // The reply label is the only reply path passing true as the third argument; the spacer,
        // body, avatar and name pass false.
        mTvwReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMediaCmtHolderListener != null) {
                    onMediaCmtHolderListener.onClickReply(item, currentPos, true);
                }
            }
        });
    }

    /**
     * Stored and read only when a tap happens, so it can be set before or after binding.
     */
    public void setOnMediaCommentHolderListener(OnMediaCommentHolderListener listener) {
        this.onMediaCmtHolderListener = listener;
    }

    /**
     * Read while setElemnts renders tagged text, so it must be set before binding to take effect.
     */
    public void setOnClickTag(TagMocha.OnClickTag onClickTag) {
        this.onClickTag = onClickTag;
    }
}
