/*
 * Response that maps the JSON "result" array into SCTelecomHistory items and inherits the error
 * code from AbsResultData. The list stays null when the server omits the key.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomHistory;

import java.io.Serializable;
import java.util.List;

public class RestSCTelecomHistory extends AbsResultData implements Serializable {

	/**
	 * Starts as null, so an absent key is seen as null rather than as an empty list.
	 */
	@SerializedName("result")
	@Expose
	private List<SCTelecomHistory> result = null;

	public List<SCTelecomHistory> getResult() {
		return result;
	}

	public void setResult(List<SCTelecomHistory> result) {
		this.result = result;
	}
}
