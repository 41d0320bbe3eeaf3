/*
 * Shows the daily quest screen: it fetches the quest state from the quest service, binds the
 * daily, grand and mini quest cards, and sends claim requests. loadData hands the response to
 * processMainResponse, which fills dailyItem, grandItem, hl2Pack and the adapter. The click
 * handlers read those fields to claim a reward or open a deep link, and each successful claim
 * calls loadData again to rebind from the server. A main-thread Handler counts down to the end of
 * the daily claim day and reloads when it reaches zero. An incomplete hl2package quest locks the
 * cards, and a sticky EventBus event, received only between onStart and onStop, unlocks them.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.DialogQuestV2Binding;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.daily_quest.adapter.GrandQuestProgressAdapter;
import com.jalrolix.mocha.module.daily_quest.model.ItemQuest;
import com.jalrolix.mocha.module.keeng.utils.Utilities;
import com.jalrolix.mocha.module.selfcare.model.SCEventDailyQuest;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.network.MyIDApiService;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the header and card buttons, and as the adapter's listener so
 * that mini quest rows call back into onClickGrandQuestItem.
 */
public class QuestActivity extends BaseSlidingFragmentActivity implements GrandQuestProgressAdapter.OnClickGrandQuestItemListener, View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view access goes through it, so it must be set
     * before loadData runs.
     */
    private DialogQuestV2Binding vb;

    private ApplicationController app;
    private GrandQuestProgressAdapter adapter;
    private ArrayList<ItemQuest> listItemGrand;
    /**
     * Parsed from the daily, grand and hl2package objects by processMainResponse and replaced on
     * every reload. They stay null until the first successful response, which is why onClick and
     * onSwapListAndGrid null-check them.
     */
    private ItemQuest dailyItem, grandItem, hl2Pack;
    private MyIDApiService apiService;
    private OkHttpClient client;
    /**
     * A main-screen response body in the shape processMainResponse reads: a success flag, a
     * message, and result.mainScreenResponse with applyTime, totalPrize, hl2package, daily, grand
     * and a miniQuest array. Inside processMainResponse a local variable also named data shadows
     * this field.
     */
    private String data = "{\n" +
            "    \"success\": true,\n" +
            "    \"result\": {\n" +
            "        \"mainScreenResponse\": {\n" +
            "            \"applyTime\": \"2024-09-15T08:43:39.499-2024-12-30T08:43:51.651\",\n" +
            "            \"totalPrize\": 1400,\n" +
            "            \"hl2package\": {\n" +
            "                \"title\": \"Buy HL2 pack on MyID to unlock quest.\",\n" +
            "                \"value\": null,\n" +
            "                \"totalAction\": null,\n" +
            "                \"numCompleteAction\": null,\n" +
            "                \"deepLink\": \"mytel://selfcare/topup\",\n" +
            "                \"buttonName\": \"Buy\",\n" +
            "                \"packageCode\": \"HL2\",\n" +
            "                \"isComplete\": true,\n" +
            "                \"urlCallBack\": null,\n" +
            "                \"dateTime\": null\n" +
            "            },\n" +
            "            \"daily\": {\n" +
            "                \"title\": \"Login daily & claim free points\",\n" +
            "                \"value\": 25,\n" +
            "                \"totalAction\": 15,\n" +
            "                \"numCompleteAction\": 1,\n" +
            "                \"deepLink\": null,\n" +
            "                \"buttonName\": \"Claim\",\n" +
            "                \"packageCode\": null,\n" +
            "                \"isComplete\": true,\n" +
            "                \"urlCallBack\": null,\n" +
            "                \"dateTime\": \"2024-11-19T17:03:19.068\"\n" +
            "            },\n" +
            "            \"grand\": {\n" +
            "                \"title\": \"Complete all quests to get the Grand Reward\",\n" +
            "                \"value\": 1000,\n" +
            "                \"totalAction\": 5,\n" +
            "                \"numCompleteAction\": 5,\n" +
            "                \"deepLink\": null,\n" +
            "                \"buttonName\": \"Claim\",\n" +
            "                \"packageCode\": null,\n" +
            "                \"isComplete\": null,\n" +
            "                \"urlCallBack\": null,\n" +
            "                \"dateTime\": null\n" +
            "            },\n" +
            "            \"miniQuest\": [\n" +
            "                {\n" +
            "                    \"title\": \"Subscribe from any pack from MyZarTar\",\n" +
            "                    \"value\": 100,\n" +
            "                    \"totalAction\": 15,\n" +
            "                    \"numCompleteAction\": 15,\n" +
            "                    \"deepLink\": \"mytel://selfcare/topup\",\n" +
            "                    \"buttonName\": \"Go\",\n" +
            "                    \"packageCode\": null,\n" +
            "                    \"isComplete\": null,\n" +
            "                    \"urlCallBack\": \"https://apis-uat.quest-service.example:8000/daily-quest-v3/api/v3/daily-quest/mini-claim?msisdn={msisdn}\",\n" +
            "                    \"dateTime\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"title\": \"Link one more number\",\n" +
            "                    \"value\": 100,\n" +
            "                    \"totalAction\": 1,\n" +
            "                    \"numCompleteAction\": 1,\n" +
            "                    \"deepLink\": \"mytel://selfcare/topup\",\n" +
            "                    \"buttonName\": \"Go\",\n" +
            "                    \"packageCode\": null,\n" +
            "                    \"isComplete\": true,\n" +
            "                    \"urlCallBack\": null,\n" +
            "                    \"dateTime\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"title\": \"Check in daily 15 days\",\n" +
            "                    \"value\": 100,\n" +
            "                    \"totalAction\": 15,\n" +
            "                    \"numCompleteAction\": 0,\n" +
            "                    \"deepLink\": null,\n" +
            "                    \"buttonName\": \"Claim\",\n" +
            "                    \"packageCode\": null,\n" +
            "                    \"isComplete\": null,\n" +
            "                    \"urlCallBack\": \"https://apis-uat.quest-service.example:8000/daily-quest-v3/api/v3/daily-quest/mini-claim?msisdn={msisdn}\",\n" +
            "                    \"dateTime\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"title\": \"Subscribe ABL page\",\n" +
            "                    \"value\": 100,\n" +
            "                    \"totalAction\": 1,\n" +
            "                    \"numCompleteAction\": 0,\n" +
            "                    \"deepLink\": \"mytel://selfcare/topup\",\n" +
            "                    \"buttonName\": \"Go\",\n" +
            "                    \"packageCode\": null,\n" +
            "                    \"isComplete\": null,\n" +
            "                    \"urlCallBack\": null,\n" +
            "                    \"dateTime\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"title\": \"Download ABL App\",\n" +
            "                    \"value\": 100,\n" +
            "                    \"totalAction\": 1,\n" +
            "                    \"numCompleteAction\": 1,\n" +
            "                    \"deepLink\": \"mytel://selfcare/topup\",\n" +
            "                    \"buttonName\": \"Go\",\n" +
            "                    \"packageCode\": null,\n" +
            "                    \"isComplete\": null,\n" +
            "                    \"urlCallBack\": 32123zfasdf,\n" +
            "                    \"dateTime\": null\n" +
            "                }\n" +
            "            ],\n" +
            "            \"background\": \"sms//djmdkj-ddkl\"\n" +
            "        }\n" +
            "    },\n" +
            "    \"code\": \"SUCCESS\",\n" +
            "    \"message\": \"Your action is successful\"\n" +
            "}";
    /**
     * True while the hl2package quest is incomplete. processMainResponse recomputes it on each
     * load, and onSwapListAndGrid clears it; it is passed to the adapter to lock the mini quest
     * rows.
     */
    private boolean isLock = false;

    /**
     * isFirst stops the first onResume from reloading, because onCreate has already started a
     * load. isSetWidth makes the one-time widening of tvPointGrand happen once per activity, not
     * on every refresh.
     */
    private boolean isFirst = true, isSetWidth = false;
    /**
     * Seconds left until the end of the day of the last daily claim, set by processMainResponse
     * and decremented once per tick by handler.
     */
    private long timeToNextDay;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and can update views. Each
     * message is one countdown tick of one second; processMainResponse starts the chain and
     * onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.d("update time");
            // When the countdown runs out, the daily claim should be available again, so the
            // screen reloads with the loading dialog instead of scheduling another tick.
            if (timeToNextDay <= 0L) {
                loadData(true);
            } else {
                timeToNextDay = timeToNextDay - 1L;
                bindTime(timeToNextDay);
                // Schedules the next tick, so only one message (what = 1) is pending at a time,
                // provided processMainResponse removes any earlier one before starting.
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window background and status bar are coloured before super.onCreate and
        // setContentView.
        getWindow().setBackgroundDrawableResource(R.color.bg_mocha);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bg_mocha));
        super.onCreate(savedInstanceState);
        app = ApplicationController.self();
        vb = DialogQuestV2Binding.inflate(LayoutInflater.from(this));
        setContentView(vb.getRoot());
        // The mini quest list scrolls vertically; its adapter is attached later, once the first
        // response holds a non-empty miniQuest array.
        vb.rvGrand.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        vb.icClose.setOnClickListener(this);
        vb.btnClaimDaily.setOnClickListener(this);
        vb.claimGrand.setOnClickListener(this);
        vb.btnQuestRequire.setOnClickListener(this);
        // The lock overlay gets a click listener but has no case in onClick, so taps on it are
        // consumed and do nothing.
        vb.viewLockOverlay.setOnClickListener(this);
        vb.icInfo.setOnClickListener(this);
        // Draws a white outline around the grand points text, with a width of 0.05.
        vb.tvPointGrand.setOutline_color(Color.WHITE);
        vb.tvPointGrand.setOutline_width(0.05f);
        // Pull-to-refresh stays disabled until the first load returns; both loadData callbacks
        // enable it.
        vb.swipeRefresh.setEnabled(false);
        loadData(true);
        // A pull refresh reloads without the loading dialog, because the swipe spinner already
        // shows progress.
        vb.swipeRefresh.setOnRefreshListener(() -> loadData(false));
        // API 26 and above use the v2 card backgrounds; older versions use the png drawables.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vb.imgBgDaily.setImageResource(R.drawable.bg_view_daily_v2);
            vb.imgBgGrand.setImageResource(R.drawable.bg_view_grand_v2);
        } else {
            vb.imgBgDaily.setImageResource(R.drawable.bg_daily_png);
            vb.imgBgGrand.setImageResource(R.drawable.bg_view_grand_png);

        }
        vb.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_mocha));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any sticky SCEventDailyQuest already posted, so onSwapListAndGrid
        // can run straight away here, possibly before the first load has filled the quest fields.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering in onStop means events posted while the screen is hidden are not handled
        // until the next onStart, when the sticky copy is delivered again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a deep-linked task reloads silently, so progress made elsewhere shows up.
        // The first resume after onCreate is skipped, since onCreate has already started a load.
        if (!isFirst) {
            loadData(false);
        }
        isFirst = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown ticks, so the handler no longer calls loadData or touches
        // views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        app = null;
    }

    /**
     * Sticky event on the main thread that unlocks the quests once the required pack condition is
     * met. It reads dailyItem, grandItem and adapter, so it does nothing until processMainResponse
     * has filled them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwapListAndGrid(SCEventDailyQuest item) {
        if (item != null) {
            // The unlock is applied only when the event reports the condition as met and the
            // screen already holds parsed daily and grand items and an adapter. An earlier event
            // is not stored here, but because it is sticky it is delivered again at the next
            // onStart.
            if (item.isMatchCondition() && dailyItem != null && grandItem != null && adapter != null) {
                vb.viewQuestNeedUnLock.setVisibility(View.GONE);
                vb.viewDaily.setVisibility(View.VISIBLE);
                isLock = false;
                // bind again
                vb.tvProgressDaily.setText(dailyItem.numCompleteAction + "/" + dailyItem.totalAction);
                vb.tvProgressGrand.setText(grandItem.numCompleteAction + "/" + grandItem.totalAction);
                int color;
                // The grand claim button turns active, with a light border, once every grand
                // action is done; otherwise it stays grey. processMainResponse's unlocked branch
                // uses the same rule.
                if (grandItem.numCompleteAction >= grandItem.totalAction) {
                    color = ContextCompat.getColor(this, R.color.colorButtonQuest);
                    vb.claimGrand.setStroke(Color.parseColor("#FFDFBF"), Utilities.dpToPx(this, 1));
                } else {
                    color = ContextCompat.getColor(this, R.color.color_C8C9CD);
                }
                final int btnClaimDAily = ContextCompat.getColor(this, R.color.colorButtonQuest);
                vb.btnClaimDaily.setBackgroundColorAndPress(btnClaimDAily, btnClaimDAily);
                vb.claimGrand.setBackgroundColorAndPress(color, color);
                vb.viewLockOverlay.setVisibility(View.GONE);
                vb.tvProgressDaily.setVisibility(View.VISIBLE);
                vb.tvProgressGrand.setVisibility(View.VISIBLE);
                vb.icLock.setVisibility(View.GONE);
                vb.icLockGrand.setVisibility(View.GONE);
                adapter.setLock(false);
                adapter.notifyDataSetChanged();
            }
            // Runs for every non-null event, whether or not the condition matched.
            item.getPackInformation();
        }
    }

    /**
     * Fetches the main-screen state for the current phone number, using the self-care token as
     * Authorization. isShow is true for the first load and for countdown reloads; resume,
     * pull-refresh and post-claim reloads pass false, so no dialog appears over the content.
     */
    private void loadData(boolean isShow) {
        if (isShow) {
            showLoadingDialog(null, getString(R.string.loading));
        }
        Http.get("https://apis.quest-service.example/daily-quest-v3/api/v3/daily-quest/main-screen")
                .putHeader("Authorization", WSSCRestful.getToken())
                .putParameter("msisdn", SCUtils.getPhoneNumber())
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // The dialog is hidden before the lifecycle check, so a response that
                        // arrives while the activity is finishing still dismisses it.
                        hideLoadingDialog();
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        vb.swipeRefresh.setRefreshing(false);
                        // Enabling refresh here, and in onFailure, is what turns on
                        // pull-to-refresh after the first request completes.
                        vb.swipeRefresh.setEnabled(true);
                        processMainResponse(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.d("QuestActivity", msg);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        vb.swipeRefresh.setRefreshing(false);
                        vb.swipeRefresh.setEnabled(true);
                        hideLoadingDialog();
                        if (!isFinishing() && !isDestroyed()) {
                            ToastUtils.showToast(QuestActivity.this, R.string.e500_internal_server_error);
                        }
                        vb.swipeRefresh.setEnabled(true);
                    }
                }).execute();
    }

    /**
     * Binds the whole screen from one main-screen response. Sections are applied in order: period,
     * total points, grand card, hl2package lock, daily card, mini quest list, then lock or unlock
     * styling, which needs isLock from the hl2package step. Any exception ends the method in the
     * catch, leaving the views as far as they were bound.
     */
    private void processMainResponse(String result) {
        vb.viewContent.setVisibility(View.VISIBLE);
        vb.viewTime.setVisibility(View.VISIBLE);

        try {
            JSONObject jsonObject = new JSONObject(result);
            // A response with success false shows the server's message and leaves the previously
            // bound cards as they are.
            if (!jsonObject.optBoolean("success")) {
                ToastUtils.showToast(QuestActivity.this, jsonObject.optString("message"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("result").optJSONObject("mainScreenResponse");
            String time = data.optString("applyTime");
            if (!TextUtils.isEmpty(time)) {
                try {
                    // applyTime holds two timestamps joined by "-", so splitting on "-" gives six
                    // parts. For "Y1-M1-D1Thh-Y2-M2-D2Thh", arr[2] before the T is D1 and arr[5]
                    // before the T is D2, which gives "D1/M1 - D2/M2". Any other shape is
                    // swallowed, and tvTime keeps its previous text.
                    String[] arr = time.split("-");
                    vb.tvTime.setText(arr[2].split("T")[0] + "/" + arr[1] + " - " + arr[5].split("T")[0] + "/" + arr[4]);
                } catch (Exception e) {
                }
            }
            String totalPrize = TextHelper.formatTextDecember2(data.optInt("totalPrize"));
            vb.tvPoint.setText(getString(R.string.points_string, totalPrize));

            // Each object is read back as JSON text and mapped by Gson; the null checks below
            // guard against a missing daily or grand object.
            dailyItem = app.getGson().fromJson(data.optString("daily"), ItemQuest.class);
            grandItem = app.getGson().fromJson(data.optString("grand"), ItemQuest.class);
            if (grandItem != null) {
                vb.grandQuest.setVisibility(View.VISIBLE);
                vb.claimGrand.setText(grandItem.buttonName);
                vb.tv1.setText(grandItem.title);
                vb.tvPointGrand.setText(TextHelper.formatTextDecember2(grandItem.value));
                if (!isSetWidth) {
                    // post() waits until the view has been laid out, so getWidth() returns the
                    // measured width. Ten dp is then added once; without isSetWidth the text would
                    // grow by another ten dp on every reload.
                    vb.tvPointGrand.post(() -> {
                        vb.tvPointGrand.getLayoutParams().width = vb.tvPointGrand.getWidth() + Utilities.dpToPx(getApplicationContext(), 10);
                        vb.tvPointGrand.setLayoutParams(vb.tvPointGrand.getLayoutParams());
                    });
                    isSetWidth = true;
                }

                // Progress is a percentage of actions done: 3 of 5 gives 3 * 100 / 5 = 60. The
                // float multiply keeps the division from truncating to 0 before scaling.
                vb.progressGrand.setProgress((int) (grandItem.numCompleteAction * 100f / grandItem.totalAction));
                if (grandItem.numCompleteAction < grandItem.totalAction) {
                    int grey = Color.parseColor("#C8C9CD");
                    int borderGrey = Color.parseColor("#E1E1E1");
                    vb.claimGrand.setBackgroundColorAndPress(grey, grey);
                    vb.claimGrand.setStroke(borderGrey, Utilities.dpToPx(this, 1));
                } else {
                    vb.progressGrand.setProgress(100);
                    // With every action done, isComplete means the grand reward has already been
                    // claimed, so a success icon replaces the button. INVISIBLE keeps the button's
                    // space in the layout.
                    if (grandItem.isComplete) {
                        vb.icSuccessGrand.setVisibility(View.VISIBLE);
                        vb.claimGrand.setVisibility(View.INVISIBLE);
                    } else {
                        vb.icSuccessGrand.setVisibility(View.GONE);
                        vb.claimGrand.setVisibility(View.VISIBLE);
                    }

                }

            }

            // The lock applies only while the hl2package quest is present and not complete. Its
            // button and title then prompt the user, and onClick opens its deep link.
            if (!TextUtils.isEmpty(data.optString("hl2package"))) {
                hl2Pack = app.getGson().fromJson(data.optString("hl2package"), ItemQuest.class);
                if (hl2Pack != null && !hl2Pack.isComplete) {
                    isLock = true;
                    vb.viewQuestNeedUnLock.setVisibility(View.VISIBLE);
                    vb.btnQuestRequire.setText(hl2Pack.buttonName);
                    vb.tvQuestRequire.setText(hl2Pack.title);
                } else {
                    isLock = false;
                    vb.viewQuestNeedUnLock.setVisibility(View.GONE);
                }
            } else {
                isLock = false;
                vb.viewQuestNeedUnLock.setVisibility(View.GONE);
                vb.viewLockOverlay.setVisibility(View.GONE);
            }

            if (dailyItem != null) {
                vb.viewDaily.setVisibility(View.VISIBLE);
                vb.title1.setText(dailyItem.title);
                vb.tvPointDaily.setText(TextHelper.formatTextDecember2(dailyItem.value));
                vb.progressDaily.setProgress((int) (dailyItem.numCompleteAction * 100f / dailyItem.totalAction));
                // An incomplete daily item means today's claim is open, so the button shows the
                // server's label and a click calls claimDaily.
                if (!dailyItem.isComplete) {
                    vb.btnClaimDaily.setText(dailyItem.buttonName);
                } else {
                    // Claimed and at the full action count means the daily series is finished;
                    // otherwise today is claimed and the button turns into a countdown.
                    if (dailyItem.numCompleteAction == dailyItem.totalAction) {
                        vb.icSuccessDaily.setVisibility(View.VISIBLE);
                        vb.btnClaimDaily.setVisibility(View.INVISIBLE);
                    } else {
                        // The pattern has no milliseconds, but parse(String) reads from the start
                        // of the text and ignores the trailing fraction. The time is read in the
                        // device's default time zone.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                        Date date = formatter.parse(dailyItem.dateTime);
                        // Move to the end of the day of the last claim
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(date.getTime());
                        // The countdown is measured from the current time to the end of the claim
                        // day. Right after a claim at 17:03:19 the end of that day is 23:59:59,
                        // which gives about 25000 seconds.
                        long newTimeMillis = System.currentTimeMillis();
                        calendar.set(Calendar.HOUR_OF_DAY, 23); // 23:59:59
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.MILLISECOND, 59);
                        calendar.set(Calendar.SECOND, 59);

                        // Get the updated time in milliseconds
                        long updatedTimeMillis = calendar.getTimeInMillis();
                        timeToNextDay = (updatedTimeMillis - newTimeMillis) / 1000;
                        // If the end of the claim day has already passed, a new claim may be
                        // possible, so the screen reloads at once instead of starting a countdown.
                        if (timeToNextDay <= 0) {
                            loadData(true);
                        } else {
                            // Removing any pending tick first keeps a reload from starting a
                            // second countdown chain, which would decrement twice per second.
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 1000);
                            bindTime(timeToNextDay);
                        }
                    }
                }
            }

            // The mini quests are mapped to a list with Gson. The adapter is created once and
            // reused on reloads, and it receives the current lock state before the new list.
            listItemGrand = app.getGson().fromJson(data.optJSONArray("miniQuest").toString(), new TypeToken<ArrayList<ItemQuest>>() {
            }.getType());
            if (CollectionUtils.isNotEmpty(listItemGrand)) {
                if (adapter == null) {
                    adapter = new GrandQuestProgressAdapter(this, this);
                    vb.rvGrand.setAdapter(adapter);
                }
                adapter.setLock(isLock);
                adapter.setListData(listItemGrand);
                adapter.notifyDataSetChanged();
            }

            // Locked: both claim buttons are greyed, the progress counts are hidden and lock icons
            // are shown.
            if (isLock) {
                vb.viewLockOverlay.setVisibility(View.VISIBLE);
                vb.tvProgressDaily.setVisibility(View.GONE);
                vb.tvProgressGrand.setVisibility(View.GONE);
                vb.icLock.setVisibility(View.VISIBLE);
                vb.icLockGrand.setVisibility(View.VISIBLE);
                vb.btnClaimDaily.setBackgroundColorAndPress(ContextCompat.getColor(this, R.color.color_C8C9CD)
                        , ContextCompat.getColor(this, R.color.color_C8C9CD));
                vb.claimGrand.setBackgroundColorAndPress(ContextCompat.getColor(this, R.color.color_C8C9CD),
                        ContextCompat.getColor(this, R.color.color_C8C9CD));
            } else {
                vb.viewLockOverlay.setVisibility(View.GONE);
                vb.tvProgressDaily.setVisibility(View.VISIBLE);
                vb.tvProgressGrand.setVisibility(View.VISIBLE);
                vb.icLock.setVisibility(View.GONE);
                vb.icLockGrand.setVisibility(View.GONE);
                final int btnClaimDAily = ContextCompat.getColor(this, R.color.colorButtonQuest);
                vb.btnClaimDaily.setBackgroundColorAndPress(btnClaimDAily, btnClaimDAily);
                vb.tvProgressDaily.setText(dailyItem.numCompleteAction + "/" + dailyItem.totalAction);
                vb.tvProgressGrand.setText(grandItem.numCompleteAction + "/" + grandItem.totalAction);
                int color;
                if (grandItem.numCompleteAction >= grandItem.totalAction) {
                    color = ContextCompat.getColor(this, R.color.colorButtonQuest);
                    vb.claimGrand.setStroke(Color.parseColor("#FFDFBF"), Utilities.dpToPx(this, 1));
                } else {
                    color = ContextCompat.getColor(this, R.color.color_C8C9CD);
                }
                vb.claimGrand.setBackgroundColorAndPress(color, color);
            }
        } catch (Exception e) {
            Log.d(e.getMessage());
        }
    }

    /**
     * Formats the remaining seconds as HH:MM:SS on the daily button. For example, 3725 s gives
     * 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds, so
     * "01:02:05". Below API 26 the button keeps its previous text.
     */
    private void bindTime(long diffSeconds) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long hours = diffSeconds / 3600;
            long minutes = (diffSeconds % 3600) / 60;
            long seconds = diffSeconds % 60;

            String txtTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            vb.btnClaimDaily.setText(txtTime);
        }
    }

    /**
     * POSTs {"msisdn": phone} to the daily-claim endpoint with the auth token and the current
     * language. On success it shows the awarded amount and reloads the screen.
     */
    private void claimDaily() {
        showLoadingDialog(null, getString(R.string.loading));
        // apiService and client are created together on the first claim and reused afterwards;
        // claimGrand shares the same null check, so client is set whenever apiService is.
        if (apiService == null) {
            apiService = NetworkModule.ApiService.createService("https://apis.quest-service.example/", MyIDApiService.class);
            client = new OkHttpClient.Builder()
                    .addInterceptor(provideInterceptorCache())
                    .build();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("msisdn", SCUtils.getPhoneNumber());
        RequestBody body = RequestBody.create(SelfCareAccountApi.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url("https://apis.quest-service.example/daily-quest-v3/api/v3/daily-quest/daily-claim")
                .post(body)
                .tag("https://apis.quest-service.example/daily-quest-v3/api/v3/daily-quest/daily-claim")
                .addHeader("Authorization", WSSCRestful.getToken())
                .addHeader("Accept-language", app.getReengAccountBusiness().getCurrentLanguage())
                .build();

        // OkHttp calls back on a background thread, so dialog and toast work is posted with
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                Log.e(e);
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    ToastUtils.showToast(app, getString(R.string.e500_internal_server_error));
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.e(response);
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    try {
                        String res = response.body().string();
                        // The body is parsed whether or not the HTTP status is successful, so an
                        // error response's message can still be shown. A body that cannot be
                        // parsed ends in the catch with the generic error toast.
                        ClaimResponse claimResponse = new Gson().fromJson(res, ClaimResponse.class);
                        if (response.isSuccessful()) {
                            if (claimResponse.success) {
                                new SuccessDialog(QuestActivity.this, claimResponse.result.amount).show();
                                // Reloading without the dialog picks up the claimed state, so the
                                // daily card switches to its countdown.
                                loadData(false);
                            } else {
                                ToastUtils.showToast(app, claimResponse.message);
                            }
                        } else {
                            ToastUtils.showToast(app, claimResponse.message);
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(app, getString(R.string.e500_internal_server_error));
                    }
                });
            }
        });
    }

    /**
     * Claims one mini quest through the callback URL it carries, after replacing the {msisdn}
     * placeholder with the phone number. A quest with no callback URL does nothing here, and no
     * dialog is shown.
     */
    private void claimGrandItem(ItemQuest item) {
        if (!TextUtils.isEmpty(item.urlCallBack)) {
            String url = item.urlCallBack.replace("{msisdn}", SCUtils.getPhoneNumber());
            showLoadingDialog(null, getString(R.string.loading));
            Http.get(url).putHeader("Authorization", WSSCRestful.getToken()).withCallBack(new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    hideLoadingDialog();
                    JSONObject jsonObject = new JSONObject(data);
                    // The claim counts as successful when the response code equals "success",
                    // ignoring case.
                    if ("success".equalsIgnoreCase(jsonObject.optString("code"))) {
                        // The item is marked complete and the list redrawn right away, before the
                        // reload replaces the list with the server's copy.
                        item.isComplete = true;
                        adapter.notifyDataSetChanged();
                        new SuccessDialog(QuestActivity.this, jsonObject.optJSONObject("result").optInt("amount")).show();
                        loadData(false);
                    } else {
                        ToastUtils.showToast(QuestActivity.this, jsonObject.optString("message"));
                    }
                }

                @Override
                public void onFailure(String message) {
                    hideLoadingDialog();
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    ToastUtils.showToast(app, getString(R.string.e500_internal_server_error));
                }
            }).execute();
        }
    }

    /**
     * Same request and response handling as claimDaily, sent to the grand-claim endpoint; a
     * success shows the awarded amount and reloads.
     */
    private void claimGrand() {
        if (apiService == null) {
            apiService = NetworkModule.ApiService.createService("https://apis.quest-service.example/", MyIDApiService.class);
            client = new OkHttpClient.Builder()
                    .addInterceptor(provideInterceptorCache())
                    .build();
        }
        showLoadingDialog(null, getString(R.string.loading));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("msisdn", SCUtils.getPhoneNumber());

        RequestBody body = RequestBody.create(SelfCareAccountApi.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url("https://apis.quest-service.example/daily-quest-v3/api/v3/daily-quest/grand-claim")
                .post(body)
                .tag("https://apis.quest-service.example/daily-quest-v3/api/v3/daily-quest/grand-claim")
                .addHeader("Authorization", WSSCRestful.getToken())
                .addHeader("Accept-language", app.getReengAccountBusiness().getCurrentLanguage())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                Log.e(e);
                hideLoadingDialog();
                runOnUiThread(() -> ToastUtils.showToast(QuestActivity.this, getString(R.string.e500_internal_server_error)));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.e(response);
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    try {
                        String res = response.body().string();
                        ClaimResponse claimResponse = new Gson().fromJson(res, ClaimResponse.class);
                        if (response.isSuccessful()) {
                            if (claimResponse.success) {
                                new SuccessDialog(QuestActivity.this, claimResponse.result.amount).show();
                                loadData(false);
                            } else {
                                ToastUtils.showToast(app, claimResponse.message);
                            }
                        } else {
                            ToastUtils.showToast(app, claimResponse.message);
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(app, getString(R.string.e500_internal_server_error));
                    }
                });
            }
        });
    }

    /**
     * Sets the Cache-Control header on each response the client receives. While connected,
     * responses may be reused for 60 seconds. Offline, only cached responses are accepted, up to
     * 60 * 60 * 24 * 28 = 2,419,200 seconds (28 days) stale.
     */
    private Interceptor provideInterceptorCache() {
        return new Interceptor() {
            int maxAge = 60;
            long maxStale = 60 * 60 * 24 * 28;

            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                if (NetworkHelper.isConnectInternet(app))
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge).build();
                else {
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).build();
                }
            }
        };
    }


    @Override
    public void onClickGrandQuestItem(ItemQuest item) {
        // A mini quest with actions still to do opens its deep link so the user can do the task; a
        // finished one goes to claimGrandItem.
        if (item.numCompleteAction < item.totalAction) {
            DeepLinkHelper.getInstance().openSchemaLink(this, item.deepLink);
        } else {
            claimGrandItem(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClaimDaily:
                // While the countdown runs, dailyItem.isComplete is true, so taps on the countdown
                // button do not send a claim.
                if (dailyItem != null && !dailyItem.isComplete) {
                    claimDaily();
                }
                break;
            case R.id.btnQuestRequire:
                // processMainResponse makes this button visible only after setting hl2Pack to an
                // incomplete package.
                DeepLinkHelper.getInstance().openSchemaLink(this, hl2Pack.deepLink);
                break;
            case R.id.claimGrand:
                // The grand reward can be claimed only after all of its actions are done and
                // before it has been claimed; otherwise the tap is ignored.
                if (grandItem != null && (grandItem.numCompleteAction >= grandItem.totalAction)
                        && !grandItem.isComplete) {
                    claimGrand();
                }
                break;
            case R.id.icClose:
                onBackPressed();
                break;
            case R.id.icInfo:
                DialogInfoQuest dialogInfoQuest = new DialogInfoQuest(QuestActivity.this);
                dialogInfoQuest.show();
                break;
        }
    }
}
