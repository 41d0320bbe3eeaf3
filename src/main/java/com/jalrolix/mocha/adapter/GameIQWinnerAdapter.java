/*
 * Shows the winners of an IQ game, one row per UserInfo. onBindViewHolder gives the listener,
 * position and winner to the BaseViewHolder click setup and then fills the row through setElement.
 * The list is held by reference and may be null, in which case no rows show.
 */
package com.jalrolix.mocha.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * Winners of an IQ game: avatar, name and prize of each; a click on one goes to the listener.
 */
public class GameIQWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = GameIQWinnerAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<UserInfo> mListWinner;
    private RecyclerClickListener mListener;

    public GameIQWinnerAdapter(ArrayList<UserInfo> listWinner, ApplicationController application) {
        this.mListWinner = listWinner;
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
    }

    public void setListWinner(ArrayList<UserInfo> listWinner) {
        // Swaps the list without a notify call, so the caller must notify the adapter for the
        // change to appear.
        this.mListWinner = listWinner;
    }

    public void setListener(RecyclerClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mListWinner == null ? 0 : mListWinner.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WinnerHolder(mLayoutInflater.inflate(R.layout.holder_winner_gameiq, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinnerHolder winnerHolder = (WinnerHolder) holder;
        // Set on every bind, so a listener given later through setListener reaches rows that
        // already exist.
        winnerHolder.setRecyclerClickListener(mListener);
        winnerHolder.setViewClick(position, mListWinner.get(position));
        winnerHolder.setElement(mListWinner.get(position));
    }

    private class WinnerHolder extends BaseViewHolder {
        private final ImageView mImgAvatar;
        private final TextView mTvAvatar;
        private final TextView mTvName;
        private final TextView mTvPrize;
        private final int mSize;

        WinnerHolder(View itemView) {
            super(itemView);
            mImgAvatar = itemView.findViewById(R.id.imgAvatar);
            mTvAvatar = itemView.findViewById(R.id.tvAvatar);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvPrize = itemView.findViewById(R.id.tvPrize);
            // The size comes from the application's resources rather than the row's, as a pixel
            // dimension cut down to int.
            mSize = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
        }

        @Override
        public void setElement(Object obj) {
            // Every list entry must be a non-null UserInfo.
            UserInfo user = (UserInfo) obj;
            // Shows the name, or the msisdn when the name is null or empty.
            mTvName.setText(TextUtils.isEmpty(user.getName()) ? user.getMsisdn() : user.getName());
            mTvPrize.setText(user.getPrize());
            mApplication.getAvatarBusiness().setUnknownNumberAvatarGroup(mImgAvatar, mTvAvatar,
                    user.getMsisdn(), user.getAvatar(), mSize);
        }
    }
}
