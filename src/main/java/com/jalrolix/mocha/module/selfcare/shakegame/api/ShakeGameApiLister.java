/*
 * Callback base for ShakeGameApi replies. Each success hook is an empty default, so a caller
 * overrides only the hook its request fires, while onFail is abstract and every caller must handle
 * it.
 */
package com.jalrolix.mocha.module.selfcare.shakegame.api;

import com.jalrolix.mocha.module.selfcare.shakegame.model.BigPrize;
import com.jalrolix.mocha.module.selfcare.shakegame.model.GameModel;
import com.jalrolix.mocha.module.selfcare.shakegame.model.Prize;

import java.util.ArrayList;

public abstract class ShakeGameApiLister {
    public void onShakeDone(Prize prize) {
    }

    public void onGetHistoryDone(ArrayList<GameModel> gameModels) {
    }

    public void onGetRankingDone(ArrayList<GameModel> gameModels) {
    }

    public void onGetRuleDone(String content) {
    }

    public void onGetLuckyPointDone(int point, String currentTime, int minPoint, int maxPoint, boolean isBigPrize) {

    }

    public void onAddPointDone(int point) {
    }

    /**
     * Receives code 1 only from doShake server errors. Every other failure path passes 0, with a
     * message or an empty text.
     */
    public abstract void onFail(int errorCode, String des);

    public void onGetHistoryBigPrizeDone(ArrayList<BigPrize> models) {
    }

    public void onAddMoneyToMytelPay(boolean result) {
    }
}
