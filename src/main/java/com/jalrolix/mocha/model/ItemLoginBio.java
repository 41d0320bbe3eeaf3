package com.jalrolix.mocha.model;

import java.io.Serializable;

public class ItemLoginBio implements Serializable {
}
