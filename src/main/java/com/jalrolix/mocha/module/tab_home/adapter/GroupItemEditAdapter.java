/*
 * Adapts the list of features shown in edit mode. AppLibraryModel items whose getType() is 1 use
 * the pin-app holder, other AppLibraryModel items use the edit holder, and any other object is
 * shown with the empty holder. The showEdit flag is given to new holders and is also passed on
 * every bind. setEditIcon changes the flag and redraws the whole list, so existing holders pick up
 * the new value through bindData.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.home.AppLibraryModel;
import com.jalrolix.mocha.module.tab_home.holder.FeatureEditHolder;
import com.jalrolix.mocha.module.tab_home.holder.FeaturePinAppHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;

public class GroupItemEditAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_PINAPP = 1;
    public static final int TYPE_OTHER = 2;
    private TabHomeListener.OnAdapterClick listener;
    private boolean showEdit = false;

    public GroupItemEditAdapter(Activity activity, TabHomeListener.OnAdapterClick listener, boolean showEdit) {
        super(activity);
        this.listener = listener;
        this.showEdit = showEdit;
    }

    /**
     * notifyDataSetChanged makes every visible item bind again, which is how holders that already
     * exist receive the new flag.
     */
    public void setEditIcon(boolean showEdit){
        this.showEdit = showEdit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof AppLibraryModel) {
            AppLibraryModel data = (AppLibraryModel) object;
            // Example: an AppLibraryModel with type 1 maps to TYPE_PINAPP; one with type 0 or 2
            // maps to TYPE_OTHER.
            if (data.getType() == 1) return TYPE_PINAPP;
            return TYPE_OTHER;
        }
        // Any item that is not an AppLibraryModel, null included, is TYPE_EMPTY.
        return TYPE_EMPTY;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PINAPP:
                return new FeaturePinAppHolder(layoutInflater.inflate(R.layout.holder_feature_pin_app, parent, false), activity, listener, showEdit);
            case TYPE_OTHER:
                return new FeatureEditHolder(layoutInflater.inflate(R.layout.holder_feature_edit, parent, false), activity, listener, this, showEdit);
            default:
                return new EmptyHolder(layoutInflater, parent);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The current showEdit is passed here as well as in the constructor, because holders
        // created before setEditIcon still hold the old value.
        holder.bindData(getItem(position), position, showEdit);
    }
}
