/*
 * Models the result of an account-creation call. BaseResponse carries a Result, and Result nests
 * an IndividualSubscription that describes the created subscription. Setters or a deserializer
 * fill the fields, and nothing here checks their values. Any object field may be null, while the
 * primitive fields read as 0 or false when they are never set.
 */
package com.jalrolix.mocha.module.auth.response;

public class CreateAccountResponse extends BaseResponse<CreateAccountResponse.Result> {
    /**
     * Being static, it can be created without an outer CreateAccountResponse instance. It is the
     * type argument that BaseResponse is parameterised with.
     */
    public static class Result {

        /**
         * A boxed Boolean, so an absent value stays null instead of false, and callers must check
         * for null before unboxing.
         */
        private Boolean haveMytelpayAccount;
        private IndividualSubscription individualSubscription;
        private String msisdn;
        private String reqId;

        public Boolean getHaveMytelpayAccount() {
            return haveMytelpayAccount;
        }

        public void setHaveMytelpayAccount(Boolean haveMytelpayAccount) {
            this.haveMytelpayAccount = haveMytelpayAccount;
        }

        public IndividualSubscription getIndividualSubscription() {
            return individualSubscription;
        }

        public void setIndividualSubscription(IndividualSubscription individualSubscription) {
            this.individualSubscription = individualSubscription;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public String getReqId() {
            return reqId;
        }

        public void setReqId(String reqId) {
            this.reqId = reqId;
        }

    }

    /**
     * This is an inner (non-static) class, so Java code creating one needs an enclosing instance,
     * as in response.new IndividualSubscription().
     */
    public class IndividualSubscription {

        private String id;
        private String myid;
        /**
         * Read as 0 when the response never sets it.
         */
        private int payType;
        private String subType;
        private boolean verify;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMyid() {
            return myid;
        }

        public void setMyid(String myid) {
            this.myid = myid;
        }

        public boolean isVerify() {
            return verify;
        }

        public void setVerify(boolean verify) {
            this.verify = verify;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

    }
}
