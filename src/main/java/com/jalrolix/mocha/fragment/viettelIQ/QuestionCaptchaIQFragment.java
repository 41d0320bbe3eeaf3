/*
 * Shows one captcha question of the IQ game and runs a fixed 30-second answer timer. onCreate
 * reads the arguments written by newInstance. onCreateView binds the views, shows the question
 * text and captcha image, hooks the input watcher and starts the timer. Send and reload call
 * ViettelIQApi with this fragment. Answers arrive in onAnswerV2, which sets isAnswer or reacts to
 * the error code, and new captchas arrive in reloadCaptcha, which replaces the image and sid. The
 * game outcome is only decided in the timer's onFinish, which asks the host activity for the
 * winner or fail screen.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ViettelIQActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.gameiq.ViettelIQApi;
import com.jalrolix.mocha.database.model.viettelIQ.CaptchaIQ;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionCaptchaIQFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; a value written under one key must be read
     * back under the same key.
     */
    private static final String GAME_ID = "gameId";
    private static final String MATCH_ID = "matchId";
    private static final String TAG = "QuestionCaptchaIQFragment";
    private static final String QUESTION_IQ = "QuestionIQ";
    private static final String CAPTCHA_IQ = "CaptchaIQ";
    private static final String TOTAL_QUESTION = "totalQuestion";
    private static final String ANSWER_TIME = "answerTime";
    private static final String DISPLAY_TIME = "displayTime";
    private static final String START_TIME = "startTime";
    @BindView(R.id.iv_status_question)
    AppCompatImageView ivStatusQuestion;
    @BindView(R.id.tv_count_down_answer)
    AppCompatTextView tvCountDownAnswer;
    @BindView(R.id.tv_question)
    AppCompatTextView tvQuestion;
    @BindView(R.id.iv_captcha)
    AppCompatImageView ivCaptcha;
    @BindView(R.id.iv_reload_captcha)
    AppCompatImageView ivReloadCaptcha;
    @BindView(R.id.edt_captcha_iq)
    AppCompatEditText edtCaptcha;
    @BindView(R.id.tv_check_answer)
    AppCompatTextView tvCheckAnswer;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    Unbinder unbinder;
    /**
     * Set by casting the host in onCreateView, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private ViettelIQActivity activity;
    /**
     * Captcha session id sent with each answer; set from the initial CaptchaIQ and replaced
     * whenever reloadCaptcha accepts a new image.
     */
    private String sid = "";
    /**
     * Trimmed contents of the input field, refreshed on every edit and sent as the answer.
     */
    private String captcha = "";
    private CaptchaIQ captchaIQ;
    /**
     * Becomes true only on a 200 answer response; read on each timer tick and in onFinish.
     */
    private boolean isAnswer = false;
    /**
     * Whole seconds left at the last tick, handed to openFailGameIq.
     */
    private int currentTime = 0;
    private CountDownTimer countDownTimer;
    private int totalQuestion;
    private long displayTime;
    private long answerTime;
    private long startTime;
    private String matchId;
    private String gameId;

    public static QuestionCaptchaIQFragment newInstance(CaptchaIQ captchaIQ, String gameId, String matchId, int totalQuestion, long startTime, long answerTime, long displayTime) {

        Bundle args = new Bundle();
        args.putSerializable(CAPTCHA_IQ, captchaIQ);
        args.putInt(TOTAL_QUESTION, totalQuestion);
        args.putLong(DISPLAY_TIME, displayTime);
        args.putString(GAME_ID, gameId);
        args.putLong(ANSWER_TIME, answerTime);
        args.putLong(START_TIME, startTime);
        args.putString(MATCH_ID, matchId);
        QuestionCaptchaIQFragment fragment = new QuestionCaptchaIQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_captcha_iq_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Binding must happen before the three calls below, because each of them touches bound
        // views.
        activity = (ViettelIQActivity) getActivity();
        loadData();
        initEvent();
        countDownCaptcha();
        return view;
    }

    private void loadData() {
        // With no CaptchaIQ argument, the question, image and sid stay empty.
        if (tvQuestion == null || captchaIQ == null) return;
        tvQuestion.setText(captchaIQ.getContent());
        ivCaptcha.setImageBitmap(Utilities.getImageCaptcha(captchaIQ.getImage()));
        sid = captchaIQ.getSid();

        // The Handler is created on the UI thread here, so focus is requested on the main looper
        // after 250 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                edtCaptcha.requestFocus();
            }
        }, 250);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        captchaIQ = (CaptchaIQ) getArguments().getSerializable(CAPTCHA_IQ);
        totalQuestion = getArguments().getInt(TOTAL_QUESTION);
        displayTime = getArguments().getLong(DISPLAY_TIME);
        answerTime = getArguments().getLong(ANSWER_TIME);
        startTime = getArguments().getLong(START_TIME);
        matchId =  getArguments().getString(MATCH_ID);
        gameId = getArguments().getString(GAME_ID);
    }

    public void countDownCaptcha() {
        // Fixed 30 s total with 1 s ticks; startTime, answerTime and displayTime play no part in
        // it. The timer is kept so that onDestroyView can cancel it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, e.g. l = 12,700 ms gives 12.
                currentTime = (int) (l / 1000);
                tvCountDownAnswer.setText(String.valueOf(currentTime));
                // The success state is re-applied on every tick, so after a 200 response it shows
                // at the next tick, not at once.
                if (isAnswer) {
                    tvCountDownAnswer.setVisibility(View.GONE);
                    ivStatusQuestion.setVisibility(View.VISIBLE);
                    tvCheckAnswer.setTextColor(getResources().getColor(R.color.bg_text_success));
                    ivStatusQuestion.setImageResource(R.drawable.img_viettel_iq_true);
                    tvCheckAnswer.setText(getString(R.string.title_success_captcha_iq));
                } else {
                    ivStatusQuestion.setVisibility(View.GONE);
                    tvCountDownAnswer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // The answer is not scored here. Even after a correct answer, the winner screen
                // opens only when the full 30 s have run out.
                tvCountDownAnswer.setVisibility(View.GONE);
                ivStatusQuestion.setVisibility(View.VISIBLE);
                ivStatusQuestion.setImageResource(R.drawable.ic_game_iq_clock);
                if (isAnswer) {
                    activity.openWinner();
                } else {
                    activity.openFailGameIq(currentTime);
                }
            }
        };
        countDownTimer.start();
    }

    private void initEvent() {
        edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button state follows the raw text, so input made only of spaces enables Send
                // while captcha is empty.
                captcha = edtCaptcha.getText().toString().trim();
                if (editable.length() > 0) {
                    btnSend.setEnabled(true);
                } else {
                    btnSend.setEnabled(false);
                }
            }
        });
    }

    @OnClick(R.id.iv_reload_captcha)
    public void onClickReloadCaptcha() {
        // This only asks for a new captcha. sid and the image change when reloadCaptcha later
        // handles a 200 response.
        ViettelIQApi.getInstance().genCaptcha("1", "", this);
    }

    @OnClick(R.id.btn_send)
    public void onClickSendAnswerCaptcha() {
       // Sends whatever sid and captcha hold at the moment of the click, with the game and match
       // ids taken from the arguments.
       ViettelIQApi.getInstance().answerV2(gameId, matchId, sid, captcha, this);
    }

    @OnClick(R.id.ll_root)
    public void onClickRoot() {
        activity.hideKeyboard();
    }

    /**
     * The output is parsed as JSON before anything else, so output that is not JSON throws before
     * any UI change. The codes map as follows: 200 marks the answer correct and hides the reload
     * and send controls; 202 and 203 show the limit error, fetch a new captcha and clear the
     * input; 204 ends the game at once with the seconds left; any other code shows a server-error
     * toast.
     */
    public void onAnswerV2(String output, int code) throws JSONException {
        Log.i(TAG, "onAnswer: " + output);
        updateServerTime(new JSONObject(output));
        tvCheckAnswer.setVisibility(View.VISIBLE);
        if (code == 200) {
            isAnswer = true;
            ivReloadCaptcha.setVisibility(View.INVISIBLE);
            btnSend.setVisibility(View.INVISIBLE);
            btnSend.setEnabled(false);
        } else if (code == 202 || code ==203 ) {
            isAnswer = false;
            tvCheckAnswer.setTextColor(getResources().getColor(R.color.color_btn_red_press));
            tvCheckAnswer.setText(getString(R.string.title_error_limit_captcha_iq));
            onClickReloadCaptcha();
            // Clearing the text fires afterTextChanged, which empties captcha and disables
            // btnSend.
            edtCaptcha.setText("");
        }  else if (code == 204) {
            activity.openFailGameIq(currentTime);
        } else {
            activity.showToast(getString(R.string.e500_internal_server_error));
        }
    }

    private void updateServerTime(JSONObject jsonObject) {
        try {
            // optLong yields 0 when the key is absent, and the > 0 check below then skips the
            // update.
            long serverTime = jsonObject.optLong("serverTime");
            FragmentActivity activity = getActivity();
            if (activity != null && serverTime > 0) {
                ((ViettelIQActivity) activity).setServerTime(serverTime);
                Log.e(TAG, "updateServerTime: " + serverTime + "       " + ((ViettelIQActivity) activity).getDeltaTime());
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Only a 200 code applies the new captcha, and only its image and sid are used. The question
     * text and the typed input are left as they are. A missing "data" key makes getString throw
     * JSONException.
     */
    public void reloadCaptcha(String response) throws JSONException {
        JSONObject input = new JSONObject(response);
        int code = input.optInt("code");
        if (code == 200) {
            CaptchaIQ captchaIQ = ApplicationController.self().getGson()
                    .fromJson(input.getString("data"), CaptchaIQ.class);
            if (captchaIQ != null) {
                ivCaptcha.setImageBitmap(Utilities.getImageCaptcha(captchaIQ.getImage()));
                sid = captchaIQ.getSid();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind keeps ticks and onFinish from running against views that are
        // about to be nulled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Nulls the bound views; later API callbacks that touch them would throw.
        unbinder.unbind();
    }
}
