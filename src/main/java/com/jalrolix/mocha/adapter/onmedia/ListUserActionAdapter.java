/*
 * Shows users as small circular avatars from item_avatar_mini, one row per UserInfo. The
 * constructor caches the resources, the inflater, AvatarBusiness and the avatar size in pixels,
 * all taken from the application. On each bind the inner holder uses them to build an avatar URL,
 * then hands that URL to AvatarBusiness.setAvatarOnMedia together with the user's msisdn and name.
 * Tapping an avatar reports the bound UserInfo to the OnMediaHolderListener.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ListUserActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ListUserActionAdapter.class.getSimpleName();

    /**
     * Starts as an empty list so getItemCount works before setListUserInfo is called.
     */
    private ArrayList<UserInfo> listUserInfo = new ArrayList<>();
    private ApplicationController mApp;
    private Resources mRes;
    private OnMediaHolderListener listener;
    private AvatarBusiness mAvatarBusiness;
    private int sizeAvatar;
    private LayoutInflater mLayoutInflater;

    public ListUserActionAdapter(ApplicationController application) {
        this.mApp = application;
        mRes = mApp.getResources();
        mLayoutInflater = (LayoutInflater) mApp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAvatarBusiness = mApp.getAvatarBusiness();
        // getDimension returns pixels as a float and the cast truncates it, e.g. 31.5 becomes 31.
        // The same size is used both to build the URL and to draw the avatar.
        this.sizeAvatar = (int) application.getResources().getDimension(R.dimen.avatar_thumbnail_mini_size);
    }

    public void setListener(OnMediaHolderListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must refresh it.
     */
    public void setListUserInfo(ArrayList<UserInfo> listUserInfo) {
        this.listUserInfo = listUserInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.item_avatar_mini, parent, false);
        return new ViewUserActionHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfo userInfo = listUserInfo.get(position);
        ((ViewUserActionHolder) holder).setElement(userInfo);
    }

    @Override
    public int getItemCount() {
        return listUserInfo.size();
    }

    /**
     * Non-static, so it can reach the adapter's avatar business, avatar size and listener.
     */
    class ViewUserActionHolder extends BaseViewHolder {
        private View mViewAvatar;
        private CircleImageView mImgAvatar;
        private TextView mTvwAvatar;

        public ViewUserActionHolder(View itemView) {
            super(itemView);
            mViewAvatar = itemView.findViewById(R.id.layout_avatar_mini);
            mImgAvatar = (CircleImageView) itemView.findViewById(R.id.img_onmedia_avatar_mini);
            mTvwAvatar = (TextView) itemView.findViewById(R.id.tvw_onmedia_avatar_mini);
        }

        @Override
        public void setElement(final Object element) {
            final UserInfo userInfo = (UserInfo) element;
            String avatarUrl = "";
            // An empty avatar or the value "0" skips the URL lookup and leaves avatarUrl empty;
            // the msisdn and name are still passed on.
            if (!TextUtils.isEmpty(userInfo.getAvatar()) && !"0".equals(userInfo.getAvatar())) {
                avatarUrl = mAvatarBusiness.getAvatarUrl(userInfo.getAvatar(), userInfo.getMsisdn(), sizeAvatar);
            }
            Log.i(TAG, "url avatar: " + avatarUrl);
            mAvatarBusiness.setAvatarOnMedia(
                    mImgAvatar,
                    mTvwAvatar,
                    avatarUrl,
                    userInfo.getMsisdn(),
                    userInfo.getName(),
                    sizeAvatar);
            // A new click listener is set on every bind, so a reused view reports the user it
            // currently shows. The adapter's listener is read at click time, so setListener also
            // affects rows bound earlier, and a null listener makes the tap do nothing.
            mViewAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClickUser(userInfo);
                }
            });
        }
    }
}
