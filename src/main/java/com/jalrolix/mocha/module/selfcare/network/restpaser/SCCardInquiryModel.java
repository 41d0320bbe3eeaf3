/*
 * Card inquiry response: "result" becomes one SCCardResult, and status comes from AbsResultData.
 * toString joins the card data with the error code for logging.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCCardInquiryModel extends AbsResultData implements Serializable{

	private static final long serialVersionUID = 8409606354873458054L;
	
	@SerializedName("result")
	private SCCardResult data;

	public SCCardResult getData() {
		return data;
	}

	public void setData(SCCardResult data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "SCCardResult [data=" + data + "] errror "
				+ getErrorCode();
	}
}
