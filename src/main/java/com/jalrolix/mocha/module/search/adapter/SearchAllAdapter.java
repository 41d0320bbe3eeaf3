/*
 * Drives the grouped search-results list, where each item is one result-group object.
 * getItemViewType maps the item's model class to one of the TYPE_ codes, and onCreateViewHolder
 * turns that code into an inflated layout plus a holder. Most groups share BoxHolder and are told
 * apart only by the viewType it receives, while music uses BoxMusicHolder and the not-found row
 * uses NotFoundHolder. Binding hands the raw item and position to whichever holder was made. The
 * codes are public because SearchDetailAdapter compares its parent type and ViewAllModel types
 * against them.
 */
package com.jalrolix.mocha.module.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.search.holder.BoxHolder;
import com.jalrolix.mocha.module.search.holder.BoxMusicHolder;
import com.jalrolix.mocha.module.search.holder.NotFoundHolder;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.AppProvisional;
import com.jalrolix.mocha.module.search.model.ChatProvisional;
import com.jalrolix.mocha.module.search.model.MoviesProvisional;
import com.jalrolix.mocha.module.search.model.MusicProvisional;
import com.jalrolix.mocha.module.search.model.NewsProvisional;
import com.jalrolix.mocha.module.search.model.NotFound;
import com.jalrolix.mocha.module.search.model.PackageProvisional;
import com.jalrolix.mocha.module.search.model.SearchHistoryProvisional;
import com.jalrolix.mocha.module.search.model.VideoProvisional;
import com.jalrolix.mocha.module.search.model.VideoShortProvisional;
import com.jalrolix.mocha.module.search.model.VoucherProvisional;
import com.jalrolix.mocha.util.Utilities;

/**
 * Items are held as plain Object so that groups of different model classes can sit in one list,
 * and the class alone picks the row type.
 */
public class SearchAllAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    /**
     * Row codes are all above zero, which leaves -1 free for items that no branch recognises.
     * SearchDetailAdapter routes on these same values, so renumbering them changes its rows too.
     */
    public static final int TYPE_CHAT = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_NEWS = 3;
    public static final int TYPE_MOVIES = 4;
    public static final int TYPE_MUSIC = 5;
    public static final int TYPE_CHANNEL = 6;
    public static final int TYPE_HISTORY = 7;
    public static final int TYPE_NOT_FOUND = 8;
    public static final int TYPE_PACKAGE = 9;
    public static final int TYPE_VOUCHER = 10;
    public static final int TYPE_APP = 11;
    public static final int TYPE_SHORT_VIDEO = 12;

    /**
     * Each holder receives the value held here at the moment it is created, so this must be set
     * before the list builds rows; holders made earlier keep the old value.
     */
    private SearchAllListener.OnAdapterClick listener;

    public SearchAllAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(SearchAllListener.OnAdapterClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The class checks run in order and the first match wins; the position is used only to
        // fetch the item.
        Object object = getItem(position);
        if (object instanceof ChatProvisional) {
            return TYPE_CHAT;
        } else if (object instanceof VideoProvisional) {
            // A video group becomes a video row when it has videos. It becomes a channel row only
            // when it has no videos but has channels, so a group with both counts as video. With
            // both lists empty no branch returns, and the method falls through to -1.
            VideoProvisional videoProvisional = (VideoProvisional) object;
            if (Utilities.notEmpty(videoProvisional.getVideos())) {
                return TYPE_VIDEO;
            } else if (Utilities.notEmpty(videoProvisional.getChannels())) {
                return TYPE_CHANNEL;
            }
        } else if (object instanceof NewsProvisional) {
            return TYPE_NEWS;
        } else if (object instanceof MoviesProvisional) {
            return TYPE_MOVIES;
        } else if (object instanceof MusicProvisional) {
            return TYPE_MUSIC;
        } else if (object instanceof SearchHistoryProvisional) {
            return TYPE_HISTORY;
        } else if (object instanceof PackageProvisional) {
            return TYPE_PACKAGE;
        } else if (object instanceof VoucherProvisional) {
            return TYPE_VOUCHER;
        } else if (object instanceof AppProvisional) {
            return TYPE_APP;
        } else if (object instanceof NotFound) {
            return TYPE_NOT_FOUND;
        }else if(object instanceof VideoShortProvisional){
            return TYPE_SHORT_VIDEO;
        }
        // Null items, unknown classes and empty video groups end here and get an EmptyHolder in
        // onCreateViewHolder.
        return -1;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Video, channel, package and voucher groups all inflate the same box-video layout and
        // differ only in the viewType handed to BoxHolder.
        switch (viewType) {
            case TYPE_CHAT:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_thread_chat, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_VIDEO:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_video, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_NEWS:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_news, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_MOVIES:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_movies, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_MUSIC:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_music, parent, false);
                // Music is the only group row with its own holder class.
                return new BoxMusicHolder(view, activity, listener, viewType);
            case TYPE_CHANNEL:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_video, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_HISTORY:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_history_search, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_PACKAGE:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_video, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_VOUCHER:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_video, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_APP:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_app, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            case TYPE_NOT_FOUND:
                view = layoutInflater.inflate(R.layout.holder_search_all_not_found, parent, false);
                // The not-found row is built without the activity, from the view and listener
                // only.
                return new NotFoundHolder(view, listener);
            case TYPE_SHORT_VIDEO:
                view = layoutInflater.inflate(R.layout.holder_search_all_box_short_video, parent, false);
                return new BoxHolder(view, activity, listener, viewType);
            default:
                // Catches -1 and any other unmatched code, so the list still gets a holder rather
                // than null.
                return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // There is no per-type logic here: the holder chosen in onCreateViewHolder receives the
        // raw Object and its position.
        holder.bindData(getItem(position), position);
    }
}
