/*
 * Shows the results screen of a quiz match. On view creation it shows a loading dialog and asks
 * ViettelIQApi for the report of the current game and match, passing itself so the reply arrives
 * in onGetListDone. That callback parses the JSON, fills the prize labels and the winner list,
 * stores the rules URL, and shows or hides the list and share button depending on whether any
 * winner came back. Tapping a winner hands that user to EventOnMediaHelper, and the action buttons
 * open the rules page, the user's history, or share a screenshot of the activity's parent view.
 * The host must be a ViettelIQActivity, and the fragment must be built through newInstance so its
 * arguments exist.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ViettelIQActivity;
import com.jalrolix.mocha.adapter.GameIQWinnerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.gameiq.ViettelIQApi;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WinViettelIQFragment extends Fragment {
    private static final String TAG = WinViettelIQFragment.class.getSimpleName();
    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String START_TIME = "startTime";
    private static final String MATCH_ID = "matchId";
    Unbinder unbinder;
    @BindView(R.id.tv_number_win)
    TextView tvNumberWin;
    @BindView(R.id.tv_total_prize_value)
    TextView tvTotalPrizeValue;
    @BindView(R.id.win_recycler_view)
    RecyclerView winRecyclerView;
    @BindView(R.id.tv_share_facebook)
    RoundTextView tvShareFacebook;
    @BindView(R.id.tvNextTimeEvent)
    TextView tvNextTimeEvent;
    @BindView(R.id.root_info)
    Space rootInfo;
    @BindView(R.id.tvRule)
    RoundTextView tvRule;
    @BindView(R.id.tv_my_history)
    RoundTextView tvMyHistory;
    @BindView(R.id.rlAction)
    RelativeLayout rlAction;
    private ApplicationController mApp;
    private ViettelIQActivity activity;
    private long startTime;
    private String matchId;
    private GameIQWinnerAdapter adapter;
    /**
     * Shared with the adapter and replaced by the parsed result in onGetListDone, so the click
     * handler indexes the same list the adapter was last given.
     */
    private ArrayList<UserInfo> listWinner = new ArrayList<>();
    /**
     * Used by the rule button; onGetListDone overwrites it from "rulesUrl", falling back to this
     * same value when the key is missing.
     */
    private String urlRule = "http://mocha.example";
    private EventOnMediaHelper eventOnMediaHelper;

    /**
     * Putting both values in the argument bundle lets them survive fragment recreation, unlike
     * constructor fields.
     */
    public static Fragment newInstance(long startTime, String matchId) {
        Bundle args = new Bundle();
        args.putLong(START_TIME, startTime);
        args.putString(MATCH_ID, matchId);
        WinViettelIQFragment fragment = new WinViettelIQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes a ViettelIQActivity host; any other activity throws ClassCastException
        // here.
        activity = (ViettelIQActivity) getActivity();
        mApp = (ApplicationController) activity.getApplication();
        // getArguments is non-null only when the fragment was created through newInstance.
        matchId = getArguments().getString(MATCH_ID);
        startTime = getArguments().getLong(START_TIME);
        eventOnMediaHelper = new EventOnMediaHelper(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_viettel_iq_win, container, false);
        // Binding must come before initView, which uses winRecyclerView; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // The dialog stays up until onGetListDone hides it, which it does only when the activity
        // is still alive and the view still bound.
        activity.showLoadingDialog("", R.string.loading);
        ViettelIQApi.getInstance().getReport(activity.getCurrentIdGame(), matchId, this);
        return rootView;
    }

    private void initView() {
        winRecyclerView.setLayoutManager(new LinearLayoutManager(mApp, RecyclerView.VERTICAL, false));
        adapter = new GameIQWinnerAdapter(listWinner, mApp);
        winRecyclerView.setAdapter(adapter);
        adapter.setListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // The position is looked up in listWinner at click time, so it reflects the latest
                // parsed list.
                UserInfo userInfo = listWinner.get(position);
                // The winner is given user type 0 and Mocha state 1 before processUserClick
                // receives it.
                userInfo.setUser_type(0);
                userInfo.setStateMocha(1);
                eventOnMediaHelper.processUserClick(userInfo);
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onGetListDone(String s) {
        // The reply can arrive after the activity finishes or after onDestroyView has unbound and
        // nulled winRecyclerView; returning here avoids touching cleared views.
        if (activity == null || activity.isFinishing() || winRecyclerView == null) {
            return;
        }
        activity.hideLoadingDialog();
        // For a null or empty reply it reports the error, shows a toast, and opens a dialog whose
        // button reloads through activity.getSub().
        if (TextUtils.isEmpty(s)) {
            ReportHelper.reportError(ApplicationController.self(), "GET_WIN", "empty " + s);
            activity.showToast(R.string.e601_error_but_undefined);
            DialogMessage dg = new DialogMessage(activity, false);
            dg.setLabelButton(getResources().getString(R.string.retry));
            dg.setMessage(getResources().getString(R.string.e601_error_but_undefined));
            dg.setNegativeListener(new NegativeListener() {
                @Override
                public void onNegative(Object result) {
                    activity.getSub();
                }
            });
            dg.show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optInt yields 0 when "code" is absent, so a missing code fails just like any other
            // non-200 value.
            int code = jsonObject.optInt("code");
            if (code == 200) {
                listWinner = parseListWinner(jsonObject);
                long totalSub = jsonObject.optLong("totalSub");
                activity.updateTextEndGame(totalSub);
                String nextTime = jsonObject.optString("nextTime");
                tvNextTimeEvent.setText("" + nextTime);
                String titlePrize = jsonObject.optString("titlePrize");
                tvNumberWin.setText("" + titlePrize);
                String prizeValue = jsonObject.optString("prizeValue");
                tvTotalPrizeValue.setText("" + prizeValue);
                urlRule = jsonObject.optString("rulesUrl", "http://mocha.example");
                // With three winners the list becomes visible, the adapter is refreshed and share
                // is shown; with none the list turns INVISIBLE, keeping its space, and share turns
                // GONE.
                if (!listWinner.isEmpty()) {
                    winRecyclerView.setVisibility(View.VISIBLE);
                    adapter.setListWinner(listWinner);
                    adapter.notifyDataSetChanged();
                    tvShareFacebook.setVisibility(View.VISIBLE);
                } else {
                    winRecyclerView.setVisibility(View.INVISIBLE);
                    tvShareFacebook.setVisibility(View.GONE);
                }
            } else {
                // error
                activity.showToast(R.string.e601_error_but_undefined);
            }
        } catch (Exception e) {
            // Malformed JSON, or any exception thrown while updating the views, ends in a log
            // entry and the same toast as a non-200 code.
            Log.e(TAG, "JSONException", e);
            activity.showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * A missing, non-array or empty "listWinner" gives an empty list, and entries that are not
     * objects are skipped, so the result can be shorter than the array. Missing winner keys become
     * empty strings.
     */
    private ArrayList<UserInfo> parseListWinner(JSONObject jsonObject) {
        ArrayList<UserInfo> list = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("listWinner");
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objWinner = jsonArray.optJSONObject(i);
                if (objWinner != null) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setMsisdn(objWinner.optString("msisdn"));
                    userInfo.setAvatar(objWinner.optString("avatar"));
                    userInfo.setName(objWinner.optString("name"));
                    userInfo.setPrize(objWinner.optString("prize"));
                    list.add(userInfo);
                }
            }
        }
        return list;
    }

    /**
     * One handler serves all three buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tvRule, R.id.tv_my_history, R.id.tv_share_facebook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRule:
                // open web
                Utilities.gotoWebViewFullScreen(mApp, activity, urlRule, "0", "", "", false);
                break;
            case R.id.tv_my_history:
                activity.openMyHistory();
                break;
            case R.id.tv_share_facebook:
                // Capturing hides rlAction so the buttons are left out of the image, which is why
                // it is made visible again straight after.
                Bitmap bitmap = getBitmapFromView();
                rlAction.setVisibility(View.VISIBLE);
                activity.shareImageFacebook(bitmap,"");
                break;
        }
    }

    /**
     * Draws the parent view into a screen-sized RGB_565 bitmap, which has no alpha and uses two
     * bytes per pixel; the caller must restore rlAction afterwards.
     */
    private Bitmap getBitmapFromView() {
        //hide the action bar so it is not captured
        rlAction.setVisibility(View.GONE);
        //Define a bitmap with the screen size
        Bitmap returnedBitmap = Bitmap.createBitmap(mApp.getWidthPixels(), mApp.getHeightPixels(), Bitmap.Config.RGB_565);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Draw the activity's parent view onto it
        activity.getParentView().draw(canvas);
        return returnedBitmap;
    }


}
