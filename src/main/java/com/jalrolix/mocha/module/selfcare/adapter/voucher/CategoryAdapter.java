/*
 * Shows voucher categories as cells, each with an image and a name. Each cell click logs an
 * analytics event with the category name and opens the voucher screen with the cell's position.
 * The adapter holds the caller's list by reference, so replacing it through setListModel has no
 * visible effect until the caller calls one of the adapter's notify methods.
 */
package com.jalrolix.mocha.module.selfcare.adapter.voucher;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.InsiderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private ArrayList<Category> listModel;
    private LayoutInflater inflater;
    private BaseSlidingFragmentActivity mActivity;

    public CategoryAdapter(BaseSlidingFragmentActivity activity, ArrayList<Category> listModel) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
        this.listModel = listModel;

    }

    /**
     * Only swaps the reference and does not notify, so the caller must trigger a refresh
     * afterwards.
     */
    public void setListModel(ArrayList<Category> listModel) {
        this.listModel = listModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.item_cate_voucher, viewGroup, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        return categoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).setElement(listModel.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        if (listModel != null && listModel.size() != 0) {
            return listModel.size();
        }
        return 0;
    }

    private class CategoryViewHolder extends BaseViewHolder {
        private View itemView;
        private RoundedImageView ivCate;
        private TextView tvName;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvName = itemView.findViewById(R.id.tvCate);
            ivCate = itemView.findViewById(R.id.ivCate);
        }

        /**
         * Only this two-argument overload does the binding and is the one onBindViewHolder calls;
         * the inherited one-argument version is empty.
         */
        public void setElement(Object element, final int pos) {
            final Category category = (Category) element;
            tvName.setText(category.getName());
            // With no image URL the launcher icon is shown; with one, the colour resource is the
            // placeholder while loading and the fallback if loading fails.
            if (!TextUtils.isEmpty(category.getImg())) {
                Glide.with(mActivity).load(category.getImg()).apply(new RequestOptions().placeholder(R.color.onmedia_bg_button).error(R.color.onmedia_bg_button)).into(ivCate);
            } else {
                Glide.with(mActivity).load(tv.pritatro.R.mipmap.ic_launcher).into(ivCate);
            }
            // The listener is set again on every bind so a recycled cell never keeps the previous
            // category's click target.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("voucher_category_name", category.getName());
                    InsiderUtils.logEvent(ApplicationController.self(), "loyalty_voucher_exchange_category_view", map);
                    // pos is captured at bind time, so if the list changes without a rebind the
                    // click sends the old position.
                    SCVoucherActivity.startActivityForHomeVoucher(pos, mActivity);
                }
            });
        }

        @Override
        public void setElement(Object element) {
        }
    }
}
