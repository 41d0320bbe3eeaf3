package com.jalrolix.mocha.helper.emoticon;

public class EmoticonManager {
}
