/*
 * Holds the shared state of the guest-book feature for one process and makes all of its server
 * calls. The single instance, built from the ApplicationController on the first getInstance call,
 * works out page geometry from the screen size. It caches the sticker collections, templates,
 * backgrounds, songs, the user's books, the user's assigned pages and the first page of each vote
 * ranking, and the request methods fill these caches from Gson-parsed responses. Reads are signed
 * Volley GETs built from URL templates, writes are Volley POSTs that sign their form fields, and
 * one image upload runs synchronously through OkHttp. The editor keeps a current book and page:
 * setCurrentBookEditor numbers the pages, and setCurrentPageEditor pushes an edited page back into
 * that book, the cached book list and the assigned pages.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.Intent;
import android.content.res.Resources;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.activity.GuestBookEditorActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.guestbook.Background;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.BookVote;
import com.jalrolix.mocha.database.model.guestbook.EmoCollection;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.database.model.guestbook.Song;
import com.jalrolix.mocha.database.model.guestbook.Template;
import com.jalrolix.mocha.database.model.guestbook.TemplateDetail;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Only getInstance is synchronized and the fields have no locking. The request callbacks replace
 * cached lists as a whole instead of changing them in place. A list reference that a caller got
 * earlier keeps its old contents after a reload, so callers must fetch it again through the getter
 * to see new data.
 */
public class GuestBookHelper {
    private static final String TAG = GuestBookHelper.class.getSimpleName();
    /**
     * Set once by getInstance and never cleared, so the first instance lasts for the rest of the
     * process.
     */
    private static GuestBookHelper mInstance;
    private ApplicationController mApplication;
    private Resources mRes;
    /**
     * Starts as an empty list and is only reassigned from parserEmoCollection, which returns a new
     * list, possibly empty, and never null.
     */
    private ArrayList<EmoCollection> mEmoCollections = new ArrayList<>();
    /**
     * Unlike the sticker, background and song lists, this one starts null and its getter adds no
     * guard. It stays null until requestTemplates gets a 200 response.
     */
    private ArrayList<Template> mTemplates;
    private ArrayList<Background> mBackgrounds = new ArrayList<>();
    private ArrayList<Song> mMusics = new ArrayList<>();
    /**
     * Cached first page of the vote ranking. requestListVotes stores page 1 here for any type
     * other than 0, and stores type 0 in mListVotesWeek. Both stay null until such a page loads.
     */
    private ArrayList<BookVote> mListVotesTotal;
    private ArrayList<BookVote> mListVotesWeek;
    /**
     * Null until requestGetListBooks succeeds with isRequestMe true. updateCurrentBookInfo and
     * setCurrentPageEditor skip their updates while it is null.
     */
    private ArrayList<Book> myBooks = null;
    /**
     * The book open in the editor. Its page list order sets the position values that
     * setCurrentBookEditor assigns, and position 0 marks the page whose preview becomes the book's
     * preview.
     */
    private Book currentBookEditor;
    /**
     * Null until requestGetMyPagesAssigned succeeds. After any success it is a list, empty when
     * the server sends no lst_result.
     */
    private ArrayList<Page> myPagesAssigned = null;
    /**
     * The page being edited. setCurrentPageEditor sets it and syncs it into the other caches.
     * navigateToGuestBookEditor sets it without syncing.
     */
    private Page currentPageEditor;
    /**
     * Pixel width given to a newly placed item, read from a dimension resource.
     * calculateItemDefaultHeight scales image heights against it.
     */
    private int itemDefaultWidth;
    /**
     * Page area size and centre in pixels. The constructor computes them once from the screen size
     * at that moment, so later changes to the display do not change them.
     */
    private int pageWidth;
    private int pageHeight;
    private int centerX;
    private int centerY;
    /**
     * needLoadMyBooks changes only through its setter. needChangedPageData changes through its
     * setter and is also set to true on every setCurrentPageEditor call.
     */
    private boolean needLoadMyBooks = false;
    private boolean needChangedPageData = false;
    /**
     * Smallest size in pixels, read from a dimension resource and exposed through getMinSize.
     */
    private int minSize;

    /**
     * Reference page size in pixels. Its width-to-height ratio, 1476 / 2480 ≈ 0.5952, is the
     * factor the constructor applies to pageHeight to get pageWidth.
     */
    public static final float DEFAULT_WIDTH = 1476f;
    public static final float DEFAULT_HEIGHT = 2480f;

    /**
     * Volley request tags passed to addRequestToQueue. cancelRequest takes the same string to drop
     * pending requests of that kind. requestTemplateDetail also queues under TAG_GET_TEMPLATES, so
     * cancelling that tag drops either template request.
     */
    public static final String TAG_GET_STICKERS = "getStickers";
    public static final String TAG_GET_TEMPLATES = "getTemplates";
    public static final String TAG_GET_BACKGROUNDS = "getBackgrounds";
    public static final String TAG_GET_MUSICS = "getMusics";
    public static final String TAG_GET_BOOKS = "getBooks";
    public static final String TAG_GET_BOOK_DETAIL = "getBookDetail";
    public static final String TAG_SAVE = "saveDetail";
    public static final String TAG_GET_PAGE_ASSIGN = "getPagesAssign";
    public static final String TAG_ASSIGN = "assign";
    public static final String TAG_PROCESS = "process";
    public static final String TAG_VOTE = "vote";
    public static final String TAG_GET_LIST_VOTE = "getListVote";
    public static final String TAG_GET_VOTE_DETAL = "getVoteDetail";

