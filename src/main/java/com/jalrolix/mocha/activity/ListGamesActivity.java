/*
 * Hosts the games screens in one fragment container and picks the first one from the "id_game"
 * extra: -1 or no extras at all show the game list, 0 the lucky wheel and 1 the accumulate screen.
 * None of these start-up screens is kept on the back stack. Any other id adds no fragment.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.game.AccumulateFragment;
import com.jalrolix.mocha.fragment.game.GameAppFragment;
import com.jalrolix.mocha.fragment.game.LuckyWheelGameFragment;
import com.jalrolix.mocha.util.Log;

public class ListGamesActivity extends BaseSlidingFragmentActivity {

    private static final String TAG = "ListGamesActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        trackingScreen(TAG);
        setActionBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A Bundle without this key returns 0, so extras that lack id_game open the lucky
            // wheel rather than the list.
            int idGame = bundle.getInt("id_game");
            Log.i(TAG, "idGame = " + idGame);
            if (idGame == -1) {
                displayListGameApp();
                return;
            } else {
                navigateToMochaGame(idGame, false);
                return;
            }
        }
        displayListGameApp();
    }

    /**
     * isBackStack goes to the third argument of executeFragmentTransaction; every call from
     * onCreate passes false.
     */
    private void navigateToMochaGame(int gameId, boolean isBackStack) {
        if (gameId == 0) { //will open lucky wheel directly
            executeFragmentTransaction(LuckyWheelGameFragment.newInstance(),
                    R.id.fragment_container, isBackStack, false);
        } else if (gameId == 1) {
            executeFragmentTransaction(AccumulateFragment.newInstance(),
                    R.id.fragment_container, isBackStack, false);
        }
    }

    private void displayListGameApp() {
        executeFragmentTransaction(GameAppFragment.newInstance(), R.id.fragment_container, false, false);
    }

    private void setActionBar() {
        setToolBar(findViewById(R.id.tool_bar));
    }

    /**
     * Opens the accumulate screen with true for both flags, so unlike the start-up path it goes
     * through the back stack.
     */
    public void navigateToAccumulateFragment() {
        executeFragmentTransaction(AccumulateFragment.newInstance(),
                R.id.fragment_container, true, true);
    }
}
