/*
 * Callback invoked to share content to one chosen contact with a type code.
 */
package com.jalrolix.mocha.module.share.listener;

import com.jalrolix.mocha.module.search.model.ContactProvisional;

public interface ShareContentListener {
    void onShareToContact(ContactProvisional contactProvisional, int type);
}
