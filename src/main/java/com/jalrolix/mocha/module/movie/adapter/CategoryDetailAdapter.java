/*
 * Fills a category grid that mixes movies, watched movies and String items that mark banner-ad
 * slots. A movie's view type depends both on its class and on the category id of the current tab
 * info. Creating an ad holder starts a banner load through AdsHelper, and the load callback
 * refreshes the whole list. Binding an ad row then shows the helper's ad in the holder's layout.
 * Call setTabInfo, setWidthItem and setListener before holders are created, because their values
 * are copied into each holder when it is built.
 */
package com.jalrolix.mocha.module.movie.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.helper.ads.AdsVideoHolder;
import com.jalrolix.mocha.listeners.OnClickContentMovie;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tabMovie.SubtabInfo;
import com.jalrolix.mocha.module.movie.viewholder.MovieDetailHolder;
import com.jalrolix.mocha.util.Log;
import com.welromex.adslib.AdsHelper;

public class CategoryDetailAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_MOVIE_LIKED = 2;
    private static final int TYPE_MOVIE_WATCHED = 3;
    private static final int TYPE_ADS = 4;
    private OnClickContentMovie listener;
    private int widthItem;
    private SubtabInfo tabInfo;
    /**
     * Holds the helper from the most recent loadAds call; it stays null until the first ad holder
     * is created, which is why the bind step checks it.
     */
    AdsHelper adsHelper;

    public CategoryDetailAdapter(Activity activity) {
        super(activity);
    }

    public void setTabInfo(SubtabInfo tabInfo) {
        this.tabInfo = tabInfo;
    }

    public void setWidthItem(int widthItem) {
        this.widthItem = widthItem;
    }

    public void setListener(OnClickContentMovie listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof Movie) {
            // With no tab info, every Movie uses the normal layout.
            if (tabInfo != null) {
                // Category ids "-7" and "-8" both map to the liked layout and "-4" maps to the
                // watched layout; any other id falls through to TYPE_NORMAL.
                if ("-7".equals(tabInfo.getCategoryId())) {
                    return TYPE_MOVIE_LIKED;
                } else if ("-8".equals(tabInfo.getCategoryId())) {
                    return TYPE_MOVIE_LIKED;
                } else if ("-4".equals(tabInfo.getCategoryId())) {
                    return TYPE_MOVIE_WATCHED;
                }
            }
            return TYPE_NORMAL;
        } else if (object instanceof MovieWatched) {
            return TYPE_MOVIE_WATCHED;
        }  else if (object instanceof String) {
            return TYPE_ADS;
        } else {
            return -1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new MovieDetailHolder(layoutInflater.inflate(R.layout.holder_grid_movie_v2, parent, false), activity, listener, widthItem).setShowPoster(true);
        } else if (viewType == TYPE_MOVIE_LIKED) {
            // The holder gets the tab's category id, or null when no tab info is set.
            return new MovieDetailHolder(layoutInflater.inflate(R.layout.holder_grid_movie_liked_v2, parent, false), activity, listener, widthItem).setCateIdSubTab(tabInfo != null ? tabInfo.getCategoryId() : null);
        } else if (viewType == TYPE_MOVIE_WATCHED) {
            return new MovieDetailHolder(layoutInflater.inflate(R.layout.holder_grid_movie_watched_v2, parent, false), activity, listener, widthItem);
        } else if (viewType == TYPE_ADS) {
            // Runs each time an ad holder is created and replaces adsHelper with a new instance,
            // so bound ad rows use the latest helper.
            loadAds();
            return new AdsVideoHolder(layoutInflater.inflate(R.layout.holder_ads_banner, parent, false));
        } else {
            return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object object = getItem(position);
        Log.d(TAG, "onBindViewHolder position:" + position
                + ", item: " + object);
        holder.bindData(object, position);

        // The ad step runs after bindData and recomputes the type for this position, so only ad
        // rows are cast to AdsVideoHolder.
        if (getItemViewType(position) == TYPE_ADS) {
            AdsVideoHolder adsVideoHolder = (AdsVideoHolder) holder;
            // Skipped when no helper exists yet or the holder has no ad layout.
            if (adsHelper != null && adsVideoHolder.getLayoutAds() != null) {
                adsHelper.showAd(adsVideoHolder.getLayoutAds());
            }
        }
    }

    private void loadAds() {
        adsHelper = new AdsHelper(activity);
        // The ad unit id comes from the Remote Config key "ADS_BANNER_MOVIE_2".
        String id = FirebaseRemoteConfig.getInstance().getString("ADS_BANNER_MOVIE_2");
        adsHelper.init(id, AdSize.BANNER, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                // Rebinds every row, so ad rows reach showAd again with the helper that reported
                // the ad.
                notifyDataSetChanged();
            }
        });
    }
}
