package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MediaTestSupport;
import com.jalrolix.mocha.fragment.game.AccumulateFragment;
import com.jalrolix.mocha.fragment.game.GameAppFragment;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The games screen: the "id_game" extra picks the screen it opens, -1 the list of game apps and
 * 1 the accumulated points.
 */
@RunWith(AppTestRunner.class)
public class ListGamesActivityTest {

    private ListGamesActivity open(int idGame) {
        ApplicationController app = ApplicationController.self();
        MediaTestSupport.logIn(app);
        Intent intent = new Intent(app, ListGamesActivity.class).putExtra("id_game", idGame);
        ListGamesActivity activity = Robolectric.buildActivity(ListGamesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theGameIdPicksTheScreen() {
        assertTrue(open(-1).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GameAppFragment);
        assertTrue(open(1).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AccumulateFragment);
    }
}
