package com.jalrolix.mocha.database.model.game;

import java.io.Serializable;

public class AccumulatePointItem implements Serializable {
}
