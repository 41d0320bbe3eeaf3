package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response with one SCRankBenefitResult per rank under "result", plus inherited status. The list
 * is null when the key is absent. toString is meant for logging the data with the error code.
 */
public class SCRankBenefitModel extends AbsResultData implements Serializable{

	private static final long serialVersionUID = 8409606354873458054L;
	
	@SerializedName("result")
	private ArrayList<SCRankBenefitResult> data;

	public ArrayList<SCRankBenefitResult> getData() {
		return data;
	}

	public void setData(ArrayList<SCRankBenefitResult> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "SCCardResult [data=" + data + "] errror "
				+ getErrorCode();
	}

	
}
