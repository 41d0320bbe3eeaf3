package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCScratchCardHistory;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCScratchCard extends AbsResultData implements Serializable{

	/**
	 * A fixed id keeps Java serialization stable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 8409606354873458054L;
	
	@SerializedName("result")
	private ArrayList<SCScratchCardHistory> data;

	public ArrayList<SCScratchCardHistory> getData() {
		return data;
	}

	public void setData(ArrayList<SCScratchCardHistory> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "SCScratchCardHistory [data=" + data + "] errror "
				+ getErrorCode();
	}

	
}
