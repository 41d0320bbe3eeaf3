package com.jalrolix.mocha.helper.video;

public class ConvertVideoHelper {
}
