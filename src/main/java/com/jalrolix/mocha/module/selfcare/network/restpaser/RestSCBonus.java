/*
 * Wraps a bonus reply: the JSON "result" object becomes a nested Bonus. Bonus holds two
 * description strings, a general one and one for the pin code, each mapped from its own key.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestSCBonus extends AbsResultData implements Serializable {
    /**
     * This field is named bonus in Java but is filled from the JSON "result" key.
     */
    @SerializedName("result")
    private Bonus bonus = null;

    public Bonus getBonus() {
        return bonus;
    }

    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    /**
     * Bonus is a non-static inner class, so a Bonus built in code needs an enclosing RestSCBonus
     * instance, as in outer.new Bonus().
     */
    public class Bonus implements Serializable {
        @SerializedName("bonusDescription")
        @Expose
        private String bonusDescription;

        @SerializedName("pinCodeBonusDescription")
        @Expose
        private String pinCodeBonusDescription;

        public String getBonusDescription() {
            return bonusDescription;
        }

        public void setBonusDescription(String bonusDescription) {
            this.bonusDescription = bonusDescription;
        }

        public String getPinCodeBonusDescription() {
            return pinCodeBonusDescription;
        }

        public void setPinCodeBonusDescription(String pinCodeBonusDescription) {
            this.pinCodeBonusDescription = pinCodeBonusDescription;
        }
    }
}
