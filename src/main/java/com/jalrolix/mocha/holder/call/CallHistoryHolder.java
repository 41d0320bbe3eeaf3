package com.jalrolix.mocha.holder.call;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.CallHistoryAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Utilities;

/**
 * Row for one call history entry: a name and avatar chosen by contact lookup, a call direction and
 * type label, a repeat count and call and video actions. setNameWidth should be called before
 * setElement, since the name width is read while drawing.
 */
public class CallHistoryHolder extends BaseViewHolder implements View.OnClickListener {
    private static final String TAG = CallHistoryHolder.class.getSimpleName();
    private ImageView mImgStatus;
    private CircleImageView mImgAvatar;
    private TextView mTvwName;
    private TextView mTvwCallType;
    private TextView mTvwTime;
    private TextView mTvwAvatar;
    private TextView mTvwCount;
    private ImageView mImgActionVideo;
    private ImageView mImgActionCall;
    /**
     * Decides whether the video action is shown and whether the name gains icVideoWidth of extra
     * room.
     */
    private boolean isEnableVideo = false;// is reeng user
    /**
     * Total width available to the name; drawHistoryDetail subtracts the count label from it and
     * adds the video icon width back when that icon is hidden.
     */
    private int nameWidth;
    private int icVideoWidth = 0;

    private CallHistoryAdapter.HolderHistoryListener mListener;
    private Context mContext;
    private Resources mRes;
    private CallHistory mCallHistory;

    public CallHistoryHolder(View convertView, Context context, CallHistoryAdapter.HolderHistoryListener listener) {
        super(convertView);
        this.mContext = context;
        this.mListener = listener;
        mRes = context.getResources();
        mImgAvatar = (CircleImageView) convertView.findViewById(R.id.holder_call_history_avatar);
        mTvwAvatar = (TextView) convertView.findViewById(R.id.holder_call_history_avatar_text);
        mTvwName = (TextView) convertView.findViewById(R.id.holder_call_history_name);
        mTvwCallType = (TextView) convertView.findViewById(R.id.holder_call_history_type);
        mTvwCount = (TextView) convertView.findViewById(R.id.holder_call_history_count);
        mTvwTime = (TextView) convertView.findViewById(R.id.holder_call_history_time);
        mImgStatus = (ImageView) convertView.findViewById(R.id.holder_call_history_status);
        mImgActionVideo = (ImageView) convertView.findViewById(R.id.holder_call_history_action_video);
        mImgActionCall = (ImageView) convertView.findViewById(R.id.holder_call_history_action_call);
    }

    @Override
    public void setElement(Object obj) {
        // obj must be a CallHistory, or the cast throws. The avatar and name are drawn first
        // because they set isEnableVideo, which drawHistoryDetail reads.
        mCallHistory = (CallHistory) obj;
        drawAvatarAndName();
        drawHistoryDetail();

        // Listeners are set again on each bind so the one listener dispatches against the current
        // mCallHistory of a recycled row.
        mImgActionCall.setOnClickListener(this);
        mImgActionVideo.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Taps do nothing when no listener was given.
        if (mListener != null) {
            if (v.getId() == R.id.holder_call_history_action_call) {
                mListener.onActionCall(mCallHistory);
            } else if (v.getId() == R.id.holder_call_history_action_video) {
                mListener.onActionVideo(mCallHistory);
            }
        }
    }

    public void setNameWidth(int nameWidth) {
        this.nameWidth = nameWidth;
    }

