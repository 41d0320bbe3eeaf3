package com.jalrolix.mocha.helper.httprequest;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrolix.mocha.helper.encrypt.XXTEACrypt;
import com.jalrolix.mocha.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Request signing and URL encoding for the app's servers. A signature is the signed text
 * XXTEA-encrypted with the session token, in Base64; answers encrypted the same way are read
 * back with decryptResponse.
 */
public class HttpHelper {
    private static final String TAG = HttpHelper.class.getSimpleName();
    private static final String[] NO_BLOBS = new String[0];

    private HttpHelper() {
    }

    /**
     * The bundled, encrypted settings blobs that UrlConfigHelper reads its server paths from. This
     * source tree does not hold them, so there are none.
     */
    public static String[] getPlmTye() {
        return NO_BLOBS;
    }

    /** The text URL-encoded as UTF-8; "" for null. */
    public static String EncoderUrl(String text) {
        if (text == null) return "";
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "EncoderUrl", e);
            return text;
        }
    }

    /** Signature of the text, keyed with the session token. */
    public static String encryptDataV2(Context context, String text, String token) {
        if (text == null) text = "";
        String sign = XXTEACrypt.encryptToBase64String(text, token == null ? "" : token);
        return sign == null ? "" : sign;
    }

    /** Signature of number and time. */
    public static String encryptData(Context context, String msisdn, String token, long timestamp) {
        return encryptDataV2(context, msisdn + token + timestamp, token);
    }

    /** Signature of number, object id and time, for requests about one object such as an image. */
    public static String encryptDataObject(Context context, String msisdn, String token, long timestamp, String objectId) {
        return encryptDataV2(context, msisdn + objectId + token + timestamp, token);
    }

    /** Signature of number, the looked-up number and time, for profile requests. */
    public static String encryptDataProfile(Context context, String msisdn, String token, long timestamp, String number) {
        return encryptDataV2(context, msisdn + number + token + timestamp, token);
    }

    /** The answer decrypted with the key; an answer that is not encrypted comes back as it is. */
    public static String decryptResponse(String response, String key) {
        if (TextUtils.isEmpty(response) || TextUtils.isEmpty(key)) return response;
        String trimmed = response.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) return response;
        String data = XXTEACrypt.decryptBase64StringToString(trimmed, key);
        return data == null ? response : data;
    }

    /** The host of a link without "www."; "" when it has none. */
    public static String getDomainName(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String u = url.contains("://") ? url : "http://" + url;
        String host = Uri.parse(u).getHost();
        if (host == null) return "";
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
