package com.jalrolix.mocha.database.constant;

import java.io.Serializable;

public interface ChannelDataConstants {
}
