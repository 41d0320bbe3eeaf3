/*
 * Builds a table from the JSON strings in REQUEST_URL that maps each key to a path string. It then
 * appends those paths to a base address supplied by com.jalrolix.mocha.helper.UrlConfigHelper. The
 * constructor fills the table, and a lookup refills it if it is empty. getInstance keeps one
 * shared instance.
 */
package com.jalrolix.mocha.module.keeng.network.http;

import android.content.Context;

import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlConfigHelper extends HttpHelper {
    private static final String TAG = UrlConfigHelper.class.getSimpleName();
    private static UrlConfigHelper mInstance;
    private Context context;
    private HashMap<String, String> mHashMapUrl = new HashMap<>();

    public UrlConfigHelper(Context context) {
        this.context = context;
        initHashMapUrl();
    }

    /**
     * The lock covers the whole check, so only the first caller's context is stored and any later
     * context is ignored.
     */
    public static UrlConfigHelper getInstance(Context context) {
        UrlConfigHelper urlConfigHelper;
        synchronized (UrlConfigHelper.class) {
            if (mInstance == null) {
                synchronized (UrlConfigHelper.class) {
                    if (mInstance == null) {
                        mInstance = new UrlConfigHelper(context);
                    }
                }
            }
            urlConfigHelper = mInstance;
        }
        return urlConfigHelper;
    }

    /**
     * Each REQUEST_URL string is parsed as a JSON object and its pairs are copied in, with a later
     * string winning on a shared key. A string that fails to parse, or a value that cannot be read
     * as a string, is logged and skipped, and the loop continues. Errors that are not Exceptions
     * propagate.
     */
    private void initHashMapUrl() {
        if (this.mHashMapUrl == null) {
            this.mHashMapUrl = new HashMap<>();
        } else {
            this.mHashMapUrl.clear();
        }
        for (String str : REQUEST_URL) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    try {
                        String string = jsonObject.getString(next);
                        if (!(next == null || string == null)) {
                            this.mHashMapUrl.put(next, string);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "initHashMapUrl", e);
                    } catch (Exception e) {
                        Log.e(TAG, "initHashMapUrl", e);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG, "initHashMapUrl", e);
            } catch (Exception e) {
                Log.e(TAG, "initHashMapUrl", e);
            }
        }
    }

    /**
     * Keys are enum constant names, so renaming a UrlEnum constant breaks the match. A missing key
     * yields "" rather than null.
     */
    private String getUrlByKey(HttpHelper.UrlEnum urlEnum) {
        if (this.mHashMapUrl.isEmpty()) {
            initHashMapUrl();
        }
        String str = this.mHashMapUrl.get(urlEnum.name());
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * For example, a base B and stored path P give B + P; with no stored path the result is just
     * B.
     */
    public String getUrlConfigOfAPI(HttpHelper.UrlEnum urlEnum) {
        return com.jalrolix.mocha.helper.UrlConfigHelper.getInstance(this.context).getUrlConfigOfOnMedia() + getUrlByKey(urlEnum);
    }

    public String getDomainImageSearch() {
        return com.jalrolix.mocha.helper.UrlConfigHelper.getInstance(this.context).getConfigDomainFile() + "/api/keeng_thumb/";
    }
}
