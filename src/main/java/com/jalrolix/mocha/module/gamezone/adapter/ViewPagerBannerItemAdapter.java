/*
 * Shows a list of game banners in a ViewPager, one page per entry. Each page inflates
 * holder_item_banner_game_zone, loads the banner image from its URL, and on tap opens the banner's
 * Android deep link through DeepLinkHelper. Callers swap the list with setImages and then call
 * notifyDataSetChanged. Because getItemPosition reports POSITION_NONE, that call makes the pager
 * drop every existing page and build new ones from the new list.
 */
package com.jalrolix.mocha.module.gamezone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCBannerGameApp;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;

import java.util.ArrayList;

public class ViewPagerBannerItemAdapter extends PagerAdapter {

    Context context;
    LayoutInflater mLayoutInflater;
    ArrayList<SCBannerGameApp> images;
    TabHomeListener.OnAdapterClick listener;
    BaseSlidingFragmentActivity activity;
    String deepLink;
    String appId;
    String name;

    public ViewPagerBannerItemAdapter(BaseSlidingFragmentActivity context) {
        this.context = context;
        activity = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setImages(ArrayList<SCBannerGameApp> images) {
        this.images = images;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no current page survives a data change, so it
        // destroys and re-instantiates all pages instead of keeping images from the previous list.
        return POSITION_NONE;
    }

    public void setListener(TabHomeListener.OnAdapterClick listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager never asks instantiateItem for an
        // index into a missing list.
        return images != null && !images.isEmpty() ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated page view itself (instantiateItem returns it), so identity
        // comparison is enough; the cast expects the layout root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.holder_item_banner_game_zone, container, false);
        ImageView imgBanner = itemView.findViewById(R.id.banner);
        // position is always below getCount(), so images is non-null and the index is in range
        // here.
        final SCBannerGameApp banner = images.get(position);
        ImageBusiness.setBannerGameZone(imgBanner, banner.getUrlImage(), R.drawable.df_image_home);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the banner this page was built for, even after setImages swaps the list.
                DeepLinkHelper.getInstance().openSchemaLink(activity, banner.getDeepLinkAndroid());
            }
        });

        // ViewPager expects instantiateItem to attach the page to the container itself;
        // destroyItem undoes this by removing the same view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Receives the view returned by instantiateItem as object, so the same LinearLayout
        // assumption applies.
        container.removeView(((LinearLayout) object));
    }
}
