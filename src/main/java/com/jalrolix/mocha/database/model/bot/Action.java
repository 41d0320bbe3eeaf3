package com.jalrolix.mocha.database.model.bot;

import java.io.Serializable;

public class Action implements Serializable {
}
