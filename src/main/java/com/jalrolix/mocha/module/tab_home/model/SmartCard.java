/*
 * A home card made of a type code from the constants below, an optional data object and
 * indexOrigin. Fields not set by the chosen constructor stay 0 or null.
 */
package com.jalrolix.mocha.module.tab_home.model;

public class SmartCard {
    /**
     * The codes run 0 to 7, each used once. APP_CARD_HISTORY is listed out of numeric order, so
     * pick a new code by checking every value.
     */
    public static final int TOPUP = 0;
    public static final int PACKAGE = 1;
    public static final int APP_CARD = 2;
    public static final int APP_CARD_HISTORY = 7;
    public static final int CHAT = 3;
    public static final int PLAY = 4;
    public static final int SOCIAL = 5;
    public static final int CONNECT = 6;

    public int type;
    public Object data;
    public int indexOrigin;

    public SmartCard() {
    }

    public SmartCard(int type) {
        this.type = type;
    }

    public SmartCard(int type, int indexOrigin) {
        this.type = type;
        this.indexOrigin = indexOrigin;
    }

    public SmartCard(int type, Object data, int indexOrigin) {
        this.type = type;
        this.data = data;
        this.indexOrigin = indexOrigin;
    }
}
