/*
 * Shows a list of note messages in a RecyclerView, each row with an avatar, content text, time and
 * date, followed by one footer row holding a loading indicator. The row count is the data size
 * plus one, and getItemViewType marks the last position as the footer, so onCreateViewHolder and
 * onBindViewHolder pick the row or footer holder from that type. Each row holder loads its avatar
 * according to the item's thread type through the application's image loader. It forwards taps and
 * long presses to the shared click listener with the bound item, while the footer's spinner
 * follows the public isLoading flag at bind time.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.database.model.message.NoteMessageItem;
import com.jalrolix.mocha.fragment.setting.NoteMessageFragment;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.RecyclerViewItemClickListener;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

import java.io.File;
import java.util.List;

public class NoteMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds any type other than
     * viewTypeItem as the footer.
     */
    int viewTypeItem = 0;
    int viewTypeFooter = 1;
    private LayoutInflater mInflater;
    private List<NoteMessageItem> dataList;
    private ApplicationController mApplication;
    NoteMessageFragment fragment;
    RecyclerViewItemClickListener mClickListener;
    private DisplayImageOptions displayGroupAvatarOptions;
    /**
     * Read only when the footer is bound, so a change to this flag, including through setLoaded,
     * shows only after the footer row is bound again, for example by notifying the last position.
     */
    public boolean isLoading;

    public NoteMessageAdapter(NoteMessageFragment fragment, List<NoteMessageItem> dataList, ApplicationController application, RecyclerViewItemClickListener mClickListener) {
        this.dataList = dataList;
        this.mApplication = application;
        this.fragment = fragment;
        this.mInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mClickListener = mClickListener;
        // Shared by all row holders: the default avatar shows while loading and on failure,
        // decoded bitmaps are cached in memory and on disk, and images are scaled to exactly fit
        // the target size.
        this.displayGroupAvatarOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_avatar_default)
                .showImageOnFail(R.drawable.ic_avatar_default)
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .bitmapConfig(Constants.IMAGE_CACHE.BITMAP_CONFIG)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    public void setRecyclerClickListener(RecyclerViewItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must post the
     * matching notify call; the list must not be null because getItemCount and getItemViewType
     * read its size.
     */
    public void setDataList(List<NoteMessageItem> dataList) {
        this.dataList = dataList;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows above it are inserted or
        // removed.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            View itemView = mInflater.inflate(com.mytel.myid.R.layout.holder_note_message, parent, false);
            return new ListNoteViewHolder(mApplication, itemView, mClickListener);
        } else {
            // The footer is inflated with the fragment's context, so the fragment must be attached
            // when the footer holder is first created.
            View view = LayoutInflater.from(fragment.getContext()).inflate(com.mytel.myid.R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than position; every holder that is not a note row is
        // treated as the footer.
        if (holder instanceof ListNoteViewHolder) {
            ListNoteViewHolder noteHolder = (ListNoteViewHolder) holder;
            noteHolder.setElement(dataList.get(position));
        } else {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            if (isLoading) {
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                loadingViewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index dataList.size(): with 3 notes, positions 0 to 2 are rows and 3
        // is the footer; with an empty list, position 0 is the footer alone.
        if (position == dataList.size()) {
            return viewTypeFooter;
        } else {
            return viewTypeItem;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so the count is never zero even for an empty list.
        return dataList.size() + 1;
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressLoading progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressLoading) itemView.findViewById(com.mytel.myid.R.id.progressBar1);
        }
    }

    /**
     * Inner rather than static so it can use the adapter's avatar options; it is created with the
     * application as its Context, which it casts back to ApplicationController for the image
     * loader and avatar business.
     */
    private class ListNoteViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private CircleImageView img_thumb;
        private TextView text_content;
        private TextView text_time;
        private TextView text_date;
        private LinearLayout linear_content;
        private LinearLayout image_thumnail_ll;
        private ApplicationController application;
        private RecyclerViewItemClickListener mClickListener;

        private Context mContext;

        private NoteMessageItem item;

        public ListNoteViewHolder(Context mContext, View itemView, RecyclerViewItemClickListener mClickListener) {
            super(itemView);
            this.mContext = mContext;
            application = (ApplicationController) mContext.getApplicationContext();
            this.img_thumb = itemView.findViewById(com.mytel.myid.R.id.image_thumnail);
            this.text_content = itemView.findViewById(com.mytel.myid.R.id.tv_content);
            this.text_time = itemView.findViewById(com.mytel.myid.R.id.tv_time);
            this.text_date = itemView.findViewById(com.mytel.myid.R.id.tv_date);
            this.linear_content = itemView.findViewById(com.mytel.myid.R.id.linear_content);
            this.image_thumnail_ll = itemView.findViewById(com.mytel.myid.R.id.image_thumnail_ll);
            this.mClickListener = mClickListener;
        }

        @Override
        public void setElement(Object obj) {
            item = (NoteMessageItem) obj;
            // An empty avatar or thread type 4 shows the default image and cancels any load still
            // pending for this recycled view, so an earlier row's avatar cannot arrive later and
            // replace it.
            if (TextUtils.isEmpty(item.getThread_avatar()) || item.getThread_type() == 4) {
                img_thumb.setImageResource(R.drawable.ic_avatar_default);
                application.getUniversalImageLoader().cancelDisplayTask(img_thumb);
            } else {
                // Types 0 and 2 hand the avatar string straight to the image loader as an address,
                // sized to the view.
                if (item.getThread_type() == 0) {
                    application.getUniversalImageLoader().displayImage(item.getThread_avatar(), new
                            ImageViewAwareTargetSize(img_thumb), displayGroupAvatarOptions);
                } else if (item.getThread_type() == 1) {
                    File file = new File(item.getThread_avatar());
                    if (file.exists()) {
                        String linkImage = "file://" + item.getThread_avatar();
                        application.getUniversalImageLoader().displayImage(linkImage, img_thumb,
                                displayGroupAvatarOptions);
                    } else if (item.getThread_avatar().contains(
                            "http://")) {
                        application.getUniversalImageLoader().displayImage(item
                                .getThread_avatar(), new ImageViewAwareTargetSize(img_thumb), displayGroupAvatarOptions);
                    } else {
                        img_thumb.setImageResource(R.drawable.ic_avatar_default);
                        application.getUniversalImageLoader().cancelDisplayTask(img_thumb);
                    }
                } else if (item.getThread_type() == 3) {
                    // Type 3 passes the view and avatar string to the avatar business's
                    // note-message setter instead of the image loader.
                    application.getAvatarBusiness().setNoteMessageAvatar(img_thumb, item.getThread_avatar());
                } else if (item.getThread_type() == 2) {
                    application.getUniversalImageLoader().displayImage(item.getThread_avatar(), new ImageViewAwareTargetSize(img_thumb), displayGroupAvatarOptions);
                }
            }
            // set text
            text_content.setText(item.getContent());
            // set time
            text_time.setText(TimeHelper.formatTimeInDay(item.getTimestamp()));
            // Time of day and date are both derived from the same timestamp.
            text_date.setText(TimeHelper.getDateOfMessage(item.getTimestamp()));
            // Listeners are set on each bind and item is reassigned above, so the callbacks always
            // report the item currently shown in this holder.
            linear_content.setOnClickListener(this);
            linear_content.setOnLongClickListener(this);
            image_thumnail_ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are routed by view id: the content area reports onClick and the avatar
            // container reports onAvatarClick, both with the bound item.
            int id = v.getId();
            if (id == com.mytel.myid.R.id.linear_content) {
                mClickListener.onClick(item);
            } else if (id == com.mytel.myid.R.id.image_thumnail_ll) {
                mClickListener.onAvatarClick(item);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int id = view.getId();
            // Only the content area reports long presses; returning false leaves the long press
            // unconsumed.
            if (id == com.mytel.myid.R.id.linear_content) {
                mClickListener.onLongClick(item);
            }
            return false;
        }
    }
}
