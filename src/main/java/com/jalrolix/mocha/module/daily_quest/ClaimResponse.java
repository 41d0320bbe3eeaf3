package com.jalrolix.mocha.module.daily_quest;

/**
 * Answer of a daily or grand quest claim: whether it succeeded, the server's message and the
 * amount of points received.
 */
public class ClaimResponse {
    public boolean success;
    public String message;
    public Result result;

    public static class Result {
        public int amount;
    }
}
