package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response listing SCForYouResult offers under "result", with the error code from AbsResultData.
 * The list is null when the server omits it. toString combines the list and the error code for log
 * output.
 */
public class SCForYouModel extends AbsResultData implements Serializable{

	private static final long serialVersionUID = 8409606354873458054L;
	
	@SerializedName("result")
	private ArrayList<SCForYouResult> data;

	public ArrayList<SCForYouResult> getData() {
		return data;
	}

	public void setData(ArrayList<SCForYouResult> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "SCCardResult [data=" + data + "] errror "
				+ getErrorCode();
	}

	
}
