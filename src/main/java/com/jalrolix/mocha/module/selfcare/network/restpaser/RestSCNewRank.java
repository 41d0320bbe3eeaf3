/*
 * Wraps the JSON "result" object as an SCNewRank on top of the AbsResultData status fields, and
 * getData returns null if the key is absent.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestSCNewRank extends AbsResultData implements Serializable {
	private static final long serialVersionUID = 8409606354873458054L;

	@SerializedName("result")
	private SCNewRank data;

	public SCNewRank getData() {
		return data;
	}

	public void setData(SCNewRank data) {
		this.data = data;
	}
}
