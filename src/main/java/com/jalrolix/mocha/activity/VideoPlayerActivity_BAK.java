/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalrolix.mocha.activity;

public class VideoPlayerActivity_BAK {}