    /**
     * Private, so getInstance is the only way to build one. Every value set here comes from the
     * ApplicationController and its Resources.
     */
    private GuestBookHelper(ApplicationController app) {
        mApplication = app;
        mRes = mApplication.getResources();
        itemDefaultWidth = mRes.getDimensionPixelOffset(R.dimen.guest_book_item_default);
        // The page fills the screen height minus the status bar and the action bar. For example, a
        // 1920-pixel screen with a 72-pixel status bar and a 168-pixel action bar gives pageHeight
        // 1680. The cast then truncates 1680 × 0.5952 = 999.936 to a pageWidth of 999.
        pageHeight = mApplication.getHeightPixels() - mApplication.getStatusBarHeight() - mRes.getDimensionPixelOffset(R.dimen.action_bar_height);
        // same aspect ratio as DEFAULT_WIDTH / DEFAULT_HEIGHT
        pageWidth = (int) (pageHeight * 0.5952f);
        // Integer halves round down, so the 999 × 1680 example gives a centre of (499, 840).
        centerX = pageWidth / 2;
        centerY = pageHeight / 2;
        minSize = mRes.getDimensionPixelOffset(R.dimen.guest_min_size);
        Log.d(TAG, "pageWidth: " + pageWidth + "***" + pageHeight);
    }

    /**
     * Creates the shared instance under the class lock. The argument is used only on the first
     * call and ignored later, so all callers share the geometry computed then.
     */
    public static synchronized GuestBookHelper getInstance(ApplicationController applicationController) {
        if (mInstance == null) {
            mInstance = new GuestBookHelper(applicationController);
        }
        return mInstance;
    }

    /**
     * Dimension resource value in pixels, read once in the constructor.
     */
    public int getMinSize() {
        return minSize;
    }

    /**
     * These geometry getters return the values fixed by the constructor. Nothing in this class
     * changes them later.
     */
    public int getPageWidth() {
        return pageWidth;
    }

