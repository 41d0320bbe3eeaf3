/*
 * Loads the game catalogue from the server and shows it as a vertical list inside a
 * ListGamesActivity. onAttach caches the host activity and the application. onCreateView inflates
 * the list layout, sets up the toolbar and the RecyclerView, then calls getData. getData checks
 * connectivity, builds a signed GET request and queues it with Volley. The reply is parsed into
 * GameHTML5Info items for the adapter, while network errors and malformed JSON switch to the retry
 * view, and onRetryClick starts getData again.
 */
package com.jalrolix.mocha.fragment.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.adapter.ListGameAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.GameHTML5Info;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed to createView as the listener that receives onRetryClick.
 */
public class ListGameFragment extends BaseRecyclerViewFragment implements BaseRecyclerViewFragment.EmptyViewListener {

    private static final String TAG = ListGameFragment.class.getSimpleName();

    private ApplicationController mApplication;
    private ListGamesActivity mParentActivity;
    private RecyclerView mRecyclerView;
    private ListGameAdapter mAdapter;

    public static ListGameFragment newInstance() {
        ListGameFragment fragment = new ListGameFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        initActionBar(inflater);
        initComponents(rootView, inflater);
        setListener();
        // Must run after initComponents, since the response handler writes into the adapter
        // created there.
        getData();
        return rootView;
    }

    @Override
    public void onRetryClick() {
        getData();
    }

    private void getData() {
        // Without a connection no request is sent; only the retry view is shown.
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            showRetryView();
            return;
        }
        showProgressLoading();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_LIST_GAME);
        // One timestamp value is used both as a parameter and inside the signed string, so the two
        // always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String msisdn = mApplication.getReengAccountBusiness().getJidNumber();
        String token = mApplication.getReengAccountBusiness().getToken();
        // Joins msisdn, token and timestamp with no separator, so "123", "abc" and "999" give
        // "123abc999". The result is encrypted with the token as key to form the security
        // parameter, and the token itself is never sent as a parameter.
        String entryString = msisdn + token + timestamp;
        ResfulString resfulString = new ResfulString(url);
        resfulString.addParam("msisdn", mApplication.getReengAccountBusiness().getJidNumber());
        resfulString.addParam("timestamp", timestamp);
        resfulString.addParam("security",
                HttpHelper.encryptDataV2(mApplication, entryString, mApplication.getReengAccountBusiness().getToken()));
        resfulString.addParam("clientType", "Android");
        resfulString.addParam("revision", Config.REVISION);
        resfulString.addParam("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
        // The query string built by ResfulString becomes the GET URL. Volley delivers both
        // callbacks on the main thread, so they can update views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse: " + response);
                        // The empty view is hidden before parsing, and parseResponse may show it
                        // again as an error note or as the retry view.
                        hideEmptyView();
                        parseResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse", error);
                showRetryView();
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    private void parseResponse(String response) {
        ArrayList<GameHTML5Info> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only code 200 with an lstGame key fills the list. An empty array therefore gives an
            // empty list and no note. Any other code, including a missing one (optInt returns 0),
            // shows the generic error note.
            if (jsonObject.optInt("code") == 200 && jsonObject.has("lstGame")) {
                JSONArray jsonArray = jsonObject.getJSONArray("lstGame");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // optInt and optString return 0 and "" for missing fields, so incomplete
                    // entries are still added.
                    int id = object.optInt("id");
                    String title = object.optString("title");
                    String desc = object.optString("desc");
                    String link = object.optString("link");
                    String thumb = object.optString("thumb");
                    GameHTML5Info info = new GameHTML5Info(id, title, desc, link, thumb);
                    list.add(info);
                }
                // The adapter changes only after the whole array has been parsed, so a
                // JSONException part-way keeps the previous list and shows the retry view.
                mAdapter.setListGame(list);
                mAdapter.notifyDataSetChanged();
            } else {
                showEmptyNote(mApplication.getResources().getString(R.string.e601_error_but_undefined));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException", e);
            showRetryView();
        }
    }

    private void initActionBar(LayoutInflater inflater) {
        // Replaces the toolbar's custom view each time this fragment's view is created, then sets
        // the title and the back action on views found in the toolbar view.
        View actionBar = mParentActivity.getToolBarView();
        View viewActionBar = inflater.inflate(R.layout.ab_detail_no_action, null);
        mParentActivity.setCustomViewToolBar(viewActionBar);
        EllipsisTextView mTvTitle = actionBar.findViewById(R.id.ab_title);
        ImageView ivBack = actionBar.findViewById(R.id.ab_back_btn);
        mTvTitle.setText(mParentActivity.getResources().getString(R.string.list_game));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button uses the activity's normal back handling.
                mParentActivity.onBackPressed();
            }
        });
    }

    private void initComponents(View rootView, LayoutInflater inflater) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mParentActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty until parseResponse gives it a list.
        mAdapter = new ListGameAdapter(mParentActivity);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Even as a pager page this runs with the hosting activity, which must be a
        // ListGamesActivity or the cast throws.
        mParentActivity = (ListGamesActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    private void setListener() {


    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
