/*
 * A base for the chat item types, holding a voice-playing flag and a speech string. They default
 * to false and the empty string and are only read or written through the accessors.
 */
package com.jalrolix.mocha.module.chatbot.objects;

public abstract class ChatTypeVoice {
    private boolean isVoicePlaying = false;
    private String speech = "";

    public boolean isVoicePlaying() {
        return isVoicePlaying;
    }

    public void setVoicePlaying(boolean voicePlaying) {
        isVoicePlaying = voicePlaying;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }
}
