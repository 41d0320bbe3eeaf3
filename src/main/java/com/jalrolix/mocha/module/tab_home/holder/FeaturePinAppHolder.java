/*
 * Binds the pinned-apps section: a five-column grid of the pinned items, plus an Edit link in
 * normal mode or Save and Discard links in edit mode. The mode comes from the isEdit argument of
 * each bind, not from holder state. Every button only reports to the listener; nothing in the
 * holder switches the mode itself.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.home.AppLibraryModel;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.tab_home.adapter.GroupItemAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;

import java.util.ArrayList;

public class FeaturePinAppHolder extends BaseAdapter.ViewHolder {
    private boolean isClick = false;
    private boolean showEdit = false;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btnEdit)
    AppCompatTextView btnEdit;
    @BindView(R.id.btnDiscard)
    AppCompatTextView btnDiscard;
    @BindView(R.id.btnSave)
    AppCompatTextView btnSave;
    @BindView(R.id.llPin)
    RelativeLayout llPin;
    @BindView(R.id.llSave)
    ConstraintLayout llSave;
    private Activity activity;
    private TabHomeListener.OnAdapterClick listener;
    private GroupItemAdapter adapter;
    private SearchAllListener.OnAdapterClick listenerApp;

    public FeaturePinAppHolder(View view, Activity activity, TabHomeListener.OnAdapterClick listener, boolean showEdit) {
        super(view);
        this.activity = activity;
        this.listener = listener;
        this.showEdit = showEdit;

    }

    @Override
    public void bindData(final Object item, final int position, final boolean isEdit) {
        if (item instanceof AppLibraryModel) {
            // A new adapter is created on each bind; both boolean flags are true here, and isEdit
            // forwards the mode to the items.
            adapter = new GroupItemAdapter(activity, listener, true, true, isEdit);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            ArrayList<Object> list = new ArrayList<>();
            list.addAll(((AppLibraryModel) item).getListItem());
            adapter.setItems(list);
            adapter.notifyDataSetChanged();

            // The underline is OR-ed into the existing paint flags, so other flags are kept.
            btnEdit.setPaintFlags(btnEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//set underline
            btnSave.setPaintFlags(btnEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//set underline

            // Exactly one bar is visible at a time: llPin when not editing, llSave when editing.
            if (!isEdit) {
                isClick = false;
                llPin.setVisibility(View.VISIBLE);
                llSave.setVisibility(View.GONE);
            } else {
                llSave.setVisibility(View.VISIBLE);
                llPin.setVisibility(View.GONE);
            }

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save is reported before leaving edit mode, so the listener handles the save
                    // while still in edit state; with a null listener the tap does nothing.
                    if (listener != null) {
                        listener.onClickButtonSave();
                        listener.onClickButtonEdit(false);
                    }
                }
            });

            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only asks the listener to enter edit mode; the bars here change only on a
                    // later bind with isEdit true.
                    if (listener != null) {
                        listener.onClickButtonEdit(true);
                    }
                }
            });

            btnDiscard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the discard, then leaves edit mode, in the same order as Save.
                    if (listener != null) {
                        listener.onClickButtonDiscard();
                        listener.onClickButtonEdit(false);
                    }
                }
            });
        }
    }

}
