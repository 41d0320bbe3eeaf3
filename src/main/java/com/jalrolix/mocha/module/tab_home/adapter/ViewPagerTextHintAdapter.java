/*
 * Pages through a list of hint strings in a ViewPager that acts as endless: the page count is
 * Integer.MAX_VALUE and each page shows the string at its position modulo the list size. Each page
 * is inflated when the pager asks for it, added to the container, and removed again when the pager
 * destroys it.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.mytel.myid.R;

import java.util.List;

public class ViewPagerTextHintAdapter extends PagerAdapter {
    Context context;
    LayoutInflater mLayoutInflater;
    List<String> strings;

    public ViewPagerTextHintAdapter(Context context) {
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Must be given a non-empty list before the pager asks for a page, because instantiateItem
     * both indexes into this list and divides by its size.
     */
    public void setImages(List<String> images) {
        this.strings = images;
    }

    @Override
    public int getCount() {
        // Reporting the largest int lets the user keep swiping as if the list had no end.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.holder_item_text_hint, container, false);
        AppCompatTextView textView = itemView.findViewById(butterknife.R.id.title);
        // The position wraps around the list: with three hints, page 7 shows index 1, since 7 % 3
        // is 1.
        textView.setText(strings.get(position % strings.size()));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("haha", "onClick: ");
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }
}
