package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

public class CallHistory implements Serializable {
}
