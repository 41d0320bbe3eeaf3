/*
 * An empty class with no fields or methods.
 */
package com.jalrolix.mocha.module.chatbot.objects;

public class ItemChatbot {
}
