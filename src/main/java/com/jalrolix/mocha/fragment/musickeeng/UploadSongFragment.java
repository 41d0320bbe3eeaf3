/*
 * Lets the user pick an audio file from the device to upload, or pick a song they already
 * uploaded, and hands the chosen song's MediaModel to the host activity. When the fragment
 * resumes, it starts a background file scan (ScanSongAsyncTask) and a profile fetch. When the scan
 * finishes, the local list is shown and then merged with the user's uploaded songs fetched through
 * Volley. Typing in the toolbar search view runs a SearchSong task that filters that list. Tapping
 * a song that is not yet uploaded starts a multipart upload, whose progress is shown in a popup;
 * if no profile is loaded yet, the song is parked in mPending/mPendingSongInfo until the profile
 * callback resumes it. The flags scanDone and isRequestingProfile let whichever of the scan or the
 * profile request finishes last hide the shared loading view.
 */
package com.jalrolix.mocha.fragment.musickeeng;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SearchSongActivity;
import com.jalrolix.mocha.adapter.LocalSongListAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.KeengProfileBusiness;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpMethod;
import com.jalrolix.mocha.common.api.http.HttpProgressCallBack;
import com.jalrolix.mocha.common.api.video.HttpUtils;
import com.jalrolix.mocha.database.model.LocalSongInfo;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.task.ScanSongAsyncTask;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.UploadSongPopupFragment;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment serves as the scan callback, the upload popup's button handler, the list row click
 * handler and an XMPP connectivity listener, so all of these call back into the same fields.
 */
