/*
 * onCreate reads the images, the avatar flag and the group name from the intent and sets up a
 * pager over mImages. The label is set through showCount on open and on each page change.
 * ImagePagerAdapter inflates a zoomable page per position and removes it when the pager lets it
 * go, so only the pages the pager keeps hold views.
 */
package com.jalrolix.mocha.module.newdetails.SlideImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.newdetails.model.ListImageModel;
import com.jalrolix.mocha.ui.glide.ImageLoader;
import com.mytel.myid.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full screen image viewer: the images of "listImage" in a pager, starting at "position", each
 * zoomable, with the page count ("2/5") or, for a group avatar ("avatar_group"), the group name
 * ("name_group").
 */
public class SlideImageActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = SlideImageActivity.class.getSimpleName();

    /**
     * Starts empty, so a missing or empty "listImage" gives a pager with no pages and the label
     * "0/0".
     */
    private ArrayList<String> mImages = new ArrayList<>();
    private TextView mTvCount;
    private boolean mIsAvatarGroup;
    private String mGroupName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_image);
        ListImageModel listImageModel = (ListImageModel) getIntent().getSerializableExtra("listImage");
        if (listImageModel != null && listImageModel.getListImage() != null) {
            mImages = listImageModel.getListImage();
        }
        mIsAvatarGroup = getIntent().getBooleanExtra("avatar_group", false);
        mGroupName = getIntent().getStringExtra("name_group");
        int position = getIntent().getIntExtra("position", 0);

        mTvCount = findViewById(R.id.tvCount);
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // An out-of-range position is ignored and the pager stays on the first page. For example,
        // position 5 with 3 images opens image 1.
        if (position >= 0 && position < mImages.size()) {
            pager.setCurrentItem(position, false);
        }
        // Called directly because staying on page 0 raises no page change, yet the label must show
        // from the start.
        showCount(pager.getCurrentItem());
    }

    private void showCount(int position) {
        if (mTvCount == null) return;
        if (mIsAvatarGroup) {
            mTvCount.setText(mGroupName == null ? "" : mGroupName);
        } else {
            // Pages count from one: index 0 of 3 shows "1/3". Locale.US keeps the digits Western
            // whatever the device language is.
            mTvCount.setText(String.format(Locale.US, "%d/%d", mImages.isEmpty() ? 0 : position + 1, mImages.size()));
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own inflated view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_slide_image, container, false);
            TouchImageView imageView = view.findViewById(R.id.imgDisplay);
            ImageLoader.setImage(SlideImageActivity.this, mImages.get(position), imageView);
            // The page must be added to the container here; the pager only keeps the returned key.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
