package com.jalrolix.mocha.model.call;

import java.io.Serializable;

public class CallGroup implements Serializable {
}
