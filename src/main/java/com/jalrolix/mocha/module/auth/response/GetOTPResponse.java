/*
 * Names a response whose payload is a plain String, reusing BaseResponse unchanged.
 */
package com.jalrolix.mocha.module.auth.response;

public class GetOTPResponse extends BaseResponse<String> {}
