package com.jalrolix.mocha.helper.facebook;

/**
 * Facebook permissions that the app asks for, with the names Facebook gives them.
 */
public enum Permission {
    PUBLIC_PROFILE("public_profile"),
    USER_BIRTHDAY("user_birthday"),
    PUBLISH_ACTIONS("publish_actions");

    private final String value;

    Permission(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
