/*
 * Lets RecyclerView items be dragged in any direction and reports each step of a drag as a pair of
 * adapter positions on an RxJava stream, leaving the reordering to subscribers.
 */
package com.jalrolix.mocha.module.selfcare.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Log;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class GridItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private PublishSubject<int[]> movePublishSubject = PublishSubject.create();

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so items can be dragged but never swiped away, and onSwiped is
        // not used.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int[] pos = new int[2];
        pos[0] = viewHolder.getAdapterPosition();
        pos[1] = target.getAdapterPosition();
        Log.e("debug", "origin move item from " + pos[0] + " to "+ pos[1]);
        // Emitted as [from, to]. Returning true tells ItemTouchHelper that the move happened,
        // although the adapter data is not changed here, and a PublishSubject only reaches
        // subscribers already attached.
        movePublishSubject.onNext(pos);

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    public Observable<int[]> getMovePublishSubject() {
        return movePublishSubject;
    }
}
