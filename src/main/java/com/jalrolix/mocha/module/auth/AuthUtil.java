package com.jalrolix.mocha.module.auth;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jalrolix.mocha.util.Log;

/**
 * Phone number checks of the log-in screens.
 */
public class AuthUtil {
    private static final String TAG = "AuthUtil";
    private static final String DEFAULT_REGION = "MM";

    private AuthUtil() {
    }

    public static String validatePhone(String phone) {
        return validatePhone(phone, DEFAULT_REGION);
    }

    /**
     * The number without country code and without the leading zero (for example 9xxxxxxxxx) when
     * it is a valid number of the region; an empty string otherwise.
     */
    public static String validatePhone(String phone, String regionCode) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = util.parse(phone.trim(),
                    TextUtils.isEmpty(regionCode) ? DEFAULT_REGION : regionCode);
            if (!util.isValidNumber(number)) {
                return "";
            }
            return util.getNationalSignificantNumber(number);
        } catch (NumberParseException e) {
            Log.d(TAG, "validatePhone: " + e.getMessage());
            return "";
        }
    }
}
