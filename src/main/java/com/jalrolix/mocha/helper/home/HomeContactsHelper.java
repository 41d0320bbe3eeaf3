/*
 * Handles taps and searches on the home contacts screen and fetches contact-related social data
 * from the servers, behind one shared instance. The click handlers check the runtime type of the
 * tapped entry and open a chat, a detail screen, a call or an invite popup. A contacts section tap
 * can start a sync that waits on a background thread for contacts to load and then uploads them.
 * The search methods filter lists in memory, keeping entries that match every whitespace-separated
 * token. The network methods build signed GET URLs, cache some results in fields, and report back
 * through the two listener interfaces at the end.
 */
package com.jalrolix.mocha.helper.home;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.httprequest.RoomChatRequestHelper;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lazily created singleton, so the cached lists and the two flags below are shared by every caller
 * of getInstance.
 */
@SuppressWarnings("unused")
public class HomeContactsHelper {
    private static final String TAG = HomeContactsHelper.class.getSimpleName();
    /**
     * Created once by getInstance and never reset, so the application passed on the first call is
     * the one kept.
     */
    private static HomeContactsHelper mInstance;
    private ApplicationController mApplication;

    /**
     * Filled only when the server returns a non-empty list; from then on getOfficialAccounts
     * answers from it without a request.
     */
    private List<OfficerAccount> officerAccounts;
    /**
     * Replaced on every getSocialsRequest response, even an empty one, and read by
     * getNextSocialRequest.
     */
    private List<SocialFriendInfo> socialsRequest;
    /**
     * Set each time getSuggestFriend parses a successful response.
     */
    private ArrayList<UserInfo> suggestFriends;
    /**
     * Volley tags: cancelling by tag before queueing keeps at most one pending request of each
     * kind.
     */
    private static final String TAG_SUGGEST = "TAG_SUGGEST";
    private static final String TAG_SEARCH_USER = "TAG_SEARCH_USER";

    /**
     * Both flags are only stored and returned here; this class never acts on them.
     */
    private boolean isForeUpdateHomeSocials = false;
    private boolean isForeUpdateBeRequest = false;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private HomeContactsHelper(ApplicationController application) {
        this.mApplication = application;
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances; once created,
     * the argument is ignored.
     */
    public static synchronized HomeContactsHelper getInstance(ApplicationController application) {
        if (mInstance == null) mInstance = new HomeContactsHelper(application);
        return mInstance;
    }

    /**
     * Dispatches on the entry's type, in this order: ThreadMessage, OfficerAccount, PhoneNumber,
     * SocialFriendInfo, UserInfo; null and any other type do nothing.
     */
    public void handleItemContactsClick(BaseSlidingFragmentActivity activity, Object entry) {
        if (entry == null) return;
        if (entry instanceof ThreadMessage) {
            ThreadMessage mThreadMessage = (ThreadMessage) entry;
            NavigateActivityHelper.navigateToChatDetail(activity, mThreadMessage);
        } else if (entry instanceof OfficerAccount) {
            OfficerAccount officerAccount = (OfficerAccount) entry;
            // An officer account without a server id is ignored, because the thread lookup is
            // keyed by that id.
            if (!TextUtils.isEmpty(officerAccount.getServerId())) {
                ThreadMessage mThreadMessage = mApplication.getMessageBusiness().
                        findExistingOrCreateOfficerThread(officerAccount.getServerId(), officerAccount.getName(),
                                officerAccount.getAvatarUrl(), 0);
                NavigateActivityHelper.navigateToChatDetail(activity, mThreadMessage);
            }
        } else if (entry instanceof PhoneNumber) {
            PhoneNumber phoneNumber = (PhoneNumber) entry;
            // Only phone numbers backed by a device contact are handled.
            if (phoneNumber.getContactId() == null) return;
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
            ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
            // Tapping your own number shows a toast instead of opening a chat with yourself.
            if (myNumber != null && myNumber.equals(phoneNumber.getJidNumber()))
                activity.showToast(activity.getResources().getString(
                        R.string.msg_not_send_me), Toast.LENGTH_SHORT);
            else if (phoneNumber.isReeng() || (mApplication.getReengAccountBusiness().isViettel() && phoneNumber.isViettel())) {
                ThreadMessage mThreadMessage = mApplication.getMessageBusiness().
                        findExistingOrCreateNewThread(phoneNumber.getJidNumber());
                NavigateActivityHelper.navigateToChatDetail(activity, mThreadMessage);
            } else {
                InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(
                        mApplication, activity, phoneNumber.getName(),
                        phoneNumber.getJidNumber(), false);
            }
        } else if (entry instanceof SocialFriendInfo) {
            SocialFriendInfo info = (SocialFriendInfo) entry;
            PhoneNumber phoneNumber = info.getPhoneNumber();
            // A friend linked to a local contact opens the contact detail; otherwise user type 0
            // opens the stranger screen (the cached stranger may be null) and any other type opens
            // the official account screen.
            if (phoneNumber != null) {
                NavigateActivityHelper.navigateToContactDetail(activity, phoneNumber);
            } else {
                if (info.getUserType() == 0) {
                    String jid = info.getUserFriendJid();
                    com.jalrolix.mocha.database.model.StrangerPhoneNumber stranger = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(jid);
                    NavigateActivityHelper.navigateToStrangerDetail(activity, stranger, jid,
                            info.getUserName(), info.getUserAvatar(), info.getUserStatus(), -1);
                } else {
                    NavigateActivityHelper.navigateToOMOfficialDetail(activity, info.getUserFriendJid(),
                            info.getUserName(), info.getUserAvatar());
                }
            }
        } else if (entry instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) entry;
            EventOnMediaHelper.getInstance(activity).processUserClick(userInfo);
        }
    }

