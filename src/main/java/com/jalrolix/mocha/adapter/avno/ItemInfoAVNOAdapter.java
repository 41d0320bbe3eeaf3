/*
 * Lists ItemInfo entries as rows with a title, a description, an optional deeplink button and a
 * divider. The button shows only when both the deeplink and its label are non-empty, and tapping
 * it opens the deeplink through DeepLinkHelper with the hosting activity. The divider is hidden
 * for an entry flagged as last, so whoever builds the list must set that flag on the model.
 * setListItem replaces the list without calling a notify method.
 */
package com.jalrolix.mocha.adapter.avno;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.avno.ItemInfo;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

public class ItemInfoAVNOAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ItemInfoAVNOAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private ArrayList<ItemInfo> listItem;
    private BaseSlidingFragmentActivity activity;

    public ItemInfoAVNOAdapter(BaseSlidingFragmentActivity activity, ArrayList<ItemInfo> listPackage) {
        this.activity = activity;
        // The application object is cast to ApplicationController; its context is used only to
        // inflate rows.
        this.mApplication = (ApplicationController) activity.getApplication();
        this.listItem = listPackage;
    }

    public void setListItem(ArrayList<ItemInfo> listItem) {
        this.listItem = listItem;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored.
        View view = LayoutInflater.from(mApplication).inflate(R.layout.holder_item_info_avno, parent, false);
        return new ItemInfoAVNOHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemInfoAVNOHolder myViewHolder = (ItemInfoAVNOHolder) viewHolder;
        myViewHolder.setElement(listItem.get(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (listItem == null || listItem.isEmpty()) {
            return 0;
        }
        return listItem.size();
    }

    class ItemInfoAVNOHolder extends BaseViewHolder {
        private TextView mTvwTitle;
        private TextView mTvwDesc;
        private RoundTextView mBtnDeeplink;
        private View viewDivider;
        public ItemInfoAVNOHolder(View view) {
            super(view);
            mTvwTitle = view.findViewById(R.id.tvTitleInfo);
            mTvwDesc = view.findViewById(R.id.tvDescInfo);
            mBtnDeeplink = view.findViewById(R.id.btnDeeplink);
            // Views are found by id once per holder and reused across binds.
            viewDivider = view.findViewById(R.id.view_divider_info);
        }

        @Override
        public void setElement(Object obj) {
            ItemInfo itemInfo = ((ItemInfo) obj);
            mTvwTitle.setText(itemInfo.getTitle());
            mTvwDesc.setText(itemInfo.getDesc());
            // TextUtils.isEmpty treats null and "" alike, so a deeplink with no label, or a label
            // with no deeplink, hides the button.
            if (!TextUtils.isEmpty(itemInfo.getDeeplink()) && !TextUtils.isEmpty(itemInfo.getDeeplinkLabel())) {
                mBtnDeeplink.setVisibility(View.VISIBLE);
                mBtnDeeplink.setText(itemInfo.getDeeplinkLabel());
            }else {
                mBtnDeeplink.setVisibility(View.GONE);
            }

            // The divider depends only on the model's isLastItem flag, not on the row's position
            // in the list.
            if (itemInfo.isLastItem()) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }

            // The listener is set on every bind, even when the button is hidden, so a recycled
            // holder always opens the deeplink of its current item.
            mBtnDeeplink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeepLinkHelper.getInstance().openSchemaLink(activity, itemInfo.getDeeplink());
                }
            });
        }
    }
}
