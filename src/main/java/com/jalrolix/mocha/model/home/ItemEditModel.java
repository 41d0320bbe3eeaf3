package com.jalrolix.mocha.model.home;

import java.io.Serializable;

public class ItemEditModel implements Serializable {
}
