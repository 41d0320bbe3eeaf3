/*
 * One chosen survey answer, identified by a question id and an answer id.
 */
package com.jalrolix.mocha.module.utilities.network.response;

public class SurveyResultSubmit {
    private Integer questionId;
    private Integer answerId;

    public SurveyResultSubmit(Integer questionId, Integer answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    /**
     * Only the answer can change after construction; the question id stays fixed.
     */
    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }
}
