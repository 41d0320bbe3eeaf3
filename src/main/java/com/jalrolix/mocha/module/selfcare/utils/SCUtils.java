/*
 * Holds the self-care module's shared state in static fields and offers helpers around it. Voucher
 * lists, loyalty data, rank and the current account live in memory for the app process. The phone
 * number and rank code are also written to SharedPrefs by their setters, and their getters read
 * them back when the in-memory value is null or empty. The other helpers format numbers and phone
 * numbers, map rank codes to drawables and start screens: self-care tabs from deep links, web
 * pages that carry the phone number and access token, and the dialer. Bill payment first checks
 * the pay connection, then asks the API for a service id, then opens a web view.
 */
package com.jalrolix.mocha.module.selfcare.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.module.keeng.utils.Utilities;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCDeeplink;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.BillBottomSheet;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCNewRank;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the fields act as process-wide state shared by every screen that uses
 * them.
 */
public class SCUtils {
    private static final String TAG = SCUtils.class.getSimpleName();

    /**
     * These start as empty lists, so the getters return non-null until setListMyVoucher or
     * setListRedeemed replaces them with whatever the caller passes, which may be null.
     */
    static ArrayList<Voucher> listRedeemed = new ArrayList<>();
    static ArrayList<Voucher> listConsumed = new ArrayList<>();
    static ArrayList<Voucher> listExpired = new ArrayList<>();
    /**
     * Flag that callers set to mark that the my-voucher lists changed; it is read and written only
     * through its accessors.
     */
    static boolean hasChangeListMyVoucher;
    /**
     * Unlike the three voucher lists, these stay null until set, and isHasVoucherItem relies on
     * that null to tell whether voucher data was loaded.
     */
    static ArrayList<Category> listCategory;
    static ArrayList<Voucher> listSpecialVoucher;
    static long exchangePoint;
    static SCNewRank scNewRank;
    static SCLoyaltyModel currentLoyalty;
    static String currentPhoneNumber;
    static SCSubListModel currentAccount;
    static String rankCode;
    /**
     * The lucky-draw and claim-reward URLs end in "?param" so that the encoded JSON added by the
     * open methods follows it directly; the update-info URL is opened as it is.
     */
    public static final String URL_LUCKY_DRAW = "https://account.example/portal/index.html?param";
    public static final String URL_CLAIM_REWARD = "https://account.example/portal/myRewards.html?param";
    public static final String URL_UPDATE_INFO = "https://account.example/update-custInfo/#!/";
    static String idCateCClass = null;
    static String cateIdSpec = null;

    public static boolean isHasVoucherItem() {
        // True once either list has been set to a non-null value, even an empty one; the lists'
        // contents are not examined.
        return listCategory != null
                || listSpecialVoucher != null;
    }

    /**
     * Replaces all three lists with the caller's references; they are not copied, so later changes
     * made by the caller show through the getters.
     */
    public static void setListMyVoucher(ArrayList<Voucher> listRedeemed, ArrayList<Voucher> listConsumed, ArrayList<Voucher> listExpired) {
        SCUtils.listRedeemed = listRedeemed;
        SCUtils.listConsumed = listConsumed;
        SCUtils.listExpired = listExpired;
    }

    public static ArrayList<Voucher> getListRedeemed() {
        return listRedeemed;
    }

    public static void setListRedeemed(ArrayList<Voucher> listRedeemed) {
        SCUtils.listRedeemed = listRedeemed;
    }

    public static ArrayList<Voucher> getListConsumed() {
        return listConsumed;
    }

    public static ArrayList<Voucher> getListExpired() {
        return listExpired;
    }

    public static boolean isHasChangeListMyVoucher() {
        return hasChangeListMyVoucher;
    }

    public static void setHasChangeListMyVoucher(boolean hasChangeListMyVoucher) {
        SCUtils.hasChangeListMyVoucher = hasChangeListMyVoucher;
    }

    public static ArrayList<Category> getListCategory() {
        return listCategory;
    }

    public static void setListCategory(ArrayList<Category> listCategory) {
        SCUtils.listCategory = listCategory;
    }

    public static ArrayList<Voucher> getListSpecialVoucher() {
        return listSpecialVoucher;
    }

