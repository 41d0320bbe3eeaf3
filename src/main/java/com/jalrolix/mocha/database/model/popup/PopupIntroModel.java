/*
 * Describes an intro popup: a title, the list of PopupIntroDetail slides, and two buttons. Each
 * button pairs a label with a deeplink (labelBtn with deeplinkBtn, labelBtnNext with
 * deeplinkBtnNext). Fields are read-only, and unset ones are null.
 */
package com.jalrolix.mocha.database.model.popup;

import java.io.Serializable;
import java.util.ArrayList;

public class PopupIntroModel implements Serializable {
    private static final String TAG = "PopupIntroModel";
    private String deeplinkBtn;
    private String deeplinkBtnNext;
    private ArrayList<PopupIntroDetail> intros;
    private String labelBtn;
    private String labelBtnNext;
    private String title;
    public String getDeeplinkBtn() {
        return deeplinkBtn;
    }
    public String getDeeplinkBtnNext() {
        return deeplinkBtnNext;
    }
    public ArrayList<PopupIntroDetail> getIntros() {
        return intros;
    }
    public String getLabelBtn() {
        return labelBtn;
    }
    public String getLabelBtnNext() {
        return labelBtnNext;
    }
    public String getTitle() {
        return title;
    }
}
