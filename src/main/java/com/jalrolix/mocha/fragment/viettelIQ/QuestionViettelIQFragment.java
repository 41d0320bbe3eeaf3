/*
 * Runs one question of a timed live quiz. It shows the question and three answers, lets a player
 * pick one, and runs clock-driven loops posted on the question view to move from the answer phase
 * to the result phase and then to the next question. scheduleAnswerRunnable counts down the answer
 * window, then posts scheduleGetStat and hands over to scheduleDisplayAnswerRunnable. That loop
 * counts down to the next question and then asks the host activity to open the next question, the
 * captcha or the winner screen. Replies in onAnswer, onStat and onUseHeart fill shared state such
 * as nextQuestionIQ, answerTrue and captchaIQ, which the display loop later reads, and each reply
 * may resync the activity clock that all timing uses.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ViettelIQActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.gameiq.ViettelIQApi;
import com.jalrolix.mocha.database.model.viettelIQ.AnswerIQ;
import com.jalrolix.mocha.database.model.viettelIQ.CaptchaIQ;
import com.jalrolix.mocha.database.model.viettelIQ.QuestionIQ;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.GameIQHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.ui.dialog.DialogGameIQ;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionViettelIQFragment extends Fragment {

    private static final String TAG = QuestionViettelIQFragment.class.getSimpleName();
    /**
     * Bundle keys written by newInstance and read back in onCreate; each value must use the same
     * key in both places.
     */
    private static final String QUESTION_IQ = "QuestionIQ";
    private static final String TOTAL_QUESTION = "totalQuestion";
    private static final String DISPLAY_TIME = "displayTime";
    private static final String ANSWER_TIME = "answerTime";
    private static final String START_TIME = "startTime";
    private static final String MATCH_ID = "matchId";
    private static final String GAME_ID = "gameId";
    private static final String SHOW_CAPTCHA = "showCaptcha";

    /**
     * answerTime and displayTime are in seconds, since every use multiplies them by 1000L, while
     * startTime is in milliseconds on the same clock as the activity's getCurrentTime.
     */
    private long displayTime, answerTime, startTime;
    /**
     * Set once the answer window has run out; it stops onViewClicked from showing the "can't
     * answer" note during the result phase.
     */
    private boolean isShowingAnswer;
    /**
     * When true on the last question, a viewer's countdown gets 30 more seconds, and a player with
     * a captcha is sent to the captcha instead of the winner screen.
     */
    private boolean showCaptcha;
    private String matchId;
    private String gameId;
    private int totalQuestion;
    /**
     * Views injected in onCreateView and set back to null by unbinder.unbind(), which is why each
     * runnable checks tvQuestion for null first.
     */
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_count_down_answer)
    TextView tvCountDownAnswer;
    @BindView(R.id.tv_count_down_next_question)
    TextView tvCountDownNextQuestion;
    @BindView(R.id.tv_answer_1)
    TextView tvAnswer1;
    @BindView(R.id.tv_answer_2)
    TextView tvAnswer2;
    @BindView(R.id.tv_answer_3)
    TextView tvAnswer3;
    @BindView(R.id.iv_status_question)
    ImageView ivStatusQuestion;
    @BindView(R.id.tv_status_player)
    TextView tvStatusPlayer;
    @BindView(R.id.root_answer_1)
    RoundLinearLayout rootAnswer1;
    @BindView(R.id.root_answer_2)
    RoundLinearLayout rootAnswer2;
    @BindView(R.id.root_answer_3)
    RoundLinearLayout rootAnswer3;
    @BindView(R.id.tv_number_player_selected_1)
    TextView tvNumberPlayerSelected1;
    @BindView(R.id.tv_number_player_selected_2)
    TextView tvNumberPlayerSelected2;
    @BindView(R.id.tv_number_player_selected_3)
    TextView tvNumberPlayerSelected3;
    Unbinder unbinder;
    /**
     * The question on screen; the display loop advances its index in place when the round ends.
     */
    private QuestionIQ currentQuestionIQ;
    /**
     * Filled from the "nextQuestion" field of answer and stat replies, so the later reply wins; if
     * it is still null when the round ends, a retry dialog is shown.
     */
    private QuestionIQ nextQuestionIQ;

    /**
     * Cleared by disableAnswer; onViewClicked checks it because the click handler is bound to the
     * answer rows, not to the text views that disableAnswer makes unclickable.
     */
    private boolean isCanAnswer = true;
    /**
     * "-1" marks no choice yet; each click moves the old choice into preSelected, and both are
     * sent to the server. If the player never picks, selected stays "-1", never matches
     * answerTrue, and the user becomes a viewer at the next question unless a heart was used.
     */
    private String preSelected = "-1";
    private String selected = "-1";
    /**
     * Id of the correct answer from the stat reply; it is empty until then, and an empty value
     * counts as a wrong answer both in showAnswer and at the question change.
     */
    private String answerTrue = "";
    /**
     * Keeps the result sound to a single play even if showAnswer runs more than once.
     */
    private boolean isAudioPlayed = false;
    /**
     * True once a stat request has been posted for this question, so the display loop does not
     * post another.
     */
    private boolean getStated = false;
    /**
     * True from the posting of the stat request until onStat runs; while it is true, the countdown
     * shows the waiting text instead of numbers.
     */
    private boolean waitingForGetStat;
    /**
     * Set after a successful heart use; it keeps a wrong answer from turning the user into a
     * viewer at the next question.
     */
    private boolean usedHeart;

    /**
     * Answer-phase loop: it polls every 100 ms until the answer window of the current question
     * closes, then starts the stat request and the display loop.
     */
    private Runnable scheduleAnswerRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvQuestion == null) return;
            if (currentQuestionIQ == null) {
                ReportHelper.reportError(ApplicationController.self(), "ON_ANSWER", "currentQuestionIQ == null");
                showDialogRetry();
                return;
            }
            long delay = 100;
            // End of this question's answer window. Questions are 1-based, and each takes
            // answerTime plus displayTime seconds. Example: startTime S, answerTime 10,
            // displayTime 15 and question 3 give S + 25*2*1000 + 10000 = S + 60000.
            long startAnswerTime = startTime + (answerTime + displayTime) * (currentQuestionIQ.getQuestInx() - 1) * 1000L + answerTime * 1000L;
            long currentTime = ((ViettelIQActivity) getActivity()).getCurrentTime();
            long timeEndAnswer = startAnswerTime - currentTime;

            // The window counts as closed within 100 ms of its end, one polling step early; this
            // branch does not repost the loop, so the answer phase ends here.
            if (timeEndAnswer <= 100) {
                Log.i(TAG, "timeEndAnswer <= 100: " + timeEndAnswer);
                tvQuestion.removeCallbacks(scheduleGetStat);

                // Players wait 3 s before the stat request. For viewers the request goes out at
                // once, unless the window closed less than (displayTime - 6) seconds ago; then
                // delay is timeEndAnswer + 6000. Example with displayTime 15: closed 2000 ms ago
                // gives -2000 > -9000, so delay 4000; closed 10000 ms ago keeps delay 0.
                if (((ViettelIQActivity) getActivity()).isPlayer()) {
                    delay = 3000;
                } else {
                    delay = 0;
                    long startGetStatTime = (6 - displayTime) * 1000L;
                    if (timeEndAnswer > startGetStatTime) {
                        delay = timeEndAnswer + 6000L;
                        if (delay < 0) delay = 0;
                    }

                    tvCountDownAnswer.setVisibility(View.GONE);
                    ivStatusQuestion.setVisibility(View.VISIBLE);
                    ivStatusQuestion.setImageResource(R.drawable.ic_game_iq_clock);
                    tvCountDownNextQuestion.setTextColor(ContextCompat.getColor(getContext(), R.color.color_iq_game_wait));
                    tvCountDownNextQuestion.setText(getResources().getString(R.string.gameiq_waiting_for_get_stat));
                }

                Log.i(TAG, "timeDelay: " + delay);
                tvQuestion.postDelayed(scheduleGetStat, delay);
                getStated = true;
                waitingForGetStat = true;

                // The display loop starts 200 ms later, and disabling answers here ends input for
                // this question.
                tvQuestion.removeCallbacks(scheduleDisplayAnswerRunnable);
                tvQuestion.postDelayed(scheduleDisplayAnswerRunnable, 200);

                disableAnswer();

            } else {
                ivStatusQuestion.setVisibility(View.GONE);
                tvCountDownAnswer.setVisibility(View.VISIBLE);

                // Whole seconds left, capped at answerTime so that a clock behind the schedule
                // never shows more than the full window.
                long timeRemain = Math.min(timeEndAnswer / 1000, answerTime);
                // Reached when 101 to 999 ms remain and the count reads 0; the waiting text then
                // appears one step before the window closes.
                if (timeRemain <= 0) {
                    Log.i(TAG, "timeRemain <= 0");
                    isShowingAnswer = true;

                    tvCountDownAnswer.setVisibility(View.GONE);
                    ivStatusQuestion.setVisibility(View.VISIBLE);
                    ivStatusQuestion.setImageResource(R.drawable.ic_game_iq_clock);
                    tvCountDownNextQuestion.setTextColor(ContextCompat.getColor(getContext(), R.color.color_iq_game_wait));
                    tvCountDownNextQuestion.setText(getResources().getString(R.string.gameiq_waiting_for_get_stat));
                }

                tvCountDownAnswer.setText(String.valueOf(timeRemain));
                // Removing the pending copy before posting keeps only one instance of this loop
                // queued.
                tvQuestion.removeCallbacks(this);
                tvQuestion.postDelayed(this, delay);
            }
        }
    };

    /**
     * Result-phase loop: it polls every 100 ms, counts down to the start of the next question's
     * slot and then switches screens.
     */
    private Runnable scheduleDisplayAnswerRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvQuestion == null) return;
            if (currentQuestionIQ == null) return;

            long delay = 100;
            ViettelIQActivity activity =  (ViettelIQActivity) getActivity();
            // Start of the next question's slot, that is, the end of this question's answer and
            // display time. Example: S, 10, 15 and question 3 give S + 25*3*1000 = S + 75000.
            long startDisplayNextTime = startTime + (answerTime + displayTime) * currentQuestionIQ.getQuestInx() * 1000L;
            long currentTime = ((ViettelIQActivity) getActivity()).getCurrentTime();
            //tinh toan thời gian đếm từng câu hỏi. công dồn dần.

            Log.e("Jamie", "isPlay: " + activity.isPlayer() + " showCaptcha: " + showCaptcha + " totalQuestion: " + totalQuestion);
            // The extra time applies only on the last question, only to users who are not players,
            // and only when showCaptcha is set.
            if (totalQuestion == currentQuestionIQ.getQuestInx() && !activity.isPlayer() && showCaptcha) {
                startDisplayNextTime = startDisplayNextTime + 30 * 1000;//riêng capcha đến câu hỏi cuối cho thêm 30s
            }
            long timeCount = startDisplayNextTime - currentTime;

            long timeRemain = timeCount / 1000;
            // Because timeRemain truncates toward zero, both tests hold whenever less than one
            // second remains, including any time past the deadline.
            if (timeCount < 1000 && timeRemain <= 0) {
                // The index is advanced on the shared question object itself, so the checks below
                // see the next index.
                currentQuestionIQ.setQuestInx(currentQuestionIQ.getQuestInx() + 1);

                if (currentQuestionIQ.getQuestInx() > totalQuestion) {
                    // After the last question, a player with a captcha from onStat goes to the
                    // captcha; everyone else goes to the winner screen.
                    if (activity.isPlayer() && captchaIQ!= null && showCaptcha) {
                        activity.openQuestionCaptcha(captchaIQ);
                    } else {
                        activity.openWinner();
                    }

                } else {
                    if (nextQuestionIQ == null) {
                        ReportHelper.reportError(ApplicationController.self(), "NEXT_QUESTION", "nextQuestionIQ == null");
                        showDialogRetry();

                    } else {
                        if (getActivity() instanceof ViettelIQActivity) {
                            activity.openQuestionByIndex(nextQuestionIQ);
                            // A missing choice, a missing correct id or a wrong choice turns the
                            // user into a viewer for the following questions, unless a heart was
                            // used on this question.
                            if (selected == null || answerTrue == null || answerTrue.isEmpty() || !selected.equals(answerTrue)) {
                                if (!usedHeart) {
                                    activity.setPlayer(false);
                                }
                            }
                        }
                    }
                }

            } else {
                // On the last question the countdown leads to the report rather than to a next
                // question.
                if (currentQuestionIQ.getQuestInx() == totalQuestion) {
                    if (waitingForGetStat) {
                        tvCountDownAnswer.setVisibility(View.GONE);
                        ivStatusQuestion.setVisibility(View.VISIBLE);
                        ivStatusQuestion.setImageResource(R.drawable.ic_game_iq_clock);
                        tvCountDownNextQuestion.setTextColor(ContextCompat.getColor(getContext(), R.color.color_iq_game_wait));
                        tvCountDownNextQuestion.setText(getResources().getString(R.string.gameiq_waiting_for_get_stat));
                    } else {
                        tvCountDownNextQuestion.setTextColor(ContextCompat.getColor(getContext(), R.color.color_iq_game_green));
                        tvCountDownNextQuestion.setText(String.format(getResources().getString(R.string.gameiq_next_report), String.valueOf(timeRemain)));
                    }

                } else {
                    // Posts the stat request at once if the answer loop has not posted it;
                    // getStated keeps this to a single request.
                    if (timeRemain <= displayTime - 6000L && !getStated) {
                        Log.i(TAG, "vào sau khi game bắt đầu và đang đếm ngược sang câu tiếp theo timeCount <= displayTime - 6000");
                        tvQuestion.removeCallbacks(scheduleGetStat);
                        tvQuestion.post(scheduleGetStat);
                        getStated = true;
                    }

                    if (waitingForGetStat) {
                        tvCountDownAnswer.setVisibility(View.GONE);
                        ivStatusQuestion.setVisibility(View.VISIBLE);
                        ivStatusQuestion.setImageResource(R.drawable.ic_game_iq_clock);
                        tvCountDownNextQuestion.setTextColor(ContextCompat.getColor(getContext(), R.color.color_iq_game_wait));
                        tvCountDownNextQuestion.setText(getResources().getString(R.string.gameiq_waiting_for_get_stat));
                    } else {
                        tvCountDownNextQuestion.setTextColor(ContextCompat.getColor(getContext(), R.color.color_iq_game_green));
                        tvCountDownNextQuestion.setText(String.format(getResources().getString(R.string.gameiq_next_quest), String.valueOf(timeRemain)));
                    }
                }


                // Keeps polling until the deadline branch above runs, which does not repost.
                tvQuestion.removeCallbacks(this);
                tvQuestion.postDelayed(this, delay);
                isShowingAnswer = true;
            }
        }
    };

    /**
     * Asks the server for the pick counts of the current question, passing its id and index along
     * with this fragment.
     */
    private Runnable scheduleGetStat = new Runnable() {
        @Override
        public void run() {
            ViettelIQApi.getInstance().getStatV2(gameId, matchId, currentQuestionIQ.getId(), currentQuestionIQ.getQuestInx(), QuestionViettelIQFragment.this);
        }
    };
    /**
     * Captcha parsed from the stat reply; it stays null if the reply carries none.
     */
    private CaptchaIQ captchaIQ;
    /**
     * True while an incorrect-answer dialog is open, so that another stat reply does not stack a
     * second dialog.
     */
    boolean showingDialog;


    /**
     * Puts every input into the arguments so that they survive re-creation; onCreate reads them
     * back.
     */
    public static QuestionViettelIQFragment newInstance(QuestionIQ question, String gameId, String matchId, int totalQuestion, long startTime, long answerTime, long displayTime, boolean showCaptcha) {
        Bundle args = new Bundle();
        args.putSerializable(QUESTION_IQ, question);
        args.putInt(TOTAL_QUESTION, totalQuestion);
        args.putLong(DISPLAY_TIME, displayTime);
        args.putString(GAME_ID, gameId);
        args.putLong(ANSWER_TIME, answerTime);
        args.putLong(START_TIME, startTime);
        args.putString(MATCH_ID, matchId);
        args.putBoolean(SHOW_CAPTCHA, showCaptcha);
        QuestionViettelIQFragment fragment = new QuestionViettelIQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentQuestionIQ = (QuestionIQ) getArguments().getSerializable(QUESTION_IQ);
        totalQuestion = getArguments().getInt(TOTAL_QUESTION);
        displayTime = getArguments().getLong(DISPLAY_TIME);
        answerTime = getArguments().getLong(ANSWER_TIME);
        startTime = getArguments().getLong(START_TIME);
        matchId = getArguments().getString(MATCH_ID);
        gameId = getArguments().getString(GAME_ID);
        // A missing flag defaults to false, meaning no captcha.
        showCaptcha = getArguments().getBoolean(SHOW_CAPTCHA, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_viettel_iq_question, container, false);
        // Binding must happen before initView, which reads the bound views and starts the answer
        // loop.
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so any runnable still queued returns at its
        // tvQuestion check.
        unbinder.unbind();
        if (tvQuestion == null) return;
        tvQuestion.removeCallbacks(scheduleDisplayAnswerRunnable);
        tvQuestion.removeCallbacks(scheduleAnswerRunnable);
        tvQuestion.removeCallbacks(scheduleGetStat);
    }

    /**
     * Bound to the three answer rows. A pick may be changed any number of times while answering is
     * open, and each pick is sent to the server.
     */
    @OnClick({R.id.root_answer_1, R.id.root_answer_2, R.id.root_answer_3})
    public void onViewClicked(View view) {
        ViettelIQActivity activity = ((ViettelIQActivity) getActivity());
        activity.playSoundClick();

        // Once answering is closed, a tap shows a red "can't answer" note, but not after the
        // window has ended.
        if (!isCanAnswer) {
            if (!isShowingAnswer) {
                tvCountDownNextQuestion.setText(getResources().getString(R.string.gameiq_cant_answer));
                tvCountDownNextQuestion.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }
            return;
        }

        AnswerIQ answerIQ = null;
        // Row n maps to index n-1 in the question's answer list; only the tapped row is
        // highlighted.
        switch (view.getId()) {
            case R.id.root_answer_1:
                changeColorAnswer(rootAnswer1);
                changeColorNormal(rootAnswer2);
                changeColorNormal(rootAnswer3);
                answerIQ = currentQuestionIQ.getListResponse().get(0);
                break;
            case R.id.root_answer_2:
                changeColorAnswer(rootAnswer2);
                changeColorNormal(rootAnswer1);
                changeColorNormal(rootAnswer3);
                answerIQ = currentQuestionIQ.getListResponse().get(1);
                break;
            case R.id.root_answer_3:
                changeColorAnswer(rootAnswer3);
                changeColorNormal(rootAnswer2);
                changeColorNormal(rootAnswer1);
                answerIQ = currentQuestionIQ.getListResponse().get(2);
                break;
        }

        if (answerIQ != null) {
            // Example: picking A and then B sends preSelected "-1" with selected A, then
            // preSelected A with selected B.
            preSelected = selected;
            selected = answerIQ.getId();
            ViettelIQApi.getInstance().answer(gameId, matchId, currentQuestionIQ.getId(), currentQuestionIQ.getQuestInx(), currentQuestionIQ.getContent(), answerIQ.getContent(), preSelected, selected, this);
        }
    }

    /**
     * Handles the server reply to an answer pick.
     */
    public void onAnswer(String response) throws JSONException {
        //tra loi cau hoi
        Log.i(TAG, "onAnswer: " + response);
        JSONObject jsonObject = new JSONObject(response);

        // code 200 gui cau tra loi len server thanh cong
        // code 205 cau tra loi tai vi tri hien tai khac voi cau hoi dang dung
        int code = jsonObject.optInt("code");

        // The clock is resynced first, so the countdowns that follow use the server time.
        updateServerTime(jsonObject);

        if (code == 200) {
            long numPlayer = jsonObject.optLong("numPlayer");
            long numViewer = jsonObject.optLong("numViewer");
            Log.i(TAG, "-----IQ-----onAnswer: numPlayer " + numPlayer + " numView: " + numViewer);
            // Broadcasts the live player and viewer counts over EventBus to any subscriber.
            EventBus.getDefault().post(new GameIQHelper.IQGameEvent(gameId, numPlayer, numViewer));

            Gson gson = ApplicationController.self().getGson();
            nextQuestionIQ = gson.fromJson(jsonObject.optString("nextQuestion"), QuestionIQ.class);
        } else if (code == 205) {
            Log.f(TAG, "-----GAME IQ----- câu trả lời hiện tại khác câu hỏi đang dùng trên sv, gọi lại sub");
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof ViettelIQActivity) {
                ((ViettelIQActivity) fragmentActivity).getSub();
            }
        }
    }

    /**
     * Handles the reply to a heart use. Code 200 makes the user a player again, and usedHeart
     * keeps them one at the next question. Codes 209 and 210 show the server's message, and any
     * other code shows a generic error.
     */
    public void onUseHeart(String response) throws JSONException {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof ViettelIQActivity) {
            ViettelIQActivity activity = (ViettelIQActivity) fragmentActivity;
            activity.hideLoadingDialog();
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt("code");

            updateServerTime(jsonObject);

            String message = jsonObject.optString("desc");
            switch (code) {
                case 200:
                    int heartRemain = jsonObject.optInt("hearts");
                    activity.setHeartRemain(heartRemain);
                    usedHeart = true;
                    activity.setPlayer(true);
                    // Refreshes the status label; answering stays disabled, since isCanAnswer is
                    // not set back to true here.
                    setStatePlayer();
                    activity.setHeartUsed(true);
                    break;
                case 209:
                case 210:
                    activity.showToast(message);
                    break;
                default:
                    activity.showToast(R.string.e601_error_but_undefined);
                    break;
            }
        }
    }

    /**
     * Fills the question and answer rows without counts and starts the answer loop 100 ms later;
     * it returns early if the views are not bound or no question was given.
     */
    private void initView() {
        if (tvQuestion == null) return;
        if (currentQuestionIQ == null) return;
        setStatePlayer();
        tvQuestion.setText(currentQuestionIQ.getContent());
        setDataAnswer(false);

        tvQuestion.removeCallbacks(scheduleAnswerRunnable);
        tvQuestion.postDelayed(scheduleAnswerRunnable, 100);
    }

    /**
     * Viewers also get answering disabled here, so initView already locks input for a user who is
     * only watching.
     */
    public void setStatePlayer() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ViettelIQActivity) {
            boolean isPlayer = ((ViettelIQActivity) activity).isPlayer();
            if (isPlayer) {
                tvStatusPlayer.setText(getResources().getString(R.string.you_are_playing));
                tvStatusPlayer.setTextColor(Color.parseColor("#6bff08"));
            } else {
                tvStatusPlayer.setText(getResources().getString(R.string.you_are_watching));
                tvStatusPlayer.setTextColor(Color.parseColor("#c1b5ff"));
                disableAnswer();
            }
        }
    }

    /**
     * Handles the stat reply: it marks the correct and chosen answers, shows the pick counts,
     * stores the next question and the captcha, and offers a heart when the answer was wrong.
     */
    public void onStat(String response) throws JSONException {
        if (tvQuestion == null) {
            return;
        }
        // Clears the waiting state, so the display loop shows the countdown again on its next
        // tick.
        waitingForGetStat = false;

        Log.i(TAG, "onStat: " + response);
        tvQuestion.removeCallbacks(scheduleGetStat);

        JSONObject jsonObject = new JSONObject(response);

        updateServerTime(jsonObject);

        Gson gson = ApplicationController.self().getGson();
        QuestionIQ currentQuestion = gson.fromJson(jsonObject.optString("currentQuestion"), QuestionIQ.class);
        // Stats are copied onto the current question by matching answer ids, so the order of the
        // server's list does not matter. The copy is skipped when currentQuestionIQ is missing,
        // which the check below then reports.
        if (currentQuestionIQ != null) {
            for (AnswerIQ answer : currentQuestionIQ.getListResponse()) {
                for (AnswerIQ answerResult : currentQuestion.getListResponse()) {
                    if (answer.getId().equals(answerResult.getId())) {
                        answer.setStat(answerResult.getStat());
                    }
                }
            }
        }

        if (currentQuestionIQ == null) {
            ReportHelper.reportError(ApplicationController.self(), "GET_STAT", "currentQuestionIQ == null | " + response);
            showDialogRetry();
            return;
        }

        // A missing correctId becomes an empty string, which showAnswer treats as wrong.
        answerTrue = jsonObject.optString("correctId");
        setDataAnswer(true);

        nextQuestionIQ = gson.fromJson(jsonObject.optString("nextQuestion"), QuestionIQ.class);
        if (nextQuestionIQ == null) {
            ReportHelper.reportError(ApplicationController.self(), "GET_STAT", "nextQuestionIQ == null | " + response);
        }
        captchaIQ = gson.fromJson(jsonObject.optString("captcha"), CaptchaIQ.class);

        // true means a wrong or unknown answer; on the last question this makes the user a viewer,
        // since no next question follows.
        boolean canShowDialog = showAnswer();
        if (currentQuestionIQ.getQuestInx() == totalQuestion) {
            if (canShowDialog) {
                ViettelIQActivity activity = ((ViettelIQActivity) getActivity());
                activity.setPlayer(false);
            }
        }
        //set numbers
        long numPlayer = jsonObject.optLong("numPlayer");
        long numViewer = jsonObject.optLong("numViewer");
        JSONObject objDialog = jsonObject.optJSONObject("dialog");
        // Target for the incorrect-answer dialog when no heart can be used; it is empty if the
        // reply has no dialog object.
        String defaultDeeplink = "";
        if (objDialog != null) {
            defaultDeeplink = objDialog.optString("deeplink");
        }
        Log.i(TAG, "-----IQ----- onStat numPlayer: " + numPlayer + " numViewer: " + numViewer);
        EventBus.getDefault().post(new GameIQHelper.IQGameEvent(gameId, numPlayer, numViewer));
        Log.i(TAG, "canShowDialog: " + canShowDialog);
        // Only a user still marked as a player gets the dialog.
        if (canShowDialog && getActivity() != null && ((ViettelIQActivity) getActivity()).isPlayer()) {
            showDialogIncorrectAnswer(canUseHeart(), defaultDeeplink);
        }

        // Whether a heart may be used on the next question comes from that question, and
        // canUseHeart later reads this value back from the activity.
        if (getActivity() != null && nextQuestionIQ != null) {
            ((ViettelIQActivity) getActivity()).setCanUseHeart(nextQuestionIQ.getCanUseHeart());
        }
    }

    /**
     * Rows are filled by list position. Only the first three answers are shown, and with fewer
     * answers the extra rows are left untouched. With isGetStat set, each row also shows how many
     * users picked it.
     */
    private void setDataAnswer(boolean isGetStat) {
        if (currentQuestionIQ == null) {
            return;
        }
        for (int i = 0; i < currentQuestionIQ.getListResponse().size(); i++) {
            AnswerIQ answerIQ = currentQuestionIQ.getListResponse().get(i);
            switch (i) {
                case 0:
                    tvAnswer1.setText(answerIQ.getContent());
                    if (isGetStat) {
                        tvNumberPlayerSelected1.setText(String.valueOf(answerIQ.getStat()));
                        tvNumberPlayerSelected1.setVisibility(View.VISIBLE);
                    } else {
                        tvNumberPlayerSelected1.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    tvAnswer2.setText(answerIQ.getContent());
                    if (isGetStat) {
                        tvNumberPlayerSelected2.setText(String.valueOf(answerIQ.getStat()));
                        tvNumberPlayerSelected2.setVisibility(View.VISIBLE);
                    } else {
                        tvNumberPlayerSelected2.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    tvAnswer3.setText(answerIQ.getContent());
                    if (isGetStat) {
                        tvNumberPlayerSelected3.setText(String.valueOf(answerIQ.getStat()));
                        tvNumberPlayerSelected3.setVisibility(View.VISIBLE);
                    } else {
                        tvNumberPlayerSelected3.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Shown when a needed question is missing; its button calls getSub on the host activity, the
     * same call made on a 205 answer reply.
     */
    private void showDialogRetry() {
        DialogMessage dialogMessage = new DialogMessage((BaseSlidingFragmentActivity) getActivity(), false);
        dialogMessage.setLabelButton(getResources().getString(R.string.retry));
        dialogMessage.setMessage(getResources().getString(R.string.e601_error_but_undefined));
        dialogMessage.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity instanceof ViettelIQActivity) {
                    ((ViettelIQActivity) fragmentActivity).getSub();
                }
            }
        });
        dialogMessage.show();
    }

    /**
     * Returns true when the user has no correct answer (a wrong pick, no pick or no correctId) and
     * false when the pick matches. Example: selected "-1" and a non-empty answerTrue mark no row
     * red, play the failure sound once and colour the correct row.
     */
    private boolean showAnswer() {
        Log.i(TAG, "showAnswer: " + answerTrue);
        if (Utilities.isEmpty(answerTrue)) {
            return true;
        }

        tvCountDownAnswer.setVisibility(View.GONE);
        ivStatusQuestion.setVisibility(View.VISIBLE);
        if (!selected.equals(answerTrue)) {
            showAnswerFalse();
            ivStatusQuestion.setImageResource(R.drawable.img_viettel_iq_false);

            if (!isAudioPlayed) {
                ((ViettelIQActivity) getActivity()).playResultAudio(false);
            }
            isAudioPlayed = true;

            showAnswerTrue();
            return true;
        } else {
            ivStatusQuestion.setImageResource(R.drawable.img_viettel_iq_true);

            if (!isAudioPlayed) {
                ((ViettelIQActivity) getActivity()).playResultAudio(true);
            }
            isAudioPlayed = true;

            showAnswerTrue();
            return false;
        }
    }

    /**
     * List index 0 maps to row 1, index 1 to row 2 and any other index to row 3; the search stops
     * at the first match.
     */
    private void showAnswerTrue() {
        for (int i = 0; i < currentQuestionIQ.getListResponse().size(); i++) {
            AnswerIQ answerIQ = currentQuestionIQ.getListResponse().get(i);
            if (answerIQ.getId().equals(answerTrue)) {
                // change color view
                changeColorAnswerTrue(i == 0 ? rootAnswer1 : i == 1 ? rootAnswer2 : rootAnswer3);
                return;
            }
        }
    }

    /**
     * Uses the same index-to-row mapping for the user's pick, and finds nothing when no answer was
     * picked.
     */
    private void showAnswerFalse() {
        for (int i = 0; i < currentQuestionIQ.getListResponse().size(); i++) {
            AnswerIQ answerIQ = currentQuestionIQ.getListResponse().get(i);
            if (answerIQ.getId().equals(selected)) {
                // change color view
                changeColorAnswerFalse(i == 0 ? rootAnswer1 : i == 1 ? rootAnswer2 : rootAnswer3);
                return;
            }
        }
    }

    /**
     * Only positive server times are applied, so a missing field reads as 0 and is ignored; any
     * exception, such as a host activity of another type, is swallowed.
     */
    private void updateServerTime(JSONObject jsonObject) {
        try {
            long serverTime = jsonObject.optLong("serverTime");
            FragmentActivity activity = getActivity();
            if (activity != null && serverTime > 0) {
                ((ViettelIQActivity) activity).setServerTime(serverTime);
                Log.e(TAG, "updateServerTime: " + serverTime + "       " + ((ViettelIQActivity) activity).getDeltaTime());
            }
        } catch (Exception e) {}
    }

    /**
     * All four conditions must hold: hearts left above zero, the current question allowing hearts
     * (flag 1), the user still a player, and no heart used yet. Example: 2 hearts, flag 1, player,
     * none used gives true; the same with flag 0 gives false.
     */
    private boolean canUseHeart() {
        ViettelIQActivity activity = ((ViettelIQActivity) getActivity());
        if (activity == null) {
            return false;
        }
        Log.i(TAG, "getHeartRemain: " + activity.getHeartRemain() + " getCanUseHeart: " +
                activity.getCanUseHeart() + " isplayer: " + activity.isPlayer() + "heartUsed: " + activity.isHeartUsed());
        return activity.getHeartRemain() > 0 && activity.getCanUseHeart() == 1 && activity.isPlayer() && !activity.isHeartUsed();
    }

    /**
     * The dialog's heart button either spends a heart through the API or, when no heart can be
     * used, opens the deep link from the stat reply.
     */
    private void showDialogIncorrectAnswer(boolean canUseHeart, String deepLink) {
        Log.i(TAG, "showDialogIncorrectAnswer: " + canUseHeart);

        BaseSlidingFragmentActivity activity = (BaseSlidingFragmentActivity) getActivity();
        // Only one incorrect-answer dialog is open at a time; the dismiss listener clears the
        // flag.
        if(showingDialog) return;
        String content;
        if (canUseHeart) {
            content = getResources().getString(R.string.des_incorrect_can_use_heart_game_iq);
        } else {
            content = getResources().getString(R.string.des_incorrect_game_iq);
        }

        DialogGameIQ dialogGameIQ = new DialogGameIQ(activity, true, canUseHeart);
        dialogGameIQ.setMessage(content);
        dialogGameIQ.setDismissListener(new DismissListener() {
            @Override
            public void onDismiss() {
                showingDialog = false;
            }
        });

        dialogGameIQ.setDialogGameIQListener(new DialogGameIQ.DialogGameIQListener() {
            @Override
            public void onClickUseHeart() {
                if (canUseHeart) {
                    if (activity != null) {
                        // onUseHeart hides this loading dialog when the reply is handled.
                        activity.showLoadingDialog("", R.string.loading);
                        ViettelIQApi.getInstance().useHeart(
                                ((ViettelIQActivity) activity).getCurrentIdGame(), matchId,
                                currentQuestionIQ.getId(), currentQuestionIQ.getQuestInx(),
                                ((ViettelIQActivity) activity).getHeartRemain(), QuestionViettelIQFragment.this);
                    }
                } else {
                    DeepLinkHelper.getInstance().openSchemaLink(activity, deepLink);
                }
            }

            @Override
            public void onClickWatch() {
            }
        });
        // The flag is set before show, so a repeated call is blocked from this point on.
        showingDialog = true;
        dialogGameIQ.show();
    }

    private void changeColorAnswerTrue(RoundLinearLayout item) {
        item.setBackgroundColorRound(Color.parseColor("#03e61d"));
    }

    private void changeColorAnswerFalse(RoundLinearLayout item) {
        item.setBackgroundColorRound(Color.parseColor("#ff0100"));
    }

    /**
     * Highlights the user's current pick; changeColorNormal returns the other rows to the normal
     * background.
     */
    private void changeColorAnswer(RoundLinearLayout item) {
        item.setBackgroundColorRound(Color.parseColor("#e5fd05"));
    }

    private void changeColorNormal(RoundLinearLayout item) {
        item.setBackgroundColorRound(ContextCompat.getColor(getContext(), R.color.bg_game_iq_select));
    }

    /**
     * The clickability of the text views changes, but clicks are handled on the root rows, so the
     * isCanAnswer flag is what onViewClicked checks to refuse input.
     */
    private void disableAnswer() {
        isCanAnswer = false;
        tvAnswer1.setClickable(false);
        tvAnswer2.setClickable(false);
        tvAnswer3.setClickable(false);
    }
}
