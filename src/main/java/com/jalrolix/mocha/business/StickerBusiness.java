/*
 * Keeps the app's sticker catalogue in memory and in the local database, and keeps both in step
 * with the server list, the per-collection info.json files and the user's recent stickers. Call
 * init first, which sets up the data source and the last fetch time, then loadAllSticker, which
 * builds the collection list, the item map grouped by collection, the recent list and the "new"
 * ids. Later changes from a server response, a file or a user action are written to the database
 * and then folded back in by rebuilding the derived lists, chiefly listStickerCollectionEnable and
 * hashMapStickerItem. The default collection is downloaded through DownloadStickerAsynctask, with
 * this object as its callback, which retries failed downloads.
 */
package com.jalrolix.mocha.business;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.StickerDataSource;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerCollectionResponse;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.network.fileTransfer.DownloadGifAsyncTask;
import com.jalrolix.mocha.task.DownloadStickerAsynctask;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the DownloadStickerCallBack for every default-collection download it starts, so the
 * in-progress flag and the failure count live here.
 */
public class StickerBusiness implements DownloadStickerAsynctask.DownloadStickerCallBack {
    private static final String TAG = "StickerBusiness";
    /**
     * Cap on the recent list, used both when trimming the stored recents at load time and when a
     * new recent pushes out the oldest entry.
     */
    private static final int RECENT_MAX_SIZE = 20;
    /**
     * Ordered by ComparatorHelper's recent comparator after each change. Entries with recentTime
     * -1 are treated as not yet stored in the database.
     */
    private ArrayList<StickerItem> listRecentSticker = new ArrayList<>();
    private List<StickerCollection> allStickerCollection;
    /**
     * Items grouped by collection server id. Rebuilt from allStickerItem whenever items are added
     * or removed, so the two stay in step only if every change goes through
     * initHashMapStickerItem.
     */
    private HashMap<Integer, ArrayList<StickerItem>> hashMapStickerItem;
    private List<StickerItem> allStickerItem;
    private StickerDataSource mStickerDataSource;
    // SharePreference
    private SharedPreferences mPref;
    // sticker có sticky =1 hoặc đã download
    private List<StickerCollection> listStickyStickerCollection;
    /**
     * Collection server ids the server last reported as new, as restored from or written to
     * preferences.
     */
    private List<Integer> newStickerList;

    /**
     * Set to the last collection seen with isDefault()==1 during a rebuild or merge. Default
     * collections are kept out of the enabled and sticky lists.
     */
    private StickerCollection defaultCollection;
    private ApplicationController mApplicationController;
    /**
     * True between onPreExecute and onPostExecute of a default-collection download.
     */
    private boolean isDownloadingDefaultCollection;
    /**
     * Counts failed default downloads over this object's life. It is not reset here, so
     * onPostExecute retries at most twice in total.
     */
    private int failCount = 0;

    // luu danh sach cac sticker đang download
    private HashSet<Integer> currentDownloadIds = new HashSet<>();
    // check last day user get list collection
    private long lastTimeGetCollectionInfo;
    /**
     * Rebuilt as a new list on each initListCollectionEnable call rather than changed in place, so
     * callers holding the old reference keep a snapshot.
     */
    private List<StickerCollection> listStickerCollectionEnable;

    public StickerBusiness(ApplicationController application) {
        this.mApplicationController = application;
        // Mode 0 is Context.MODE_PRIVATE. The same preferences file holds the last-fetch
        // timestamp, the pending force-get flag and the new-sticker id array.
        mPref = application.getSharedPreferences(
                "com.jalrolix.reeng.app",
                0);
    }

    public void init() {
        // Must run before loadAllSticker or any other method that reaches mStickerDataSource.
        mStickerDataSource = StickerDataSource.getInstance(mApplicationController);
        // -1 means never fetched. The daily check in getStickerCollectionFromServer then lets the
        // first request go through.
        lastTimeGetCollectionInfo = mPref.getLong("TIMESTAMP_GET_LIST_STICKER", -1L);
    }

    public void loadAllSticker() {
        // Collections must load first: initStickerItem backfills items for downloaded collections,
        // and initListCollectionEnable picks the default collection from this list.
        allStickerCollection = mStickerDataSource.getAllStickerCollection();
        initStickerItem();
        initStickerRecent();
        initListCollectionEnable();
        getNewStickerFromPref();
    }

    public List<StickerCollection> getListStickyStickerCollection() {
        return listStickyStickerCollection;
    }

    /**
     * Sorts the collections into three groups. A non-default collection is enabled if its state is
     * 0, or if it is -1 and already downloaded; state -2 is always left out. Enabled collections
     * that are sticky or downloaded also go into the sticky list. For example, a collection with
     * state -1 that is not downloaded is left out of both, but once downloaded it shows up in
     * both.
     */
    private void initListCollectionEnable() {
        List<StickerCollection> mListStickerCollectionEnable = new ArrayList<>();
        listStickyStickerCollection = new ArrayList<>();
        for (StickerCollection collection : allStickerCollection) {
            if (collection.isDefault() == 0) {
                if (collection.getCollectionState() != -2 &&
                        (collection.getCollectionState() == 0
                                || (collection.getCollectionState() == -1
                                && collection.isDownloaded()))) {
                    mListStickerCollectionEnable.add(collection);
                    if (collection.isSticky() == 1 || collection.isDownloaded()) {
                        listStickyStickerCollection.add(collection);
                    }
                }
            } else {
                defaultCollection = collection;
            }
        }

        // The sticky list is sorted by last-sticky time and the enabled list by server order, so
        // the two may come out in different sequences.
        Collections.sort(listStickyStickerCollection, ComparatorHelper.
                getComparatorStickerCollectionByLastSticky());
        Collections.sort(mListStickerCollectionEnable, ComparatorHelper
                .getComparatorStickerCollectionByOrder());
        listStickerCollectionEnable = mListStickerCollectionEnable;
    }

