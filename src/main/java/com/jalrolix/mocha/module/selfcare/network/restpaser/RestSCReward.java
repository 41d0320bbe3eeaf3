/*
 * Extends RestSCLeaderBoard with a RestSCRewardResult payload, read from the JSON "result" key and
 * exposed through getData.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

public class RestSCReward extends RestSCLeaderBoard {
	private static final long serialVersionUID = -5702141301177401541L;
	@SerializedName("result")
	private RestSCRewardResult data;

	public RestSCRewardResult getData() {
		return data;
	}

	public void setData(RestSCRewardResult data) {
		this.data = data;
	}

}
