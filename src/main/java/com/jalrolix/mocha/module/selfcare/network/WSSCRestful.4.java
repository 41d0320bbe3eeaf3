package com.jalrolix.mocha.module.selfcare.network;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.selfcare.event.PAWListener;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.HistoryResponse;
import com.jalrolix.mocha.module.selfcare.model.PAWOBject;
import com.jalrolix.mocha.module.selfcare.model.PAWPrice;
import com.jalrolix.mocha.module.selfcare.model.ResultPAW;
import com.jalrolix.mocha.module.selfcare.model.ServiceType;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.City;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCChargingHistory;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.restful.StringRequest;
import com.jalrolix.mocha.util.Log;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSSCRestful extends AbsRestful {
    private static final String TAG;

    public void getChargingHistory(String startDate, String endDate, final Response.Listener<RestSCChargingHistory> listener, Response.ErrorListener errorListener) {
        ResfulString resfulString = new ResfulString(String.format("https://apis.mytel.com.mm/csm/v1.0/api/individual/subscription/%s/action/search/refill-detail", SCUtils.getCurrentAccount().getId()));
        resfulString.addParam("startDate", startDate);
        resfulString.addParam("endDate", endDate);

        GsonRequest request = new GsonRequest<>(Request.Method.GET, resfulString.toString(),
                RestSCChargingHistory.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // This tag is not the request URL. It is the key used by addReq and later cancelRequest
        // calls.
        addReq(request, "https://apis.mytel.com.mm/csm/v1.0/api/individual/subscription?limit=10&offset=0");
    }

    public void getListCategories(final VoucherListener listener) {
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/categories");

        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            parseListCategoris(response,listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // List requests report every failure with code -2 and an empty
                            // message.
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListCategories Exception", e);
                        }
                    }

                    private void parseListCategoris(String response, VoucherListener listener) throws Exception{
                        ArrayList<Category> categories = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(response);
                        String idSpecial = null;
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                String id = jsonObj.optString("id");
                                String name = jsonObj.optString("name");
                                String code = jsonObj.optString("code");
                                // If more than one category has code "special", the last one's id
                                // wins. If none does, null is passed to the listener.
                                if("special".equalsIgnoreCase(code))
                                {
                                    idSpecial = id;
                                }
                                String iconUrl = getStringJSON(jsonObj,"iconUrl");
                                if(!TextUtils.isEmpty(iconUrl)){
                                    // The image base URL is prefixed only for a non-empty iconUrl,
                                    // so categories without an icon keep an empty value.
                                    iconUrl = "https://apis.mytel.com.mm/vms/v1/images/"+iconUrl;
                                }
                                categories.add(new Category(id, name, iconUrl));
                            }
                        }

                        // An empty array still reaches the listener, with an empty list and a null
                        // special id.
                        listener.onGetListCategoriesDone(categories,idSpecial);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getListCategories error", error);
                        listener.onFail(-2,"");
                    }
                });
        ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        // The Authorization header is sent only when getToken() returns more than the bare "Bearer
        // " prefix. Without a token, the categories call goes out unauthenticated.
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/categories");
    }
    public void getListMyVoucher(final VoucherListener listener) {
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/my-vouchers");

        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            ArrayList<Voucher> vouchers = new ArrayList<>();
                            ArrayList<Voucher> updatedVouchers = new ArrayList<>();
                            ArrayList<Voucher> outDateVouchers = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    // Null entries are skipped rather than failing the whole list.
                                    if(jsonObj == null){
                                        continue;
                                    }
                                    // Voucher details live under "batch". The outer object
                                    // supplies only the user's code, usage id, status and consume
                                    // time.
                                    JSONObject batch = jsonObj.optJSONObject("batch");
                                    // Entries without a batch object cannot be parsed into a
                                    // Voucher and are skipped.
                                    if(batch == null){
                                        continue;
                                    }
                                    Voucher voucher = parseVoucher(batch);
                                    String code = jsonObj.optString("code");
                                    String usingId = jsonObj.optString("id");
                                    voucher.setCode(code);
                                    voucher.setIdUsing(usingId);
                                    String status = jsonObj.optString("status");
                                    voucher.setStatus(status);
                                    String consumeTime = getStringJSON(jsonObj,"consumeTime");
                                    // The consume time is set only when present, so unconsumed
                                    // vouchers keep the model's default.
                                    if(!TextUtils.isEmpty(consumeTime)){
                                        voucher.setConsumeTime(TimeHelper.getTimeVoucher(consumeTime));
                                    }

                                    // Every entry lands in at most one list. REDEEMED goes to the
                                    // active or expired list, CONSUMED to updatedVouchers, and any
                                    // other status only to the expired list when past validTo. A
                                    // non-expired entry with another status is dropped.
                                    if("REDEEMED".equals(status)){
                                        // validTo is compared against the device clock in millis.
                                        // Only a strictly positive difference counts as expired,
                                        // so a voucher ending exactly now stays active.
                                        long difTime = System.currentTimeMillis() - voucher.getValidTo();
                                        if(difTime > 0){
                                            // A redeemed voucher past its end date is relabelled
                                            // with this status string before it goes into the
                                            // out-of-date list.
                                            voucher.setStatus("EXPERIED");
                                            outDateVouchers.add(voucher);
                                        }else{
                                            vouchers.add(voucher);
                                        }
                                    }else if("CONSUMED".equals(status)){
                                        updatedVouchers.add(voucher);
                                    }else{
                                        long difTime = System.currentTimeMillis() - voucher.getValidTo();
                                        if(difTime > 0){
                                            outDateVouchers.add(voucher);
                                        }
                                    }
                                }
                            }

                            listener.onGetListMyVoucherDone(vouchers, updatedVouchers, outDateVouchers);
                            // The change flag is set only after a successful parse and only after
                            // the listener has run.
                            SCUtils.setHasChangeListMyVoucher(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListMyVoucher Exception", e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        // My vouchers always sends the header, even when only the bare prefix is available.
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/my-vouchers");
    }

    public void getListVoucher(int page, String categoryId, String cityId, String brandId, String searchKey, final VoucherListener listener) {
        getListVoucher(page, categoryId, cityId, brandId, searchKey, listener,false);
    }
    public void getListVoucher(int page, String categoryId, String cityId, String brandId, String searchKey, final VoucherListener listener,boolean isCancel) {
        if(isCancel){
            // Cancelling by the shared tag drops an older page or search still in flight, so stale
            // results cannot arrive after a new query.
            cancelRequest("https://apis.mytel.com.mm/vms/v1/clients/search-vouchers-v2");
        }
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/search-vouchers-v2");
        // Empty filters are left out of the query entirely rather than sent as blank parameters.
        if(!TextUtils.isEmpty(categoryId)){
            resfulString.addParam("categoryId", categoryId);
        }
        if(!TextUtils.isEmpty(cityId)){
            resfulString.addParam("cityId", cityId);
        }
        if(!TextUtils.isEmpty(brandId)){
            // The brand filter goes to the server under the name partnerId.
            resfulString.addParam("partnerId", brandId);
        }
        if(!TextUtils.isEmpty(searchKey)){
            resfulString.addParam("content", searchKey);
        }
        // Pages are fixed at 15 items. The page number is passed through unchanged, so its base is
        // whatever the server expects.
        resfulString.addParam("page", page);
        resfulString.addParam("size", 15);

        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            ArrayList<Voucher> vouchers = new ArrayList<>();
                            JSONObject jSonObject = new JSONObject(response);

                            JSONArray jsonArray = jSonObject.optJSONArray("content");
                            // A missing or empty "content" array still delivers an empty list to
                            // the listener.
                            if(jsonArray != null && jsonArray.length() > 0){
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    vouchers.add(parseVoucher(jsonArray.getJSONObject(i)));
                                }
                            }
                            listener.onGetListVoucherDone(vouchers);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListVoucher Exception", e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getListVoucher error", error);
                    }
                });
        // Same rule as for categories: the search is sent without Authorization when no token is
        // stored.
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/search-vouchers-v2");
    }

    private Voucher parseVoucher(JSONObject jSonObject) throws Exception{

        Voucher voucher = new Voucher();

        String id = jSonObject.optString("id");
        voucher.setId(id);

        JSONArray exchangeCosts = jSonObject.optJSONArray("exchangeCosts");
        if(exchangeCosts != null && exchangeCosts.length() >=1){
            // Only the first exchange cost is used. Any further entries in exchangeCosts are
            // ignored.
            JSONObject jcost = exchangeCosts.getJSONObject(0);
            voucher.setExchangeBatchId(jcost.optString("batchId"));
            voucher.setExchangeloyaltyBalanceCode(jcost.optString("loyaltyBalanceCode"));
            voucher.setExchangeCost(jcost.optInt("cost"));
        }

        String title = jSonObject.optString("title");
        voucher.setTitle(title);

        String imageUrl = jSonObject.optString("imageUrl");
        voucher.setImgBg(imageUrl);

        String promotionInfo = jSonObject.optString("promotionInformation");
        voucher.setDetail(promotionInfo);

        String usageGuideline = jSonObject.optString("usageGuideline");
        voucher.setHowToUse(usageGuideline);

        String validTo = jSonObject.optString("validTo");
        voucher.setValidTo(TimeHelper.getTimeVoucher(validTo));


        // getString throws when the key is absent, which aborts the whole parse and reaches the
        // caller's catch and onFail(-2). A JSON null reads back as the text "null", so the count
        // is set only when a real value is present. Otherwise the Voucher keeps its default.
        if(!jSonObject.getString("remainingVouchers").equals("null")){
            int remainingVouchers = jSonObject.optInt("remainingVouchers");
            voucher.setRemainingVouchers(remainingVouchers);
        }

        String type = jSonObject.optString("type");
        voucher.setType(type);

        JSONArray rankConstrains = jSonObject.optJSONArray("rankConstrains");
        // Rank codes are converted to display names via SCUtils in server order. The list is left
        // unset when there are no constraints.
        if(rankConstrains != null && rankConstrains.length()> 0){
            ArrayList<String> rankApplys = new ArrayList<>();
            for(int i = 0; i < rankConstrains.length(); i++){
                JSONObject rankCod = rankConstrains.getJSONObject(i);
                String vipLevel = rankCod.optString("rankCode");
                String rankApply = SCUtils.getRankNameFromVipLevel(vipLevel);
                rankApplys.add(rankApply);
            }
            voucher.setRankApply(rankApplys);
        }



        JSONArray shops = jSonObject.optJSONArray("shops");
        if(shops != null && shops.length() > 0){
            ArrayList<Shop> listShops = new ArrayList<>();
            for (int i = 0; i < shops.length(); i++) {
                JSONObject obj = shops.getJSONObject(i);
                JSONObject objShopDetail = obj.optJSONObject("shop");
                if(objShopDetail != null){
                    // The shop's name, logo and ids come from the nested partner object, while
                    // coordinates and city come from the shop object. A shop lacking partner
                    // throws here, and the whole response then goes to onFail.
                    JSONObject objShopCore = objShopDetail.optJSONObject("partner");
                    Shop shop = new Shop();
                    shop.setImgUrl(getStringJSON(objShopCore,"logoUrl"));
                    shop.setShopId(objShopCore.optString("shopId"));
                    shop.setName(objShopCore.optString("name"));
                    shop.setAddress(getStringJSON(objShopCore,"address"));
                    shop.setPhone(getStringJSON(objShopCore,"phone"));
                    shop.setLatitude(getStringJSON(objShopDetail,"latitude"));
                    shop.setLongitude(getStringJSON(objShopDetail,"longitude"));
                    shop.setDes(getStringJSON(objShopCore,"description"));
                    shop.setMerchantId(getStringJSON(objShopCore,"id"));

                    JSONObject obj1 = objShopDetail.optJSONObject("city");
                    // City is optional. Shops without one keep the model's default city.
                    if(obj1 != null){
                        String city = getStringJSON(obj1,"name");
                        shop.setCity(city);
                    }

                    listShops.add(shop);
                }
            }
            voucher.setListShop(listShops);
        }
        return voucher;
    }

    public void getListCities(final VoucherListener listener) {
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/cities");
        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            parseListCities(response,listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListCities Exception", e);
                        }
                    }

                    private void parseListCities(String response, VoucherListener listener) throws Exception{
                        ArrayList<City> cities = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                String id = jsonObj.optString("id");
                                String name = jsonObj.optString("name");
                                String code = jsonObj.optString("code");
                                // City takes its arguments in the order id, code, name, which
                                // differs from the JSON field order read above.
                                cities.add(new City(id, code, name));
                            }
                        }
                        listener.onGetListCitiesDone(cities);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getListCities error", error);
                        listener.onFail(-2,"");
                    }
                });

        // The cities call also always sends the header.
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/cities");
    }

    public void redeemVoucher(String voucherCode, final VoucherListener listener) {
        try {

            // Any exception while getting or calling the account API is reported as onFail(0)
            // instead of propagating.
            SelfCareAccountApi seftcarrAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());

            seftcarrAccountApi.redeemVoucher(voucherCode, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    Log.i(TAG, "response: " + response);
                    try {
                        JSONObject jSonObject = new JSONObject(response);
                        boolean success = jSonObject.optBoolean("success");
                        // optBoolean yields false when "success" is missing, so such a reply is
                        // treated as a failure with an error code.
                        if(success){
                            listener.onRedeemVoucherSuccess();
                            SCUtils.setHasChangeListMyVoucher(true);
                        }else{
                            String errorCode = jSonObject.optString("errorCode");
                            String msg = "";
                            // Known server error codes map to localized messages. Anything else,
                            // including a missing code, gets the generic undefined-error text.
                            switch (errorCode){
                                case "001":
                                    msg = context.getResources().getString(R.string.sc_vc_001);
                                    break;
                                case "007":
                                    msg = context.getResources().getString(R.string.sc_vc_007);
                                    break;
                                case "009":
                                    msg = context.getResources().getString(R.string.sc_vc_009);
                                    break;
                                case "010":
                                    msg = context.getResources().getString(R.string.sc_vc_010);
                                    break;
                                case "011":
                                    msg = context.getResources().getString(R.string.sc_vc_011);
                                    break;
                                case "BALANCE_IS_NOT_ENOUGH":
                                    msg = context.getResources().getString(R.string.sc_vc_not_enought_point);
                                    break;
                                default:
                                    msg = context.getResources().getString(R.string.e601_error_but_undefined);
                            }
                            // Code 1 carries a user-facing message for a server-side rejection.
                            // Code 0 with an empty message covers transport errors, unparsable
                            // replies and setup exceptions.
                            listener.onFail(1,msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFail(0,"");
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    listener.onFail(0,"");
                }
            });
        } catch (Exception ignored) {
            listener.onFail(0,"");
        }
    }
    public void consumeVoucher(String voucherCode,String voucherId, final VoucherListener listener) {
        try {

            SelfCareAccountApi seftcarrAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());

            seftcarrAccountApi.consumeVoucher(voucherCode,voucherId, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    Log.i(TAG, "response: " + response);
                    try {
                        JSONObject jSonObject = new JSONObject(response);
                        boolean success = jSonObject.optBoolean("success");
                        if(success){
                            listener.onConsumeVoucherSuccess();
                            // A consume changes the user's voucher list too, so the same refresh
                            // flag as redeem is raised.
                            SCUtils.setHasChangeListMyVoucher(true);
                        }else{
                            String errorCode = jSonObject.optString("errorCode");
                            String msg = "";
                            // Here "010" maps to the not-enough-points text, unlike redeemVoucher,
                            // and there is no BALANCE_IS_NOT_ENOUGH case.
                            switch (errorCode){
                                case "001":
                                    msg = context.getResources().getString(R.string.sc_vc_001);
                                    break;
                                case "007":
                                    msg = context.getResources().getString(R.string.sc_vc_007);
                                    break;
                                case "009":
                                    msg = context.getResources().getString(R.string.sc_vc_009);
                                    break;
                                case "010":
                                    msg = context.getResources().getString(R.string.sc_vc_not_enought_point);
                                    break;
                                case "011":
                                    msg = context.getResources().getString(R.string.sc_vc_011);
                                    break;
                                default:
                                    msg = context.getResources().getString(R.string.e601_error_but_undefined);
                            }
                            listener.onFail(1,msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFail(0,"");
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    listener.onFail(0,"");
                }
            });
        } catch (Exception ignored) {
            listener.onFail(0,"");
        }
    }

    public void getUseHistory(String fromDate, String toDate, ServiceType serviceType, final Response.Listener<HistoryResponse> useHistoryListener, Response.ErrorListener errorListener) {
        String keyTag = "https://apis.mytel.com.mm/csm/v1.0/api/individual/subscription/";
        // Every usage-history request is tagged with this common prefix, so each new call cancels
        // any earlier one still in flight. Only the latest query's listener fires.
        cancelRequest(keyTag);
        // Without a current account, the id segment is empty and the URL holds a double slash
        // before "/action".
        String subscribeId = SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId();
        String url = keyTag + subscribeId + "/action/search/usage-history";
        ResfulString resfulString = new ResfulString(url);
        resfulString.addParam("startDate", fromDate);
        resfulString.addParam("endDate", toDate);
        // The service type is sent as its toString() form.
        resfulString.addParam("type", serviceType.toString());

        GsonRequest request = new GsonRequest<>(Request.Method.GET, resfulString.toString(), HistoryResponse.class, null, useHistoryListener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, keyTag);
    }

    public void updateNewVersion() {
        ApplicationController app = ApplicationController.self();
        // Anonymous or invalid accounts never report the version.
        if(app.getReengAccountBusiness().isAnonymousLogin() || !app.getReengAccountBusiness().isValidAccount()){
            return;
        }
        // Once a report has succeeded, later calls return at once. The flag is set only in the
        // success branch below.
        if (app.getPref().getBoolean("PREF_CALL_UPDATE_VERSION_DONE", false)) {
            // version update already reported successfully
            return;
        }
        try {
            SelfCareAccountApi seftcarrAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());

            seftcarrAccountApi.updateNewVersion(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    Log.i(TAG, "-----updateNewVersion response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // optInt returns 0 when errorCode is missing, so a reply without it also
                        // marks the report done.
                        int errCode = object.optInt("errorCode");
                        if(errCode == 0){
                            app.getPref().edit().putBoolean("PREF_CALL_UPDATE_VERSION_DONE", true).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    // On error the flag stays unset, so the next call tries again.
                    Log.e(TAG, "updateNewVersion error: " + message);
                }
            });
        } catch (Exception ignored) {}
    }

    public void checkPricePlan(int data, int voice, int day, ArrayList<PAWPrice> dataListPrice, ArrayList<PAWPrice> voiceListPrice, ArrayList<PAWPrice> dayListPrice, ArrayList<PAWPrice> voiceAllowListPrice, int voiceAllowed, final PAWListener pawListener) {
        double dataUnitPrice = PAWPrice.getUnitPrice(data, dataListPrice);
        double voiceUnitPrice = PAWPrice.getUnitPrice(voice, voiceListPrice);
        double dayUnitPrice = PAWPrice.getUnitPrice(day, dayListPrice);

        // Worked example: data=2 at unit 1.5 gives 3.0, voice=10 at unit 0.25 gives 2.5, and day=3
        // at unit 2.0 gives 6.0. The total is ceil(3.0 + 2.5 + 6.0) = 12. A zero quantity gives a
        // null data or voice entry, but DAYS is always built.
        PAWOBject pawObjectData = data != 0 ? new PAWOBject("DATA", data, data * dataUnitPrice, dataUnitPrice, 0.0) : null;
        PAWOBject pawObjectVoice = voice != 0 ? new PAWOBject("VOICE", voice, voice * voiceUnitPrice, voiceUnitPrice, 0.0) : null;
        double totalFirstPrice = data * dataUnitPrice + voice * voiceUnitPrice;
        double totalSecondPrice = day * dayUnitPrice;
        // Only the grand total is rounded up. The per-item prices in the PAWOBjects stay
        // unrounded, so their sum can be below totalPrice.
        double totalPrice = Math.ceil(totalFirstPrice + totalSecondPrice);
        // The data+voice subtotal is truncated, not rounded, before lookup, so 5.5 is looked up as
        // 5. The unit price found is also truncated to int.
        int voiceAllowedUnitPrice = (int) PAWPrice.getUnitPrice((int) totalFirstPrice, voiceAllowListPrice);

        PAWOBject pawObjectDay = new PAWOBject("DAYS", day, totalSecondPrice, dayUnitPrice, voiceAllowedUnitPrice);
        ResultPAW resultPAW = new ResultPAW(totalPrice, pawObjectData, pawObjectVoice, pawObjectDay);
        pawListener.onCheckPriceDone(resultPAW);
    }
}
