/*
 * Response wrapper for a vote: BaseResponse takes the code and message, and the single Answer in
 * result is read and written through the getter and setter.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.response;

import com.jalrolix.mocha.module.selfcare.helpcc.model.Answer;
import com.jalrolix.mocha.response.BaseResponse;

public class VoteResponse extends BaseResponse {
    private Answer result;

    public VoteResponse(int code, String message) {
        super(code, message);
    }
    public Answer getResult() {
        return result;
    }

    public void setResult(Answer result) {
        this.result = result;
    }

}
