package com.jalrolix.mocha.helper.voicemail;

public class VoicemailRecorder {
}
