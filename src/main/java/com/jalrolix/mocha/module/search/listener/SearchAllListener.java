/*
 * Groups the callback contracts for the sections of a search results screen: history, chat
 * threads, videos, news, music, movies, apps, vouchers and packages. Each section has its own
 * interface, and all extend the empty OnAdapterClick, so one reference of that type can stand for
 * any section's listener. Most sections pair an item tap with a "more" or view-all action; history
 * has delete actions instead.
 */
package com.jalrolix.mocha.module.search.listener;

import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.search.model.CreateThreadChat;
import com.jalrolix.mocha.module.search.model.SearchHistory;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;

public class SearchAllListener {

    /**
     * Has no methods; it only gives the section listeners a shared type.
     */
    public interface OnAdapterClick {
    }

    public interface OnClickBoxHistory extends OnAdapterClick {

        void onClickHistorySearchItem(SearchHistory searchHistory);

        /**
         * Takes a position rather than the SearchHistory item, so implementers must map it back to
         * their own list.
         */
        void onClickHistoryDelete(int position);

        void onClickDeleteHistorySearch();

    }

    public interface OnClickBoxThreadChat extends OnAdapterClick {

        void onClickThreadChatMore();

        /**
         * Takes Object, so implementers must check the item's runtime type before using it.
         */
        void onClickThreadChatItem(Object item);

        void onClickCreateThreadMessage(CreateThreadChat createThreadChat);

    }

    public interface OnClickBoxVideo extends OnAdapterClick {

        void onClickShortVideoMore();

        void onClickShortVideoItem(Video video);

        void onClickVideoMore();

        void onClickVideoItem(Video video);

        void onClickChannelMore();

        void onClickChannelItem(Channel channel);

        /**
         * Kept apart from onClickChannelItem so one channel row can report two different taps.
         */
        void onClickSubscribeChannelItem(Channel channel);

    }

    public interface OnClickBoxNews extends OnAdapterClick {

        void onClickNewsMore();

        void onClickNewsItem(NewsModel newsModel);

    }

    public interface OnClickBoxMusic extends OnAdapterClick {

        void onClickMVMore();

        /**
         * Music has two "more" actions, one for MV and one for songs, but a single item callback
         * taking SearchModel.
         */
        void onClickMusicMore();

        void onClickMusicItem(SearchModel music);

    }

    public interface OnClickBoxMovies extends OnAdapterClick {

        void onClickMoviesMore();

        void onClickMoviesItem(Movie movie);

    }

    public interface OnClickBoxApp extends OnAdapterClick {
        void onClickApp(ItemMoreHome itemMoreHome);

        void onViewAllApp();
    }

    public interface OnVoucherClick extends OnAdapterClick {
        void onVoucherClick(Voucher voucher);

        void onViewAllVoucher();
    }

    public interface OnPackageClick extends OnAdapterClick {
        void onPackageClick(SCPackage scPackage);

        void onViewAllPackage();
    }
}
