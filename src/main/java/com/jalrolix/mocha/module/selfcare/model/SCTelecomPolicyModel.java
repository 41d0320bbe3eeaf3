/*
 * Pairs a policy text with a list of SCTelecomRewardModel entries, filled from JSON or through the
 * two-argument constructor.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SCTelecomPolicyModel implements Serializable {

    /**
     * The no-argument constructor keeps this as an empty list. The two-argument constructor and
     * setRewards replace it with the given reference, which may be null.
     */
    @Expose
    @SerializedName("rewards")
    private ArrayList<SCTelecomRewardModel> rewards  = new ArrayList<>();
    @Expose
    @SerializedName("policy")
    private String policy ;

    public SCTelecomPolicyModel(ArrayList<SCTelecomRewardModel> rewards, String policy) {
        this.rewards = rewards;
        this.policy = policy;
    }

    public SCTelecomPolicyModel() {
    }

    public ArrayList<SCTelecomRewardModel> getRewards() {
        return rewards;
    }

    public void setRewards(ArrayList<SCTelecomRewardModel> rewards) {
        this.rewards = rewards;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }
}
