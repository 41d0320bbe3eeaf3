/*
 * Holds the callback interfaces the self-care screens use to report taps and other user actions.
 * Each listener hands the tapped model (banner, package, deeplink, store, account, reward,
 * flash-sale product) or a position back to whoever implements it. Some interfaces carry int
 * constants that tell the receiver which action was chosen. Two methods, loadAccountBalance and
 * onExtendMonthly, have empty default bodies, so implementers only override them when they need
 * them.
 */
package com.jalrolix.mocha.module.selfcare.event;

import android.view.View;

import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.SCDeeplink;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.model.SCStore;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomRewardModel;

/**
 * Plain outer class with no members of its own, used only as a namespace, so callers refer to the
 * listeners as AbsInterface.OnBannerListener and so on.
 */
public class AbsInterface {

    public interface OnBannerListener{
        void onBannerClick(SCBanner banner);
    }

    public interface OnPackageListener{
        void onPackageClick(SCPackage scPackage);
    }

    public interface OnItemBannerClickListener {
        void onItemBannerClick(SCBanner banner);
    }

    public interface OnDeeplinkListener{
        void onDeepLinkClick(SCDeeplink deeplink);
    }

    public interface OnItemAccountFTTHClickListener {
        void onItemAccountClick(AccountFTTHModel ftthModel);
    }

    public interface OnPackageRegisteredListener{
        /**
         * Has the same value, 2, as OnPackageHeaderListener.BUY_TYPE, so the two stay
         * interchangeable where a buy action is compared by number.
         */
        int BUY_TYPE = 2;
        void onExplainClick(int[] explainArray, int pos, int type);
        void onUnSubscribeClick(SCPackage scPackage);
        void onGiftClick(SCPackage scPackage);
        void onRenew(int type, boolean isAutoRenew);
        void onBuyAgainClick(SCPackage scPackage);
    }

    /**
     * Repeats the five methods of OnPackageRegisteredListener without extending it and adds
     * onImagePackageClick; a class implementing both interfaces provides one body for each shared
     * signature.
     */
    public interface OnAccountPackageListener{
        void onExplainClick(int[] explainArray, int pos, int type);
        void onUnSubscribeClick(SCPackage scPackage);
        void onGiftClick(SCPackage scPackage);
        void onRenew(int type, boolean isAutoRenew);
        void onBuyAgainClick(SCPackage scPackage);

        void onImagePackageClick(SCPackage scPackage);
    }

    public interface OnPackageRegisterListener{
        void onPackageClick(SCPackage scPackage);
        /**
         * Passes the tapped View along with the package, so the receiver gets both the model and
         * the on-screen view that was clicked.
         */
        void onRegisterClick(SCPackage scPackage, View scPackage1);
        void onDeeplinkClick(SCDeeplink deeplink);
    }

    public interface OnStoreListener {
        void onStoreClick(SCStore store);
    }

    public interface OnAccountListener {
        void onAccountClick(SCSubListModel subListModel);
    }

    public interface OnSCHomeListener {
        void onUserInfoClick();

        void onStoreClick();

        void onUtilitiesClick();

        void onBannerClick(SCBanner caller);

        void onItemClick(AllModel data);

        void onItemServiceClick(int position);

        void onAccountClick(SCSubListModel.OcsAccount account);

        void onPackageListClick();

        void onTopupClick();

        void onInforClick();

        void onAddNumber();

        void onHistoryClick();

        void onLoginClick();

        void onServicesClick();

        void onLoyaltyClick();

        /**
         * The empty default lets home-screen implementers that never load balances leave this out;
         * callers get a no-op when it is not overridden.
         */
        default void loadAccountBalance(SCSubListModel subListModel, int position, boolean isLoadBalance){

        }
    }

    public interface OnFTTHomeSelfCareListener {
        void onItemServiceClick(int position);
    }

    public interface OnLoyaltyListener {
        void onAboutClick();

        void onPointHistoryClick();

        void onReferFriendClick();

        void onVoucherExchanges();

        void onTelecomExchanges();

        void onForYouClick(String gif, String icon, String url, String alias, String packId);

        void onTrendingOffers();

        void onTelecomRewardClick(int id);

        void onTermClick();

        /**
         * Empty default, so loyalty screens without a monthly-extension action need not implement
         * it.
         */
        default void onExtendMonthly() {

        }
    }

    public interface OnTelecomRewardListener {
        /**
         * Hands over the clicked View as well as the reward, unlike onTelecomRewardDetailClick,
         * which takes the model alone.
         */
        void onTelecomRewardClick(SCTelecomRewardModel telecomRewardModel, View caller);

        void onTelecomRewardDetailClick(SCTelecomRewardModel telecomRewardModel);
    }

    public interface OnSubtabListener{
        void onSubtabClick(SCRecommentPackage sCRecommentPackage, int pos);
    }

    public interface OnPackageHeaderListener{
        /**
         * DETAIL_TYPE through DEEP_LINK_TYPE run from 0 to 5 and are the values expected in the
         * type argument of onPackageClick; for example, a gift tap arrives as type 1.
         */
        int DETAIL_TYPE = 0;
        int GIFT_TYPE = 1;
        int BUY_TYPE = 2;
        int DOWNLOAD_TYPE = 3;
        int SUBCRIBE_TYPE = 4;
        int DEEP_LINK_TYPE = 5;

        void onPackageClick(SCPackage scPackage, int type, String action);

        void onHeaderClick(SCRecommentPackage sCRecommentPackage);

        void onSwitch(boolean isChecked);

        void onRenewExplainClick();
    }

    public interface OnFlashSaleHomeClickListener{
        void onFSProductClick(FSProduct model);
        void onAllDealClick();

    }
}
