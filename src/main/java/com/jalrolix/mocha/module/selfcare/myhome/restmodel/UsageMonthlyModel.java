/*
 * Declares a subclass of AbsResultData that adds no fields or methods of its own.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

public class UsageMonthlyModel extends AbsResultData {
}
