package com.jalrolix.mocha.helper.message;

public class PacketMessageId {
}
