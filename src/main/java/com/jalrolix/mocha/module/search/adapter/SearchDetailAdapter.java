/*
 * Lays out the rows inside one search-result group, and the rows of the submitted results list.
 * Each row's view type comes from two inputs: the item's class, and the parentType set by the
 * caller, which is one of SearchAllAdapter's TYPE_ codes or 248. ViewAllModel items are checked
 * first and become a view-all footer whatever the parent. onCreateViewHolder maps each code to a
 * layout and a holder, and onBindViewHolder passes the item on, adding a last-row flag for music
 * and news holders. Holders capture parentType and the listener when they are created, so both
 * setters belong before the adapter fills its rows.
 */
package com.jalrolix.mocha.module.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.search.holder.ChannelVideoDetailHolder;
import com.jalrolix.mocha.module.search.holder.CreateThreadChatHolder;
import com.jalrolix.mocha.module.search.holder.HistorySearchHolder;
import com.jalrolix.mocha.module.search.holder.MVDetailHolder;
import com.jalrolix.mocha.module.search.holder.MoviesDetailHolder;
import com.jalrolix.mocha.module.search.holder.MusicSongHolder;
import com.jalrolix.mocha.module.search.holder.NewsDetailHolder;
import com.jalrolix.mocha.module.search.holder.PackageDetailHolder;
import com.jalrolix.mocha.module.search.holder.ShortVideoDetailHolder;
import com.jalrolix.mocha.module.search.holder.ThreadMessageDetailHolder;
import com.jalrolix.mocha.module.search.holder.VideoDetailHolder;
import com.jalrolix.mocha.module.search.holder.ViewAllHolder;
import com.jalrolix.mocha.module.search.holder.VoucherDetailHolder;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.CreateThreadChat;
import com.jalrolix.mocha.module.search.model.ViewAllModel;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.tab_home.holder.FeatureItemDetailHolder;

import java.util.ArrayList;

/**
 * Rows are untyped Objects, so the same model class can land on different codes: a Video is a
 * detail row under TYPE_VIDEO and a submit row under 248.
 */
