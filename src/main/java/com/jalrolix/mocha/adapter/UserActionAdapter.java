/*
 * Binds a list of UserInfo to OnMediaUserLikeHolder rows, one row per user. The holder receives
 * the listener when it is created, so presses inside a row reach the listener without this adapter
 * handling them. The list is shared with the caller and swapped by setListUser, which needs a
 * following notify before the view changes.
 */
package com.jalrolix.mocha.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.holder.onmedia.OnMediaUserLikeHolder;

import java.util.ArrayList;

/**
 * List of the users who liked or shared a post, each with a chat button.
 */
public class UserActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = UserActionAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private final FeedUserInteractionListener mListener;
    /**
     * May be null, which shows no rows.
     */
    private ArrayList<UserInfo> mListUser;

    public UserActionAdapter(ApplicationController application, ArrayList<UserInfo> listUser,
                             FeedUserInteractionListener listener) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mListUser = listUser;
        this.mListener = listener;
    }

    public void setListUser(ArrayList<UserInfo> listUser) {
        this.mListUser = listUser;
    }

    @Override
    public int getItemCount() {
        return mListUser == null ? 0 : mListUser.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnMediaUserLikeHolder(mLayoutInflater.inflate(R.layout.holder_onmedia_user_like, parent, false),
                mApplication, mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OnMediaUserLikeHolder) holder).setElement(mListUser.get(position));
    }

    /**
     * Both callbacks take the UserInfo the action concerns; the holder decides which one a press
     * triggers.
     */
    public interface FeedUserInteractionListener {
        void onChatClick(UserInfo userInfo);

        void navigateToProfile(UserInfo userInfo);
    }
}
