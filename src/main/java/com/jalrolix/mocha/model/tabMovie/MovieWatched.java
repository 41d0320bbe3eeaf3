package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

public class MovieWatched implements Serializable {
}
