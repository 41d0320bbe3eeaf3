/*
 * Parses a banner list from "result" and reads the "success" and "code" keys directly as booleans.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCBannerV2 extends AbsResultData implements Serializable {
	private static final long serialVersionUID = 8409606354873458054L;
	@SerializedName("success")
	private boolean isSuccess;

	@SerializedName("code")
	private boolean code;

	@SerializedName("result")
	private ArrayList<SCBannerV2> data;

	public ArrayList<SCBannerV2> getData() {
		return data;
	}

	public void setData(ArrayList<SCBannerV2> data) {
		this.data = data;
	}

	/**
	 * Builds debug text from the banner list and the inherited error code.
	 */
	@Override
	public String toString() {
		return "RestSCBanner [data=" + data + "] errror " + getErrorCode();
	}

	/**
	 * Replaces the inherited success check, so callers get only the value parsed from the
	 * "success" key, which is false when that key is absent.
	 */
	@Override
	public boolean isSuccess() {
		return isSuccess;
	}

	public boolean isCode() {
		return code;
	}
}
