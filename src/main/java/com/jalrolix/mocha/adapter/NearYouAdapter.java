/*
 * Shows StrangerMusic entries in a RecyclerView, one NearYouHolder per entry with the poster's
 * avatar, name and song name. Each bind sets two click targets: the avatar area calls
 * onClickPoster and the rest of the row calls onClickListen, both with the same entry. The data
 * list is shared by reference and may be null, in which case no rows show. setDatas swaps the list
 * without notifying.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StrangerMusic;

import java.util.ArrayList;

/**
 * People near the user who listen to music: avatar, name and song of each. A press on the avatar
 * opens the person, a press on the song listens along.
 */
public class NearYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = NearYouAdapter.class.getSimpleName();

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final NearYouInterface mListener;
    /**
     * Avatar size in pixels, read once from a dimension resource and truncated to int, then used
     * for every avatar request.
     */
    private final int mSizeAvatar;
    private ArrayList<StrangerMusic> mDatas;

    public NearYouAdapter(Context context, ArrayList<StrangerMusic> datas, NearYouInterface listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.mListener = listener;
        this.mSizeAvatar = (int) context.getResources().getDimension(R.dimen.avatar_small_size);
    }

    public void setDatas(ArrayList<StrangerMusic> datas) {
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NearYouHolder(mLayoutInflater.inflate(R.layout.holder_stranger_arround, parent, false));
    }

    /**
     * The cast to NearYouHolder holds because onCreateViewHolder creates nothing else.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NearYouHolder) holder).bind(mDatas.get(position));
    }

    private class NearYouHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAvatar;
        private final TextView mTvwAvatar;
        private final TextView mTvwName;
        private final TextView mTvwInfo;
        /**
         * Wraps the avatar image and its text view. It gets its own click handler, so presses
         * there are taken by it rather than by the row.
         */
        private final View mLayoutAvatar;

        NearYouHolder(View itemView) {
            super(itemView);
            mImgAvatar = itemView.findViewById(R.id.holder_avatar);
            mTvwAvatar = itemView.findViewById(R.id.holder_avatar_text);
            mTvwName = itemView.findViewById(R.id.holder_name);
            mTvwInfo = itemView.findViewById(R.id.holder_info);
            mLayoutAvatar = itemView.findViewById(R.id.holder_layout_avatar);
        }

        void bind(final StrangerMusic entry) {
            mTvwName.setText(entry.getPosterName());
            // An entry without a song model shows empty text instead of throwing.
            mTvwInfo.setText(entry.getSongModel() == null ? "" : entry.getSongModel().getName());
            // The avatar helper is reached through the application object obtained from the
            // context.
            ApplicationController app = (ApplicationController) mContext.getApplicationContext();
            // The poster's jid, last avatar value and the fixed size are passed to the avatar
            // helper together with both the image and the text view.
            app.getAvatarBusiness().setUnknownNumberAvatarGroup(mImgAvatar, mTvwAvatar,
                    entry.getPosterJid(), entry.getPosterLastAvatar(), mSizeAvatar);
            // Both listeners are set again on each bind so a recycled holder reports the entry it
            // now shows.
            mLayoutAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onClickPoster(entry);
                }
            });
            // The row's own listener takes presses anywhere outside the avatar area, which has its
            // own handler.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onClickListen(entry);
                }
            });
        }
    }

    public interface NearYouInterface {
        void onClickPoster(StrangerMusic strangerMusic);

        void onClickListen(StrangerMusic strangerMusic);
    }
}
