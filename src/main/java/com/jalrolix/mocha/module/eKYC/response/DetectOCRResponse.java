/*
 * The card-front reading arrives nested as data.ocr, with both scripts of each value side by side.
 * A caller walks two levels, and either level may be null.
 */
package com.jalrolix.mocha.module.eKYC.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the text reading (OCR) of the card front: the number and name in Burmese and in English.
 */
public class DetectOCRResponse implements Serializable {
    @SerializedName("response_code")
    private int responseCode;

    @SerializedName("response_message")
    private String responseMessage;

    @SerializedName("response_status")
    private String responseStatus;

    /**
     * Null when the answer carries no data object.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        @SerializedName("ocr")
        public Ocr ocr;
    }

    /**
     * The fields are public and keep the spelling of the JSON keys (id_eng, name_eng). A missing
     * key leaves its field null, and the Burmese and English values may differ in which ones are
     * present.
     */
    public static class Ocr implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("id_eng")
        public String id_eng;

        @SerializedName("name_eng")
        public String name_eng;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseStatus() {
        return responseStatus;
    }
}
