/*
 * Fills a song row from either a MediaModel or a SearchQuery. Both branches set the title, the
 * singer and the image URL, and only a MediaModel can show the exclusive badge. The cover is then
 * loaded with Glide from whichever URL the branch picked.
 */
package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.listeners.ClickListener;

/**
 * Row of a song list, for a song (MediaModel) or a search result (SearchQuery): cover, title and
 * singer, and the exclusive badge for exclusive songs.
 */
public class SongHolder extends BaseViewHolder {
    private static final String TAG = SongHolder.class.getSimpleName();

    private final Context mContext;
    private final ClickListener.IconListener mCallBack;
    private final ImageView mImgThumb;
    private final TextView mTvwTitle;
    private final TextView mTvwSinger;
    private final View mViewMonopoly;

    public SongHolder(View itemView, Context context, ClickListener.IconListener callBack) {
        super(itemView);
        this.mContext = context;
        this.mCallBack = callBack;
        mImgThumb = itemView.findViewById(R.id.image_thumnail);
        mTvwTitle = itemView.findViewById(R.id.title);
        mTvwSinger = itemView.findViewById(R.id.singer);
        mViewMonopoly = itemView.findViewById(R.id.song_monopoly);
    }

    @Override
    public void setElement(Object obj) {
        // Stays null for any other item type. Glide is then still called with null, while the
        // title, singer and badge keep what the recycled row showed before.
        String image = null;
        if (obj instanceof MediaModel) {
            MediaModel song = (MediaModel) obj;
            mTvwTitle.setText(song.getName());
            mTvwSinger.setText(song.getSinger());
            mViewMonopoly.setVisibility(song.isMonopoly() ? View.VISIBLE : View.GONE);
            image = song.getImage();
        } else if (obj instanceof SearchQuery) {
            SearchQuery query = (SearchQuery) obj;
            mTvwTitle.setText(query.getFullName());
            mTvwSinger.setText(query.getFullSinger());
            // Search results never show the badge. It is hidden explicitly because a recycled row
            // may have shown it for an exclusive song.
            mViewMonopoly.setVisibility(View.GONE);
            image = query.getImage();
        }
        // Loading after both branches means each bind starts a new Glide request into this
        // ImageView, replacing the request of the previous item.
        Glide.with(mContext).load(image).into(mImgThumb);
    }
}
