/*
 * Looks up a sticker item and plays its voice file through the single MediaPlayer kept in
 * mMediaPlayer. The item comes from the built-in pack or from the sticker business, and it plays
 * only if its voice file is downloaded and present on disk. playVoiceSticker and stop share that
 * field: each play first stops and releases the earlier player, and both completion and failure
 * call stop, so at most one player is left after each call.
 */
package com.jalrolix.mocha.helper.sticker;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;
import com.jalrolix.mocha.util.Log;

import java.io.File;

/**
 * Plays the sound of a voice sticker once it is downloaded; a new sticker stops the one before.
 */
public class VoiceStickerPlayer {
    private static final String TAG = VoiceStickerPlayer.class.getSimpleName();
    private final ApplicationController mApplication;
    private MediaPlayer mMediaPlayer;

    public VoiceStickerPlayer(ApplicationController application) {
        mApplication = application;
    }

    /** Plays the sticker's sound; collection -1 is the built-in pack. Stickers without sound are silent. */
    public void playVoiceSticker(int collectionId, int itemId) {
        StickerItem item = collectionId == -1 ? EmoticonUtils.getDefaultStickerByItemId(itemId)
                : mApplication.getStickerBusiness().getStickerItem(collectionId, itemId);
        if (item == null || !item.isDownloadVoice() || TextUtils.isEmpty(item.getVoicePath())
                || !new File(item.getVoicePath()).exists()) {
            return;
        }
        // Releasing the earlier player before making a new one keeps two stickers from sounding
        // over each other and frees the old player's resources.
        stop();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            mMediaPlayer.setDataSource(item.getVoicePath());
            // On completion, stop releases the player and clears the field, so a finished sound
            // needs no further call from the caller.
            mMediaPlayer.setOnCompletionListener(mp -> stop());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            Log.e(TAG, "playVoiceSticker", e);
            // A failure in setDataSource or prepare leaves a half-built player behind; stop
            // releases it and clears the field.
            stop();
        }
    }

    /** Stops the sound that is playing. */
    public void stop() {
        if (mMediaPlayer != null) {
            try {
                // Stopping may throw IllegalStateException in a state where stop is not allowed;
                // catching it lets release below still run.
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.d(TAG, "stop: " + e.getMessage());
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