    public int getPageHeight() {
        return pageHeight;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getItemDefaultWidth() {
        return itemDefaultWidth;
    }

    /**
     * Returns the cached sticker collections. The field starts as a list and requestEmoCollection
     * only assigns non-null lists, so this returns a list, possibly empty.
     */
    public ArrayList<EmoCollection> getEmoCollections() {
        if (mEmoCollections == null) mEmoCollections = new ArrayList<>();
        return mEmoCollections;
    }

    /**
     * May return null until requestTemplates has succeeded, so callers must check before using the
     * list.
     */
    public ArrayList<Template> getTemplates() {
        return mTemplates;
    }

    public ArrayList<Background> getBackgrounds() {
        if (mBackgrounds == null) mBackgrounds = new ArrayList<>();
        return mBackgrounds;
    }

    /**
     * Returns the cached songs. As with backgrounds and stickers, the null check means the result
     * is never null.
     */
    public ArrayList<Song> getMusics() {
        if (mMusics == null) mMusics = new ArrayList<>();
        return mMusics;
    }

    /**
     * Type 1 returns the total ranking and any other value returns the weekly one. Each holds only
     * the cached first page and is null until requestListVotes has loaded page 1 for that list.
     */
    public ArrayList<BookVote> getListVotes(int type) {
        if (type == 1) return mListVotesTotal;
        else return mListVotesWeek;
    }

    /**
     * Keeps the image aspect ratio at the default item width, using integer arithmetic with the
     * multiplication first. With itemDefaultWidth 200 and a 400 × 300 image, 200 × 300 / 400 gives
     * 150. An imageWidth of zero throws ArithmeticException.
     */
    public int calculateItemDefaultHeight(int imageWidth, int imageHeight) {
        return itemDefaultWidth * imageHeight / imageWidth;
    }

    /**
     * Returns the book set by setCurrentBookEditor. It is null until one is set.
     */
    public Book getCurrentBookEditor() {
        return currentBookEditor;
    }

    /**
     * True when no book is open, when its page list is null, or when the list has no pages.
     */
    public boolean isCurrentBookEmpty() {
        if (currentBookEditor == null) return true;
        if (currentBookEditor.getPages() == null) return true;
        if (currentBookEditor.getPages().isEmpty()) return true;
        return false;
    }

    /**
     * Stores the book and renumbers its pages 0, 1, 2 and so on in list order.
     * setCurrentPageEditor relies on position 0 to spot the first page. A null book is stored and
     * then throws NullPointerException on getPages.
     */
    public void setCurrentBookEditor(Book currentBookEditor) {
        this.currentBookEditor = currentBookEditor;
        // A null page list skips the renumbering but still keeps the book as current.
        if (currentBookEditor.getPages() != null) {
            int position = 0;
            //set lại index của page.
            for (Page page : currentBookEditor.getPages()) {
                page.setPosition(position);
                position++;
            }
        }
    }

    //Nếu tạo mới hoặc vẽ lại trang bìa thì updateImage
    public void updateCurrentBookInfo(Book currentBookEditor, boolean update) {
        // Copies the class and name of the given book into the myBooks entry with the same id, and
        // copies the preview only when update is true. Entries with a null id never match, and
        // only the first match changes. Nothing happens while myBooks is null. The parameter hides
        // the field of the same name, so the argument is what gets copied.
        if (myBooks != null) {
            for (Book book : myBooks) {
                if (book.getId() != null && book.getId().equals(currentBookEditor.getId())) {
                    book.setBookClass(currentBookEditor.getBookClass());
                    book.setBookName(currentBookEditor.getBookName());
                    if (update) {
                        book.setPreview(currentBookEditor.getPreview());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Null until the user's own books have loaded through requestGetListBooks with isRequestMe
     * true. It is the same list object that was handed to that call's listener.
     */
    public ArrayList<Book> getMyBooks() {
        return myBooks;
    }

    /**
     * Null before the first successful requestGetMyPagesAssigned. setCurrentPageEditor keeps its
     * entries in step with edits.
     */
    public ArrayList<Page> getMyPagesAssigned() {
        return myPagesAssigned;
    }

    /**
     * Only stores and returns the flag. Nothing else in this class reads it.
     */
    public boolean isNeedLoadMyBooks() {
        return needLoadMyBooks;
    }

    public void setNeedLoadMyBooks(boolean needLoadMyBooks) {
        this.needLoadMyBooks = needLoadMyBooks;
    }

    /**
     * Returns whichever page was last stored by setCurrentPageEditor or navigateToGuestBookEditor.
     */
    public Page getCurrentPageEditor() {
        return currentPageEditor;
    }

    /**
     * Set to true by every setCurrentPageEditor call. Callers clear it through the setter.
     */
    public boolean isNeedChangedPageData() {
        return needChangedPageData;
    }

    public void setNeedChangedPageData(boolean needChangedPageData) {
        this.needChangedPageData = needChangedPageData;
    }

    //Nếu lúc vẽ xong thì updatePreview
    public void setCurrentPageEditor(Page currentPageEditor) {
        // Besides storing the page, this pushes it into three places: the current book's page
        // list, that book's preview when it is the first page, and myPagesAssigned. Logging the
        // owner name first means a null page throws before anything is stored.
        Log.d(TAG, "setCurrentPageEditor ownerName: " + currentPageEditor.getOwnerName());
        this.currentPageEditor = currentPageEditor;
        // Raised on every call, whether or not any list below contains the page.
        this.needChangedPageData = true;
        // The page is synced into the current book only when its book id equals the book's id. A
        // page from another book, or a book with a null id, leaves currentBookEditor untouched.
        if (currentBookEditor != null && currentBookEditor.getId() != null && currentBookEditor.getId().equals(currentPageEditor.getBookId())) {
            if (currentBookEditor.getPages() != null) {
                int size = currentBookEditor.getPages().size();
                for (int i = 0; i < size; i++) {
                    // Pages are matched by page number, and the first match is replaced by the
                    // edited object itself. The book's list and currentPageEditor then share one
                    // instance.
                    if (currentBookEditor.getPages().get(i).getPage() == currentPageEditor.getPage()) {
                        currentBookEditor.getPages().set(i, currentPageEditor);
                        break;
                    }
                }
            }
            //khi sửa trang đầu tiên thì update changed back ko up lên server
            if (currentPageEditor.getPosition() == 0) {
                // Position 0, as numbered by setCurrentBookEditor, marks the cover. Its preview
                // becomes the book's preview and is copied into the matching myBooks entry
                // together with name and class. This check runs even when the loop above found no
                // page to replace.
                currentBookEditor.setPreview(currentPageEditor.getPreview());
                updateCurrentBookInfo(currentBookEditor, true);
            }
        }
        //update vào list PagesAssigned
        if (myPagesAssigned != null) {
            // Entries are matched on both book id and page number, and only the first match is
            // replaced. Entries with a null book id are skipped.
            int size = myPagesAssigned.size();
            for (int i = 0; i < size; i++) {
                if (myPagesAssigned.get(i).getBookId() != null && myPagesAssigned.get(i).getBookId().equals(currentPageEditor.getBookId())
                        && myPagesAssigned.get(i).getPage() == currentPageEditor.getPage()) {
                    myPagesAssigned.set(i, currentPageEditor);
                    break;
                }
            }
        }
    }

    /*************************************** ACTION ****************************************************************/
    public void navigateToGuestBookMain(BaseSlidingFragmentActivity activity) {
        // Opens GuestBookActivity with main_fragment_type 1. The friend variant adds number and
        // name extras under the same type, and the votes variant uses type 2.
        Intent intent = new Intent(activity, GuestBookActivity.class);
        intent.putExtra("main_fragment_type", 1);
        activity.startActivity(intent);
    }

    public void navigateToGuestBookFriend(BaseSlidingFragmentActivity activity, String friendNumber, String friendName) {
        Intent intent = new Intent(activity, GuestBookActivity.class);
        intent.putExtra("main_fragment_type", 1);
        intent.putExtra("main_fragment_number", friendNumber);
        intent.putExtra("main_fragment_name", friendName);
        activity.startActivity(intent);
    }

    public void navigateToGuestBookVotes(BaseSlidingFragmentActivity activity) {

        Intent intent = new Intent(activity, GuestBookActivity.class);
        intent.putExtra("main_fragment_type", 2);
        activity.startActivity(intent);
    }

    /**
     * Stores the page directly instead of going through setCurrentPageEditor. The current book,
     * myBooks and myPagesAssigned are not updated, and needChangedPageData is not raised.
     */
    public void navigateToGuestBookEditor(BaseSlidingFragmentActivity activity, Page page) {
        currentPageEditor = page;
        Intent intent = new Intent(activity, GuestBookEditorActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Loads the sticker collections and replaces mEmoCollections only on a 200 code, then calls
     * onSuccess. The listener gets -2 at once with no connection, the server code when it is not
     * 200, and -1 for a Volley error or any exception while parsing. An exception thrown by
     * onSuccess itself also lands in the catch and produces onError(-1).
     */
    public void requestEmoCollection(GetDataListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        // The account number is URL-encoded for the query string, while the raw number goes into
        // the signed string below.
        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        // Signs number + token + time, passing the token as the second argument. The time in the
        // signed string and the time in the URL come from this one clock reading.
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + accountBusiness.getToken() + time, accountBusiness.getToken());
        // Encoded because the result goes into a query parameter.
        security = HttpHelper.EncoderUrl(security);
        // The configured URL is a format template. Its three placeholders take, in order, the
        // encoded number, the time and the encoded security value.
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_STICKERS)
                , msisdn, String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestEmoCollection response: " + response);
                        try {
                            // Starts at -1, so a response with no code field is reported as
                            // onError(-1).
                            int code = -1;
                            // A malformed body makes parse throw, and a body that is not a JSON
                            // object makes getAsJsonObject throw. Both end in the catch with -1.
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                mEmoCollections = parserEmoCollection(parentObject);
                                listener.onSuccess();
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        // Queued under TAG_GET_STICKERS, so cancelRequest with that tag drops it while it is
        // pending.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_STICKERS, false);
    }

    /**
     * Same flow as requestEmoCollection, filling mTemplates from lst_template. Until this
     * succeeds, getTemplates returns null.
     */
    public void requestTemplates(GetDataListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_TEMPLATES)
                , msisdn, String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestTemplates response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                mTemplates = parserTemplates(parentObject);
                                listener.onSuccess();
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_TEMPLATES, false);
    }

    /**
     * Signs number + templateId + token + time, and passes templateId as the second URL
     * placeholder. On a 200 the whole response object, not a nested field, is mapped to
     * TemplateDetail. The result goes only to the listener and is not cached.
     */
    public void requestTemplateDetail(int templateId, GetTemplateDetailListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }

        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + templateId +
                accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_TEMPLATE_DETAIL)
                , msisdn, String.valueOf(templateId), String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestTemplateDetail response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                Gson gson = new Gson();
                                // Gson fills TemplateDetail from top-level keys of the response.
                                // Keys the class does not declare, such as code, are ignored.
                                TemplateDetail detail = gson.fromJson(parentObject, TemplateDetail.class);
                                listener.onSuccess(detail);
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        // Uses TAG_GET_TEMPLATES, the same tag as requestTemplates, so one cancelRequest call
        // drops either pending request.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_TEMPLATES, false);
    }

    /**
     * Same flow as requestEmoCollection, filling mBackgrounds from lst_bg on a 200 code. Other
     * codes leave the previous list in place.
     */
    public void requestBackgrounds(GetDataListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }

        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_BACKGROUND)
                , msisdn, String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestBackgrounds response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                mBackgrounds = parserBackgrounds(parentObject);
                                listener.onSuccess();
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_BACKGROUNDS, false);
    }

