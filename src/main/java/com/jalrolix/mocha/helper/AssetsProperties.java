package com.jalrolix.mocha.helper;

public abstract class AssetsProperties {
}