    public static void setListSpecialVoucher(ArrayList<Voucher> listSpecialVoucher) {
        SCUtils.listSpecialVoucher = listSpecialVoucher;
    }

    public static long getExchangePoint() {
        return exchangePoint;
    }

    public static void setExchangePoint(long exchangePoint) {
        SCUtils.exchangePoint = exchangePoint;
    }

    public static SCLoyaltyModel getCurrentLoyalty() {
        return currentLoyalty;
    }

    public static void setCurrentLoyalty(SCLoyaltyModel currentLoyalty) {
        // Stores the model, then scans every balance; if several carry the exchangeable-points
        // code, the last one wins. The balance is cast to int, which drops any fraction (1250.9
        // becomes 1250), and is saved under "pref_exchange_point". The static exchangePoint field
        // is not changed here, and when no balance matches, the saved preference keeps its old
        // value.
        SCUtils.currentLoyalty = currentLoyalty;
        SCLoyaltyModel.Balance balancePoint = null;
        for (int i = 0; i < currentLoyalty.getBalances().size(); i++) {
            SCLoyaltyModel.Balance balance = currentLoyalty.getBalances().get(i);
            if ("TELCO_EXCHANGEABLE_POINTS".equals(balance.getLoyaltyBalanceCode())) {
                balancePoint = balance;
            }
        }
        if (balancePoint != null) {
            int exchangePoint = (int) balancePoint.getBalance();
            ApplicationController.self().getPref().edit().putInt(
                    "pref_exchange_point",
                    exchangePoint
            ).apply();
        }
    }

    public static String getCateIdSpec() {
        return cateIdSpec;
    }

    public static void setCateIdSpec(String cateIdSpec) {
        SCUtils.cateIdSpec = cateIdSpec;
    }

    public static String getIdCateCClass() {
        return idCateCClass;
    }

    public static void setIdCateCClass(String idCateCClass) {
        SCUtils.idCateCClass = idCateCClass;
    }

    public static SCSubListModel getCurrentAccount() {
        return currentAccount;
    }

    public static void setCurrentAccount(SCSubListModel currentAccount) {
        SCUtils.currentAccount = currentAccount;
    }

    public static void setCurrentPhoneNumber(String currentPhoneNumber) {
        // Persists before updating memory, so a later getPhoneNumber in a fresh process can
        // recover the number from SharedPrefs.
        SharedPrefs.getInstance().put("SC_PHONE_NUMBER", currentPhoneNumber);
        SCUtils.currentPhoneNumber = currentPhoneNumber;
    }

    public static String getPhoneNumber() {
        // A null or empty in-memory number is reloaded from SharedPrefs. If it is still empty, the
        // account's jid number is returned instead; that fallback is not cached, so it is looked
        // up again on each call.
        if (currentPhoneNumber == null || currentPhoneNumber.isEmpty()) {
            currentPhoneNumber = SharedPrefs.getInstance().get("SC_PHONE_NUMBER", String.class);
        }
        if (!TextUtils.isEmpty(currentPhoneNumber)) {
            return currentPhoneNumber;
        } else {
            return ApplicationController.self().getReengAccountBusiness().getJidNumber();
        }
    }

    public static void setRankCode(String rankCode) {
        SharedPrefs.getInstance().put("SC_RANK_CODE", rankCode);
        SCUtils.rankCode = rankCode;
    }

    public static String getRankCode() {
        // Same reload as getPhoneNumber but with no fallback, so this returns null when no rank
        // code was ever saved.
        if (rankCode == null || rankCode.isEmpty()) {
            rankCode = SharedPrefs.getInstance().get("SC_RANK_CODE", String.class);
        }
        return rankCode;
    }

    public static SCNewRank getNewRank() {
        return scNewRank;
    }

    public static void setNewRank(SCNewRank scNewRank) {
        SCUtils.scNewRank = scNewRank;
    }

    public static boolean checkLoginViettel() {
        // Goes through getPhoneNumber, so the jid-number fallback applies; returns false only when
        // no number is available at all, and otherwise PhoneNumberHelper's check decides.
        String phoneNumber = getPhoneNumber();
        if (phoneNumber == null || phoneNumber.isEmpty()) return false;
        PhoneNumberHelper phoneNumberHelper = PhoneNumberHelper.getInstant();
        if (phoneNumberHelper.isViettelNumber(phoneNumber)) {
            return true;
        } else return false;
    }

