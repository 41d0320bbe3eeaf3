/*
 * Hosts a nested horizontal list of quick contacts inside one home-tab row, fed by a
 * ContentAdapter that shares this holder's listener. Each bind replaces the list contents with the
 * QuickContact's contacts and redraws the whole adapter. A tap on the title layout opens the
 * contact box.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.adapter.ContentAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.QuickContact;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

import java.util.ArrayList;

public class QuickContactHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TabHomeListener.OnAdapterClick listener;
    private ContentAdapter adapter;
    /**
     * One list instance is reused across binds and handed to the adapter each time.
     */
    private ArrayList<Object> data;

    public QuickContactHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        this.listener = listener;

        data = new ArrayList<>();
        adapter = new ContentAdapter(activity, listener);
        // recyclerView is used right after super returns, so it must already be bound by the base
        // constructor.
        TabHomeUtils.setupHorizontalRecycler(activity, recyclerView, null, adapter, true);
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof QuickContact) {
            data.clear();
            data.addAll(((QuickContact) item).getListContacts());
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.layout_title)
    public void onClickItem() {
        if (listener != null) {
            listener.onClickTitleBoxContact();
        }
    }
}
