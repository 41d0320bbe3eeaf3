/*
 * Callback from a history row when its claim button is tapped.
 */
package com.jalrolix.mocha.fragment.viettelIQ.history;

import com.jalrolix.mocha.database.model.viettelIQ.HistoryIQ;

public interface HistoryListener {
    void onClickClaimNow(HistoryIQ historyIQ);
}
