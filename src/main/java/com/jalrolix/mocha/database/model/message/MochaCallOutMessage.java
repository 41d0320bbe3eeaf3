package com.jalrolix.mocha.database.model.message;

import java.io.Serializable;

public class MochaCallOutMessage implements Serializable {
}
