package com.jalrolix.mocha.module.eKYC.response;

import java.io.Serializable;

/**
 * One document record of the subscriber (recordCode FPID front, BPID back, SFIM selfie, OWNISDN
 * selfie with the card); the update fills the images of these records.
 */
public class LstDNI implements Serializable {
    public String actionProfileId;
    public String imageName;
    public Object prepaid;
    public String recordCode;
    public Object recordId;
    public Object recordStatus;
}