    /**
     * Only phone numbers react to an avatar tap; your own number opens your profile instead of a
     * contact detail.
     */
    public void handleAvatarContactsClick(BaseSlidingFragmentActivity activity, Object entry) {
        if (entry instanceof PhoneNumber) {
            PhoneNumber phoneNumber = (PhoneNumber) entry;
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
            if (myNumber != null && myNumber.equals(phoneNumber.getJidNumber())) {
                NavigateActivityHelper.navigateToMyProfile(activity);
            } else {
                NavigateActivityHelper.navigateToContactDetail(activity, phoneNumber);
            }
        }
    }

    /**
     * Maps section types to contact list modes: type 1 opens list 3, type 3 opens list 4, type 2
     * opens list 6. Type 5, or a name equal to the localized contacts menu title, starts a sync,
     * but only when the device is online.
     */
    public void handleSectionContactsClick(BaseSlidingFragmentActivity activity, Object entry) {
        if (entry instanceof PhoneNumber) {
            PhoneNumber phoneNumber = (PhoneNumber) entry;
            if (phoneNumber.getSectionType() == 1) {
                NavigateActivityHelper.navigateToContactList(activity, 3);
            } else if (phoneNumber.getSectionType() == 3) {
                NavigateActivityHelper.navigateToContactList(activity, 4);
            } else if (phoneNumber.getSectionType() == 2) {
                NavigateActivityHelper.navigateToContactList(activity, 6);
            } else if (phoneNumber.getSectionType() == 5 ||
                    activity.getResources().getString(R.string.menu_contacts).equals(phoneNumber.getName())) {
                if ( NetworkHelper.isConnectInternet(activity)) {
                    synContactToServer(activity);
                } else {
                    activity.showToast(activity.getResources().getString(R.string.no_connectivity_not_feature), Toast.LENGTH_LONG);
                }
            }
        }
    }

