/*
 * Parses the JSON "result" array into a list of ProductServiceResponse entries on top of
 * AbsResultData, and getData returns that list or null when the key is missing.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.ProductServiceResponse;

import java.util.ArrayList;

public class RestProductService extends AbsResultData {
  @SerializedName("result")
  private ArrayList<ProductServiceResponse> data;

  public ArrayList<ProductServiceResponse> getData() {
    return data;
  }

  public void setData(ArrayList<ProductServiceResponse> data) {
    this.data = data;
  }
}
