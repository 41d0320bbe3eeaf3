package com.prisator.api;

//{"name" : "DVI-0005854556b",
//"sip": {
//"username": "username",
//"password": "password"
//}
//}

public class DeviceRequestData {
    /**
     * Defaults to an empty name and a Sip with its own defaults rather than null.
     */
    public String name;
    public Sip sip;

    public DeviceRequestData() {
        name = "";
        sip = new Sip();
    }
}
