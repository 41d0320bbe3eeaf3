/*
 * Holds a version-check result: the VersionAppModel read from the "versionAppResponse" key and a
 * flag read from "latestVersion". It is the payload type that RestSCLatestVersionAppModel wraps.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;

import java.io.Serializable;

public class LatestVersionResultModel implements Serializable {
    @SerializedName("versionAppResponse")
    private VersionAppModel versionAppResponse;

    public VersionAppModel getVersionAppResponse() {
        return versionAppResponse;
    }

    public void setVersionAppResponse(VersionAppModel versionAppResponse) {
        this.versionAppResponse = versionAppResponse;
    }

    /**
     * The flag is a primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("latestVersion")
    private boolean latestVersion;


    public boolean isLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(boolean latestVersion) {
        this.latestVersion = latestVersion;
    }
}
