/*
 * Shows flash-sale products as cards with a struck-through original price, the paid price, a
 * discount percent, a product image and a sold-progress bar, and reports card taps to a listener.
 * setItemsList replaces the list and redraws all rows. onBindViewHolder looks up each card's views
 * by id through the shared holder on every bind.
 */
package com.jalrolix.mocha.module.flashsale.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.CusProgressFlashSale;

import java.util.List;

public class OtherFlashDealAdapter extends BaseAdapter<BaseViewHolder> {

    private List<FSProduct> data;
    /**
     * Must be non-null, since every card tap calls it directly.
     */
    private final FlashDealListener listener;

    public OtherFlashDealAdapter(Context context, FlashDealListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setItemsList(List<FSProduct> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so its root's layout attributes are not turned
        // into RecyclerView layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_flash_deal, null);
        return new BaseViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder,  int position) {
        // Null entries are skipped, leaving a recycled card with its previous content and click.
        FSProduct fsProduct = data.get(position);
        if (fsProduct != null) {

            //find View
            TextView txtOldPrice = (TextView) holder.getView(R.id.txt_old_price);
            TextView tvAmount = (TextView) holder.getView(R.id.tvAmount);
            ImageView ivProduct = (ImageView) holder.getView(R.id.ivProduct);
            CusProgressFlashSale progressFlashSale = (CusProgressFlashSale) holder.getView(R.id.progress_flash_sale);
            TextView tvDiscount = (TextView) holder.getView(R.id.tvDiscount);
            //set Data
            int maxItems = fsProduct.getMaxItems();
            progressFlashSale.setVisibleFire(fsProduct.isHasFire());
            // The first argument adds the sold count to the maximum. For example, 30 sold and 100
            // max pass 130 and 100, along with the status text.
            progressFlashSale.setAttProgress(fsProduct.getSoldItems() + maxItems, maxItems, fsProduct.getTextStatus());
            // OR-ing in the strike-through flag keeps the view's other paint flags, so rebinding a
            // recycled card sets it again without side effects.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Both prices go through the same formatter and get a " Ks" suffix.
            txtOldPrice.setText(SCUtils.numberFormat(fsProduct.getAmount())+" Ks");
            tvAmount.setText(SCUtils.numberFormat(fsProduct.getPaidAmount())+" Ks");
            Glide.with(ivProduct)
                    .load(fsProduct.getImageUrl())
                    .placeholder(R.drawable.banner_footer_callout)
                    .into(ivProduct);
            // A discount value of 25 shows as "-25%".
            tvDiscount.setText("-"+fsProduct.getDiscountValue()+"%");
            holder.itemView.setOnClickListener(view -> {
                listener.onClickItemCampaign(fsProduct);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before setItemsList is called.
        return data != null ? data.size() : 0;
    }

    public interface FlashDealListener {
        void onClickItemCampaign(FSProduct campaign);

    }
}
