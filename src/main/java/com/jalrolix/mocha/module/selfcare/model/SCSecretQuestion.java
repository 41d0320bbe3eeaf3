package com.jalrolix.mocha.module.selfcare.model;

import java.io.Serializable;

/**
 * One secret question of a MyID account, with the answer the user gave.
 */
public class SCSecretQuestion implements Serializable {
    private String questionId;
    private String question;
    private String answer;

    public SCSecretQuestion() {
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String toString() {
        // shown as is by the question spinner
        return question == null ? "" : question;
    }
}