    public List<StickerCollection> getAllEnabledStickerCollection() {
        return listStickerCollectionEnable;
    }

    public void updateStickerCollection(StickerCollection collection) {
        mStickerDataSource.updateStickerCollection(collection);
        allStickerCollection = mStickerDataSource.getAllStickerCollection();
        initListCollectionEnable();
    }

    /**
     * Reloads every collection from the database and rebuilds the derived lists. The argument is
     * not consulted, so this suits any change already persisted.
     */
    public void updateStickerCollectionEnable(StickerCollection collection) {
        allStickerCollection = mStickerDataSource.getAllStickerCollection();
        initListCollectionEnable();
    }

    public List<StickerCollection> getAllDowloadedSticker() {
        List<StickerCollection> listDowloadedSticker = new ArrayList<>();
        for (StickerCollection collection : listStickerCollectionEnable) {
            if (collection.isDownloaded()) {
                listDowloadedSticker.add(collection);
            }
        }
        return listDowloadedSticker;
    }

    public List<StickerCollection> getAllNotDowloadSticker() {
        List<StickerCollection> listNotDowloadedSticker = new ArrayList<>();
        for (StickerCollection collection : listStickerCollectionEnable) {
            // Collections needing an update count here even if downloaded, so one collection can
            // appear in both this list and getAllDowloadedSticker.
            if (!collection.isDownloaded() || collection.isUpdateCollection()) {
                listNotDowloadedSticker.add(collection);
            }
        }
        return listNotDowloadedSticker;
    }

    public ArrayList<StickerItem> getListRecentSticker() {
        return listRecentSticker;
    }

