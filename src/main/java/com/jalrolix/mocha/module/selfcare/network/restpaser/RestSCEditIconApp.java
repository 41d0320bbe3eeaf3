/*
 * Wraps the JSON "result" object as an SCEditIconApp. It extends the livestream package's
 * AbsResultData, not the one in this package, so its inherited status members come from that
 * class.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCEditIconApp;

import java.io.Serializable;

public class RestSCEditIconApp extends com.jalrolix.mocha.module.livestream.network.parse.AbsResultData
		implements Serializable {
	private static final long serialVersionUID = 8409606354873458054L;
	@SerializedName("result")
	private SCEditIconApp data;

	public SCEditIconApp getData() {
		return data;
	}

	public void setData(SCEditIconApp data) {
		this.data = data;
	}

}
