/*
 * Builds the request body for updating a subscriber's customer information. Callers create a
 * WsRequest and call setData, which fills the customer and subscriber blocks and the image list
 * from an InformationResponse.Data fetched earlier, plus the OTP and the values the user typed.
 * setData leaves language, token and generateSignatureReq untouched, so the caller sets them
 * separately. The TYPE constants are the image kinds that setData assigns from each record's code.
 */
package com.jalrolix.mocha.module.eKYC.api.request;

import com.jalrolix.mocha.module.eKYC.response.InformationResponse;
import com.jalrolix.mocha.module.eKYC.response.LstDNI;

import java.util.ArrayList;
import java.util.List;

public class RequestUpdateInformation {
    /**
     * Image kind codes stored in LstImageUpload.type; setData picks one from each kept record's
     * recordCode.
     */
    public static final int FRONT_TYPE = 0;
    public static final int BACK_TYPE = 1;
    public static final int SELFIE_TYPE = 2;
    public static final int SELFIE_WITH_PAPER_TYPE = 3;
    public WsRequest wsRequest;

    public static class LstImageUpload {
        public String custId;
        public String idType;
        public String idNo;

        public int type;

        public String nameCustomer;

        public String subId;

        public String actionProfileId;

        public String recordStatus;

        public String recordContent;

        public String recordId;

        public String idIssuePlace;

        public String imageName;

        public String idIssueDate;

        public String prepaid;

        public String telecomServiceId;

        public String msisdn;

        public String isdn;

        public String custType;
    }

    public static class Subscriber {
        public String isdn;
        public String regTypeId;
    }

    public static class GenerateSignatureReq {
        public String eKYCsessionToken;
        public String ekycTransId;
        public int point;
        public String signature;
        public String transId;
    }

    public static class Customer {
        public String address;
        public String areaCode;
        public String birthDate;
        public long custId;
        public int custTypeId;
        public String district;
        public String idIssuePlace;
        public String idNo;
        public String idNoMya;
        public String idType;
        public String name;
        public String nameMya;
        public String nationality;
        public String precinct;
        public String province;
        public String reason;
        public int repreCustIdType;
        public String sex;
        public String streetBlock;
    }


    /**
     * Top-level payload; the server-facing fields are public and read directly, and only setData
     * populates customer, subscriber, lstImageUpload and otp.
     */
    public static class WsRequest {
        public String language;
        public String token;

        public Customer customer;
        public GenerateSignatureReq generateSignatureReq;
        public Subscriber subscriber;
        public List<LstImageUpload> lstImageUpload;
        public String otp;


        /**
         * Needs dataResponse.customerDTO with at least one listCustIdentity entry, since get(0)
         * throws on an empty list, and a non-null lstDNI for the loop. The first identity supplies
         * issue place, id type, custId and issue date, while the id number and name come from the
         * caller's custIdNo and fullName. The customer id type is copied from the identity, but
         * each image's idType is set from the custType argument.
         */
        public void setData(InformationResponse.Data dataResponse, String otp, String custType, String fullName, String custIdNo){
            this.otp = otp;
            this.customer = new Customer();
            this.customer.address = dataResponse.customerDTO.address;
            this.customer.areaCode = dataResponse.customerDTO.areaCode;
            this.customer.birthDate = dataResponse.customerDTO.birthDateText;
            this.customer.district = dataResponse.customerDTO.district;
            this.customer.idIssuePlace = dataResponse.customerDTO.listCustIdentity.get(0).idIssuePlace;
            this.customer.idNo = custIdNo;
            this.customer.idType = dataResponse.customerDTO.listCustIdentity.get(0).idType;
            this.customer.name = fullName;
            this.customer.nationality = dataResponse.customerDTO.nationality;
            this.customer.precinct = dataResponse.customerDTO.precinct;
            this.customer.province = dataResponse.customerDTO.province;
            // Fixed reason text and zero type codes are sent on every update, whatever the
            // response holds.
            this.customer.reason = "Customer request change information";
            this.customer.sex = dataResponse.customerDTO.sex;
            this.customer.streetBlock = dataResponse.customerDTO.streetBlock;
            this.customer.repreCustIdType = 0;
            this.customer.custTypeId = 0;
            this.customer.custId = dataResponse.custId;

            // regTypeId is a fixed value, not read from the response.
            this.subscriber = new Subscriber();
            this.subscriber.isdn = dataResponse.isdn;
            this.subscriber.regTypeId = "9903991094";

            // A new list on each call, so calling setData twice does not duplicate images.
            this.lstImageUpload = new ArrayList<>();
            for (LstDNI lstDNI : dataResponse.lstDNI
            ) {
                // Only these four record codes become uploads and every other record is dropped.
                // For records coded FPID, XXX and SFIM, the list gets two entries, with types 0
                // and 2. Duplicate codes each produce their own entry.
                if ("FPID".equals(lstDNI.recordCode) || "BPID".equals(lstDNI.recordCode) || "SFIM".equals(lstDNI.recordCode) || "OWNISDN".equals(lstDNI.recordCode)){
                    LstImageUpload lstImageUpload = new LstImageUpload();
                    lstImageUpload.actionProfileId = lstDNI.actionProfileId;
                    lstImageUpload.custId = String.valueOf(dataResponse.customerDTO.listCustIdentity.get(0).custId);
                    lstImageUpload.custType = dataResponse.customerDTO.custType;
                    lstImageUpload.idIssueDate = dataResponse.customerDTO.listCustIdentity.get(0).idIssueDateText;
                    lstImageUpload.idIssuePlace = dataResponse.customerDTO.listCustIdentity.get(0).idIssuePlace;
                    lstImageUpload.idNo = custIdNo;
                    lstImageUpload.idType = custType;
                    lstImageUpload.imageName = lstDNI.imageName;

                    // isdn and msisdn both carry the same subscriber number from the response.
                    lstImageUpload.isdn = dataResponse.isdn;
                    lstImageUpload.msisdn = dataResponse.isdn;

                    lstImageUpload.nameCustomer = fullName;
                    lstImageUpload.prepaid = String.valueOf(lstDNI.prepaid);

                    lstImageUpload.recordId = String.valueOf(lstDNI.recordId);
                    lstImageUpload.recordStatus = String.valueOf(lstDNI.recordStatus);

                    lstImageUpload.subId = String.valueOf(dataResponse.subId);

                    // The filter above guarantees exactly one of these checks matches, so type is
                    // always set to one of the four constants.
                    if ("FPID".equals(lstDNI.recordCode)){
                        lstImageUpload.type = FRONT_TYPE;
                    }
                    if ("BPID".equals(lstDNI.recordCode)){
                        lstImageUpload.type = BACK_TYPE;
                    }
                    if ("SFIM".equals(lstDNI.recordCode)){
                        lstImageUpload.type = SELFIE_TYPE;
                    }
                    if ("OWNISDN".equals(lstDNI.recordCode)){
                        lstImageUpload.type = SELFIE_WITH_PAPER_TYPE;
                    }

                    this.lstImageUpload.add(lstImageUpload);

                }
            }
        }
    }

}
