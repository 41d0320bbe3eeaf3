/*
 * Shows the text of one NewVersionModel line in a single text view; the activity argument is
 * accepted but not stored.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.model.NewVersionModel;

public class ContentVersionHolder extends BaseAdapter.ViewHolder {

    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;

    public ContentVersionHolder(View view, Activity activity) {
        super(view);
    }

    /**
     * Items that are not a NewVersionModel leave whatever text the recycled row last showed.
     */
    @Override
    public void bindData(Object item, int position) {
        if (item instanceof NewVersionModel) {
            tvContent.setText(((NewVersionModel) item).getContent());
        }

    }
}
