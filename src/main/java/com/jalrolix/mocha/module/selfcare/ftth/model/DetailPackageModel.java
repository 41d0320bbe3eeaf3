/*
 * Pairs one package with the advance-payment options offered for it, as read from the ftthPackage
 * and advancePackages keys.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailPackageModel implements Serializable {

    @SerializedName("ftthPackage")
    FtthPackageModel ftthPackageModel;

    /**
     * May be null when the key is absent; the getter returns the stored list without copying it.
     */
    @SerializedName("advancePackages")
    ArrayList<AdvancePackageModel> listAdvancePackage;

    public FtthPackageModel getFtthPackageModel() {
        return ftthPackageModel;
    }

    public ArrayList<AdvancePackageModel> getListAdvancePackage() {
        return listAdvancePackage;
    }
}
