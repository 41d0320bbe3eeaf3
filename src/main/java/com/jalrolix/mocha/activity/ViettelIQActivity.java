/*
 * Runs one live quiz game screen. On creation it subscribes to the game through PubSubManager and
 * requests the game state. onSubSuccess parses that reply into shared timing, count, heart and
 * payment fields, then picks which stage fragment fills frame_content: flash screen,
 * first-question countdown, current question, or winner. The public open methods switch between
 * stages, and the getters expose the timing and heart state to callers. Player and viewer counters
 * are refreshed from the reply and from IQGameEvent posts. Everything onCreate starts, the
 * subscription and the EventBus registration, is undone in onDestroy.
 */
package com.jalrolix.mocha.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.PubSubManager;
import com.jalrolix.mocha.common.api.gameiq.ViettelIQApi;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.database.model.viettelIQ.CaptchaIQ;
import com.jalrolix.mocha.database.model.viettelIQ.QuestionIQ;
import com.jalrolix.mocha.fragment.viettelIQ.CountFirstQuestionViettelIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.FailViettelIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.FlashViettelIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.QuestionCaptchaIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.QuestionViettelIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.WinViettelIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.history.MyHistoryFragment;
import com.jalrolix.mocha.helper.GameIQHelper;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.risenumber.CountAnimationTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ViettelIQActivity extends BaseSlidingFragmentActivity {

    private final static String TAG = ViettelIQActivity.class.getSimpleName();

    /**
     * Stores the game id under ID_GAME so onCreate can read it back with getStringExtra.
     */
    public static void start(Context context, String idGame) {
        Intent intent = new Intent(context, ViettelIQActivity.class);
        intent.putExtra(ID_GAME, idGame);
        context.startActivity(intent);
    }

    private ApplicationController mApp;
    @BindView(R.id.tv_number_players)
    CountAnimationTextView tvNumberPlayers;
    @BindView(R.id.ll_number_players)
    LinearLayout llNumberPlayers;
    @BindView(R.id.tv_number_viewers)
    CountAnimationTextView tvNumberViewers;
    @BindView(R.id.ll_number_viewers)
    LinearLayout llNumberViewers;
    @BindView(R.id.parentView)
    RelativeLayout parentView;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.tv_number_heart)
    TextView tvNumberHeart;
    @BindView(R.id.ll_number_heart)
    LinearLayout llNumberHeart;
    @BindView(R.id.llInfo)
    RelativeLayout llInfo;
    @BindView(R.id.tvNumberPlayer)
    TextView tvNumberPlayerEndGame;
    /**
     * Game id from the launching intent. It is used to subscribe and unsubscribe, for the sub
     * request and every stage fragment, and to filter IQGameEvent posts.
     */
    private String currentIdGame;
    /**
     * Epoch millis on the server clock when answering for the first question opens: the server's
     * startTime plus displayTime seconds, set in onSubSuccess.
     */
    private long startTime = 0;
    private long serverTime = 0;
    /**
     * Seconds, like displayTime below; both are multiplied by 1000 wherever they are compared with
     * millisecond times. Both default to 10 until the sub reply arrives.
     */
    private long answerTime = 10;
    private long displayTime = 10;
    private int totalQuestion;
    private String matchId;
    private static final String ID_GAME = "idgame";
    private String background;
    private String home;
    /**
     * Server clock minus device clock, in millis. Example: a server time of 1,000,500 against a
     * device time of 1,000,000 gives 500, which getCurrentTime adds to every local reading.
     */
    private long deltaTime;
    /**
     * Last counts shown on screen; updateView compares new counts against these to decide whether
     * to redraw.
     */
    private long numPlayer = 0, numViewer = 0;
    private boolean isPlayer = false;
    /**
     * True while the countdown, a question or a captcha is shown; onBackPressed asks for
     * confirmation only then.
     */
    private boolean isOpenQuestion = false;
    private String startTimeSrt;
    private QuestionIQ currentQuestionIQ;
    private int heartRemain;
    /**
     * Layout params of the heart counter, read once after binding and reused so each stage can
     * move the counter by changing its top margin.
     */
    RelativeLayout.LayoutParams paramsHeart;
    /**
     * Top margin applied to the heart counter on question stages; flash and countdown reset it to
     * 0.
     */
    private int marginNormal;
    /**
     * Copied from the current question in onSubSuccess and by setCanUseHeart; in this class it is
     * only read for logging.
     */
    private int canUseHeart = 0;
    private boolean heartUsed = false;
    /**
     * True between onStart and onStop; playResultAudio stays silent while false.
     */
    private boolean isVisible;
    /**
     * Taken from the sub reply and forwarded to each question fragment.
     */
    private boolean showCaptcha = false;
    /**
     * Payment title, amount and content from the sub reply; only the flash fragment receives them.
     */
    private String titlePay = "";
    private String payment = "";
    private String contentPay = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = (ApplicationController) getApplication();
        Intent intent = getIntent();
        currentIdGame = intent.getStringExtra(ID_GAME);

        // The guard keeps a repeated onCreate path from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Subscribing here is paired with the unsubscribe in onDestroy.
        subGame(true);
        // requestWindowFeature has to run before setContentView, or Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_viettel_iq);
        // Binding must follow setContentView. paramsHeart, initView and getSub all touch bound
        // views, so they come after it.
        ButterKnife.bind(this);
        paramsHeart = (RelativeLayout.LayoutParams) llNumberHeart.getLayoutParams();
        marginNormal = getResources().getDimensionPixelOffset(R.dimen.margin_more_content_40);
        initView();
        getSub();
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
    }

    private void initView() {
        // With '.' as the grouping separator, 1234567 is shown as "1.234.567".
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator('.');
        formatter.setDecimalFormatSymbols(symbols);
        tvNumberPlayers.setDecimalFormat(formatter);
        tvNumberViewers.setDecimalFormat(formatter);
        // Keeps the display awake while the game screen is showing.
        tvNumberPlayers.setKeepScreenOn(true);
    }

    @Override
    protected void onDestroy() {
        // Undoes the subscription and the EventBus registration made in onCreate, before the base
        // class tears down.
        subGame(false);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Only a player on an open question stage is asked to confirm. Viewers, and players on
        // flash, fail or winner stages, leave at once.
        if (isPlayer && isOpenQuestion) {
            Resources res = getResources();
            DialogConfirm dialogConfirm = new DialogConfirm(this, true);
            dialogConfirm.setTitle(R.string.gameiq_title_exit);
            dialogConfirm.setMessage(res.getString(R.string.gameiq_confirm_exit));
            dialogConfirm.setPositiveLabel(res.getString(R.string.gameiq_yes));
            dialogConfirm.setNegativeLabel(res.getString(R.string.gameiq_no));

            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    // back ngay lập tức
                    finish();
                }
            });
            dialogConfirm.show();
        } else {
            super.onBackPressed();
        }
    }

    public void setPlayer(boolean isPlayer) {
        this.isPlayer = isPlayer;
    }

    public boolean isPlayer() {
        return this.isPlayer;
    }

    /**
     * Also writes the count into the heart counter, so it must not run before binding.
     */
    public void setHeartRemain(int heartRemain) {
        this.heartRemain = heartRemain;
        tvNumberHeart.setText(String.valueOf(heartRemain));
    }


    /**
     * true subscribes to currentIdGame, false unsubscribes.
     */
    private void subGame(boolean subscribe) {
        PubSubManager.getInstance(mApp).sendSubUnSubGame(currentIdGame, subscribe);
    }

    public void getSub() {
        // onSubSuccess hides this dialog as its first step.
        showLoadingDialog("", R.string.loading);
        ViettelIQApi.getInstance().sub(this, currentIdGame, "", "");
    }

    public String getCurrentIdGame() {
        return currentIdGame;
    }

    public String getBackground() {
        return background;
    }

    public String getHome() {
        return home;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
        // Same formula as in onSubSuccess, so getCurrentTime follows the newest server time.
        this.deltaTime = serverTime - System.currentTimeMillis();
    }

    public long getDeltaTime() {
        return deltaTime;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public String getStartTimeSrt() {
        return startTimeSrt;
    }

    /**
     * Every field is filled before the code is checked, so even an error reply updates the timing
     * and heart state. answerTime is read with getInt, so a reply without it throws JSONException
     * out of this method after the dialog is already hidden. Other missing keys fall back to 0 or
     * an empty string.
     */
    public void onSubSuccess(String response) throws JSONException {
        hideLoadingDialog();
        JSONObject jsonObject = new JSONObject(response);
        int code = jsonObject.optInt("code");
        totalQuestion = jsonObject.optInt("numQuestion");
        displayTime = jsonObject.optInt("displayTime");
        answerTime = jsonObject.getInt("answerTime");
        // Example: a server start of 1,000,000 with displayTime 10 gives 1,010,000.
        startTime = jsonObject.optLong("startTime") + displayTime * 1000;
        serverTime = jsonObject.optLong("serverTime");
        startTimeSrt = jsonObject.optString("startTimeSrt");
        // Counts are read as int and widened to long. They are shown only on the code 200 path,
        // after the question check.
        long numPlayerServer = jsonObject.optInt("numPlayer");
        long numViewerServer = jsonObject.optInt("numViewer");
        matchId = jsonObject.optString("matchId");
        isPlayer = jsonObject.optInt("isPlay") == 1;
        background = jsonObject.optString("background");
        home = jsonObject.optString("home");
        deltaTime = serverTime - System.currentTimeMillis();
        // Goes through the setter so the heart text updates as well.
        this.setHeartRemain(jsonObject.optInt("hearts"));
        showCaptcha = jsonObject.optInt("showCaptcha") == 1;
        titlePay = jsonObject.optString("titleAmount");
        payment = jsonObject.optString("totalAmount");
        contentPay = jsonObject.optString("contentAmount");

        if (code == 200) {
            //vào giữa game, load đề đang trả lời
            String currentQuestionStr = jsonObject.optString("currentQuestion");
            // The current question arrives as a nested JSON string and is parsed with Gson. When
            // present, its canUseHeart value is copied.
            currentQuestionIQ = ApplicationController.self().getGson().fromJson(currentQuestionStr, QuestionIQ.class);
            if (currentQuestionIQ != null) {
                canUseHeart = currentQuestionIQ.getCanUseHeart();
            }
            // Even with code 200, a question with no id shows the error and closes, and no
            // fragment is picked.
            if (currentQuestionIQ == null || Utilities.isEmpty(currentQuestionIQ.getId())) {
                String message = jsonObject.optString("desc"
                        , getResources().getString(R.string.e601_error_but_undefined));
                DialogMessage dialogMessage = new DialogMessage(this, false);
                dialogMessage.setLabelButton(getResources().getString(R.string.ok));
                dialogMessage.setMessage(message);
                dialogMessage.setNegativeListener(new NegativeListener() {
                    @Override
                    public void onNegative(Object result) {
                        //hủy activity
                        ViettelIQActivity.this.finish();
                    }
                });
                dialogMessage.show();
                return;
            }

            // On the error return above, the counters keep their previous values.
            updateView(numPlayerServer, numViewerServer);
            // The game is judged running from serverTime as sent, not getCurrentTime. Each
            // question takes displayTime plus answerTime seconds. With 10 questions and 10 + 10
            // seconds, the game lasts 200,000 ms past startTime; a later join opens the winner
            // screen.
            if (serverTime > startTime) {
                if (serverTime - startTime < totalQuestion * (displayTime + answerTime) * 1000) {

                    openQuestionByIndex();
                } else {
                    openWinner();
                }
            } else {
                // Before the start the corrected clock is used. With displayTime 10 and startTime
                // 1,010,000, a time of 1,002,000 leaves 8,000 ms, within 10,000, so the countdown
                // opens. A time of 995,000 leaves 15,000 ms, so the flash screen opens.
                if (startTime - getCurrentTime() <= displayTime * 1000) {
                    // Câu 1, đồng hồ đếm ngược
                    openCountFirstQuestion();

                } else {
                    //flashscreen
                    openFlash();
                }
            }

        } else if (code == 206){
            Log.f(TAG, "-----GAME IQ----- vừa kết thúc game, đang tổng kết");
            // Code 206 goes straight to the winner screen, without the question check or a counter
            // update.
            openWinner();
        } else {
            // Any other code shows the server's desc, or a fallback string, and closes the
            // activity when the dialog is dismissed.
            String message = jsonObject.optString("desc"
                    , getResources().getString(R.string.e601_error_but_undefined));
            DialogMessage dialogMessage = new DialogMessage(this, false);
            dialogMessage.setLabelButton(getResources().getString(R.string.ok));
            dialogMessage.setMessage(message);
            dialogMessage.setNegativeListener(new NegativeListener() {
                @Override
                public void onNegative(Object result) {
                    //hủy activity
                    ViettelIQActivity.this.finish();
                }
            });
            dialogMessage.show();
        }
    }

    public long getCurrentTime() {
        // Current time on the server's clock, using the offset from the last sub reply or
        // setServerTime.
        return System.currentTimeMillis() + deltaTime;
    }

    /**
     * Countdown to the first question; the fragment receives startTime as its target. The heart
     * margin is reset and both counters are shown.
     */
    public void openCountFirstQuestion() {
        isOpenQuestion = true;
        tvNumberPlayerEndGame.setVisibility(View.GONE);

        llInfo.setVisibility(View.VISIBLE);
        paramsHeart.setMargins(0, 0, 0, 0);
        ImageManager.showImageGameIQ(background, ivBackground);

        // commitAllowingStateLoss lets the switch happen even after the activity state has been
        // saved, at the cost of that fragment change not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,
                CountFirstQuestionViettelIQFragment.newInstance(startTime), null).
                commitAllowingStateLoss();
        setViewNumbPlayerViewer(true, true);
    }

    /**
     * Pre-game screen. It uses the home image instead of background, hides the viewer counter and
     * passes the current counts and payment texts to the fragment.
     */
    public void openFlash() {
        isOpenQuestion = false;
        tvNumberPlayerEndGame.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        paramsHeart.setMargins(0, 0, 0, 0);
        llNumberHeart.setLayoutParams(paramsHeart);
        ImageManager.showImageGameIQ(home, ivBackground);
        setViewNumbPlayerViewer(true, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,
                FlashViettelIQFragment.newInstance(startTime, numPlayer, numViewer, titlePay, payment, contentPay), null).
                commitAllowingStateLoss();
    }

    /**
     * Opens currentQuestionIQ as set by onSubSuccess, moving the heart counter down by
     * marginNormal.
     */
    public void openQuestionByIndex() {
        isOpenQuestion = true;
        tvNumberPlayerEndGame.setVisibility(View.GONE);

        llInfo.setVisibility(View.VISIBLE);
        paramsHeart.setMargins(0, marginNormal, 0, 0);
        llNumberHeart.setLayoutParams(paramsHeart);
        ImageManager.showImageGameIQ(background, ivBackground);
        setViewNumbPlayerViewer(true, true);
        Log.i(TAG, "----GAME IQ---- openQuestionByIndex: " + currentQuestionIQ);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,
                QuestionViettelIQFragment.newInstance(currentQuestionIQ, currentIdGame, matchId
                        , totalQuestion, startTime, answerTime, displayTime, showCaptcha), null)
                .commitAllowingStateLoss();
    }

    /**
     * Same as the overload above, but stores the given question first, so getCanUseHeart judges by
     * its index.
     */
    public void openQuestionByIndex(QuestionIQ questionIQ) {
        isOpenQuestion = true;
        tvNumberPlayerEndGame.setVisibility(View.GONE);

        llInfo.setVisibility(View.VISIBLE);
        paramsHeart.setMargins(0, marginNormal, 0, 0);
        llNumberHeart.setLayoutParams(paramsHeart);
        ImageManager.showImageGameIQ(background, ivBackground);
        this.currentQuestionIQ = questionIQ;
        Log.i(TAG, "----GAME IQ---- openQuestionByIndex: QuestionIQ" + questionIQ);
        setViewNumbPlayerViewer(true, true);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,
                QuestionViettelIQFragment.newInstance(questionIQ, currentIdGame, matchId
                        , totalQuestion, startTime, answerTime, displayTime, showCaptcha), null)
                .commitAllowingStateLoss();
    }

    /**
     * Leaves llInfo, the heart counter and both counters as the previous stage left them. The
     * captcha fragment does not get showCaptcha.
     */
    public void openQuestionCaptcha(CaptchaIQ captchaIQ) {
        isOpenQuestion = true;
        tvNumberPlayerEndGame.setVisibility(View.GONE);
        ImageManager.showImageGameIQ(background, ivBackground);

        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,
                QuestionCaptchaIQFragment.newInstance(captchaIQ, currentIdGame, matchId
                        , totalQuestion, startTime, answerTime, displayTime), null)
                .commitAllowingStateLoss();
    }

    /**
     * reason is passed to the fragment unchanged. The heart counter and both counters are hidden,
     * while llInfo keeps its visibility.
     */
    public void openFailGameIq(int reason) {
        isOpenQuestion = false;
        tvNumberPlayerEndGame.setVisibility(View.GONE);
        llNumberHeart.setVisibility(View.GONE);
        llNumberPlayers.setVisibility(View.GONE);
        llNumberViewers.setVisibility(View.GONE);
        ImageManager.showImageGameIQ(background, ivBackground);

        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,
                FailViettelIQFragment.newInstance(reason), null)
                .commitAllowingStateLoss();
    }

    /**
     * Shows the end-game watching text and hides llInfo. The winner fragment receives startTime
     * and matchId.
     */
    public void openWinner() {
        isOpenQuestion = false;

        tvNumberPlayerEndGame.setVisibility(View.VISIBLE);

        llInfo.setVisibility(View.GONE);
        ImageManager.showImageGameIQ(background, ivBackground);
        setViewNumbPlayerViewer(true, true);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,
                WinViettelIQFragment.newInstance(startTime, matchId), null)
                .commitAllowingStateLoss();
    }

    public void openMyHistory() {
        // Unlike the stage switches, this adds on top and joins the back stack. Back then pops the
        // history and returns to the stage fragment still underneath.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_content,
                MyHistoryFragment.newInstance(background), null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void updateTextEndGame(long viewer) {
        // The viewer count is inserted as text into the gameiq_watching format string.
        tvNumberPlayerEndGame.setText(String.format(getResources().getString(R.string.gameiq_watching), String.valueOf(viewer)));
    }

    /**
     * Stores the counts only, without touching any view; updateView calls it last.
     */
    public void setNumPlayerViewer(long numPlayer, long numViewer) {
        this.numPlayer = numPlayer;
        this.numViewer = numViewer;
    }

    /**
     * Redraws a counter only when its count changed. Above 1000 it sets shortened text without
     * animation. Otherwise it counts up or down over 500 ms from the stored value, with both casts
     * to int. Example: stored 200 and new 350 animates 200 to 350, while new 1500 sets shortened
     * text.
     */
    private void updateView(long numPlayer, long numViewer) {
        Log.i(TAG, "-----IQ----- updateView: cplayer: " + this.numPlayer + " cwatcher: "
                + this.numViewer + " p: " + numPlayer + " w: " + numViewer);

        if (numPlayer != this.numPlayer) {
            if (numPlayer > 1000) {
                String nText = Utilities.shortenLongNumber(numPlayer);
                tvNumberPlayers.setText(nText);
            } else {
                tvNumberPlayers
                        .setAnimationDuration(500).countAnimation((int) this.numPlayer, (int) numPlayer);
            }
        }
        if (numViewer != this.numViewer) {
            if (numViewer > 1000) {
                String nText = Utilities.shortenLongNumber(numViewer);
                tvNumberViewers.setText(nText);
            } else {
                tvNumberViewers
                        .setAnimationDuration(500).countAnimation((int) this.numViewer, (int) numViewer);
            }
        }

        // Stored last, so the comparisons above still see the previous counts.
        this.setNumPlayerViewer(numPlayer, numViewer);
    }

    public void setViewNumbPlayerViewer(boolean showNumbPlayersView, boolean showNumViewersView) {
        llNumberPlayers.setVisibility(showNumbPlayersView ? View.VISIBLE : View.GONE);
        llNumberViewers.setVisibility(showNumViewersView ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call creates its own MediaPlayer. Non-players always hear the correct sound, so only a
     * player can hear the wrong one.
     */
    public void playResultAudio(boolean isCorrect) {
        if (!isVisible) return;

        if (!isPlayer) {
            isCorrect = true;
        }
        Log.i(TAG, "playResultAudio: " + isCorrect);
        int audioId = isCorrect ? R.raw.iq_correct : R.raw.iq_wrong;
        MediaPlayer mp = MediaPlayer.create(getApplication(), audioId);
        // Releasing on completion frees each player after its sound ends.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                mp.release();
            }
        });
        mp.start();
    }

    /**
     * Unlike playResultAudio, this plays whether or not the activity is visible.
     */
    public void playSoundClick() {
        Log.i(TAG, "playSoundClick: ");
        MediaPlayer mp = MediaPlayer.create(getApplication(), R.raw.iq_click);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                mp.release();
            }
        });
        mp.start();
    }

    public RelativeLayout getParentView() {
        return this.parentView;
    }

    /**
     * MAIN thread mode makes the counter updates run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIQGameEvent(GameIQHelper.IQGameEvent event) {
        Log.i(TAG, "-----IQ-----onIQGameEvent: " + event.toString());
        // Events without an id, or for another game, are ignored.
        if (!TextUtils.isEmpty(event.getIdGame())
                && event.getIdGame().equals(currentIdGame)) {
            updateView(event.getPlayNumb(), event.getViewNumb());
        }
    }

    public int getHeartRemain() {
        return heartRemain;
    }

    /**
     * Returns 1 when a current question exists and its getQuestInx is at most 7, and 0 otherwise;
     * the stored canUseHeart is only logged. Example: index 7 gives 1, index 8 gives 0, no
     * question gives 0.
     */
    public int getCanUseHeart() {
        Log.i(TAG, "getCanUseHeart: " + canUseHeart);
        if (currentQuestionIQ != null) {
            if (currentQuestionIQ.getQuestInx() <= 7) {
                return 1;
            }
        }
        return 0;
    }

    public void setCanUseHeart(int canUseHeart) {
        Log.i(TAG, "setCanUseHeart: " + canUseHeart);
        this.canUseHeart = canUseHeart;
    }

    public boolean isHeartUsed() {
        return heartUsed;
    }

    /**
     * Stored only here; isHeartUsed reads it back.
     */
    public void setHeartUsed(boolean heartUsed) {
        this.heartUsed = heartUsed;
    }
}