public class UploadSongFragment extends Fragment implements ScanSongAsyncTask.ScanSongInterface,
        UploadSongPopupFragment.OnClick, LocalSongListAdapter.OnItemClicked, XMPPConnectivityChangeListener {

    private static final String TAG = "UploadSongFragment";

    private View mRootView;
    private SearchSongActivity mActivity;

    private TextView mTvwNotFound;
    private ListView mListView;
    private LocalSongListAdapter mAdapter;
    /**
     * Master list shown when the search text is empty: it is replaced by the scan result in
     * onScanFinish, merged in place with uploaded songs, and created empty in onResume or
     * refreshListSong when still null.
     */
    private ArrayList<LocalSongInfo> mSongList;

    private ReengSearchView mSearchView;
    private ScanSongAsyncTask mScanTask;
    /**
     * Temporary holder for server entries during the merge in getListSongsUploaded; it is cleared
     * afterwards when the local list was non-empty.
     */
    private ArrayList<LocalSongInfo> mSongUploaded;
    /**
     * Action Bar
     */
    private ImageView mLlAbBack;
    private View mActionBarView;
    private View mLoadingView;

    private UploadSongPopupFragment mPopupUpload;
    private Resources mResources;
    private KeengProfileBusiness mKeengProfileBusiness;
    private UserInfo mUserInfo;
    private SharedPreferences mPref;
    /**
     * True while an upload waits for the profile request; the profile success callback checks it
     * to resume the upload.
     */
    private boolean mPending = false;
    /**
     * Set at the end of onScanFinish and reset by onScanStart; onResume rescans only while it is
     * false, so a scan cancelled in onDestroyView runs again on the next resume.
     */
    private boolean scanDone = false;
    /**
     * True once the profile step has been handled (fetched, failed, or skipped as recent); it
     * stops onResume and onXMPPConnected from requesting again.
     */
    private boolean getKeengProfile = false;
    /**
     * True while a profile request is in flight, so onScanFinish leaves the loading view visible
     * for the profile callback to hide.
     */
    private boolean isRequestingProfile = false;
    private String keengUserId = "";
    /**
     * Created in onResume and used by onXMPPConnected to post the profile request to the thread
     * that ran onResume.
     */
    private Handler mHandler;

    private ProgressDialog mLoadingDialog;

    /**
     * Song parked by uploadFile until the profile arrives; the success callback passes it back to
     * uploadFile.
     */
    private LocalSongInfo mPendingSongInfo;

    /**
     * Kept so that onDestroyView and the popup's No button can cancel the running upload.
     */
    private Http uploadSongRequest;

    private ApplicationController mApplication;

    private OnFragmentInteractionListener mListener;

    /**
     * Current filter task; it is cancelled and replaced on every change to the search text.
     */
    private SearchSong mSearchSong;

    public UploadSongFragment() {
        // Required empty public constructor
    }

    public static UploadSongFragment newInstance() {
        UploadSongFragment fragment = new UploadSongFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        Log.d(TAG, "onAttach");
        // The cast to SearchSongActivity happens first, so a host of another type throws here
        // before the listener check below runs.
        mActivity = (SearchSongActivity) context;
        mApplication = (ApplicationController) mActivity.getApplication();
        mResources = mActivity.getResources();
        mKeengProfileBusiness = mApplication.getKeengProfileBusiness();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        keengUserId = mPref.getString("PREF_KEENG_USER_ID", "");
        // The host must also implement OnFragmentInteractionListener; otherwise the cast failure
        // is rethrown with a clearer message.
        try {
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        super.onAttach(context);
    }

    /**
     * Depends on the fields set in onAttach. mUserInfo comes from the profile business's cached
     * copy and may be null, in which case uploadFile fetches the profile first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        mRootView = inflater.inflate(R.layout.fragment_upload_song, container, false);
        findComponentView();
        setOnClickListener();
        mUserInfo = mKeengProfileBusiness.getKeengUserInfo();
        mScanTask = new ScanSongAsyncTask(this, mApplication);
        return mRootView;
    }

    /**
     * find component view
     */
    private void findComponentView() {
        // The back button and search view are looked up in the activity's toolbar, not in this
        // fragment's layout, so both are shared with the host.
        mListView = (ListView) mRootView.findViewById(R.id.list_song);
        mTvwNotFound = (TextView) mRootView.findViewById(R.id.search_song_note_not_found);
        mLoadingView = mRootView.findViewById(R.id.rl_loading);
        mActionBarView = mActivity.getToolBarView();
        mLlAbBack = (ImageView) mActionBarView.findViewById(R.id.ab_back_btn);
        mSearchView = (ReengSearchView) mActionBarView.findViewById(R.id.ab_search_view);

        mLoadingDialog = new ProgressDialog(mActivity);
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setTitle("SCANNING SONG");
        mLoadingDialog.hide();

        mSearchView.setHint(mResources.getString(R.string.search_song_hint));
        // Clearing the text here does not start a search, because setOnClickListener adds the text
        // watcher only after findComponentView returns.
        mSearchView.setText("");
    }

    /**
     * set on click listener
     */
    private void setOnClickListener() {
        mLlAbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before the back press so it does not stay open over the
                // previous screen.
                InputMethodUtils.hideSoftKeyboard(mSearchView, mActivity);
                mActivity.onBackPressed();
            }
        });

        setSearchViewListener();
    }

    /**
     * set listener for search view
     */
    private void setSearchViewListener() {
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a filter; there is no debounce, but scanMp3File(String)
                // cancels the previous filter task.
                String input = s.toString();
                actionSearchSong(input);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action hides the keyboard; returning false keeps the editor's
                // default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(mSearchView, mActivity);
                }
                return false;
            }
        });

        mSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the view still handle the touch itself, for focus and
                // cursor placement, after the keyboard is requested.
                InputMethodUtils.showSoftKeyboard(mActivity, mSearchView);
                return false;
            }
        });
    }

    private void actionSearchSong(String input) {

        mTvwNotFound.setVisibility(View.GONE);
        // The text is normalised by Utilities.convert and trimmed, so input made only of spaces
        // counts as empty and restores the full list.
        input = Utilities.convert(input).trim();
        if (!TextUtils.isEmpty(input)) {
            scanMp3File(input);
        } else {
            // With empty input the master list is shown directly; notifyChangeAdapter shows the
            // not-found note if that list is null or empty.
            notifyChangeAdapter(mSongList);
        }
    }

    /**
     * scan to get all file from storage
     */
    private void scanMp3File() {
        // An AsyncTask instance can execute only once, so any previous scan is cancelled and a
        // fresh task is built each time.
        if (mScanTask != null) {
            mScanTask.cancel(true);
            mScanTask = null;
        }
        mScanTask = new ScanSongAsyncTask(this, mApplication);
        // On Honeycomb and later, the thread pool lets the scan run in parallel with other
        // AsyncTasks instead of on the serial default executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mScanTask.execute();
        }
    }

    /**
     * filter the song list by the input text in background
     */
    private void scanMp3File(String input) {
        // Cancelling with true means the older task's onPostExecute is not delivered, so a slow
        // result from an earlier keystroke cannot overwrite a newer one.
        if (mSearchSong != null) {
            mSearchSong.cancel(true);
            mSearchSong = null;
        }
        mSearchSong = new SearchSong();
        // The task receives the master list reference; songSearch copies it before filtering, so
        // mSongList itself is not narrowed.
        mSearchSong.setListSong(mSongList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mSearchSong.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, input);
        } else {
            mSearchSong.execute(input);
        }
    }

    private void uploadFile(LocalSongInfo info, boolean isPending) {
        // With no profile, a user tap (isPending true) parks the song and fetches the profile with
        // a modal dialog; the fetch cannot be skipped by the 300-second check, because that check
        // needs mUserInfo to be non-null.
        if (mUserInfo == null) {
            if (isPending) {
                mPending = true;
                mPendingSongInfo = info;
                getKeengProfile(true);
            } else {
                mActivity.showError(R.string.e601_error_but_undefined, mResources.getString(R.string.error));
            }

        } else if (TextUtils.isEmpty(mUserInfo.getId()) || TextUtils.isEmpty(mUserInfo.getSessionToken())) {
            mActivity.showError(R.string.error_session_token, mResources.getString(R.string.error));
        } else {
            String name = String.format(mResources.getString(
                    R.string.popup_upload_text_upload), info.getName());
            // The popup is created before the upload starts so that progress and completion
            // callbacks have mPopupUpload to update.
            mPopupUpload = PopupHelper.getInstance().showUploadPopup(mActivity.getSupportFragmentManager(),
                    name, this, info);
            uploadSong(mUserInfo, info);
        }
    }

    /**
     * upload a song to keeng
     */
    private void uploadSong(UserInfo keengUserInfo, LocalSongInfo info) {
        String serviceUrl = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfMedia2Keeng(Config.UrlKeengEnum.MEDIA_UPLOAD_SONG);
        // Splits the configured URL after its last slash, so "a/b/c" gives base "a/b/" and path
        // "c"; without a slash, index is 0, the base is empty and the whole string becomes the
        // path.
        int index = serviceUrl.lastIndexOf("/") + 1;
        String base_url = serviceUrl.substring(0, index);
        String url = serviceUrl.substring(index, serviceUrl.length());
        // Multipart request: the local file goes under "media", along with the user id, session
        // token, song name and singer, and the Http object is stored so it can be cancelled.
        uploadSongRequest = HttpUtils.createBuilder(mApplication)
                .setBase_url(base_url)
                .setUrl(url)
                .setMethod(HttpMethod.FILE)
                .putFile("media", info.getPath())
                .putParameter("userid", keengUserInfo.getId())
                .putParameter("sessiontoken", keengUserInfo.getSessionToken())
                .putParameter("media_name", info.getName())
                .putParameter("singer_name", info.getSinger())
                .withCallBack(new HttpProgressCallBack() {
                    @Override
                    public void onProgressUpdate(int bytesUploaded, int contentLength, int percentage) {
                        Log.d(TAG, "percentage: " + percentage);
                        if (mPopupUpload != null) {
                            mPopupUpload.setPercent(percentage);
                        }
                    }

                    @Override
                    public void onSuccess(String jsonResult) {
                        Log.d(TAG, "onUploadComplete: " + jsonResult);

                        try {
                            JSONObject jsonObjec = new JSONObject(jsonResult);
                            int status = jsonObjec.optInt("status");
                            String songId = jsonObjec.optString("song_id");
                            String mediaUrl = jsonObjec.optString("content");

                            // A response counts as success only with status 1 and both song_id and
                            // content present; anything else goes through onUploadFailed with code
                            // -1, like a transport failure.
                            if (status != 1 || TextUtils.isEmpty(songId) || TextUtils.isEmpty(mediaUrl))
                                onUploadFailed(-1, "status != 1 || songId<0 || media null");
                            else {
                                String singerImages = jsonObjec.optString("singer_image");
                                mActivity.trackingEvent(R.string.ga_category_upload_music, R.string.ga_action_interaction, R.string.ga_label_upload_success);
                                // Clears the pending flag so the profile callback does not
                                // resubmit this song.
                                mPending = false;

                                MediaModel mediaModel = new MediaModel();
                                mediaModel.setId(songId);
                                mediaModel.setSongType(1);
                                mediaModel.setMedia_url(mediaUrl);
                                mediaModel.setUrl(null);
                                mediaModel.setImage(singerImages);
                                mediaModel.setName(info.getName());
                                mediaModel.setSinger(info.getSinger());

                                // The tapped entry object is marked uploaded with its new media
                                // URL, so tapping it again in onClicked sends it to the host
                                // instead of uploading it again.
                                info.setUploaded(true);
                                info.setMediaUrl(mediaUrl);
                                if (mPopupUpload != null) {
                                    mPopupUpload.setResultSongModel(mediaModel);
                                    mPopupUpload.setComplete();
                                }

                                // Redraws from mSongList so the changed entry's uploaded state
                                // shows in the list.
                                refreshListSong();
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "Exception", e);
                            // Malformed JSON is treated like a rejected upload, so the popup still
                            // shows an error.
                            onUploadFailed(-1, "JSONException");
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        // Failure messages come from the HTTP layer and are passed through with
                        // code -1, so the popup shows the connection error.
                        onUploadFailed(-1, errorMessage);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }).execute();
    }

    /**
     * Search song follow text input
     */
    private ArrayList<LocalSongInfo> songSearch(String input, ArrayList<LocalSongInfo> listSong) {

        // A null list returns null, which notifyChangeAdapter treats like no results and answers
        // by showing the not-found note.
        if (listSong == null) {
            return null;
        }
        // Input is converted to ASCII and split on whitespace, and each word narrows the previous
        // result, so a song is kept only if its ASCII name contains every word as a substring in
        // any order: for "em oi", a name "oi em" passes but "em" alone does not.
        input = TextHelper.getInstant().convertUnicodeToAscci(input.trim());
        if (input != null && input.length() > 0) {
            String[] inputs = input.split("\\s+");
            // Filtering works on a copy and builds a new list per word, so the shared master list
            // is never modified.
            ArrayList<LocalSongInfo> tmpSongList = new ArrayList<>(listSong);
            for (String data : inputs) {
                // Empty words left by the split are skipped so they do not keep every song.
                if (data.trim().length() > 0) {
                    ArrayList<LocalSongInfo> tmp = new ArrayList<LocalSongInfo>();
                    for (LocalSongInfo appInfo : tmpSongList) {
                        if (appInfo.getName() != null && appInfo.getAsciiName().contains(data)) {
                            tmp.add(appInfo);
                        }
                    }
                    tmpSongList = tmp;
                }
            }
            return tmpSongList;
        } else {
            return listSong;
        }
    }

    /**
     * notify adapter
     */
    private void notifyChangeAdapter(ArrayList<LocalSongInfo> listSong) {
        // On an empty or null result, the adapter gets a new empty list rather than null, and the
        // not-found note is shown.
        if (listSong == null || listSong.isEmpty()) {
            mTvwNotFound.setVisibility(View.VISIBLE);
            if (mAdapter == null) {
                mAdapter = new LocalSongListAdapter(new ArrayList<LocalSongInfo>(),
                        mApplication.getApplicationContext(), UploadSongFragment.this);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setSongArrayList(new ArrayList<LocalSongInfo>());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mTvwNotFound.setVisibility(View.GONE);
            // Setting a new adapter redraws the list by itself, so only the branch that reuses the
            // adapter calls notifyDataSetChanged.
            if (mAdapter == null) {
                mAdapter = new LocalSongListAdapter(
                        listSong,
                        mApplication.getApplicationContext(),
                        UploadSongFragment.this);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setSongArrayList(listSong);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * get keeng profile from server
     */
    private void getKeengProfile(boolean showLoading) {

        long currentTime = System.currentTimeMillis();
        long lastTime = mKeengProfileBusiness.getLastTimeGetInfo();
        long delta;
        // Age of the last profile fetch in seconds: a fetch 120000 ms ago gives 120, under 300, so
        // with a session token already held the request is skipped and only marked done. A last
        // time of 0 gives a huge delta, so a fetch is made.
        delta = (currentTime - lastTime) / 1000;
        // check time request
        if (delta < 300 && mUserInfo != null
                && !TextUtils.isEmpty(mUserInfo.getSessionToken())) {
            getKeengProfile = true;
            return;
        }
        isRequestingProfile = true;

        // User-triggered fetches from uploadFile show a modal dialog; background fetches from
        // onResume or an XMPP connect only show the inline loading view.
        if (showLoading) {
            mActivity.showLoadingDialog(null, R.string.waiting);
        } else if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }

        mKeengProfileBusiness.doRequestGetMyKeengProfile(mCallBack, showLoading);
    }

    /**
     * callback get keeng profile
     */
    private KeengProfileBusiness.KeengProfileRequestCallback mCallBack = new KeengProfileBusiness.KeengProfileRequestCallback() {
        @Override
        public void onRequestProfileSuccess(UserInfo info) {
            // Hides the modal dialog in either case, since the request may have been started with
            // or without it.
            mActivity.hideLoadingDialog();
            Log.d(TAG, "User id" + info.getId());
            Log.d(TAG, "SessionToken " + info.getSessionToken());
            mUserInfo = info;
            getKeengProfile = true;
            isRequestingProfile = false;
            // The loading view is hidden only if the scan has also finished; otherwise
            // onScanFinish hides it.
            if (mLoadingView != null && scanDone)
                mLoadingView.setVisibility(View.GONE);

            // Resumes the parked upload with isPending false, so it either uploads or shows an
            // error.
            if (mPending) {
                mPending = false;
                uploadFile(mPendingSongInfo, false);
            }
        }

        @Override
        public void onRequestProfileFail(boolean showToast) {
            Log.e(TAG, "onRequestProfileFail");
            mActivity.hideLoadingDialog();
            mActivity.trackingEvent(R.string.ga_category_upload_music, R.string.ga_action_interaction, R.string.ga_label_get_user_keeng_fail);
            isRequestingProfile = false;
            // A failure is also marked as handled, so resume and XMPP connect do not retry
            // automatically; a later upload tap still calls getKeengProfile directly.
            getKeengProfile = true;
            if (mLoadingView != null && scanDone)
                mLoadingView.setVisibility(View.GONE);
            if (showToast) {
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        }
    };

    /**
     * get list song user uploaded
     */
    private void getListSongsUploaded() {

        // Requests the first page of 20 uploaded songs (type 1) for the user's phone number; each
        // entry becomes a LocalSongInfo flagged uploaded, with an empty path and a size of zero.
        String domain = UrlConfigHelper.getInstance(mActivity).getUrlConfigOfMedia2Keeng(Config.UrlKeengEnum.SERVICE_GET_SONG_UPLOAD);
        ResfulString resfulString = new ResfulString(domain);
        resfulString.addParam("msisdn", Utilities.getMyPhoneNumberKeeng(mApplication));
        resfulString.addParam("page", 1);
        resfulString.addParam("num", 20);
        resfulString.addParam("type", 1);
        Log.i(TAG, "url: " + resfulString.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, resfulString.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonResult) {
                Log.i(TAG, "onResponse: " + jsonResult);
                mLoadingDialog.hide();
                // Hidden as soon as any response arrives, whether or not the profile request is
                // still running.
                mLoadingView.setVisibility(View.GONE);
                try {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    JSONArray jsonArray = jsonObj.optJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        mSongUploaded = new ArrayList<>();
                        JSONObject jsonObject;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.optJSONObject(i);
                            if (jsonObject != null) {
                                LocalSongInfo song = new LocalSongInfo();
                                song.setId(jsonObject.optInt("id"));
                                song.setSinger(jsonObject.optString("singer"));
                                song.setName(jsonObject.optString("name"));
                                song.setMediaUrl(jsonObject.optString("media_url"));
                                song.setUploaded(true);

                                song.setFileSize(0);
                                song.setAuthor("");
                                song.setPath("");
                                Log.d(TAG, song.toString());
                                mSongUploaded.add(song);
                            }
                        }
                        Log.d(TAG, "song upload: " + mSongUploaded.size());
                        // Merge by name: uploaded songs come first, then local files whose name
                        // matches no uploaded song, so uploaded [A,B] and local [B,C] give [A, B
                        // from the server, C]. The local B is dropped in favour of the server
                        // entry, which has a media URL.
                        if (mSongUploaded.size() > 0) {
                            if (mSongList.isEmpty()) {
                                mSongList.addAll(mSongUploaded);
                            } else {
                                for (LocalSongInfo ls : mSongList) {
                                    if (!checkContainSong(ls, mSongUploaded)) {
                                        mSongUploaded.add(ls);
                                    }
                                }
                                // mSongList is refilled in place rather than replaced, because the
                                // adapter created in refreshListSong holds this same list
                                // reference.
                                mSongList.clear();
                                mSongList.addAll(mSongUploaded);
                                mSongUploaded.clear();
                                refreshListSong();
                            }
                        }
                        Log.i(TAG, "song list: " + mSongList.size());
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error, the local scan result is still shown on its own.
                mLoadingView.setVisibility(View.GONE);
                mLoadingDialog.hide();
                refreshListSong();
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest,
                null, false);
    }

    /**
     * check if song has same name uploaded
     */
    private boolean checkContainSong(LocalSongInfo song, ArrayList<LocalSongInfo> listSong) {
        // Matching is by exact, case-sensitive equality of song names, with nothing else compared.
        String name = song.getName();
        for (LocalSongInfo ls : listSong) {
            if (name.equals(ls.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * refresh list
     */
    private void refreshListSong() {
        // Always shows the full master list, which replaces any filtered result currently on
        // screen.
        if (mSongList == null) {
            mSongList = new ArrayList<>();
        }
        if (mAdapter == null) {
            mAdapter = new LocalSongListAdapter(
                    mSongList,
                    mApplication.getApplicationContext(),
                    UploadSongFragment.this);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setSongArrayList(mSongList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /*
     * scan song file callbacks
     * */
    @Override
    public void onScanStart() {
        // Shows the inline loading view and marks the scan as running, so a profile callback
        // arriving meanwhile leaves the view visible.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        scanDone = false;
    }

    @Override
    public void onScanProgress(int percent) {
    }

    @Override
    public void onScanFinish(ArrayList<LocalSongInfo> listSong) {
        mLoadingDialog.hide();
        Log.d(TAG, "scan song file finish");
        // An empty scan shows the not-found note, leaves mSongList as it was and does not fetch
        // the uploaded list.
        if (listSong.size() <= 0) {
            mTvwNotFound.setVisibility(View.VISIBLE);
        } else {
            mTvwNotFound.setVisibility(View.GONE);
            // The scan result becomes the master list and is shown at once; the uploaded songs are
            // merged in later by getListSongsUploaded.
            mSongList = listSong;
            refreshListSong();
            getListSongsUploaded();
        }

        scanDone = true;
        // Hidden only when no profile request is in flight; otherwise the profile callback hides
        // it, since it also checks scanDone.
        if (mLoadingView != null && !isRequestingProfile)
            mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the running upload and the scan when the view goes away; a cancelled AsyncTask
        // does not deliver onPostExecute.
        if (uploadSongRequest != null) uploadSongRequest.cancel();
        if (mScanTask != null) {
            mScanTask.cancel(true);
            mScanTask = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Pairs with the registration in onResume, so connectivity events are only handled while
        // the fragment is resumed.
        XMPPManager.removeXMPPConnectivityChangeListener(this);
        InputMethodUtils.hideSoftKeyboard(mSearchView, mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // The handler is created once and reused, for posts made by onXMPPConnected.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        XMPPManager.addXMPPConnectivityChangeListener(this);
        // The scan and profile steps run only until each has finished, so returning to this screen
        // does not repeat them.
        if (!scanDone) {
            scanMp3File();
        }
        if (!getKeengProfile) {
            getKeengProfile(false);
        }
        // The master list exists before any search runs; the scan cannot call back before this
        // method returns, because its onPostExecute is posted to the main thread.
        if (mSongList == null) {
            mSongList = new ArrayList<>();
        }
    }

    @Override
    public void onBtnYesClicked(MediaModel mediaModel) {
        if (mListener != null) {
            // Forwards the MediaModel built from the upload response, set on the popup in
            // onSuccess, to the host.
            mListener.processResultSong(mediaModel);
        }
    }

    @Override
    public void onBtnNoClicked() {
        mActivity.trackingEvent(R.string.ga_category_upload_music, R.string.ga_action_interaction, R.string.ga_label_upload_cancel);
        Log.d(TAG, "onBtnNoClicked");
        // Cancels the running request; the popup's own state is left to the popup.
        if (uploadSongRequest != null) uploadSongRequest.cancel();
    }

    public void onUploadFailed(int errorCode, String reason) {
        Log.e(TAG, "onUploadFailed: " + reason);
        mActivity.trackingEvent(R.string.ga_category_upload_music, R.string.ga_action_interaction, R.string.ga_label_upload_fail);
        mPending = false;
        // Every call in this fragment passes -1, so the popup, if present, shows the connection
        // error; the 1008 code skips that status.
        if (mPopupUpload != null && errorCode != 1008) {
            mPopupUpload.setStatus(R.string.connect_server_error);
        }
    }

    @Override
    public void onClicked(LocalSongInfo info) {
        //Song uploaded
        if (info.isUploaded()) {
            mActivity.trackingEvent(R.string.ga_category_upload_music, R.string.ga_action_interaction, R.string.ga_label_click_listen);
            MediaModel mediaModel = new MediaModel();
            mediaModel.setSongType(1);
            mediaModel.setId(String.valueOf(info.getId()));
            mediaModel.setMedia_url(info.getMediaUrl());
            mediaModel.setName(info.getName());
            mediaModel.setSinger(info.getSinger());
            mediaModel.setUrl(null);
            mediaModel.setImage("");
            if (mListener != null) {
                mListener.processResultSong(mediaModel);
            }

        } else {
            //Song not uploaded
            mActivity.trackingEvent(R.string.ga_category_upload_music, R.string.ga_action_interaction, R.string.ga_label_click_upload);
            // Without connectivity no upload is attempted. isPending true lets a missing profile
            // trigger a fetch followed by the upload.
            if (NetworkHelper.isConnectInternet(mActivity.getApplicationContext())) {
                uploadFile(info, true);
            } else {
                mActivity.showError(R.string.e500_internal_server_error, mResources.getString(R.string.error));
            }
        }
    }

    @Override
    public void onXMPPConnected() {
        // Retries the profile fetch on connect only if it has not been handled yet; nothing
        // happens if no handler exists because onResume has not yet run.
        if (!getKeengProfile) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        getKeengProfile(false);
                    }
                });
            }
        }
    }

    @Override
    public void onXMPPConnecting() {

    }

    @Override
    public void onXMPPDisconnected() {

    }

    /**
     * Runs songSearch off the main thread and delivers the result on the main thread to
     * notifyChangeAdapter; setListSong must be called before execute.
     */
    private class SearchSong extends AsyncTask<String, Void, ArrayList<LocalSongInfo>> {

        private ArrayList<LocalSongInfo> listSong;

        public void setListSong(ArrayList<LocalSongInfo> listSong) {
            this.listSong = listSong;
        }

        @Override
        protected ArrayList<LocalSongInfo> doInBackground(String... strings) {
            // Callers pass exactly one search string, already normalised by actionSearchSong.
            String input = strings[0];
            return songSearch(input, listSong);
        }

        @Override
        protected void onPostExecute(ArrayList<LocalSongInfo> dataSearch) {
            notifyChangeAdapter(dataSearch);
            super.onPostExecute(dataSearch);
        }
    }

    /**
     * Implemented by the host activity; it receives the song the user chose, either an already
     * uploaded song or one just uploaded.
     */
    public interface OnFragmentInteractionListener {
        void processResultSong(MediaModel mediaModel);
    }
}
