/*
 * Serializable pairing of one survey question with its possible answers. It has getters only, and
 * the list is null if it was never filled.
 */
package com.jalrolix.mocha.module.utilities.network.response;

import java.io.Serializable;
import java.util.List;

public class SurveyTest implements Serializable {
    private QuestionSurvey question;
    private List<AnswerSurvey> answers;

    public QuestionSurvey getQuestion() {
        return question;
    }

    public List<AnswerSurvey> getAnswers() {
        return answers;
    }
}
