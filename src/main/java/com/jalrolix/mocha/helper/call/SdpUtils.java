package com.jalrolix.mocha.helper.call;

public class SdpUtils {
}
