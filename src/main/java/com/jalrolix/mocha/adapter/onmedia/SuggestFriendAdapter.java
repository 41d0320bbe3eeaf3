/*
 * Shows suggested users in a RecyclerView, one item_suggest_friend row per entry, bound through an
 * inner holder that loads the avatar and sets up a follow or chat button. Clicks on the button and
 * on the avatar area go to the listener from setListener, which may be unset. Pressing the button
 * while the user is not yet added sets the add friend flag on the model and switches the button to
 * the chat look at once. Because the flag is kept on the model, a later bind shows the same state.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.OnMediaHolderListener;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class SuggestFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SuggestFriendAdapter.class.getSimpleName();
    /**
     * Starts as an empty list so getItemCount and binding work before setListUserInfo is called.
     */
    private ArrayList<UserInfo> listUserInfo = new ArrayList<>();
    private ApplicationController mApp;
    private Resources mRes;
    private OnMediaHolderListener listener;
    private LayoutInflater mLayoutInflater;
    private AvatarBusiness mAvatarBusiness;
    /**
     * Pixel size from the avatar_small_size dimension, truncated to an int. It is used both to
     * build the avatar URL and to set the avatar on the view.
     */
    private int sizeAvatar;

    public SuggestFriendAdapter(ApplicationController mApplication) {
        this.mApp = mApplication;
        mRes = mApp.getResources();
        mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mAvatarBusiness = mApplication.getAvatarBusiness();
        sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
    }

    public void setListener(OnMediaHolderListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the reference without notifying the RecyclerView, so the caller must refresh the
     * adapter for the change to show.
     */
    public void setListUserInfo(ArrayList<UserInfo> listUserInfo) {
        this.listUserInfo = listUserInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.item_suggest_friend, parent, false);
        return new ViewSuggestFriendHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfo user = listUserInfo.get(position);
        ViewSuggestFriendHolder viewSuggestFriendHolder = (ViewSuggestFriendHolder) holder;
        viewSuggestFriendHolder.setElement(user);
    }

    @Override
    public int getItemCount() {
        return listUserInfo.size();
    }

    /**
     * The holder is an inner class, so it reads the adapter's listener, resources and avatar
     * helper directly. Because the listener is read at click time, a listener set after binding
     * still receives clicks.
     */
    class ViewSuggestFriendHolder extends BaseViewHolder {
        private View mViewAvatar;
        private CircleImageView mImgAvatar;
        private TextView mTvwAvatar;
        private Button mBtnAddFriend;

        public ViewSuggestFriendHolder(View view) {
            super(view);
            mViewAvatar = view.findViewById(R.id.layout_avatar);
            mImgAvatar = (CircleImageView) view.findViewById(R.id.img_onmedia_avatar);
            mTvwAvatar = (TextView) view.findViewById(R.id.tvw_onmedia_avatar);
            mBtnAddFriend = (Button) view.findViewById(R.id.btn_add_friend);
        }

        @Override
        public void setElement(final Object object) {
            final UserInfo userInfo = (UserInfo) object;
            String urlAvatar = "";
            // An empty avatar value or the value "0" is treated as no avatar. Any other value is
            // turned into a URL from the avatar, the number and the size.
            if (TextUtils.isEmpty(userInfo.getAvatar()) || "0".equals(userInfo.getAvatar())) {// no avatar set
                urlAvatar = "";
            } else {
                urlAvatar = mAvatarBusiness.getAvatarUrl(userInfo.getAvatar(),
                        userInfo.getMsisdn(), sizeAvatar);
            }
            Log.i(TAG, "url avatar: " + urlAvatar);
            mAvatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar,
                    urlAvatar, userInfo.getMsisdn(), userInfo.getName(), sizeAvatar);


            // The added flag decides the look: green with the chat text when set, purple with the
            // follow text when not. Both branches set background and text, so a recycled row never
            // keeps the previous user's state.
            if (userInfo.isAddFriend()){
                mBtnAddFriend.setBackgroundResource(R.drawable.selector_rec_green);
                mBtnAddFriend.setText(mRes.getString(R.string.chat));
            } else {
                mBtnAddFriend.setBackgroundResource(R.drawable.selector_rec_purple);
                mBtnAddFriend.setText(mRes.getString(R.string.contact_follow_none));
            }
            // A new click listener is set on each bind so it captures this row's userInfo. The
            // listener is told first, so it sees isAddFriend as it was before the press.
            mBtnAddFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onClickSuggestFriend(userInfo);
                    }
                    // Only the first press changes the flag and the button. Later presses only
                    // notify the listener.
                    if (!userInfo.isAddFriend()){
                        userInfo.setAddFriend(true);
                        mBtnAddFriend.setBackgroundResource(R.drawable.selector_rec_green);
                        mBtnAddFriend.setText(mRes.getString(R.string.chat));
                    }
                }
            });
            // The whole avatar area, not just the image, opens the user through the listener when
            // one is set.
            mViewAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onClickUser(userInfo);
                    }
                }
            });

        }


    }
}
