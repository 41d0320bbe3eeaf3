/*
 * Serializable item that carries only an int type, set once at construction.
 */
package com.jalrolix.mocha.helper.ads;

import java.io.Serializable;

public class AdsModel implements Serializable {
    int type;

    public AdsModel(int type) {
        this.type = type;

    }


}
