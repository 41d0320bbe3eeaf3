/*
 * Maps the JSON "result" array to a list of GroupItemEdit groups. It extends no base class, unlike
 * the AbsResultData wrappers here, so it offers no getErrorCode.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.home.GroupItemEdit;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCAllIconApp implements Serializable {
	private static final long serialVersionUID = 8409606354873458054L;
	@SerializedName("result")
	private ArrayList<GroupItemEdit> data;

	public ArrayList<GroupItemEdit> getData() {
		return data;
	}

	public void setData(ArrayList<GroupItemEdit> data) {
		this.data = data;
	}
	

}
