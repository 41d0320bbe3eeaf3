/*
 * Response wrapper whose result holds a list of TransactionModel directly, without the content
 * level used by BillHistoryResponse.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.util.ArrayList;

public class TransactionResponse extends AbsResultData {
    public ArrayList<TransactionModel> result;
}
