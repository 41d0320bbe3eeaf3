/*
 * Pages through emoticon collections in a ViewPager, one page per EmoCollection, each with a
 * matching icon for the page indicator. instantiateItem inflates a grid layout and fills it with a
 * new SelectEmoAdapter over that collection's items and the shared click listener. It then adds
 * the view to the container and returns it as the page key, and destroyItem removes that view. The
 * indicator list is read by index alongside the collections, so it needs an entry for every
 * collection.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.EmoCollection;
import com.jalrolix.mocha.database.model.guestbook.EmoItem;
import com.jalrolix.mocha.ui.viewpagerindicator.IconIndicator;
import com.jalrolix.mocha.ui.viewpagerindicator.IconPagerAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class SelectEmoPagerAdapter extends PagerAdapter implements IconPagerAdapter {
    private Context mContext;
    /**
     * One entry per page; its position matches the icon at the same index in iconIndicators.
     */
    private ArrayList<EmoCollection> emoCollections;
    private ArrayList<IconIndicator> iconIndicators;
    private SelectEmoAdapter.OnEmoItemClick mListener;

    public SelectEmoPagerAdapter(Context mContext, ArrayList<EmoCollection> emoCollections, ArrayList<IconIndicator> iconIndicators, SelectEmoAdapter.OnEmoItemClick listener) {
        this.mContext = mContext;
        this.emoCollections = emoCollections;
        this.iconIndicators = iconIndicators;
        this.mListener = listener;
    }

    /**
     * Only swaps the reference. getItemPosition is not overridden, so the library default keeps
     * existing pages after notifyDataSetChanged, and grids already built keep the item lists they
     * were given.
     */
    public void setEmoCollection(ArrayList<EmoCollection> emoCollections) {
        this.emoCollections = emoCollections;
    }

    @Override
    public int getCount() {
        if (emoCollections == null) return 0;
        else return emoCollections.size();
    }

    @Override
    public IconIndicator getIconIndicator(int index) {
        Log.d("SelectEmoPagerAdapter", "getIconIndicator: " + index);
        // No bounds check: an index past the end of iconIndicators throws, which happens if it has
        // fewer entries than emoCollections.
        return iconIndicators.get(index);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No text titles; the indicator shows the icons from getIconIndicator.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent; the view is attached by addView below.
        View view = layoutInflater.inflate(R.layout.emoticons_grid, null);
        LinearLayout gridListContainer = (LinearLayout)view.findViewById(R.id.layout_emoticon_grid);
        GridView gridView = (GridView) view.findViewById(R.id.emoticons_grid);
        // Three columns per page, so nine items fill three rows.
        gridView.setNumColumns(3);
        ArrayList<EmoItem> listItems = emoCollections.get(position).getEmoItems();
        gridListContainer.setVisibility(View.VISIBLE);
        // The scroll listener comes from the application object, so mContext must belong to an app
        // whose application class is ApplicationController.
        gridView.setOnScrollListener(((ApplicationController) mContext.getApplicationContext())
                .getPauseOnScrollListener(null));
        // Each page gets its own adapter sharing the single mListener, so taps on any page reach
        // the same callback.
        gridView.setAdapter(new SelectEmoAdapter(this.mContext, listItems, mListener));
        container.addView(view);
        return view;
    }
}
