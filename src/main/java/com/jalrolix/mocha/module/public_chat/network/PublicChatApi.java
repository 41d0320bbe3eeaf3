/*
 * Sends public-chat channel requests for listing, pin/unpin and search to the domain read from
 * UrlConfigHelper, using the get and post builders from BaseApi. Each request carries the
 * account's JID number, client type, revision, language and region, plus a timestamp and a
 * security value. HttpHelper.encryptDataV2 makes that value from number + token + timestamp, keyed
 * with the token. The domain field is only set inside getInstance, so requests should go through
 * an instance obtained there. Results reach the caller through the HttpCallBack passed in.
 */
package com.jalrolix.mocha.module.public_chat.network;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;

public class PublicChatApi extends BaseApi {
    private static final String TAG = PublicChatApi.class.getSimpleName();
    public static final String GET_LIST_CHANNEL = "/ReengBackendBiz/publicchat/list-channels";
    public static final String PIN_CHANNEL = "/ReengBackendBiz/publicchat/pin-unpin";
    public static final String SEARCH_CHANNEL = "/ReengBackendBiz/publicchat/search-channels";
    private String domain;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static PublicChatApi mInstance;

    public static PublicChatApi getInstance(){
        if(mInstance == null)
            mInstance = new PublicChatApi();

        // Runs on every call, not only on creation, so a changed domain config takes effect on the
        // next getInstance.
        mInstance.domain = UrlConfigHelper.getInstance(mInstance.application).getDomainFile();
        return mInstance;
    }

    public PublicChatApi(ApplicationController application) {
        super(application);
    }

    private PublicChatApi(){
        super(ApplicationController.self());
    }

    /**
     * Fetches one page of channels, with limit and offset sent as decimal strings. When there is
     * no current account it returns without sending anything and without calling the callback.
     */
    public void getListChannel(int limit, int offset,HttpCallBack callback){
        if(application.getReengAccountBusiness().getCurrentAccount() == null){
            return;
        }
        String number = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        // The same timeStamp string must go into both the signature input and the timestamp
        // parameter, so it is computed once here.
        String timeStamp = System.currentTimeMillis() + "";
        String security = HttpHelper.encryptDataV2(application, number + getReengAccountBusiness().getToken() + timeStamp,getReengAccountBusiness().getToken());
        get(domain, GET_LIST_CHANNEL)
                .withCallBack(callback)
                .putParameter("msisdn", number)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("languageCode",application.getReengAccountBusiness().getCurrentLanguage())
                .putParameter("countryCode",application.getReengAccountBusiness().getRegionCode())
                .putParameter("limit",String.valueOf(limit))
                .putParameter("offset",String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }

    /**
     * Pins or unpins the channel with this id; isPin is sent as its decimal string. This method
     * has no null-account check, so a current account must exist before it is called.
     */
    public void pinChannel(String id,int isPin,HttpCallBack callback){
        String number = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = System.currentTimeMillis() + "";
        String security = HttpHelper.encryptDataV2(application, number + getReengAccountBusiness().getToken() + timeStamp,getReengAccountBusiness().getToken());
        post(domain, PIN_CHANNEL)
                .withCallBack(callback)
                .putParameter("msisdn", number)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("languageCode",application.getReengAccountBusiness().getCurrentLanguage())
                .putParameter("countryCode",application.getReengAccountBusiness().getRegionCode())
                .putParameter("cid",id)
                .putParameter("isPin",String.valueOf(isPin))
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();

    }
    /**
     * Searches channels by keySearch with the same paging and signing as getListChannel; it also
     * requires a current account.
     */
    public void searchChannel(String keySearch,int limit, int offset,HttpCallBack callback){
        String number = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = System.currentTimeMillis() + "";
        String security = HttpHelper.encryptDataV2(application, number + getReengAccountBusiness().getToken() + timeStamp,getReengAccountBusiness().getToken());
        get(domain, SEARCH_CHANNEL)
                .withCallBack(callback)
                .putParameter("msisdn", number)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("languageCode",application.getReengAccountBusiness().getCurrentLanguage())
                .putParameter("countryCode",application.getReengAccountBusiness().getRegionCode())
                .putParameter("limit",String.valueOf(limit))
                .putParameter("offset",String.valueOf(offset))
                .putParameter("keySearch",keySearch)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }
}
