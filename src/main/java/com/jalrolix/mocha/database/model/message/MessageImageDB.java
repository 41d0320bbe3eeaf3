/*
 * Immutable record of one image upload: the original and new file paths, the server's raw reply,
 * the upload time as text and as a long, and the ratio as text. Every field is set only by the
 * constructor.
 */
package com.jalrolix.mocha.database.model.message;

import java.io.Serializable;

public class MessageImageDB implements Serializable {
    private static final String TAG = "MessageImageDB";
    private String dataResponse;
    private String pathNew;
    private String pathOri;
    private String ratio;
    private String timeUpload;
    private long id;
    private long timeUploadLong;

    /**
     * The argument order differs from the field order: pathOri comes before pathNew and ratio
     * comes last. Five of the seven arguments are Strings, so a swapped pair still compiles.
     */
    public MessageImageDB(long id, String pathOri, String pathNew, String dataResponse, String timeUpload,
                          long timeUploadLong, String ratio) {
        this.id = id;
        this.pathOri = pathOri;
        this.pathNew = pathNew;
        this.dataResponse = dataResponse;
        this.timeUpload = timeUpload;
        this.timeUploadLong = timeUploadLong;
        this.ratio = ratio;
    }

    public long getId() {
        return id;
    }
    public String getDataResponse() {
        return dataResponse;
    }
    public String getPathNew() {
        return pathNew;
    }
    public String getPathOri() {
        return pathOri;
    }
    public String getRatio() {
        return ratio;
    }
    public String getTimeUpload() {
        return timeUpload;
    }
}
