package com.jalrolix.mocha.database.model.popup;

import java.io.Serializable;

public class PopupIntroModel implements Serializable {
}
