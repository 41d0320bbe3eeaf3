package com.jalrolix.mocha.helper.voicemail;

public class AudioVoicemailPlayerImpl2 {
}
