/*
 * Shows one search suggestion row and acts when it is tapped. bind stores the SearchModel and the
 * query text, hides all four type images and clears the title drawable, then shows the singer line
 * and the one image that matches the item's type code. A tap runs clickSearchSuggest, which acts
 * only after bind has run and only when the context is a TabKeengActivity. It hides the keyboard,
 * converts the item according to the same type code, hands the result to the activity, and then
 * saves a query to the search history.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.jalrolix.mocha.helper.SearchHelper;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.http.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.utils.KeengSearchHelper;
import com.jalrolix.mocha.module.keeng.utils.Utilities;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class SearchSuggestNewHolder extends BaseHolder {
    TextView tvTitle;
    Context context;
    /**
     * Stays null until bind runs, so taps on an unbound row are ignored.
     */
    SearchModel item;
    TextView tvSinger;
    ImageView imageSong;
    ImageView imageAlbum;
    ImageView imageVideo;
    CircleImageView imageSinger;
    /**
     * Query text given to bind. It is saved to the search history after an open, and skipped when
     * empty.
     */
    String keySearch;

    public SearchSuggestNewHolder(View view, Context context) {
        super(view);
        this.context = context;
        tvTitle = view.findViewById(R.id.title);
        tvSinger = view.findViewById(com.mytel.myid.R.id.singer);
        imageSong = view.findViewById(com.mytel.myid.R.id.image_song);
        imageAlbum = view.findViewById(com.mytel.myid.R.id.image_album);
        imageVideo = view.findViewById(com.mytel.myid.R.id.image_video);
        imageSinger = view.findViewById(com.mytel.myid.R.id.image_singer);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSearchSuggest();
            }
        });
    }

    /**
     * Every branch except type 0 saves keySearch. Type 0 saves the item's own full name instead
     * and opens a search tab with it. A type code with no case only hides the keyboard.
     */
    void clickSearchSuggest() {
        if (item == null) return;
        // The navigation methods used below belong to TabKeengActivity, so with any other context
        // a tap does nothing, not even hide the keyboard.
        if (context instanceof TabKeengActivity) {
            TabKeengActivity tabKeengActivity = (TabKeengActivity) context;
            Utilities.hideKeyboard(tabKeengActivity.getCurrentFocus(), tabKeengActivity, "SearchSuggestHolder");
            switch (item.getType()) {
                case 4:
                    //open singer detail
                    Topic singer = ConvertHelper.convertToSinger(item, UrlConfigHelper.getInstance(context).getDomainImageSearch());
                    tabKeengActivity.gotoSingerDetail(singer);
                    if (!TextUtils.isEmpty(keySearch))
                        KeengSearchHelper.addKeySearch(context, keySearch);
                    break;
                case 1:
                    //get song and open play song
                    AllModel song = ConvertHelper.convertSearchDataToMedia(item);
                    // A null conversion result skips both the opening and the history save.
                    if (song != null) {
                        tabKeengActivity.setMediaToPlaySong(song);
                        if (!TextUtils.isEmpty(keySearch))
                            KeengSearchHelper.addKeySearch(context, keySearch);
                    }
                    break;
                case 2:
                    //get album and open album detail
                    AllModel album = ConvertHelper.convertSearchDataToMedia(item);
                    if (album != null) {
                        tabKeengActivity.gotoAlbumDetail(album);
                        if (!TextUtils.isEmpty(keySearch))
                            KeengSearchHelper.addKeySearch(context, keySearch);
                    }
                    break;
                case 3:
                    AllModel videoModel = ConvertHelper.convertSearchDataToMedia(item);
                    if (videoModel != null) {
                        // Only this video path sets the source on the converted model before
                        // handing it over.
                        videoModel.setSource(2);
                        tabKeengActivity.setMediaToPlayVideo(videoModel);
                        if (!TextUtils.isEmpty(keySearch))
                            KeengSearchHelper.addKeySearch(context, keySearch);
                    }
                    break;
                case 0:
                    // Needs a non-empty name whose converted query is longer than one character.
                    // For example, a name that converts to a single character opens nothing and is
                    // not saved.
                    if (!TextUtils.isEmpty(item.getFullName()) && SearchHelper.convertQuery(item.getFullName()).length() > 1) {
                        KeengSearchHelper.addKeySearch(context, item.getFullName());
                        Bundle mBundle = new Bundle();
                        // The bundle carries the converted form of the name, while the history
                        // above stores the raw name.
                        mBundle.putSerializable("KEY_SEARCH", KeengSearchHelper.convertKeySearch(item.getFullName()));
                        tabKeengActivity.goNextTab(143, mBundle);
                    }
                    break;
                //open playlist detail
                case 20:
                    // The playlist result is passed on without the null check used by the other
                    // media branches.
                    PlayListModel playlist = ConvertHelper.convertSearchDataToPlaylist(item);
                    tabKeengActivity.gotoPlaylistDetail(playlist);
                    if (!TextUtils.isEmpty(keySearch))
                        KeengSearchHelper.addKeySearch(context, keySearch);
                    break;
            }
        }
    }

    /**
     * Must run before a tap can act, because it sets item and keySearch. Here userInfo and item
     * refer to the same object.
     */
    public void bind(SearchModel userInfo, String keySearch, String keengImgDomain) {
        this.item = userInfo;
        this.keySearch = keySearch;
        tvTitle.setText(item.getFullName());
        if (!TextUtils.isEmpty(item.getFullSinger())) {
            tvSinger.setText(item.getFullSinger());
            tvSinger.setVisibility(View.VISIBLE);
        } else {
            tvSinger.setVisibility(View.GONE);
        }
        // Rows are reused for other types, so every image is hidden and the drawable cleared
        // first. Only the branch below then shows one image.
        imageSong.setVisibility(View.GONE);
        imageAlbum.setVisibility(View.GONE);
        imageVideo.setVisibility(View.GONE);
        imageSinger.setVisibility(View.GONE);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        switch (userInfo.getType()) {
            case 4:
                // Hides the singer text even if the check above just showed it.
                tvSinger.setVisibility(View.GONE);
                // Each image URL is keengImgDomain followed directly by the item's image field,
                // with no separator added.
                ImageBusiness.setAvatarSingerHome(keengImgDomain + userInfo.image, imageSinger, getAdapterPosition());
                imageSinger.setVisibility(View.VISIBLE);
                break;
            case 1:
                ImageBusiness.setSong(keengImgDomain + userInfo.image, imageSong, getAdapterPosition());
                imageSong.setVisibility(View.VISIBLE);
                break;
            case 2:
                ImageBusiness.setAlbum(keengImgDomain + userInfo.image, imageAlbum, getAdapterPosition());
                imageAlbum.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageBusiness.setVideo(keengImgDomain + userInfo.image, imageVideo, getAdapterPosition());
                imageVideo.setVisibility(View.VISIBLE);
                break;
            case 0:
                ImageBusiness.setAlbum(keengImgDomain + userInfo.image, imageSong, getAdapterPosition());
                imageSong.setVisibility(View.VISIBLE);
                break;
        }
    }
}
