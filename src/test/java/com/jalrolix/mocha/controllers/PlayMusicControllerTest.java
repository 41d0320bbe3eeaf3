/*
 * Drives the app's music controller the way a Keeng list screen does. playFrom registers three
 * fake media sources with Robolectric's media player shadow, hands the list and a start index to a
 * live Home screen, lets the main looper run, and returns the intent Home started. The tests then
 * check the screen that opened, the current song and playing state, the posted notification, and
 * stepping through the list. setUp signs in and takes the controller from the application object,
 * and tearDown closes it so a song playing in one test does not reach the next.
 */
package com.jalrolix.mocha.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.keeng.KeengPlayerActivity;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The music player: a Keeng playlist picked on a screen plays from the chosen song in the player
 * screen; next and back wrap round the list, and a finished song goes on to the next one.
 */
@RunWith(AppTestRunner.class)
public class PlayMusicControllerTest {
    /**
     * Song names in list order: index i gets id i + 1 and the URL song<i>.mp3, so index 1 is
     * "Noon".
     */
    private static final String[] SONGS = {"Morning", "Noon", "Night"};
    private ApplicationController mApp;
    /**
     * Taken from the application object rather than built here, so whatever it plays stays in it
     * until tearDown closes it.
     */
    private PlayMusicController mPlayer;

    @Before
    public void setUp() throws Exception {
        mApp = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        mPlayer = mApp.getPlayMusicController();
    }

    /** The player stopped, and the images it asked for dropped, so nothing of it reaches the next test. */
    @After
    public void tearDown() {
        mPlayer.closeMusic();
        Glide.tearDown();
    }

    /** Plays the list from the song at index, as a Keeng list screen does; the intent it starts. */
    private Intent playFrom(int index) {
        List<AllModel> list = new ArrayList<>();
        for (int i = 0; i < SONGS.length; i++) {
            String url = "http://media.invalid/song" + i + ".mp3";
            // The shadow media player only plays sources registered here. The key is the song's
            // URL with the signed-in number appended as msisdn, e.g. song0.mp3?msisdn=<encoded
            // NUMBER>, so the controller is expected to ask for that exact address. MediaInfo
            // gives a 60000 ms duration and a 10 ms preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url + "?msisdn=" + Uri.encode(TestSupport.NUMBER)),
                    new ShadowMediaPlayer.MediaInfo(60000, 10));
            AllModel song = new AllModel();
            song.setId(i + 1);
            song.setName(SONGS[i]);
            song.setMediaUrl(url);
            list.add(song);
        }
        // A fully set-up Home activity, since the playlist is handed to a live screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.setMediaPlayingAudioWithState(new PlayingList(list, PlayingList.TYPE_PLAYLIST), index, 0);
        // Lets 50 ms of main-looper time pass, which is longer than the 10 ms preparation delay,
        // so posted work runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Null if Home started nothing; the first test checks for that.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aPickedSongPlaysInThePlayerScreen() {
        // Index 1 of SONGS, so "Noon" should be current.
        Intent next = playFrom(1);

        assertNotNull(next);
        assertEquals(KeengPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Noon", mPlayer.getCurrentSong().getName());
        assertTrue("playing", mPlayer.isPlaying());
    }

    @Test
    public void aPlayingSongShowsItsNotification() throws Exception {
        playFrom(0);
        // The app's notification service; its shadow keeps posted notifications by id.
        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);

        // the player's notification id (PlayMusicController.buildNotification)
        assertTrue("notification shown", TestSupport.waitFor(
                () -> shadowOf(manager).getNotification(2147483646) != null));
        // Read again after the wait, because waitFor only reports whether it appeared; the title
        // is "Morning" because play started at index 0.
        Notification shown = shadowOf(manager).getNotification(2147483646);
        assertEquals("Morning", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void nextAndBackWrapRoundTheList() {
        // Starts at the last song, index 2 ("Night"), so the first step crosses the end of the
        // list.
        playFrom(2);

        // Next from index 2 wraps to index 0, "Morning".
        mPlayer.playNextMusic();
        assertEquals("Morning", mPlayer.getCurrentSong().getName());
        // playForwardMusic steps back here: from index 0 it wraps to 2 ("Night"), then from 2 it
        // goes to 1 ("Noon").
        mPlayer.playForwardMusic();
        assertEquals("Night", mPlayer.getCurrentSong().getName());
        mPlayer.playForwardMusic();
        assertEquals("Noon", mPlayer.getCurrentSong().getName());
    }
}
