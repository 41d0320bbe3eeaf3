/*
 * Maps the JSON "result" array to a list of SCBannerGameApp items. It extends no base class, so it
 * carries no status or error code of its own.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCBannerGameApp implements Serializable {
	private static final long serialVersionUID = 8409606354873458054L;
	@SerializedName("result")
	private ArrayList<SCBannerGameApp> data;

	public ArrayList<SCBannerGameApp> getData() {
		return data;
	}

	public void setData(ArrayList<SCBannerGameApp> data) {
		this.data = data;
	}

}
