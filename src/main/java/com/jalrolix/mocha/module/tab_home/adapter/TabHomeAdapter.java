/*
 * Builds the home tab's mixed RecyclerView. The base adapter holds plain objects; getItemViewType
 * maps each to an int code by its class and, for HomeContent, by its flags, and onCreateViewHolder
 * builds the holder for that code, passing the activity, the shared view pool and whichever
 * listeners it needs. Binding goes through each holder's bindData, with an ad banner attached
 * afterwards on ad rows. An ad helper made while building an ad holder refreshes the whole list
 * once its banner shows, and attach and detach events are forwarded to four holder kinds.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.databinding.ItemGameZoneHomeBinding;
import com.jalrolix.mocha.app.databinding.ItemLoyaltyHomeV2Binding;
import com.jalrolix.mocha.app.databinding.ItemPublicChatHomeBinding;
import com.jalrolix.mocha.helper.ads.AdsVideoHolder;
import com.jalrolix.mocha.model.home.ItemVoucherHome;
import com.jalrolix.mocha.module.flashsale.model.FSCampaign;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCJustForYou;
import com.jalrolix.mocha.module.tab_home.holder.AnnouncementViewHolderV3;
import com.jalrolix.mocha.module.tab_home.holder.AppLibraryViewHolder;
import com.jalrolix.mocha.module.tab_home.holder.BannerHomeV3ViewHolder;
import com.jalrolix.mocha.module.tab_home.holder.BoxContentHolder;
import com.jalrolix.mocha.module.tab_home.holder.BoxFlashHotHomeViewHolderV3;
import com.jalrolix.mocha.module.tab_home.holder.BoxHorizontalViewHolder;
import com.jalrolix.mocha.module.tab_home.holder.BoxPackageHomeHolder;
import com.jalrolix.mocha.module.tab_home.holder.EntertainmentHighlightViewHolder;
import com.jalrolix.mocha.module.tab_home.holder.FlashSaleHomeHolder;
import com.jalrolix.mocha.module.tab_home.holder.HeaderProfileHolder;
import com.jalrolix.mocha.module.tab_home.holder.HomeFeatureHolder;
import com.jalrolix.mocha.module.tab_home.holder.HomeHeaderHolder;
import com.jalrolix.mocha.module.tab_home.holder.LoyaltyHomeHolder;
import com.jalrolix.mocha.module.tab_home.holder.LoyaltyHomeViewHolderV3;
import com.jalrolix.mocha.module.tab_home.holder.MVHotHomeHolder;
import com.jalrolix.mocha.module.tab_home.holder.QuickContactHolder;
import com.jalrolix.mocha.module.tab_home.holder.SmartCardViewHolder;
import com.jalrolix.mocha.module.tab_home.holder.TitleHomeViewHolder;
import com.jalrolix.mocha.module.tab_home.holder.VoucherTabHomeHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;
import com.jalrolix.mocha.module.tab_home.model.Feature;
import com.jalrolix.mocha.module.tab_home.model.HeaderProfile;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.model.HomeFeature;
import com.jalrolix.mocha.module.tab_home.model.HomeHeader;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.QuickContact;
import com.jalrolix.mocha.module.tab_home.model.SlideBanner;
import com.jalrolix.mocha.module.tab_home.model.TitleHome;
import com.jalrolix.mocha.util.Dimens;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.util.ArrayList;

public class TabHomeAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    /**
     * Codes 19 to 30 are never returned by a class check in getItemViewType; a row gets one only
     * as a HomeModel whose type field holds it. That field is returned unchecked, so a HomeModel
     * may also carry any lower code.
     */
    final int TYPE_FEATURE = 2;
    final int TYPE_QUICK_CONTACT = 3;
    final int TYPE_BOX_VIDEO = 4;
    final int TYPE_BOX_NEWS = 5;
    final int TYPE_BOX_MOVIE = 6;
    final int TYPE_BOX_MUSIC = 7;
    final int TYPE_HEADER_PROFILE = 8;
    final int TYPE_HEADER = 9;
    public static final int TYPE_ACCOUNT = 10;
    final int TYPE_LIVE = 11;
    final int TYPE_PACKAGE_JUST_FOR_YOU = 12;
    final int TYPE_SPECIAL_VOUCHER = 13;
    final int TYPE_FLASH_SALE = 14;
    final int TYPE_ADS = 15;
    final int TYPE_HOME_FEATURE = 16;
    final int TYPE_MV_HOT = 17;
    final int TYPE_SHORT = 18;
    public static final int TYPE_SMART_CARD = 19;
    public static final int TYPE_APP_LIBRARY = 20;
    public static final int TYPE_ENTERTAINMENT_HIGHLIGHT = 21;
    public static final int TYPE_RECYCLER_VIEW = 22;
    public static final int TYPE_CONTENT_IMAGE = 23;
    public static final int TYPE_ELEMENT_FLASH_HOST = 24;
    public static final int TYPE_BOX_FLASH_HOST = 25;
    public static final int TYPE_BOX_HORIZONTAL = 26;
    public static final int TYPE_TITLE = 27;
    public static final int TYPE_ELEMENT_CONTENT = 28;
    public static final int TYPE_GAME_ZONE = 29;
    public static final int TYPE_ANNOUNCEMENT = 30;
    public static final int TYPE_SLIDE_BANNER = 1;

    private BaseSlidingFragmentActivity activity;
    /**
     * Pool set on the horizontal box's RecyclerView and also passed to the banner and flash-hot
     * holders, so nested lists can draw inner holders from one pool.
     */
    private RecyclerView.RecycledViewPool rvPool;

    /**
     * These listeners are read when a holder is built and passed to its constructor, so they
     * should be set before the first layout; setting one later does not change the object that
     * holders already built are holding.
     */
    private TabHomeListener.OnAdapterClick mListener;
    private TabHomeListener.OnScrollView mListenerScroll;
    private LoyaltyHomeHolder.AccountHomeClickListener accountHomeClickListener;
    private AbsInterface.OnPackageHeaderListener packageHeaderListener;
    private AbsInterface.OnFlashSaleHomeClickListener flashSaleHomeClickListener;

    private AbsInterface.OnSCHomeListener onItemListener;
    /**
     * Replaced by a new helper each time an ad holder is created, so it is the one from the most
     * recent ad holder; null until the first one.
     */
    private AdsHelper adsHelper;

    public TabHomeAdapter(BaseSlidingFragmentActivity activity, RecyclerView.RecycledViewPool rvPool, AbsInterface.OnSCHomeListener onItemListener) {
        super(activity);
        this.onItemListener = onItemListener;
        this.activity = activity;
        this.rvPool = rvPool;
    }

    public void setListener(TabHomeListener.OnAdapterClick mListener) {
        this.mListener = mListener;
    }

    public void setListenerScrollView(TabHomeListener.OnScrollView mListener) {
        this.mListenerScroll = mListener;
    }

    public void setAccountHomeClickListener(LoyaltyHomeHolder.AccountHomeClickListener listener) {
        this.accountHomeClickListener = listener;
    }

    public void setPackageHeaderListener(AbsInterface.OnPackageHeaderListener packageHeaderListener) {
        this.packageHeaderListener = packageHeaderListener;
    }

    public void setFlashSaleHomeClickListener(AbsInterface.OnFlashSaleHomeClickListener flashSaleHomeClickListener) {
        this.flashSaleHomeClickListener = flashSaleHomeClickListener;
    }

    @Override
    public void setItems(ArrayList<Object> items) {
        super.setItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, so an item matching an earlier class never reaches a later
        // check.
        Object object = getItem(position);
        if (object instanceof SlideBanner) {
            return TYPE_SLIDE_BANNER;
        } else if (object instanceof Feature) {
            return TYPE_FEATURE;
        } else if (object instanceof QuickContact) {
            return TYPE_QUICK_CONTACT;
        } else if (object instanceof RestSCJustForYou) {
            return TYPE_PACKAGE_JUST_FOR_YOU;
        } else if (object instanceof FSCampaign) {
            return TYPE_FLASH_SALE;
        } else if (object instanceof HomeContent) {
            // Flags are tested from video through short and the first true one wins; if none is
            // true the branch falls through to the final -1.
            HomeContent homeContent = (HomeContent) object;
            if (homeContent.isVideo()) {
                return TYPE_BOX_VIDEO;
            } else if (homeContent.isNews()) {
                return TYPE_BOX_NEWS;
            } else if (homeContent.isMovie()) {
                return TYPE_BOX_MOVIE;
            } else if (homeContent.isMusic()) {
                return TYPE_BOX_MUSIC;
            } else if (homeContent.isLive()) {
                return TYPE_LIVE;
            } else if (homeContent.isAds()) {
                return TYPE_ADS;
            } else if (homeContent.isMVHot()) {
                return TYPE_MV_HOT;
            } else if (homeContent.isShort()) {
                return TYPE_SHORT;
            }
        } else if (object instanceof HeaderProfile) {
            return TYPE_HEADER_PROFILE;
        } else if (object instanceof HomeHeader) {
            return TYPE_HEADER;
        } else if (object instanceof AccountHomeModel) {
            return TYPE_ACCOUNT;
        } else if (object instanceof ItemVoucherHome) {
            return TYPE_SPECIAL_VOUCHER;
        } else if (object instanceof String) {
            // A bare String row is treated as an ad slot, like a HomeContent whose isAds is true.
            return TYPE_ADS;
        } else if (object instanceof HomeFeature) {
            return TYPE_HOME_FEATURE;
        } else if (object instanceof HomeModel) {
            // The model's own code is returned as it stands; this is the only path to codes such
            // as TYPE_SMART_CARD or TYPE_GAME_ZONE.
            return ((HomeModel) object).type;
        } else if (object instanceof TitleHome) {
            return TYPE_TITLE;
        }

        // Anything unmatched, including a HomeContent with no flag set, gets -1 and becomes an
        // EmptyHolder row.
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Video, news, movie and music boxes, and live and short below, use one holder class,
            // told apart by the category string passed last; short also has its own layout.
            case TYPE_BOX_VIDEO:
                return new BoxContentHolder(layoutInflater.inflate(R.layout.holder_tab_home_box, parent, false), activity, mListener, "video");
            case TYPE_BOX_NEWS:
                return new BoxContentHolder(layoutInflater.inflate(R.layout.holder_tab_home_box, parent, false), activity, mListener, "news");
            case TYPE_BOX_MOVIE:
                return new BoxContentHolder(layoutInflater.inflate(R.layout.holder_tab_home_box, parent, false), activity, mListener, "film");
            case TYPE_BOX_MUSIC:
                return new BoxContentHolder(layoutInflater.inflate(R.layout.holder_tab_home_box, parent, false), activity, mListener, "music");
            case TYPE_SLIDE_BANNER: {
                return new BannerHomeV3ViewHolder(activity, layoutInflater.inflate(R.layout.item_banner_home_v4, parent, false), rvPool, mListener);
            }
            case TYPE_HOME_FEATURE: {
                return new HomeFeatureHolder(layoutInflater.inflate(R.layout.holder_tab_home_feature_v2, parent, false), activity, mListener, mListenerScroll, accountHomeClickListener, onItemListener);
            }
            case TYPE_QUICK_CONTACT: {
                return new QuickContactHolder(layoutInflater.inflate(R.layout.holder_tab_home_quick_contact, parent, false), activity, mListener);
            }
            case TYPE_HEADER_PROFILE: {
                return new HeaderProfileHolder(layoutInflater.inflate(R.layout.holder_tab_home_header_profile, parent, false), activity, mListener);
            }
            case TYPE_HEADER: {
                return new HomeHeaderHolder(layoutInflater.inflate(R.layout.holder_tab_home_header, parent, false), activity, mListener, mListenerScroll, accountHomeClickListener, onItemListener);
            }
            case TYPE_ACCOUNT: {
                // Account rows are inflated through ViewBinding, and the holder receives the
                // binding rather than a bare view.
                return new LoyaltyHomeViewHolderV3(activity, ItemLoyaltyHomeV2Binding.inflate(layoutInflater, parent, false), mListener);
            }
            case TYPE_LIVE:
                return new BoxContentHolder(layoutInflater.inflate(R.layout.holder_tab_home_box, parent, false), activity, mListener, "live");
            case TYPE_PACKAGE_JUST_FOR_YOU: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_recomment_package_tab_home, null);
                return new BoxPackageHomeHolder(rootView, activity, packageHeaderListener);
            }
            case TYPE_SPECIAL_VOUCHER: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_special_voucher_home_sc, null);
                return new VoucherTabHomeHolder(rootView, activity);
            }
            case TYPE_FLASH_SALE: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_flash_sale_tab_home, null);
                return new FlashSaleHomeHolder(rootView, activity, flashSaleHomeClickListener);
            }
            case TYPE_ADS: {
                // Each new ad holder starts a fresh ad load and replaces adsHelper; the banner
                // itself is attached later in onBindViewHolder once the helper has one to show.
                loadAds();
                return new AdsVideoHolder(layoutInflater.inflate(R.layout.holder_ads_banner_home, parent, false));
            }
            case TYPE_MV_HOT: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_mv_hot_home, null);
                return new MVHotHomeHolder(rootView, activity, onItemListener, mListener);
            }
            case TYPE_SHORT:
                return new BoxContentHolder(layoutInflater.inflate(R.layout.holder_tab_home_box_short, parent, false), activity, mListener, "short_video");
            case TYPE_APP_LIBRARY: {
                // App library and game zone share one binding and holder class; app library hides
                // the title, while game zone keeps it and gets its own background.
                ItemGameZoneHomeBinding binding = ItemGameZoneHomeBinding.inflate(layoutInflater, parent, false);
                binding.title.setVisibility(View.GONE);
                return new AppLibraryViewHolder(activity, binding, mListener);
            }
            case TYPE_ANNOUNCEMENT: {
                return new AnnouncementViewHolderV3(ItemPublicChatHomeBinding.inflate(layoutInflater, parent, false), mListener);
            }
            case TYPE_GAME_ZONE: {
                ItemGameZoneHomeBinding binding = ItemGameZoneHomeBinding.inflate(layoutInflater, parent, false);
                binding.getRoot().setBackgroundResource(R.drawable.bg_game_zone_home);
                return new AppLibraryViewHolder(activity, binding, mListener);
            }
            case TYPE_SMART_CARD: {
                // Built in code rather than inflated: full width, height wrapping its content, and
                // a 10 dp top margin converted to pixels.
                RecyclerView view = new RecyclerView(activity);
                view.setClickable(true);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = Utilities.dpToPx(10);
                view.setLayoutParams(layoutParams);
                return new SmartCardViewHolder(activity, view, mListener);
            }
            case TYPE_BOX_HORIZONTAL: {
                RecyclerView view = new RecyclerView(activity);
                // Inner holders of this nested list come from the shared pool.
                view.setRecycledViewPool(rvPool);
                return new BoxHorizontalViewHolder(activity, view, mListener);
            }
            case TYPE_BOX_FLASH_HOST: {
                return new BoxFlashHotHomeViewHolderV3(activity, layoutInflater.inflate(R.layout.item_flashhot_home_v3, parent, false), rvPool, mListener);
            }
            case TYPE_TITLE: {
                AppCompatTextView view = new AppCompatTextView(activity);
                return new TitleHomeViewHolder(view, mListener);
            }
            case TYPE_ENTERTAINMENT_HIGHLIGHT: {
                RecyclerView view = new RecyclerView(activity);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                // Side margins are half the page padding taken from Dimens; the top margin is 13
                // dp converted to pixels.
                int padding = Dimens.paddingPageDiv2;
                layoutParams.rightMargin = padding;
                layoutParams.leftMargin = padding;
                layoutParams.topMargin = Utilities.dpToPx(13);
                view.setLayoutParams(layoutParams);
                return new EntertainmentHighlightViewHolder(activity, view, mListener);
            }
            // Content-image and flash-host element codes have no holder of their own and fall to
            // an EmptyHolder, as do -1 and any HomeModel code not listed above.
            case TYPE_CONTENT_IMAGE:
            case TYPE_ELEMENT_FLASH_HOST:
            default:
                return new EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The code is worked out again from the item only to decide whether this row needs an ad
        // after its normal bind.
        int itemViewType = getItemViewType(position);
        holder.bindData(getItem(position), position);

        if (itemViewType == TYPE_ADS) {
            // RecyclerView gives this row a holder created for TYPE_ADS, and onCreateViewHolder
            // builds those as AdsVideoHolder.
            AdsVideoHolder adsVideoHolder = (AdsVideoHolder) holder;
            // Without a helper or an ad container the row is shown with no ad; when the helper's
            // banner later shows, onAdShow rebinds every row and this branch runs again.
            if (adsHelper != null && adsVideoHolder.getLayoutAds() != null) {
                adsHelper.showAd(adsVideoHolder.getLayoutAds());
            }
        }
    }

    private void loadAds() {
        adsHelper = new AdsHelper(activity);
        // The ad unit id is read from the Remote Config key ADS_BANNER_HOME_2.
        String ads_banner_home = FirebaseRemoteConfig.getInstance().getString("ADS_BANNER_HOME_2");
        adsHelper.init(ads_banner_home, AdSize.BANNER, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                // Once a banner is ready every row is bound again, which lets onBindViewHolder
                // place the ad on ad rows already on screen.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The same four holder kinds get false here and true on attach, so each learns whether it
        // is on screen; a holder type added to one list must be added to the other to keep the
        // calls paired.
        if (holder instanceof EntertainmentHighlightViewHolder) {
            ((EntertainmentHighlightViewHolder) holder).onAttachWindow(false);
        } else if (holder instanceof BoxFlashHotHomeViewHolderV3) {
            ((BoxFlashHotHomeViewHolderV3) holder).onAttachWindow(false);
        } else if (holder instanceof AnnouncementViewHolderV3) {
            ((AnnouncementViewHolderV3) holder).attachWindow(false);
        } else if (holder instanceof BannerHomeV3ViewHolder) {
            ((BannerHomeV3ViewHolder) holder).onAttachWindow(false);
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Mirror of the detach handling, sending true for the same four holder classes in the same
        // order.
        if (holder instanceof EntertainmentHighlightViewHolder) {
            ((EntertainmentHighlightViewHolder) holder).onAttachWindow(true);
        } else if (holder instanceof BoxFlashHotHomeViewHolderV3) {
            ((BoxFlashHotHomeViewHolderV3) holder).onAttachWindow(true);
        } else if (holder instanceof AnnouncementViewHolderV3) {
            ((AnnouncementViewHolderV3) holder).attachWindow(true);
        } else if (holder instanceof BannerHomeV3ViewHolder) {
            ((BannerHomeV3ViewHolder) holder).onAttachWindow(true);
        }
    }
}
