/*
 * Displays one quick-search tile. bindData takes a QuickSearchModel and sets the tile's background
 * drawable, title and image. The image is loaded with Glide through the application taken from the
 * activity in the constructor.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.search.adapter.SearchDetailAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.QuickSearchModel;

import java.util.ArrayList;

public class QuickHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.imgQuick)
    AppCompatImageView imgQuick;
    @BindView(R.id.mainItem)
    LinearLayout mainItem;
    private ApplicationController mApplication;
    private ArrayList<Object> data;
    private SearchAllListener.OnAdapterClick listener;
    private SearchDetailAdapter adapter;
    private int parentType, sizeAvatar;

    public QuickHolder(View view, Activity activity) {
        super(view);
        // Passing the application rather than the activity ties Glide's loads to the app's
        // lifetime instead of this screen's.
        mApplication = (ApplicationController) activity.getApplication();
    }

    @Override
    public void bindData(Object o, int position) {
        // Any other item type leaves the tile as it was last bound.
        if (o instanceof QuickSearchModel) {
            mainItem.setBackground(((QuickSearchModel) o).getColor());
            tvTitle.setText(((QuickSearchModel) o).getTitle());
            // getImageUrl must hold a decimal integer, which is parsed here and handed to Glide as
            // an Android resource id. A non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            Glide.with(mApplication).load(Integer.valueOf(((QuickSearchModel) o).getImageUrl())).into(imgQuick);
        }
    }
}
