/*
 * Mutable holder for one survey option's name, which can be changed after construction.
 */
package com.jalrolix.mocha.model;

public class OptionSurveyModel {
    String name;

    public String getName() {
        return name;
    }

    public OptionSurveyModel(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
