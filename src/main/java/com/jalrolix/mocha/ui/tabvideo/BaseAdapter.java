/*
 * Holds rows as ItemObjects, each with an id, a Type and a Clone payload, and maps Type to view
 * types for the subclasses that create and bind the rows. updateData replaces the list with copies
 * of the new items. It then dispatches a DiffUtil result computed against the previous copies,
 * matching rows by type and id and asking getChangePayload whether a matched row needs only a
 * partial rebind. Since the adapter diffs against its own copies, later edits to the caller's
 * objects do not alter the snapshot. It also wraps Glide pause and resume for the owning activity.
 */
package com.jalrolix.mocha.ui.tabvideo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over ItemObjects that updates by diff: updateData keeps copies of the items it was
 * given, so a later call can tell which rows changed and bind only what changed (the payload of
 * getChangePayload).
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Loading and end footer rows get negative view types, and every NORMAL row maps to 0.
     */
    public static final int TYPE_LOAD_MORE = -1;
    public static final int TYPE_END = -2;
    public static final int TYPE_NORMAL = 0;

    protected BaseSlidingFragmentActivity activity;
    protected ArrayList<ItemObject> itemObjects = new ArrayList<>();
    protected OnItemListener onItemListener;

    public BaseAdapter(BaseSlidingFragmentActivity activity) {
        this.activity = activity;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Returns the live list, not a copy; editing it bypasses the diff and sends no change
     * notifications.
     */
    public ArrayList<ItemObject> getItemObjects() {
        return itemObjects;
    }

    /**
     * Diffs the new list against the copies kept from the last call; rows match by id.
     */
    public void updateData(List<ItemObject> data) {
        final ArrayList<ItemObject> newItems = new ArrayList<>();
        // A null list is treated as empty, so every current row is removed.
        if (data != null) {
            for (ItemObject itemObject : data) {
                newItems.add(itemObject.clone());
            }
        }
        final ArrayList<ItemObject> oldItems = itemObjects;
        // calculateDiff runs synchronously on the calling thread, and its cost grows with list
        // size and the number of changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                ItemObject oldItem = oldItems.get(oldItemPosition);
                ItemObject newItem = newItems.get(newItemPosition);
                // Row identity is type plus id, so a row whose type changes counts as removed and
                // re-inserted.
                return oldItem.getType() == newItem.getType() && Utilities.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                ItemObject oldItem = oldItems.get(oldItemPosition);
                ItemObject newItem = newItems.get(newItemPosition);
                // A non-null payload counts as a change even when info compares equal, so subclass
                // payloads always reach the bind step.
                if (BaseAdapter.this.getChangePayload(oldItem, newItem) != null) {
                    return false;
                }
                // Otherwise the row is unchanged only if its info compares equal.
                return Utilities.equals(oldItem.getInfo(), newItem.getInfo());
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return BaseAdapter.this.getChangePayload(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }
        });
        // The new list is installed before dispatching because the RecyclerView reads getItemCount
        // and may bind rows while the updates are applied.
        itemObjects = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * What changed between two versions of the same row, or null for a full rebind.
     */
    protected Object getChangePayload(ItemObject oldItem, ItemObject newItem) {
        // The default null means every changed row is rebound in full.
        return null;
    }

    public void pauseRequests() {
        // Skipped when there is no activity or it is finishing.
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).pauseRequests();
        }
    }

    public void resumeRequests() {
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).resumeRequests();
        }
    }

    @Override
    public int getItemViewType(int position) {
        ItemObject itemObject = itemObjects.get(position);
        // LOAD_MORE and END become the footer view types; every other row becomes TYPE_NORMAL.
        if (itemObject.getType() == Type.LOAD_MORE) {
            return TYPE_LOAD_MORE;
        } else if (itemObject.getType() == Type.END) {
            return TYPE_END;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The default passes on to the two-argument onBindViewHolder, ignoring payloads, so only
        // subclasses that override this use them.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return itemObjects.size();
    }

    public enum Type {
        NORMAL, LOAD_MORE, END
    }

    /**
     * Row data that can copy itself, so the adapter keeps a snapshot to diff against.
     */
    public interface Clone {
        /**
         * ItemObject.clone calls this, so the adapter's snapshot does not share the row payload
         * with the caller's objects.
         */
        Clone clone();
    }

    /**
     * Marker for the listeners that adapters hand to their rows.
     */
    public interface OnItemListener {
    }

    /**
     * One row: id and type identify it in the diff, and info holds its content.
     */
    public static class ItemObject {
        private String id;
        /**
         * New rows default to NORMAL.
         */
        private Type type = Type.NORMAL;
        private Clone info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public Clone getInfo() {
            return info;
        }

        public void setInfo(Clone info) {
            this.info = info;
        }

        @Override
        public ItemObject clone() {
            // Copies id and type as they are and info through its own clone, keeping a null info
            // null.
            ItemObject itemObject = new ItemObject();
            itemObject.id = id;
            itemObject.type = type;
            itemObject.info = info == null ? null : info.clone();
            return itemObject;
        }

        @Override
        public String toString() {
            return "ItemObject{" +
                    "id='" + id + '\'' +
                    ", type=" + type +
                    ", info=" + info +
                    '}';
        }
    }

    /**
     * Rows that listen to their own views override onClick.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty by default, so a click does nothing unless a subclass overrides this.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
