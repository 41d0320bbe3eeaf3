/*
 * Tests for ListGamesActivity, started with an "id_game" extra. open signs in, builds the screen
 * and drains the looper, and the first test reads which fragment sits in the container. The second
 * test switches the shake game on in the stored config before the screen opens and pauses frames.
 * It then opens the wheel (0), checks that the shake button is laid out inside the window, taps
 * it, and expects ShakeGameActivity to start and to be declared in the manifest.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.fragment.game.AccumulateFragment;
import com.jalrolix.mocha.fragment.game.GameAppFragment;
import com.jalrolix.mocha.fragment.game.LuckyWheelGameFragment;
import com.jalrolix.mocha.module.selfcare.shakegame.ShakeGameActivity;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The games screen: the "id_game" extra picks the screen it opens, -1 the list of game apps and
 * 1 the accumulated points; 0 the lucky wheel, whose shake button opens the shake game.
 */
@RunWith(AppTestRunner.class)
public class ListGamesActivityTest {

    /**
     * Signs in again and builds a fresh screen on each call, so one test can open several screens
     * in turn.
     */
    private ListGamesActivity open(int idGame) throws Exception {
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        Intent intent = new Intent(app, ListGamesActivity.class).putExtra("id_game", idGame);
        ListGamesActivity activity = Robolectric.buildActivity(ListGamesActivity.class, intent).setup().get();
        // Runs the posted fragment transaction so findFragmentById sees the fragment the extra
        // chose.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theGameIdPicksTheScreen() throws Exception {
        assertTrue(open(-1).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GameAppFragment);
        assertTrue(open(1).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AccumulateFragment);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFingerOnTheWheelsShakeButtonOpensTheShakeGame() throws Exception {
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // the shake game switched on, as the config call stores it
        app.getPref().edit().putString("PREF_CONFIG_CONTENT", "{\"shake.game.enable\":\"1\"}").apply();
        // Called after the config string is written and before the screen opens, so the screen
        // starts with the shake game switched on.
        app.getConfigBusiness().init();
        // the shake button shakes for ever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        ListGamesActivity games = open(0);
        // Moves the clock 100 ms so layout and the first frames run while frames stay paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment wheel = games.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(wheel), wheel instanceof LuckyWheelGameFragment);
        View shake = games.findViewById(R.id.btn_shake);

        // on the screen: shown, with a size, inside the window
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, and it fills
        // seen with the view's window coordinates.
        assertTrue("shake not shown", shake.isShown() && shake.getGlobalVisibleRect(seen));
        assertTrue("shake is " + shake.getWidth() + "x" + shake.getHeight(), shake.getWidth() > 0 && shake.getHeight() > 0);
        View window = games.getWindow().getDecorView();
        // The screen is 360x640 dp at xxhdpi (3 px per dp), so the window is about 1080x1920 px
        // and the button's rectangle must fit inside it.
        assertTrue("shake at " + seen, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(seen));

        // The tap is delivered through the window callback as a touch rather than as performClick,
        // so it has to reach the button through the view tree.
        TestSupport.tapOnScreen(games.getWindow().getCallback(), shake);
        // Gives the click and the start of the next activity 500 ms of clock time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // the shake game of the manifest (ShakeGameActivityTest plays it)
        Intent next = shadowOf(games).getNextStartedActivity();
        assertNotNull("a finger on shake started nothing", next);
        assertEquals(ShakeGameActivity.class.getName(), next.getComponent().getClassName());
        // A non-null result means the started intent resolves to an activity declared in the
        // manifest.
        assertNotNull(games.getPackageManager().resolveActivity(next, 0));
    }
}
