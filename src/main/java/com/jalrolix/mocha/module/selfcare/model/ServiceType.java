/*
 * Service categories mapped from JSON strings; ALL has no annotation, so it matches by its
 * constant name.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

public enum ServiceType {
    @SerializedName("CALL")
    CALL, @SerializedName("DATA")
    DATA, @SerializedName("SMS")
    SMS, @SerializedName("SERVICES")
    SERVICES, ALL
}
