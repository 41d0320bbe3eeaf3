/*
 * A mutable holder of account input with no JSON annotations. Its fields are filled through the
 * setters or through the two-argument constructor. The whole object, including its secret
 * question, can be passed on through Java serialization.
 */
package com.jalrolix.mocha.module.selfcare.model;

import java.io.Serializable;

/**
 * MyID account data the log-in and register screens collect before they call the account API.
 */
public class SCAccount implements Serializable {
    private String userName;
    private String passWord;
    private String fullName;
    private String email;
    private String phoneNumber;
    private String nrcOrPassport;
    private String accessTokenFacebook;
    /**
     * SCSecretQuestion is itself Serializable, so serializing an account also writes its question
     * and answer. A null question is written as null.
     */
    private SCSecretQuestion secretQuestion;

    /**
     * Leaves every field null, for callers that fill the fields one by one through the setters.
     */
    public SCAccount() {
    }

    /**
     * Sets only the user name and password; every other field stays null.
     */
    public SCAccount(String userName, String passWord) {
        this.userName = userName;
        this.passWord = passWord;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNrcOrPassport() {
        return nrcOrPassport;
    }

    public void setNrcOrPassport(String nrcOrPassport) {
        this.nrcOrPassport = nrcOrPassport;
    }

    public String getAccessTokenFacebook() {
        return accessTokenFacebook;
    }

    public void setAccessTokenFacebook(String accessTokenFacebook) {
        this.accessTokenFacebook = accessTokenFacebook;
    }

    public SCSecretQuestion getSecretQuestion() {
        return secretQuestion;
    }

    public void setSecretQuestion(SCSecretQuestion secretQuestion) {
        this.secretQuestion = secretQuestion;
    }
}
