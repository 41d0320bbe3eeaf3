package com.jalrolix.mocha.common.utils.player;

import com.jalrolix.mocha.app.ApplicationController;

import java.util.HashMap;

/**
 * Players shared by name, so that a screen and the mini player use the same one.
 */
public class MochaPlayerUtil {
    private static final String TAG = MochaPlayerUtil.class.getSimpleName();
    private static MochaPlayerUtil mInstance;
    private final HashMap<String, MochaPlayer> mPlayers = new HashMap<>();

    private MochaPlayerUtil() {
    }

    public static synchronized MochaPlayerUtil getInstance() {
        if (mInstance == null) {
            mInstance = new MochaPlayerUtil();
        }
        return mInstance;
    }

    /** The player with the name, made when there is none yet. */
    public synchronized MochaPlayer providePlayerBy(String name) {
        MochaPlayer player = mPlayers.get(name);
        if (player == null) {
            player = new MochaPlayer(ApplicationController.self());
            mPlayers.put(name, player);
        }
        return player;
    }

    /** Frees the player with the name. */
    public synchronized void removerPlayerBy(String name) {
        MochaPlayer player = mPlayers.remove(name);
        if (player != null) player.release();
    }

    public static MochaPlayer getPlayer(String name) {
        return getInstance().providePlayerBy(name);
    }

    public static void removePlayer(String name) {
        getInstance().removerPlayerBy(name);
    }
}
