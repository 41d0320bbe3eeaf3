/*
 * Shows one MediaModel as a row with title, singer and thumbnail, and forwards clicks to an
 * optional IconListener. initHolder inflates and tags the row. setElemnts stores the entry and
 * calls setHolderSong, which applies the highlight colour from the hilight flag, so setHilight
 * must come first. setViewVideo switches the row to a two-line title with no singer.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.holder.AbsContentHolder;
import com.jalrolix.mocha.listeners.ClickListener;

public class OnMediaSongItemHolder extends AbsContentHolder implements View.OnClickListener {
    private static final String TAG = OnMediaSongItemHolder.class.getSimpleName();
    private Context mContext;
    private TextView mTvwSong, mTvwSinger;
    private ImageView mImgThumb;
    private ClickListener.IconListener mCallBack;
    private Object entry;
    /**
     * Self-reference used as the row's view tag.
     */
    private OnMediaSongItemHolder mHolder;
    private boolean hilight;
    private Resources mRes;

    public OnMediaSongItemHolder(Context context) {
        this.mContext = context;
        mRes = this.mContext.getResources();
        mHolder = this;
    }

    /**
     * Only this constructor sets a callback; rows built with the other one ignore clicks.
     */
    public OnMediaSongItemHolder(Context context, ClickListener.IconListener listener) {
        this.mContext = context;
        mRes = this.mContext.getResources();
        mCallBack = listener;
        mHolder = this;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.holder_onmedia_song_item, parent, false);
        mTvwSong = (TextView) v.findViewById(R.id.tvw_name_song);
        mTvwSinger = (TextView) v.findViewById(R.id.tvw_name_singer);
        mImgThumb = (ImageView) v.findViewById(R.id.img_thumb);
        v.setTag(mHolder);
        setConvertView(v);
    }

    @Override
    public void setElemnts(Object entry) {
        // Kept so onClick reports the most recently bound item.
        this.entry = entry;
        MediaModel item = (MediaModel) entry;
        setHolderSong(item);
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view, the last bound entry and the fixed code 1023 to the callback.
        if (mCallBack != null)
            this.mCallBack.onIconClickListener(v, entry, 1023);
    }

    /**
     * Nothing in setHolderSong restores the line limit or singer visibility, so the row stays in
     * this layout across later binds.
     */
    public void setViewVideo() {
        mTvwSong.setMaxLines(2);
        mTvwSinger.setVisibility(View.GONE);
    }

    public void setHolderSong(MediaModel song) {
        mTvwSong.setText(song.getName());
        // Highlighted rows use bg_mocha for the title; others use text_song_name.
        if(isHilight()) {
            mTvwSong.setTextColor(ContextCompat.getColor(mContext, R.color.bg_mocha));
        } else {
            mTvwSong.setTextColor(ContextCompat.getColor(mContext, R.color.text_song_name));
        }
        // A null singer clears the text so a previous item's singer doesn't remain.
        if (song.getSinger() != null) {
            mTvwSinger.setText(song.getSinger());
        } else {
            mTvwSinger.setText("");
        }
        // Without an image URL the thumbnail shows the bg_onmedia_content_item colour instead of a
        // picture.
        if (song.getImage() != null)
            ((ApplicationController) mContext.getApplicationContext()).getAvatarBusiness().
                    setSongAvatar(mImgThumb, song.getImage());
        else
            mImgThumb.setImageResource(R.color.bg_onmedia_content_item);
    }

    public boolean isHilight() {
        return hilight;
    }

    public void setHilight(boolean hilight) {
        this.hilight = hilight;
    }
}
