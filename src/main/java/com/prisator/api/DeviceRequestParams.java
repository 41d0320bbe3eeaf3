package com.prisator.api;

//{
//"data": {
//"name" : "DVI-0005854556b",
//"sip": {
//"username": "username",
//"password": "password"
//}
//    },
//    "hashing": "..."
//
//}

public class DeviceRequestParams {
    /**
     * Serialized as the request body of the device calls. The fields start as an empty data object
     * and an empty hashing string.
     */
    public DeviceRequestData data;
    public String hashing;

    public DeviceRequestParams() {
        data = new DeviceRequestData();
        hashing = "";
    }
}
