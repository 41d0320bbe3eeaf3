/*
 * Extends RestSCLeaderBoard with one LeaderBoardModel read from the JSON "result" key, and getData
 * returns null when that key is absent.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel;

public class RestSCMyRank extends RestSCLeaderBoard {
	private static final long serialVersionUID = -5702141301177401541L;
	@SerializedName("result")
	private LeaderBoardModel data;

	public LeaderBoardModel getData() {
		return data;
	}

	public void setData(LeaderBoardModel data) {
		this.data = data;
	}

}
