package com.jalrolix.mocha.module.auth.service.request_body;

/**
 * Creates an account for a number with the owner's name and birthday.
 */
public class CreateAccountBody {
    public final String birthDay;
    public final String name;
    public final String msisdn;

    public CreateAccountBody(String birthDay, String name, String msisdn) {
        this.birthDay = birthDay;
        this.name = name;
        this.msisdn = msisdn;
    }
}
