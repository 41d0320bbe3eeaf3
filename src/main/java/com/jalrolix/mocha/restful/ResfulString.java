/*
 * Builds a request URL by appending encoded key=value pairs, each followed by "&", then cuts the
 * last character when turned into a string.
 */
package com.jalrolix.mocha.restful;

import android.net.Uri;

public class ResfulString {
    private StringBuilder baseUrl;

    /**
     * With isQuery set, "?" is always appended, even if url already ends with one.
     */
    public ResfulString(String url, boolean isQuery) {
        if(isQuery){
            this.baseUrl = new StringBuilder(url).append("?");
        }else {
            this.baseUrl = new StringBuilder(url);
        }
    }

    public void addParam(String key, Object value) {
        if (value == null) {
            value = "";
        }

        // Null becomes an empty value, and the text is trimmed before percent-encoding, so
        // addParam("q", " a b ") appends "q=a%20b&".
        String content = Uri.encode(value.toString().trim());

        baseUrl.append(key).append("=").append(content).append("&");
    }

    /**
     * Appends "?" only when url does not already end with one.
     */
    public ResfulString(String url) {
        if(!url.endsWith("?")){
            baseUrl = new StringBuilder(url).append("?");
        } else {
            baseUrl = new StringBuilder(url);
        }
    }

    @Override
    public String toString() {
        return baseUrl.toString().substring(0, baseUrl.length() - 1);// bo dau "&" hoac "?" trong truong hop khong co param
    }

}
