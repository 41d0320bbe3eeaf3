package com.jalrolix.mocha.helper.workmanager;

public class SettingWorkManager {
}
