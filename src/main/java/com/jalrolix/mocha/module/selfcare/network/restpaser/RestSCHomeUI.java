/*
 * Maps the JSON "result" array to a list of GroupItemHome groups. As a plain Serializable holder,
 * it has no inherited status or error code.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.home.GroupItemHome;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCHomeUI implements Serializable {
	private static final long serialVersionUID = 8409606354873458054L;
	@SerializedName("result")
	private ArrayList<GroupItemHome> data;

	public ArrayList<GroupItemHome> getData() {
		return data;
	}

	public void setData(ArrayList<GroupItemHome> data) {
		this.data = data;
	}

}
