package com.jalrolix.mocha.model.public_chat;

import java.io.Serializable;

public class ChannelModel implements Serializable {
}
