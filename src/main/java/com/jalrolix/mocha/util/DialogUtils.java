package com.jalrolix.mocha.util;

public class DialogUtils {
}
