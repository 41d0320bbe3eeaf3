/*
 * Backs a list of messages that matched a search, drawing one row per message with the sender's
 * name, the text with the search term in bold, a relative time and an avatar. Callers set the
 * results, search term and the thread they come from; each call to getView then reuses or builds a
 * row and fills it from the thread's type (solo, group, room or official account), which decides
 * both the shown name and the avatar. Avatar taps are passed to a listener until onDestroy clears
 * it.
 */
package com.jalrolix.mocha.adapter.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Date;

public class SearchMessageResultsAdapter extends BaseAdapter {
    private static final String TAG = SearchMessageResultsAdapter.class.getSimpleName();
    private Context mContext;
    private ArrayList<ReengMessage> datas = new ArrayList<>();
    private Resources mRes;
    private ApplicationController mApplication;
    private LayoutInflater inflater;
    /**
     * Starts empty so that, with no term set, the row text is shown without any bold span.
     */
    private String mSearchTag = "";
    /**
     * Read on every bind for the thread type, so it should be set before the list is shown; the
     * name lookup and avatar code fall back to defaults when it is null.
     */
    private ThreadMessage mThreadMessage;
    private SearchMessageClickListener mMessageInteractionListener;

    public SearchMessageResultsAdapter(Context context, SearchMessageClickListener listener) {
        super();
        inflater = LayoutInflater.from(context);
        mRes = context.getResources();
        mContext = context;
        mApplication = (ApplicationController) context.getApplicationContext();
        mMessageInteractionListener = listener;
    }

    /**
     * A null list is ignored, so the adapter keeps its previous results and datas stays non-null.
     */
    public void setData(ArrayList<ReengMessage> datas) {
        if (datas != null) {
            this.datas = datas;
        }
    }

    public void setSearchTag(String tag) {
        this.mSearchTag = tag;
    }

    public void setThreadMessage(ThreadMessage threadMessage) {
        this.mThreadMessage = threadMessage;
    }

