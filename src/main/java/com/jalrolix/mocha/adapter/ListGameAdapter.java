/*
 * Binds a list of web game entries into a RecyclerView. setListGame replaces the backing list, and
 * getItemCount and onBindViewHolder read from it. Each GameHolder fills two text views and sets a
 * click handler that hands the game's link, with the activity, to UrlConfigHelper. setListGame
 * does not refresh the view itself, so the caller notifies the adapter after replacing the list.
 */
package com.jalrolix.mocha.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.database.model.GameHTML5Info;
import com.jalrolix.mocha.helper.UrlConfigHelper;

import java.util.ArrayList;

/**
 * List of web games: title and description of each; a press opens the game in the web view.
 */
public class ListGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ListGameAdapter.class.getSimpleName();

    /**
     * The activity is kept because the click handler uses it twice: to get the UrlConfigHelper
     * instance and as the host passed to gotoWebView.
     */
    private final BaseSlidingFragmentActivity mActivity;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<GameHTML5Info> mListGame = new ArrayList<>();

    public ListGameAdapter(BaseSlidingFragmentActivity activity) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
    }

    public void setListGame(ArrayList<GameHTML5Info> listGame) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null. A
        // non-null list is kept by reference, so the caller's later changes show here after a
        // notify.
        this.mListGame = listGame == null ? new ArrayList<GameHTML5Info>() : listGame;
    }

    @Override
    public int getItemCount() {
        return mListGame.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new GameHolder(mLayoutInflater.inflate(R.layout.holder_game_model, parent, false));
    }

    /**
     * The cast to GameHolder is sound because onCreateViewHolder only ever builds GameHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GameHolder) holder).bind(mListGame.get(position));
    }

    private class GameHolder extends RecyclerView.ViewHolder {
        private final TextView mTvTitle;
        private final TextView mTvDes;

        GameHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tvTitle);
            mTvDes = itemView.findViewById(R.id.tvDes);
        }

        void bind(final GameHTML5Info game) {
            mTvTitle.setText(game.getTitle());
            mTvDes.setText(game.getDesc());
            // The listener is set again on every bind so a recycled row opens the game it now
            // shows, not the one it was first bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlConfigHelper.getInstance(mActivity).gotoWebView(mActivity, game.getLink());
                }
            });
        }
    }
}
