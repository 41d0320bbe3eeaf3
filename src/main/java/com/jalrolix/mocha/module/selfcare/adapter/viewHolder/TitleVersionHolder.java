/*
 * Shows the content text of a NewVersionModel in a single title view; any other object passed to
 * bindData leaves the view showing whatever text it held before.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.model.NewVersionModel;

public class TitleVersionHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;

    public TitleVersionHolder(View itemView, Activity activity) {
        super(itemView);
    }

    @Override
    public void bindData(Object object, int position) {
        if (object instanceof NewVersionModel) {
            NewVersionModel model = (NewVersionModel) object;
            tvTitle.setText(model.getContent());
        }
    }
}
