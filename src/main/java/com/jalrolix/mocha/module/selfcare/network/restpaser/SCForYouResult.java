package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One offer: its reward code, display name, point cost and validity text, read from keys of the
 * same names. The fields are declared after the accessors, which does not affect Gson's key
 * matching. An absent pointAmount reads as 0, and absent strings read as null.
 */
public class SCForYouResult implements Serializable{

	@SerializedName("rewardCode")
	private String rewardCode;
	
	public String getRewardCode() {
		return rewardCode;
	}

	public void setRewardCode(String rewardCode) {
		this.rewardCode = rewardCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPointAmount() {
		return pointAmount;
	}

	public void setPointAmount(int pointAmount) {
		this.pointAmount = pointAmount;
	}

	public String getValidityDayText() {
		return validityDayText;
	}

	public void setValidityDayText(String validityDayText) {
		this.validityDayText = validityDayText;
	}

	@SerializedName("name")
	private String name;

	@SerializedName("pointAmount")
	private int pointAmount;

	/**
	 * Preformatted text, not a number of days, so it is shown as received.
	 */
	@SerializedName("validityDayText")
	private String validityDayText;

}
