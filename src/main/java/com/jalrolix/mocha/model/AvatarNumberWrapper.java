/*
 * Pairs an avatar string with a phone number typed as Object, so callers must cast it before use.
 */
package com.jalrolix.mocha.model;

public class AvatarNumberWrapper {
    public String avatar;
    public Object phoneNumber;

    public AvatarNumberWrapper(String avatar, Object phoneNumber) {
        this.avatar = avatar;
        this.phoneNumber = phoneNumber;
    }
}
