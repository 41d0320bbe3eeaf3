/*
 * Survey submission body: a test record id, the chosen answers and the user's phone number.
 */
package com.jalrolix.mocha.module.utilities.network.response;

import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.List;

public class SubmitSurvey {
    private Long testRecordId;
    private List<SurveyResultSubmit> surveyResult;
    private String phoneNo;


    public SubmitSurvey(Long testRecordId, List<SurveyResultSubmit> surveyResult) {
        this.testRecordId = testRecordId;
        this.surveyResult = surveyResult;
        // The phone number is captured from SCUtils when the object is built, not when it is sent.
        this.phoneNo = SCUtils.getPhoneNumber();
    }
}
