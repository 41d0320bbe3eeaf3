package com.jalrolix.mocha.module.response;

public class ErrorResponse {
}
