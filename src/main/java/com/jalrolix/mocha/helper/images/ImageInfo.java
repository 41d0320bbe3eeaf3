package com.jalrolix.mocha.helper.images;

public class ImageInfo {
}
