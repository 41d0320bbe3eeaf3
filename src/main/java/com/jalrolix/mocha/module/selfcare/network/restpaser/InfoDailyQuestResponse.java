/*
 * Carries a daily-quest info reply: the BaseResponse error code and message, plus the JSON
 * "result" object parsed into an InfoDailyQuestModel.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.daily_quest.model.InfoDailyQuestModel;
import com.jalrolix.mocha.response.BaseResponse;

public class InfoDailyQuestResponse extends BaseResponse {
    @SerializedName("result")
    private InfoDailyQuestModel result;

    public InfoDailyQuestResponse(int errorCode, String message) {
        super(errorCode, message);
    }


    /**
     * Returns null when the reply had no "result" object or setResult was never called.
     */
    public InfoDailyQuestModel getResult() {
        return result;
    }

    public void setResult(InfoDailyQuestModel result) {
        this.result = result;
    }
}
