/*
 * A home section title with a deeplink string and an isFlash flag.
 */
package com.jalrolix.mocha.module.tab_home.model;

public class TitleHome {
    public String title;
    public String deeplink;
    public boolean isFlash;

}
