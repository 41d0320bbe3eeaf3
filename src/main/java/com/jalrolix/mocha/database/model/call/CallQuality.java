package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

public class CallQuality implements Serializable {
}
