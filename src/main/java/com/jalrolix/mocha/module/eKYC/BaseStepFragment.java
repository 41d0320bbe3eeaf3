/*
 * Abstract fragment base offering resetStep as a no-op hook that subclasses may override.
 */
package com.jalrolix.mocha.module.eKYC;

import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public abstract class BaseStepFragment extends BaseFragment {
    public void resetStep() {

    }
}
