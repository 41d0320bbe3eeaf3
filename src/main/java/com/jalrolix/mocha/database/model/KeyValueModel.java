package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class KeyValueModel implements Serializable {
}
