/*
 * Wraps a response as an AbsResultData. Gson reads the "result" object into a single FTTHBill, and
 * data stays null when the key is missing.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

public class RestFTTHBill extends AbsResultData implements Serializable {
  @SerializedName("result")
  private FTTHBill data;

  public FTTHBill getData() {
    return data;
  }

  public void setData(FTTHBill data) {
    this.data = data;
  }
}
