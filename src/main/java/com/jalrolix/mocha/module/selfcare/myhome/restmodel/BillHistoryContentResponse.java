/*
 * Carries a list of TransactionModel entries in content, null until assigned.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import java.util.ArrayList;

public class BillHistoryContentResponse {
    public ArrayList<TransactionModel> content;
}
