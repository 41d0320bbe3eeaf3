/*
 * Builds a ViewPager of emoji and sticker pages with its tab indicator, and keeps both in step
 * with the enabled sticker collections. initViewPagerController must run first: it takes a
 * snapshot of the collections, makes the adapter with a matching icon list and opens on the emoji
 * page. refreshViewPager, notifyDataSetChanged and notifyChangeRecentSticker do nothing while
 * mAdapter is still null. A refresh swaps the adapter data only when the collection ids differ in
 * count or order, while the new-sticker mark is redrawn on every refresh.
 */
package com.jalrolix.mocha.controllers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter;
import com.jalrolix.mocha.adapter.EmoticonsPagerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.ui.viewpagerindicator.IconIndicator;
import com.jalrolix.mocha.ui.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the chat's emoji and sticker pager: recent stickers, default stickers and emoji first,
 * then one page per downloaded sticker collection, with an icon tab for each page. Shows the
 * "new" mark while the store has stickers the user has not seen.
 */
public class EmojiAndStickerController {
    private static final String TAG = EmojiAndStickerController.class.getSimpleName();
    // the first three pages: recent stickers, default stickers, emoji
    private static final int FIXED_PAGE_COUNT = 3;

    private final BaseSlidingFragmentActivity mActivity;
    private final BaseEmoGridAdapter.KeyClickListener mKeyClickListener;
    private final ViewPager mPager;
    private final TabPageIndicator mIndicator;
    private final TextView mTvNewSticker;
    private final EditText mEdtContent;
    private final int mThreadType;
    private final StickerBusiness mStickerBusiness;
    private EmoticonsPagerAdapter mAdapter;
    /**
     * The snapshot last handed to the adapter; sameCollections compares fresh data against it. It
     * starts empty and is replaced by the list copies that getCollections returns.
     */
    private List<StickerCollection> mCollections = new ArrayList<>();

    public EmojiAndStickerController(BaseSlidingFragmentActivity activity, BaseEmoGridAdapter.KeyClickListener keyClickListener,
                                     ViewPager pager, TabPageIndicator indicator, TextView tvNewSticker,
                                     EditText edtContent, int threadType) {
        this.mActivity = activity;
        this.mKeyClickListener = keyClickListener;
        this.mPager = pager;
        this.mIndicator = indicator;
        this.mTvNewSticker = tvNewSticker;
        this.mEdtContent = edtContent;
        this.mThreadType = threadType;
        // The application context is cast to ApplicationController, so an application of any other
        // class throws ClassCastException here.
        this.mStickerBusiness = ((ApplicationController) activity.getApplicationContext()).getStickerBusiness();
    }

    public void initViewPagerController() {
        mCollections = getCollections();
        // Icons and pages come from the same snapshot, so the tab count equals the page count:
        // with 2 collections there are 3 + 2 = 5 icons for pages 0 to 4.
        mAdapter = new EmoticonsPagerAdapter(mActivity, mKeyClickListener, buildIcons(mCollections),
                true, mCollections, mEdtContent);
        mPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mPager);
        // open on the emoji page
        mPager.setCurrentItem(FIXED_PAGE_COUNT - 1, false);
        drawNewStickerMark();
    }

    /**
     * Rebuilds the pages when the downloaded collections changed (for example after a visit to the
     * sticker store).
     */
    public void refreshViewPager() {
        if (mAdapter == null) return;
        List<StickerCollection> collections = getCollections();
        // Ids are compared position by position, so [1, 2] against [2, 1] counts as a change and
        // rebuilds the pages.
        if (!sameCollections(collections)) {
            mCollections = collections;
            mAdapter.setStickerCollections(collections);
            mAdapter.setIcons(buildIcons(collections));
            // This notifies both the adapter and the indicator, so the tabs follow the new icon
            // list.
            notifyDataSetChanged();
        }
        // The mark is redrawn even when the collections did not change.
        drawNewStickerMark();
    }

    public void notifyDataSetChanged() {
        if (mAdapter == null) return;
        mAdapter.notifyDataSetChanged();
        mIndicator.notifyDataSetChanged();
    }

    public void notifyChangeRecentSticker(ArrayList<StickerItem> listRecent) {
        if (mAdapter != null) {
            mAdapter.notifyChangeRecentAdapter(listRecent);
        }
    }

    private List<StickerCollection> getCollections() {
        // A null business or a null result both give an empty list. Otherwise the result is a new
        // ArrayList copy, so later changes to the business's own list do not alter mCollections.
        List<StickerCollection> collections = mStickerBusiness == null ? null
                : mStickerBusiness.getAllEnabledStickerCollection();
        return collections == null ? new ArrayList<>() : new ArrayList<>(collections);
    }

    private boolean sameCollections(List<StickerCollection> collections) {
        // A size mismatch returns false before any element is read, so the loop never indexes past
        // the shorter list.
        if (collections.size() != mCollections.size()) return false;
        for (int i = 0; i < collections.size(); i++) {
            if (collections.get(i).getCollectionId() != mCollections.get(i).getCollectionId()) return false;
        }
        return true;
    }

    /**
     * One icon per page, in page order: three fixed pages, then the collections.
     */
    private ArrayList<IconIndicator> buildIcons(List<StickerCollection> collections) {
        ArrayList<IconIndicator> icons = new ArrayList<>();
        icons.add(new IconIndicator(R.drawable.ic_sticker_recent));
        icons.add(new IconIndicator(R.drawable.ic_sticker_default));
        icons.add(new IconIndicator(R.drawable.ic_emoticon));
        // Collection icons follow in the same order as the collections given to the adapter, one
        // per page after the fixed three.
        for (StickerCollection collection : collections) {
            icons.add(new IconIndicator(collection.getCollectionIconPath()));
        }
        return icons;
    }

    private void drawNewStickerMark() {
        // The new-sticker view is optional; a null view skips the mark.
        if (mTvNewSticker == null) return;
        // The mark is visible only when the business exists and its not-downloaded list is
        // non-null and non-empty; in every other case it is GONE.
        boolean hasNew = mStickerBusiness != null && mStickerBusiness.getAllNotDowloadSticker() != null
                && !mStickerBusiness.getAllNotDowloadSticker().isEmpty();
        mTvNewSticker.setVisibility(hasNew ? View.VISIBLE : View.GONE);
    }
}