    /**
     * Same flow as requestEmoCollection, filling mMusics from lst_song. The encoded number is
     * built inline in the format call instead of in a local.
     */
    public void requestMusics(GetDataListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_MUSIC)
                , HttpHelper.EncoderUrl(accountBusiness.getJidNumber()), String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestMusics response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                mMusics = parserMusics(parentObject);
                                listener.onSuccess();
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_MUSICS, false);
    }

    /**
     * Lists the books owned by ownerNumber. The signature covers the caller's number followed by
     * ownerNumber, and both are URL-encoded for the query. The parsed list always goes to the
     * listener, but it replaces myBooks only when isRequestMe is true. Loading a friend's books
     * leaves the user's cached list as it was.
     */
    public void requestGetListBooks(final String ownerNumber, final boolean isRequestMe, final GetBooksListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + ownerNumber +
                accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_LIST_BOOK)
                , HttpHelper.EncoderUrl(accountBusiness.getJidNumber()), HttpHelper.EncoderUrl(ownerNumber),
                String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestGetListBooks response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                ArrayList<Book> list = parserBooks(parentObject);
                                if (isRequestMe) {
                                    // Stored by reference: the listener receives the same list
                                    // object that myBooks now holds, so changes made through
                                    // either are seen by both.
                                    myBooks = list;
                                }
                                listener.onSuccess(list);
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_BOOKS, false);
    }

    /**
     * Loads one book by id, signing number + id + token + time and URL-encoding the id for the
     * query. The book is handed to the listener only and not cached.
     */
    public void requestGetBookDetail(String id, final GetBookDetailListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + id +
                accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_BOOK_DETAIL)
                , msisdn, HttpHelper.EncoderUrl(id), String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestGetBookDetail response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            // Success needs both a 200 code and lst_result. A 200 response without
                            // lst_result reaches onError(200). A lst_result that is not an object
                            // makes getAsJsonObject throw, which is reported as -1.
                            if (code == 200 && parentObject.has("lst_result")) {
                                JsonObject bookObject = parentObject.getAsJsonObject("lst_result");
                                Gson gson = new Gson();
                                Book book = gson.fromJson(bookObject, Book.class);
                                // A book with a null or empty page list is passed to onError with
                                // the server code, which here is 200, so callers never get an
                                // empty book through onSuccess.
                                if (book.getPages() == null || book.getPages().isEmpty()) {
                                    listener.onError(code);
                                } else {
                                    listener.onSuccess(book);
                                }
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_BOOK_DETAIL, false);
    }

    /**
     * Loads the pages assigned to the user. On a 200 the cache is reset: parsed from the
     * lst_result array when present, otherwise set to an empty list. After any success
     * myPagesAssigned is non-null, and setCurrentPageEditor can sync into it.
     */
    public void requestGetMyPagesAssigned(GetDataListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_GET_PAGES_ASSIGNED)
                , msisdn, String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestGetMyPagesAssigned response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                if (parentObject.has("lst_result")) {
                                    // Here lst_result must be an array, unlike the object that
                                    // requestGetBookDetail reads. Any other type throws and is
                                    // reported as -1.
                                    JsonArray pagesObject = parentObject.getAsJsonArray("lst_result");
                                    myPagesAssigned = parserPagers(pagesObject);

                                } else {
                                    myPagesAssigned = new ArrayList<>();
                                }
                                listener.onSuccess();
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_PAGE_ASSIGN, false);
    }

    /**
     * Shared POST for requestSavePage (type 1), requestSaveNewBook (type 0) and
     * requestSaveBookInfo (type 2). Unlike the GETs, it reports results as message strings. The
     * request_send_error resource is sent for no connection, a Volley error or a failure before
     * desc is read. Otherwise the server's desc is sent when present.
     */
    private void requestSave(final String content, final String bookId, final int type, final ProcessBookListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(mRes.getString(R.string.request_send_error));
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_SAVE);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestSave response: " + response);
                        int code = -1;
                        // The default message stays when desc is missing. A 200 response without
                        // desc therefore passes the error resource text to onSuccess.
                        String msgSuccess = mRes.getString(R.string.request_send_error);
                        try {
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            // desc is read before the code is checked, so the same text becomes
                            // either the success message or the error message.
                            if (parentObject.has("desc")) {
                                msgSuccess = parentObject.get("desc").getAsString();
                            }
                            if (code == 200) {
                                listener.onSuccess(msgSuccess);
                            } else {
                                listener.onError(msgSuccess);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(msgSuccess);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(mRes.getString(R.string.request_send_error));
                    }
                }) {

            // Volley calls getParams when it builds the body, so the timestamp and signature are
            // computed at send time, not when requestSave runs. The signed string joins number,
            // bookId, type, content, token and time in that order. The params carry the same
            // values unsigned, plus the signature.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
                long time = TimeHelper.getCurrentTime();
                String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + bookId + type +
                        content + accountBusiness.getToken() + time, accountBusiness.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", accountBusiness.getJidNumber());
                params.put("id_memory", bookId);
                params.put("type", String.valueOf(type));
                params.put("json_string", content);
                params.put("timestamp", String.valueOf(time));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_SAVE, false);
    }

    /**
     * Assigns page pageId of bookId to friendNumber. Results are reported with integer codes like
     * the GETs: -2 offline, -1 on a Volley or parse failure, and the server code otherwise. No
     * cached list changes.
     */
    public void requestAssignFriend(final String bookId, final int pageId, final String friendNumber, final UpdateStateListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_ASSIGN_PAGE);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestAssignFriend response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                listener.onSuccess();
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
                long time = TimeHelper.getCurrentTime();
                // Signed order is number, bookId, pageId, friendNumber, token, time. The form
                // fields below send each of these values except the token, plus the signature.
                String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + bookId + pageId +
                        friendNumber + accountBusiness.getToken() + time, accountBusiness.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", accountBusiness.getJidNumber());
                params.put("id_memory", bookId);
                params.put("id_page", String.valueOf(pageId));
                // String.valueOf returns a String argument unchanged. A null friendNumber becomes
                // the text null, both here and in the signed string above.
                params.put("assigned", String.valueOf(friendNumber));
                params.put("timestamp", String.valueOf(time));
                params.put("security", security);
                Log.d(TAG, "requestAssignFriend: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_ASSIGN, false);
    }

    /**
     * Posts a status and type for one page of a book, passing both through as given. Results are
     * handled as in requestSave: string messages, with desc used when present and the error
     * resource otherwise.
     */
    public void requestProcess(final String bookId, final int page, final int status, final int type, final ProcessBookListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(mRes.getString(R.string.request_send_error));
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_PROCESS_BOOK);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestProcess response: " + response);
                        int code = -1;
                        String msgSuccess = mRes.getString(R.string.request_send_error);
                        try {
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (parentObject.has("desc")) {
                                msgSuccess = parentObject.get("desc").getAsString();
                            }
                            if (code == 200) {
                                listener.onSuccess(msgSuccess);
                            } else {
                                listener.onError(msgSuccess);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(msgSuccess);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(mRes.getString(R.string.request_send_error));
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
                long time = TimeHelper.getCurrentTime();
                // Signed order is number, bookId, page, status, type, token, time. The fields
                // below carry the same values under id_memory, id_page, status and type.
                String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + bookId + page +
                        status + type + accountBusiness.getToken() + time, accountBusiness.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", accountBusiness.getJidNumber());
                params.put("id_memory", bookId);
                params.put("id_page", String.valueOf(page));
                params.put("status", String.valueOf(status));
                params.put("type", String.valueOf(type));
                params.put("timestamp", String.valueOf(time));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_PROCESS, false);
    }

    /**
     * Uploads one image with OkHttp and returns the link from the response, or null. execute
     * blocks, and Android throws NetworkOnMainThreadException for network calls on the main
     * thread, so this must run on a worker thread. Null comes back when the HTTP code is neither
     * 200 nor 206, when errorCode is missing or not 0, and on any exception.
     */
    public String requestUploadFile(File file) {
        Log.d(TAG, "requestUploadFile: " + file.getName() + " *** " + file.getPath());
        try {
            ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
            // Reads the image URL configuration, unlike the other calls here, which use the file
            // configuration.
            final String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfImage(Config.UrlEnum.BOOK_UPLOAD_IMAGE);
            // No timestamp or computed security is sent. The form carries the number, a fixed type
            // of image, the token itself and the file, whose MIME type comes from
            // FileHelper.detectMimeType.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("msisdn", accountBusiness.getJidNumber())
                    .addFormDataPart("type", "image")
                    .addFormDataPart("token", accountBusiness.getToken())
                    .addFormDataPart("uploadfile", file.getName(),
                            RequestBody.create(MediaType.parse(FileHelper.detectMimeType(file)), file)
                    )
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
            // Builds a new OkHttpClient for each call. Network failures throw and end in the catch
            // below, which logs and falls through to return null.
            okhttp3.Response response = new OkHttpClient().newCall(request).execute();
            int responseCode = response.code();
            String stringResponse = response.body().string();
            Log.d(TAG, "responseCode: " + responseCode + " - " + stringResponse);
            // Both 206 and 200 are accepted. The JSON errorCode then decides the result: it
            // defaults to -1, so a body without it yields null, and an accepted body without link
            // yields an empty string.
            if (responseCode == 206 || responseCode == 200) {
                JSONObject objResponse = new JSONObject(stringResponse);
                int errorCode = objResponse.optInt("errorCode", -1);
                if (errorCode == 0) {
                    return objResponse.optString("link", "");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return null;
    }

    /**
     * Loads one page of the vote ranking. It first cancels any pending request with the same tag,
     * built from type and page, so a repeat query drops the older one. For example, type 0 and
     * page 1 give requestListVotes01. The cancel happens even when the call then stops for lack of
     * a connection.
     */
    public void requestListVotes(final int type, final int page, final GetListVoteListener listener) {
        final String tag = "requestListVotes" + type + page;
        cancelRequest(tag);
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        // Signs number + type + page + token + time. type and page fill the second and third URL
        // placeholders, and the encoded number fills the first.
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + type +
                page + accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_VOTE_GET_LIST)
                , msisdn, String.valueOf(type), String.valueOf(page), String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestListVotes response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                ArrayList<BookVote> list = parserBookVotes(parentObject);
                                // Only page 1 is cached: type 0 goes to the weekly list and any
                                // other type to the total list. Later pages go to the listener
                                // only.
                                if (page == 1) {
                                    if (type == 0) {
                                        mListVotesWeek = list;
                                    } else {
                                        mListVotesTotal = list;
                                    }
                                }
                                listener.onSuccess(list);
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, tag, false);
    }

    /**
     * Reads the vote count and whether the user has voted for one book. It signs number + id +
     * token + time and fills the URL with number, id, time and security in that order.
     */
    public void requestVoteDetail(String id, final GetVoteDetailListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        String msisdn = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
        long time = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + id +
                accountBusiness.getToken() + time, accountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_VOTE_GET_DETAIL)
                , msisdn, id, String.valueOf(time), security);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestVoteDetail response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                // Both values default to 0. A 200 response without data, or
                                // without either key, reports onSuccess(0, 0).
                                int totalVote = 0;
                                int isVote = 0;
                                if (parentObject.has("data")) {
                                    JsonObject dataObject = parentObject.getAsJsonObject("data");
                                    if (dataObject.has("vote_total")) {
                                        totalVote = dataObject.get("vote_total").getAsInt();
                                    }
                                    if (dataObject.has("is_vote")) {
                                        isVote = dataObject.get("is_vote").getAsInt();
                                    }
                                }
                                listener.onSuccess(totalVote, isVote);
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_VOTE_DETAL, false);
    }

    /**
     * Posts a vote for bookId, signing number + bookId + token + time when Volley builds the body.
     * Only the listener learns the result. No cached vote list or count changes here, so new
     * totals must be requested again through requestVoteDetail or requestListVotes.
     */
    public void requestVoteBook(final String bookId, final UpdateStateListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.BOOK_VOTE);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestVoteBook response: " + response);
                        try {
                            int code = -1;
                            JsonElement jsonObject = new JsonParser().parse(response);
                            JsonObject parentObject = jsonObject.getAsJsonObject();
                            if (parentObject.has("code")) {
                                code = parentObject.get("code").getAsInt();
                            }
                            if (code == 200) {
                                listener.onSuccess();
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse" + error.toString());
                        listener.onError(-1);
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
                long time = TimeHelper.getCurrentTime();
                String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + bookId +
                        accountBusiness.getToken() + time, accountBusiness.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", accountBusiness.getJidNumber());
                params.put("id_memory", bookId);
                params.put("timestamp", String.valueOf(time));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_VOTE, false);
    }

    /**
     * Drops pending Volley requests queued under requestCode. The code is one of the TAG_
     * constants or, for vote lists, the tag built in requestListVotes.
     */
    public void cancelRequest(String requestCode) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(requestCode);
    }

    /**
     * Maps each lst_sticker element to EmoCollection with Gson, keeping server order. Returns an
     * empty list when the key is missing or the array is empty. A lst_sticker that is not an array
     * throws, and the caller's try turns that into -1.
     */
    private ArrayList<EmoCollection> parserEmoCollection(JsonObject conversationObject) throws JsonSyntaxException {
        ArrayList<EmoCollection> emoCollections = new ArrayList<>();
        if (conversationObject.has("lst_sticker")) {
            JsonArray stickerObjects = conversationObject.getAsJsonArray("lst_sticker");
            if (stickerObjects != null && stickerObjects.size() > 0) {
                int size = stickerObjects.size();
                Gson gson = new Gson();
                for (int i = 0; i < size; i++) {
                    JsonElement itemObj = stickerObjects.get(i);
                    EmoCollection stickerItem = gson.fromJson(itemObj, EmoCollection.class);
                    emoCollections.add(stickerItem);
                }
            }
        }
        return emoCollections;
    }

    /**
     * Same mapping for the lst_template array, producing Template objects in server order. A
     * missing key gives an empty list, so after a 200 mTemplates is no longer null.
     */
    private ArrayList<Template> parserTemplates(JsonObject conversationObject) throws JsonSyntaxException {
        ArrayList<Template> list = new ArrayList<>();
        if (conversationObject.has("lst_template")) {
            JsonArray objects = conversationObject.getAsJsonArray("lst_template");
            if (objects != null && objects.size() > 0) {
                int size = objects.size();
                Gson gson = new Gson();
                for (int i = 0; i < size; i++) {
                    JsonElement itemObj = objects.get(i);
                    Template sticker = gson.fromJson(itemObj, Template.class);
                    list.add(sticker);
                }
            }
        }
        return list;
    }

    /**
     * Same mapping for the lst_bg array, producing Background objects. A missing key returns an
     * empty list.
     */
    private ArrayList<Background> parserBackgrounds(JsonObject conversationObject) throws JsonSyntaxException {
        ArrayList<Background> list = new ArrayList<>();
        if (conversationObject.has("lst_bg")) {
            JsonArray objects = conversationObject.getAsJsonArray("lst_bg");
            if (objects != null && objects.size() > 0) {
                int size = objects.size();
                Gson gson = new Gson();
                for (int i = 0; i < size; i++) {
                    JsonElement itemObj = objects.get(i);
                    Background sticker = gson.fromJson(itemObj, Background.class);
                    list.add(sticker);
                }
            }
        }
        return list;
    }

    /**
     * Same mapping for the lst_song array, producing Song objects. A missing key returns an empty
     * list.
     */
    private ArrayList<Song> parserMusics(JsonObject conversationObject) throws JsonSyntaxException {
        ArrayList<Song> list = new ArrayList<>();
        if (conversationObject.has("lst_song")) {
            JsonArray objects = conversationObject.getAsJsonArray("lst_song");
            if (objects != null && objects.size() > 0) {
                int size = objects.size();
                Gson gson = new Gson();
                for (int i = 0; i < size; i++) {
                    JsonElement itemObj = objects.get(i);
                    Song sticker = gson.fromJson(itemObj, Song.class);
                    list.add(sticker);
                }
            }
        }
        return list;
    }

    /**
     * Same mapping for the lst_result array, producing Book objects for requestGetListBooks. A
     * lst_result that is an object instead of an array throws.
     */
    private ArrayList<Book> parserBooks(JsonObject conversationObject) throws JsonSyntaxException {
        ArrayList<Book> books = new ArrayList<>();
        if (conversationObject.has("lst_result")) {
            JsonArray stickerObjects = conversationObject.getAsJsonArray("lst_result");
            if (stickerObjects != null && stickerObjects.size() > 0) {
                int size = stickerObjects.size();
                Gson gson = new Gson();
                for (int i = 0; i < size; i++) {
                    JsonElement itemObj = stickerObjects.get(i);
                    Book bookItem = gson.fromJson(itemObj, Book.class);
                    books.add(bookItem);
                }
            }
        }
        return books;
    }

    /**
     * Takes the array itself, because requestGetMyPagesAssigned has already pulled it out. A null
     * or empty array gives an empty list.
     */
    private ArrayList<Page> parserPagers(JsonArray stickerObjects) throws JsonSyntaxException {
        ArrayList<Page> pages = new ArrayList<>();
        if (stickerObjects != null && stickerObjects.size() > 0) {
            int size = stickerObjects.size();
            Gson gson = new Gson();
            for (int i = 0; i < size; i++) {
                JsonElement itemObj = stickerObjects.get(i);
                Page pageItem = gson.fromJson(itemObj, Page.class);
                pages.add(pageItem);
            }
        }
        return pages;
    }

    /**
     * Reads the camel-case key lstVote, unlike the snake-case lst_ keys of the other parsers. A
     * missing key gives an empty list.
     */
    private ArrayList<BookVote> parserBookVotes(JsonObject parentObject) throws JsonSyntaxException {
        ArrayList<BookVote> books = new ArrayList<>();
        if (parentObject.has("lstVote")) {
            JsonArray stickerObjects = parentObject.getAsJsonArray("lstVote");
            if (stickerObjects != null && stickerObjects.size() > 0) {
                int size = stickerObjects.size();
                Gson gson = new Gson();
                for (int i = 0; i < size; i++) {
                    JsonElement itemObj = stickerObjects.get(i);
                    BookVote bookItem = gson.fromJson(itemObj, BookVote.class);
                    books.add(bookItem);
                }
            }
        }
        return books;
    }

    /**
     * Wraps the single page in an otherwise empty Book and sends it as type 1 under the page's
     * book id. Fields of that Book that are never set stay null, and Gson leaves null fields out
     * of its output by default.
     */
    public void requestSavePage(Page page, ProcessBookListener listener) {
        ArrayList<Page> list = new ArrayList<>();
        list.add(page);
        Book book = new Book();
        book.setPages(list);
        String content = new Gson().toJson(book);
        Log.d(TAG, "requestSavePage info: " + content);
        requestSave(content, page.getBookId(), 1, listener);
    }

    /**
     * Sends the whole book, pages included, as type 0 under its own id. Nothing cached changes
     * here.
     */
    public void requestSaveNewBook(Book book, ProcessBookListener listener) {
        String content = new Gson().toJson(book);
        Log.d(TAG, "requestSaveNewBook info: " + content);
        requestSave(content, book.getId(), 0, listener);
    }

    //type= 2
    public void requestSaveBookInfo(final String bookId, final int status, final String bookName, final String bookClass, final Song song, final int statePublic, final ProcessBookListener listener) {
        // Sends book metadata as type 2, with an empty page list and the caller's number as owner.
        // The same values are copied into currentBookEditor only after the server accepts them.
        // myBooks is not touched.
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();

        Book book = new Book();
        book.setBookName(bookName);
        book.setBookClass(bookClass);
        book.setId(bookId);
        book.setOwner(accountBusiness.getJidNumber());
        book.setPages(new ArrayList<Page>());
        book.setSong(song);
        book.setPublicState(statePublic);
        book.setStatus(status);
        String content = new Gson().toJson(book);
        Log.d(TAG, "requestSaveBookInfo info: " + content);
        requestSave(content, bookId, 2, new ProcessBookListener() {
            @Override
            public void onSuccess(String msg) {
                // The field is read when the response arrives, not when the request was made. If
                // it is null by then, the copy is skipped.
                if (currentBookEditor != null) {
                    currentBookEditor.setStatus(status);
                    currentBookEditor.setBookName(bookName);
                    currentBookEditor.setBookClass(bookClass);
                    currentBookEditor.setPublicState(statePublic);
                    currentBookEditor.setSong(song);
                }
                listener.onSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg);
            }
        });
    }

    /**
     * Builds a local Book from a template and sends nothing. It sets a new id, a default name
     * formatted with the user's name, an empty class, public state 1, lock state 0, and the
     * template's pages and song. The template's Page objects are retagged and renumbered in place.
     * Reusing the same TemplateDetail for a second book would change pages that the first book
     * still shares.
     */
    public Book createNewBook(TemplateDetail detail) {
        ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        String bookId = makeBookId(accountBusiness.getJidNumber());
        String bookName = String.format(mRes.getString(R.string.guest_book_default_name), accountBusiness.getUserName());
        // Page numbers start at 1, while setCurrentBookEditor positions start at 0. A three-page
        // template gets pages 1, 2 and 3, and later positions 0, 1 and 2. A null page list from
        // the template throws NullPointerException.
        int pageIndex = 1;
        for (Page page : detail.getPages()) {
            page.setBookId(bookId);
            page.setPage(pageIndex);
            pageIndex++;
        }
        Book book = new Book();
        book.setBookName(bookName);
        book.setBookClass("");
        book.setId(bookId);
        book.setPublicState(1);
        book.setLockState(0);
        book.setOwner(accountBusiness.getJidNumber());
        book.setPages(detail.getPages());
        book.setSong(detail.getSong());
        return book;
    }

    /**
     * Joins a fixed prefix, the number and the current time with underscores, so number 123 at
     * time 1000 gives 01_123_1000. Ids from the same number differ only when the time differs
     * between calls.
     */
    private String makeBookId(String phoneNumber) {
        long time = TimeHelper.getCurrentTime();
        return "01_" + phoneNumber + "_" + time;
    }

    /**
     * Callback for calls whose results land in this helper's caches. onSuccess carries nothing,
     * and the data is read from the getters afterwards. onError gets -2 with no connection, -1 for
     * a network or parse failure, and otherwise the server's code.
     */
    public interface GetDataListener {
        void onSuccess();

        void onError(int code);
    }

    /**
     * onSuccess receives the parsed list. For the user's own books, that is the same object now
     * held in myBooks.
     */
    public interface GetBooksListener {
        void onSuccess(ArrayList<Book> list);

        void onError(int code);
    }

    /**
     * onError can receive 200 when the server answered but the book had no pages or no lst_result.
     */
    public interface GetBookDetailListener {
        void onSuccess(Book book);

        void onError(int code);
    }

    /**
     * The detail object is built fresh from each response and is not cached here.
     */
    public interface GetTemplateDetailListener {
        void onSuccess(TemplateDetail detail);

        void onError(int code);
    }

    /**
     * Used by the assign and vote POSTs. It reports only the outcome, with the same error codes as
     * GetDataListener.
     */
    public interface UpdateStateListener {
        void onSuccess();

        void onError(int code);
    }

    /**
     * Unlike the other callbacks, both methods here carry text: either the server's desc or the
     * request_send_error resource string.
     */
    public interface ProcessBookListener {
        void onSuccess(String msg);

        void onError(String msg);
    }

    /**
     * Receives the requested page of votes. Only page 1 is also cached for getListVotes.
     */
    public interface GetListVoteListener {
        void onSuccess(ArrayList<BookVote> list);

        void onError(int code);
    }

    /**
     * totalVote and isVote come from the data object's vote_total and is_vote, each 0 when
     * missing.
     */
    public interface GetVoteDetailListener {
        void onSuccess(int totalVote, int isVote);

        void onError(int code);
    }
}
