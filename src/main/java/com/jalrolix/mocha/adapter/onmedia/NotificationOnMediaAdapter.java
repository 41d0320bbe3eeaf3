/*
 * Builds a notification list that mixes three kinds of rows in one listData of Objects. First
 * comes an optional block of system notifications, stored as a single ArrayList at index 0, then
 * an optional ObjectHeader title, then the NotificationModel items. setListNotification rebuilds
 * the whole list from the stored system block and a new notification list, while
 * setListSystemNotification edits only index 0. getItemViewType tells rows apart by their runtime
 * class and, for notifications, by the content item type, and onCreateViewHolder picks a holder
 * and layout for each type.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.onmedia.HeaderSystemNotificationHolder;
import com.jalrolix.mocha.holder.onmedia.NotificationOnMediaHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.ItemInvisibleHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class NotificationOnMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = NotificationOnMediaAdapter.class.getSimpleName();
    /**
     * View types; TYPE_UNKNOWN rows get an ItemInvisibleHolder and are never bound.
     */
    private final static int TYPE_UNKNOWN = 0;
    private final static int TYPE_NOTIFICATION = 1;

    private final static int TYPE_HEADER_SYSTEM = 2;
    private final static int TYPE_HEADER_TITLE = 3;

    private ApplicationController mApp;
    private ArrayList<Object> listData;
    private LayoutInflater inflater;
    /**
     * Created lazily once and then reused across rebuilds, so its title stays as it was first set.
     */
    private ObjectHeader objectHeader;
    private boolean isInner;
    private boolean isOnlySystemNotification;
    private ArrayList<NotificationModel> listSystemNotification;
    private HeaderSystemNotificationHolder.ClickShowAllListener clickShowAllListener;
    private RecyclerClickListener mRecyclerClickListener;

    /**
     * The initial list holds only notifications, with no system block and no title header; those
     * appear once the setters rebuild the list.
     */
    public NotificationOnMediaAdapter(ApplicationController app, ArrayList<NotificationModel> listNotification, RecyclerClickListener mRecyclerClickListener, boolean isInner) {
        mApp = app;
        this.listData = new ArrayList<>();
        if (listNotification != null) this.listData.addAll(listNotification);
        inflater = (LayoutInflater) mApp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mRecyclerClickListener = mRecyclerClickListener;
        this.isInner = isInner;
        isOnlySystemNotification = false;
    }

    public void setClickShowAllListener(HeaderSystemNotificationHolder.ClickShowAllListener clickShowAllListener) {
        this.clickShowAllListener = clickShowAllListener;
    }

    public void setOnlySystemNotification(boolean isOnlySystemNotification) {
        this.isOnlySystemNotification = isOnlySystemNotification;
    }

    static class ObjectHeader {
        String title;

        public ObjectHeader(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public void setListNotification(ArrayList<NotificationModel> listNotification) {
        // Rebuild order is system block, title header, notifications. Example: 2 system
        // notifications and 5 notifications outside inner mode give [block, header, n1..n5], which
        // is 7 rows, because the block counts as one row.
        listData.clear();
        if (listSystemNotification != null && !listSystemNotification.isEmpty()) {
            listData.add(this.listSystemNotification);
        }

        if (listNotification != null && !listNotification.isEmpty()) {
            if (!isInner && !isOnlySystemNotification && objectHeader == null) {
                objectHeader = new ObjectHeader(mApp.getString(R.string.user_notify_title));
            }
            // The header slot is added even when objectHeader is still null. getItemViewType then
            // finds neither an ArrayList nor an ObjectHeader, casts null to NotificationModel and
            // returns TYPE_UNKNOWN, so that row gets the invisible holder.
            listData.add(objectHeader);
            listData.addAll(listNotification);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the system block at index 0: replace it if present, insert it if not, or remove it
     * when the new list is empty or null. A replace is reported as a change at 0, an insert as an
     * insert.
     */
    public void setListSystemNotification(ArrayList<NotificationModel> listSystemNotification) {
        // Stored so that a later setListNotification puts the block back at index 0, and so that
        // new system header holders receive it.
        this.listSystemNotification = listSystemNotification;
        if (listSystemNotification != null && !listSystemNotification.isEmpty()) {
            // Checking the size first keeps get(0) from failing on an empty list. The instanceof
            // test tells an existing block apart from a header or notification at 0.
            if (listData.size() != 0 && (listData.get(0) instanceof ArrayList)) {
                listData.set(0, this.listSystemNotification);
                notifyItemChanged(0);
            } else {
                listData.add(0, this.listSystemNotification);
                notifyItemInserted(0);
            }
        }  else {
            if (listData.size() > 0 && (listData.get(0) instanceof ArrayList)) {
                listData.remove(0);
                notifyItemRemoved(0);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == TYPE_NOTIFICATION) {
            View view = inflater.inflate(R.layout.holder_onmedia_notification, parent, false);
            viewHolder = new NotificationOnMediaHolder(view, mApp);
            if (mRecyclerClickListener != null) viewHolder.setRecyclerClickListener(mRecyclerClickListener);
        } else if (viewType == TYPE_HEADER_TITLE){
            View view = inflater.inflate(R.layout.item_header_title_notification, parent, false);
            viewHolder = new HeaderTitleViewHolder(view);
        } else if (viewType == TYPE_HEADER_SYSTEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_system_notification, parent, false);
            // The holder receives the stored system list at creation; later binds pass the block
            // again through setElement.
            viewHolder = new HeaderSystemNotificationHolder(view, mApp, listSystemNotification, mRecyclerClickListener);
            ((HeaderSystemNotificationHolder) viewHolder).setClickShowAllListener(clickShowAllListener);
            if (mRecyclerClickListener != null) viewHolder.setRecyclerClickListener(mRecyclerClickListener);
        } else {
            View view = inflater.inflate(R.layout.holder_feed_default, parent, false);
            viewHolder = new ItemInvisibleHolder(view, mApp);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Only notification and system-header rows are bound; title and unknown rows keep their
        // inflated layout. The system header always binds index 0, the only slot the setters put
        // the block in.
        if (type == TYPE_NOTIFICATION) {
            NotificationOnMediaHolder notificationOnMediaHolder = (NotificationOnMediaHolder) holder;
            notificationOnMediaHolder.setViewClick(position, getItem(position));
            notificationOnMediaHolder.setElement(getItem(position));
        } else if (type == TYPE_HEADER_SYSTEM) {
            ((HeaderSystemNotificationHolder) holder).setElement(listData.get(0));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public Object getItem(int posiotion) {
        return listData.get(posiotion);
    }

    private boolean isHasHeaderSystemNotification(int pos) {
        return listData.get(pos) != null && listData.get(pos) instanceof ArrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // The ArrayList test comes first, so the block is typed before any cast to
        // NotificationModel.
        if (isHasHeaderSystemNotification(position)) {
            return TYPE_HEADER_SYSTEM;
        }
        // The title can only sit at 0 (no system block) or at 1 (after the block), so later
        // positions skip this check.
        if (position <= 1) {
            if (listData.get(position) instanceof ObjectHeader) {
                return TYPE_HEADER_TITLE;
            }
        }
        // Anything past those checks is treated as a NotificationModel; a null item or null
        // content falls through to TYPE_UNKNOWN.
        NotificationModel item = (NotificationModel) getItem(position);
        if (item != null && item.getContent() != null) {
            String itemType = item.getContent().getItemType();
            // Only these item types get a notification row; any other value, including null, gives
            // TYPE_UNKNOWN.
            if ("social".equals(itemType)
                    || "video".equals(itemType)
                    || "song".equals(itemType)
                    || "album".equals(itemType)
                    || "news".equals(itemType)
                    || "total".equals(itemType)
                    || "profile_album".equals(itemType)
                    || "profile_avatar".equals(itemType)
                    || "profile_cover".equals(itemType)
                    || "profile_status".equals(itemType)) {
                return TYPE_NOTIFICATION;
            }
        }
        return TYPE_UNKNOWN;
    }

    /**
     * setElement is empty, so the ObjectHeader's title string is never passed to this row.
     */
    static class HeaderTitleViewHolder extends BaseViewHolder {
        public HeaderTitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setElement(Object element) {

        }
    }

}
