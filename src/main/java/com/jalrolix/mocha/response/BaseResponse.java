package com.jalrolix.mocha.response;

public class BaseResponse {
}
