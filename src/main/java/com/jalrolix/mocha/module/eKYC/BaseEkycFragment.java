/*
 * Concrete fragment base that reports a null name and a layout resource id of 0.
 */
package com.jalrolix.mocha.module.eKYC;

import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public class BaseEkycFragment extends BaseFragment {
    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getResIdView() {
        return 0;
    }
}
