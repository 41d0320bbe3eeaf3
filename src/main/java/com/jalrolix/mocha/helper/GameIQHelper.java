package com.jalrolix.mocha.helper;

/**
 * Events of the live IQ game, sent on the EventBus.
 */
public class GameIQHelper {
    private static final String TAG = "GameIQHelper";

    private GameIQHelper() {
    }

    /** New numbers of players and viewers of a game. */
    public static class IQGameEvent {
        private final String idGame;
        private final long playNumb;
        private final long viewNumb;

        public IQGameEvent(String idGame, long playNumb, long viewNumb) {
            this.idGame = idGame;
            this.playNumb = playNumb;
            this.viewNumb = viewNumb;
        }

        public String getIdGame() {
            return idGame;
        }

        public long getPlayNumb() {
            return playNumb;
        }

        public long getViewNumb() {
            return viewNumb;
        }

        @Override
        public String toString() {
            return "IQGameEvent{idGame='" + idGame + "', playNumb=" + playNumb + ", viewNumb=" + viewNumb + "}";
        }
    }
}
