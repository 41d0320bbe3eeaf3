/*
 * Shows a music room between a stranger who posted a song and, if there is one, the person who
 * accepted. Three click areas are wired once in the constructor: the poster side, the acceptor
 * side and the play frame. Each reads the entry stored by the latest setElement. hasAcceptor
 * decides both what the acceptor side shows and what its click does, so display and action match.
 * setLayoutParams lets the adapter size the parts, and it sets the avatar size that later binds
 * use.
 */
package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.listeners.StrangerMusicInteractionListener;

/**
 * Row of a music room with a stranger: the poster, the song and, once someone joined, the
 * acceptor. Without an acceptor a click on that side accepts the invitation; the star marks a
 * star room.
 */
public class StrangerMusicHolder extends BaseViewHolder {
    private static final String TAG = StrangerMusicHolder.class.getSimpleName();

    private final Context mContext;
    private final StrangerMusicInteractionListener mListener;
    private final ImageView mImgPoster;
    private final TextView mTvwPosterName;
    private final ImageView mImgAcceptor;
    private final TextView mTvwAcceptorName;
    private final TextView mTvwSong;
    private final ImageView mImgStar;
    private final View mLayoutPoster;
    private final View mLayoutAcceptor;
    private final View mFrameLayout;
    private final TextView mTvwAvatarText;
    private StrangerMusic mEntry;
    /**
     * Not final because setLayoutParams replaces the resource value with the adapter's size. The
     * new size takes effect at the next setElement.
     */
    private int mSizeAvatar;

    public StrangerMusicHolder(View itemView, Context context, StrangerMusicInteractionListener listener) {
        super(itemView);
        this.mContext = context;
        this.mListener = listener;
        mImgPoster = itemView.findViewById(R.id.stranger_music_poster_avatar_img);
        mTvwPosterName = itemView.findViewById(R.id.stranger_music_poster_name);
        mImgAcceptor = itemView.findViewById(R.id.stranger_music_acceptor_avatar_img);
        mTvwAcceptorName = itemView.findViewById(R.id.stranger_music_acceptor_name);
        mTvwSong = itemView.findViewById(R.id.stranger_music_song_singer_name);
        mImgStar = itemView.findViewById(R.id.stranger_music_star_icon);
        mLayoutPoster = itemView.findViewById(R.id.stranger_music_poster_layout);
        mLayoutAcceptor = itemView.findViewById(R.id.stranger_music_acceptor_layout);
        mFrameLayout = itemView.findViewById(R.id.stranger_music_frame_layout);
        // The row has no initials label, so the avatar loader writes them into a detached view.
        mTvwAvatarText = new TextView(context);
        mSizeAvatar = (int) context.getResources().getDimension(R.dimen.avatar_small_size);
        mLayoutPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mEntry != null) mListener.onClickPoster(mEntry);
            }
        });
        mLayoutAcceptor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null || mEntry == null) return;
                // A room someone already joined opens the acceptor. An open room sends the accept
                // action instead.
                if (hasAcceptor()) {
                    mListener.onClickAcceptor(mEntry);
                } else {
                    mListener.onClickAccept(mEntry);
                }
            }
        });
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mEntry != null) mListener.onClickListen(mEntry);
            }
        });
    }

    /**
     * An empty jid counts as no acceptor just like null. For example, an acceptor jid of "" shows
     * the accept label and makes the click accept.
     */
    private boolean hasAcceptor() {
        return mEntry != null && mEntry.getAcceptorJid() != null && !mEntry.getAcceptorJid().isEmpty();
    }

    @Override
    public void setElement(Object obj) {
        mEntry = (StrangerMusic) obj;
        ApplicationController app = (ApplicationController) mContext.getApplicationContext();
        mTvwPosterName.setText(mEntry.getPosterName());
        app.getAvatarBusiness().setUnknownNumberAvatarGroup(mImgPoster, mTvwAvatarText,
                mEntry.getPosterJid(), mEntry.getPosterLastAvatar(), mSizeAvatar);
        if (mEntry.getSongModel() != null) {
            // Shown as "song - singer". With no song the line is cleared, so a recycled row does
            // not keep an old title.
            mTvwSong.setText(mEntry.getSongModel().getName() + " - " + mEntry.getSongModel().getSinger());
        } else {
            mTvwSong.setText("");
        }
        if (hasAcceptor()) {
            mTvwAcceptorName.setText(mEntry.getAcceptorName());
            app.getAvatarBusiness().setUnknownNumberAvatarGroup(mImgAcceptor, mTvwAvatarText,
                    mEntry.getAcceptorJid(), mEntry.getAcceptorLastAvatar(), mSizeAvatar);
        } else {
            // The acceptor slot becomes an accept prompt with the default avatar colour, replacing
            // any avatar a recycled row had loaded.
            mTvwAcceptorName.setText(R.string.accept);
            mImgAcceptor.setImageResource(R.color.v5_avatar_default);
        }
        // Set on every bind, because a recycled row may come from a star room.
        mImgStar.setVisibility(mEntry.isStarRoom() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sizes the row from the adapter's measures so that every row of the list has the same shape.
     */
    public void setLayoutParams(int holderHeight, int contentMargin, int headphoneWidth, int starHeight,
                                int fraHeight, int fraWidth, int starMargin, int sizeAvatar) {
        mSizeAvatar = sizeAvatar;
        // Both avatars are square, with each side equal to the row height.
        setSize(mImgPoster, holderHeight, holderHeight);
        setSize(mImgAcceptor, holderHeight, holderHeight);
        setSize(mFrameLayout, fraWidth, fraHeight);
        setSize(mImgStar, starHeight, starHeight);
        // The top margin is applied only when the star's layout params support margins; otherwise
        // it is skipped.
        if (mImgStar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) mImgStar.getLayoutParams()).topMargin = starMargin;
        }
        // Vertical padding is half the side margin. For example, a margin of 16 gives 16 left and
        // right and 8 top and bottom.
        itemView.setPadding(contentMargin, contentMargin / 2, contentMargin, contentMargin / 2);
        // The song line may be at most twice the headphone width.
        mTvwSong.setMaxWidth(headphoneWidth * 2);
    }

    private void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params is left unsized rather than given new params.
        if (params == null) return;
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
