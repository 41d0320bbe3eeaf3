/*
 * Response wrapper whose JSON result object Gson maps into Balances, on top of whatever
 * AbsResultData holds. Balances groups four SCBalanceModel entries under the keys main, promo,
 * voice and data. Any of them may be null when its key is absent.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Main balances of one subscription.
 */
public class NewAccountBalanceResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    public Balances result;

    public Balances getResult() {
        return result;
    }

    public void setResult(Balances result) {
        this.result = result;
    }

    /** Main, promotion, voice and data balance. */
    public static class Balances implements Serializable {
        /**
         * The nested class is Serializable too, so serializing the whole response works only if
         * SCBalanceModel is serializable as well.
         */
        @SerializedName("main")
        public SCBalanceModel main;
        @SerializedName("promo")
        public SCBalanceModel promo;
        @SerializedName("voice")
        public SCBalanceModel voice;
        @SerializedName("data")
        public SCBalanceModel data;

        public SCBalanceModel getMain() {
            return main;
        }

        public SCBalanceModel getPromo() {
            return promo;
        }

        public SCBalanceModel getVoice() {
            return voice;
        }

        public SCBalanceModel getData() {
            return data;
        }
    }
}
