/*
 * Shows each Page of the list in a TemplatePageHolder, which does all the drawing; there is a
 * single view type and no click handling here. A null list shows nothing, and replacing it through
 * setPages needs a following notify.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.holder.guestbook.TemplatePageHolder;

import java.util.ArrayList;

/**
 * Pages of a guest book template, each a preview picture with its name.
 */
public class TemplateDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = TemplateDetailAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    /**
     * Shared with the caller rather than copied, so changes the caller makes appear after the next
     * notify.
     */
    private ArrayList<Page> mPages;

    public TemplateDetailAdapter(ApplicationController application, ArrayList<Page> pages) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mPages = pages;
    }

    public void setPages(ArrayList<Page> pages) {
        this.mPages = pages;
    }

    @Override
    public int getItemCount() {
        return mPages == null ? 0 : mPages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same preview layout and gets the application for its own loading.
        return new TemplatePageHolder(mLayoutInflater.inflate(R.layout.holder_guest_book_page_preview, parent, false), mApplication);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TemplatePageHolder) holder).setElement(mPages.get(position));
    }
}
