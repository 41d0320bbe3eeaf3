/*
 * Binds one song row in a music picker: the constructor looks up the title, singer, thumbnail and
 * label views, and setElement fills them from a Song.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Song;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class SelectMusicHolder extends BaseViewHolder {
    private Context mContext;
    private ApplicationController mApplication;
    private Song entry;
    private ImageView mImgThumb;
    private TextView mTvwTitle;
    private TextView mTvwSinger;
    private TextView mTvwMonopoly;

    public SelectMusicHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        mTvwTitle = (TextView) view.findViewById(R.id.title);
        mTvwSinger = (TextView) view.findViewById(com.mytel.myid.R.id.singer);
        mImgThumb = (ImageView) view.findViewById(com.mytel.myid.R.id.image_thumnail);
        mTvwMonopoly = (TextView) view.findViewById(com.mytel.myid.R.id.song_monopoly);
    }

    @Override
    public void setElement(Object object) {
        entry = (Song) object;
        mTvwTitle.setText(entry.getName());
        // The singer text is cleared rather than filled, so a reused row never keeps a previous
        // song's singer.
        mTvwSinger.setText("");
        // The thumbnail is set through the application's avatar helper from the song's avatar
        // value.
        mApplication.getAvatarBusiness().setSongAvatar(mImgThumb, entry.getAvatar());
        // The monopoly label is hidden on every bind.
        mTvwMonopoly.setVisibility(View.GONE);
    }
}
