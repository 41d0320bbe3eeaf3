package com.jalrolix.mocha.restful;

public class GsonRequest {
}
