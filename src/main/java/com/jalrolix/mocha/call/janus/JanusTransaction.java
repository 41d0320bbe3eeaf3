/*
 * Links a transaction id with up to three callbacks for its reply: success, event or error. Each
 * callback receives the reply JSON.
 */
package com.jalrolix.mocha.call.janus;

import org.json.JSONObject;

public class JanusTransaction {
    public String transactionId;
    public TransactionCallbackSuccess success;
    public TransactionCallbackEvent event;
    public TransactionCallbackError error;

    public interface TransactionCallbackSuccess {
        void success(JSONObject data);
    }

    public interface TransactionCallbackEvent {
        void event(JSONObject data);
    }

    public interface TransactionCallbackError {
        void error(JSONObject data);
    }
}
