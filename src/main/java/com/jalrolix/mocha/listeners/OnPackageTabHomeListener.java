/*
 * Taps on a package list: the header passes an SCRecommentPackage, and items pass an SCPackage.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

public interface OnPackageTabHomeListener {
    void onHeaderClick(SCRecommentPackage item);

    void onPackageClick(SCPackage packages);

}
