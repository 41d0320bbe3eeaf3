/*
 * Shared values for the help center: the two question type keys, the two vote action keys, and one
 * integer count per question type.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.util;

public interface HelpCCConstants {
    String VIDEO_QUESTION_TYPE = "VIDEO";
    String TEXT_QUESTION_TYPE = "TEXT";
    String VOTE_UP_ACTION = "UP";
    String VOTE_DOWN_ACTION = "DOWN";

    int NUMBER_VIDEO_QUESTION = 10;
    int NUMBER_TEXT_QUESTION = 15;
}
