/*
 * Narrows a list of suggestion objects to those matching the typed text and reports how many are
 * left. The constructor keeps a private copy of the full list, and each filtering pass reads that
 * copy. publishResults then replaces the adapter's shown items with the kept ones and passes the
 * new count to the listener. Because filtering always starts from the full copy, deleting letters
 * brings back items that were dropped earlier.
 */
package com.jalrolix.mocha.ui.tokenautocomplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Array adapter for tag suggestions: the filter keeps the objects for which keepObject accepts the
 * typed text (without its leading "@"), and the listener learns how many suggestions are left.
 */
public abstract class FilteredArrayAdapter<T> extends ArrayAdapter<T> {
    private static final String TAG = FilteredArrayAdapter.class.getSimpleName();

    /**
     * Full list, kept apart from the shown list so that clear and addAll in publishResults never
     * shrink it.
     */
    private final List<T> mOriginalObjects;
    private OnChangeItem mListener;
    private Filter mFilter;

    /**
     * Number of suggestions after a filtering.
     */
    public interface OnChangeItem {
        void onChangeItem(int count);
    }

    public FilteredArrayAdapter(Context context, int resource, List<T> objects) {
        this(context, resource, 0, objects);
    }

    public FilteredArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        // The adapter is given its own copy because publishResults clears and refills the list it
        // holds.
        super(context, resource, textViewResourceId, new ArrayList<>(objects));
        mOriginalObjects = new ArrayList<>(objects);
    }

    public void setListener(OnChangeItem listener) {
        mListener = listener;
    }

    /**
     * Whether obj matches the typed text.
     */
    protected abstract boolean keepObject(T obj, String mask);

    @NonNull
    @Override
    public Filter getFilter() {
        // Created lazily once, so every call returns the same filter.
        if (mFilter == null) {
            mFilter = new AppFilter();
        }
        return mFilter;
    }

    private class AppFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Example: the constraint "@ Ann" loses its "@", is trimmed and lowercased to "ann",
            // so keepObject always gets a lowercase mask. A null or blank constraint gives an
            // empty mask, which keeps every object.
            String mask = constraint == null ? "" : constraint.toString();
            if (mask.startsWith("@")) {
                mask = mask.substring(1);
            }
            mask = mask.trim().toLowerCase();
            ArrayList<T> kept = new ArrayList<>();
            for (T object : mOriginalObjects) {
                if (mask.isEmpty() || keepObject(object, mask)) {
                    kept.add(object);
                }
            }
            FilterResults results = new FilterResults();
            results.values = kept;
            results.count = kept.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // clear then addAll replaces the shown items, and getCount is read after the update,
            // so the listener sees the new size (0 when nothing matched).
            clear();
            if (results != null && results.values != null) {
                addAll((List<T>) results.values);
            }
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onChangeItem(getCount());
            }
        }
    }
}
