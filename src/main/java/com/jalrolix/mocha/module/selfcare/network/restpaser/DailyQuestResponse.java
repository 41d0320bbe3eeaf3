/*
 * Carries a daily-quest server reply: the BaseResponse error code and message, plus an integer
 * result that getProgress returns as the quest progress.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.jalrolix.mocha.response.BaseResponse;

public class DailyQuestResponse extends BaseResponse {
    int result = 0;

    public int getProgress() {
        return result;
    }

    public DailyQuestResponse(int errorCode, String message) {
        super(errorCode, message);
    }
}
