package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

public class CallHistoryDetail implements Serializable {
}
