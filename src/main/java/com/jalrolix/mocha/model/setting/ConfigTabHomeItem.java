package com.jalrolix.mocha.model.setting;

import java.io.Serializable;

public class ConfigTabHomeItem implements Serializable {
}