    public static String getLanguage() {
        return LocaleManager.getLanguage(ApplicationController.self());
    }

    public static void doChatSupport(BaseSlidingFragmentActivity activity) {
        String officialLink = "mytel://official?ref=mytel&name=Mytel&avatar=1234";
        DeepLinkHelper.getInstance().openSchemaLink(activity, officialLink);
    }

    public static void deepLinkClick(Context context, SCDeeplink deeplinks) {
        // Only these four exact strings, query part included, open a screen; any other deep link
        // does nothing. The int becomes the TYPE extra for TabSelfCareActivity and the SCBundle
        // becomes its DATA extra; the store finder passes null data.
        switch (deeplinks.getDeepLink()) {
            case "mytel://selfcare/charginghistory?ref=95":
                doSelfCareDetail(context, 2, new SCBundle(1));
                break;
            case "mytel://selfcare/packages?ref=95":
                doSelfCareDetail(context, 10, new SCBundle(0));
                break;
            case "mytel://selfcare/vas?ref=95":
                doSelfCareDetail(context, 10, new SCBundle(1));
                break;
            case "mytel://findstores?ref=95":
                doSelfCareDetail(context, 6, null);
                break;
        }
    }

    private static void doSelfCareDetail(Context context, int type, Object obj) {
        if (context == null) return;
        Intent intent = new Intent(context, TabSelfCareActivity.class);
        intent.putExtra("TYPE", type);
        // obj is cast to Serializable, so callers must pass a Serializable value or null; a null
        // context returns above before any intent is built.
        intent.putExtra("DATA", (Serializable) obj);
        context.startActivity(intent);
    }

    public static String numberFormatMoney(double value) {
        // Grouped integer pattern that uses the default locale's separators. Fractions round
        // half-even, so 1234.5 gives "1,234" and 1235.5 gives "1,236" in a locale that groups with
        // commas.
        DecimalFormat format = new DecimalFormat("#,###,###,##0");
        return format.format(value);
    }

    public static String numberFormatNoDecimal(double value) {
        // Values above 100000 are truncated to long and passed to Utilities.formatNumber. Values
        // of 100000 and below use the same pattern as numberFormatMoney, so 99999.6 rounds to
        // "100,000".
        if (value > 100000) {
            return Utilities.formatNumber((long) value);
        } else {
            DecimalFormat format = new DecimalFormat("#,###,###,##0");
            return format.format(value);
        }
    }

    public static String numberFormat(double value) {
        // Locale.US fixes comma grouping and a dot decimal point whatever the device locale; the
        // optional '#' fraction digits drop trailing zeros, so 1234.5678 gives "1,234.568" and 2.0
        // gives "2".
        DecimalFormat format = new DecimalFormat("###,###.###", new DecimalFormatSymbols(Locale.US));
        return format.format(value);
    }

    public static String numberFormatOneDigit(double value) {
        // Keeps at most one fraction digit: 3.46 gives "3.5" and 3.0 gives "3".
        DecimalFormat format = new DecimalFormat("###,###.#", new DecimalFormatSymbols(Locale.US));
        return format.format(value);
    }

    public static String numberFormatTwoDigit(double value) {
        // Keeps at most two fraction digits: 3.456 gives "3.46".
        DecimalFormat format = new DecimalFormat("###,###.##", new DecimalFormatSymbols(Locale.US));
        return format.format(value);
    }

    public static String numberDistanceFormat(double value) {
        // Always shows exactly one fraction digit, so 3 gives "3.0"; separators follow the default
        // locale.
        DecimalFormat format = new DecimalFormat("#,###,###,##0.0");
        return format.format(value);
    }

    public static int getRankResource(String rankCode, boolean newRank) {
        // Matching ignores case; null, empty and any unrecognised code all fall back to the
        // welcome icon.
        if (TextUtils.isEmpty(rankCode)) {
            return R.drawable.ic_sc_welcome_rank;
        } else if (rankCode.equalsIgnoreCase("Silver")) {
            return R.drawable.ic_sc_silver_rank;
        } else if (rankCode.equalsIgnoreCase("Gold")) {
            return R.drawable.ic_sc_gold_rank;
        } else if (rankCode.equalsIgnoreCase("Platinum")) {
            return R.drawable.ic_sc_platinum_rank;
        } else if (rankCode.equalsIgnoreCase("Diamond")) {
            return R.drawable.ic_sc_diamond_rank;
        } else if (rankCode.equalsIgnoreCase("C-Class")) {
            return R.drawable.ic_sc_cclass_rank;
        } else {
            return R.drawable.ic_sc_welcome_rank;
        }
    }

