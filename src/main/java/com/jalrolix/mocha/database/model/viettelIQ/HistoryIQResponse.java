package com.jalrolix.mocha.database.model.viettelIQ;

import java.io.Serializable;

public class HistoryIQResponse implements Serializable {
}
