/*
 * Adapter for a bottom sheet option list. getItemViewType and onBindViewHolder both go through
 * getItem, which returns null instead of throwing. Non-null models become BottomSheetHolder rows
 * inflated from item_bottom_sheet_news and wired to the click listener. Null entries or failed
 * lookups become empty placeholder rows with nothing bound.
 */
package com.jalrolix.mocha.module.netnews.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.BottomSheetModel;
import com.jalrolix.mocha.util.Log;

import java.util.List;

public class BottomSheetAdapter extends BaseAdapter<BaseHolder> {
    public static final int ITEM_EMPTY = 0;
    public static final int ITEM_BOTTOM_SHEET = 1;
    /**
     * Stored as given, not copied, so later changes to the caller's list show up here.
     */
    List<BottomSheetModel> datas;
    AbsInterface.OnClickBottomSheet listener;
    Context mContext;

    public BottomSheetAdapter(Context context, List<BottomSheetModel> data, AbsInterface.OnClickBottomSheet listener) {
        super(context);
        this.datas = data;
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Returns null for an out-of-range position or any other failure, such as a null list, and
     * logs it.
     */
    public BottomSheetModel getItem(int position) {
        try {
            return datas.get(position);
        } catch (IndexOutOfBoundsException e) {
            Log.e("BottomSheetAdapter", "Exception", e);
        } catch (Exception e) {
            Log.e("BottomSheetAdapter", "Exception", e);
        }
        return null;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM_BOTTOM_SHEET, including ITEM_EMPTY, gets the empty layout.
        if (viewType == ITEM_BOTTOM_SHEET) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_sheet_news, parent, false);
            return new BottomSheetHolder(view, listener);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new BaseHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Empty placeholder holders get no binding.
        if (holder instanceof BottomSheetHolder)
            ((BottomSheetHolder) holder).bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) == null)
            return ITEM_EMPTY;
        else
            return ITEM_BOTTOM_SHEET;
    }
}
