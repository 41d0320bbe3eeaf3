/*
 * Profile change notices, including new avatar and cover values and Facebook change requests.
 */
package com.jalrolix.mocha.listeners;

public interface ProfileListener {
    void onProfileChange();
    void onAvatarChange(String newAvatar);
    void onCoverChange(String newCover);
    void onRequestFacebookChange(String id, String name, int type);
}
