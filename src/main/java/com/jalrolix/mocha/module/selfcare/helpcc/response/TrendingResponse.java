/*
 * Gson body whose result groups questions by type. Callers match each Result's type against the
 * VIDEO or TEXT constant and skip null question lists, as both fragments do. The fragments shown
 * read only type and question, not totalQuestion.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Questions grouped by type (TEXT or VIDEO).
 */
public class TrendingResponse extends BaseResponse {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private ArrayList<Result> result;

    public TrendingResponse(int code, String message) {
        super(code, message);
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    /** Questions of one type and how many there are in all. */
    public static class Result implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("totalQuestion")
        private int totalQuestion;
        /**
         * Null when the group has no "question" key, so callers check it before use.
         */
        @SerializedName("question")
        private ArrayList<Question> question;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public ArrayList<Question> getQuestion() {
            return question;
        }

        public void setQuestion(ArrayList<Question> question) {
            this.question = question;
        }
    }
}