    /**
     * Shows the loading dialog on the calling thread, then moves to a new thread, because the wait
     * below blocks. setInfoAllPhoneNumber must hide that dialog again.
     */
    private void synContactToServer(final BaseSlidingFragmentActivity activity) {
        Log.d(TAG, "init info ");
        final ApplicationController mApp = (ApplicationController) activity.getApplication();
        activity.showLoadingDialog(activity.getResources().getString(R.string.setting_sync_contact_content), R.string.waiting);
        Thread update = new Thread() {
            public void run() {
                // wait until the contact list has been loaded
                while (!mApp.getContactBusiness().isContactReady()) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "InterruptedException", e);
                    }
                }
                // Rebuilds the phone number list from the loaded contacts before the upload
                // starts.
                mApp.getContactBusiness().initArrayListPhoneNumber();
                setInfoAllPhoneNumber(activity);
            }
        };
        update.start();
    }

    /**
     * Both callbacks hide the loading dialog, so callers are expected to have shown it first. On
     * success, the returned numbers update contact info before syncContact runs.
     */
    public void setInfoAllPhoneNumber(final BaseSlidingFragmentActivity activity) {
        ContactRequestHelper.getInstance(mApplication).setInfoAllPhoneNumber(new ContactRequestHelper.onResponseSetContactListener() {
            @Override
            public void onResponse(ArrayList<PhoneNumber> phoneNumbers) {
                activity.hideLoadingDialog();
                activity.showToast(activity.getResources().getString(R.string.msg_sync_contact_success), Toast.LENGTH_LONG);
                ApplicationController app = (ApplicationController) activity.getApplication();
                app.getContactBusiness().updateContactInfo(phoneNumbers);
                app.getContactBusiness().syncContact();
            }

            @Override
            public void onError(int code) {
                activity.hideLoadingDialog();
                activity.showToast(activity.getResources().getString(R.string.msg_sync_contact_fail), Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Calls only for phone numbers; checkAndStartCall gets the number's jid.
     */
    public void handleCallContactsClick(BaseSlidingFragmentActivity activity, Object entry) {
        if (entry instanceof PhoneNumber) {
            PhoneNumber phoneNumber = (PhoneNumber) entry;
            mApplication.getCallBusiness().checkAndStartCall(activity, phoneNumber.getJidNumber());
        }
    }

    /**
     * Trims the query, converts it to ASCII, splits it on whitespace, and narrows a copy of the
     * list once per token, so every token must match. Example: "an binh" keeps a thread only if
     * its name or number contains both "an" and "binh". An empty query returns the input list
     * itself, and a null list gives a new empty list.
     */
    public ArrayList<ThreadMessage> threadSearchList(String strSearch, ArrayList<ThreadMessage> arr) {
        strSearch = strSearch.trim();
        TextHelper textHelper = TextHelper.getInstant();
        strSearch = textHelper.convertUnicodeToAscci(strSearch);
        if (strSearch != null && strSearch.length() > 0) {
            String[] searchKeys = strSearch.split("\\s+");
            ArrayList<ThreadMessage> arrTemp;
            boolean isContain;
            if (arr != null) {
                arrTemp = new ArrayList<>(arr);
                for (String searchStr : searchKeys) {
                    if (searchStr.trim().length() > 0) {
                        ArrayList<ThreadMessage> tempArr = new ArrayList<>();
                        for (ThreadMessage temp : arrTemp) {
                            // The thread name is converted the same way as the query, so accented
                            // names can match plain-ASCII tokens.
                            String nameThread = textHelper.convertUnicodeToAscci(mApplication.getMessageBusiness().getThreadName(temp));
                            String numberSearch = temp.getNumberSearchGroup();
                            // One-to-one stranger threads match on name only; every other thread
                            // also matches on its group number search string.
                            if (temp.getThreadType() == 0 && temp.isStranger()) {
                                isContain = (nameThread != null && nameThread.contains(searchStr));
                            } else {
                                isContain = (nameThread != null && nameThread.contains(searchStr)) ||
                                        numberSearch.contains(searchStr);
                            }
                            if (isContain) {
                                tempArr.add(temp);
                            }
                        }
                        // The next token filters only what the previous token kept.
                        arrTemp = tempArr;
                    }
                }
            } else {
                arrTemp = new ArrayList<>();
            }
            return arrTemp;
        } else {
            if (arr != null) {
                return arr;
            } else {
                return new ArrayList<>();
            }
        }
    }

    /**
     * Works like threadSearchList, but on contacts: entries without a contact id never match, and
     * a token may hit the unicode name, the jid or the raw phone. The input list is copied, not
     * changed. An empty query returns it unchanged.
     */
    public ArrayList<PhoneNumber> contactSearchList(String strSearch, ArrayList<PhoneNumber> arr) {
        strSearch = strSearch.trim();
        TextHelper textHelper = TextHelper.getInstant();
        strSearch = textHelper.convertUnicodeToAscci(strSearch);
        if (strSearch != null && strSearch.length() > 0) {
            String[] searchKeys = strSearch.split("\\s+");
            ArrayList<PhoneNumber> arrTemp = new ArrayList<>(arr);
            for (String searchStr : searchKeys) {
                if (searchStr.trim().length() > 0) {
                    ArrayList<PhoneNumber> tempArr = new ArrayList<>();
                    for (PhoneNumber temp : arrTemp) {
                        if (temp.getContactId() != null) {
                            String nameContact = temp.getNameUnicode();
                            String jidNumber = temp.getJidNumber();
                            String rawPhone;
                            // A jid starting with "0" is compared in its "+84" form, for example
                            // "0123" becomes "+84123"; otherwise the stored raw number is used.
                            if (jidNumber.startsWith("0")) {
                                rawPhone = "+84" + jidNumber.substring(1, jidNumber.length());
                            } else {
                                rawPhone = temp.getRawNumber();
                            }
                            if ((nameContact != null && nameContact.contains(searchStr)) ||
                                    jidNumber.contains(searchStr) ||
                                    (rawPhone != null && rawPhone.contains(searchStr))) {
                                tempArr.add(temp);
                            }
                        }
                    }
                    arrTemp = tempArr;
                }
            }
            // Stable partition: names containing the whole converted query come first, and order
            // inside each group is kept. Example: for "an b", both "tran binh" and "binh an" pass
            // the token filter, but only "tran binh" contains "an b", so it is listed first.
            if (!arrTemp.isEmpty()) {
                // entries whose name contains the whole search text come first
                ArrayList<PhoneNumber> arrPhone = new ArrayList<>();
                ArrayList<PhoneNumber> arrIsContain = new ArrayList<>();
                for (PhoneNumber entry : arrTemp) {
                    String nameUnicode = entry.getNameUnicode();
                    if (nameUnicode != null && nameUnicode.contains(strSearch)) {
                        arrIsContain.add(entry);
                    } else {
                        arrPhone.add(entry);
                    }
                }
                arrIsContain.addAll(arrPhone);
                return arrIsContain;
            } else {
                return arrTemp;
            }
        } else {
            return arr;
        }
    }

    /**
     * Answers at once from the cache when it holds accounts; otherwise fetches from the server. An
     * empty server list calls neither callback and leaves the cache empty, so the next call
     * fetches again.
     */
    public void getOfficialAccounts(final GetSectionOfficialListener listener) {
        if (officerAccounts == null || officerAccounts.isEmpty()) {
            RoomChatRequestHelper.getInstance(mApplication)
                    .getOfficerAccountFromSv(new OfficerBusiness.RequestOfficerResponseListener() {
                        @Override
                        public void onResponse(ArrayList<OfficerAccount> listOA) {
                            if (listOA.size() > 0) {
                                officerAccounts = listOA;
                                if (listener != null) {
                                    listener.onResponse(officerAccounts);
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (listener != null) {
                                listener.onError(msg);
                            }
                        }
                    }, true, true);
        } else {
            listener.onResponse(officerAccounts);
        }
    }

    /**
     * Fails at once through onError when there is no valid account. Any pending suggest request is
     * cancelled, and only page 1 is ever asked for.
     */
    public void getSuggestFriend(final GetSocialListener<ArrayList<UserInfo>> listener) {
        if (!mApplication.getReengAccountBusiness().isValidAccount()) {
            listener.onError();
            return;
        }
        VolleyHelper mVolleyHelper = VolleyHelper.getInstance(mApplication);
        mVolleyHelper.cancelPendingRequests(TAG_SUGGEST);

        String urlConfig = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(Config.UrlEnum.GET_SUGGEST_CONTACT);
        String timestamp = String.valueOf(System.currentTimeMillis());
        ReengAccount reengAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
        String jidNumber = reengAccount.getJidNumber();
        String os_platform = "Android";
        String revision = Config.REVISION;
        int gender = reengAccount.getGender();
        String birthdayStr = reengAccount.getBirthdayString();
        String token = reengAccount.getToken();

        ResfulString mUrl = new ResfulString(urlConfig);
        mUrl.addParam("msisdn", reengAccount.getJidNumber());
        mUrl.addParam("timestamp", timestamp);
        mUrl.addParam("platform", "Android");
        mUrl.addParam("page", 1);
        mUrl.addParam("revision", Config.REVISION);
        mUrl.addParam("gender", reengAccount.getGender());
        mUrl.addParam("birthdayStr", reengAccount.getBirthdayString());
        // The signature input joins jid, platform, revision, page "1", gender, birthday, token and
        // timestamp in this fixed order. It is encrypted with the account token and sent as
        // "security", while the token itself is never sent as a parameter.
        String data = jidNumber + os_platform + revision + "1" + gender
                + birthdayStr + token + timestamp;
        String mEnCrypt = HttpHelper.encryptDataV2(mApplication, data,
                reengAccount.getToken());
        mUrl.addParam("security", mEnCrypt);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, mUrl.toString(),
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The status code is read from the raw response, then the whole
                            // response is decrypted with the token to get a JSON array. Missing
                            // fields become empty strings or 0 through the opt getters.
                            if (jsonObject.optInt("code") == 200) {
                                ArrayList<UserInfo> arrayList = new ArrayList<>();
                                String keyB64 = mApplication.getReengAccountBusiness().getToken();
                                String dataDecrypt = HttpHelper.decryptResponse(response, keyB64);
                                if (!TextUtils.isEmpty(dataDecrypt)) {
                                    JSONArray array = new JSONArray(dataDecrypt);
                                    for (int j = 0; j < array.length(); j++) {
                                        JSONObject object = array.getJSONObject(j);
                                        UserInfo userInfoModel = new UserInfo();
                                        userInfoModel.setAvatar(object.optString("avatar"));
                                        userInfoModel.setName(object.optString("name"));
                                        userInfoModel.setStateMocha(object.optInt("isMochaUser"));
                                        userInfoModel.setUser_type(object.optInt("user_type"));
                                        userInfoModel.setMsisdn(object.optString("msisdn"));
                                        userInfoModel.setStatus(object.optString("status"));
                                        arrayList.add(userInfoModel);
                                    }
                                    suggestFriends = arrayList;
                                    listener.onResponse(arrayList);
                                } else {
                                    listener.onError();
                                }
                            } else {
                                listener.onError();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            listener.onError();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "VolleyError", error);
                        listener.onError();
                    }
                });
        mVolleyHelper.addRequestToQueue(stringRequest, TAG_SUGGEST, false);
    }

    /**
     * Returns at most the first three cached requests, for example 5 gives the first 3 and 2 gives
     * both; a null or empty cache returns null. subList gives a view backed by the cached list,
     * not a copy.
     */
    public List<SocialFriendInfo> getNextSocialRequest() {
        if (socialsRequest != null) {
            int size = socialsRequest.size();
            if (size > 0) {
                size = size > 3 ? 3 : size;
                return socialsRequest.subList(0, size);
            }
        }
        return null;
    }

    /**
     * Asks the stranger business for requests with arguments 2 and false. A non-empty list goes to
     * onResponse, an empty one to onEmptyList, and load-more callbacks are ignored.
     */
    public void getSocialsRequest(final GetSocialListener<List<SocialFriendInfo>> listener) {
        mApplication.getStrangerBusiness().getSocialFriendRequest(2, false,
                new StrangerBusiness.onSocialFriendsRequestListener() {
                    @Override
                    public void onResponse(int totalRequests, ArrayList<SocialFriendInfo> list) {
                        int size = list.size();
                        socialsRequest = list;
                        if (size > 0) {
                            listener.onResponse(list);
                        } else {
                            listener.onEmptyList();
                        }
                    }

                    @Override
                    public void onError(int loadType, int code, boolean isLoadFromDB) {
                        listener.onError();

                    }

                    @Override
                    public void onLoadMoreResponse(int code, ArrayList<SocialFriendInfo> list, boolean isLoadMore) {
                    }
                });
    }

    public void cancelSearchUserMocha() {
        VolleyHelper mVolleyHelper = VolleyHelper.getInstance(mApplication);
        mVolleyHelper.cancelPendingRequests(TAG_SEARCH_USER);
    }

    /**
     * An empty key or an invalid account fails at once through onError. Otherwise any earlier
     * search is cancelled first, so only the latest key's response can reach a listener.
     */
    public void searchUserMocha(final String key, final GetSocialListener<ArrayList<SocialFriendInfo>> listener){
        if (TextUtils.isEmpty(key) || !mApplication.getReengAccountBusiness().isValidAccount()) {
            listener.onError();
            return;
        }
        cancelSearchUserMocha();
        String mUrl = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SEARCH_USER_MOCHA);
        long timestamp = TimeHelper.getCurrentTime();
        String page = "1";
        String jidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        String token = mApplication.getReengAccountBusiness().getToken();
        ResfulString url = new ResfulString(mUrl);
        url.addParam("msisdn", mApplication.getReengAccountBusiness().getJidNumber());
        url.addParam("content", key);
        url.addParam("page", 1);
        url.addParam("timestamp", timestamp);
        // Signed over jid, key, page "1", token and timestamp, in this order, with the token as
        // the key.
        String security = HttpHelper.encryptDataV2(mApplication,
                jidNumber + key + page + token + timestamp,
                mApplication.getReengAccountBusiness().getToken());
        url.addParam("security", security);
        Log.i(TAG, "url: " + url.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Unlike getSuggestFriend, the whole response is decrypted before the code is
                // read, and a missing code counts as -1, so it goes to onError.
                String dataDecrypt = HttpHelper.decryptResponse(response,
                        mApplication.getReengAccountBusiness().getToken());
                Log.i(TAG, "response: " + dataDecrypt);
                try {
                    JSONObject jsonObject = new JSONObject(dataDecrypt);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        ArrayList<SocialFriendInfo> infos = parserSearchUser(jsonObject);
                        listener.onResponse(infos);
                    } else {
                        listener.onError();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "error: " + error.toString());
                listener.onError();
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_SEARCH_USER, false);
    }

    /**
     * Reads the "listStrangerSearch" array; a missing or empty array gives an empty list. Each
     * user gets user type 0, so without a linked contact a tap opens the stranger screen in
     * handleItemContactsClick.
     */
    private ArrayList<SocialFriendInfo> parserSearchUser(JSONObject jsonObject) throws Exception{
        ArrayList<SocialFriendInfo> friendInfos = new ArrayList<>();
        JSONArray jsonArr = jsonObject.optJSONArray("listStrangerSearch");
        if (jsonArr != null && jsonArr.length() > 0) {
            JSONObject jsonObject1;
            int size = jsonArr.length();
            for (int i = 0; i < size; i++) {
                jsonObject1 = jsonArr.getJSONObject(i);
                SocialFriendInfo info = new SocialFriendInfo();
                // The name is set, both as plain and unicode name, only when the key is present.
                if (jsonObject1.has("name")) {
                    info.setUserName(jsonObject1.getString("name"));
                    info.setUserNameUnicode(info.getUserName());
                }
                String userFriendJid = jsonObject1.optString("msisdn");
                info.setUserFriendJid(userFriendJid);
                // Links the result to a local contact by msisdn when one is given; the lookup
                // result, possibly null, is stored as is.
                if (!TextUtils.isEmpty(userFriendJid)) {
                    PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(userFriendJid);
                    info.setPhoneNumber(phoneNumber);
                }
                info.setUserStatus(jsonObject1.optString("status"));
                info.setUserMocha(1);
                info.setUserType(0);
                // The avatar comes from "lastChangeAvatar" and stays null when that key is absent.
                String avatar = jsonObject1.optString("lastChangeAvatar", null);
                info.setUserAvatar(avatar);
                info.setSocialType(1);
                friendInfos.add(info);
            }
        }
        return friendInfos;
    }

//    Getter - Setter
    public boolean isForeUpdateHomeSocials() {
        return isForeUpdateHomeSocials;
    }

    public void setForeUpdateHomeSocials(boolean foreUpdateHomeSocials) {
        isForeUpdateHomeSocials = foreUpdateHomeSocials;
    }

    public boolean isForeUpdateBeRequest() {
        return isForeUpdateBeRequest;
    }

    public void setForeUpdateBeRequest(boolean foreUpdateBeRequest) {
        isForeUpdateBeRequest = foreUpdateBeRequest;
    }

    /**
     * Used by getOfficialAccounts: onResponse gets the server or cached list, onError gets the
     * server message.
     */
    public interface GetSectionOfficialListener {
        void onResponse(List<OfficerAccount> list);

        void onError(String msg);
    }

    /**
     * Only getSocialsRequest calls onEmptyList; the suggest and search methods report just
     * onResponse or onError.
     */
    public interface GetSocialListener<T> {
        void onEmptyList();

        void onResponse(T t);

        void onError();
    }
}
