/*
 * Wraps the JSON "result" object as an SCExchangeMonthlyResult on top of the AbsResultData fields,
 * and getData returns it or null when the key is absent.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestExchangeMonthlyResult extends AbsResultData implements Serializable{
	private static final long serialVersionUID = 8409606354873458054L;
	@SerializedName("result")
	private SCExchangeMonthlyResult data;
	public SCExchangeMonthlyResult getData() {
		return data;
	}
	public void setData(SCExchangeMonthlyResult data) {
		this.data = data;
	}
	

}
