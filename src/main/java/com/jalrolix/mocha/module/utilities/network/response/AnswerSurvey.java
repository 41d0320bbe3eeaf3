/*
 * Serializable survey answer with getters only: nothing here assigns its id, codes, language, text
 * or status, so each stays null until filled from outside. status is a boxed Boolean, so callers
 * must handle null as well as true and false.
 */
package com.jalrolix.mocha.module.utilities.network.response;

import java.io.Serializable;

public class AnswerSurvey implements Serializable {
    private Integer id;
    private String questionCode;
    private String answerCode;
    private String language;
    private String answer;
    private Boolean status;

    public Integer getId() {
        return id;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getAnswer() {
        return answer;
    }

    public Boolean getStatus() {
        return status;
    }
}
