/*
 * Adapts the top section of the home tab, mapping each model class to its own holder: profile
 * header, banner slider, feature grid, announcements, a banner ad and the account card.
 * getItemViewType decides by the item's class and onCreateViewHolder builds the holder.
 * onBindViewHolder binds the item and, for the ad row, asks the ad helper to show its ad. Creating
 * an ad holder starts an ad load whose callback refreshes the whole list, and that refresh binds
 * the ad row again through the helper. Announcement holders have their handler removed when they
 * are detached from the window.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.helper.ads.AdsVideoHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.tab_home.holder.AnnouncementHomeHolder;
import com.jalrolix.mocha.module.tab_home.holder.FeatureHolder;
import com.jalrolix.mocha.module.tab_home.holder.HeaderProfileHolder;
import com.jalrolix.mocha.module.tab_home.holder.LoyaltyHomeHolder;
import com.jalrolix.mocha.module.tab_home.holder.LoyaltyHomeV2ViewHolder;
import com.jalrolix.mocha.module.tab_home.holder.SlideBannerHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.Feature;
import com.jalrolix.mocha.module.tab_home.model.HeaderProfile;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.model.SlideBanner;
import com.welromex.adslib.AdsHelper;

public class HeaderAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    /**
     * View type codes; TYPE_ACCOUNT is public while the others are package-private.
     */
    final int TYPE_HEADER_PROFILE = 1;
    final int TYPE_SLIDE_BANNER = 2;
    final int TYPE_FEATURE = 3;
    final int TYPE_ANNOUNCEMENT = 4;
    final int TYPE_ADS = 5;
    public static final int TYPE_ACCOUNT = 6;

    /**
     * Both listeners are handed to holders when they are created, so setListener and
     * setListenerScrollView must be called before the first layout to reach them.
     */
    private TabHomeListener.OnAdapterClick mListener;
    private TabHomeListener.OnScrollView mListenerScroll;
    /**
     * Stored with its concrete activity type and handed to the holders and to AdsHelper.
     */
    private BaseSlidingFragmentActivity activity;
    /**
     * Null until the first ad holder is created, and replaced by a new helper every time another
     * ad holder is created.
     */
    private AdsHelper adsHelper;
    private boolean isEmptyData = false;

    private AbsInterface.OnSCHomeListener onItemListener;
    private LoyaltyHomeHolder.AccountHomeClickListener accountHomeClickListener;

    public HeaderAdapter(BaseSlidingFragmentActivity activity, LoyaltyHomeHolder.AccountHomeClickListener accountHomeClickListener, AbsInterface.OnSCHomeListener onItemListener) {
        super(activity);
        this.activity = activity;
        this.accountHomeClickListener = accountHomeClickListener;
        this.onItemListener = onItemListener;
    }

    public void setListener(TabHomeListener.OnAdapterClick mListener) {
        this.mListener = mListener;
    }

    public void setListenerScrollView(TabHomeListener.OnScrollView listenerScrollView) {
        this.mListenerScroll = listenerScrollView;
    }


    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        // The checks run in this order, so an item that is an instance of more than one listed
        // class gets the first match.
        if (object instanceof SlideBanner) {
            return TYPE_SLIDE_BANNER;
        } else if (object instanceof Feature) {
            return TYPE_FEATURE;
        } else if (object instanceof HeaderProfile) {
            return TYPE_HEADER_PROFILE;
        } else if (object instanceof AnnouncementHome) {
            return TYPE_ANNOUNCEMENT;
        }else if (object instanceof HomeContent) {
            return TYPE_ADS;
        }else if (object instanceof AccountHomeModel) {
            return TYPE_ACCOUNT;
        }
        // An unknown class gets -1, which onCreateViewHolder turns into the empty holder.
        return -1;
}

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER_PROFILE:
                return new HeaderProfileHolder(layoutInflater.inflate(R.layout.holder_tab_home_header_profile, parent, false), activity, mListener);
            case TYPE_SLIDE_BANNER:
                return new SlideBannerHolder(layoutInflater.inflate(R.layout.holder_tab_home_slide_banner, parent, false), activity, mListener, true);
            case TYPE_FEATURE:
                return new FeatureHolder(layoutInflater.inflate(R.layout.holder_tab_home_feature, parent, false), activity, mListener, mListenerScroll);
            case TYPE_ANNOUNCEMENT:
                return new AnnouncementHomeHolder(layoutInflater.inflate(R.layout.holder_tab_home_announcement, parent, false), activity, mListener);
            case TYPE_ADS:
                // Starts a new ad load each time an ad holder is created, not once per adapter.
                loadAds();
                return new AdsVideoHolder(layoutInflater.inflate(R.layout.holder_ads_banner_home, parent, false));
            case TYPE_ACCOUNT:
                return new LoyaltyHomeV2ViewHolder(layoutInflater.inflate(R.layout.item_home_loyalty_v2, parent, false), activity, accountHomeClickListener);
        }

        return new EmptyHolder(layoutInflater, parent);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
        // getItemViewType is evaluated again here. Only a row whose item is a HomeContact passes
        // this check, and only that type was built as an AdsVideoHolder, so the cast matches.
        if (getItemViewType(position) == TYPE_ADS) {
            AdsVideoHolder adsHolder = (AdsVideoHolder) holder;
            // The helper is null only if no ad holder has been created yet. The onAdShow callback
            // calls notifyDataSetChanged, which binds this row again and calls showAd once more.
            if (adsHelper != null) {
                if (adsHolder.getLayoutAds() != null) {
                    adsHelper.showAd(adsHolder.getLayoutAds());
                }
            }
        }
    }


    private void loadAds() {
        adsHelper = new AdsHelper(activity);
        // The ad unit ID is read from remote config under this key at each load.
        String id = FirebaseRemoteConfig.getInstance().getString("ADS_BANNER_HOME_2");
        adsHelper.init(id, AdSize.BANNER, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                // Redraws every row, not just the ad row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Called on every detach, including when the row simply scrolls out of view.
        if (holder instanceof AnnouncementHomeHolder) {
            ((AnnouncementHomeHolder)holder).onRemoveHandler();
        }
    }
}
