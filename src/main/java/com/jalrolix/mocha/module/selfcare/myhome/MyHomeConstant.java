/*
 * Shared constants for water and electricity accounts, bill paging and bill status strings;
 * interface fields are implicitly public static final.
 */
package com.jalrolix.mocha.module.selfcare.myhome;

public interface MyHomeConstant {
    int WATER_TYPE = 0;
    int ELECTRICITY_TYPE = 1;

    String WATER_ACCOUNT_KEY = "water_account_key";
    String ELECT_ACCOUNT_KEY = "electricity_account_key";

    int BILL_LIMIT_PAGE = 11;

    String COLLECTED = "COLLECTED";
    String PAID = "PAID";
    String UNPAID = "UNPAID";

    String FIRST_OPEN_KEY = "open_first_key";
}
