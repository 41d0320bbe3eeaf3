/*
 * Groups the callback interfaces the home tab passes between its adapters, holders and data
 * loaders. OnAdapterClick carries the clicks a home row can report. Implementers may skip methods
 * with empty default bodies but must handle the abstract ones. The other interfaces report scroll
 * direction, a loaded loyalty count, and the success or error of home-data loading, either as one
 * mixed list or split into banners and menu.
 */
package com.jalrolix.mocha.module.tab_home.listener;

import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.gamezone.model.GameAppModel;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.model.SmartCard;
import com.jalrolix.mocha.module.tab_home.model.TitleHome;

import java.util.ArrayList;

public class TabHomeListener {
    public interface OnAdapterClick {
        default void clickHighlightItem(MediaHomeModel item, int position) {

        }

        default void clickNumberLoyalty(SCLoyaltyBalanceModel loyaltyBalanceModel, int position) {

        }

        default void clickMediaModel(MediaHomeModel item) {

        }

        default void changeBanner(MediaHomeModel item) {}

        /**
         * TitleHomeViewHolder calls this only for headings whose deeplink is not null.
         */
        default void clickTitle(TitleHome homeModel) {

        }

        void onClickNewsItem(Content item);

        void onClickVideoItem(Content item);

        void onClickVideoLiveItem(Content item);

        void onClickMovieItem(Content item);

        void onClickMusicItem(Content item);

        void onClickShortVideoItem(Content item);

        void onClickTopBanner(Content item);

        void onClickTitleBoxNews(String item);

        void onClickTitleBoxVideo(String item);

        /**
         * Unlike the other title-box callbacks, this one passes an int tag with the string.
         */
        void onClickTitleBoxVideoLive(String item, int tag);

        void onClickTitleBoxMovie(String item);

        void onClickTitleBoxMusic(String item);

        void onClickTitleBoxShortVideo(String item);

        default void onClickSmartCard(SmartCard smartCard) {

        }

        void onClickTitleBoxContact();

        void onClickContact(ThreadMessage item);

        void onClickProfile();

        void onClickNotify();

        void onClickSearch();

        void onClickSetting();

        void onClickEditIcon(int position, boolean isAdded, ItemMoreHome model);

        void onClickFeature(ItemMoreHome item);

        void onClickButtonEdit(boolean gotoEdit);

        void onClickButtonSave();

        void onClickButtonDiscard();

        default void clickViewBalance() {
        }

        /**
         * Two overloads exist, and the second adds whether the tap hit the view action. Both
         * default to doing nothing, so an implementer must override the one its caller invokes.
         */
        default void onClickAnnouncement(AnnouncementHome announcement, int position) {

        }

        default void onClickAnnouncement(AnnouncementHome announcement, int position, boolean isClickView) {

        }

        default void clickDailyQuest() {

        }

        default void clickHelpCenter() {

        }

        default void clickItemGameZone(GameAppModel model) {

        }

        default void clickLayoutPoint() {

        }
    }

    public interface OnScrollView {
        void onScroll(boolean isScrollUp);
    }

    public interface OnLoadNumberNotify {
        void onLoaded(int loyaltyNumber);
    }

    public interface GetHomeCallback {
        /**
         * Typed as Object so rows of different model types share one list, matching
         * bindData(Object, int) in the holders.
         */
        void onGetDataSuccess(ArrayList<Object> listHome);

        void onGetDataError(String message);
    }

    public interface OnGetHomeData {
        /**
         * Delivers banners and menu entries as two separate lists rather than the single mixed
         * list of GetHomeCallback.
         */
        void onGetDataSuccess(ArrayList<Content> listBanner, ArrayList<HomeContent> listMenu);

        void onGetDataError(String message);
    }
}
