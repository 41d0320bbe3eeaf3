/*
 * Feeds a ViewPager with one zoomable PhotoView per ImageProfile. Loading is handed to the
 * ImageProfileBusiness taken from the application at construction. The isViewMyImage flag chooses
 * between the display path for the user's own profile images and a friend path that goes through a
 * thumbnail. Each page's key is the PhotoView itself, which is what isViewFromObject and
 * destroyItem rely on. Taps on or outside the photo reach the optional ImageClickListener.
 */
package com.jalrolix.mocha.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.common.utils.image.ImageUtils;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.ui.photoview.PhotoView;
import com.jalrolix.mocha.ui.photoview.PhotoViewAttacher;

import java.util.ArrayList;

public class PreviewImageProfileAdapter extends PagerAdapter {
    private ApplicationController mApp;
    private ImageUtils imageUtils;
    private String domanFile;
    private ArrayList<ImageProfile> mListImage;
    private boolean isViewMyImage;
    private ImageClickListener imageClickListener;
    private ImageProfileBusiness imageProfileBusiness;

    public PreviewImageProfileAdapter(ApplicationController application,
                                      ArrayList<ImageProfile> listImage) {
        this.mApp = application;
        imageUtils = application.getApplicationComponent().providesImageUtils();
        domanFile = UrlConfigHelper.getInstance(application).getConfigDomainImage();
        this.mListImage = listImage;
        imageProfileBusiness = mApp.getImageProfileBusiness();
    }

    /**
     * Checked only when a page is instantiated, so set it before the pager builds pages.
     */
    public void setViewMyImage(boolean viewMyImage) {
        isViewMyImage = viewMyImage;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Swaps the list without notifying. With no getItemPosition override, PagerAdapter's default
     * POSITION_UNCHANGED keeps already built pages after notifyDataSetChanged; only pages
     * instantiated later read the new list.
     */
    public void setListImage(ArrayList<ImageProfile> mListImage) {
        this.mListImage = mListImage;
    }

    @Override
    public int getCount() {
        return mListImage.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        final ImageProfile entry = mListImage.get(position);
        container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (isViewMyImage) {
            // Own images go through displayImageProfile with false as its last argument; friends'
            // images use the variant that shows a thumbnail.
            imageProfileBusiness.displayImageProfile(photoView, entry, false);
        } else {
            imageProfileBusiness.displayImageProfileFriendWithThumb(photoView, entry);
        }
        // Both tap callbacks forward to the same listener, and each checks for null so a pager
        // without a listener ignores taps.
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
        // The object is the PhotoView returned by instantiateItem, so removing it from the
        // container tears the page down.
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
