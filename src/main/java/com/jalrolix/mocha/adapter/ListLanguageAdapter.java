/*
 * Adapts a list of Region entries to a list widget, one row per region with its name and a radio
 * button. The button's checked state mirrors the region's selected flag. The adapter never changes
 * that flag itself; a press is only reported. It goes to the position listener when the
 * constructor received one, otherwise to the single choose listener set later. The caller then
 * updates the regions and refreshes.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.ui.PopupSingleChooseFragment;

import java.util.ArrayList;

/**
 * List of languages (or regions) with a radio button on the selected one. A press on the radio
 * button goes to the list listener with the position, or to the single choose listener with the
 * region.
 */
public class ListLanguageAdapter extends BaseAdapter {
    private static final String TAG = ListLanguageAdapter.class.getSimpleName();

    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference; a null list from the constructor becomes an empty one, so getCount
     * returns 0 instead of throwing.
     */
    private final ArrayList<Region> mListRegion;
    private final ListlanguageListener mListener;
    /**
     * Optional second route for presses, consulted only when mListener is null.
     */
    private PopupSingleChooseFragment.SingleChooseListener mSingleChooseListener;

    public ListLanguageAdapter(Context context, ArrayList<Region> listRegion, ListlanguageListener listener) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mListRegion = listRegion == null ? new ArrayList<Region>() : listRegion;
        this.mListener = listener;
    }

    public void setSingleChooseListener(PopupSingleChooseFragment.SingleChooseListener listener) {
        this.mSingleChooseListener = listener;
    }

    @Override
    public int getCount() {
        return mListRegion.size();
    }

    @Override
    public Region getItem(int position) {
        return mListRegion.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A passed-in convertView is reused rather than inflated again, so every view below must
        // be set again on each call.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.holder_language, parent, false);
        }
        // Views are looked up again on each call because no holder is stored on the row.
        TextView tvName = convertView.findViewById(R.id.txt_language);
        RadioButton radioButton = convertView.findViewById(R.id.cb_language);
        final Region region = getItem(position);
        tvName.setText(region.getRegionName());
        // The checked state comes from the model every time so a reused row does not keep the
        // previous region's check.
        radioButton.setChecked(region.isSelected());
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two listeners are exclusive: with mListener set, the single choose listener
                // is never called, even if it was set.
                if (mListener != null) {
                    mListener.onCheckboxClick(position);
                } else if (mSingleChooseListener != null) {
                    mSingleChooseListener.onChoose(region);
                }
            }
        });
        return convertView;
    }

    public interface ListlanguageListener {
        void onCheckboxClick(int position);
    }
}
