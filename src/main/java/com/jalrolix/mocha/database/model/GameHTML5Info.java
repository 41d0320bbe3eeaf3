package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class GameHTML5Info implements Serializable {
}
