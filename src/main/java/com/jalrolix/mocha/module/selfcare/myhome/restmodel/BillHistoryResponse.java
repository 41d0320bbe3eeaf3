/*
 * Response wrapper whose result holds the content list, so transactions sit at result.content.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

public class BillHistoryResponse extends AbsResultData {
    public BillHistoryContentResponse result;
}
