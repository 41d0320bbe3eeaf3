/*
 * Feeds a ViewPager with one zoomable PhotoView per image path in a list. instantiateItem creates
 * the view, adds it to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes the key cast back to a View. The
 * loadLocal flag picks the source: the app's ImageLoaderManager for local entries, or Glide
 * loading the configured image base URL with the entry appended. Any tap, on or outside the photo,
 * goes to the optional ImageClickListener.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.photoview.PhotoView;
import com.jalrolix.mocha.ui.photoview.PhotoViewAttacher;

import java.util.ArrayList;

public class PreviewImageAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<String> mListImage;
    private boolean loadLocal;
    private ImageClickListener imageClickListener;

    public PreviewImageAdapter(Context context, ArrayList<String> listImage) {
        this.mContext = context;
        this.mListImage = listImage;
    }

    /**
     * Read only in instantiateItem, so set it before pages are created; pages already built keep
     * the source they were loaded from.
     */
    public void setLoadLocal(boolean loadLocal) {
        this.loadLocal = loadLocal;
    }

    /**
     * Replaces the list without notifying; after calling notifyDataSetChanged, POSITION_NONE makes
     * the pager rebuild every page from the new list.
     */
    public void setListImage(ArrayList<String> mListImage) {
        this.mListImage = mListImage;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat each existing page as removed on
        // notifyDataSetChanged, so each page is destroyed and instantiated again from the current
        // list.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mListImage.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        final String entry = mListImage.get(position);
        container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (loadLocal) {
            ImageLoaderManager imageLoaderManager = ImageLoaderManager.getInstance(mContext);
            imageLoaderManager.displayDetailOfMessage(entry, photoView, false, true);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_images_default)
                    // show error
                    .error(R.drawable.ic_images_default);
            // The entry is a relative path, so the URL is the configured image base URL followed
            // directly by the entry, with the default image shown while loading and on failure.
            Glide.with(mContext)
                    .load(UrlConfigHelper.getInstance(mContext).getUrlConfigOfImage() + entry)
                    .apply(options)
                    .into(photoView);
        }
        // Both callbacks call the same listener, so the host cannot tell a tap on the photo from
        // one outside it; the null checks let the listener stay unset.
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (imageClickListener != null) {
                    imageClickListener.onClickImage();
                }
            }

            @Override
            public void onOutsidePhotoTap() {
                if (imageClickListener != null) {
                    imageClickListener.onClickImage();
                }
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface ImageClickListener {
        void onClickImage();
    }
}
