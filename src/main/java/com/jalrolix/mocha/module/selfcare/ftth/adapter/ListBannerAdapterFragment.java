/*
 * Shows a whole list of banners in a single RecyclerView row. getItemCount is fixed at 1,
 * onCreateViewHolder builds one SCHomeFTTHBannerHolderV2, and onBindViewHolder passes that holder
 * the entire list given to the constructor. The click listener reaches the holder only when the
 * holder is created, so setBannerListener must be called before the row is first laid out; a
 * holder made earlier keeps the old value.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.SCHomeFTTHBannerHolderV2;
import com.jalrolix.mocha.module.selfcare.holder.SCHomeBannerHolder;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;

import java.util.ArrayList;

public class ListBannerAdapterFragment extends BaseAdapter<BaseViewHolder> {
    ArrayList<SCBannerV2> arrBanner;
    Context context;
    SCHomeBannerHolder.OnClickBannerListener bannerListener;

    public void setBannerListener(SCHomeBannerHolder.OnClickBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public ListBannerAdapterFragment(Context context, ArrayList<SCBannerV2> datas) {
        super(context);
        this.context = context;
        this.arrBanner = datas;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the XML root are not applied when
        // inflating.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sc_home_banner_ftth, null);
        return new SCHomeFTTHBannerHolderV2(mContext, view, bannerListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SCHomeFTTHBannerHolderV2) {
            ((SCHomeFTTHBannerHolderV2) holder).setData(arrBanner);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even when arrBanner is empty; the holder receives the list as it is.
        return 1;
    }
}
