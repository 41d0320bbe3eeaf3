/*
 * Builds the FTTH home content as exactly two rows. Row 0 is a control grid of service items; row
 * 1 is a banner strip. The adapter acts as the listener for the control holder and forwards each
 * service click to the outer listener. Banner clicks go straight from the banner holder to
 * bannerListener. Both data lists are plain references that the holders read when a row is bound.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.SCHomeFTTHBannerHolder;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.SCHomeFTTHControlHolder;
import com.jalrolix.mocha.module.selfcare.holder.SCHomeBannerHolder;
import com.jalrolix.mocha.module.selfcare.model.ItemServiceSelfCare;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;

import java.util.ArrayList;

/**
 * Implements the home listener so the control holder can report clicks to this adapter, which
 * relays them.
 */
public class ContentHomeAdapter extends BaseAdapter<BaseViewHolder> implements AbsInterface.OnFTTHomeSelfCareListener {
    private final int TYPE_CONTROL = 0;
    private final int TYPE_BANNER = 1;
    private AbsInterface.OnFTTHomeSelfCareListener listener;
    /**
     * bannerList starts as an empty list. listItem has no default and stays null until setListItem
     * is called.
     */
    ArrayList<SCBanner> bannerList;
    ArrayList<ItemServiceSelfCare> listItem;
    SCHomeBannerHolder.OnClickBannerListener bannerListener;
    public ContentHomeAdapter(Context context, AbsInterface.OnFTTHomeSelfCareListener listener, SCHomeBannerHolder.OnClickBannerListener bannerListener) {
        super(context);
        bannerList = new ArrayList<>();
        this.listener = listener;
        this.bannerListener = bannerListener;
    }

    /**
     * Replaces the reference only. The banner row shows the new list the next time it is bound.
     */
    public void setBannerList(ArrayList<SCBanner> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Replaces the reference only. The control row picks up the new list the next time it is
     * bound.
     */
    public void setListItem(ArrayList<ItemServiceSelfCare> listItem) {
        this.listItem = listItem;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_CONTROL:{
                    // The control holder gets this adapter as its listener, so its clicks arrive
                    // in onItemServiceClick.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sc_home_control, null);
                    return new SCHomeFTTHControlHolder(mContext, view, this);
            }
            case TYPE_BANNER:{
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sc_home_banner_ftth, null);
                return new SCHomeFTTHBannerHolder(mContext, view, bannerListener);
            }
            default:{
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_empty, parent, false);
                return new BaseViewHolder(view);
            }
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type){
            case TYPE_CONTROL: {
                ((SCHomeFTTHControlHolder) holder).setListItems(listItem);
                // Position 0 is always created as a control holder, so the cast above matches the
                // holder type.
                break;
            }
            case TYPE_BANNER: {
                if (holder instanceof SCHomeFTTHBannerHolder){
                    ((SCHomeFTTHBannerHolder) holder).setData(bannerList);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two whatever the lists hold, so an empty banner list still
        // produces a banner row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the control row. Every other position maps to the banner type, which with
        // two rows means only position 1.
        if (position == 0){
            return TYPE_CONTROL;
        }

        else return TYPE_BANNER;
    }

    @Override
    public void onItemServiceClick(int type) {
        // Relays the clicked service type unchanged. The listener given to the constructor is
        // called directly here.
        listener.onItemServiceClick(type);
    }
}
