/*
 * Named status and result codes, plus a lookup from a code to a string resource. Several names
 * share a value (0, 100, 206, -2 and -3 each appear twice), so lookups go by value only.
 * getResourceOfCode has its own messages for 200, 405, 550, 501 and -2; every other code,
 * including 500, gets the generic error_unidentify string.
 */
package com.jalrolix.mocha.business;

import com.mytel.myid.R;

public class HTTPCode {
    public static final int E200_OK = 200;
    public static final int E201_OK = 201;
    public static final int E401_NOT_AUTHEN = 401;
    public static final int E403_GENOTP_OUT_OF_WHITELIST = 403;
    public static final int E404_NOT_FOUND = 404;
    public static final int E405_USER_INVAID = 405;
    /**
     * Same value as E206_STRANGER_MUSIC_TIME_OUT.
     */
    public static final int E206_CONTENT_SHARED = 206;
    public static final int E501_INTERNAL_SERVER_ERROR = 501;
    public static final int E550_GENERATE_PASSWORD_OVER_LIMIT = 550;

    public static final int E0_STRANGER_MUSIC_CANCEL = 0;
    public static final int E0_OK = 0;
    public static final int E100_STRANGER_MUSIC_NOT_FOUND = 100;
    public static final int E100_NOT_KEENG_USER = 100;
    public static final int E101_STRANGER_MUSIC_NO_PERMISSION = 101;
    public static final int E206_STRANGER_MUSIC_TIME_OUT = 206;

    public static final int E205_STRANGER_MUSIC_ACCEPTED = 205;

    public static final int E_NOT_DETECT_DEVICE = -1;
    public static final int E_TOKEN_INVALID = -2;
    public static final int E_TOKEN_OUT_OF_DATE = -3;
    public static final int E_SERVER_ERROR = 500;
    /**
     * Same value as E_TOKEN_INVALID, so a token-invalid code also maps to the
     * internal-server-error message.
     */
    public static final int E_INTERNAL_SERVER_ERROR = -2;
    public static final int E_OUT_OF_WHITELIST = -3;

    /**
     * For example, 404 has no case and returns error_unidentify.
     */
    public static int getResourceOfCode(int responseCode) {
        switch (responseCode) {
            case E200_OK:
                return R.string.e200_ok;
            case E405_USER_INVAID:
                return R.string.e405_user_invalid;
            case E550_GENERATE_PASSWORD_OVER_LIMIT:
                return R.string.e550_password_over_limit;
            case E_INTERNAL_SERVER_ERROR:
            case E501_INTERNAL_SERVER_ERROR:
                return R.string.e500_internal_server_error;
        }
        return R.string.error_unidentify;
    }
}
