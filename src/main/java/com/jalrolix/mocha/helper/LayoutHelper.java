package com.jalrolix.mocha.helper;

public class LayoutHelper {
}
