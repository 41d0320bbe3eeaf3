/*
 * Links a transaction id with one TransactionEvents object. Except error, all of its default
 * methods funnel into success(handleId).
 */
package com.jalrolix.mocha.call.janus;

import com.jalrolix.mocha.model.call.MemberJanus;

import java.math.BigInteger;
import java.util.List;

import org.json.JSONObject;

public class JanusTransaction2 {
    public String transactionId;
    public TransactionEvents events;

    public interface TransactionEvents {
        /**
         * By default the two success overloads call each other, so an implementer must override at
         * least one of them. Otherwise a call to either one recurses without end.
         */
        default void success(BigInteger handleId) {
            this.success(handleId, null);
        }

        default void success(BigInteger handleId, JSONObject data) {
            this.success(handleId);
        }

        /**
         * By default the list result and the boolean result are dropped, and only the handle id is
         * reported.
         */
        default void successList(BigInteger handleId, List<MemberJanus> listListener) {
            this.success(handleId);
        }

        default void successBoolean(BigInteger handleId, boolean result) {
            this.success(handleId);
        }

        /**
         * Errors are ignored unless this method is overridden.
         */
        default void error(String errorCode, String errorMessage) {
        }
    }
}
