/*
 * Displays a video banner section: a background image over a nested vertical list of sub-banners,
 * each drawn as a circular image with a title. bindData takes the VideoBannerItem at the given
 * position, hands its sub-items to the inner BannerAdapter and loads the background. A tap on the
 * frame or on a sub-item opens that item's deep link through DeepLinkHelper, and only when a
 * non-empty link is set. Both holders cast the given Activity to BaseSlidingFragmentActivity, so
 * they must be created from such an activity.
 */
package com.jalrolix.mocha.ui.tabvideo.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.model.tab_video.VideoBannerItem;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class BannerHolder extends BaseAdapterV2.ViewHolder {
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.rec_banner)
    RecyclerView recBanner;
    private BannerAdapter mBannerAdapter;
    private BaseSlidingFragmentActivity mActivity;
    private VideoBannerItem mVideoBannerItem;

    public BannerHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
        // recBanner is used in the lines below, so its view must already be bound by the time this
        // super constructor returns.
        super(layoutInflater.inflate(R.layout.item_banner_video, parent, false));
        // Throws ClassCastException when the activity is not a BaseSlidingFragmentActivity.
        mActivity = (BaseSlidingFragmentActivity) activity;
        mBannerAdapter = new BannerAdapter(activity);
        recBanner.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off, so scroll gestures on the inner list are not passed up to a
        // scrolling parent.
        recBanner.setNestedScrollingEnabled(false);
        recBanner.setAdapter(mBannerAdapter);
    }

    @Override
    public void bindData(ArrayList<Object> items, int position) {
        super.bindData(items, position);
        Object o = items.get(position);
        // Any other item type leaves this holder's previous banner and sub-items in place.
        if (o instanceof VideoBannerItem) {
            mVideoBannerItem = (VideoBannerItem) o;

            // Copied into a new list of Object to match the item type of BannerAdapter.
            ArrayList<Object> listSubItems = new ArrayList<>();
            listSubItems.addAll(mVideoBannerItem.getListSubItems());
            mBannerAdapter.bindData(listSubItems);

            ImageManager.showImageNormalV2(mVideoBannerItem.getItemImage(), ivBackground);
        }
    }

    @OnClick(R.id.frame_content)
    public void onFrameContentClicked() {
        if (mVideoBannerItem != null) {
            // A null mVideoBannerItem means bindData has not yet received a banner; in that case,
            // or with an empty deep link, the tap does nothing.
            if (Utilities.notEmpty(mVideoBannerItem.getDeeplink())) {
                DeepLinkHelper.getInstance().openSchemaLink(mActivity, mVideoBannerItem.getDeeplink(), "", null);
            }
        }
    }

    /**
     * Inner list adapter that creates an ItemBannerHolder for every view type and binds each item
     * through the shared items list of BaseAdapterV2.
     */
    public static class BannerAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> {

        BannerAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemBannerHolder(activity, layoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Holders of any other type are left unbound.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).bindData(items, position);
            }
        }

        public static class ItemBannerHolder extends ViewHolder {
            @BindView(R.id.iv_banner)
            ImageView ivBanner;
            @BindView(R.id.tv_banner)
            TextView tvBanner;
            private VideoBannerItem mVideoBannerItem;
            private BaseSlidingFragmentActivity mActivity;

            ItemBannerHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
                super(layoutInflater.inflate(R.layout.item_banner_info, parent, false));
                mActivity = (BaseSlidingFragmentActivity) activity;
            }

            @Override
            public void bindData(ArrayList<Object> items, int position) {
                // Items that are not a VideoBannerItem leave this row showing what it showed
                // before.
                super.bindData(items, position);
                Object o = items.get(position);

                if (o instanceof VideoBannerItem) {
                    mVideoBannerItem = (VideoBannerItem) o;
                    tvBanner.setText(mVideoBannerItem.getItemTitle());
                    // The sub-banner image is shown as a circle, unlike the section background.
                    ImageManager.showImageCircleV2(mVideoBannerItem.getItemImage(), ivBanner);
                }
            }

            @OnClick(R.id.root_banner)
            public void onRootBannerClicked() {
                // Same rule as the frame click: nothing happens before a banner is bound or when
                // its deep link is empty.
                if (mVideoBannerItem != null) {
                    if (Utilities.notEmpty(mVideoBannerItem.getDeeplink())) {
                        DeepLinkHelper.getInstance().openSchemaLink(mActivity, mVideoBannerItem.getDeeplink(), "", null);
                    }
                }
            }
        }
    }
}
