/*
 * Builds a three-question survey dialog and reports the chosen answers to a listener. initViews
 * hands each survey that has a question and answers to a setup method picked by its type string.
 * Each setup method adds one result entry with a default answer id to a shared list, and installs
 * a widget listener that rewrites that entry in place and sets a per-type pass flag. Submit passes
 * the list on only once all three flags are set.
 */
package com.jalrolix.mocha.module.utilities.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.base.BaseAlertDialog;
import com.jalrolix.mocha.module.utilities.network.response.AnswerSurvey;
import com.jalrolix.mocha.module.utilities.network.response.QuestionSurvey;
import com.jalrolix.mocha.module.utilities.network.response.SurveyResultSubmit;
import com.jalrolix.mocha.module.utilities.network.response.SurveyTest;
import com.jalrolix.mocha.ui.ratingbar.SimpleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class FeedBackDialog extends BaseAlertDialog {

    /**
     * Package-private so the binding class in the same package can assign these views.
     */
    @BindView(R.id.sp_combo_box)
    Spinner spComboBox;
    @BindView(R.id.rating_result_flow)
    SimpleRatingBar rating;
    @BindView(R.id.rdb_indoor)
    RadioButton rdbIndoor;
    @BindView(R.id.rdb_outdoor)
    RadioButton rdbOutdoor;
    @BindView(R.id.tv_question_in_out)
    TextView tvQuestionInOut;
    @BindView(R.id.tv_question_rating)
    TextView tvQuestionRating;
    @BindView(R.id.tv_question_issues)
    TextView tvQuestionIssues;

    private final List<SurveyTest> mSurveys;
    /**
     * One entry per set-up question, in setup order; widget listeners mutate entries after
     * creation, and this same list object is what onSubmit receives.
     */
    private final List<SurveyResultSubmit> mSurveysResult = new ArrayList<>();

    /**
     * Each flag turns true only after the user touches the matching widget, never from the seeded
     * defaults.
     */
    private boolean isPassTypeCheck = false;
    private boolean isPassTypeRating = false;
    private boolean isPassTypeFeed = false;

    private String selectText = "";
    private FeedBackListener mListener;

    public interface FeedBackListener {
        void onSubmit(List<SurveyResultSubmit> resultSubmits);
    }

    public FeedBackDialog(Context context, List<SurveyTest> mSurveys) {
        super(context, Style.WidthPercent90, true);
        this.mSurveys = mSurveys;
    }

    public FeedBackDialog setOnFeedBackListener(FeedBackListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_just_one_more_step;
    }

    @Override
    protected void initViews() {
        // Read before the setup calls because setupTypeFeed puts it at the top of the spinner.
        selectText = getContext().getString(R.string.label_select);
        for (SurveyTest survey : mSurveys) {
            if (survey.getQuestion() != null && survey.getAnswers() != null && survey.getAnswers().size() > 0) {
                // The enum constant's name is compared with the question's type string; other
                // types are ignored, and a second survey of the same type adds another entry while
                // re-pointing the same widgets.
                if (QuestionSurvey.Type.FEED_BACK.name().equals(survey.getQuestion().getType())) {
                    setupTypeFeed(survey);
                } else if (QuestionSurvey.Type.CHECK_BOX.name().equals(survey.getQuestion().getType())) {
                    setupTypeCheckBox(survey);
                } else if (QuestionSurvey.Type.RATING.name().equals(survey.getQuestion().getType())) {
                    setupTypeRating(survey);
                }
            }
        }
    }

    @OnClick(R.id.btnLater)
    public void onClickLater() {
        dismiss();
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        if (mListener != null) {
            // If a survey type is absent from the list, its flag stays false and the listener is
            // never called; this branch does not dismiss the dialog.
            if (isPassTypeFeed && isPassTypeCheck && isPassTypeRating) {
                mListener.onSubmit(mSurveysResult);
            }
        } else {
            dismiss();
        }
    }

    private void setupTypeCheckBox(SurveyTest surveyTest) {
        // With fewer than two answers, no entry is added and the radio buttons get no listener, so
        // the check flag can never pass; the question label is still set.
        if (surveyTest.getAnswers().size() >= 2) {
            AnswerSurvey answerInDoor = surveyTest.getAnswers().get(0);
            AnswerSurvey answerOutDoor = surveyTest.getAnswers().get(1);
            SurveyResultSubmit mResultInDoor = new SurveyResultSubmit(surveyTest.getQuestion().getId(), answerInDoor.getId());
            rdbIndoor.setText(answerInDoor.getAnswer());
            rdbOutdoor.setText(answerOutDoor.getAnswer());
            mSurveysResult.add(mResultInDoor);
            // Only the indoor button writes the answer id, taking the first answer when checked
            // and the second when unchecked; the outdoor listener only marks the question
            // answered.
            rdbIndoor.setOnCheckedChangeListener((buttonView, isChecked) -> {
                isPassTypeCheck = true;
                mResultInDoor.setAnswerId(isChecked ? answerInDoor.getId() : answerOutDoor.getId());
            });
            rdbOutdoor.setOnCheckedChangeListener((buttonView, isChecked) -> isPassTypeCheck = true);
        }
        tvQuestionInOut.setText("1. " + surveyTest.getQuestion().getQuestion());
    }

    private void setupTypeRating(SurveyTest surveyTest) {
        tvQuestionRating.setText("2. " + surveyTest.getQuestion().getQuestion());
        // Seeded with the id of the answer whose text is "5", or -1 if none matches.
        SurveyResultSubmit mRatingResultSubmit = new SurveyResultSubmit(
                surveyTest.getQuestion().getId(),
                getIdByRating(5, surveyTest.getAnswers()));
        mSurveysResult.add(mRatingResultSubmit);
        rating.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            // A rating of 0 clears the flag again; the float is rounded before lookup, so 3.5 maps
            // to answer "4" and 2.4 to "2".
            isPassTypeRating = rating > 0;
            mRatingResultSubmit.setAnswerId(getIdByRating(Math.round(rating), surveyTest.getAnswers())); // rating is float
        });
    }

    /**
     * Returns the id of the first answer whose text equals the rating in decimal, for example 4
     * matches "4", or -1 when none matches.
     */
    private Integer getIdByRating(int rating, List<AnswerSurvey> answers) {
        Integer result = -1;
        for (AnswerSurvey answer : answers) {
            if (answer.getAnswer().equals(String.valueOf(rating))) {
                result = answer.getId();
                break;
            }
        }
        return result;
    }

    public void setupTypeFeed(SurveyTest surveyTest) {
        tvQuestionIssues.setText("3. " + surveyTest.getQuestion().getQuestion());
        SurveyResultSubmit mResultTypeFeed = new SurveyResultSubmit(
                surveyTest.getQuestion().getId(),
                surveyTest.getAnswers().get(0).getId());
        mSurveysResult.add(mResultTypeFeed);
        List<String> mAnswers = new ArrayList<>();

        // Position 0 is the placeholder, so spinner position p maps to answer p - 1: with answers
        // A and B, the items are placeholder, A, B, and picking position 2 stores B's id.
        mAnswers.add(selectText);
        for (AnswerSurvey s : surveyTest.getAnswers()) {
            mAnswers.add(s.getAnswer());
        }

        int layoutSpinnerHeight = mAnswers.size();

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
                getContext(), R.layout.item_spinner_feed_back, mAnswers);

        spComboBox.setAdapter(spinnerAdapter);
        spComboBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (position > 0) {
                    mResultTypeFeed.setAnswerId(surveyTest.getAnswers().get(position - 1).getId());
                    isPassTypeFeed = true;
                } else {
                    // Going back to the placeholder clears the flag but keeps the last stored
                    // answer id.
                    isPassTypeFeed = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

}
