/*
 * Shows one nearby stranger: the name, the name of the song they listen to, and an avatar. The
 * application's avatar helper draws the avatar from the poster's jid and last avatar at the small
 * avatar size. The row click is wired once in the constructor and reads the entry stored by the
 * latest setElement, so it acts on the current item of a recycled row.
 */
package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.listeners.StrangerMusicInteractionListener;

/**
 * Row of a stranger near the user: avatar, name and the song the stranger listens to. A click on
 * the row opens the stranger.
 */
public class StrangerAroundHolder extends BaseViewHolder {
    private static final String TAG = StrangerAroundHolder.class.getSimpleName();

    private final Context mContext;
    private final StrangerMusicInteractionListener mListener;
    private final ImageView mImgAvatar;
    private final TextView mTvwAvatar;
    private final TextView mTvwName;
    private final TextView mTvwInfo;
    private final int mSizeAvatar;
    private StrangerMusic mEntry;

    public StrangerAroundHolder(View itemView, Context context, StrangerMusicInteractionListener listener) {
        super(itemView);
        this.mContext = context;
        this.mListener = listener;
        mImgAvatar = itemView.findViewById(R.id.holder_avatar);
        mTvwAvatar = itemView.findViewById(R.id.holder_avatar_text);
        mTvwName = itemView.findViewById(R.id.holder_name);
        mTvwInfo = itemView.findViewById(R.id.holder_info);
        // The avatar size is read from resources once per holder and truncated from the float
        // dimension to whole pixels.
        mSizeAvatar = (int) context.getResources().getDimension(R.dimen.avatar_small_size);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the first bind, or when there is no listener, are ignored.
                if (mListener != null && mEntry != null) mListener.onClickPoster(mEntry);
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        // The cast expects a StrangerMusic. Another type throws ClassCastException, and null fails
        // as soon as the name is read.
        mEntry = (StrangerMusic) obj;
        mTvwName.setText(mEntry.getPosterName());
        // A stranger with no song gets an empty info line, which also clears a title left by a
        // recycled row.
        mTvwInfo.setText(mEntry.getSongModel() == null ? "" : mEntry.getSongModel().getName());
        ApplicationController app = (ApplicationController) mContext.getApplicationContext();
        app.getAvatarBusiness().setUnknownNumberAvatarGroup(mImgAvatar, mTvwAvatar,
                mEntry.getPosterJid(), mEntry.getPosterLastAvatar(), mSizeAvatar);
    }
}
