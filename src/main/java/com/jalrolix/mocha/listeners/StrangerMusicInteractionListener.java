/*
 * Click callbacks for the actions on one StrangerMusic entry. Each passes the entry itself, so the
 * handler needs no position lookup.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.StrangerMusic;

public interface StrangerMusicInteractionListener {
    void onClickAcceptor(StrangerMusic entry);

    void onClickPoster(StrangerMusic entry);

    void onClickAccept(StrangerMusic entry);

    void onClickListen(StrangerMusic entry);

    void onClickReinvite(StrangerMusic entry);
}
