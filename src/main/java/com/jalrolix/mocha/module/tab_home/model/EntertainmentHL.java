/*
 * Public-field holder of a type code, MediaHomeModel items in a list that starts empty, and two
 * flags.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.util.ArrayList;

public class EntertainmentHL {
    public int type;
    public ArrayList<MediaHomeModel> data = new ArrayList<>();
    public boolean isReverse;
    public boolean isTouch;
}
