/*
 * Binds a song row from either a SearchQuery result or a MediaModel top-song entry, filling the
 * name, the singer and a thumbnail through the app's avatar business. Any element that is not a
 * SearchQuery is cast to MediaModel, so another type throws ClassCastException. The row gets a
 * click listener with an empty body, so clicks on it are consumed and do nothing.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class MusicTogetherHolder extends BaseViewHolder {
    private RoundedImageView mImgThumb;
    private AppCompatTextView mTvwSongName;
    private AppCompatTextView mTvwSongSinger;

    public MusicTogetherHolder(View itemView) {
        super(itemView);
        mImgThumb = itemView.findViewById(R.id.iv_thumb);
        mTvwSongName = itemView.findViewById(R.id.tv_name);
        mTvwSongSinger = itemView.findViewById(R.id.tv_author);
    }

    @Override
    public void setElement(Object element) {
        if (element instanceof SearchQuery) {
            setViewSearchSong((SearchQuery) element);
        } else {
            setViewTopSong((MediaModel) element);
        }

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void setViewTopSong(MediaModel element) {
        MediaModel media = element;
        mTvwSongName.setText(media.getName());
        // A null singer becomes an empty string, so a recycled row does not keep the previous
        // singer.
        if (media.getSinger() != null)
            mTvwSongSinger.setText(media.getSinger());
        else
            mTvwSongSinger.setText("");

        ApplicationController.self().getAvatarBusiness().setSongAvatar(mImgThumb, media.getImage());
    }

    private void setViewSearchSong(SearchQuery element) {
        SearchQuery searchQuery = element;
        mTvwSongName.setText(searchQuery.getFullName());
        if (searchQuery.getFullSinger() != null)
            mTvwSongSinger.setText(searchQuery.getFullSinger());
        else
            mTvwSongSinger.setText("");
        // The full image path is the domain and the relative image joined as-is, with no separator
        // added.
        String imgDomain = UrlConfigHelper.getInstance(ApplicationController.self()).getDomainImageKeeng();
        String imagePath = null;
        // The path is built only when both parts are non-empty; otherwise null is passed to
        // setSongAvatar.
        if (!TextUtils.isEmpty(searchQuery.getImage()) && !TextUtils.isEmpty(imgDomain)) {
            imagePath = imgDomain + searchQuery.getImage();
        }
        ApplicationController.self().getAvatarBusiness().setSongAvatar(mImgThumb, imagePath);
    }
}