    /**
     * Fetches the full collection list at most once per day unless forced. A forced request is
     * remembered in preferences until a successful response clears it, so a force that failed
     * still forces the next call.
     */
    public void getStickerCollectionFromServer(boolean forceGet) {
        if (!mApplicationController.getReengAccountBusiness().isValidAccount() ||
                mApplicationController.getReengAccountBusiness().isAnonymousLogin()) {
            return;
        }
        // luu co force get chua hoan thanh
        if (forceGet) {
            mPref.edit().putBoolean("PREF_FORCE_GET_STICKER_NOT_DONE",
                    true).apply();
        } else if (mPref.getBoolean("PREF_FORCE_GET_STICKER_NOT_DONE",
                false)) {
            forceGet = true;
        }
        // da lay trong ngay thi khong lay lai
        if (TimeHelper.checkTimeInDay(lastTimeGetCollectionInfo) && !forceGet) {
            return;
        }
        ReengAccountBusiness business = mApplicationController.getReengAccountBusiness();
        if (!business.isValidAccount() ||
                !NetworkHelper.isConnectInternet(mApplicationController)) {
            return;
        }

        ReengAccount account = business.getCurrentAccount();
        String msisdn = account.getJidNumber();
        String encodeMsisdn = HttpHelper.EncoderUrl(msisdn);
        long timestamp = TimeHelper.getCurrentTime();
        // The timestamp is signed with the account number and token, then both values are
        // URL-encoded before going into the query.
        String encryptTimeStamp = HttpHelper.encryptData(mApplicationController, msisdn,
                account.getToken(), timestamp);
        encryptTimeStamp = HttpHelper.EncoderUrl(encryptTimeStamp);
        String url = UrlConfigHelper.getInstance(mApplicationController).getUrlConfigOfFile(
                Config.UrlEnum.GET_ALL_STICKER);
        // The configured URL template takes four placeholders, in this order: number, raw
        // timestamp, signed timestamp and region code.
        url = String.format(url, encodeMsisdn,
                String.valueOf(timestamp), encryptTimeStamp, account.getRegionCode());
        Log.d(TAG, "url: " + url);
        StringRequest stickerRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d(TAG, "onResponse: " + response);
                            // Only JsonSyntaxException from Gson is caught here; any other
                            // exception from processing is not handled in this listener.
                            processGetCollectionResponse(response);
                        } catch (JsonSyntaxException e) {
                            Log.e(TAG, "JsonSyntaxException", e);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
            }
        });
        // Add the request to the RequestQueue.
        VolleyHelper.getInstance(mApplicationController).addRequestToQueue(stickerRequest, TAG, false);
    }

    /**
     * Xử lý json cho case này:
     * 1: mergeListCollection
     * 2: processHiddenAndRemovedCollections
     * 3: getNewStickerListFromJson
     *
     * @param response
     */
    private void processGetCollectionResponse(String response) throws JsonSyntaxException {
        // The body is parsed twice: once into the typed response here, and again as a JSONObject
        // below to read storeInfo.newCollections.
        StickerCollectionResponse result = new Gson().fromJson(response,
                StickerCollectionResponse.class);
        // A null result or any code other than 200 leaves the timestamp and the pending force flag
        // as they were, so the next call will try again.
        if (result == null || result.getCode() != 200) {
            return;
        }
        lastTimeGetCollectionInfo = TimeHelper.getCurrentTime();
        mPref.edit().putLong("TIMESTAMP_GET_LIST_STICKER", lastTimeGetCollectionInfo)
                .putBoolean("PREF_FORCE_GET_STICKER_NOT_DONE", false).apply();
        // First argument is the in-memory list and second is the server's list. The merge adds new
        // server collections and refreshes existing ones before states are applied.
        mergeListCollection(allStickerCollection, result.getStickerCollection());
        processHiddenAndRemovedCollections(result.getStoreInfo());
        // Rebuilt after both the merge and the state changes, so hidden or removed collections
        // leave the enabled list in the same response.
        initListCollectionEnable();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            // If storeInfo is missing, optJSONObject returns null and the resulting exception is
            // logged by the catch below; the collection merge above has already been applied.
            getNewStickerListFromJson(jsonObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Maps server flags onto collection state: removed means -2, hidden means -1, anything else 0.
     * Removal takes priority when an id is in both lists. Only collections whose state actually
     * changes are written back. For example, a collection at state 0 listed as hidden becomes -1
     * and is saved, while one already at -1 is skipped.
     */
    private void processHiddenAndRemovedCollections(StickerCollectionResponse.StoreInfo storeInfo) {
        if (storeInfo == null || allStickerCollection == null || allStickerCollection.isEmpty()) {
            return;
        }
        ArrayList<Integer> hiddenCollections = storeInfo.getHiddenCollections();
        ArrayList<Integer> removedCollections = storeInfo.getRemovedCollections();

        ArrayList<StickerCollection> listCollectionsToUpdate = new ArrayList<>();
        for (StickerCollection collection : allStickerCollection) {
            if (collection == null) {
                continue;
            }
            if (removedCollections != null && removedCollections.contains(collection.getServerId())) {
                if (collection.getCollectionState() != -2) {
                    collection.setCollectionState(-2);
                    listCollectionsToUpdate.add(collection);
                }
            } else if (hiddenCollections != null && hiddenCollections.contains(collection.getServerId())) {
                if (collection.getCollectionState() != -1) {
                    collection.setCollectionState(-1);
                    listCollectionsToUpdate.add(collection);
                }
            } else {
                if (collection.getCollectionState() != 0) {
                    collection.setCollectionState(0);
                    listCollectionsToUpdate.add(collection);
                }
            }
        }
        mStickerDataSource.updateListStickerCollection(listCollectionsToUpdate);
    }

    /**
     * Linear search by server id, skipping null entries. Returns null if the list is not loaded or
     * has no match.
     */
    public StickerCollection getStickerCollectionById(long collectionId) {
        if(allStickerCollection == null || allStickerCollection.isEmpty()){
            return null;
        }
        for (StickerCollection collection : allStickerCollection) {
            if (collection != null && collection.getServerId() == collectionId) {
                return collection;
            }
        }
        return null;
    }

    public void insertStickerCollection(StickerCollection collection) {
        mStickerDataSource.insertStickerCollection(collection);
        // Reloads everything from the database afterwards, so the inserted collection also appears
        // in allStickerCollection.
        updateStickerCollectionEnable(collection);
    }

    /**
     * truong hop co su thay doi cua mot collection
     *
     * @param serverCollections
     * @param localCollections
     */
    public void mergeListCollection(List<StickerCollection> serverCollections, List<StickerCollection>
            localCollections) {
        // local null
        if (serverCollections == null || serverCollections.isEmpty()) {
            if (localCollections == null || localCollections.isEmpty()) {
                return;
            }
            allStickerCollection = localCollections;
            for (StickerCollection collection : localCollections) {
                if (collection.isSticky() == 1 &&
                        !collection.isDownloaded()) {
                    collection.setLastSticky(TimeHelper.getCurrentTime());
                }
                collection.setIsNew(true);
                // Putting the local marker one past the server version means a later merge flags
                // the items for download only once the server version has moved by two or more.
                // For example, server 10 gives local 11; a later server value of 11 does not
                // trigger, while 12 does.
                collection.setLastLocalUpdate(collection.getLastServerUpdate() + 1);
                collection.setLastInfoUpdate(collection.getLastInfoUpdate() + 1);
                if (collection.isDefault() == 1) {
                    defaultCollection = collection;
                    // With a default collection present, its download starts as soon as it is seen
                    // here.
                    startDownloadDefaultCollection();
                }
            }
            mStickerDataSource.insertListStickerCollection(localCollections);
            return;
        }
        // server null
        if (localCollections == null || localCollections.isEmpty()) {
            for (StickerCollection collection : serverCollections) {
                collection.setCollectionState(-1);
            }
            mStickerDataSource.updateListStickerCollection(serverCollections);
            return;
        }
        // These are set differences, so they depend on StickerCollection's equals and hashCode.
        // setServer holds first-list entries missing from the second, and setLocal holds
        // second-list entries missing from the first.
        HashSet<StickerCollection> setServer = new HashSet<>(serverCollections);
        setServer.removeAll(new HashSet<>(localCollections));
        HashSet<StickerCollection> setLocal = new HashSet<>(localCollections);
        setLocal.removeAll(new HashSet<>(serverCollections));
        // Second-list entries with setServer removed. Because setServer holds only entries absent
        // from the second list, this keeps the server-side entries that
        // updatePropertiesOfCollections then matches by id.
        HashSet<StickerCollection> setUnion = new HashSet<>(localCollections);
        setUnion.removeAll(setServer);
        if (!setUnion.isEmpty()) {
            updatePropertiesOfCollections(setUnion);
        }
        // them cac collection moi
        if (!setLocal.isEmpty()) {
            List<StickerCollection> listToInsert = new ArrayList<>(setLocal);
            for (StickerCollection collection : listToInsert) {
                if (collection.isSticky() == 1 &&
                        !collection.isDownloaded()) {
                    collection.setLastSticky(TimeHelper.getCurrentTime());
                }
                collection.setIsNew(true);
                collection.setLastLocalUpdate(collection.getLastServerUpdate() + 1);
                collection.setLastInfoUpdate(collection.getLastInfoUpdate() + 1);
            }
            // Added to the in-memory list only after updatePropertiesOfCollections has run, so
            // these new entries find no local match there and are skipped.
            allStickerCollection.addAll(listToInsert);
            mStickerDataSource.insertListStickerCollection(listToInsert);
        }
    }

    /**
     * Cập nhật lại thuộc tính cho các collection có ở cả local và server
     *
     * @param setUnion list sticker cập nhật lại
     */
    private void updatePropertiesOfCollections(HashSet<StickerCollection> setUnion) {
        HashMap<Integer, StickerCollection> mapHash = new HashMap<>();
        for (StickerCollection collection : allStickerCollection) {
            mapHash.put(collection.getServerId(), collection);
        }
        ArrayList<StickerCollection> listToUpdate = new ArrayList<>();
        for (StickerCollection collection : setUnion) {
            StickerCollection localCollection = mapHash.get(collection.getServerId());
            if (localCollection == null) {
                continue;
            }
            boolean isUpdate = false;
            if (isDifferentAttributeCollection(localCollection, collection)) {
                copyAttribute(localCollection, collection);
                isUpdate = true;
            }
            boolean isUpdateDownload = false;
            // Compared after copyAttribute, which may already have set lastServerUpdate to the
            // server value plus one; this line then overwrites it with the plain server value. For
            // example, local marker 5 and server 7 set the flag and store 7.
            if (localCollection.getLastLocalUpdate() < collection.getLastServerUpdate()) {
                Log.i(TAG, "need to update item of collection " + localCollection.getServerId());
                localCollection.setLastServerUpdate(collection.getLastServerUpdate());
                isUpdateDownload = true;
            }

            // handle for default collection
            if (localCollection.isDefault() == 1) {
                defaultCollection = localCollection;
                if (localCollection.isDownloaded()) {
                    if (isUpdateDownload) {
                        defaultCollection.setLastLocalUpdate(collection.getLastServerUpdate() + 1);
                        startDownloadDefaultCollection();
                    }
                } else {
                    defaultCollection.setLastLocalUpdate(collection.getLastServerUpdate() + 1);
                    startDownloadDefaultCollection();
                }
            }

            if (isUpdate) {
                listToUpdate.add(localCollection);
            } else if (isUpdateDownload) {
                if (localCollection.isDefault() != 1) {
                    listToUpdate.add(localCollection);
                }
            }
        }

        if (!listToUpdate.isEmpty()) {
            mStickerDataSource.updateListStickerCollection(listToUpdate);
        }
    }

    /**
     * Same lookup as getStickerCollectionById: first entry with a matching server id, or null.
     */
    public StickerCollection getStickerCollectionFromStoreById(long collectionId) {
        if(allStickerCollection == null || allStickerCollection.isEmpty()){
            return null;
        }
        for (StickerCollection collection : allStickerCollection) {
            if (collection != null && collection.getServerId() == collectionId) {
                return collection;
            }
        }
        return null;
    }

    private ArrayList<StickerItem> getAllStickerRecentFromDB() {
        return mStickerDataSource.getAllStickerRecent();
    }

    /**
     * Builds the item map from the database, then creates placeholder items for any downloaded
     * collection that has no items yet. Needs allStickerCollection loaded first.
     */
    public void initStickerItem() {
        allStickerItem = mStickerDataSource.getAllStickerItem();
        hashMapStickerItem = new HashMap<>();
        if (allStickerItem != null && !allStickerItem.isEmpty()) {
            initHashMapStickerItem(allStickerItem);
        }
        // neu bi thieu collection thi can insert them sticker item
        if (allStickerCollection == null || allStickerCollection.isEmpty()) {
            return;
        }
        List<StickerCollection> downloadedCollections = new ArrayList<>();
        for (StickerCollection collection : allStickerCollection) {
            // Keys on the collection's server id, matching how items are grouped by
            // getCollectionId in initHashMapStickerItem.
            if (collection.isDownloaded() && !hashMapStickerItem.containsKey(collection.getServerId())) {
                downloadedCollections.add(collection);
            }
        }
        if (!downloadedCollections.isEmpty()) {
            createAndInsertStickerItemsByListCollection(downloadedCollections);
        }
    }

    //init HashMap.
    private void initHashMapStickerItem(List<StickerItem> listAllStickerItem) {
        HashMap<Integer, ArrayList<StickerItem>> hashMap = new HashMap<>();
        ArrayList<StickerItem> mListTmp;
        int collectionId;
        for (StickerItem stickerItem : listAllStickerItem) {
            collectionId = stickerItem.getCollectionId();
            if (hashMap.containsKey(collectionId)) {
                mListTmp = hashMap.get(collectionId);
            } else {
                mListTmp = new ArrayList<>();
                hashMap.put(collectionId, mListTmp);
            }
            mListTmp.add(stickerItem);
        }
        hashMapStickerItem = hashMap;
    }

    /**
     * insert sticker item
     * neu sticker item chua ton tai.
     *
     * @param collections
     */
    private void createAndInsertStickerItemsByListCollection(List<StickerCollection> collections) {
        List<StickerItem> listToInsert = new ArrayList<>();

        for (StickerCollection collection : collections) {
            int size = collection.getNumberSticker();
            for (int i = 1; i <= size; i++) {
                StickerItem item = new StickerItem();
                item.setItemId(i);
                item.setCollectionId(collection.getServerId());
                String prefixPath = Config.Storage.REENG_STORAGE_FOLDER + "/.Sticker/"
                        + collection.getServerId() + "/";
                item.setImagePath(prefixPath + i + ".png");
                item.setVoicePath(prefixPath + i + ".mp3");
                item.setDownloadImg(true);
                item.setDownloadVoice(true);
                listToInsert.add(item);
            }
        }
        if (!listToInsert.isEmpty()) {
            mStickerDataSource.insertListStickerItem(listToInsert);
            // Both the list and the map are updated, so lookups made right after this method see
            // the new items.
            this.allStickerItem.addAll(listToInsert);
            initHashMapStickerItem(allStickerItem);
        }
    }

    /**
     * @param collectionId : mayby is - 1
     */
    public ArrayList<StickerItem> getListStickerItemByCollectionId(int collectionId) {
        if (hashMapStickerItem == null) {
            initHashMapStickerItem(allStickerItem);
        }
        if (collectionId == -1) {
            return new ArrayList<>(Arrays.asList(EmoticonUtils.getQuickReplyStickerDefault()));
        }
        ArrayList<StickerItem> listStickerItem = hashMapStickerItem.get(collectionId);
        if (listStickerItem == null || listStickerItem.isEmpty()) {
            return new ArrayList<>();
        } else {
            Collections.sort(listStickerItem, ComparatorHelper.getComparatorStickerItem());
            return listStickerItem;
        }
    }

    public StickerItem getStickerItem(int collectionId, int stickerItemId) {
        // Assumes hashMapStickerItem has been built by initStickerItem; unlike
        // getListStickerItemByCollectionId, it does not build it on demand.
        List<StickerItem> listStickerItems = hashMapStickerItem.get(collectionId);
        if (listStickerItems == null || listStickerItems.isEmpty()) {
            return null;
        }
        for (StickerItem item : hashMapStickerItem.get(collectionId)) {
            if (item.getItemId() == stickerItemId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Database first, then the memory list; the map is rebuilt from the full list.
     */
    public void insertNewStickerItem(StickerItem stickerItem) {
        mStickerDataSource.insertStickerItem(stickerItem);
        allStickerItem.add(stickerItem);
        initHashMapStickerItem(allStickerItem);
    }

    public void updateStickerItem(StickerItem stickerItem) {
        // Only the database row is written; the in-memory item is expected to be the same object
        // the caller changed.
        mStickerDataSource.updateStickerItem(stickerItem);
    }


    /**
     * insert sticker recent vao DB
     *
     * @param stickerItem
     */
    private void insertStickerRecent(StickerItem stickerItem) {
        long id = mStickerDataSource.insertStickerRecent(stickerItem);
        // -1 signals that the insert failed, in which case the item keeps its previous id.
        if (id != -1) {
            stickerItem.setId(id);
        }
    }

    /**
     * Matching uses StickerItem.equals, so which fields count as a duplicate depends on that
     * class.
     */
    private StickerItem getExistStickerRecent(StickerItem stickerItem) {
        if (listRecentSticker == null || listRecentSticker.isEmpty()) {
            return null;
        }
        for (StickerItem item : listRecentSticker) {
            if (item.equals(stickerItem)) {
                return item;
            }
        }
        return null;
    }

    //neu da co thi update time,
    // nguoc lai insert vao listRecent va update time
    public boolean insertOrUpdateIfExistStickerRecent(int itemId, int collectionId
    ) {
        // Stickers from collections -1, 73 and 47 are never recorded, and the method returns false
        // for them. initStickerRecent also removes stored entries with these ids.
        if (collectionId == -1 ||
                collectionId == 73 ||
                collectionId == 47) {
            return false;
        }
        StickerItem newStickerItem = new StickerItem();
        newStickerItem.setCollectionId(collectionId);
        newStickerItem.setItemId(itemId);
        StickerItem stickerRecentExist = getExistStickerRecent(newStickerItem);
        if (stickerRecentExist != null) {
            // insert
            if (stickerRecentExist.getRecentTime() == -1L) {
                //update list, insert db
                stickerRecentExist.setRecentTime(TimeHelper.getCurrentTime());
                insertStickerRecent(stickerRecentExist);
            } else { // update
                //update db
                stickerRecentExist.setRecentTime(TimeHelper.getCurrentTime());
                mStickerDataSource.updateStickerRecent(stickerRecentExist);
            }
        } else {
            newStickerItem.setRecentTime(TimeHelper.getCurrentTime());
            insertStickerRecent(newStickerItem);
            // With the list full, its last element after the previous sort is removed from both
            // the database and memory before the new one is added. For example, at 20 entries the
            // size stays 20.
            if (listRecentSticker.size() >= RECENT_MAX_SIZE) {
                //xoa
                StickerItem stickerItem = listRecentSticker.get(listRecentSticker.size() - 1);
                mStickerDataSource.removeStickerRecent(stickerItem);
                listRecentSticker.remove(stickerItem);
            }
            listRecentSticker.add(newStickerItem);
        }
        // Re-sorted on every call so the order and the last-element eviction above follow the
        // recent comparator.
        Collections.sort(listRecentSticker, ComparatorHelper.getComparatorStickerRecent());
        return true;
    }

    /**
     * Loads stored recents, deletes those from excluded collections, sorts the rest and keeps at
     * most RECENT_MAX_SIZE of them. For example, 25 valid stored entries keep the first 20 after
     * sorting, while 7 give a list of those 7.
     */
    private void initStickerRecent() {
        ArrayList<StickerItem> listDefault = new ArrayList<>();
        ArrayList<StickerItem> listDb = getAllStickerRecentFromDB();
        ArrayList<StickerItem> removedRecent = new ArrayList<>();
        ArrayList<StickerItem> listAfterConvert = new ArrayList<>();
        for (StickerItem item : listDb) {
            if (item.getCollectionId() == -1 ||
                    item.getCollectionId() == 47
                    || item.getCollectionId() == 73
            ) {
                removedRecent.add(item);
            } else {
                listAfterConvert.add(item);
            }
        }
        // xoa cac sticker recent co collectionId = -1 / 47 / 73
        if (!removedRecent.isEmpty()) {
            mStickerDataSource.removeListStickerRecent(removedRecent);
        }
        if (listAfterConvert.isEmpty()) {
            listRecentSticker = listDefault;
            return;
        }
        listRecentSticker = new ArrayList<>();
        Collections.sort(listAfterConvert, ComparatorHelper.getComparatorStickerRecent());
        // Free slots below the cap. It is only used when fewer than RECENT_MAX_SIZE entries
        // remain, so it is positive wherever it is read.
        int listInsertDb = RECENT_MAX_SIZE - listAfterConvert.size();
        if (listAfterConvert.size() >= RECENT_MAX_SIZE) {
            listRecentSticker.addAll(listAfterConvert.subList(0, RECENT_MAX_SIZE));
        } else {
            listDefault.removeAll(listAfterConvert);
            if (!listDefault.isEmpty()) {
                if (listDefault.size() > listInsertDb) {
                    listRecentSticker.addAll(listDefault.subList(0, listInsertDb));
                } else {
                    listRecentSticker.addAll(listDefault);
                }
            }

            // Stored recents are placed in front of any filler entries added above.
            listRecentSticker.addAll(0, listAfterConvert);
        }
    }

    public StickerCollection getDefaultCollection() {
        return defaultCollection;
    }

    /**
     * copy paste attr, not isDownload
     */
    private void copyAttribute(StickerCollection localCollection, StickerCollection
            serverCollection) {
        if (localCollection.isSticky() == 0 &&
                serverCollection.isSticky() == 1 &&
                !localCollection.isDownloaded()) {
            localCollection.setLastSticky(TimeHelper.getCurrentTime());
        }

        localCollection.setIsSticky(serverCollection.isSticky());
        localCollection.setIsDefault(serverCollection.isDefault());

        localCollection.setLastInfoUpdate(serverCollection.getLastInfoUpdate() + 1);
        localCollection.setLastServerUpdate(serverCollection.getLastServerUpdate() + 1);

        localCollection.setCollectionName(serverCollection.getCollectionName());
        localCollection.setCollectionPreviewPath(serverCollection.getCollectionPreviewPath());
        localCollection.setCollectionIconPath(serverCollection.getCollectionIconPath());
        localCollection.setNumberSticker(serverCollection.getNumberSticker());
        localCollection.setOrder(serverCollection.getOrder());
    }

    /**
     * True if the server is newer in either version marker, or if any of sticky, default, sticker
     * count, order, name, preview path or icon path differs. A null server string is not counted
     * as a difference.
     */
    private boolean isDifferentAttributeCollection(StickerCollection localSticker,
                                                   StickerCollection serverSticker) {
        if (localSticker.getLastServerUpdate() < serverSticker.getLastServerUpdate()) {
            return true;
        }
        if (localSticker.getLastInfoUpdate() < serverSticker.getLastInfoUpdate()) {
            return true;
        }
        if (localSticker.isSticky() != serverSticker.isSticky()) {
            return true;
        }
        if (localSticker.isDefault() != serverSticker.isDefault()) {
            return true;
        }
        if (localSticker.getNumberSticker() != serverSticker.getNumberSticker()) {
            return true;
        }
        if (serverSticker.getCollectionName() != null
                && !serverSticker.getCollectionName().equals(localSticker.getCollectionName())) {
            return true;
        }
        if (serverSticker.getCollectionPreviewPath() != null &&
                !serverSticker.getCollectionPreviewPath().equals(localSticker
                        .getCollectionPreviewPath())) {
            return true;
        }
        if (serverSticker.getCollectionIconPath() != null &&
                !serverSticker.getCollectionIconPath().equals(localSticker.getCollectionIconPath())) {
            return true;
        }
        if (localSticker.getOrder() != serverSticker.getOrder()) {
            return true;
        }
        return false;
    }

    @Override
    public void onPreExecute(StickerCollection parent) {
        Log.i(TAG, "download default sticker onPreExecute");
        isDownloadingDefaultCollection = true;
    }

    public boolean isDownloadingDefaultCollection() {
        return isDownloadingDefaultCollection;
    }

    @Override
    public void onProgressUpdate(int percentage) {
        Log.i(TAG, "download default sticker onProgressUpdate");
    }

    @Override
    public void onPostExecute(Boolean result, StickerCollection parent) {
        isDownloadingDefaultCollection = false;
        // Pre-increment means a retry happens only while the total failure count is below 3. The
        // first and second failures retry, and the third does not.
        if (!result && ++failCount < 3) {
            // tải thất bại thì quay lại tải
            startDownloadDefaultCollection();
        }
    }

    public void startDownloadDefaultCollection() {
        // Without a connection nothing starts, and this is not counted as a failure.
        if (!NetworkHelper.isConnectInternet(mApplicationController)) {
            return;
        }
        DownloadStickerAsynctask downloadAsync = new DownloadStickerAsynctask(mApplicationController,
                defaultCollection, false, this);
        downloadAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marks a collection as no longer downloaded and as new again, then saves it and rebuilds the
     * enabled and sticky lists. Its id is dropped from the in-progress set only if it is neither
     * sticky nor default. The removal goes through the application's StickerBusiness instance.
     */
    public void deleteStickerCollection(StickerCollection parent) {
        if (parent.isSticky() != 1 && parent.isDefault() != 1) {
            mApplicationController.getStickerBusiness().removeCollectionId(parent.getServerId());
        }
        parent.setDownloaded(false);
        parent.setLastSticky(0);
        parent.setIsNew(true);
        updateStickerCollection(parent);
    }

    public void addCollectionId(int collectionId) {
        // Lazy recreation guards against the set being null, though the field is initialised at
        // construction and replaced, not nulled, in getPositionStickerWhenResume.
        if (currentDownloadIds == null) {
            currentDownloadIds = new HashSet<>();
        }
        currentDownloadIds.add(collectionId);
    }

    public void removeCollectionId(int collectionId) {
        if (currentDownloadIds == null || currentDownloadIds.isEmpty()) {
            return;
        }
        currentDownloadIds.remove(collectionId);
    }

    /**
     * @return 3 neu co sticker dang download, nguoc lai -1
     */
    public int getPositionStickerWhenResume() {
        if (currentDownloadIds == null || currentDownloadIds.isEmpty()) {
            return -1;
        }
        currentDownloadIds = new HashSet<>();
        return 3;
    }

    /*
     * Converts json sticker to List<StickerItem>
     */
    public ArrayList<StickerItem> parserJsonSticker(String content) throws JSONException {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        JSONArray arraySticker = new JSONArray(content);
        ArrayList<StickerItem> listStickerItem = new ArrayList<>();
        StickerItem stickerItem;
        if (arraySticker.length() > 0) {
            int length = arraySticker.length();
            for (int i = 0; i < length; i++) {
                JSONObject objSticker = arraySticker.getJSONObject(i);
                stickerItem = new StickerItem();
                stickerItem.setDataFromJsonObject(objSticker);
                listStickerItem.add(stickerItem);
            }
            return listStickerItem;
        }
        return null;
    }

    /**
     * insert stickerItem in info.json
     */
    public void getStickerInfoFromFile(int collectionId) {
        File fileInfo = null;
        String fileContent = null;
        FileInputStream fileInputStream = null;
        try {
            String prefixPath = Config.Storage.REENG_STORAGE_FOLDER + "/.Sticker/"
                    + collectionId + "/";
            fileInfo = new File(prefixPath, "info.json");
            if (!fileInfo.exists()) {
                return;
            }
            try {
                fileInputStream = new FileInputStream(fileInfo);
                FileChannel fc = fileInputStream.getChannel();
                // The whole file is memory-mapped read-only and decoded with the platform default
                // charset.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                fileContent = Charset.defaultCharset().decode(bb).toString();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
            Log.d(TAG, "get file content: " + fileContent);
            // If reading failed, fileContent is still null and the exception from parsing it is
            // caught by the outer handler.
            JSONObject object = new JSONObject(fileContent);
            if (object.has("stickerCollection")) {
                JSONArray lisCollectionJsonObject = object.getJSONArray("stickerCollection");
                if (lisCollectionJsonObject == null || lisCollectionJsonObject.length() <= 0) {
                    return;
                }
                // only process one collection
                JSONObject collectionJsonObject = lisCollectionJsonObject.getJSONObject(0);
                StickerCollection mCollection = new StickerCollection();
                mCollection.setDataFromJsonObject(collectionJsonObject);
                ArrayList<StickerItem> listStickerItem = new ArrayList<>();
                StickerItem stickerItem;
                // getJSONArray throws if "stickers" is missing, which ends processing through the
                // outer catch.
                JSONArray arraySticker = collectionJsonObject.getJSONArray("stickers");
                if (arraySticker != null && arraySticker.length() > 0) {
                    int length = arraySticker.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject objSticker = arraySticker.getJSONObject(i);
                        stickerItem = new StickerItem();
                        // Items get paths under the same folder as the file and are marked
                        // downloaded, since the file's presence is taken to mean the assets are on
                        // disk.
                        stickerItem.setDataFromJsonObject(objSticker, collectionId, prefixPath);
                        stickerItem.setDownloadImg(true);
                        stickerItem.setDownloadVoice(true);
                        listStickerItem.add(stickerItem);
                    }
                }
                processStickerInfoAfterGetFileConfig(collectionId, listStickerItem);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Xử lý danh sách sticker item đọc từ file info:
     * neu collection chua co sticker item thi insert tat ca,
     * nguoc lai xoa sticker item cu, update trang thai download, insert sticker item moi
     * va cap nhap lai hashMapItem & AllItem
     */
    private void processStickerInfoAfterGetFileConfig(int collectionId, ArrayList<StickerItem>
            listStickerFromInfo) {
        // handle error
        if (collectionId < 0 || listStickerFromInfo == null || listStickerFromInfo.isEmpty()) {
            return;
        }

        ArrayList<StickerItem> listStickerItemOfCollection = hashMapStickerItem.get(collectionId);

        if (listStickerItemOfCollection == null || listStickerItemOfCollection.isEmpty()) {
            // insert all
            mStickerDataSource.insertListStickerItem(listStickerFromInfo);
            allStickerItem.addAll(listStickerFromInfo);
            initHashMapStickerItem(allStickerItem);
            return;
        }
        // Despite its name, setServer starts as the items already stored for this collection.
        // After the two removals it holds stored items missing from the file (to delete), and
        // setFile holds file items not yet stored (to insert). Both depend on StickerItem's equals
        // and hashCode.
        HashSet<StickerItem> setServer = new HashSet<>(listStickerItemOfCollection);
        HashSet<StickerItem> setFile = new HashSet<>(listStickerFromInfo);
        setServer.removeAll(setFile); // old - new = remove list
        setFile.removeAll(new HashSet<>(listStickerItemOfCollection)); // new - old = insert
        // delete
        if (!setServer.isEmpty()) {
            ArrayList<StickerItem> listToDelete = new ArrayList<>(setServer);
            allStickerItem.removeAll(listToDelete);
            mStickerDataSource.deleteListStickerItem(listToDelete);
        }
        // update download status
        listStickerItemOfCollection = hashMapStickerItem.get(collectionId);
        if (listStickerItemOfCollection != null && !listStickerItemOfCollection.isEmpty()) {
            ArrayList<StickerItem> listToUpdate = new ArrayList<>();
            for (StickerItem stickerItem : listStickerItemOfCollection) {
                if (stickerItem.isDownloadImg() && stickerItem.isDownloadVoice()) {
                    continue;
                }
                // Items already marked fully downloaded are skipped. The others take flags and
                // paths from a matching file entry, if one exists, and are saved.
                listToUpdate.add(updateStickerValues(stickerItem, listStickerFromInfo));
            }
            if (!listToUpdate.isEmpty()) {
                mStickerDataSource.updateListStickerItem(listToUpdate);
            }
        }
        // insert
        if (!setFile.isEmpty()) {
            ArrayList<StickerItem> listToInsert = new ArrayList<>(setFile);
            mStickerDataSource.insertListStickerItem(listToInsert);
            allStickerItem.addAll(listToInsert);
        }
        // One rebuild at the end picks up both the deletions and the insertions.
        initHashMapStickerItem(allStickerItem);
    }

    /**
     * cap nhap lai image, voice
     */
    private StickerItem updateStickerValues(StickerItem stickerItem, ArrayList<StickerItem>
            listStickerFromInfo) {
        if (listStickerFromInfo != null && !listStickerFromInfo.isEmpty()) {
            for (StickerItem stickerInfo : listStickerFromInfo) {
                if (stickerInfo.getItemId() == stickerItem.getItemId()) {
                    stickerItem.setDownloadImg(true);
                    stickerItem.setDownloadVoice(true);
                    // update path
                    stickerItem.setImagePath(stickerInfo.getImagePath());
                    stickerItem.setVoicePath(stickerInfo.getVoicePath());
                }
            }
        } else { // khong co file info
            stickerItem.setDownloadImg(false);
            stickerItem.setDownloadVoice(false);
        }
        return stickerItem;
    }

    //Save new sticker list to shared pref
    private void getNewStickerListFromJson(JSONObject jsonObject) throws Exception {
        // The ids are stored as the raw JSON array text, so getNewStickerFromPref can read them
        // back without the server. An absent or empty array stores "[]".
        JSONArray newStickersFromServer = jsonObject.optJSONObject("storeInfo").optJSONArray
                ("newCollections");
        newStickerList = new ArrayList<>();
        if (newStickersFromServer != null && newStickersFromServer.length() != 0) {
            mPref.edit().putString("new_stickers_from_server_v2",
                    newStickersFromServer.toString()).apply();
            int length = newStickersFromServer.length();
            for (int i = 0; i < length; i++) {
                // optInt gives 0 for entries that are not numbers.
                newStickerList.add(newStickersFromServer.optInt(i));
            }
        } else {
            mPref.edit().putString("new_stickers_from_server_v2", "[]")
                    .apply();
        }
    }

    //Get new sticker list from shared preferences.
    private void getNewStickerFromPref() {
        // If the stored text is not valid JSON, the exception is logged and newStickerList keeps
        // its earlier value, which may be null before the first successful load.
        String prefs = mPref.getString("new_stickers_from_server_v2", "[]");
        try {
            JSONArray newStickersFromPreferences = new JSONArray(prefs);
            int lengths = newStickersFromPreferences.length();
            newStickerList = new ArrayList<>();
            for (int i = 0; i < lengths; i++) {
                newStickerList.add(newStickersFromPreferences.optInt(i));
            }

        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
        }
    }

    //Lấy newStickerList, bỏ các collection không còn mới
    public ArrayList<Integer> getStickersNew() {
        // Reloads the ids from preferences on every call, then drops each id whose collection is
        // no longer flagged as new. The returned list is newStickerList itself, so the removals
        // show up in that field.
        getNewStickerFromPref();
        ArrayList<Integer> templateList = (ArrayList) newStickerList;
        for (StickerCollection collection : allStickerCollection) {
            if (isNewListContainId(collection.getServerId()) && !collection.isNew()) {
                int index = templateList.indexOf(collection.getServerId());
                // indexOf returns an int, so remove(int) removes by position and only the first
                // copy of a repeated id goes. The id was found in the list just above, so the
                // index is never -1.
                templateList.remove(index);
            }
        }
        return templateList;
    }

    //Kiểm tra trong newStickerList có chứa Id của StickerCollection hay không.
    private boolean isNewListContainId(int id) {
        for (Integer newItem : newStickerList) {
            if (newItem == id) {
                return true;
            }
        }
        return false;
    }

    //Kiêm tra trong allSticker có chứa id của StickerCollection hay không
    private long isDbContainId(int id) {
        for (StickerCollection stickerCollection : allStickerCollection) {
            if (stickerCollection.getServerId() == id) {
                return stickerCollection.getLocalId();
            }
        }
        return -1L;
    }

    /*
        Kiểm tra xem có chứa id của StickerCollection trong allSticker không
        Nếu có thì update, nếu không thì insert vào DB
     */
    public void insertOrUpdate(StickerCollection item) {
        // Matching is by server id; a match copies its local id onto the item, so the update goes
        // to the existing row.
        long localId = isDbContainId(item.getServerId());
        if (localId != -1L) {
            item.setLocalId(localId);
            updateStickerCollection(item);
        } else {
            if (!item.isDownloaded()) {
                // New collections that are not downloaded start with state -1.
                // initListCollectionEnable keeps these out of the enabled list until they are
                // downloaded.
                item.setCollectionState(-1);
            }
            insertStickerCollection(item);
        }
    }

    public String getGifFilePath(String itemPath, String gifUrl) {
        // The path depends only on the file name at the end of itemPath, placed in the shared .Gif
        // folder. Messages with the same file name share one file.
        String fileName = FileHelper.getFileNameFromPath(itemPath);
        String filePath = Config.Storage.REENG_STORAGE_FOLDER + "/.Gif/" +
                fileName;
        return filePath;
    }

    public void checkAndDownLoadGifFile(ReengMessage message) {
        // Only messages with status 5 or 2 start a download. Setting status 6 first means a second
        // call on the same message does not start a second task.
        if (message.getStatus() == 5 ||
                message.getStatus() == 2) {
            message.setStatus(6);
            new DownloadGifAsyncTask(mApplicationController, message).executeOnExecutor(AsyncTask
                    .THREAD_POOL_EXECUTOR);
        }
    }
}
