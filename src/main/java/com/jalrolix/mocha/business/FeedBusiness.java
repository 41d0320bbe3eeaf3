/*
 * Holds the app's in-memory social feed state (the main feed, feeds pushed in through XMPP
 * presence packets, the user's own posts, profile feeds, notifications and discovery videos) and
 * caches some of it as Gson JSON in a private SharedPreferences file. Presence feeds are buffered
 * in listFeedPresence and merged into listFeed by getListFeedAfterDeleteDuplicate, which puts them
 * in front and keeps one feed per normalized URL. Listeners learn of new feeds through
 * ListenerHelper and of notification counts through FeedBusinessInterface. Like and unlike taps
 * are batched by URL behind a 3-second CountDownTimer and sent through WSOnMedia when it runs out.
 * Tag helpers resolve display names for tagged numbers and convert tag lists to JSON or plain
 * text.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.onmedia.ContentDiscovery;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.database.model.onmedia.ObjectLikeTmp;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.database.model.onmedia.SieuHaiModel;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.jivesoftware.smack.packet.Presence;

public class FeedBusiness {
    private static final String TAG = FeedBusiness.class.getSimpleName();
    private ArrayList<FeedModelOnMedia> listFeed;
    /**
     * Feeds parsed from presence packets, newest batch first, held here until they are merged into
     * listFeed and cleared.
     */
    private ArrayList<FeedModelOnMedia> listFeedPresence;
    private ArrayList<FeedModelOnMedia> listPost;
    /**
     * Scratch map from raw feed URL to feed; a later add for the same URL replaces the earlier
     * one.
     */
    private HashMap<String, FeedModelOnMedia> hashMapFeedTmp;
    private ArrayList<NotificationModel> listNotification;
    private ArrayList<NotificationModel> listSytemNotification;
    private ArrayList<FeedModelOnMedia> listFeedProfile;
    private int totalNotify;
    private FeedBusinessInterface feedBusinessInterface;
    private SharedPreferences mPref;
    private ApplicationController mApplicationController;
    private FeedModelOnMedia feedPlayList;
    private FeedModelOnMedia feedProfileProcess;
    private ContactBusiness mContactBusiness;
    /**
     * Pending like or unlike actions keyed by URL, waiting for the countdown to finish; only the
     * latest action per URL is kept.
     */
    private HashMap<String, ObjectLikeTmp> hashMapActionLike;
    private CountDownTimer timerActionLike;
    /**
     * Debounce delay in milliseconds, also passed as the tick interval; onTick is empty, so only
     * the finish matters.
     */
    private static int TIME_COUNTDOWN_ACTION_LIKE = 3000;
    /**
     * True between start() and onFinish, so a new action knows to cancel the running timer before
     * restarting it.
     */
    private boolean isRunningCountDown;
    private boolean needToRefreshListNotify;
    /**
     * Cached server time offset; zero is treated as not yet loaded, see getDeltaTimeServer.
     */
    private long deltaTimeServer;
    private ArrayList<ContentDiscovery> listContentDiscoveries;
    private HashMap<String, ArrayList<ContentDiscovery>> hashMapDiscoveriesType;
    private ArrayList<Video> listSieuHai;
    private WSOnMedia rest;
    /**
     * Own jid number read from the current account at construction; it stays null when no account
     * exists, and tag and presence checks compare against it.
     */
    private String myPhone;

    /**
     * Creates empty collections and reads the current account once; nothing else in this class
     * sets myPhone, so an instance built before login keeps it null.
     */
    public FeedBusiness(ApplicationController mApplicationController) {
        listFeed = new ArrayList<>();
        listFeedPresence = new ArrayList<>();
        listPost = new ArrayList<>();
        hashMapFeedTmp = new HashMap<>();
        listNotification = new ArrayList<>();
        listSytemNotification = new ArrayList<>();
        listFeedProfile = new ArrayList<>();
        totalNotify = 0;
        hashMapActionLike = new HashMap<>();
        listContentDiscoveries = new ArrayList<>();
        hashMapDiscoveriesType = new HashMap<>();
        listSieuHai = new ArrayList<>();
        this.mApplicationController = mApplicationController;
        mContactBusiness = mApplicationController.getContactBusiness();
        ReengAccount account = mApplicationController.getReengAccountBusiness().getCurrentAccount();
        if (account != null) {
            myPhone = account.getJidNumber();
        }
        // All cached lists and the time offset share this private preferences file.
        mPref = this.mApplicationController.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        rest = new WSOnMedia(mApplicationController);
        // The like timer is built up front so addUrlActionLike can start it right away.
        initCountDown();
    }

    /**
     * Overwrites the cached feed with listFeed as JSON; apply() writes asynchronously, and a
     * NoSuchMethodError from serialization is swallowed so it does not reach the caller.
     */
    public void setListFeedToPref() {
        try {
            Gson gson = new Gson();
            String response = gson.toJson(listFeed);
            mPref.edit().putString("feeds_data", response).apply();
        } catch (NoSuchMethodError e) {
        }
    }

    /**
     * A missing key yields an empty string, which Gson parses to null, so the method returns a
     * fresh empty list and leaves listFeed untouched; a non-empty parsed list replaces listFeed
     * and that same instance is returned. Parse errors are logged and also give an empty list.
     */
    public ArrayList<FeedModelOnMedia> getListFeedFromPref() {
        try {
            String response = mPref.getString("feeds_data", "");
            Log.i(TAG, "Cache: " + response);
            // The TypeToken keeps the element type at runtime so Gson builds FeedModelOnMedia
            // objects rather than generic maps.
            java.lang.reflect.Type listType = new TypeToken<List<FeedModelOnMedia>>() {}.getType();
            ArrayList<FeedModelOnMedia> list = new Gson().fromJson(response, listType);
            if (list != null && !list.isEmpty()) {
                listFeed = list;
                return list;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return new ArrayList<>();
    }

    public void setListNotifyToPref() {
        mPref.edit().putString("notify_data",
                new Gson().toJson(listNotification)).apply();
    }

    public void setListSystemNotifyToPref() {
        mPref.edit().putString("system_notify_data",
                new Gson().toJson(listSytemNotification)).apply();
    }

    /**
     * Same pattern as getListFeedFromPref for the notification cache: listNotification is replaced
     * only when the cache holds at least one item.
     */
    public ArrayList<NotificationModel> getListNotifyFromPref() {
        try {
            String response = mPref.getString("notify_data", "");
            Log.i(TAG, "Cache: " + response);
            java.lang.reflect.Type listType = new TypeToken<List<NotificationModel>>() {}.getType();
            ArrayList<NotificationModel> list = new Gson().fromJson(response, listType);
            if (list != null && !list.isEmpty()) {
                listNotification = list;
                return list;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return new ArrayList<>();
    }

    /**
     * Same pattern for system notifications, replacing listSytemNotification only on a non-empty
     * cache.
     */
    public ArrayList<NotificationModel> getListSystemNotificationFromPref() {
        try {
            String response = mPref.getString("system_notify_data", "");
            Log.i(TAG, "Cache: " + response);
            java.lang.reflect.Type listType = new TypeToken<List<NotificationModel>>() {}.getType();
            ArrayList<NotificationModel> list = new Gson().fromJson(response, listType);
            if (list != null && !list.isEmpty()) {
                listSytemNotification = list;
                return list;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return new ArrayList<>();
    }

    public ArrayList<FeedModelOnMedia> getListFeed() {
        return listFeed;
    }

    public void setListFeed(ArrayList<FeedModelOnMedia> listFeed) {
        this.listFeed = listFeed;
    }

    /**
     * currentListFeed is the same object as listFeed, so the presence feeds are inserted at the
     * front of listFeed itself; the returned list is a new one without duplicates, deleted or
     * unliked feeds. Because presence feeds come first, a presence feed wins over an older feed
     * with the same URL.
     */
    public ArrayList<FeedModelOnMedia> getListFeedAfterDeleteDuplicate() {
        ArrayList<FeedModelOnMedia> currentListFeed = listFeed;
        currentListFeed.addAll(0, listFeedPresence);
        deleteAndEditFeed(currentListFeed);
        return deleteDuplicateFeed(currentListFeed);
    }

    /**
     * Only available presences are handled. The attached feed string is parsed as
     * RestAllFeedsModel; a null parse or missing data does nothing.
     */
    public void updateFeedAfterReceiverPresence(Presence presence) {
        if (presence.getType() == Presence.Type.available) {
            String feedString = presence.getFeed();
            Log.i(TAG, "feedString: " + feedString);
            Gson gson = new Gson();
            RestAllFeedsModel tmp = gson.fromJson(feedString, RestAllFeedsModel.class);
            if (tmp != null && tmp.getData() != null) {
                Log.i(TAG, "feed presence size: " + tmp.getData().size());
                // Each new batch goes in front of batches buffered earlier.
                listFeedPresence.addAll(0, tmp.getData());
                Log.i(TAG, "listFeedPresence after add: " + listFeedPresence.size());
                // When every buffered feed is the user's own, they are merged at once and
                // listeners get hasNewFeedFriend true; otherwise they stay buffered and listeners
                // get false.
                if (hasOnlyMyFeed()) {
                    Log.i(TAG, "hasOnlyMyFeed notify nowwww");
                    listFeed = getListFeedAfterDeleteDuplicate();
                    // Clearing after the merge keeps the same feeds from being prepended again on
                    // the next merge.
                    clearListFeedPresence();
                    notifyNewFeed(true, false);
                } else {
                    Log.i(TAG, "wtf");
                    notifyNewFeed(false, false);
                }
            }
        }
    }

    /**
     * True when every buffered presence feed carries the user's msisdn, including when the buffer
     * is empty; with a null myPhone any feed makes it false.
     */
    private boolean hasOnlyMyFeed() {
        boolean hasOnlyFeed = true;
        for (FeedModelOnMedia feed : listFeedPresence) {
            if (!feed.getUserInfo().getMsisdn().equals(myPhone)) {
                hasOnlyFeed = false;
            }
        }
        return hasOnlyFeed;
    }

    public void notifyNewFeed(boolean hasNewFeedFriend, boolean isEdited) {
        ListenerHelper.getInstance().onNotifyFeedOnMedia(hasNewFeedFriend, isEdited);
    }

    private void deleteAndEditFeed(ArrayList<FeedModelOnMedia> currentListFeed) {
        ArrayList<FeedModelOnMedia> listTmpNoDuplicate = new ArrayList<>();
        HashMap<String, FeedModelOnMedia> hashTmp = new HashMap<>();
        for (FeedModelOnMedia feed : currentListFeed) {
            if (!hashTmp.containsKey(feed.getBase64RowId())) {
                listTmpNoDuplicate.add(feed);
                hashTmp.put(feed.getBase64RowId(), feed);
            }
        }
        Collections.sort(listTmpNoDuplicate);
    }

    // Keeps the first feed per url, skipping deleted and unliked feeds.
    private ArrayList<FeedModelOnMedia> deleteDuplicateFeed(ArrayList<FeedModelOnMedia> currentListFeed) {
        ArrayList<FeedModelOnMedia> listTmpNoDuplicate = new ArrayList<>();
        HashMap<String, FeedModelOnMedia> hashTmp = new HashMap<>();
        for (FeedModelOnMedia feed : currentListFeed) {
            // The key is the URL after TextHelper.replaceUrl, so URLs that normalize alike count
            // as one. A skipped DELETE or UNLIKE feed does not claim its key, so a later normal
            // feed with that URL is still kept; for feeds A, B, C where A and C share a key and B
            // is a DELETE, the result is [A].
            String keyUrl = TextHelper.replaceUrl(feed.getFeedContent().getUrl());
            if (!hashTmp.containsKey(keyUrl) &&
                    feed.getActionType() != FeedModelOnMedia.ActionLogApp.DELETE &&
                    feed.getActionType() != FeedModelOnMedia.ActionLogApp.UNLIKE) {
                listTmpNoDuplicate.add(feed);
                hashTmp.put(keyUrl, feed);
            }
        }
        return listTmpNoDuplicate;
    }

    public ArrayList<FeedModelOnMedia> getListFeedPresence() {
        return listFeedPresence;
    }

    public void clearListFeedPresence() {
        listFeedPresence.clear();
    }

    /**
     * Compares the replaceUrl form of the argument with that of each feed URL and returns the
     * first match in listFeed order; feeds without content are skipped.
     */
    public FeedModelOnMedia getFeedModelFromUrl(String strUrl) {
        if (TextUtils.isEmpty(strUrl)) return null;
        strUrl = TextHelper.replaceUrl(strUrl);
        for (FeedModelOnMedia entry : listFeed) {
            FeedContent feedContent = entry.getFeedContent();
            if (feedContent != null) {
                if (TextHelper.replaceUrl(entry.getFeedContent().getUrl()).equals(strUrl)) {
                    return entry;
                }
            }

        }
        return null;
    }

    public ArrayList<FeedModelOnMedia> getListPost() {
        return listPost;
    }

    /**
     * Merges the user's posts into listFeed; nothing happens when either list is empty, so posts
     * are not added to an empty feed.
     */
    public void insertListPostToListFeed() {
        if (listPost.isEmpty() || listFeed.isEmpty()) return;
        /**
         * loại bỏ item trong listpost nếu đã tồn tại trong list feed
         */
        Log.i(TAG, "deleteDuplicateTwoList size listpost: " + listPost.size());
        // Removal relies on FeedModelOnMedia's equals and hashCode; going through a HashSet also
        // collapses equal posts and loses listPost's order, and listFeed is re-sorted by its
        // natural ordering afterwards.
        HashSet<FeedModelOnMedia> hs1 = new HashSet<>(listFeed);
        HashSet<FeedModelOnMedia> hs2 = new HashSet<>(listPost);
        hs2.removeAll(hs1);
        // listPost is replaced by the filtered set, so afterwards it holds only the posts that
        // were added.
        listPost = new ArrayList<>(hs2);
        Log.i(TAG, "after deleteDuplicateTwoList size listpost: " + listPost.size());
        listFeed.addAll(listPost);
        Collections.sort(listFeed);
        Log.i(TAG, " listafterMerger size: " + listFeed.size());
    }

    public ArrayList<NotificationModel> getListNotification() {
        return listNotification;
    }

    public void setListNotification(ArrayList<NotificationModel> listNotification) {
        this.listNotification = listNotification;
    }

    public void clearNotification() {
        if (listNotification != null) {
            listNotification.clear();
        }

    }

    public void setListSystemNotification(ArrayList<NotificationModel> listSytemNotification) {
        this.listSytemNotification = listSytemNotification;
    }

    public ArrayList<NotificationModel> getListSytemNotification() {
        return listSytemNotification;
    }

    public void clearSystemNotification() {
        if (listSytemNotification != null) {
            listSytemNotification.clear();
        }

    }

    public int getTotalNotify() {
        return totalNotify;
    }

    /**
     * Stores the count and pushes it to the registered listener, if any.
     */
    public void setTotalNotify(int totalNotify) {
        this.totalNotify = totalNotify;
        if (feedBusinessInterface != null) {
            feedBusinessInterface.onUpdateNotifyFeed(totalNotify);
        }
    }

    public synchronized void setFeedBusinessInterface(FeedBusinessInterface feedBusinessInterface) {
        this.feedBusinessInterface = feedBusinessInterface;
    }


    /**
     * Linear search of listFeed by exact base64 row id; an empty id returns null.
     */
    public FeedModelOnMedia getFeedFromRowId(String rowId) {
        if (TextUtils.isEmpty(rowId)) return null;
        for (FeedModelOnMedia entry : listFeed) {
            if (rowId.equals(entry.getBase64RowId())) {
                return entry;
            }
        }
        return null;
    }

    public FeedModelOnMedia getFeedPlayList() {
        return feedPlayList;
    }

    public void setFeedPlayList(FeedModelOnMedia feedPlayList) {
        this.feedPlayList = feedPlayList;
    }

    public FeedModelOnMedia getFeedProfileProcess() {
        return feedProfileProcess;
    }

    public void setFeedProfileProcess(FeedModelOnMedia feedProfileProcess) {
        this.feedProfileProcess = feedProfileProcess;
    }

    public ArrayList<FeedModelOnMedia> getListFeedProfile() {
        return listFeedProfile;
    }

    public void setListFeedProfile(ArrayList<FeedModelOnMedia> listFeedProfile) {
        this.listFeedProfile = listFeedProfile;
    }

    /**
     * Unlike getFeedModelFromUrl, this searches listFeedProfile and compares raw URLs without
     * replaceUrl.
     */
    public FeedModelOnMedia getFeedProfileFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        for (FeedModelOnMedia entry : listFeedProfile) {
            if (entry.getFeedContent() != null) {
                if (entry.getFeedContent().getUrl().equals(url)) {
                    return entry;
                }
            }
        }
        return null;
    }

    public FeedModelOnMedia getFeedProfileFromRowId(String rowId) {
        if (TextUtils.isEmpty(rowId)) return null;
        for (FeedModelOnMedia entry : listFeedProfile) {
            if (entry.getBase64RowId().equals(rowId)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * All work happens in onFinish, which clears the running flag before sending so that an action
     * added during the send starts a fresh countdown.
     */
    private void initCountDown() {
        timerActionLike = new CountDownTimer(TIME_COUNTDOWN_ACTION_LIKE, TIME_COUNTDOWN_ACTION_LIKE) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onfinish, sendactionlike");
                isRunningCountDown = false;
                sendActionLike();
            }
        };
    }

    /**
     * Sends each pending action as its own request, then empties the map; the requests are
     * asynchronous, so clearing does not wait for their responses.
     */
    private void sendActionLike() {
        if (hashMapActionLike == null) {
            hashMapActionLike = new HashMap<>();
            return;
        }
        for (Map.Entry<String, ObjectLikeTmp> entry : hashMapActionLike.entrySet()) {
            String url = entry.getKey();
            ObjectLikeTmp data = entry.getValue();
            actionLikeFeed(url, data.getRowId(), data.getActionLogApp(), data.getFeedContent());
        }
        hashMapActionLike.clear();
    }


    /**
     * Debounces likes: each call replaces any pending action for the URL and restarts the 3000 ms
     * countdown. For example, liking and then unliking the same URL within 3 seconds sends only
     * the unlike, and taps less than 3 seconds apart keep postponing the whole batch.
     */
    public void addUrlActionLike(String url, String rowId,
                                 FeedModelOnMedia.ActionLogApp action, FeedContent fileContent) {
        Log.i(TAG, "addUrlActionLike: " + url + " action: " + action);
        // The URL is the map key, so empty URLs are dropped.
        if (TextUtils.isEmpty(url)) return;
        if (hashMapActionLike == null) {
            hashMapActionLike = new HashMap<>();
        }
        if (hashMapActionLike.containsKey(url)) {
            hashMapActionLike.remove(url);
        }
        ObjectLikeTmp objectLikeTmp = new ObjectLikeTmp(rowId, action, fileContent);
        hashMapActionLike.put(url, objectLikeTmp);
        if (timerActionLike == null) {
            initCountDown();
        }
        // Cancelling first keeps a single countdown alive, so the batch goes out once, 3 seconds
        // after the last call.
        if (isRunningCountDown) {
            timerActionLike.cancel();
        }
        isRunningCountDown = true;
        timerActionLike.start();
    }

    /**
     * The server response is only logged and errors are ignored; nothing puts a failed action back
     * into the pending map.
     */
    private void actionLikeFeed(final String linkContent, final String rowId,
                                final FeedModelOnMedia.ActionLogApp action, FeedContent feedContent) {
        Log.i(TAG, "actionLikeFeed: " + linkContent + " action: " + action);
        rest.logAppV6(linkContent, "", feedContent, action, "", rowId, "", null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "action " + action.toString() + " response: " + response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    /**
     * Asks the server to reset the notification count for the given tab; the result is only logged
     * and no local counter changes.
     */
    public void setNotifySeen(String tab) {
        rest.resetNotify(tab, "onmedia", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "reset notify ok");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "reset notify onErrorResponse");
            }
        });
    }

    public boolean isNeedToRefreshListNotify() {
        return needToRefreshListNotify;
    }

    public void setNeedToRefreshListNotify(boolean needToRefreshListNotify) {
        this.needToRefreshListNotify = needToRefreshListNotify;
    }

    /**
     * Loads the offset from preferences lazily; since zero means not loaded, an offset that really
     * is zero is read from preferences again on every call.
     */
    public long getDeltaTimeServer() {
        if (deltaTimeServer == 0) {
            deltaTimeServer = mPref.getLong("delta_time", 0);
        }
        return deltaTimeServer;
    }

    /**
     * Keeps the in-memory value and the stored one in step.
     */
    public void setDeltaTimeServer(long deltaTimeServer) {
        this.deltaTimeServer = deltaTimeServer;
        mPref.edit().putLong("delta_time", deltaTimeServer)
                .apply();
    }

    /**
     * Fills each tag's contactName in place and returns the same list. Names are tried in order:
     * the account user name for the user's own number, the contact book name, the tag's own name,
     * the masked msisdn, and finally "***".
     */
    public ArrayList<FeedAction> preProcessFeedActionListTag(ArrayList<FeedAction> list) {
        if (list != null && !list.isEmpty()) {
            for (FeedAction feed : list) {
                ArrayList<TagMocha> listTag = feed.getListTag();
                if (listTag != null && !listTag.isEmpty()) {
                    for (TagMocha contentTag : listTag) {
                        String number = contentTag.getMsisdn();
                        if (number.equals(myPhone)) {
                            contentTag.setContactName(mApplicationController.getReengAccountBusiness().getUserName());
                        } else {
                            PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(number);
                            if (phoneNumber != null) {
                                contentTag.setContactName(phoneNumber.getName());
                            } else {
                                if (!TextUtils.isEmpty(contentTag.getName())) {
                                    contentTag.setContactName(contentTag.getName());
                                } else {
                                    if (!TextUtils.isEmpty(contentTag.getMsisdn())) {
                                        contentTag.setContactName(Utilities.hidenPhoneNumber(contentTag.getMsisdn()));
                                    } else {
                                        contentTag.setContactName("***");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Resolves names in place for both the feed's own tag list and the tags inside its content
     * text, each through processTag.
     */
    public ArrayList<FeedModelOnMedia> preProcessListFeedModelListTag(ArrayList<FeedModelOnMedia> listFeed) {
        if (listFeed != null && !listFeed.isEmpty()) {
            for (FeedModelOnMedia feedModelOnMedia : listFeed) {
                //process tag feed
                ArrayList<TagMocha> listFeedTag = feedModelOnMedia.getListTag();
                if (listFeedTag != null && !listFeedTag.isEmpty()) {
                    for (TagMocha contentTag : listFeedTag) {
                        processTag(contentTag);
                    }
                }

                //process tag stt
                if (feedModelOnMedia.getFeedContent() != null &&
                        feedModelOnMedia.getFeedContent().getContentListTag() != null && !feedModelOnMedia.getFeedContent().getContentListTag().isEmpty()) {
                    for (TagMocha contentTag : feedModelOnMedia.getFeedContent().getContentListTag()) {
                        processTag(contentTag);
                    }
                }
            }
        }
        return listFeed;
    }

    /**
     * Same name priority as preProcessFeedActionListTag, but a tag with an empty msisdn is left
     * unchanged.
     */
    private void processTag(TagMocha contentTag) {
        String number = contentTag.getMsisdn();
        if (!TextUtils.isEmpty(number)) {
            if (number.equals(myPhone)) {
                contentTag.setContactName(mApplicationController.getReengAccountBusiness().getUserName());
            } else {
                PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(number);
                if (phoneNumber != null) {
                    contentTag.setContactName(phoneNumber.getName());
                } else {
                    if (!TextUtils.isEmpty(contentTag.getName())) {//name theo number
                        contentTag.setContactName(contentTag.getName());
                    } else {//uu tien number
                        if (!TextUtils.isEmpty(contentTag.getMsisdn())) {
                            contentTag.setContactName(Utilities.hidenPhoneNumber(contentTag.getMsisdn()));
                        } else {
                            contentTag.setContactName("***");
                        }
                    }
                }
            }
        }
    }


    public static ArrayList<TagMocha> getListTagFromListPhoneNumber(ArrayList<PhoneNumber> listSelectedFriend) {
        ArrayList<TagMocha> listTag = new ArrayList<>();
        if (listSelectedFriend != null && !listSelectedFriend.isEmpty()) {
            for (PhoneNumber phoneNumber : listSelectedFriend) {
                String itemTagName = phoneNumber.getNickName();
                if (TextUtils.isEmpty(itemTagName)) {
                    itemTagName = Utilities.hidenPhoneNumber(phoneNumber.getJidNumber());
                }
                if (!TextUtils.isEmpty(itemTagName)) {
                    if (!TextUtils.isEmpty(phoneNumber.getJidNumber())) {
                        TagMocha contentTag = new TagMocha("@" + itemTagName, itemTagName, phoneNumber.getJidNumber());
                        contentTag.setContactName(phoneNumber.getName());
                        listTag.add(contentTag);
                    }
                }
            }
        }
        return listTag;
    }


    /**
     * Serializes the tags as {"tags": [...]}; an empty list gives "", and a null list throws
     * inside the try and also gives "".
     */
    public static String getTextTag(ArrayList<TagMocha> lstContentTag) {
        try {
            if (!lstContentTag.isEmpty()) {
                Gson gson = new GsonBuilder().create();
                JsonArray jsonArray = gson.toJsonTree(lstContentTag).getAsJsonArray();
                Log.i(TAG, "jsonarray: " + jsonArray.toString());
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("tags", jsonArray);
                Log.i(TAG, "jsonobject: " + jsonObject.toString());
                return jsonObject.toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return "";
    }

    public String getTextTagCopy(String text, ArrayList<TagMocha> lstContentTag) {
        if (TextUtils.isEmpty(text)) return text;
        if (lstContentTag != null && !lstContentTag.isEmpty()) {
            for (TagMocha contentTag : lstContentTag) {
                String tagMochaName = contentTag.getTagName();
                String tagName = contentTag.getContactName();
                text = text.replaceFirst(Pattern.quote(tagMochaName), tagName);
            }
        }
        return text;
    }

    /**
     * Keyed by the raw content URL, not the replaceUrl form used by listFeed lookups; the last
     * feed added for a URL wins.
     */
    public void addFeedToHashMap(FeedModelOnMedia feed) {
        if (hashMapFeedTmp.containsKey(feed.getFeedContent().getUrl())) {
            hashMapFeedTmp.remove(feed.getFeedContent().getUrl());
        }
        hashMapFeedTmp.put(feed.getFeedContent().getUrl(), feed);
    }

    public FeedModelOnMedia getFeedFromHashMap(String key) {
        return hashMapFeedTmp.get(key);
    }

    public void clearHashMapFeed() {
        hashMapFeedTmp.clear();
    }

    /**
     * MD5 of "social_", the user's jid number and the current time in milliseconds, so two calls
     * in the same millisecond return the same value.
     */
    public String generateUrlSocial() {
        String baseUrl = "social_" + mApplicationController.getReengAccountBusiness().getJidNumber() + "_" + System.currentTimeMillis();
        return EncryptUtil.encryptMD5(baseUrl);
    }

    /**
     * Only the feed content is filled in, as a video item; the numeric id is stored as a string
     * item id.
     */
    public FeedModelOnMedia convertSieuHaiToFeedOnMedia(SieuHaiModel sieuHaiModel) {
        if (sieuHaiModel == null) return null;
        Log.i(TAG, "sieuHaiModel: " + sieuHaiModel);
        FeedModelOnMedia feedModelOnMedia = new FeedModelOnMedia();
        FeedContent feedContent = new FeedContent();
        feedContent.setUrl(sieuHaiModel.getLink());
        feedContent.setItemType("video");
        feedContent.setItemSubType("");
        feedContent.setSite("sieuhai.tv");
        feedContent.setItemName(sieuHaiModel.getTitle());
        feedContent.setImageUrl(sieuHaiModel.getImageUrl());
        feedContent.setMediaUrl(sieuHaiModel.getVideoUrl());
        feedContent.setItemId(String.valueOf(sieuHaiModel.getId()));
        feedContent.setCountView(sieuHaiModel.getCountView());
        feedContent.setSite("sieuhai.tv");
        feedModelOnMedia.setFeedContent(feedContent);
        return feedModelOnMedia;
    }


    public ArrayList<ContentDiscovery> getListContentDiscoveries() {
        return listContentDiscoveries;
    }

    public ArrayList<Video> getListSieuHai() {
        return listSieuHai;
    }

    /**
     * Returns the live list held in the map, so a caller's changes affect later lookups; a null
     * discovery or unknown type gives a new empty list.
     */
    public ArrayList<ContentDiscovery> getListDiscoverSameType(ContentDiscovery discovery) {
        if (discovery == null || hashMapDiscoveriesType.isEmpty() ||
                !hashMapDiscoveriesType.containsKey(discovery.getVideoType())) {
            return new ArrayList<>();
        }
        return hashMapDiscoveriesType.get(discovery.getVideoType());
    }

    /**
     * Rebuilds the index from scratch: each discovery gets its index in listContentDiscoveries as
     * its position, and items are grouped by video type in list order. For types [a, b, a] the map
     * holds a with items 0 and 2, and b with item 1.
     */
    public void initHashmapDiscover() {
        hashMapDiscoveriesType = new HashMap<>();
        if (listContentDiscoveries != null && !listContentDiscoveries.isEmpty()) {
            int size = listContentDiscoveries.size();
            for (int i = 0; i < size; i++) {
                ContentDiscovery discovery = listContentDiscoveries.get(i);
                discovery.setPosition(i);
                String type = discovery.getVideoType();
                ArrayList<ContentDiscovery> list;
                if (hashMapDiscoveriesType.containsKey(type)) {
                    list = hashMapDiscoveriesType.get(type);
                } else {
                    list = new ArrayList<>();
                    hashMapDiscoveriesType.put(type, list);
                }
                list.add(discovery);
            }
        }
    }
    /**
     * Allows copying for album, song, news, video, audio and image feeds, and for social feeds
     * only when the sub type is social_link.
     */
    public boolean checkFeedToShowMenuCopy(FeedModelOnMedia feed) {
        if (feed == null) return false;
        FeedContent feedContent = feed.getFeedContent();
        if (feedContent == null)
            return false;
        String itemType = feedContent.getItemType();
        String itemSubType = feedContent.getItemSubType();
        return ("album".equals(itemType))
                || ("song".equals(itemType))
                || ("news".equals(itemType))
                || ("video".equals(itemType))
                || ("audio".equals(itemType))
                || ("image".equals(itemType))
                || ("social".equals(itemType)
                && "social_link".equals(itemSubType));
    }

    /**
     * A comment counts as spam only when the entry at index 0 was written by myPhoneNumber with
     * exactly the same text; an empty list is never spam.
     */
    public boolean checkSpamComment(String newComment, ArrayList<FeedAction> listCmt, String myPhoneNumber) {
        if (listCmt.size() < 1) {
            return false;
        } else {
            FeedAction fa = listCmt.get(0);
            return myPhoneNumber.equals(fa.getUserInfo().getMsisdn()) && fa.getComment().equals(newComment);
        }
    }

    /**
     * Same test as checkSpamComment but against the entry at index 1, so lists with fewer than two
     * entries return false.
     */
    public boolean checkSpamReplyComment(String newReplyComment, ArrayList<FeedAction> listCmt, String myPhoneNumber) {
        if (listCmt.size() < 2) {
            return false;
        } else {
            FeedAction fa = listCmt.get(1);
            return myPhoneNumber.equals(fa.getUserInfo().getMsisdn()) && fa.getComment().equals(newReplyComment);
        }
    }

    /**
     * Callback for notification count changes, called from setTotalNotify.
     */
    public interface FeedBusinessInterface {
        void onUpdateNotifyFeed(int totalNotify);
    }
}
