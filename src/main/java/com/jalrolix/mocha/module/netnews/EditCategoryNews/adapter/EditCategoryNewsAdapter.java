package com.jalrolix.mocha.module.netnews.EditCategoryNews.adapter;

import android.content.Context;
import android.view.View;

import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.CategoryModel;
import com.jalrolix.mocha.module.newdetails.view.BaseItemDraggableAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.mytel.myid.R;

import java.util.List;

/**
 * Rows of the news tab editor: the category name, a check that follows or unfollows it, and the
 * handle that drags it to another place in the tab order.
 */
public class EditCategoryNewsAdapter extends BaseItemDraggableAdapter<CategoryModel, BaseViewHolder> {
    private static final String TAG = "EditCategoryNewsAdapter";

    private final AbsInterface.OnItemSettingCategoryListener mListener;

    public EditCategoryNewsAdapter(Context context, List<CategoryModel> data, AbsInterface.OnItemSettingCategoryListener listener) {
        super(R.layout.item_setting_category, data);
        mListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CategoryModel item) {
        if (item == null) return;
        holder.setText(R.id.tvTitle, item.getName());
        holder.setImageResource(R.id.btnFollow, item.isFollow() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        holder.setOnClickListener(R.id.btnFollow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position < 0 || mListener == null) return;
                // The listener flips the follow flag of the row; the row is drawn again with it.
                if (item.isFollow()) {
                    mListener.onItemRemoveClick(position);
                } else {
                    mListener.onItemAddClick(position);
                }
                notifyItemChanged(position);
            }
        });
    }
}
