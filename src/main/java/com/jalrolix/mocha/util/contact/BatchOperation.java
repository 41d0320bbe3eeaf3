/*
 * Queues ContentProviderOperation objects in the order they are added, in a list that each
 * instance owns; add appends one operation and size reports how many are queued.
 */
package com.jalrolix.mocha.util.contact;

import android.content.ContentProviderOperation;
import java.util.ArrayList;

/**
 * Collects contact provider operations to be applied in one batch.
 */
public class BatchOperation {
    private static final String TAG = BatchOperation.class.getSimpleName();
    private final ArrayList<ContentProviderOperation> mOperations = new ArrayList<>();

    public BatchOperation() {
    }

    public int size() {
        return mOperations.size();
    }

    public void add(ContentProviderOperation operation) {
        mOperations.add(operation);
    }
}
