/*
 * Response holding a list of SCTelecomRewardV2Model under "result", with status from
 * AbsResultData. Its elements are SCTelecomRewardV2Model, not SCTelecomRewardV2Result. toString
 * prints the list with the error code.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SCTelecomRewardV2Response extends AbsResultData implements Serializable {

    private static final long serialVersionUID = 8409606354873458054L;

    @SerializedName("result")
    private ArrayList<SCTelecomRewardV2Model> data;

    public ArrayList<SCTelecomRewardV2Model> getData() {
        return data;
    }

    public void setData(ArrayList<SCTelecomRewardV2Model> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SCCardResult [data=" + data + "] errror "
                + getErrorCode();
    }
}
