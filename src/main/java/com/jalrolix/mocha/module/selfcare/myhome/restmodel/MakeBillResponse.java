/*
 * Response wrapper whose result is a single TransactionModel rather than a list.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

public class MakeBillResponse extends AbsResultData {

    public TransactionModel result;
}
