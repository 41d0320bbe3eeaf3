package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class ItemInfo implements Serializable {
}
