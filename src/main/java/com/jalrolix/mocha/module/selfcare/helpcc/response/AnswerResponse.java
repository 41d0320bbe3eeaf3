/*
 * Response wrapper for answers: BaseResponse takes the code and message, and the answers sit in
 * the public result list.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.response;

import com.jalrolix.mocha.module.selfcare.helpcc.model.Answer;
import com.jalrolix.mocha.response.BaseResponse;

import java.util.List;

public class AnswerResponse extends BaseResponse {

    public AnswerResponse(int code, String message) {
        super(code, message);
    }

    public List<Answer> result;
}
