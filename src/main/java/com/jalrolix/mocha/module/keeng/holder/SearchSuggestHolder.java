/*
 * Shows one search suggestion row and turns taps into navigation. bind stores the SearchModel and
 * fills the suggestion text and a thumbnail chosen by the item's type; it also replaces the
 * SearchSuggestListener on every call. A tap on the row passes the stored item to that listener.
 * clickSearchSuggest routes the stored item straight to a screen on a TabKeengActivity, first
 * converting the SearchModel to the model that screen expects. The context given to the
 * constructor is used both for that cast and for loading drawables.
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
import com.jalrolix.mocha.module.keeng.interfaces.SearchSuggestListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.keeng.network.http.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.utils.KeengSearchHelper;

public class SearchSuggestHolder extends BaseHolder {
    Context context;
    SearchModel item;
    String keySearch;
    SearchSuggestListener searchSuggestListener;

    TextView key;
    ImageView image;

    public SearchSuggestHolder(View view, Context context) {
        super(view);
        this.context = context;
        // R here is the imported butterknife.R, while the image id and the drawables name
        // com.mytel.myid.R explicitly.
        key = (TextView) view.findViewById(R.id.text);
        image = (ImageView) view.findViewById(com.mytel.myid.R.id.image);
        // The listener is read at click time, so one set later by setSearchSuggestListener or bind
        // still applies; with none set, the tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchSuggestListener != null) {
                    searchSuggestListener.clickSuggest(item);
                }
            }
        });
    }

    public void setSearchSuggestListener(SearchSuggestListener searchSuggestListener) {
        this.searchSuggestListener = searchSuggestListener;
    }

    /**
     * Does nothing without an item or when the context is not a TabKeengActivity; types not listed
     * below are ignored.
     */
    void clickSearchSuggest() {
        if (item == null) return;
        if (context instanceof TabKeengActivity) {
            TabKeengActivity activity = (TabKeengActivity) context;
            AllModel media;
            switch (item.getType()) {
                case 0:
                    // Type 0 opens tab 143 with the converted full name under KEY_SEARCH, but only
                    // when the full name is non-empty and SearchHelper.convertQuery leaves more
                    // than one character.
                    if (!TextUtils.isEmpty(item.getFullName()) && SearchHelper.convertQuery(item.getFullName()).length() > 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("KEY_SEARCH", KeengSearchHelper.convertKeySearch(item.getFullName()));
                        activity.goNextTab(143, bundle);
                    }
                    break;
                case 2:
                    // For types 1, 2 and 3, a null conversion result skips navigation; type 3 also
                    // sets the media's source to 2 before playing it.
                    media = ConvertHelper.convertSearchDataToMedia(item);
                    if (media != null) {
                        activity.gotoAlbumDetail(media);
                    }
                    break;

                case 3:
                    media = ConvertHelper.convertSearchDataToMedia(item);
                    if (media != null) {
                        media.setSource(2);
                        activity.setMediaToPlayVideo(media);
                    }
                    break;
                case 1:
                    media = ConvertHelper.convertSearchDataToMedia(item);
                    if (media != null) {
                        activity.setMediaToPlaySong(media);
                    }
                    break;
                case 20:
                    // Playlist and singer conversions are passed on without a null check, and the
                    // singer conversion uses the search image domain from UrlConfigHelper.
                    activity.gotoPlaylistDetail(ConvertHelper.convertSearchDataToPlaylist(item));
                    break;
                case 4:
                    activity.gotoSingerDetail(ConvertHelper.convertToSinger(item, UrlConfigHelper.getInstance(context).getDomainImageSearch()));
                    break;
            }

        }
    }

    public void bind(SearchModel item, String keySearch, String domainImage, SearchSuggestListener searchSuggestListener) {
        this.item = item;
        this.keySearch = keySearch;
        this.searchSuggestListener = searchSuggestListener;
        // Hides the image and clears the key's compound drawables first, so a recycled row drops
        // the previous suggestion's thumbnail and lossless icon.
        key.setText(item.getKeyCoincide());
        image.setVisibility(View.GONE);
        key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        switch (item.getType()) {
            case 0:
                image.setImageResource(com.mytel.myid.R.drawable.mn_setting_schedule);
                image.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Remote thumbnails are built by joining domainImage with the item's image path,
                // while type 0 uses a local drawable instead.
                ImageBusiness.setAvatar(domainImage + item.image, image);
                image.setVisibility(View.VISIBLE);
                break;
            case 1:
                ImageBusiness.setSong(domainImage + item.image, image, getAdapterPosition());
                image.setVisibility(View.VISIBLE);
                // The lossless icon is drawn at the end of the text, using the constructor's
                // context to load the drawable.
                if (item.isLossless())
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(com.mytel.myid.R.drawable.ic_lossless), null);
                break;
            case 2:
                ImageBusiness.setAlbum(domainImage + item.image, image, getAdapterPosition());
                image.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageBusiness.setVideo(domainImage + item.image, image, getAdapterPosition());
                image.setVisibility(View.VISIBLE);
                break;
            default:
                image.setVisibility(View.GONE);
                break;
        }
    }
}
