/*
 * Builds the intro pages of a ViewPager: instantiateItem inflates a page, fills its title, text
 * and picture for the position, adds it to the container and returns the view itself as the page
 * key. isViewFromObject then matches pages by identity, and destroyItem removes them. The titles
 * array sets the page count; when the intro or image arrays are shorter, the extra pages get empty
 * text or no picture.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mytel.myid.R;

/**
 * Pages of the introduction before log-in: a picture (named by a drawable name), a title and a
 * text each.
 */
public class IntroViewPagerAdapter extends PagerAdapter {
    private static final String TAG = IntroViewPagerAdapter.class.getSimpleName();

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final String[] mTitles;
    private final String[] mIntros;
    private final String[] mImages;

    public IntroViewPagerAdapter(Context context, String[] titles, String[] intros, String[] images) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mTitles = titles;
        this.mIntros = intros;
        this.mImages = images;
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mLayoutInflater.inflate(R.layout.layout_pager_introduce, container, false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        ImageView imageView = view.findViewById(R.id.imageView);
        tvTitle.setText(mTitles[position]);
        tvContent.setText(mIntros != null && position < mIntros.length ? mIntros[position] : "");
        if (mImages != null && position < mImages.length) {
            // Image entries are drawable names looked up at run time; getIdentifier returns 0 for
            // an unknown name, and the picture is then left unset.
            int resId = mContext.getResources().getIdentifier(mImages[position], "drawable", mContext.getPackageName());
            if (resId != 0) imageView.setImageResource(resId);
        }
        // The pager doesn't add the page itself, so the view must be added here; returning it
        // without adding would leave the page blank.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
