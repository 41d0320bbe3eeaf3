/*
 * Constants for the contact-sync code: custom MIME types that ContactOperations writes into chat,
 * voice-call and video-call data rows, one more call MIME type, and the account type given to the
 * raw contacts it inserts.
 */
package com.jalrolix.mocha.util.contact;

public interface SyncAdapterColumns {

    public static final String MIME_MOCHA_CHAT =
            "vnd.android.cursor.item/vnd.com.viettel.mocha.chat";
    public static final String MIME_MOCHA_CALL =
            "vnd.android.cursor.item/vnd.com.viettel.mocha.call";
    public static final String MIME_MOCHA_CALL_OUT =
            "vnd.android.cursor.item/vnd.com.viettel.mocha.callout";
    public static final String MIME_MOCHA_CALL_VIDEO =
            "vnd.android.cursor.item/vnd.com.viettel.mocha.video";
    public static final String ACCOUNT_TYPE = "com.jalrolix.mocha";
    /** Count of different MIME-type rows contained in an entry */
    public static final int MIME_COUNT = 4;
}
