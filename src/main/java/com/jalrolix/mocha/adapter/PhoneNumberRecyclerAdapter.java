/*
 * Extends HeaderAndFooterRecyclerViewAdapter, passing the wrapped adapter to it unchanged. It adds
 * one piece of state: a list of SectionCharecter entries, stored by reference through the setter
 * and returned as is by the getter. The adapter never reads that list itself.
 */
package com.jalrolix.mocha.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.SectionCharecter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Wraps a phone number list with header and footer views, and keeps the alphabet sections of the
 * list it shows.
 */
public class PhoneNumberRecyclerAdapter extends HeaderAndFooterRecyclerViewAdapter {
    private static final String TAG = PhoneNumberRecyclerAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    /**
     * Null until setListSectionCharecter is called.
     */
    private ArrayList<SectionCharecter> mListSectionCharecter;

    public PhoneNumberRecyclerAdapter(RecyclerView.Adapter innerAdapter, ApplicationController application) {
        super(innerAdapter);
        this.mApplication = application;
    }

    public void setListSectionCharecter(ArrayList<SectionCharecter> listSectionCharecter) {
        this.mListSectionCharecter = listSectionCharecter;
    }

    public ArrayList<SectionCharecter> getListSectionCharecter() {
        return mListSectionCharecter;
    }
}
