/*
 * Gson body of the trending-keyword answer, on top of BaseResponse's code and message. result is
 * null when the JSON has no "result" key, and each entry holds a keyword and its id.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keywords searched most.
 */
public class KeywordTrendingResponse extends BaseResponse {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private ArrayList<Result> result;

    /**
     * Builds a response in code from a code and a message alone, leaving result null.
     */
    public KeywordTrendingResponse(int code, String message) {
        super(code, message);
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    /** A trending keyword. */
    public static class Result implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("keyword")
        private String keyword;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
