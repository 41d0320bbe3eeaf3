/*
 * Plain public-field holder for one quest item: claim and completion flags, value, callback URL,
 * deeplink, and progress as numCompleteAction out of totalAction.
 */
package com.jalrolix.mocha.module.daily_quest.model;

public class ItemQuest {
    public String title;
    public boolean isClaim;
    public boolean isComplete;
    public int value;
    public String dateTime;
    public String urlCallBack;
    public String buttonName;
    public String deepLink;
    public int numCompleteAction;
    public int totalAction;

}