    /**
     * Looks up the number in three places in turn: saved contacts, then known strangers, then an
     * unsaved non-contact entry. The first match sets the name, the avatar and whether video is
     * allowed.
     */
    private void drawAvatarAndName() {
        ApplicationController mApplication = (ApplicationController) mContext.getApplicationContext();
        ContactBusiness mContactBusiness = mApplication.getContactBusiness();
        AvatarBusiness mAvatarBusiness = mApplication.getAvatarBusiness();

        int mAvatarSize = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
        icVideoWidth = (int) mApplication.getResources().getDimension(R.dimen.call_div_video);
        PhoneNumber opponent = mContactBusiness.getPhoneNumberFromNumber(mCallHistory.getFriendNumber());
        if (opponent != null) {
            mAvatarBusiness.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, opponent, mAvatarSize);
            mTvwName.setText(opponent.getName());
            isEnableVideo = opponent.isReeng();
        } else {
            StrangerPhoneNumber stranger = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(mCallHistory.getFriendNumber());
            if (stranger != null) {
                // When a stranger has no saved name, a masked phone number is shown in place of an
                // empty name.
                if (TextUtils.isEmpty(stranger.getFriendName())) {
                    mTvwName.setText(Utilities.hidenPhoneNumber(stranger.getPhoneNumber()));
                } else {
                    mTvwName.setText(stranger.getFriendName());
                }
                mAvatarBusiness.setStrangerAvatar(mImgAvatar, mTvwAvatar, stranger,
                        stranger.getPhoneNumber(), null, null, mAvatarSize);
                // Strangers never get the video action, whatever their other state.
                isEnableVideo = false;
            } else {
                // With no contact or stranger match, the raw number is the name. The non-contact
                // lookup may return null, which still gets an avatar but no video action.
                mTvwName.setText(mCallHistory.getFriendNumber());
                NonContact nonContact =mApplication.getContactBusiness().getExistNonContact(mCallHistory.getFriendNumber());
                mAvatarBusiness.setUnknownNumberAvatar(mImgAvatar, mTvwAvatar,nonContact , mCallHistory.getFriendNumber(), mAvatarSize);
                isEnableVideo = (nonContact !=null && nonContact.isReeng());
            }
        }
    }

    private void drawHistoryDetail() {
        String callType = "";
        // call state 3: missed; 2, 4, 5: outgoing; otherwise incoming
        if (mCallHistory.getCallState() == 3) {
            mImgStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_miss_mini);
            callType = mRes.getString(R.string.call_state_miss_call);
        } else if (mCallHistory.getCallState() == 2
                || mCallHistory.getCallState() == 5
                || mCallHistory.getCallState() == 4) {
            mImgStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_out_going_mini);
            if (mCallHistory.getCallType() == 2) {
                callType = mRes.getString(R.string.call_state_mocha_out);
            } else if (mCallHistory.getCallType() == 3) {
                callType = mRes.getString(R.string.call_state_mocha_video);
            } else {
                callType = mRes.getString(R.string.call_state_mocha);
            }
        } else {
            mImgStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_in_coming_mini);
            if (mCallHistory.getCallType() == 2) {
                callType = mRes.getString(R.string.call_state_mocha_in);
            } else if (mCallHistory.getCallType() == 3) {
                callType = mRes.getString(R.string.call_state_mocha_video);
            } else {
                callType = mRes.getString(R.string.call_state_mocha);
            }
        }

        // Missed calls tint the status icon, the time and the type label red; every other state
        // uses the normal text colour.
        if (mCallHistory.getCallState() == 3) {
            mImgStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.red));
            mTvwTime.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            mTvwCallType.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            mImgStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.text_last_message));
            mTvwTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_last_message));
            mTvwCallType.setTextColor(ContextCompat.getColor(mContext, R.color.text_last_message));
        }
        if (isEnableVideo) {
            mImgActionVideo.setVisibility(View.VISIBLE);
        } else {
            mImgActionVideo.setVisibility(View.GONE);
        }

        mTvwCallType.setText(callType);
        int countWith = 0;
        // The count label only appears for two or more grouped calls, e.g. "(3)". It is measured
        // unconstrained here because it may not be laid out yet.
        if (mCallHistory.getCount() > 1) {
            mTvwCount.setVisibility(View.VISIBLE);
            mTvwCount.setText(String.format("(%d)", mCallHistory.getCount()));
            mTvwCount.measure(0, 0);
            countWith = mTvwCount.getMeasuredWidth();
        } else {
            mTvwCount.setVisibility(View.GONE);
        }
        // Subtracting here makes countWith negative when there is no count, widening the name.
        // Example: nameWidth 300, count 40 wide, video icon 48 hidden gives 300 - (40 - 48) = 308.
        if (!isEnableVideo) {
            countWith -= icVideoWidth;
        }
        mTvwName.setMaxWidth(nameWidth - countWith);
        mTvwTime.setText(TimeHelper.formatTimeCall(mContext.getResources(), mCallHistory.getCallTime()));
    }

}
