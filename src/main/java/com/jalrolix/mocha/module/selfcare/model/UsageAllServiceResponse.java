/*
 * Wraps a list of UseHistoryResponse entries in the result envelope it extends, and is
 * Serializable so it can go through Java object serialization.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.jalrolix.mocha.restful.AbsResultData;

import java.io.Serializable;
import java.util.List;

public class UsageAllServiceResponse extends AbsResultData implements Serializable {

    private List<UseHistoryResponse> result;

    public UsageAllServiceResponse() {
    }

    public List<UseHistoryResponse> getResult() {
        return result;
    }

    public void setResult(List<UseHistoryResponse> result) {
        this.result = result;
    }

}
