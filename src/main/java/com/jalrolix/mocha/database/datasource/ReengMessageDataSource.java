package com.jalrolix.mocha.database.datasource;

import java.io.Serializable;

public class ReengMessageDataSource implements Serializable {
}
