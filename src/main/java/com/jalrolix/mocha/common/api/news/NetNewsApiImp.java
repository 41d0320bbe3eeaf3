package com.jalrolix.mocha.common.api.news;

public class NetNewsApiImp {
}
