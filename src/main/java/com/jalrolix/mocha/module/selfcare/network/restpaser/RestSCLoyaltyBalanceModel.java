/*
 * Parses the JSON "result" array into a list of SCLoyaltyBalanceModel entries alongside the
 * AbsResultData status, and getData returns null when the key is missing.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCLoyaltyBalanceModel extends AbsResultData implements
		Serializable {
	private static final long serialVersionUID = 8409606354873458054L;
	@SerializedName("result")
	private ArrayList<SCLoyaltyBalanceModel> data;

	public ArrayList<SCLoyaltyBalanceModel> getData() {
		return data;
	}

	public void setData(ArrayList<SCLoyaltyBalanceModel> data) {
		this.data = data;
	}

	/**
	 * Builds debug text from the whole list and the inherited error code.
	 */
	@Override
	public String toString() {
		return "RestSCLoyaltyBalanceModel [data=" + data + "] errror "
				+ getErrorCode();
	}
}
