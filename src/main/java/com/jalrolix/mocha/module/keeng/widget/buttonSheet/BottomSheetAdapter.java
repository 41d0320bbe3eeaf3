/*
 * Feeds a RecyclerView of sheet rows. Each row shows a CategoryModel's title and icon and, when
 * its action button is tapped, hands that model to the listener. The list given to the constructor
 * is stored as passed and is read on every count and bind.
 */
package com.jalrolix.mocha.module.keeng.widget.buttonSheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.CategoryModel;

import java.util.List;

/**
 * The actions of an options sheet, one row each with its icon and text; a tap reports the action.
 */
public class BottomSheetAdapter extends BaseAdapter<BaseHolder> {
    private final List<CategoryModel> mDatas;
    private final BaseListener.OnClickBottomSheet mListener;

    public BottomSheetAdapter(Context context, List<CategoryModel> datas, String tag, BaseListener.OnClickBottomSheet listener) {
        super(context);
        mDatas = datas;
        mTag = tag;
        mListener = listener;
    }

    public CategoryModel getItem(int position) {
        // A null list or an out-of-range position gives null instead of throwing. onBindViewHolder
        // then leaves that row as it was.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_bottom_sheet, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        CategoryModel item = getItem(position);
        if (item == null) return;
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(item.getTitle());
        ImageView icon = holder.itemView.findViewById(R.id.icon);
        // An icon id of 0 means no icon, and the image view is set to GONE so it takes no space.
        // Both branches set the visibility so that a recycled row never keeps the state of its
        // previous item.
        if (item.getResIcon() != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getResIcon());
        } else {
            icon.setVisibility(View.GONE);
        }
        // The click listener is set again on each bind so that it captures this row's item. A null
        // listener makes the tap do nothing.
        holder.itemView.findViewById(R.id.button_action).setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSheet(item);
        });
    }
}
