/*
 * Wraps an empty adapter in HeaderAndFooterRecyclerViewAdapter, sets a header through
 * RecyclerViewUtils.setHeaderView, lays the list out, then sets a second header and lays out
 * again. The list's first child, the header row, must then hold the second TextView as its own
 * first child. layOut measures and lays the view out at exactly 480 by 800, because a RecyclerView
 * creates no child views until it has a size.
 */
package com.jalrolix.mocha.ui.recyclerview.headerfooter;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * A header put in place of another shows in the list.
 */
@RunWith(AppTestRunner.class)
public class HeaderAndFooterRecyclerViewAdapterTest {

    @Test
    public void aNewHeaderShowsInPlaceOfTheOldOne() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The wrapped adapter has no items, so the only row in the list is the header row.
        list.setAdapter(new HeaderAndFooterRecyclerViewAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        }));
        TextView first = new TextView(context);
        RecyclerViewUtils.setHeaderView(list, first);
        // Laying out here binds the first header into the header row before it is replaced.
        layOut(list);
        TextView second = new TextView(context);
        RecyclerViewUtils.setHeaderView(list, second);
        layOut(list);
        // The header view sits inside a ViewGroup row, so the check reads the first child of the
        // list's first child.
        assertSame(second, ((ViewGroup) list.getChildAt(0)).getChildAt(0));
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
