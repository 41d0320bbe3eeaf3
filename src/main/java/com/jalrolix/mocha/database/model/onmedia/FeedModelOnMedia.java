package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class FeedModelOnMedia implements Serializable {
}
