package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class StickerItem implements Serializable {
}
