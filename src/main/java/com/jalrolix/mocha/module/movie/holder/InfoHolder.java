/*
 * Displays one row of film information as a label and a text, both taken from the first entry of a
 * map item. The text goes into a LinkTextView that is given a read-more length of 150 and reports
 * read-more and link taps back to this holder. Links open through DeepLinkHelper or Utilities,
 * depending on their type.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class InfoHolder extends BaseAdapterV3.ViewHolder
        implements LinkTextView.OnReadMoreListener, LinkTextView.OnLinkListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    LinkTextView tvInfo;
    private String key;
    private String value;

    private BaseSlidingFragmentActivity activity;

    public InfoHolder(BaseSlidingFragmentActivity activity, LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater.inflate(R.layout.item_film_info, parent, false));
        // tvInfo is already bound when super returns, which is why its listeners can be set right
        // away.
        tvInfo.setOnReadMoreListener(this);
        tvInfo.setOnLinkListener(this);
        tvInfo.setLengthReadMore(150);
        tvInfo.setColorReadMore(R.color.white);
        this.activity = activity;
    }

    @Override
    public void bindData(ArrayList<Object> items, int position) {
        super.bindData(items, position);
        Object item = items.get(position);
        if (item instanceof Map<?,?>) {
            Map<String, String> hashMap = (Map<String, String>) item;
            Set<Map.Entry<String, String>> entrySet = hashMap.entrySet();
            // Only the first entry in the map's iteration order is shown; an empty map leaves the
            // views, key and value as they were after the previous bind.
            if (entrySet.iterator().hasNext()) {
                Map.Entry<String, String> entry = entrySet.iterator().next();
                key = entry.getKey();
                value = entry.getValue();
                tvName.setText(entry.getKey());
                tvInfo.asyncSetText(entry.getValue(), false);
            }
        }
    }

    /**
     * Types other than 3 and 4 are ignored.
     */
    @Override
    public void onLink(String s, int type) {
        // 4: deep link, 3: web URL
        if (type == 4) {
            DeepLinkHelper.getInstance().openSchemaLink(activity, s);
        } else if (type == 3) {
            Utilities.openLink(activity, s);
        }
    }

    @Override
    public void onReadMore() {
        if (tvInfo == null) {
            return;
        }
        // Applies the value saved by the last bindData, using the same call bindData makes; value
        // is still null if no map entry has been bound yet.
        tvInfo.asyncSetText(value, false);
    }

}
