package com.jalrolix.mocha.module.daily_quest;

/**
 * Lets a quest page tell its host the period the quests run in, once the page has loaded it.
 */
public interface FragmentListener {
    void onDuration(String startDate, String endDate);
}