    public static int getRankResourceV2(String rankCode) {
        // Adds Ruby and Swarovski to the ranks handled by getRankResource. Null or empty input
        // returns ic_sc_welcome_rank, while an unrecognised code returns ic_sc_ranking_welcome_v2.
        if (TextUtils.isEmpty(rankCode)) {
            return R.drawable.ic_sc_welcome_rank;
        } else if (rankCode.equalsIgnoreCase("Silver")) {
            return R.drawable.ic_sc_ranking_sliver_v2;
        } else if (rankCode.equalsIgnoreCase("Gold")) {
            return R.drawable.ic_sc_ranking_gold_v2;
        } else if (rankCode.equalsIgnoreCase("Platinum")) {
            return R.drawable.ic_sc_ranking_platinum_v2;
        } else if (rankCode.equalsIgnoreCase("Diamond")) {
            return R.drawable.ic_sc_ranking_diamond_v2;
        } else if (rankCode.equalsIgnoreCase("C-Class")) {
            return R.drawable.ic_sc_ranking_cclass;
        } else if (rankCode.equalsIgnoreCase("Ruby")) {
            return R.drawable.ic_rank_ruby_public_chat;
        } else if (rankCode.equalsIgnoreCase("Swarovski")) {
            return R.drawable.ic_rank_swarovski_public_chat;
        } else {
            return R.drawable.ic_sc_ranking_welcome_v2;
        }
    }

    public static int getRankResource(String rankCode) {
        return getRankResource(rankCode, false);
    }

    public static String getRankNameFromVipLevel(String vipLevel) {
        // VIP0 to VIP3 and VIP5 map to named ranks, ignoring case. Any other non-empty value, such
        // as VIP4 or VIP9, maps to "Diamond", and null or empty maps to "Welcome".
        if (!TextUtils.isEmpty(vipLevel)) {
            if ("VIP0".equalsIgnoreCase(vipLevel)) {
                return "Welcome";
            } else if ("VIP1".equalsIgnoreCase(vipLevel)) {
                return "Silver";
            } else if ("VIP2".equalsIgnoreCase(vipLevel)) {
                return "Gold";
            } else if ("VIP3".equalsIgnoreCase(vipLevel)) {
                return "Platinum";
            } else if ("VIP5".equalsIgnoreCase(vipLevel)) {
                return "C-Class";
            } else {
                return "Diamond";
            }
        }
        return "Welcome";
    }

    public static String formatPhoneNumber(String msisdn) {
        // Converts to the local form with a leading zero: "+95912345678" and "95912345678" both
        // become "0912345678", "0912345678" is kept as it is, and "912345678" becomes
        // "0912345678". Null or empty input returns an empty string.
        String temp = "";
        if (!TextUtils.isEmpty(msisdn)) {
            if (msisdn.startsWith("+95")) {
                temp = msisdn.replace("+95", "0");
            } else if (msisdn.startsWith("95")) {
                temp = msisdn.replaceFirst("95", "0");
            } else if (msisdn.startsWith("0")) {
                temp = msisdn;
            } else {
                temp = "0" + msisdn;
            }
        }
        return temp;
    }