    /**
     * After this, avatar taps are ignored, since the click handler checks for a null listener.
     */
    public void onDestroy() {
        this.mMessageInteractionListener = null;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public ReengMessage getItem(final int position) {
        // Out-of-range positions give null, which makes setViewholderData return without binding.
        return position < 0 || position >= datas.size() ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard holder reuse: the inflated row stores its holder as the view tag, so recycled
        // rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_search_message_result, parent, false);
            holder.tvName = convertView.findViewById(R.id.thread_name);
            holder.tvLastTime = convertView.findViewById(R.id.thread_last_time);
            holder.tvContent = convertView.findViewById(R.id.thread_last_content);
            holder.imvAvatar = convertView.findViewById(R.id.message_row_receiver_avatar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReengMessage item = getItem(position);
        setViewholderData(holder, item);
        return convertView;
    }

    private void setViewholderData(ViewHolder holder, ReengMessage item) {
        if (holder == null || item == null || mApplication == null) return;

        String sender_name = getSenderName(item);
        holder.tvName.setText(sender_name);
        // Cleared before the content is set so no stale time from a recycled row shows while the
        // new time is worked out.
        holder.tvLastTime.setText("");
        holder.tvContent.setText(item.getContent());
        // Overwrites the plain text set just above with a bolded copy when the term is found; if
        // it isn't found, the plain text stays.
        setTitleTextView(holder.tvContent, item.getContent(), mSearchTag);

        long timeStamp = item.getTime();
        long now = new Date().getTime();
        holder.tvLastTime.setVisibility(View.VISIBLE);
        // The current time is passed in so the helper can format the message time relative to now.
        String timeString = TimeHelper.formatCommonTime(timeStamp, now, mRes);
        holder.tvLastTime.setText(timeString);
        setFriendAvatar(holder.imvAvatar, item, mThreadMessage);
    }

    /**
     * Starts from the raw sender, then the stored sender name if any, and lets the thread type
     * replace it. In a group, an unknown sender "0912" with nickname "Bo" shows as "0912 (Bo)".
     * Any exception inside the try, including a null thread, leaves the name worked out so far.
     */
    private String getSenderName(ReengMessage item) {
        String sender_name = "";
        sender_name = item.getSender();
        if (!TextUtils.isEmpty(item.getSenderName())) {
            sender_name = item.getSenderName();
        }
        try {
            if (item.getDirection() == ReengMessageConstant.Direction.received) {
                // thread types: 0 solo, 1 group, 3 room
                if (mThreadMessage.getThreadType() == 3) {
                    sender_name = mApplication.getMessageBusiness().getFriendNameOfRoom(item.getSender(), item.getSenderName(), mThreadMessage.getThreadName());
                } else if (mThreadMessage.getThreadType() == 1) {
                    PhoneNumber phone = mApplication.getContactBusiness()
                            .getPhoneNumberFromNumber(item.getSender());
                    if (phone != null) {
                        sender_name = phone.getName();
                    } else {
                        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(item.getSender());
                        if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
                            sender_name = item.getSender() + " (" + nonContact.getNickName() + ")";
                        } else if (!TextUtils.isEmpty(item.getSenderName())) {
                            sender_name = item.getSender() + " (" + item.getSenderName() + ")";
                        } else {
                            sender_name = item.getSender();
                        }
                    }
                } else if (mThreadMessage.getThreadType() == 0) {
                    // A solo thread has one peer, so the thread's own number is used rather than
                    // the message sender.
                    String number = mThreadMessage.getSoloNumber();
                    String friendName = mApplication.getMessageBusiness().getFriendName(number);
                    if (!TextUtils.isEmpty(friendName)) sender_name = friendName;
                }
            } else if (item.getDirection() == ReengMessageConstant.Direction.send) {
                // Messages sent by the user show the current account's name when it has one.
                ReengAccount reengAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
                if (reengAccount != null && !TextUtils.isEmpty(reengAccount.getName())) {
                    sender_name = reengAccount.getName();
                }
            }
        } catch (Exception e) {
        }
        return sender_name;
    }

    /**
     * The thread parameter hides the field of the same name, and the type is read from the field;
     * setViewholderData passes that same field, so both refer to one thread. Room messages with no
     * sender number take the sender's avatar or the officer avatar for the thread, and room
     * members use the larger thumbnail size.
     */
    protected void setFriendAvatar(final CircleImageView avatarView,
                                   final ReengMessage message, final ThreadMessage mThreadMessage) {
        if (mThreadMessage == null || message == null || mContext == null)
            return;
        int mAvatarSize = (int) mContext.getResources().getDimension(R.dimen.avatar_small_size);
        final String number = message.getSender();
        PhoneNumber phoneNumber = mApplication.getContactBusiness()
                .getPhoneNumberFromNumber(message.getSender());
        // thread types: 1 group, 2 official account, 3 room
        int type = this.mThreadMessage.getThreadType();
        if (type == 2) {
            mApplication.getAvatarBusiness().setOfficialThreadAvatar(avatarView,
                    mAvatarSize, mThreadMessage.getServerId(), null, false);
        } else if (type == 3) {
            if (TextUtils.isEmpty(number)) {
                String avatarUrl;
                if (!TextUtils.isEmpty(message.getSenderAvatar()))
                    avatarUrl = message.getSenderAvatar();
                else
                    avatarUrl = mApplication.getOfficerBusiness().getOfficerAvatarByServerId(mThreadMessage.getServerId());
                mApplication.getAvatarBusiness().setOfficialThreadAvatar(avatarView,
                        avatarUrl, mAvatarSize);
            } else {
                //set avatar for room member
                int mAvatarThumbSize = (int) mContext.getResources().getDimension(R.dimen.avatar_thumbnail_size);
                mApplication.getAvatarBusiness().setMemberRoomChatAvatar(
                        avatarView, null, message.getSender(), message.getSenderName(),
                        phoneNumber, mAvatarThumbSize, message.getSenderAvatar());
            }
        } else if (type == 1) {
            if (phoneNumber != null) {
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(avatarView, null, phoneNumber, mAvatarSize);
            } else {
                mApplication.getAvatarBusiness().setUnknownNumberAvatarGroup(avatarView,
                        null, number, message.getSenderAvatar(), mAvatarSize);
            }
        } else {
            if (phoneNumber != null) {
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(avatarView, null, phoneNumber, mAvatarSize);
            } else if (mThreadMessage.isStranger()) {
                mApplication.getAvatarBusiness().setStrangerAvatar(
                        avatarView, null, mThreadMessage.getStrangerPhoneNumber(), message.getSender(),
                        message.getSender(), null, mAvatarSize);
            } else {
                mApplication.getAvatarBusiness().setUnknownNumberAvatar(avatarView, null, number,
                        mAvatarSize);
            }
        }
        // A listener is set on every bind so a recycled avatar never keeps the previous row's
        // handler; official threads and senders with no number get a handler that only logs.
        if (type == 2 || TextUtils.isEmpty(number)) {
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "khong lam gi");
                }
            });
        } else {
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMessageInteractionListener != null)
                        mMessageInteractionListener.onFriendAvatarClick(number, message.getSenderName());
                }
            });
        }
    }


    /**
     * Matches case-insensitively and bolds the first match only: for "Hello World" and "wor", the
     * index is 6 and characters 6 to 9 become bold.
     */
    private void setTitleTextView(TextView tv, String originTxt, String searchTerm) {
        if (TextUtils.isEmpty(originTxt)) return;
        if (TextUtils.isEmpty(searchTerm)) {
            tv.setText(originTxt);
            return;
        }

        int lengthString = searchTerm.length();
        int startIndex = originTxt.toLowerCase().indexOf(searchTerm.toLowerCase());

        // Lowercasing can change string length, so the span end is checked against the original
        // text before it is applied.
        if (startIndex < 0 || (startIndex + lengthString) > originTxt.length()) return;

        Spannable boldSpannable = new SpannableStringBuilder(originTxt);
        boldSpannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + lengthString, 0);
        tv.setText(boldSpannable);
    }

    private static class ViewHolder {
        private TextView tvName, tvLastTime, tvContent;
        private CircleImageView imvAvatar;
    }

    public interface SearchMessageClickListener {
        void onFriendAvatarClick(String number, String senderName);
    }
}
