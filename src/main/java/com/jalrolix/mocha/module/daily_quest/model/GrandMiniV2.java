/*
 * Holds display strings for a grand quest card: title, completed and total action counts as text,
 * button label and deeplink.
 */
package com.jalrolix.mocha.module.daily_quest.model;

public class GrandMiniV2 {
    public String title;
    public String numberCompleteAction;
    public String totalAction;
    public String buttonName;
    public String deeplink;
}
