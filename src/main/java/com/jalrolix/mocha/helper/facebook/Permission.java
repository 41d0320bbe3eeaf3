package com.jalrolix.mocha.helper.facebook;

public enum Permission {
}
