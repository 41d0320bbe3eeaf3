/*
 * Runs a bottom-sheet media picker for the community screen. It binds views from a supplied
 * layout, loads device media through the shared ImageLocalHolder, and shows the first directory in
 * a three-column grid with a camera tile in front. Taps on the grid go through itemClick, which
 * keeps listImageSelect and each item's select index in step, switches the send buttons and pads
 * the grid with spacer items. Send, done and cancel pass the selection to the OnMediaListener and
 * then clear it. An album overlay, inflated on first use, switches directory through
 * onSelectImageDirectory, and the holder listener is added in the constructor and show and removed
 * in hide.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.adapter.MediaPreviewAdapter;
import com.jalrolix.mocha.adapter.feedback.FeedbackItemDecoration;
import com.jalrolix.mocha.adapter.image.ImageChatAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.ImageLocalHolder;
import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.listeners.IImageBrowser;
import com.jalrolix.mocha.module.community.activity.CommunityActivity;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommunityMediaView implements
        ImageSelectAdapter.ClickListener,
        ImageLocalHolder.ImageHolderListener,
        IImageBrowser.SelectImageDirectoryListener,
        ImageSelectAdapter.OnCameraClickListener,
        ChatActivity.RequestPermissionResult{
    private static final String TAG = "CommunityMediaView";
    /**
     * Held as CommunityActivity because onCameraClick needs setPermissionResult and
     * dispatchTakePhotoIntent; the constructor's cast throws ClassCastException for any other
     * activity.
     */
    private CommunityActivity activity;
    /**
     * The same object as parentLayout; it is used to post work to the UI thread and is resized in
     * show.
     */
    private View mediaView;
    private OnMediaListener listener;
    private ViewGroup parentLayout;
    private LayoutInflater layoutInflater;
    /**
     * Rows currently given to the grid; null when the holder reports no directories.
     */
    private ArrayList<ImageInfo> arrayListMedia;
    private MediaPreviewAdapter mAdapter;
    /**
     * Created with the no-argument Handler, so it posts to the looper of the thread that built
     * this view; asyncLoadAsset uses it to return results.
     */
    private Handler mHandle;
    /**
     * Asset root read by getImageDirectorOfAssets, which strips its "assets:" prefix before
     * listing.
     */
    private String paramPathRoot;
    /**
     * Filled by asyncLoadAsset and feeds the album overlay; it stays null until that background
     * scan has posted its result.
     */
    private ArrayList<ImageDirectory> mImageDirectoryList;
    /**
     * Created on the first itemClick, so it is null before any tap; its order sets each item's
     * 1-based select index.
     */
    private ArrayList<ImageInfo> listImageSelect;
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Title of the album on show; the cancel button puts it back when it closes the album overlay.
     */
    private String cNameDirectoryAlbum = ApplicationController.self().getString(R.string.all_image);
    private ProgressLoading progressLoading;
    private RecyclerView rvImage;
    private View viewSendAction;
    private RoundTextView btnSend;
    /**
     * One spacer instance that addItemSpace may add to the adapter list up to three times in a
     * row.
     */
    private ImageInfo imageInfoSpace;
    private RoundTextView btnEdit;
    /**
     * Null until the first toggleShowAlbum call inflates it.
     */
    private ConstraintLayout layoutListAlbum;
    private AppCompatTextView tvSwitchAlbum, tvTitle, tvDone, tvCancel;
    private ConstraintLayout container;
    private ImageChatAdapter adapterAlbum;
    private RecyclerView recyclerViewAlbum;
    private RoundTextView btnSendBottom;
    /**
     * Base label for both send buttons; the selection count is appended when there is one.
     */
    private String paramAcceptText;

    /**
     * parentLayout must hold every view id looked up below. Listeners are set before loading
     * starts, and this object is added as a holder listener last so a media change can trigger a
     * reload.
     */
    public CommunityMediaView(final BaseSlidingFragmentActivity activity, ViewGroup parentLayout, OnMediaListener listener, LayoutInflater mInflater) {
        this.activity = (CommunityActivity) activity;
        this.mediaView = parentLayout;
        this.listener = listener;
        this.parentLayout = parentLayout;
        layoutInflater = mInflater;
        arrayListMedia = new ArrayList<>();
        mHandle = new Handler();
        progressLoading = parentLayout.findViewById(R.id.progressLoading);
        rvImage = parentLayout.findViewById(R.id.recyclerView);
        viewSendAction = parentLayout.findViewById(R.id.layoutAction);
        btnSend = parentLayout.findViewById(R.id.btnSend);
        btnEdit = parentLayout.findViewById(R.id.btnEdit);
        container = parentLayout.findViewById(R.id.container);
        tvSwitchAlbum = parentLayout.findViewById(R.id.tvSwitchAlbum);
        tvTitle = parentLayout.findViewById(R.id.tvTitle);
        tvDone = parentLayout.findViewById(R.id.tvDone);
        tvCancel = parentLayout.findViewById(R.id.tvCancel);
        btnSendBottom = parentLayout.findViewById(R.id.tv_send);

        tvTitle.setText(cNameDirectoryAlbum);
        paramAcceptText = activity.getResources().getString(R.string.send);

        // No selection exists yet, so updateStatus sees size -1 and leaves the bottom send button
        // hidden and disabled.
        updateStatus();

        rvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        setListener();
        loadData(false);
        ImageLocalHolder.getInstance().addListener(this);
    }

    /**
     * Returns the live selection list itself, or null before the first tap.
     */
    public ArrayList<ImageInfo> getListImageSelect() {
        return listImageSelect;
    }

    public void showLoading(boolean isShow) {
        if (isShow) {
            progressLoading.setVisibility(View.VISIBLE);
        } else {
            progressLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter, the three-column grid and its item decoration are set up only on the first
     * call. Later calls just resubmit rows.
     */
    public void setData(ImageDirectory imageDirectory) {
        if (imageDirectory == null) {
            arrayListMedia = null;
        } else {
            arrayListMedia = imageDirectory.getListFile();
        }

        if (imageSelectAdapter == null) {
            imageSelectAdapter = new ImageSelectAdapter(new WeakReference<>(activity));
            imageSelectAdapter.setListener(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            rvImage.setLayoutManager(gridLayoutManager);
            rvImage.addItemDecoration(new FeedbackItemDecoration(Utilities.dpToPx(1.0f), false, 4));
            // Reads the action bar height at this moment, which is 0 if that view has not been
            // laid out yet.
            imageSelectAdapter.setHeightSpace(viewSendAction.getHeight());
            rvImage.setAdapter(imageSelectAdapter);
        }

        // The flag is true only when exactly one item is selected, which is the cap that itemClick
        // enforces.
        imageSelectAdapter.setCountItemSelect(listImageSelect != null && listImageSelect.size() == 1);

        ImageInfo cameraPreview = new ImageInfo();
        cameraPreview.setCameraPreview(true);
        cameraPreview.isSpace = false;
        // The camera tile goes in only for a non-empty list whose first row is not already a
        // camera preview, so calling setData again on the same list does not add a second tile. A
        // null or empty list gets no tile.
        if (arrayListMedia != null && arrayListMedia.size() > 0 && !arrayListMedia.get(0).isCameraPreview()) {
            arrayListMedia.add(0, cameraPreview);
        }
        imageSelectAdapter.submitList(arrayListMedia);
        imageSelectAdapter.setCameraClickListener(this);
    }

    /**
     * Only stops holder change callbacks; no view is hidden here.
     */
    public void hide() {
        ImageLocalHolder.getInstance().removeListener(this);
    }

    /**
     * The holder's callbacks are posted to mediaView so their UI work runs on the main thread.
     * forceLoad is true only when fileMediaChange triggers the load.
     */
    private void loadData(boolean forceLoad) {
        ImageLocalHolder.getInstance().loadFileMedia(activity, forceLoad, new ImageLocalHolder.LoadCallBack() {
            @Override
            public void onLoading() {
                mediaView.post(() -> showLoading(true));
            }

            @Override
            public void showAlbum(boolean isReset) {
                if (mediaView != null) {
                    mediaView.post(() -> {
                        showLoading(false);
                        if (ImageLocalHolder.getInstance().getFileMediaDirectoryList() != null &&
                                ImageLocalHolder.getInstance().getFileMediaDirectoryList().size() > 0) {
                            // On a normal load, the current selection is handed to the holder
                            // before directory 0 is rebound. On a reset this step is skipped.
                            if (!isReset) {
                                if (getListImageSelect() != null) {
                                    ImageLocalHolder.getInstance().setImageSelect(getListImageSelect());
                                }
                            }
                            // Always shows the holder's first directory, whatever album was picked
                            // before.
                            setData(ImageLocalHolder.getInstance().getFileMediaDirectoryList().get(0));
                        } else {
                            setData(null);
                        }
                    });
                }
            }
        });

    }

    private void setListener() {
        // Works in two stages: if the album overlay is open it only closes it and restores the
        // title; otherwise it clears the selection and tells the listener the send was cancelled.
        tvCancel.setOnClickListener(view -> {
            if (layoutListAlbum != null && layoutListAlbum.getVisibility() == View.VISIBLE) {
                layoutListAlbum.setVisibility(View.GONE);
                tvSwitchAlbum.setVisibility(View.VISIBLE);
                tvTitle.setText(cNameDirectoryAlbum);
            } else {
                resetSelect();
                if (imageSelectAdapter != null) {
                    imageSelectAdapter.notifyDataSetChanged();
                }
                listener.cancelSendImages();
            }
        });

        // sendImages receives the live list, and resetSelect clears it as soon as the call
        // returns, so a listener must copy any items it needs to keep.
        tvDone.setOnClickListener(view -> {
            if (listener != null) {
                listener.sendImages(listImageSelect);
                resetSelect();
                imageSelectAdapter.notifyDataSetChanged();
                removeSpace();
                imageSelectAdapter.setCountItemSelect(listImageSelect.size() == 1);
            }
        });

        // After sending, every row except position 0, the camera tile, is refreshed instead of the
        // whole data set.
        btnSend.setOnClickListener(view -> {
            if (listener != null) {
                listener.sendImages(listImageSelect);
                resetSelect();
                for (int i = 0; i < imageSelectAdapter.getItemCount(); i++) {
                    if (i != 0) imageSelectAdapter.notifyItemChanged(i);
                }
                btnSend.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                removeSpace();
                imageSelectAdapter.setCountItemSelect(listImageSelect.size() == 1);
            }
        });

        // Follows the same send, reset and refresh steps as btnSend, so a change to one should be
        // made to both.
        btnSendBottom.setOnClickListener(view -> {
            if (listener != null) {
                listener.sendImages(listImageSelect);
                resetSelect();
                for (int i = 0; i < imageSelectAdapter.getItemCount(); i++) {
                    if (i != 0) imageSelectAdapter.notifyItemChanged(i);
                }
                btnSend.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                removeSpace();
                imageSelectAdapter.setCountItemSelect(listImageSelect.size() == 1);
            }
        });

        tvSwitchAlbum.setOnClickListener(view -> {
            toggleShowAlbum();
        });

    }

    /**
     * COMPLEX_UNIT_DIP is the constant 1, so finalSize is 56 and the height grows from 0 to 56dp
     * as slideOffset goes from 0 to 1. For example, an offset of 0.5 gives 28dp, which is 56 px at
     * density 2. The container's params must be RelativeLayout.LayoutParams or the cast fails.
     */
    public void animateBottomSheetView(Float slideOffset) {
        float finalSize = (56 * TypedValue.COMPLEX_UNIT_DIP);
        float sizeSourceDp = finalSize * slideOffset;
        float sizeSourcePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeSourceDp, activity.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        layoutParams.height = (int) sizeSourcePx;
        container.setLayoutParams(layoutParams);
    }

    /**
     * sendImages and cancelSendImages default to doing nothing, so implementers only have to
     * supply the first three methods; this class calls the two defaults.
     */
    public interface OnMediaListener {
        void onOpenPreviewMedia();

        void onSendImageMessage(String url);

        void onSendVideo(ImageInfo videoMessage);

        default void sendImages(ArrayList<ImageInfo> listImages) {

        }

        default void cancelSendImages() {

        }
    }

    /**
     * The first call inflates the overlay and adds it to parentLayout, stretched over the grid.
     * This only works as intended when parentLayout is a RelativeLayout. The adapter is built from
     * mImageDirectoryList as it is at that moment, which may be null. Later calls only switch
     * visibility, and reopening refills the adapter with a copy of the current list.
     */
    public void toggleShowAlbum() {
        if (layoutListAlbum == null) {
            layoutListAlbum = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_list_album_bottomsheet, null, false);
            recyclerViewAlbum = layoutListAlbum.findViewById(R.id.recyclerViewAlbum);
            recyclerViewAlbum.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            adapterAlbum = new ImageChatAdapter(activity, this, mImageDirectoryList);
            recyclerViewAlbum.setAdapter(adapterAlbum);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.recyclerView);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.recyclerView);
            parentLayout.addView(layoutListAlbum, layoutParams);
            tvTitle.setText(activity.getString(R.string.choose_album));
            tvSwitchAlbum.setVisibility(View.GONE);

            // A tap on the overlay's own background closes it by toggling again.
            layoutListAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleShowAlbum();
                }
            });
        } else {
            if (layoutListAlbum.getVisibility() == View.GONE) {
                if (mImageDirectoryList != null) {
                    adapterAlbum.setData(new ArrayList<>(mImageDirectoryList));
                    adapterAlbum.notifyDataSetChanged();
                }
                tvSwitchAlbum.setVisibility(View.GONE);
                layoutListAlbum.setVisibility(View.VISIBLE);
                tvTitle.setText(activity.getString(R.string.choose_album));
                tvSwitchAlbum.setVisibility(View.GONE);
            } else {
                layoutListAlbum.setVisibility(View.GONE);
                tvSwitchAlbum.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds fresh params so that the action bar sits 44dp plus 18dp above y, measured from the
     * grid's top. For example, y = 600 at density 2 gives 600 - 88 - 36 = 476 px of top margin.
     */
    public void resetPositionAction(int y) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        float paddingAction = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, activity.getResources().getDisplayMetrics());
        float heightAction = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, activity.getResources().getDisplayMetrics());
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.recyclerView);
        params.topMargin = (int) (y - heightAction - paddingAction);
        viewSendAction.setVisibility(View.VISIBLE);
        viewSendAction.setLayoutParams(params);
    }

    public void hideAction() {
        viewSendAction.setVisibility(View.GONE);
    }

    /**
     * A height of 0 keeps the current layout height. The holder listener is added again and a
     * non-forced load runs on every show.
     */
    public void show(int heightMediaView) {
        if (heightMediaView != 0) {
            mediaView.getLayoutParams().height = heightMediaView;
            mediaView.requestLayout();
        }
        ImageLocalHolder.getInstance().addListener(this);
        loadData(false);
    }

    /**
     * Clears every item's selected flag before emptying the list, so tiles redrawn later show no
     * check. The buttons are only hidden once the adapter exists.
     */
    public void resetSelect() {
        if (listImageSelect != null) {
            for (ImageInfo imageInfo : listImageSelect) {
                imageInfo.setSelected(false);
            }
            listImageSelect.clear();
        }
        if (imageSelectAdapter != null) {
            imageSelectAdapter.setCountItemSelect(false);
            btnSend.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        }

        updateStatus();
    }

    /**
     * resetSelect has already emptied listImageSelect, so the final call passes false whenever the
     * list exists.
     */
    public void resetData() {
        if (imageSelectAdapter != null) {
            resetSelect();
            imageSelectAdapter.getListImage().clear();
            imageSelectAdapter.notifyDataSetChanged();
            btnSend.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            imageSelectAdapter.setCountItemSelect(listImageSelect != null && listImageSelect.size() == 1);
        }
    }

    /**
     * Besides clearing the selection, this marks the adapter hidden, drops one trailing spacer and
     * scrolls back to the first row.
     */
    public void resetState() {
        if (imageSelectAdapter != null) {
            resetSelect();
            imageSelectAdapter.notifyDataSetChanged();
            imageSelectAdapter.setHide(true);
            removeSpace();
            btnSend.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            rvImage.scrollToPosition(0);
        }
    }

    /**
     * Queries the shared files table for images and videos, newest first. It returns null when the
     * cursor is null or empty. Images get only a path and date. Videos also get size, duration and
     * a content URI built from the row's _ID.
     */
    private ArrayList<ImageInfo> getAllMedia(Context context) {
        String[] projection = {MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Video.VideoColumns.DURATION
        };

        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

        final Uri collection = MediaStore.Files.getContentUri("external");

        ContentResolver contentResolver = context.getContentResolver();

        String sort = android.provider.MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        Cursor mediaCursor = contentResolver.query(collection, projection, selection, null, sort);

        if (mediaCursor != null && mediaCursor.getCount() > 0) {
            ArrayList<ImageInfo> result = new ArrayList<>();
            if (mediaCursor.moveToFirst()) {

                int typeColumn = mediaCursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
                int dateTakenColumn = mediaCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                int dataColumn = mediaCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                int sizeColumn = mediaCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                int durationColumn = mediaCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
                int columnIndex = mediaCursor.getColumnIndex(MediaStore.Files.FileColumns._ID);

                do {

                    long dateAdded = mediaCursor.getLong(dateTakenColumn);
                    // a 10-digit value is in seconds, convert it to milliseconds
                    if (String.valueOf(dateAdded).length() == 10){
                        dateAdded = dateAdded * 1000L;
                    }
                    String path = mediaCursor.getString(dataColumn);
                    int mediaType = mediaCursor.getInt(typeColumn);

                    if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                        ImageInfo imageInfo = new ImageInfo(path);
                        imageInfo.setDateCreate(dateAdded);
                        result.add(imageInfo);
                    } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {

                        long fileSize = mediaCursor.getLong(sizeColumn);
                        long millseconds = mediaCursor.getLong(durationColumn);
                        // Rounds milliseconds to the nearest second: 1499 gives 1 and 1500 gives
                        // 2.
                        int videoDurationInt = Math.round(millseconds / 1000.0f);
                        int row = mediaCursor.getInt(columnIndex);
                        final Uri uri = Uri.parse("content://media/external/video/media/" + row);

                        ImageInfo videoInfo = new ImageInfo(path, fileSize, videoDurationInt, uri.toString(), dateAdded);
                        videoInfo.setDuration(millseconds);
                        result.add(videoInfo);
                    }
                } while (mediaCursor.moveToNext());
            }
            mediaCursor.close();
            Log.i("----------", "size: " + result.size());
            return result;
        }
        return null;
    }

    /**
     * Items that failed to load ignore taps. While one item is selected, tapping a different
     * unselected item shows the one-item toast and changes nothing, so at most one item is
     * selected through taps.
     */
    @Override
    public void itemClick(ImageInfo imageInfo) {
        if (imageInfo.isLoadFailure) return;
        int limitSelect = 10;

        if (listImageSelect == null) {
            listImageSelect = new ArrayList<>();
        }
        if (listImageSelect.size() == 1 && !imageInfo.isSelected()) {
            String alert = activity.getString(R.string.upload_image_maximum, 1);
            Toast.makeText(activity, alert, Toast.LENGTH_SHORT).show();
            return;
        }
        // Selecting appends the item and gives it index = new size. Deselecting removes it and
        // shifts later indices down: with indices 1, 2 and 3, dropping 2 turns 3 into 2.
        imageInfo.setSelected(!imageInfo.isSelected());
        if (imageInfo.isSelected()) {
            listImageSelect.add(imageInfo);
            imageInfo.setIndexSelect(listImageSelect.size());
        } else {
            listImageSelect.remove(imageInfo);

            for (ImageInfo info : listImageSelect) {
                if (info.getIndexSelect() > imageInfo.getIndexSelect()) {
                    info.setIndexSelect(info.getIndexSelect() - 1);
                }
            }
        }

        int position = listImageSelect.size();
        imageSelectAdapter.setCountItemSelect(position == limitSelect);
        // At the limit or one below it, the whole grid is rebound so every tile can redraw its
        // enabled state. Otherwise only the visible holders are refreshed and the buttons and
        // spacers are adjusted.
        if (listImageSelect.size() == limitSelect - 1 || position == limitSelect) {
            imageSelectAdapter.notifyDataSetChanged();
        } else {
            updateSelectChange();
            if (position == 0) {
                btnSend.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                removeSpace();
            } else if (position == 1) {
                // addItemSpace always leaves the list size at 1 mod 3, so a trailing spacer at
                // that size means the padding is already there.
                if (imageSelectAdapter.getItemCount() % 3 == 1 && imageSelectAdapter.getListImage().get(imageSelectAdapter.getItemCount() - 1).isSpace) {
                    // space items are already at the end of the list
                } else {
                    addItemSpace();
                }
                btnSend.setVisibility(View.VISIBLE);
                btnEdit.setVisibility(View.GONE);
            } else {
                btnEdit.setVisibility(View.GONE);
            }
        }
        // The count is shown on the button only when more than one item is picked.
        if (position > 1) {
            btnSend.setText(paramAcceptText + "  (" + position + ")");
        } else {
            btnSend.setText(paramAcceptText);
        }

        updateStatus();
    }

    /**
     * The number of spacers depends on the list size mod 3: a remainder of 0 adds 1, 1 adds 3 and
     * 2 adds 2. Each case ends at a size of 1 mod 3; for example, 7 rows become 10. The same
     * spacer object fills every slot.
     */
    private void addItemSpace() {
        if (imageInfoSpace == null) {
            imageInfoSpace = new ImageInfo();
            imageInfoSpace.isSpace = true;
        }
        if (imageSelectAdapter.getListImage().size() % 3 == 0) {
            imageSelectAdapter.addItem(imageInfoSpace);
            imageSelectAdapter.notifyItemInserted(imageSelectAdapter.getItemCount() - 1);
        } else if (imageSelectAdapter.getListImage().size() % 3 == 1) {
            imageSelectAdapter.addItem(imageInfoSpace);
            imageSelectAdapter.addItem(imageInfoSpace);
            imageSelectAdapter.addItem(imageInfoSpace);
            imageSelectAdapter.notifyItemRangeInserted(imageSelectAdapter.getListImage().size() - 3, 3);
        } else {
            imageSelectAdapter.addItem(imageInfoSpace);
            imageSelectAdapter.addItem(imageInfoSpace);
            imageSelectAdapter.notifyItemRangeInserted(imageSelectAdapter.getListImage().size() - 2, 2);
        }
    }

    /**
     * Removes one trailing spacer per call. The removal is reported to the adapter just before the
     * item leaves its list.
     */
    private void removeSpace() {
        if (imageSelectAdapter.getListImage().size() > 0 && imageSelectAdapter.getListImage().get(imageSelectAdapter.getItemCount() - 1).isSpace) {
            imageSelectAdapter.notifyItemRemoved(imageSelectAdapter.getItemCount() - 1);
            imageSelectAdapter.getListImage().remove((imageSelectAdapter.getItemCount() - 1));
        }
    }

    /**
     * Only holders on screen are told about the change; rows off screen pick up their state when
     * they are rebound. The cast relies on setData having installed the GridLayoutManager.
     */
    private void updateSelectChange() {
        GridLayoutManager layoutManager = (GridLayoutManager) rvImage.getLayoutManager();
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = start; i <= end; i++) {
            RecyclerView.ViewHolder viewHolder = rvImage.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                if (viewHolder instanceof ImageSelectHolder) {
                    ((ImageSelectHolder) viewHolder).updateSelectChange();
                }
            }
        }
    }

    /**
     * A forced reload runs only while mediaView is visible, and it is posted so that it runs on
     * the UI thread.
     */
    @Override
    public void fileMediaChange() {
        if (mediaView != null && mediaView.getVisibility() == View.VISIBLE) {
            mediaView.post(() -> loadData(true));
        }
    }

    /**
     * Each call creates its own single-thread executor.
     */
    public void asyncLoadAsset() {
        mHandle.post(() -> {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                // This runs on a new single-thread executor. Asset folders come first, then the
                // "all images" entry and the per-folder entries from the media store; the full
                // list is assigned on the UI thread.
                ArrayList<ImageDirectory> directoryList = getImageDirectorOfAssets(paramPathRoot);
                directoryList.addAll(getImageDirectorOfRoot());
                // The finished list is assigned through mHandle, so mImageDirectoryList is only
                // written on the handler's thread.
                mHandle.post(() -> mImageDirectoryList = directoryList);
            });
        });
    }

    /**
     * All asset files go into one directory entry marked as coming from assets. A null root or a
     * failed listing is caught and logged, and an empty list is returned.
     */
    private ArrayList<ImageDirectory> getImageDirectorOfAssets(String pathRoot) {
        ArrayList<ImageDirectory> imageDirectories = new ArrayList<ImageDirectory>();
        try {
            String assetPath = pathRoot.replaceAll("assets:", "");
            String[] assets = activity.getAssets().list(assetPath);
            if (assets != null) {
                ImageDirectory mDirectory = new ImageDirectory();
                mDirectory.setParentName(activity.getString(R.string.background_app_source));
                mDirectory.setFromAsset(true);

                for (String src : assets) {
                    mDirectory.addListFile(new ImageInfo(pathRoot + File.separator + src));
                }
                imageDirectories.add(mDirectory);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
        return imageDirectories;
    }

    /**
     * Synchronized on this instance, so overlapping scans run one after another. Entry 0 is the
     * selected "all images" album and receives every image kept. Per-folder entries follow in
     * HashMap order, which has no fixed order.
     */
    private synchronized ArrayList<ImageDirectory> getImageDirectorOfRoot() {
        ArrayList<ImageDirectory> imageDirectories = new ArrayList<ImageDirectory>();
        HashMap<String, ImageDirectory> mapFolder = new HashMap<String, ImageDirectory>();
        Cursor cursorImages = null;
        try {
            final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            final String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";
            cursorImages = activity.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, orderBy);// Get images
            // in DESC
            if (cursorImages != null && cursorImages.getCount() > 0) {
                ImageDirectory mImageRoot = new ImageDirectory();
                mImageRoot.setParentName(activity.getString(R.string.all_image));
                mImageRoot.setParentPath("all_image");
                mImageRoot.setSelected(true);
                imageDirectories.add(0, mImageRoot);
                while (cursorImages.moveToNext()) {
                    String path = cursorImages.getString(cursorImages
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    String parent_path = getParentPath(path);
                    String parent_name = getParentName(path);
                    // A null parent path means the file is not on disk, so that image is skipped
                    // completely, including from the "all images" entry.
                    if (parent_path != null) {
                        ImageDirectory mImageDirectory = mapFolder.get(parent_path);
                        if (mImageDirectory == null) {
                            mImageDirectory = new ImageDirectory();
                            mImageDirectory.setParentPath(parent_path);
                            mImageDirectory.setParentName(parent_name);
                            mapFolder.put(parent_path, mImageDirectory);
                        }
                        ImageInfo mFile = new ImageInfo(path);
                        mImageDirectory.addListFile(mFile);
                        imageDirectories.get(0).addListFile(mFile);
                    }
                }
                imageDirectories.addAll(mapFolder.values());
            }

        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        } finally {
            if (cursorImages != null) cursorImages.close();
        }
        return imageDirectories;
    }

    /**
     * Returns "Other" for a null path and null for a path whose file does not exist;
     * getImageDirectorOfRoot uses null to skip the image.
     */
    private String getParentPath(String path) {
        if (path == null) return "Other";
        File file = new File(path);
        if (file.exists()) {
            return file.getParent();
        }
        return null;
    }

    /**
     * The fallback after the exists check only runs for files that are missing.
     * getImageDirectorOfRoot drops those files through getParentPath, so in that scan only the
     * real parent folder name is used.
     */
    private String getParentName(String path) {
        if (path == null) return "Other";
        File file = new File(path);
        if (file.exists()) {
            return file.getParentFile().getName();
        }
        String parentPath = path.substring(0, path.lastIndexOf("/"));

        if (parentPath.indexOf("/") > 0) {
            return parentPath.substring(path.lastIndexOf("/"));
        }
        return "Other";
    }

    public void notifyChangePageAdapter() {

    }

    /**
     * tvDone is hidden right away on every call. The button update goes through runOnUiThread,
     * which runs at once when already on the UI thread. A null list counts as size -1, which is
     * treated the same as no selection.
     */
    private void updateStatus() {
        tvDone.setVisibility(View.GONE);
        activity.runOnUiThread(() -> {
            int size = listImageSelect != null ? listImageSelect.size() : -1;
            if (size > 0) {
                btnSendBottom.setEnabled(true);
                btnSendBottom.setText(paramAcceptText + "  (" + size + ")");
                btnSendBottom.setVisibility(View.VISIBLE);
            } else {
                btnSendBottom.setEnabled(false);
                btnSendBottom.setText(paramAcceptText);
                btnSendBottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The directory's list is submitted directly, without the camera tile that setData adds.
     * mImageDirectoryList must be non-null here, because addAll would throw on null. The final
     * toggle closes the overlay and keeps the new title.
     */
    @Override
    public void onSelectImageDirectory(ImageDirectory imageDirectory, int position) {
        resetSelect();
        cNameDirectoryAlbum = imageDirectory.getParentName();
        tvTitle.setText(cNameDirectoryAlbum);
        imageSelectAdapter.submitList(imageDirectory.getListFile());
        updateSelectedItem(imageDirectory);
        ArrayList<ImageDirectory> arrayList = new ArrayList<>();
        arrayList.addAll(mImageDirectoryList);
        adapterAlbum.setData(arrayList);
        adapterAlbum.notifyDataSetChanged();
        toggleShowAlbum();
    }

    /**
     * Marks selected only the entries whose parent path equals the chosen directory's path, and
     * returns the same list instance.
     */
    private ArrayList<ImageDirectory> updateSelectedItem(ImageDirectory imageDirectory) {
        if (CollectionUtils.isNotEmpty(mImageDirectoryList)) {
            for (ImageDirectory item : mImageDirectoryList) {
                if (item.getParentPath().equals(imageDirectory.getParentPath())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }
        return mImageDirectoryList;
    }

    /**
     * This view is registered for the permission result before the photo intent is dispatched with
     * request code 1014, so the result can find it.
     */
    @Override
    public void onCameraClick() {
        activity.setPermissionResult(this);
        activity.dispatchTakePhotoIntent(1014);
    }

    @Override
    public void declined() {

    }

    /**
     * Shows the action bar without changing its position; resetPositionAction is what places it.
     */
    public void visibleAction() {
        viewSendAction.setVisibility(View.VISIBLE);
    }
}
