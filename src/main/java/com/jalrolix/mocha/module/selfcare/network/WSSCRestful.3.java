package com.jalrolix.mocha.module.selfcare.network;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.selfcare.model.NewAccountBalanceResponse;
import com.jalrolix.mocha.module.selfcare.model.ServiceType;
import com.jalrolix.mocha.module.selfcare.model.ServiceUsageResponse;
import com.jalrolix.mocha.module.selfcare.model.UsageAllServiceResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestComplainObject;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestProductService;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCJustForYou;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackage;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackageDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPostage;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPostageDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCProvince;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommendPackageAll;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommendPackageNew;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCScratchCard;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCStore;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.restful.StringRequest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Builds and queues the self-care HTTP calls. Each method assembles a query on a ResfulString,
 * wraps it in a Volley request parsed into the given response type, and hands it to addReq with a
 * tag. Results and failures reach the caller only through the listener pair passed in.
 */
public class WSSCRestful extends AbsRestful {

    public void getAccountBalanceNew(String accountId, Response.Listener<NewAccountBalanceResponse> listener, Response.ErrorListener errorListener){
        // accountId is inserted into the path with String.format. A null id is formatted as the
        // text "null".
        String url = String.format("https://apis.selfcare.example/account-detail/api/v1.1/individual/%s/account-main", accountId);
        ResfulString rest = new ResfulString(url);
        // This is the only call that sends the language upper-cased. The other endpoints receive
        // SCUtils.getLanguage() unchanged.
        rest.addParam("language", SCUtils.getLanguage().toUpperCase());
        GsonRequest<NewAccountBalanceResponse> request = new GsonRequest<>(Request.Method.GET, rest.toString(), NewAccountBalanceResponse.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // The tag is the full URL including the account id, so requests for different accounts are
        // tagged separately. Most other methods tag with a fixed base path instead.
        addReq(request, url);
    }

    public void getListPackage(String groupId, Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group/" + groupId);
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // The tag leaves out groupId, so requests for every group share one tag with
        // getRecommentPackage, getInternationalPackage and getRecommentServices.
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    public void getListAllPackage(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("vasType", "DATA_PACKAGES");
        // Only a fixed first page is requested: offset 0, at most 50 DATA_PACKAGES entries.
        // Anything past the fiftieth is not fetched here.
        rest.addParam("offset", 0);
        rest.addParam("limit", 50);
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
    }

    public void getRegisterService(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        // Without a current account this returns silently, and neither listener is ever called.
        // Callers waiting on a response must handle that case themselves.
        if (SCUtils.getCurrentAccount() == null) return;
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription/" + SCUtils.getCurrentAccount().getId());
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("groupType", "VAS_SERVICE");
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription");
    }

    public void getRegisterPackage(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        // Same early return as getRegisterService. Because of it the account is non-null for the
        // rest of this method.
        if (SCUtils.getCurrentAccount() == null) return;
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription/" + SCUtils.getCurrentAccount().getId());
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        // Same subscription endpoint as getRegisterService, told apart only by groupType. Both
        // calls use one tag.
        rest.addParam("groupType", "DATA_PACKAGES");
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription");
    }

    public void getRecommentPackage(String groupId, Response.Listener<RestSCRecommendPackageNew> listener, Response.ErrorListener errorListener) {
        String url = "https://apis.selfcare.example/csm/v1.0/api/vas-group/" + groupId;
        ResfulString rest = new ResfulString(url);
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCRecommendPackageNew> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommendPackageNew.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    public void getRecommentPackageAll(Response.Listener<RestSCRecommendPackageAll> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group-tab");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCRecommendPackageAll> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommendPackageAll.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group-tab");
    }

    public void getInternationalPackage(Response.Listener<RestSCRecommentPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("groupType", "INTERNATIONAL");
        GsonRequest<RestSCRecommentPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommentPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    public void getListJustForYou(Response.Listener<RestSCJustForYou> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/special-packs");
        // This endpoint takes the number as "msisdn" where most others use "isdn".
        // getPackageDetail and getDescriptionDataShare also use "msisdn".
        rest.addParam("msisdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCJustForYou> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCJustForYou.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/special-packs");
    }

    /**
     * Meant for use before login. It sends no Authorization header and no phone number, only the
     * language.
     */
    public void getListJustForYouNoLogin(Response.Listener<RestSCJustForYou> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid/public/v1.0/vas-pack/nologin");
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCJustForYou> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCJustForYou.class, null, listener, errorListener);
        addReq(request, "https://apis.selfcare.example/myid/public/v1.0/vas-pack/nologin");
    }

    public void getRecommentServices(Response.Listener<RestSCRecommentPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("groupType", "VAS_SERVICE");
        GsonRequest<RestSCRecommentPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommentPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    public void searchPackage(String packageName, int offset, int limit, String vasType, Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        // Uses the same tag as the addReq call at the end, so each new search replaces the
        // previous one while the user types or pages. getListAllPackage queues under this tag too,
        // so a search can cancel it.
        cancelRequest("https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
        // The name filter is only sent when packageName is non-null and non-empty. Otherwise the
        // search is filtered by vasType, offset and limit alone.
        if (!TextUtils.isEmpty(packageName)) {
            rest.addParam("name", packageName);
        }
        rest.addParam("vasType", vasType);
        rest.addParam("offset", offset);
        rest.addParam("limit", limit);
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
    }

    /**
     * startDate and endDate are passed through as given. subType comes from getSubType() and is
     * read at the moment of the call.
     */
    public void getPostageOverview(long startDate, long endDate, String type, Response.Listener<RestSCPostage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/self-care/v1.0/api/subscription/postage");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        rest.addParam("subType", getSubType());
        rest.addParam("type", type);
        GsonRequest<RestSCPostage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPostage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage");
    }

    public void getAllUsageService(String startDate, String endDate, Response.Listener<UsageAllServiceResponse> listener, Response.ErrorListener errorListener) {
        // The tag given here is the same one addReq receives below, so a new usage-history request
        // for all services is tagged like the one it is meant to replace. It is kept separate from
        // "usage_service", so the all-services and per-service queries do not cancel each other.
        cancelRequest("all_usage_service");
        // With no current account the id segment is empty, and the path becomes
        // ".../subscription//usage-history". The request is still sent rather than skipped as in
        // getRegisterService.
        String url = "https://apis.selfcare.example/cics-history/v1.0/api/subscription/"
                + (SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId()) + "/usage-history";
        ResfulString rest = new ResfulString(url);
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        rest.addParam("serviceType", ServiceType.ALL.toString());
        GsonRequest<UsageAllServiceResponse> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                UsageAllServiceResponse.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "all_usage_service");
    }

    public void getUsageService(String startDate, String endDate, ServiceType type, Response.Listener<ServiceUsageResponse> listener, Response.ErrorListener errorListener) {
        // Shares the usage-history endpoint with getAllUsageService but uses its own tag
        // "usage_service", so only earlier per-service calls are cancelled here.
        cancelRequest("usage_service");
        String url = "https://apis.selfcare.example/cics-history/v1.0/api/subscription/"
                + (SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId()) + "/usage-history";
        ResfulString rest = new ResfulString(url);
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        // type must not be null, since toString() is called on it directly.
        rest.addParam("serviceType", type.toString());
        GsonRequest<ServiceUsageResponse> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                ServiceUsageResponse.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "usage_service");
    }

    /**
     * Paged like the search: offset and limit select the slice, and sort is sent as given. The
     * same subType and date range rules as getPostageOverview apply.
     */
    public void getPostageDetail(long startDate, long endDate, int postType, int offset, int limit, String sort, Response.Listener<RestSCPostageDetail> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/self-care/v1.0/api/subscription/postage-detail");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        rest.addParam("postType", postType);
        rest.addParam("offset", offset);
        rest.addParam("limit", limit);
        rest.addParam("sort", sort);
        rest.addParam("subType", getSubType());
        GsonRequest<RestSCPostageDetail> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPostageDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage-detail");
    }

    public void getPackageDetail(String packageId, Response.Listener<RestSCPackageDetail> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/" + packageId);
        rest.addParam("msisdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPackageDetail> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackageDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package");
    }

    public void getDescriptionDataShare(String packageId, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Same URL as getPackageDetail, but fetched with StringRequest, so the listener receives
        // the raw response body instead of a parsed object.
        ResfulString rest = new ResfulString(String.format("https://apis.selfcare.example/csm/v1.0/api/vas-package/%s", packageId));
        rest.addParam("msisdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        StringRequest request = new StringRequest(Request.Method.GET, rest.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        // Shares its tag with getPackageDetail.
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package");
    }

    public void getProvince(Response.Listener<RestSCProvince> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/branch");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCProvince> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCProvince.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/branch");
    }

    /**
     * The scratch-card endpoints send no phone or language parameters, except the history search,
     * which sends "phone".
     */
    public void getProductOfferService(Response.Listener<RestProductService> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid-dmgsc/prod-offer-service");
        GsonRequest<RestProductService> request = new GsonRequest<>(
                Request.Method.GET,
                rest.toString(), RestProductService.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // getProductOfferService, getListScratchCardHistory and createComplain all use the tag
        // "SCRATCH_CARD", so anything acting on that tag affects all three.
        addReq(request, "SCRATCH_CARD");
    }

    public void getListScratchCardHistory(Response.Listener<RestSCScratchCard> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid-dmgsc/search");
        rest.addParam("phone", SCUtils.getPhoneNumber());
        GsonRequest<RestSCScratchCard> request = new GsonRequest<>(
                Request.Method.GET,
                rest.toString(), RestSCScratchCard.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "SCRATCH_CARD");
    }

    public void createComplain(RestComplainObject.ComplainObject map, Response.Listener<RestComplainObject> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid-dmgsc/create/complain");
        // The complaint fields are copied one by one into a map and serialised with JSONObject.
        // The key names here are what the server sees, so "image" carries getImageName() and not
        // the image data.
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("custIsdn", map.getCustIsdn());
        objectMap.put("custIsdnContact", map.getCustIsdnContact());
        objectMap.put("custName", map.getCustName());
        objectMap.put("fileContent", map.getFileContent());
        objectMap.put("image", map.getImageName());
        objectMap.put("prodOfferId", map.getProdOfferId());
        objectMap.put("reasonId", map.getReasonId());
        objectMap.put("receiveUser", map.getReceiveUser());
        objectMap.put("serial", map.getSerial());
        objectMap.put("status", map.getStatus());

        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(objectMap).toString());
        GsonRequest<RestComplainObject> request = new GsonRequest<>(
                Request.Method.POST,
                rest.toString(), RestComplainObject.class, new JSONObject(objectMap).toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "SCRATCH_CARD");
    }

    public void getDistrict(String branchId, Response.Listener<RestSCProvince> listener, Response.ErrorListener errorListener) {
        // branchId is placed directly in the path. getDistrict reuses RestSCProvince as its
        // response type and shares the branch tag with getProvince.
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/branch/" + branchId + "/township");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCProvince> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCProvince.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/branch");
    }

    public void getStores(String branchId, String districtId, String latitude, String longtitude, Response.Listener<RestSCStore> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/store/search");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("branchId", branchId);
        // The district id is sent under the server's name "townshipId", matching the "/township"
        // path used by getDistrict.
        rest.addParam("townshipId", districtId);
        rest.addParam("latitude", latitude);
        // Latitude and longitude are passed as strings, unchanged; the parameter spelling
        // "longtitude" is mapped to the query key "longitude".
        rest.addParam("longitude", longtitude);
        GsonRequest<RestSCStore> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCStore.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/store/search");
    }

}
