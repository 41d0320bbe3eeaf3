/*
 * Adapts one home-tab content row. Every Content item shares a single layout, chosen by flags set
 * on the adapter, and HomeContact items get the quick-contact layout. The caller sets one of the
 * is* flags before items are shown. getItemViewType reads the flags in a fixed priority order,
 * onCreateViewHolder inflates the matching holder with the shared click listener, and
 * onBindViewHolder passes the item and its position to bindData. An item that matches no rule gets
 * type -1 and falls to the empty holder.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.holder.ChannelVideoHolder;
import com.jalrolix.mocha.module.tab_home.holder.MovieHolder;
import com.jalrolix.mocha.module.tab_home.holder.MusicPlaylistHolder;
import com.jalrolix.mocha.module.tab_home.holder.NewsHolder;
import com.jalrolix.mocha.module.tab_home.holder.QuickContactDetailHolder;
import com.jalrolix.mocha.module.tab_home.holder.ShortVideoHolder;
import com.jalrolix.mocha.module.tab_home.holder.VideoHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.HomeContact;

public class ContentAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    /**
     * View type codes; they only need to differ from each other and from the -1 returned for
     * unmatched items.
     */
    private final int TYPE_VIDEO = 1;
    private final int TYPE_CHANNEL_VIDEO = 2;
    private final int TYPE_NEWS = 3;
    private final int TYPE_MOVIE = 4;
    private final int TYPE_MUSIC_PLAYLIST = 5;
    private final int TYPE_QUICK_CONTACT = 6;
    private final int TYPE_SHORT = 7;
    private TabHomeListener.OnAdapterClick listener;
    /**
     * Flags that choose the layout for Content items. More than one may be true; in that case the
     * first one checked in getItemViewType wins.
     */
    private boolean isVideo;
    private boolean isChannelVideo;
    private boolean isNews;
    private boolean isMovie;
    private boolean isMusicPlaylist;
    private boolean isShort;

    public ContentAdapter(Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * No notify call follows, so a changed flag only takes effect the next time the RecyclerView
     * asks for view types.
     */
    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setChannelVideo(boolean channelVideo) {
        isChannelVideo = channelVideo;
    }

    public void setNews(boolean news) {
        isNews = news;
    }

    public void setMovie(boolean movie) {
        isMovie = movie;
    }

    public void setMusicPlaylist(boolean musicPlaylist) {
        isMusicPlaylist = musicPlaylist;
    }

    public void setShort(boolean aShort) {
        isShort = aShort;
    }

    /**
     * Only holders created after this call receive the new listener, since each holder gets it
     * through its constructor.
     */
    public void setListener(TabHomeListener.OnAdapterClick listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_VIDEO:
                // The view is inflated against the parent without being attached, so the
                // RecyclerView's layout params apply and the RecyclerView adds the view itself
                // later.
                return new VideoHolder(layoutInflater.inflate(R.layout.holder_tab_home_video, parent, false), listener);
            case TYPE_CHANNEL_VIDEO:
                return new ChannelVideoHolder(layoutInflater.inflate(R.layout.holder_tab_home_channel_video, parent, false), listener);
            case TYPE_NEWS:
                return new NewsHolder(layoutInflater.inflate(R.layout.holder_tab_home_news, parent, false), listener);
            case TYPE_MOVIE:
                return new MovieHolder(layoutInflater.inflate(R.layout.holder_tab_home_movie, parent, false), listener);
            case TYPE_MUSIC_PLAYLIST:
                return new MusicPlaylistHolder(layoutInflater.inflate(R.layout.holder_tab_home_music_playlist, parent, false), listener);
            case TYPE_QUICK_CONTACT:
                return new QuickContactDetailHolder(layoutInflater.inflate(R.layout.holder_tab_home_quick_contact_detail, parent, false), listener);
            case TYPE_SHORT:
                return new ShortVideoHolder(layoutInflater.inflate(R.layout.holder_tab_home_short, parent, false), listener);
            // Covers the -1 from getItemViewType, for example a Content item when every flag is
            // false.
            default:
                return new EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        // Flags are checked in the order video, channel video, news, movie, music playlist, short.
        // With isNews and isMovie both true, a Content item gets TYPE_NEWS.
        if (object instanceof Content) {
            if (isVideo) {
                return TYPE_VIDEO;
            } else if (isChannelVideo) {
                return TYPE_CHANNEL_VIDEO;
            } else if (isNews) {
                return TYPE_NEWS;
            } else if (isMovie) {
                return TYPE_MOVIE;
            } else if (isMusicPlaylist) {
                return TYPE_MUSIC_PLAYLIST;
            } else if (isShort) {
                return TYPE_SHORT;
            }
        } else if (object instanceof HomeContact) {
            // A HomeContact gets the quick-contact layout whatever the flags are.
            return TYPE_QUICK_CONTACT;
        }
        // Reached for items of any other class, including null, and for a Content item when no
        // flag is set.
        return -1;
    }
}
