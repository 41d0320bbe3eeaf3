/*
 * List of plain text rows whose adapter reads one backing list directly, so changing items means
 * editing that list and notifying. The chosen position is kept in a field. Every row bind compares
 * its position with that field to pick bold or normal. A tap records the row and tells an optional
 * listener. -1 means nothing is chosen.
 */
package com.jalrolix.mocha.module.chatbot.widget.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the picker's choices; the chosen row is shown in bold.
 */
public class PickerUIListView extends ListView {
    private static final String TAG = PickerUIListView.class.getSimpleName();

    /**
     * The ArrayAdapter is built on this same list, so setItems must change it in place rather than
     * assign a new one.
     */
    private final ArrayList<String> mItems = new ArrayList<>();
    private int mPositionSelected = -1;
    private ArrayAdapter<String> mAdapter;
    private OnItemChosenListener mListener;

    public PickerUIListView(Context context) {
        super(context);
        init();
    }

    public PickerUIListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickerUIListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Rows are recycled, so the typeface is set on every bind; otherwise a reused row
                // could stay bold.
                view.setTypeface(null, position == mPositionSelected ? Typeface.BOLD : Typeface.NORMAL);
                return view;
            }
        };
        setAdapter(mAdapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recording the position first means a listener that reads getItemSelected already
                // sees the tapped row.
                setItemSelected(position);
                if (mListener != null) {
                    mListener.onItemChosen(mItems.get(position), position);
                }
            }
        });
    }

    public void setItems(List<String> items) {
        mItems.clear();
        // A null list leaves the picker empty. The chosen position is kept as it is, so it can
        // point past the new end.
        if (items != null) mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    public List<String> getItems() {
        // This is the live backing list; edits made through it show only after the next notify.
        return mItems;
    }

    public void setItemSelected(int position) {
        mPositionSelected = position;
        // Notifying redraws the visible rows, so the old bold row turns normal and the new one
        // turns bold. A negative or out-of-range position clears bold without scrolling.
        mAdapter.notifyDataSetChanged();
        if (position >= 0 && position < mItems.size()) {
            setSelection(position);
        }
    }

    public int getItemSelected() {
        return mPositionSelected;
    }

    public void setOnItemChosenListener(OnItemChosenListener listener) {
        this.mListener = listener;
    }

    public interface OnItemChosenListener {
        void onItemChosen(String item, int position);
    }
}
