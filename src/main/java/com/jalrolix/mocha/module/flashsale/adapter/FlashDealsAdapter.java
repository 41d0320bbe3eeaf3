/*
 * Lists flash-sale products as cards showing name, sale price, struck-through original price,
 * discount badge, stock progress and image. A single type, given by ListFlashDealsAdapter for the
 * whole list, decides the redeem button: hidden with a greyed sale price, or wired to the
 * listener. Taps on a card or its redeem button go to an optional OnFlashDealClickListener.
 */
package com.jalrolix.mocha.module.flashsale.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.CusProgressFlashSale;

import java.util.List;

public class FlashDealsAdapter extends RecyclerView.Adapter<FlashDealsAdapter.FlashDealsHolder> {

    private Context context;
    private List<FSProduct> listData;
    /**
     * Compared against ListFlashDealsAdapter's DEAL_TYPE constants; any other value leaves the
     * button and price colour untouched.
     */
    private int type;

    private OnFlashDealClickListener onFlashDealClickListener;

    public FlashDealsAdapter(Context context, List<FSProduct> listData, int type) {
        this.context = context;
        this.listData = listData;
        this.type = type;

    }

    /**
     * Both calls receive the bound FSProduct; a card tap and a redeem tap go to separate methods.
     */
    public interface OnFlashDealClickListener {
        void onFlashDealClick(FSProduct item);

        void onBtnRedeemClick(FSProduct item);
    }

    @NonNull
    @Override
    public FlashDealsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_flash_deal, parent, false);
        return new FlashDealsHolder(view);
    }

    public void setOnFlashDealClickListener(OnFlashDealClickListener onFlashDealClickListener) {
        this.onFlashDealClickListener = onFlashDealClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(FlashDealsHolder holder, int position) {
        FSProduct item = listData.get(position);
        holder.tvItemName.setText(item.getDealName());
        // Both amounts get a " Ks" suffix after SCUtils formatting.
        holder.tvPriceSale.setText(String.format("%s Ks", SCUtils.numberFormat(item.getPaidAmount())));
        holder.tvPriceOrigin.setText(String.format("%s Ks", SCUtils.numberFormat(item.getAmount())));
        // OR-ing in the flag adds strike-through while keeping the text view's other paint flags.
        holder.tvPriceOrigin.setPaintFlags(holder.tvPriceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.progressFlashSale.setAttProgress(item.getMaxItems() + item.getSoldItems(), item.getMaxItems(), item.getTextStatus());
        holder.progressFlashSale.setVisibleFire(item.isHasFire());


        // "%%" prints a literal percent sign, so a discount value of 20 becomes "-20%".
        holder.tvDiscount.setText(String.format("-%s"+"%%",item.getDiscountValue()));

        if(type == ListFlashDealsAdapter.DEAL_TYPE_NOT_AVAILABLE){
            // INVISIBLE keeps the button's space, so cards stay the same size, and no click
            // handler is attached.
            holder.btnRedeem.setVisibility(View.INVISIBLE);
            holder.tvPriceSale.setTextColor(context.getResources().getColor(R.color.color_515151));
        }else if(type == ListFlashDealsAdapter.DEAL_TYPE_AVAILABLE){
            holder.tvPriceSale.setTextColor(context.getResources().getColor(R.color.fs_text_price_2));
            // The redeem lambda checks the listener when clicked, so a listener set after binding
            // still receives redeem taps.
            holder.btnRedeem.setOnClickListener(v-> {
                if (onFlashDealClickListener != null) {
                    onFlashDealClickListener.onBtnRedeemClick(item);
                }
            });
        }

        // The card tap is wired only if a listener exists at bind time; rows bound before
        // setOnFlashDealClickListener stay without a card click handler.
        if (onFlashDealClickListener != null) {
            holder.itemView.setOnClickListener(v -> onFlashDealClickListener.onFlashDealClick(item));
        }

        if(context != null) {
            // Glide shows the banner_footer_callout drawable when the image fails to load.
            Glide.with(context)
                    .load(item.getImageUrl())
                    .error(context.getResources().getDrawable(R.drawable.banner_footer_callout))
                    .into(holder.ivItemDeal);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData == null ? 0 : listData.size();
    }

    /**
     * The constructor binds the annotated fields through ButterKnife, so they are filled before
     * onBindViewHolder runs.
     */
    public class FlashDealsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_sale)
        ImageView ivItemDeal;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_price_sale)
        TextView tvPriceSale;
        @BindView(R.id.tv_price_origin)
        TextView tvPriceOrigin;
        @BindView(R.id.btn_redeem)
        TextView btnRedeem;
        @BindView(R.id.progress_flash_sale)
        CusProgressFlashSale progressFlashSale;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public FlashDealsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
