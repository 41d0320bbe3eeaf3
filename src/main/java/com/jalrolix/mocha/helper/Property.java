package com.jalrolix.mocha.helper;

public @interface Property {
}
