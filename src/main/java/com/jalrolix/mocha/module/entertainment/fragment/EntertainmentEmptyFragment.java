/*
 * Fragment with no logic of its own: it only gives the base fragment a fixed name and the layout
 * resource fragment_entertainment_empty.
 */
package com.jalrolix.mocha.module.entertainment.fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public class EntertainmentEmptyFragment extends BaseFragment {
    @Override
    public String getName() {
        return "EntertainmentEmptyFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_entertainment_empty;
    }
}
