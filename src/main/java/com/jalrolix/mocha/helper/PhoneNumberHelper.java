package com.jalrolix.mocha.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Phone number parsing and formatting over libphonenumber. An account's jid is its number in
 * E164 form, for example +95912345678.
 */
public class PhoneNumberHelper {
    private static final String TAG = PhoneNumberHelper.class.getSimpleName();
    private static final String DEFAULT_REGION = "MM";
    /** Numbers of the app's own network: 0 or +95/95, then 96 and eight digits. */
    private static final Pattern HOME_NETWORK = Pattern.compile("^((0|)(96)\\d{8}|[+]?95(96)\\d{8})$");
    private static final Pattern ONLY_NUMBER_CHARS = Pattern.compile("^\\+?\\d+$");
    private static PhoneNumberHelper mInstance;

    private PhoneNumberHelper() {
    }

    public static synchronized PhoneNumberHelper getInstant() {
        if (mInstance == null) {
            mInstance = new PhoneNumberHelper();
        }
        return mInstance;
    }

    private static PhoneNumberUtil phoneUtil() {
        ApplicationController app = ApplicationController.self();
        if (app != null && app.getPhoneUtil() != null) return app.getPhoneUtil();
        return PhoneNumberUtil.getInstance();
    }

    private static String regionCode() {
        ApplicationController app = ApplicationController.self();
        if (app != null && app.getReengAccountBusiness() != null) {
            String region = app.getReengAccountBusiness().getRegionCode();
            if (!TextUtils.isEmpty(region)) return region;
        }
        return DEFAULT_REGION;
    }

    /** Parses the number for the region; null when it is not a phone number. */
    public Phonenumber.PhoneNumber getPhoneNumberProtocol(PhoneNumberUtil phoneUtil, String number, String regionCode) {
        if (phoneUtil == null || TextUtils.isEmpty(number)) return null;
        try {
            return phoneUtil.parse(number.trim(), TextUtils.isEmpty(regionCode) ? DEFAULT_REGION : regionCode);
        } catch (NumberParseException e) {
            Log.d(TAG, "getPhoneNumberProtocol: " + e.getMessage());
            return null;
        }
    }

    public boolean isValidPhoneNumber(PhoneNumberUtil phoneUtil, Phonenumber.PhoneNumber phoneNumber) {
        return phoneUtil != null && phoneNumber != null && phoneUtil.isValidNumber(phoneNumber);
    }

    /** The text is a valid phone number for the account's region. */
    public boolean isValidPhoneNumber(ApplicationController app, String number) {
        if (app == null) return false;
        PhoneNumberUtil util = app.getPhoneUtil();
        return isValidPhoneNumber(util, getPhoneNumberProtocol(util, number, app.getReengAccountBusiness().getRegionCode()));
    }

    /** The jid of a number in E164 form (the E164 form itself); null for an empty number. */
    public String getNumberJidFromNumberE164(String numberE164) {
        if (TextUtils.isEmpty(numberE164)) return null;
        return numberE164.trim();
    }

    /** The jid (E164) of a parsed number. */
    public String getRawNumber(PhoneNumberUtil phoneUtil, Phonenumber.PhoneNumber phoneNumber, String regionCode) {
        if (phoneUtil == null || phoneNumber == null) return null;
        return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** The number of a jid as people write it in the account's country (its national form). */
    public String getRawNumber(ApplicationController app, String jidNumber) {
        if (app == null) return jidNumber;
        String region = app.getReengAccountBusiness() == null ? DEFAULT_REGION : app.getReengAccountBusiness().getRegionCode();
        return getNumberNational(app.getPhoneUtil(), jidNumber, region);
    }

    /** The national form without spaces (for example 0912345678); the input when it cannot be parsed. */
    public String getNumberNational(PhoneNumberUtil phoneUtil, String number, String regionCode) {
        Phonenumber.PhoneNumber phone = getPhoneNumberProtocol(phoneUtil, number, regionCode);
        if (phone == null) return number;
        return phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).replaceAll("[^+\\d]", "");
    }

