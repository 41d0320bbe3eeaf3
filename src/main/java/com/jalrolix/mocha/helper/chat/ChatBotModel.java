package com.jalrolix.mocha.helper.chat;

public class ChatBotModel {
}
