/*
 * Serializable type with no data of its own, only a constant tag.
 */
package com.jalrolix.mocha.model.call;

import java.io.Serializable;

public class MemberJanus implements Serializable {
    private static final String TAG = "MemberJanus";
}
