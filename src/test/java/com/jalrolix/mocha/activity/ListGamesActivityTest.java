package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/**
 * The games screen: the "id_game" extra picks the screen it opens, -1 the list of game apps and
 * 1 the accumulated points; 0 the lucky wheel, whose shake button opens the shake game.
 */
@RunWith(AppTestRunner.class)
public class ListGamesActivityTest {

    private ListGamesActivity open(int idGame) throws Exception {
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        Intent intent = new Intent(app, ListGamesActivity.class).putExtra("id_game", idGame);
        ListGamesActivity activity = Robolectric.buildActivity(ListGamesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theGameIdPicksTheScreen() throws Exception {
        assertTrue(open(-1).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GameAppFragment);
        assertTrue(open(1).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AccumulateFragment);
    }

    @Test
    public void luckyWheelShakeButtonOpensTheShakeGame() throws Exception {
        ListGamesActivity games = open(0);
        Fragment wheel = games.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(wheel), wheel instanceof LuckyWheelGameFragment);

        wheel.getView().findViewById(R.id.btn_shake).performClick();

        // the shake game of the manifest (ShakeGameActivityTest plays it)
        Intent next = shadowOf(games).getNextStartedActivity();
        assertEquals(ShakeGameActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(games.getPackageManager().resolveActivity(next, 0));
    }
}
