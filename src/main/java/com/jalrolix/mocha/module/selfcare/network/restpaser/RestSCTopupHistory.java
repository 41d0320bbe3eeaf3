/*
 * Response whose "result" is a single SCTopUpHistory object rather than an array, with status
 * inherited from AbsResultData. The result stays null if the key is missing.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCTopUpHistory;

import java.io.Serializable;

public class RestSCTopupHistory extends AbsResultData implements Serializable {

	@SerializedName("result")
	@Expose
	private SCTopUpHistory result = null;

	public SCTopUpHistory getResult() {
		return result;
	}

	public void setResult(SCTopUpHistory result) {
		this.result = result;
	}

}
