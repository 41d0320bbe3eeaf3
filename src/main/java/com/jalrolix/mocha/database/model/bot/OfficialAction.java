/*
 * Holds one official account's keywords and two action menus: defaultActions, set at construction,
 * and currentActions, set later, which isShowCurrentAction reports only when non-empty.
 * isExistKeyword matches a message against the keywords, setOptionRequesting resets selection in
 * both menus, and onBackPress empties the current menu.
 */
package com.jalrolix.mocha.database.model.bot;

import android.text.TextUtils;

import java.util.ArrayList;

public class OfficialAction {
    private String officialId;
    private ArrayList<String> keywords;
    private ArrayList<Action> defaultActions;
    /**
     * Left null by both constructors until setCurrentActions is called; null and empty both count
     * as having no current menu.
     */
    private ArrayList<Action> currentActions;
    private boolean isOptionRequesting = false;

    public OfficialAction() {
    }

    public OfficialAction(String officialId, ArrayList<String> keywords, ArrayList<Action> defaultActions) {
        this.officialId = officialId;
        this.keywords = keywords;
        this.defaultActions = defaultActions;
    }

    public String getOfficialId() {
        return officialId;
    }

    public void setOfficialId(String officialId) {
        this.officialId = officialId;
    }

    public ArrayList<Action> getDefaultActions() {
        return defaultActions;
    }

    public void setDefaultActions(ArrayList<Action> defaultActions) {
        this.defaultActions = defaultActions;
    }

    public ArrayList<Action> getCurrentActions() {
        return currentActions;
    }

    public void setCurrentActions(ArrayList<Action> currentActions) {
        this.currentActions = currentActions;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    public boolean isOptionRequesting() {
        return isOptionRequesting;
    }

    /**
     * Clears the selected state of every action in both lists whichever value is passed, so
     * switching the flag either way resets selections; null lists are skipped.
     */
    public void setOptionRequesting(boolean optionRequesting) {
        isOptionRequesting = optionRequesting;
        if (defaultActions != null) {
            for (Action action : defaultActions) {
                action.setSelected(false);
            }
        }
        if (currentActions != null) {
            for (Action action : currentActions) {
                action.setSelected(false);
            }
        }
    }

    public boolean isShowCurrentAction() {
        return (currentActions != null && !currentActions.isEmpty());
    }

    /**
     * Needs whole, case-sensitive equality: with keywords ["menu"], "menu" returns true but "Menu"
     * or "show menu" return false. Null or empty messages and null or empty keyword lists all
     * return false.
     */
    public boolean isExistKeyword(String message) {
        if (TextUtils.isEmpty(message)) return false;
        if (keywords != null && !keywords.isEmpty()) {
            for (String keyword : keywords) {
                if (message.equals(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the list instead of nulling it, so isShowCurrentAction returns false afterwards
     * while the loops in setOptionRequesting still see a list.
     */
    public void onBackPress() {
        currentActions = new ArrayList<>();
    }

    /**
     * Each entry is followed by "-", the last one included, so keywords ["a","b"] print as "a-b-";
     * a null list leaves its section empty after the label.
     */
    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();
        string.append("officialId: ").append(officialId);
        string.append(" keywords: ");
        if (keywords != null) {
            for (String s : keywords) {
                string.append(s).append("-");
            }
        }
        string.append(" defaultActions: ");
        if (defaultActions != null) {
            for (Action action : defaultActions) {
                string.append(action.toString()).append("-");
            }
        }
        string.append(" currentActions: ");
        if (currentActions != null) {
            for (Action action : currentActions) {
                string.append(action.toString()).append("-");
            }
        }
        return string.toString();
    }
}
