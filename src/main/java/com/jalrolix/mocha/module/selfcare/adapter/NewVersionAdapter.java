/*
 * Shows the notes of a new app version as one list with two kinds of row. getItemViewType tells a
 * NewVersionModel whose type is "title" apart from every other row. onCreateViewHolder inflates
 * the title or content layout for that kind, and onBindViewHolder passes the row object and its
 * position to the holder's bindData.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.viewHolder.ContentVersionHolder;
import com.jalrolix.mocha.module.selfcare.adapter.viewHolder.TitleVersionHolder;
import com.jalrolix.mocha.module.selfcare.model.NewVersionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What a version brings: section titles ("title" rows) and their points ("content" rows).
 */
public class NewVersionAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    public NewVersionAdapter(Activity activity) {
        super(activity);
    }

    /** Takes a list of rows of any element type (NewVersionModel rows are the ones shown). */
    public void setItems(List<?> items) {
        // Copies into a List<Object> so that a list of any element type fits the base setItems; a
        // null list is passed on as null.
        setItems(items == null ? null : new ArrayList<Object>(items));
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // The match is exact and case-sensitive, so a row that is not a NewVersionModel, or has a
        // null or other type, becomes a content row.
        if (item instanceof NewVersionModel && "title".equals(((NewVersionModel) item).getType())) {
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleVersionHolder(layoutInflater.inflate(R.layout.holder_item_title_vesion, parent, false), activity);
        }
        return new ContentVersionHolder(layoutInflater.inflate(R.layout.holder_item_content_vesion, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }
}
