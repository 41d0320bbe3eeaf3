/*
 * Models the grand daily quest reply: BaseResponse supplies the error code and message, and a
 * nested Result groups everything else. Result holds the grand reward image link, the list of
 * individual quest entries, the GrandReward, two state flags and three button strings. Callers
 * reach it through getResult and then Result's getters. Nothing here computes or checks values, so
 * each field holds exactly what was parsed or set.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.jalrolix.mocha.module.daily_quest.model.GrandReward;
import com.jalrolix.mocha.module.daily_quest.model.InfoGrandDailyQuestModel;
import com.jalrolix.mocha.response.BaseResponse;

import java.util.ArrayList;

public class InfoGrandDailyQuestResponse extends BaseResponse {
    private Result result;

    public InfoGrandDailyQuestResponse(int errorCode, String message) {
        super(errorCode, message);
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is a non-static inner class, so each instance is tied to an enclosing
     * InfoGrandDailyQuestResponse, and building one in code needs outer.new Result().
     */
    public class Result {
        private String grandRewardImageGeneralUrl;
        /**
         * This list is null when the key is missing, so callers must check it before iterating.
         */
        private ArrayList<InfoGrandDailyQuestModel> generalResponses;
        private GrandReward reward;
        /**
         * These flags are primitive booleans, so both read false when their keys are absent from
         * the reply.
         */
        private boolean receiveGrandReward;
        private boolean completedGrandQuest;
        /**
         * The three button texts are stored independently, and nothing here chooses which one
         * applies.
         */
        private String buttonClaimed;
        private String buttonNotEnough;
        private String buttonAvailable;

        public String getGrandRewardImageGeneralUrl() {
            return grandRewardImageGeneralUrl;
        }

        public void setGrandRewardImageGeneralUrl(String grandRewardImageGeneralUrl) {
            this.grandRewardImageGeneralUrl = grandRewardImageGeneralUrl;
        }

        public ArrayList<InfoGrandDailyQuestModel> getGeneralResponses() {
            return generalResponses;
        }

        public void setGeneralResponses(ArrayList<InfoGrandDailyQuestModel> generalResponses) {
            this.generalResponses = generalResponses;
        }

        public GrandReward getReward() {
            return reward;
        }

        public void setReward(GrandReward reward) {
            this.reward = reward;
        }

        public boolean isReceiveGrandReward() {
            return receiveGrandReward;
        }

        public void setReceiveGrandReward(boolean receiveGrandReward) {
            this.receiveGrandReward = receiveGrandReward;
        }

        public boolean isCompletedGrandQuest() {
            return completedGrandQuest;
        }

        public void setCompletedGrandQuest(boolean completedGrandQuest) {
            this.completedGrandQuest = completedGrandQuest;
        }

        public String getButtonClaimed() {
            return buttonClaimed;
        }

        public void setButtonClaimed(String buttonClaimed) {
            this.buttonClaimed = buttonClaimed;
        }

        public String getButtonNotEnough() {
            return buttonNotEnough;
        }

        public void setButtonNotEnough(String buttonNotEnough) {
            this.buttonNotEnough = buttonNotEnough;
        }

        public String getButtonAvailable() {
            return buttonAvailable;
        }

        public void setButtonAvailable(String buttonAvailable) {
            this.buttonAvailable = buttonAvailable;
        }
    }
}
