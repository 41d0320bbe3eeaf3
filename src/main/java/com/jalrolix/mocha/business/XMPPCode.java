/*
 * Maps the numeric result codes of XMPP requests to the string resources shown to the user.
 */
package com.jalrolix.mocha.business;

import com.jalrolix.mocha.R;

/**
 * Codes that the XMPP server and the client give back for a request, and the message shown for
 * each.
 */
public class XMPPCode {
    public static final int E200_OK = 200;
    public static final int E401_UNAUTHORIZED = 401;
    public static final int E402_NO_PERMISSION_ADMIN = 402;
    public static final int E405_USER_INVALID = 405;
    public static final int E416_NOT_ALLOW_INVITE = 416;
    public static final int E490_ILLEGAL_STATE_EXCEPTION = 490;
    public static final int E500_INTERNAL_SERVER_ERROR = 500;
    public static final int E550_PASSWORD_OVER_LIMIT = 550;
    public static final int E601_ERROR_BUT_UNDEFINED = 601;
    public static final int E604_ERROR_CONNECT_SERVER = 604;

    /**
     * Holds only static members, so no instance is made.
     */
    private XMPPCode() {
    }

    /**
     * The string resource that explains the code to the user.
     */
    public static int getResourceOfCode(int code) {
        // Each listed code has its own message. 601, and any code not listed (for example 403),
        // get the generic undefined-error message.
        switch (code) {
            case E200_OK:
                return R.string.e200_ok;
            case E401_UNAUTHORIZED:
                return R.string.e401_unauthorized;
            case E402_NO_PERMISSION_ADMIN:
                return R.string.e402_no_permission_admin;
            case E405_USER_INVALID:
                return R.string.e405_user_invalid;
            case E416_NOT_ALLOW_INVITE:
                return R.string.e416_not_allow_invite;
            case E490_ILLEGAL_STATE_EXCEPTION:
                return R.string.e490_illegal_state_exception;
            case E500_INTERNAL_SERVER_ERROR:
                return R.string.e500_internal_server_error;
            case E550_PASSWORD_OVER_LIMIT:
                return R.string.e550_password_over_limit;
            case E604_ERROR_CONNECT_SERVER:
                return R.string.e604_error_connect_server;
            default:
                return R.string.e601_error_but_undefined;
        }
    }
}
