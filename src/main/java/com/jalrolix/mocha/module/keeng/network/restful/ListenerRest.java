/*
 * Volley success listener whose onResponse does nothing unless a subclass overrides it. The two
 * flags and media are only stored here for callers and subclasses to read.
 */
package com.jalrolix.mocha.module.keeng.network.restful;

import com.android.volley.Response;
import com.jalrolix.mocha.module.keeng.model.AllModel;

public abstract class ListenerRest<T> implements Response.Listener<T> {
    private boolean isLoadCache = false;
    private boolean update;
    public AllModel media;

    public boolean isLoadCache() {
        return isLoadCache;
    }

    public void setLoadCache(boolean loadCache) {
        isLoadCache = loadCache;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    @Override
    public void onResponse(T response) {

    }
}
