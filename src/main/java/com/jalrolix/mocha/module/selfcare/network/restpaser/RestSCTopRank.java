/*
 * Top-rank response: adds a RestSCTopRankResult read from "result" on top of everything
 * RestSCLeaderBoard carries.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

public class RestSCTopRank extends RestSCLeaderBoard {


	private static final long serialVersionUID = -5702141301177401541L;

	@SerializedName("result")
	private RestSCTopRankResult data;

	public RestSCTopRankResult getData() {
		return data;
	}

	public void setData(RestSCTopRankResult data) {
		this.data = data;
	}

}
