package com.jalrolix.mocha.helper.workmanager.permanent;

public class PermanentHelper {
}
