/*
 * Click callbacks that the warehouse row holders call with the row position and the tapped message
 * or feed content.
 */
package com.jalrolix.mocha.fragment.contact.warehouse;

import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;

public interface WarehouseListener {
    void onClickImage(int position, ReengMessage data);

    void onClickLink(int position, FeedContent content);

    void onClickMore(int position, FeedContent content, ReengMessage data);

    void onClickFile(int position, ReengMessage data);
}
