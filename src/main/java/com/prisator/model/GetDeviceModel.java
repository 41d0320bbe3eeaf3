package com.prisator.model;

import com.prisator.api.Sip;

/**
 * Reply of the device look-up and create calls: the device name and its SIP account (null when
 * the device has none yet).
 */
public class GetDeviceModel {
    public String name;
    public Sip sip;
}
