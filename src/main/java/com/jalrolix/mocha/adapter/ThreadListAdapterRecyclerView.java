/*
 * Adapts a mixed list for a RecyclerView: ThreadMessage entries get a data-bound ThreadHolder, and
 * any other object gets an empty-layout BaseViewHolder. Both share BaseViewHolder's routing of
 * clicks to the RecyclerClickListener. The pin and select-mode flags are read in
 * ThreadHolder.setElement on every bind, so after changing them the caller must notify the adapter
 * to repaint the visible rows. Thread names, contacts and avatars come from the business objects
 * of the ApplicationController.
 */
package com.jalrolix.mocha.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.HolderThreadLayoutBinding;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.welromex.adslib.AdsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * List of chat threads: avatar, name, last message, its time and the unread count. In select mode
 * every row shows a check box; pinned threads show the pin when the list asks for it. Entries that
 * are not threads get an empty row.
 */
public class ThreadListAdapterRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ThreadListAdapterRecyclerView.class.getSimpleName();
    /**
     * getItemViewType picks the type from the item's class, and only these two values are ever
     * returned, so onCreateViewHolder needs only the thread case and a fallback.
     */
    private static final int TYPE_THREAD = 1;
    private static final int TYPE_OTHER = 2;

    private final BaseSlidingFragmentActivity mActivity;
    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private final int mType;
    private final ClickListener.IconListener mCallBack;
    /**
     * Never null after a setter runs, because both setThreadList overloads substitute an empty
     * list for null.
     */
    private ArrayList<Object> mThreadList = new ArrayList<>();
    private RecyclerClickListener mRecyclerClickListener;
    private boolean isShowIconPin;
    private boolean isSelectMode;
    private AdsHelper mAdsHelper;

    public ThreadListAdapterRecyclerView(BaseSlidingFragmentActivity activity, int type, ClickListener.IconListener callBack) {
        this.mActivity = activity;
        this.mApplication = (ApplicationController) activity.getApplicationContext();
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.mType = type;
        this.mCallBack = callBack;
    }

    public void setThreadList(ArrayList<Object> threadList) {
        // Keeps the caller's own list, so the caller's later edits appear after a notify; the List
        // overload copies instead.
        this.mThreadList = threadList == null ? new ArrayList<Object>() : threadList;
    }

    public void setThreadList(List<? extends Object> threadList) {
        // Copies into a new ArrayList<Object> because a list of some subtype cannot be stored in
        // an ArrayList<Object> field as it is.
        this.mThreadList = threadList == null ? new ArrayList<Object>() : new ArrayList<Object>(threadList);
    }

    public void setShowIconPin(boolean showIconPin) {
        this.isShowIconPin = showIconPin;
    }

    public void setSelectMode(boolean selectMode) {
        this.isSelectMode = selectMode;
    }

    public void setAdsHelper(AdsHelper adsHelper) {
        this.mAdsHelper = adsHelper;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    public Object getItem(int position) {
        return mThreadList.get(position);
    }

    @Override
    public int getItemCount() {
        return mThreadList == null ? 0 : mThreadList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [thread, other object, thread] yields the types 1, 2, 1.
        return getItem(position) instanceof ThreadMessage ? TYPE_THREAD : TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == TYPE_THREAD) {
            holder = new ThreadHolder(HolderThreadLayoutBinding.inflate(mLayoutInflater, parent, false));
        } else {
            holder = new BaseViewHolder(mLayoutInflater.inflate(R.layout.holder_empty, parent, false));
        }
        // Set at creation and again on every bind, so a listener installed after the holders exist
        // still reaches reused rows.
        holder.setRecyclerClickListener(mRecyclerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.setRecyclerClickListener(mRecyclerClickListener);
        // Position and item are refreshed on every bind because a reused holder would otherwise
        // report the row it showed before.
        viewHolder.setViewClick(position, getItem(position));
        viewHolder.setElement(getItem(position));
    }

    private class ThreadHolder extends BaseViewHolder {
        private final HolderThreadLayoutBinding mBinding;
        private final int mAvatarSize;

        ThreadHolder(HolderThreadLayoutBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // Resolved once per holder from the dimension resource and truncated to whole pixels
            // for the avatar loaders.
            this.mAvatarSize = (int) mActivity.getResources().getDimension(R.dimen.avatar_small_size);
        }

        @Override
        public void setElement(Object obj) {
            ThreadMessage thread = (ThreadMessage) obj;
            Resources res = mActivity.getResources();
            mBinding.threadName.setText(mApplication.getMessageBusiness().getThreadName(thread));
            // A draft takes precedence as the preview text; only when there is none is the newest
            // message, the last element of the message list, used instead.
            String lastContent = thread.getDraftMessage();
            if (TextUtils.isEmpty(lastContent) && thread.getAllMessages() != null && !thread.getAllMessages().isEmpty()) {
                ReengMessage last = thread.getAllMessages().get(thread.getAllMessages().size() - 1);
                lastContent = last.getContent();
            }
            // A null preview is turned into empty text, so a reused row never keeps another
            // thread's content.
            mBinding.threadLastContent.setText(lastContent == null ? "" : lastContent);
            // A time of zero or less means there is no last message yet; the text is cleared
            // rather than left from a previous binding.
            if (thread.getTimeOfLast() > 0) {
                mBinding.threadLastTime.setText(TimeHelper.formatCommonTime(thread.getTimeOfLast(),
                        System.currentTimeMillis(), res));
            } else {
                mBinding.threadLastTime.setText("");
            }
            int unread = thread.getNumOfUnreadMessage();
            mBinding.threadNumberUnreadLl.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // Caps the badge text: 150 unread shows "99+" and 7 shows "7"; the text is set even
            // while the badge is hidden.
            mBinding.threadNumberUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // The pin appears only when the list allows pins and this thread carries the last-pin
            // flag.
            mBinding.ivIconPin.setVisibility(isShowIconPin && thread.isLastPin() ? View.VISIBLE : View.GONE);
            mBinding.holderCheckboxLayout.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
            mBinding.holderCheckbox.setSelected(thread.isChecked());
            // The row highlight needs select mode as well as the check, so checked flags left
            // outside select mode do not highlight the row.
            mBinding.rlRoot.setSelected(isSelectMode && thread.isChecked());
            // These markers are hidden on every bind, so this list never shows the type, song,
            // video, status or mute icons.
            mBinding.threadHolderType.setVisibility(View.GONE);
            mBinding.threadSongIc.setVisibility(View.GONE);
            mBinding.threadWatchVideo.setVisibility(View.GONE);
            mBinding.threadLastStatus.setVisibility(View.GONE);
            mBinding.ivOffNotify.setVisibility(View.GONE);
            // Type 0 is the one-to-one case keyed by a single number; every other type draws a
            // group avatar and hides the letter text.
            if (thread.getThreadType() == ThreadMessageConstantType.SOLO) {
                mBinding.contactAvatarText.setVisibility(View.VISIBLE);
                // A number found in the contacts gets that contact's avatar; otherwise the avatar
                // is built from the number alone.
                PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(thread.getSoloNumber());
                if (phoneNumber != null) {
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(mBinding.ivThreadInfo,
                            mBinding.contactAvatarText, phoneNumber, mAvatarSize);
                } else {
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(mBinding.ivThreadInfo,
                            mBinding.contactAvatarText, thread.getSoloNumber(), mAvatarSize);
                }
            } else {
                mBinding.contactAvatarText.setVisibility(View.GONE);
                mApplication.getAvatarBusiness().setGroupThreadAvatar(mBinding.ivThreadInfo, thread);
            }
        }
    }

    /**
     * Thread types as the thread list keeps them.
     */
    private static final class ThreadMessageConstantType {
        /**
         * Compared against getThreadType; every other value falls into the group branch.
         */
        static final int SOLO = 0;
    }
}
