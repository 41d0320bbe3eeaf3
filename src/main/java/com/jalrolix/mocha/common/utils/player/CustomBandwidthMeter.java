package com.jalrolix.mocha.common.utils.player;

public class CustomBandwidthMeter {
}