    public static void openLuckyDraw(BaseSlidingFragmentActivity activity) {
        ApplicationController app = ApplicationController.self();
        String url;
        String params = "";
        try {
            // The phone number and access token are sent as a JSON object, URL-encoded and
            // appended right after "?param". If building or encoding fails, params stays empty and
            // the page still opens with the bare URL.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phonenumber", getPhoneNumber());
            jsonObject.put("token", SelfCareAccountApi.getInstant(app).getAccessToken());
            params = HttpHelper.EncoderUrl(jsonObject.toString());
        } catch (Exception e) {
            Log.e(TAG, "ex", e);
        }
        url = URL_LUCKY_DRAW + params;
        UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, url, false);
    }

    public static void openClaimReward(BaseSlidingFragmentActivity activity) {
        ApplicationController app = ApplicationController.self();
        String params = "";
        String url;
        try {
            // Builds the same parameters as openLuckyDraw; only the base URL and the last boolean
            // passed to gotoWebViewFullScreen differ.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phonenumber", getPhoneNumber());
            jsonObject.put("token", SelfCareAccountApi.getInstant(app).getAccessToken());
            params = HttpHelper.EncoderUrl(jsonObject.toString());
        } catch (Exception e) {
            Log.e(TAG, "ex", e);
        }
        url = URL_CLAIM_REWARD + params;
        UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, url, true);
    }

    public static void openWapUpdateInfo(BaseSlidingFragmentActivity activity) {
        ApplicationController app = ApplicationController.self();
        UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, URL_UPDATE_INFO, true);
    }

    public static void openCall(BaseSlidingFragmentActivity activity, String phone) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // If no app handles the intent, the exception is logged and a toast is shown.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(callIntent);
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
            ToastUtils.makeText(activity, R.string.permission_activity_notfound);
        }
    }

    public static void openWebMytelPay(String url, ApplicationController app, BaseSlidingFragmentActivity activity, int actionType) {
        Intent webPayBill = new Intent(app, WebViewActivity.class);
        webPayBill.putExtra("data", url);
        webPayBill.putExtra("action_type_key", actionType);
        webPayBill.putExtra("webview_fullscreen", true);
        // The calling activity tells this web view's result apart in onActivityResult by request
        // code 1043.
        activity.startActivityForResult(webPayBill, 1043);
    }

    public static void checkConnectAndBillByMytelPay(BaseSlidingFragmentActivity activity, int type, String appTranId, String input, BillBottomSheet.OnBillStateListener listener) {
        ApplicationController app = ApplicationController.self();
        MytelPayHelper mytelPayHelper = MytelPayHelper.getInstance(app);
        // The bill request is sent only when the connection check reports connected; otherwise
        // nothing more happens.
        mytelPayHelper.checkConnectedMytelPay(activity, new MytelPayHelper.Listener() {
            @Override
            public void result(boolean isConnected) {
                if (isConnected) {
                    requestBillByMytelPay(activity, type, appTranId, input, listener);
                }
            }
        });
    }

    public static void requestBillByMytelPay(BaseSlidingFragmentActivity activity, int type, String appTranId, String input, BillBottomSheet.OnBillStateListener listener) {
        SelfCareAccountApi mScaApi = SelfCareAccountApi.getInstant(ApplicationController.self());
        // Succeeds only when errorCode is 0. The result's serviceId is then passed on to open the
        // payment web view, and optString gives an empty string if that field is absent. A missing
        // errorCode or result throws JSONException, which is caught and shows the same default
        // error toast as a non-zero code or a network error.
        mScaApi.getRequestPayBillWithMytelPay(type, appTranId, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                try {
                    JSONObject obj = new JSONObject(msg);
                    int errorCode = obj.getInt("errorCode");
                    if (errorCode == 0) {
                        JSONObject jsonObject = obj.getJSONObject("result");
                        String serviceId = jsonObject.optString("serviceId");
                        // Every branch posts its UI work through runOnUiThread, so it runs on the
                        // main thread whichever thread delivers the callback.
                        activity.runOnUiThread(() -> {
                            MyHomeManager.getInstance().openWebViewPayWithMytelPay(activity, type, appTranId, input, serviceId, listener);
                        });
                    } else {
                        // error
                        activity.runOnUiThread(() -> {
                            ToastUtils.makeText(activity, R.string.error_message_default);
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(() -> {
                        ToastUtils.makeText(activity, R.string.error_message_default);
                    });
                }
            }

            @Override
            public void onError(int errorCode, String des) {
                activity.runOnUiThread(() -> {
                    ToastUtils.makeText(activity, R.string.error_message_default);
                });
            }
        });
    }

    /**
     * Unlike currentPhoneNumber, this is kept only in memory and not persisted, so it is null
     * after a process restart until it is set again.
     */
    private static String selectedPhoneNumber;

    public static String getSelectedPhoneNumber() {
        return selectedPhoneNumber;
    }

    public static void setSelectedPhoneNumber(String selectedPhoneNumber) {
        SCUtils.selectedPhoneNumber = selectedPhoneNumber;
    }
}
