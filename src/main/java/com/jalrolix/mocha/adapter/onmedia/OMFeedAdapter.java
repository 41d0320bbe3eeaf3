/*
 * Feeds a RecyclerView from a list of feed models, choosing one of ten view types for each row
 * from the item type string of the feed's content and, for some types, its sub type or image
 * count. onCreateViewHolder inflates the layout for that type and builds the matching holder.
 * onBindViewHolder works out the type again for the position and hands the holder the tag click
 * callback, the holder listener and the feed. Rows with no content, an unmatched type or no images
 * get an invisible holder that is never given its feed. The list is kept by reference and is not
 * copied.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.holder.onmedia.feeds.ItemInvisibleHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedAlbumViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedBannerViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedBaseViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedImageAlbumViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedImageSingleViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedNewsViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedSongViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedSuggestFriendViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedTotalViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.OMFeedVideoViewHolder;
import com.jalrolix.mocha.listeners.OnMediaHolderListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class OMFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = OMFeedAdapter.class.getSimpleName();

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder and onBindViewHolder switch
     * on the same values, so a new type needs a case in all three methods.
     */
    private static final int TYPE_UNKNOW = 0;
    private static final int TYPE_SONG = 1;
    private static final int TYPE_ALBUM = 2;
    private static final int TYPE_VIDEO = 3;
    private static final int TYPE_NEWS = 4;
    private static final int TYPE_TOTAL = 5;
    private static final int TYPE_IMAGE_SINGLE = 6;
    private static final int TYPE_IMAGE_ALBUM = 7;
    private static final int TYPE_SUGGEST_FRIEND = 8;
    private static final int TYPE_BANNER = 9;

    private ApplicationController mApplication;
    private LayoutInflater inflater;
    private OnMediaHolderListener listener;
    /**
     * Null until setActivity is called; it is only read when a video holder is created.
     */
    private BaseSlidingFragmentActivity activity;
    private TagMocha.OnClickTag onClickTag;
    private ArrayList<FeedModelOnMedia> listFeed;

    /**
     * The inflater comes from the application context rather than an activity, and the list is
     * stored as given.
     */
    public OMFeedAdapter(ApplicationController mApp, ArrayList<FeedModelOnMedia> list, OnMediaHolderListener listener, TagMocha.OnClickTag onClickTag) {
        this.mApplication = mApp;
        this.listFeed = list;
        this.listener = listener;
        this.onClickTag = onClickTag;
        inflater = (LayoutInflater) mApp.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only swaps the reference and sends no change notification, so rows already on screen change
     * only when the caller notifies the adapter.
     */
    public void setListFeed(ArrayList<FeedModelOnMedia> listFeed) {
        this.listFeed = listFeed;
    }

    public void setActivity(BaseSlidingFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // A null feed or missing content maps to the invisible type instead of throwing further
        // down.
        FeedModelOnMedia feed = (FeedModelOnMedia) getItem(position);
        if (feed == null || feed.getFeedContent() == null)
            return TYPE_UNKNOW;
        String itemType = feed.getFeedContent().getItemType();
        if (TextUtils.isEmpty(itemType))
            return TYPE_UNKNOW;
        // Matching is exact and case sensitive. Several strings share a layout: image, news, audio
        // and profile_status all use the news holder, and profile_avatar and profile_cover use the
        // single image holder.
        if (itemType.equals("song")) return TYPE_SONG;
        else if (itemType.equals("album")) return TYPE_ALBUM;
        else if (itemType.equals("video")) return TYPE_VIDEO;
        else if (itemType.equals("image")) return TYPE_NEWS;
        else if (itemType.equals("news")) return TYPE_NEWS;
        else if (itemType.equals("audio")) return TYPE_NEWS;
        else if (itemType.equals("total")) return TYPE_TOTAL;
        else if (itemType.equals("profile_album")) {
            // The image count picks the layout. One image gives TYPE_IMAGE_SINGLE, three give
            // TYPE_IMAGE_ALBUM, and a null or empty list hides the row.
            if (feed.getFeedContent().getListImage() == null || feed.getFeedContent().getListImage().size() == 0)
                return TYPE_UNKNOW;
            else if (feed.getFeedContent().getListImage().size() == 1)
                return TYPE_IMAGE_SINGLE;
            else
                return TYPE_IMAGE_ALBUM;
        } else if (itemType.equals("profile_status")) return TYPE_NEWS;
        else if (itemType.equals("profile_avatar"))
            return TYPE_IMAGE_SINGLE;
        else if (itemType.equals("profile_cover")) return TYPE_IMAGE_SINGLE;
        else if (itemType.equals("social")) {
            // A missing sub type is hidden. Only a "social" item whose sub type
            // matches one of the listed values gets a visible holder.
            String subTypeStatus = feed.getFeedContent().getItemSubType();
            if (subTypeStatus == null)
                return TYPE_UNKNOW;
            // Uses the same count rule as profile_album: zero images hides the row, one is single
            // and more is an album.
            if (subTypeStatus.equals("social_image")) {
                if (feed.getFeedContent().getListImage() == null || feed.getFeedContent().getListImage().size() == 0)
                    return TYPE_UNKNOW;
                else if (feed.getFeedContent().getListImage().size() == 1)
                    return TYPE_IMAGE_SINGLE;
                else
                    return TYPE_IMAGE_ALBUM;
            } else if (subTypeStatus.equals("social_link"))
                return TYPE_NEWS;
            else if (subTypeStatus.equals("social_status"))
                return TYPE_NEWS;
            else if (subTypeStatus.equals("social_video"))
                return TYPE_VIDEO;
            else if (subTypeStatus.equals("social_publish_video"))
                return TYPE_VIDEO;
            else if (subTypeStatus.equals("social_audio"))
                return TYPE_SONG;
            return TYPE_UNKNOW;
        } else if (itemType.equals("make_friend"))
            return TYPE_SUGGEST_FRIEND;
        else if (itemType.equals("banner")) return TYPE_BANNER;
        else return TYPE_UNKNOW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "Create view holder");
        OMFeedBaseViewHolder viewHolder;
        View convertView;
        // Only set and read by the image album, image single and suggest friend cases, which log
        // how long inflation and setup took.
        long startTime;
        switch (viewType) {
            case TYPE_SONG:
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_song, parent, false);
                viewHolder = new OMFeedSongViewHolder(convertView, mApplication);
                // Song, album, video and news holders set up both the common views and the media
                // views. Image and suggest friend holders only set up the common views. Total and
                // banner holders call neither.
                viewHolder.initCommonView(convertView);
                viewHolder.initViewMediaHolder(convertView);
                break;
            case TYPE_ALBUM:
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_album, parent, false);
                viewHolder = new OMFeedAlbumViewHolder(convertView, mApplication);
                viewHolder.initCommonView(convertView);
                viewHolder.initViewMediaHolder(convertView);
                break;
            case TYPE_VIDEO:
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_video, parent, false);
                // The video holder is the only one given the activity. It receives null if
                // setActivity has not been called before this holder is created.
                viewHolder = new OMFeedVideoViewHolder(convertView, mApplication, activity);
                viewHolder.initCommonView(convertView);
                viewHolder.initViewMediaHolder(convertView);
                break;
            case TYPE_NEWS:
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_news, parent, false);
                viewHolder = new OMFeedNewsViewHolder(convertView, mApplication);
                viewHolder.initCommonView(convertView);
                viewHolder.initViewMediaHolder(convertView);
                break;
            case TYPE_TOTAL:
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_total, parent, false);
                viewHolder = new OMFeedTotalViewHolder(convertView, mApplication);
                break;
            case TYPE_IMAGE_ALBUM:
                startTime = System.currentTimeMillis();
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_image_album, parent, false);
                viewHolder = new OMFeedImageAlbumViewHolder(convertView, mApplication);
                viewHolder.initCommonView(convertView);
                // The elapsed time in milliseconds covers inflating the layout, building the
                // holder and setting up its common views.
                Log.i(TAG, "-------OnMedia---------onCreateViewHolder TYPE_IMAGE_ALBUM take: " + (System.currentTimeMillis() - startTime));
                break;
            case TYPE_IMAGE_SINGLE:
                startTime = System.currentTimeMillis();
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_image_single, parent, false);
                viewHolder = new OMFeedImageSingleViewHolder(convertView, mApplication);
                viewHolder.initCommonView(convertView);
                Log.i(TAG, "-------OnMedia---------onCreateViewHolder TYPE_IMAGE_SINGLE take: " + (System.currentTimeMillis() - startTime));
                break;
            case TYPE_SUGGEST_FRIEND:
                startTime = System.currentTimeMillis();
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_suggest_friend, parent, false);
                viewHolder = new OMFeedSuggestFriendViewHolder(convertView, mApplication);
                viewHolder.initCommonView(convertView);
                Log.i(TAG, "-------OnMedia---------onCreateViewHolder TYPE_SUGGEST_FRIEND take: " + (System.currentTimeMillis() - startTime));
                break;
            case TYPE_BANNER:
                convertView = inflater.inflate(R.layout.holder_onmedia_feeds_banner, parent, false);
                viewHolder = new OMFeedBannerViewHolder(convertView, mApplication);
                break;
            // The unknown code and any unexpected value get the default layout with an invisible
            // holder. onBindViewHolder later skips setElement for this holder.
            case TYPE_UNKNOW:
            default:
                convertView = inflater.inflate(R.layout.holder_feed_default, parent, false);
                viewHolder = new ItemInvisibleHolder(convertView, mApplication);
                Log.i(TAG, "unknown type: ");
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the feed now at this position; it is not read from the
        // holder. The switch below decides from it whether the holder gets the feed.
        int typePosition = getItemViewType(position);
        FeedModelOnMedia element = (FeedModelOnMedia) getItem(position);
        // Every holder built in onCreateViewHolder is assigned to an OMFeedBaseViewHolder
        // variable, including ItemInvisibleHolder, so this cast holds for every type.
        OMFeedBaseViewHolder baseViewHolder = (OMFeedBaseViewHolder) holder;
        // Both callbacks are set again on every bind, invisible rows included, so a recycled
        // holder always carries this adapter's current callbacks.
        baseViewHolder.setOnClickTag(onClickTag);
        baseViewHolder.setOnMediaHolderListener(listener);
        // Every visible type gets the same setElement call. Only the unknown type and unexpected
        // values fall to default, so the invisible holder gets no data.
        switch (typePosition) {
            case TYPE_SONG:
                baseViewHolder.setElement(element);
                break;
            case TYPE_ALBUM:
                baseViewHolder.setElement(element);
                break;
            case TYPE_VIDEO:
                baseViewHolder.setElement(element);
                break;
            case TYPE_NEWS:
                baseViewHolder.setElement(element);
                break;
            case TYPE_TOTAL:
                baseViewHolder.setElement(element);
                break;
            case TYPE_IMAGE_SINGLE:
                baseViewHolder.setElement(element);
                break;
            case TYPE_IMAGE_ALBUM:
                baseViewHolder.setElement(element);
                break;
            case TYPE_SUGGEST_FRIEND:
                baseViewHolder.setElement(element);
                break;
            case TYPE_BANNER:
                baseViewHolder.setElement(element);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no positions and getItem is
        // not reached.
        return listFeed == null ? 0 : listFeed.size();
    }

    /**
     * Returns the raw list entry, which callers cast back to FeedModelOnMedia. A position outside
     * the list throws from ArrayList.get.
     */
    public Object getItem(int position) {
        return (Object) listFeed.get(position);
    }

}
