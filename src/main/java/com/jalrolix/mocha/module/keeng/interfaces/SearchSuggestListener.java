/*
 * Callbacks fired when a search suggestion or the option button on a suggested song is tapped.
 */
package com.jalrolix.mocha.module.keeng.interfaces;

import android.view.View;

import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.SearchModel;

public interface SearchSuggestListener {
    void clickSuggest(SearchModel searchModel);
    void clickOptionSuggestMusic(View view, AllModel song);
}