    /**
     * The number as written to the address book: the national form for numbers of the account's
     * region, E164 for others, unchanged when it cannot be parsed.
     */
    public String formatNumberBeforeSaveContact(PhoneNumberUtil phoneUtil, String number, String regionCode) {
        Phonenumber.PhoneNumber phone = getPhoneNumberProtocol(phoneUtil, number, regionCode);
        if (phone == null || !phoneUtil.isValidNumber(phone)) return number;
        String region = phoneUtil.getRegionCodeForNumber(phone);
        if (region != null && region.equalsIgnoreCase(regionCode)) {
            return phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).replaceAll("[^+\\d]", "");
        }
        return phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** Only the digits of the text, keeping a leading +. */
    public String getStandardizedNumber(String text) {
        if (TextUtils.isEmpty(text)) return "";
        String trimmed = text.trim();
        String digits = trimmed.replaceAll("[^\\d]", "");
        return trimmed.startsWith("+") && !digits.isEmpty() ? "+" + digits : digits;
    }

    /** A number made only of digits (an optional + first), 6 to 15 of them. */
    public boolean isPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) return false;
        String n = number.trim();
        if (!ONLY_NUMBER_CHARS.matcher(n).matches()) return false;
        int digits = n.startsWith("+") ? n.length() - 1 : n.length();
        return digits >= 6 && digits <= 15;
    }

    /** A valid number written only with digits and an optional +, for the account's region. */
    public boolean isValidNumberNotRemoveChar(String number) {
        if (!isPhoneNumber(number)) return false;
        PhoneNumberUtil util = phoneUtil();
        Phonenumber.PhoneNumber phone = getPhoneNumberProtocol(util, number, regionCode());
        return isValidPhoneNumber(util, phone);
    }

    /** The jid of the number typed in a search text; null when the text is not a valid number. */
    public String getPhoneNumberFromText(ApplicationController app, String text) {
        if (app == null || TextUtils.isEmpty(text)) return null;
        String number = getStandardizedNumber(text);
        if (!isPhoneNumber(number)) return null;
        PhoneNumberUtil util = app.getPhoneUtil();
        Phonenumber.PhoneNumber phone = getPhoneNumberProtocol(util, number, app.getReengAccountBusiness().getRegionCode());
        if (!isValidPhoneNumber(util, phone)) return null;
        return getRawNumber(util, phone, null);
    }

    /** A number of the app's own network. */
    public boolean isViettelNumber(String number) {
        if (TextUtils.isEmpty(number)) return false;
        return HOME_NETWORK.matcher(number.trim()).matches();
    }

    public static boolean isValidNumberMytel(ApplicationController app, String number) {
        return getInstant().isViettelNumber(number);
    }

    /** The SIM's own number when the SIM gives it; null otherwise or without permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Phonenumber.PhoneNumber detectPhoneNumberFromDevice(ApplicationController app) {
        try {
            TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return null;
            String line1 = tm.getLine1Number();
            if (TextUtils.isEmpty(line1)) return null;
            String region = detectRegionCodeFromDevice(app);
            PhoneNumberUtil util = app.getPhoneUtil();
            Phonenumber.PhoneNumber phone = getPhoneNumberProtocol(util, line1, region == null ? DEFAULT_REGION : region);
            return isValidPhoneNumber(util, phone) ? phone : null;
        } catch (SecurityException e) {
            Log.e(TAG, "detectPhoneNumberFromDevice", e);
            return null;
        }
    }

    /** Country of the SIM, or of the network, in upper case (for example "MM"); null when unknown. */
    public String detectRegionCodeFromDevice(ApplicationController app) {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return null;
        String iso = tm.getSimCountryIso();
        if (TextUtils.isEmpty(iso)) iso = tm.getNetworkCountryIso();
        return TextUtils.isEmpty(iso) ? null : iso.toUpperCase(Locale.US);
    }

    /** Letters for an avatar without a picture: the first letters of the first and last words. */
    public String getAvatarNameFromName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        String[] words = name.trim().split("\\s+");
        StringBuilder sb = new StringBuilder();
        if (words.length > 0 && !words[0].isEmpty()) {
            sb.appendCodePoint(words[0].codePointAt(0));
        }
        if (words.length > 1 && !words[words.length - 1].isEmpty()) {
            sb.appendCodePoint(words[words.length - 1].codePointAt(0));
        }
        return sb.toString().toUpperCase(Locale.getDefault());
    }
}
