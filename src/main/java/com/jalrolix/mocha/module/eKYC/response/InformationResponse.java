/*
 * Extends the base envelope with the record token and a data tree. The tree holds the subscription
 * number, the customer with a list of identity papers, and the list of document records.
 */
package com.jalrolix.mocha.module.eKYC.response;

import java.io.Serializable;
import java.util.List;

/**
 * The subscriber's record, returned when the OTP is accepted: the customer, the subscription and
 * its document records, plus the token the update sends back.
 */
public class InformationResponse extends BaseBCCSResponse {
    private String token;
    private Data data;

    public String getToken() {
        return token;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * The fields are public and read directly. subId is typed Object, so its JSON shape is not
         * fixed here.
         */
        public long custId;
        public String isdn;
        public Object subId;
        public CustomerDTO customerDTO;
        /**
         * Null when the answer has no such list; an empty list is also possible, so check both
         * before indexing.
         */
        public List<LstDNI> lstDNI;
    }

    public static class CustomerDTO implements Serializable {
        public String address;
        public String areaCode;
        public String birthDateText;
        public String district;
        public String nationality;
        public String precinct;
        public String province;
        public String sex;
        public String streetBlock;
        public String custType;
        public List<CustIdentity> listCustIdentity;
    }

    public static class CustIdentity implements Serializable {
        public long custId;
        public String idType;
        public String idIssuePlace;
        public String idIssueDateText;
    }
}
