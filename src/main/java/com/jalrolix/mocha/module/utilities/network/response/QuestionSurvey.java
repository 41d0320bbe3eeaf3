package com.jalrolix.mocha.module.utilities.network.response;

import java.io.Serializable;

/**
 * A question of the network test survey. type names one of the Type values and decides how the
 * answers are asked.
 */
public class QuestionSurvey implements Serializable {
    public enum Type {
        FEED_BACK,
        CHECK_BOX,
        RATING
    }

    private Integer id;
    private String question;
    private String type;

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getType() {
        return type;
    }
}
