/*
 * Account name, account type and two custom MIME types used by ContactsSyncAdapter; the fields are
 * not final, so any code can reassign them, and this ACCOUNT_TYPE differs from
 * SyncAdapterColumns.ACCOUNT_TYPE.
 */
package com.jalrolix.mocha.util.contactintergation;

public class Constants {
    public static String ACCOUNT_NAME = "Mocha";
    public static String ACCOUNT_TYPE = "com.jalrolix.mocha.app";
    public static String MIME_MOCHA_CHAT =
            "vnd.android.cursor.item/vnd.com.viettel.mocha.chat";
    public static String MIME_MOCHA_CALL =
            "vnd.android.cursor.item/vnd.com.viettel.mocha.call";
}
