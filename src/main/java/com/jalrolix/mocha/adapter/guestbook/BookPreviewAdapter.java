/*
 * Pages through guest-book Page items in a ViewPager and builds one view per page through
 * PagePreviewHolder. instantiateItem creates a holder, fills it with the page at that position,
 * adds its view to the container and returns that view as the page key. destroyItem removes the
 * same view. Because getItemPosition reports every page as gone, each data change rebuilds all
 * visible pages.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.holder.guestbook.PagePreviewHolder;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class BookPreviewAdapter extends PagerAdapter {
    private static final String TAG = BookPreviewAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<Page> mListPages;

    public BookPreviewAdapter(Context mContext, ArrayList<Page> mListPages) {
        this.mContext = mContext;
        this.mListPages = mListPages;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Swaps the list reference only; the pager shows it after notifyDataSetChanged.
     */
    public void setListImage(ArrayList<Page> mListPages) {
        this.mListPages = mListPages;
    }

    @Override
    public int getCount() {
        if (mListPages == null) return 0;
        else return mListPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-instantiate every page after
        // notifyDataSetChanged, so a list replaced by setListImage is fully redrawn.
        return POSITION_NONE;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        Log.d(TAG, "instantiateItem");
        // A fresh holder is made for each page; no views are reused between positions.
        PagePreviewHolder holder = new PagePreviewHolder(mContext);
        holder.initHolder(container, null, position, mLayoutInflater);
        Page item = mListPages.get(position);
        holder.setElemnts(item);
        View convertView = holder.getConvertView();
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container,
                            final int position, Object object) {
        container.removeView((View) object);
    }

}
