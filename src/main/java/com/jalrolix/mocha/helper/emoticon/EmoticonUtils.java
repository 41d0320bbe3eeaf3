package com.jalrolix.mocha.helper.emoticon;

public class EmoticonUtils {
}