public class SearchDetailAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    /**
     * Codes ending in DETAIL are rows inside a group, and codes ending in SUBMIT are rows of the
     * submitted list. Several pairs share one holder class and differ only in their layout.
     */
    private static final int TYPE_HISTORY_SEARCH = 1;
    private static final int TYPE_THREAD_CHAT_DETAIL = 2;
    private static final int TYPE_VIDEO_DETAIL = 3;
    private static final int TYPE_NEWS_DETAIL = 4;
    private static final int TYPE_MOVIES_DETAIL = 5;
    private static final int TYPE_MUSIC_DETAIL = 6;
    private static final int TYPE_CHANNEL_DETAIL = 7;
    private static final int TYPE_MV_DETAIL = 8;

    private static final int TYPE_CREATE_CHAT = 9;
    private static final int TYPE_CHAT_SUBMIT = 10;
    private static final int TYPE_CONTACT_SUBMIT = 11;
    private static final int TYPE_VIDEO_SUBMIT = 12;
    private static final int TYPE_NEWS_SUBMIT = 13;
    private static final int TYPE_MOVIES_SUBMIT = 14;
    private static final int TYPE_MUSIC_SUBMIT = 15;
    private static final int TYPE_CHANNEL_SUBMIT = 16;
    private static final int TYPE_MV_SUBMIT = 17;
    private static final int TYPE_HISTORY_CONTACT = 18;
    private static final int TYPE_HISTORY_CHANNEL = 19;
    private static final int TYPE_VOUCHER_SUBMIT = 20;
    private static final int TYPE_PACKAGE_SUBMIT = 21;
    private static final int TYPE_PACKAGE_DETAIL = 22;
    private static final int TYPE_APP_DETAIL = 23;
    public static final int TYPE_SHORT_VIDEO_DETAIL =  24;
    public static final int TYPE_SHORT_VIDEO_SUBMIT =  25;

    /**
     * View-all footer codes sit in their own range above the row codes, so the two sets never
     * overlap.
     */
    public static final int TYPE_VIEW_ALL_VIDEO =  30;
    public static final int TYPE_VIEW_ALL_CHANNEL =  31;
    public static final int TYPE_VIEW_ALL_MOVIES =  32;
    public static final int TYPE_VIEW_ALL_MV =  33;
    public static final int TYPE_VIEW_ALL_PACKAGE =  34;
    public static final int TYPE_VIEW_ALL_VOUCHER =  35;
    public static final int TYPE_VIEW_ALL_APP =  36;
    public static final int TYPE_VIEW_ALL_SHORT_VIDEO =  37;


    /**
     * Handed to every holder except EmptyHolder when that holder is created.
     */
    private SearchAllListener.OnAdapterClick listener;
    /**
     * This starts at 0, which no case matches. Until setParentType is called, only footer
     * ViewAllModel items get a real type, and every other item becomes -1.
     */
    private int parentType;

    public SearchDetailAdapter(Activity activity) {
        super(activity);
    }

    public SearchDetailAdapter(Activity activity, ArrayList<Object> listData) {
        super(activity, listData);
    }

    /**
     * This is read on every getItemViewType call and also passed into several holders at creation,
     * so holders already built keep the value they were given.
     */
    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public void setListener(SearchAllListener.OnAdapterClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);

        // A footer is recognised before parentType is examined, and its own type is a
        // SearchAllAdapter code. A ViewAllModel of TYPE_MUSIC becomes the MV footer. One of
        // TYPE_APP, or any other unlisted code, matches nothing here and continues into the
        // parentType switch below.
        if (object instanceof ViewAllModel) {
            int type = ((ViewAllModel) object).getType();
            if (type == SearchAllAdapter.TYPE_VIDEO) {
                return TYPE_VIEW_ALL_VIDEO;
            } else if (type == SearchAllAdapter.TYPE_CHANNEL) {
                return TYPE_VIEW_ALL_CHANNEL;
            } else if (type == SearchAllAdapter.TYPE_MOVIES) {
                return TYPE_VIEW_ALL_MOVIES;
            } else if (type == SearchAllAdapter.TYPE_MUSIC) {
                return TYPE_VIEW_ALL_MV;
            }else if (type == SearchAllAdapter.TYPE_PACKAGE) {
                return TYPE_VIEW_ALL_PACKAGE;
            }else if (type == SearchAllAdapter.TYPE_VOUCHER) {
                return TYPE_VIEW_ALL_VOUCHER;
            }else if(type == SearchAllAdapter.TYPE_SHORT_VIDEO){
                return TYPE_VIEW_ALL_SHORT_VIDEO;
            }
        }

        switch (parentType) {
            case SearchAllAdapter.TYPE_CHAT:
                // Under the chat group, threads and contacts share one row type; only the
                // submitted list gives them separate codes.
                if (object instanceof ThreadMessage) {
                    return TYPE_THREAD_CHAT_DETAIL;
                } else if (object instanceof PhoneNumber) {
                    return TYPE_THREAD_CHAT_DETAIL;
                } else if (object instanceof CreateThreadChat) {
                    return TYPE_CREATE_CHAT;
                }
                break;
            case SearchAllAdapter.TYPE_VIDEO:
                // Under a video parent only Video items match; any other class breaks out and gets
                // -1.
                if (object instanceof Video) {
                    return TYPE_VIDEO_DETAIL;
                }
                break;
            case SearchAllAdapter.TYPE_NEWS:
                // The news, movies and history parents, like the voucher and package parents
                // further down, accept any non-null item without checking its class.
                if (object != null)
                    return TYPE_NEWS_DETAIL;
                break;
            case SearchAllAdapter.TYPE_MOVIES:
                if (object != null)
                    return TYPE_MOVIES_DETAIL;
                break;
            case SearchAllAdapter.TYPE_MUSIC:
                // Only SearchModel items count under the music parent. A model type other than the
                // two below breaks out and gets -1.
                if (object instanceof SearchModel) {
                    SearchModel model = (SearchModel) object;
                    // search model type 1 is a song, type 3 is a music video
                    if (model.getType() == 1) {
                        return TYPE_MUSIC_DETAIL;
                    } else if (model.getType() == 3) {
                        return TYPE_MV_DETAIL;
                    }
                }
                break;
            case SearchAllAdapter.TYPE_CHANNEL:
                // Under a channel parent only Channel items match; any other class gets -1.
                if (object instanceof Channel) {
                    return TYPE_CHANNEL_DETAIL;
                }
                break;
            case SearchAllAdapter.TYPE_HISTORY:
                if (object != null)
                    return TYPE_HISTORY_SEARCH;
                break;
            // Voucher, package, app and short-video parents are handled by the inner switch. An
            // unknown parent such as the default 0 matches neither switch and returns -1.
            default:
                switch (parentType) {
                    case SearchAllAdapter.TYPE_VOUCHER:
                        if (object != null)
                            return TYPE_VOUCHER_SUBMIT;
                        break;
                    case SearchAllAdapter.TYPE_PACKAGE:
                        if(object != null)
                            return TYPE_PACKAGE_DETAIL;
                        break;

                    case SearchAllAdapter.TYPE_APP:
                        // App rows need the ItemMoreHome class and short-video rows need a Video;
                        // other items under these two parents get -1.
                        if(object instanceof ItemMoreHome)
                            return TYPE_APP_DETAIL;
                        break;
                    case SearchAllAdapter.TYPE_SHORT_VIDEO:
                        if(object instanceof Video)
                            return TYPE_SHORT_VIDEO_DETAIL;
                        break;
                }
                break;
            // results shown after the search is submitted
            case 248:
                // Here the item's class alone decides, in this order. A Video is split by
                // isShortVideo into the regular or the short submit row, so every Video lands on
                // exactly one of the two.
                if (object instanceof ThreadMessage) {
                    return TYPE_CHAT_SUBMIT;
                } else if (object instanceof PhoneNumber) {
                    return TYPE_CONTACT_SUBMIT;
                } else if (object instanceof CreateThreadChat) {
                    return TYPE_CREATE_CHAT;
                } else if (object instanceof Video && !((Video)object).isShortVideo()) {
                    return TYPE_VIDEO_SUBMIT;
                } else if(object instanceof Video && ((Video)object).isShortVideo()){
                    return TYPE_SHORT_VIDEO_SUBMIT;
                }else if (object instanceof Channel) {
                    return TYPE_CHANNEL_SUBMIT;
                } else if (object instanceof Movie) {
                    return TYPE_MOVIES_SUBMIT;
                } else if (object instanceof Voucher) {
                    return TYPE_VOUCHER_SUBMIT;
                } else if(object instanceof SCPackage){
                    return TYPE_PACKAGE_SUBMIT;
                }else if(object instanceof ItemMoreHome){
                    return TYPE_APP_DETAIL;
                }else if (object instanceof SearchModel) {
                    SearchModel model = (SearchModel) object;
                    if (model.getType() == 1) {
                        return TYPE_MUSIC_SUBMIT;
                    } else if (model.getType() == 3) {
                        return TYPE_MV_SUBMIT;
                    }
                }
                // This check sits outside the else-if chain, so it runs only when no earlier
                // branch returned.
                if (object instanceof NewsModel) {
                    return TYPE_NEWS_SUBMIT;
                }
                break;
        }
        // Every unmatched item ends with -1, which onCreateViewHolder turns into an EmptyHolder.
        return -1;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // DETAIL and SUBMIT codes that share a layout share a case. Most other pairs use the same
        // holder class with a different layout.
        switch (viewType) {
            case TYPE_HISTORY_SEARCH:
                view = layoutInflater.inflate(R.layout.holder_search_all_history_search, parent, false);
                return new HistorySearchHolder(view, activity, listener);
            case TYPE_THREAD_CHAT_DETAIL:
                view = layoutInflater.inflate(R.layout.holder_search_all_thread_message_detail, parent, false);
                return new ThreadMessageDetailHolder(view, activity, listener);
            case TYPE_VIDEO_DETAIL:
                view = layoutInflater.inflate(R.layout.holder_search_all_video_detail, parent, false);
                // Video, news, movies, channel and MV holders receive parentType, while music and
                // short-video holders receive the view type instead.
                return new VideoDetailHolder(view, activity, listener, parentType);
            case TYPE_NEWS_DETAIL:
            case TYPE_NEWS_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_news_detail, parent, false);
                return new NewsDetailHolder(view, activity, listener, parentType);
            case TYPE_MOVIES_DETAIL:
            case TYPE_MOVIES_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_movies_detail, parent, false);
                return new MoviesDetailHolder(view, activity, listener, parentType);
            case TYPE_MUSIC_DETAIL:
                view = layoutInflater.inflate(R.layout.holder_search_all_music_song, parent, false);
                // This uses the same layout and holder as the submitted music row; the two differ
                // only in the viewType passed (6 here, 15 there).
                return new MusicSongHolder(view, activity, listener, viewType);
            case TYPE_CHANNEL_DETAIL:
                view = layoutInflater.inflate(R.layout.holder_search_all_channel_video_detail, parent, false);
                return new ChannelVideoDetailHolder(view, activity, listener, parentType);
            case TYPE_MV_DETAIL:
                view = layoutInflater.inflate(R.layout.holder_search_all_mv_detail, parent, false);
                return new MVDetailHolder(view, activity, listener, parentType);
            case TYPE_CREATE_CHAT:
                view = layoutInflater.inflate(R.layout.holder_search_all_create_thread_chat, parent, false);
                return new CreateThreadChatHolder(view, listener);
            case TYPE_CHAT_SUBMIT:
            case TYPE_CONTACT_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_thread_message_detail, parent, false);
                // Chat and contact submit rows reuse the group's thread-detail layout and holder.
                return new ThreadMessageDetailHolder(view, activity, listener);
            case TYPE_VIDEO_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_video_submit_detail, parent, false);
                return new VideoDetailHolder(view, activity, listener, parentType);
            case TYPE_MUSIC_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_music_song, parent, false);
                return new MusicSongHolder(view, activity, listener, viewType);
            case TYPE_CHANNEL_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_channel_submit_detail, parent, false);
                return new ChannelVideoDetailHolder(view, activity, listener, parentType);
            case TYPE_MV_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_mv_submit_detail, parent, false);
                return new MVDetailHolder(view, activity, listener, parentType);
            case TYPE_VOUCHER_SUBMIT:
                view = layoutInflater.inflate(R.layout.item_voucher, parent, false);
                // The cast requires the adapter to have been built with a
                // BaseSlidingFragmentActivity; any other Activity throws ClassCastException when
                // the first voucher row is created.
                return new VoucherDetailHolder(view, (BaseSlidingFragmentActivity) activity, listener);
            case TYPE_PACKAGE_SUBMIT:
                view = layoutInflater.inflate(R.layout.item_sc_package, parent, false);
                // The package layout inflated here has a buy button, which is hidden for search
                // results. The TYPE_PACKAGE_DETAIL case below inflates a different layout and
                // leaves it untouched.
                view.findViewById(R.id.btnBuy).setVisibility(View.GONE);
                return new PackageDetailHolder(view, activity, listener);
            case TYPE_PACKAGE_DETAIL:
                view = layoutInflater.inflate(R.layout.item_sc_my_package, parent, false);
                return new PackageDetailHolder(view, activity, listener);
            case TYPE_APP_DETAIL:
                view = layoutInflater.inflate(R.layout.holder_search_feature_detail_group_item,parent,false);
                // This has the same BaseSlidingFragmentActivity cast requirement as the voucher
                // row. App rows from a group and from the submitted list both end up here.
                return new FeatureItemDetailHolder(view, (BaseSlidingFragmentActivity) activity, listener, true);
            case TYPE_SHORT_VIDEO_DETAIL:
                view = layoutInflater.inflate(R.layout.holder_search_all_short_video_detail,parent,false);
                // Short-video holders receive viewType (24 or 25), not parentType, and each of the
                // two codes has its own layout.
                return new ShortVideoDetailHolder(view, activity, listener, viewType);
            case TYPE_SHORT_VIDEO_SUBMIT:
                view = layoutInflater.inflate(R.layout.holder_search_all_short_video_submit_detail,parent,false);
                return new ShortVideoDetailHolder(view, activity, listener, viewType);
            case TYPE_VIEW_ALL_VIDEO:
            case TYPE_VIEW_ALL_SHORT_VIDEO:
                // Video and short-video footers share one layout. ViewAllHolder receives the
                // footer code, which is the only thing that tells the two apart.
                view = layoutInflater.inflate(R.layout.holder_search_all_view_all_video, parent, false);
                return new ViewAllHolder(view, listener, viewType);
            case TYPE_VIEW_ALL_CHANNEL:
                view = layoutInflater.inflate(R.layout.holder_search_all_view_all_channel, parent, false);
                return new ViewAllHolder(view, listener, viewType);
            case TYPE_VIEW_ALL_MV:
                view = layoutInflater.inflate(R.layout.holder_search_all_view_all_mv, parent, false);
                return new ViewAllHolder(view, listener, viewType);
            case TYPE_VIEW_ALL_MOVIES:
                view = layoutInflater.inflate(R.layout.holder_search_all_view_all_movies, parent, false);
                return new ViewAllHolder(view, listener, viewType);
            case TYPE_VIEW_ALL_PACKAGE:
            case TYPE_VIEW_ALL_VOUCHER:
                // Package and voucher footers both use the plain show-all layout.
                view = layoutInflater.inflate(R.layout.item_search_show_all_basic, parent, false);
                return new ViewAllHolder(view, listener, viewType);
            default:
                // Receives -1 and any code without a case of its own.
                return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // Music and news holders get a flag that is true only for the final row: with 5 items,
        // position 4 gives 5 == 4 + 1. Every other holder gets the item and its position.
        if (holder instanceof MusicSongHolder) {
            ((MusicSongHolder) holder).bindData(getItem(position), position, getItemCount() == position + 1);
        } else if (holder instanceof NewsDetailHolder) {
            ((NewsDetailHolder) holder).bindData(getItem(position), getItemCount() == position + 1);
        } else {
            holder.bindData(getItem(position), position);
        }
    }
}
