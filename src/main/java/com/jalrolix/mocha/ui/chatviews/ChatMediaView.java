/*
 * Runs the chat media picker: device photos and videos come from ImageLocalHolder into a
 * three-column grid, and the user picks up to 10 items, which go out through an OnMediaListener.
 * Loading is asynchronous. loadData asks the holder for media, and its callbacks post back to the
 * view, which then feeds the first directory to setData. Selection state lives in listImageSelect,
 * in tap order, and each ImageInfo keeps its own selected flag and index. Every send or cancel
 * path must clear both through resetSelect. Padding cells are appended to the grid while something
 * is selected so the last row can scroll clear of the action bar, and they are removed again on
 * send or deselect. A separate album overlay, built lazily, lets the user switch to another
 * directory; its list comes from asyncLoadAsset.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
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
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Serves as the grid's click and camera listener, the holder's change listener, the album list's
 * selection listener, and the activity's permission-result target, so all of these call back into
 * one shared selection state.
 */
public class ChatMediaView implements ImageSelectAdapter.ClickListener, ImageLocalHolder.ImageHolderListener,
        IImageBrowser.SelectImageDirectoryListener, ImageSelectAdapter.OnCameraClickListener, ChatActivity.RequestPermissionResult {
    private String TAG = "ChatMediaView";
    private RecyclerView rvImage;
    private View mediaView;
    private OnMediaListener listener;
    private LayoutInflater layoutInflater;
    private ArrayList<ImageInfo> arrayListMedia;
    private ImageSelectAdapter imageSelectAdapter;
    private MediaPreviewAdapter mAdapter;
    private BaseSlidingFragmentActivity activity;
    private ProgressLoading progressLoading;
    private RoundTextView btnSend;
    private RoundTextView btnEdit;
    private ConstraintLayout layoutListAlbum;
    private ConstraintLayout container;
    private AppCompatTextView tvSwitchAlbum;
    private AppCompatTextView tvTitle;
    private ViewGroup parentLayout;
    private ImageChatAdapter adapterAlbum;
    private AppCompatTextView tvDone;
    private AppCompatTextView tvCancel;
    private RoundTextView btnSendBottom;
    private ArrayList<ImageDirectory> mImageDirectoryList;
    private ImageView mImgPreviewAll;
    private View viewSendAction;
    private Handler mHandle;
    private String paramPathRoot;
    private int mPeekHeight;
    private int heightViewAction;
    private String paramAcceptText;
    private RecyclerView recyclerViewAlbum;
    private int bottomYViewSelectAll = -1;
    /**
     * Title shown for the current album. Cancel restores it when the album overlay closes, and
     * onSelectImageDirectory replaces it.
     */
    private String cNameDirectoryAlbum = ApplicationController.self().getString(R.string.all_image);

    public ArrayList<ImageInfo> getListImageSelect() {
        return listImageSelect;
    }

    /**
     * Selected items in the order they were tapped, capped at 10. It stays null until the first
     * grid click, so readers must null-check it.
     */
    private ArrayList<ImageInfo> listImageSelect;
    /**
     * A single padding instance that is appended as many times as needed. Cells are told apart by
     * the isSpace flag, not by identity.
     */
    private ImageInfo imageInfoSpace;

    private int oldDy;

    /**
     * The same parent group serves as both mediaView and parentLayout. All child views must be
     * looked up before updateStatus and setListener run, because those touch the buttons. The
     * first load starts here, and the instance then registers for media-change notifications.
     */
    public ChatMediaView(BaseSlidingFragmentActivity activity, ViewGroup parent, OnMediaListener listener, LayoutInflater layoutInflater) {
        this.activity = activity;
        this.mediaView = parent;
        this.listener = listener;
        this.parentLayout = parent;
        this.layoutInflater = layoutInflater;
        this.arrayListMedia = new ArrayList<>();
        mHandle = new Handler();
        progressLoading = parent.findViewById(R.id.progressLoading);
        rvImage = parent.findViewById(R.id.recyclerView);
        viewSendAction = parent.findViewById(R.id.layoutAction);
        btnSend = parent.findViewById(R.id.btnSend);
        btnEdit = parent.findViewById(R.id.btnEdit);
        container = parent.findViewById(R.id.container);
        tvSwitchAlbum = parent.findViewById(R.id.tvSwitchAlbum);
        tvTitle = parent.findViewById(R.id.tvTitle);
        tvDone = parent.findViewById(R.id.tvDone);
        tvCancel = parent.findViewById(R.id.tvCancel);
        btnSendBottom = parent.findViewById(R.id.tv_send);
        tvTitle.setText(cNameDirectoryAlbum);

        paramAcceptText = activity.getResources().getString(R.string.send);

        // listImageSelect is still null at this point, so the bottom send button starts disabled
        // and hidden.
        updateStatus();

        rvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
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

    public void showLoading(boolean loading) {
        if (loading) {
            progressLoading.setVisibility(View.VISIBLE);
        } else {
            progressLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the grid contents with a directory's files. A null directory, or one without a file
     * list, shows an empty grid.
     */
    public void setData(ImageDirectory directory) {
        if (directory == null) {
            arrayListMedia = null;
        } else {
            arrayListMedia = directory.getListFile();
        }
        if (arrayListMedia == null) arrayListMedia = new ArrayList<>();
        // The adapter, the three-column layout manager and the item decoration are set up only
        // once. Later calls just submit a new list, so the decoration is not stacked.
        if (imageSelectAdapter == null) {
            imageSelectAdapter = new ImageSelectAdapter(new WeakReference<>(activity));
            imageSelectAdapter.setListener(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            rvImage.setLayoutManager(gridLayoutManager);
            rvImage.addItemDecoration(new FeedbackItemDecoration(Utilities.dpToPx(1), false, 4));
            // The padding height is read from the action bar's current height. Before layout this
            // can be 0.
            imageSelectAdapter.setHeightSpace(viewSendAction.getHeight());
            rvImage.setAdapter(imageSelectAdapter);
        }
        // The adapter is told whether the 10-item cap is already reached, for example when a
        // reload happens while items are selected.
        imageSelectAdapter.setCountItemSelect(listImageSelect != null && listImageSelect.size() == 10 ? true : false);
        // The first cell of the grid opens the camera
        ImageInfo imageInfoCamera = new ImageInfo();
        imageInfoCamera.setCameraPreview(true);
        imageInfoCamera.isSpace = false;
        // The camera cell is inserted only when the list is non-empty and does not already start
        // with one, so repeated setData calls on the same list do not add a second camera cell. An
        // empty directory gets no camera cell.
        if(arrayListMedia.size() > 0 && !arrayListMedia.get(0).isCameraPreview()){
            arrayListMedia.add(0, imageInfoCamera);
        }
        imageSelectAdapter.submitList(arrayListMedia);
        imageSelectAdapter.setCameraClickListener(this);
    }

    public void hide() {
        ImageLocalHolder.getInstance().removeListener(this);
    }

    /**
     * Asks ImageLocalHolder for media. With shouldRefresh true it requests a fresh load, as
     * fileMediaChange does. Both callbacks are posted to mediaView, so the UI is only touched on
     * its thread.
     */
    public void loadData(boolean shouldRefresh) {
        ImageLocalHolder.getInstance().loadFileMedia(activity, shouldRefresh, new ImageLocalHolder.LoadCallBack() {
            @Override
            public void onLoading() {
                mediaView.post(() -> {
                    showLoading(true);
                });
            }

            @Override
            public void showAlbum(boolean isEmpty) {
                if (mediaView != null) {
                    mediaView.post(() -> {
                        showLoading(false);
                        if (ImageLocalHolder.getInstance().getFileMediaDirectoryList() != null && ImageLocalHolder.getInstance().getFileMediaDirectoryList().size() > 0) {
                            // When the holder reports media and a selection exists, the selection
                            // is handed back to the holder before the grid is rebuilt, so it is
                            // not lost across a reload.
                            if (!isEmpty && getListImageSelect() != null) {
                                ImageLocalHolder.getInstance().setImageSelect(getListImageSelect());
                            }
                            // Only the first directory in the holder's list is shown after a load.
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
        tvCancel.setOnClickListener(view -> {
            // Cancel first closes the album overlay if it is open. Only when no overlay is showing
            // does it clear the selection and tell the listener.
            if (layoutListAlbum != null && layoutListAlbum.getVisibility() == View.VISIBLE) {
                layoutListAlbum.setVisibility(View.GONE);
                tvSwitchAlbum.setVisibility(View.VISIBLE);
                tvTitle.setText(cNameDirectoryAlbum);
            } else {
                resetSelect();
                if (imageSelectAdapter != null) imageSelectAdapter.notifyDataSetChanged();
                listener.cancelSendImages();

            }
        });

        tvDone.setOnClickListener(view -> {
            if (listener != null) {
                // The listener gets the live selection list, which resetSelect clears right after.
                // A listener that keeps the items must copy them during the call.
                listener.sendImages(listImageSelect);
                resetSelect();
                imageSelectAdapter.notifyDataSetChanged();
                removeSpace();
                // After resetSelect the list is empty, so this passes false and lifts the cap.
                imageSelectAdapter.setCountItemSelect(listImageSelect.size() == 10 ? true : false);
            }
        });
        btnSend.setOnClickListener(view -> {
            if (listener != null) {
                listener.sendImages(listImageSelect);
                resetSelect();
                // Position 0 is the camera cell and carries no selection, so it is skipped. Every
                // other cell is rebound to drop its selection mark.
                for (int i = 0; i < imageSelectAdapter.getItemCount(); i++) {
                    if (i != 0) imageSelectAdapter.notifyItemChanged(i);
                }
                btnSend.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                removeSpace();
                imageSelectAdapter.setCountItemSelect(listImageSelect.size() == 10 ? true : false);
            }
        });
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
                imageSelectAdapter.setCountItemSelect(listImageSelect.size() == 10 ? true : false);
            }
        });
        btnEdit.setOnClickListener(view -> {
            if (listener != null) {
                    // Editing uses the first selected item. itemClick shows this button only when
                    // exactly one non-video item is selected.
                    listener.onEditImageMessage(listImageSelect.get(0).getImagePath());
            }
        });
        tvSwitchAlbum.setOnClickListener(view -> {
            toggleShowAlbum();
        });

    }


    public void onResume() {
        Log.i(TAG, "onResume");
    }

    /**
     * Scales the container height with the sheet's slide offset, from 0 up to 56dp. For example,
     * at density 2.0, 56dp is 112px, so an offset of 0.5 gives a height of 56px.
     */
    public void animateBottomSheetView(Float slideOffset) {
        final float dip = 56f;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.getResources().getDisplayMetrics());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.height = (int) (px * slideOffset);
        container.setLayoutParams(params);
    }

    /**
     * The first call inflates the album overlay and adds it to the parent layout already visible.
     * Later calls only flip its visibility, refreshing the album data each time it opens.
     */
    public void toggleShowAlbum() {
        if (layoutListAlbum == null) {
            layoutListAlbum = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_list_album_bottomsheet, null, false);
            recyclerViewAlbum = (RecyclerView) layoutListAlbum.findViewById(R.id.recyclerViewAlbum);
            recyclerViewAlbum.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // The adapter takes whatever mImageDirectoryList holds at this moment, which is null
            // if asyncLoadAsset has not finished yet. Later openings refresh it with a copy.
            adapterAlbum = new ImageChatAdapter(activity, this, mImageDirectoryList);
            recyclerViewAlbum.setAdapter(adapterAlbum);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, -1);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
            // Aligning the overlay's top and bottom to the grid makes it cover exactly the grid
            // area, leaving the header and title visible.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.recyclerView);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.recyclerView);
            parentLayout.addView(layoutListAlbum, layoutParams);
            tvTitle.setText(activity.getString(R.string.choose_album));
            tvSwitchAlbum.setVisibility(View.GONE);
            // A tap on the overlay background goes through toggleShowAlbum and therefore hides it.
            layoutListAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleShowAlbum();
                }
            });
        } else {
            if (layoutListAlbum.getVisibility() == View.GONE) {
                if (mImageDirectoryList != null) {
                    // A copy is handed over, so the album adapter does not share the list that
                    // asyncLoadAsset later replaces.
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
     * Places the action bar so its bottom edge sits 18dp above the sheet's peek line, assuming a
     * 44dp bar height. For example, at density 3.0 with a peek of 900px, the top margin is 900 -
     * 132 - 54 = 714px.
     */
    public void resetPositionAction(int peekHeight) {

        mPeekHeight = peekHeight;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final float dip2 = 18f;
        final float height2 = 44f;
        float px2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip2, activity.getResources().getDisplayMetrics());
        float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height2, activity.getResources().getDisplayMetrics());
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.recyclerView);
        layoutParams.topMargin = (int) (peekHeight - heightPx - px2);
        viewSendAction.setVisibility(View.VISIBLE);
        viewSendAction.setLayoutParams(layoutParams);

    }

    public void hideAction() {
        viewSendAction.setVisibility(View.GONE);
    }

    public void visibleAction() {
        viewSendAction.setVisibility(View.VISIBLE);
    }

    private void animationRotateUpIcSwitchAlbum() {
        RotateAnimation animate = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setDuration(activity.getResources().getInteger(R.integer.anim_duration_medium));
        animate.setFillAfter(true);

    }

    private void animationRotateDownIcSwitchAlbum() {
        RotateAnimation animate = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setDuration(activity.getResources().getInteger(R.integer.anim_duration_medium));
        animate.setFillAfter(true);
    }

    /**
     * A height of 0 keeps the current layout height. The change listener is registered again here
     * because hide removes it.
     */
    public void show(int heightPreviewView) {
        if (heightPreviewView != 0) {
            mediaView.getLayoutParams().height = heightPreviewView;
            mediaView.requestLayout();
        }
        ImageLocalHolder.getInstance().addListener(this);
        loadData(false);

    }

    /**
     * Each item's selected flag is cleared before the list is emptied, so cells rebound later show
     * no stale marks. The buttons are touched only once the adapter exists, since setData creates
     * them together.
     */
    public void resetSelect() {
        if (listImageSelect != null) {
            for (ImageInfo info : listImageSelect) {
                info.setSelected(false);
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
     * Empties the adapter's own list as well as the selection. The cap check here always sees an
     * empty selection after resetSelect, so it passes false.
     */
    public void resetData() {
        if (imageSelectAdapter != null) {
            resetSelect();
            imageSelectAdapter.getListImage().clear();
            imageSelectAdapter.notifyDataSetChanged();
            btnSend.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            imageSelectAdapter.setCountItemSelect(listImageSelect != null && listImageSelect.size() == 10 ? true : false);
        }
    }

    /**
     * Returns the grid to its initial look: no selection, no trailing padding cell, scrolled to
     * the top, with the adapter's hide flag set.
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

    private ArrayList<ImageInfo> getAllMedia(Context context) {
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Video.Media.DURATION,
        };


        final String selection = MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        Uri queryUri = MediaStore.Files.getContentUri("external");
        Cursor cursor = context.getContentResolver().query(queryUri, projection, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        if (cursor != null && cursor.getCount() > 0) {
            ArrayList<ImageInfo> mediaList = new ArrayList<>();
            if (cursor.moveToFirst()) {
                final int typeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
                final int dateColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                final int pathColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                final int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                final int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                final int idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                do {
                    long dateCreated = cursor.getLong(dateColumnIndex);
                    // Seconds are converted to milliseconds
                    if (String.valueOf(dateCreated).length() == 10)
                        dateCreated = dateCreated * 1000L;
                    String path = cursor.getString(pathColumnIndex);
                    String uri = null;
                    long sizeVideo;
                    int duration = 0;
                    long duaLong = 0;

                    int type = cursor.getInt(typeColumnIndex);
                    if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                        ImageInfo item = new ImageInfo(path);
                        item.setDateCreate(dateCreated);
                        mediaList.add(item);
                    } else if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                        sizeVideo = cursor.getLong(sizeIndex);
                        duaLong = cursor.getLong(durationIndex);
                        duration = Math.round(duaLong / (float) 1000);
                        uri = "content://media/external/video/media/" + cursor.getInt(idIndex);
                        ImageInfo item = new ImageInfo(path, sizeVideo, duration, uri, dateCreated);
                        item.setDuration(duaLong);
                        mediaList.add(item);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            Log.i("----------", "size: " + mediaList.size());
            return mediaList;
        }
        return null;
    }

    /**
     * Toggles one item's selection. Items that failed to load are ignored. Selecting an 11th item
     * shows a toast and changes nothing, while deselecting is always allowed.
     */
    @Override
    public void itemClick(ImageInfo info) {
        if (info.isLoadFailure) {
            return;
        }
        if (listImageSelect == null) listImageSelect = new ArrayList<>();
        // The message is formatted with the same limit of 10 that the checks use.
        if (listImageSelect.size() == 10 && !info.isSelected()) {
            String message = activity.getString(R.string.upload_image_maximum, 10);
            Toast.makeText(activity, message ,Toast.LENGTH_SHORT).show();
        }else {
            info.setSelected(!info.isSelected());
            if (info.isSelected()) {
                listImageSelect.add(info);
                // Indexes are 1-based and follow tap order: the first pick gets 1 and the fifth
                // gets 5.
                info.setIndexSelect(listImageSelect.size());
            } else {
                listImageSelect.remove(info);
                // Later picks move down by one to close the gap. For example, with indexes 1, 2
                // and 3, deselecting 2 turns the remaining 3 into 2.
                for (ImageInfo item : listImageSelect) {
                    if (item.getIndexSelect() > info.getIndexSelect())
                        item.setIndexSelect(item.getIndexSelect() - 1);
                }
            }
            int size = listImageSelect.size();
            imageSelectAdapter.setCountItemSelect(size == 10 ? true : false);
            // Reaching 10, or dropping from 10 to 9, changes the cap flag passed to the adapter,
            // so every cell is rebound. Other counts only refresh the visible holders through
            // updateSelectChange.
            if (listImageSelect.size() == 9 || size == 10) {
                imageSelectAdapter.notifyDataSetChanged();
            } else {
                updateSelectChange();
                if (size == 0) {
                    btnSend.setVisibility(View.GONE);
                    btnEdit.setVisibility(View.GONE);
                    removeSpace();
                } else if (size == 1) {
                    // After addItemSpace the item count is always 1 more than a multiple of 3,
                    // ending in a space cell. This check skips padding that is already there.
                    if (!(imageSelectAdapter.getItemCount() % 3 == 1 && imageSelectAdapter.getListImage().get(imageSelectAdapter.getItemCount() - 1).isSpace)) {
                        addItemSpace();
                    }
                    btnSend.setVisibility(View.VISIBLE);
                    // Editing is offered only for a single image, never for a single video.
                    if (!listImageSelect.get(0).isVideo()) {
                        btnEdit.setVisibility(View.VISIBLE);
                    } else {
                        btnEdit.setVisibility(View.GONE);
                    }
                } else {
                    btnEdit.setVisibility(View.GONE);
                }
            }


            // For example, with 3 items selected the label reads the send text followed by two
            // spaces and "(3)".
            if (size > 1) {
                btnSend.setText(paramAcceptText + "  (" + size + ")");
            } else {
                btnSend.setText(paramAcceptText);
            }
            updateStatus();
        }
    }

    // Pads the grid with empty cells so the last row is not hidden under the action bar
    private void addItemSpace() {
        if (imageInfoSpace == null) {
            imageInfoSpace = new ImageInfo();
            imageInfoSpace.isSpace = true;
        }
        // Pads according to the current count modulo 3, so the result is always 1 more than a
        // multiple of 3. A count of 9 gets 1 cell and becomes 10, 10 gets 3 and becomes 13, and 11
        // gets 2 and becomes 13.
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

    private void removeSpace() {
        // Removes one trailing cell, and only when the last cell is a padding cell. An empty list
        // is left as it is.
        if (imageSelectAdapter.getListImage().size() > 0 && imageSelectAdapter.getListImage().get(imageSelectAdapter.getItemCount() - 1).isSpace) {
            imageSelectAdapter.notifyItemRemoved(imageSelectAdapter.getItemCount() - 1);
            imageSelectAdapter.getListImage().remove(imageSelectAdapter.getItemCount() - 1);
        }
    }

    /**
     * Refreshes only the holders currently on screen, so off-screen cells pick up their state when
     * they are next bound. Holders of other types, such as the camera cell, are skipped.
     */
    private void updateSelectChange() {
        GridLayoutManager mgr = (GridLayoutManager) rvImage.getLayoutManager();
        int firstPosition = mgr.findFirstVisibleItemPosition();
        int lastPosition = mgr.findLastVisibleItemPosition();
        for (int i = firstPosition; i <= lastPosition; i++) {
            RecyclerView.ViewHolder holder = rvImage.findViewHolderForAdapterPosition(i);
            if (holder != null && holder instanceof ImageSelectHolder) {
                ((ImageSelectHolder) holder).updateSelectChange();
            }
        }
    }


    @Override
    public void fileMediaChange() {
        // Reloads only while the picker is visible. A hidden picker gets fresh data from show,
        // which calls loadData itself.
        if (mediaView != null && mediaView.getVisibility() == View.VISIBLE) {
            mediaView.post(() -> loadData(true));
        }
    }

    public void updateHeight(int heightPreviewView) {
    }

    public void notifyChangePageAdapter() {
    }

    /**
     * The directory list is built on a single background thread and then assigned to
     * mImageDirectoryList on the UI thread, with the asset directory first and the media-store
     * folders after it.
     */
    public void asyncLoadAsset() {
        mHandle.post(() -> {
            // Each call starts a new single-thread executor for the blocking asset listing and
            // MediaStore query.
            Executors.newSingleThreadExecutor().execute(() -> {
                ArrayList<ImageDirectory> directoryList = getImageDirectorOfAssets(paramPathRoot);
                directoryList.addAll(getImageDirectorOfRoot());
                mHandle.post(() -> mImageDirectoryList = directoryList);
            });
        });
    }

    /**
     * Builds at most one directory, holding every entry in the asset folder. If listing fails,
     * including on a null root path, the exception is logged and an empty list is returned.
     */
    private ArrayList<ImageDirectory> getImageDirectorOfAssets(String pathRoot) {
        ArrayList<ImageDirectory> fileDirectoryList = new ArrayList<>();
        try {
            // The asset manager takes a plain relative path, so the prefix is stripped for
            // listing. Each file path keeps the original prefix, though.
            String assetPath = pathRoot.replaceAll("assets:", "");
            String[] fileAssets = activity.getAssets().list(assetPath);
            if (fileAssets != null) {
                ImageDirectory fileDirectory = new ImageDirectory();
                fileDirectory.setParentName(activity.getString(R.string.background_app_source));
                fileDirectory.setFromAsset(true);
                for (String filasset : fileAssets) {
                    fileDirectory.addListFile(new ImageInfo(pathRoot + File.separator + filasset));
                }
                fileDirectoryList.add(fileDirectory);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return fileDirectoryList;
    }

    /**
     * Groups every external image by its parent folder. An "all images" directory is kept at index
     * 0, marked selected, and also receives each image. Rows come newest first, so each directory
     * lists its files newest first. The folder directories follow in HashMap order, not by date.
     */
    private synchronized ArrayList<ImageDirectory> getImageDirectorOfRoot() {
        ArrayList<ImageDirectory> fileDirectoryList = new ArrayList<>();
        HashMap<String, ImageDirectory> maps = new HashMap<>();
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null && cursor.getCount() > 0) {
                ImageDirectory allImage = new ImageDirectory();
                allImage.setParentName(activity.getString(R.string.all_image));
                allImage.setParentPath("all_image");
                allImage.setSelected(true);
                fileDirectoryList.add(0, allImage);
                while (cursor.moveToNext()) {
                    String pathFile = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String parentPath = getParentPath(pathFile);
                    String parentName = getParentName(pathFile);
                    // Images whose file no longer exists get a null parent path, so they are left
                    // out of both the folder and the "all images" lists.
                    if (parentPath != null) {
                        ImageDirectory fileDirectory = maps.get(parentPath);
                        if (fileDirectory == null) {
                            fileDirectory = new ImageDirectory();
                            fileDirectory.setParentPath(parentPath);
                            fileDirectory.setParentName(parentName);
                            maps.put(parentPath, fileDirectory);
                        }
                        ImageInfo fileInfo = new ImageInfo(pathFile);
                        fileDirectory.addListFile(fileInfo);
                        // The same ImageInfo object is added to both the folder and the "all
                        // images" directory, so a selected flag set in one view shows up in the
                        // other.
                        fileDirectoryList.get(0).addListFile(fileInfo);
                    }
                }
                // If the cursor is null or empty, nothing is added and the list is returned empty,
                // without the "all images" entry.
                fileDirectoryList.addAll(maps.values());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return fileDirectoryList;
    }

    /**
     * Returns "Other" for a null path, the parent directory for an existing file, and null when
     * the file is missing. The caller uses that null to skip the row.
     */
    private String getParentPath(String path) {
        if (path == null) return "Other";
        File file = new File(path);
        if (file.exists()) {
            return file.getParent();
        } else {
            return null;
        }
    }

    /**
     * For a null path it returns "Other", and for an existing file it returns the name of the
     * folder that holds it.
     */
    private String getParentName(String path) {
        if (path == null) return "Other";
        File file = new File(path);
        if (file.exists()) {
            return file.getParentFile().getName();
        } else {
            String parentName = path.substring(0, path.lastIndexOf("/"));
            if (parentName.indexOf("/") > 0) return parentName.substring(path.lastIndexOf("/"));
            return "Other";
        }
    }

    /**
     * Callbacks to the host screen. Only onEditImageMessage, cancelSendImages and sendImages are
     * called from this view. The last three have empty defaults, so implementers override only
     * what they need.
     */
    public interface OnMediaListener {
        void onEditImageMessage(String drawable);

        void onSendImageMessage(String filePath);

        void onSendVideo(ImageInfo fileModel);

        void onOpenPreviewMedia();

        default void newOpenPreviewMedia(List<ImageInfo> listMedia) {

        }

        default void cancelSendImages() {
        }

        /**
         * The list passed in is the view's own selection, and it is cleared right after the call
         * returns.
         */
        default void sendImages(ArrayList<ImageInfo> listImageSelect){}
    }

    /**
     * tvDone is hidden every time. The bottom send button is shown and enabled only while at least
     * one item is selected. A null selection is treated as -1, which falls into the empty case.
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
     * Switching albums drops the current selection first. Indexes and flags from the old album
     * would not match the new grid.
     */
    @Override
    public void onSelectImageDirectory(ImageDirectory item, int position) {
        resetSelect();
        cNameDirectoryAlbum = item.getParentName();
        tvTitle.setText(cNameDirectoryAlbum);
        // The directory's files are submitted directly, bypassing setData, so no camera cell is
        // inserted here.
        imageSelectAdapter.submitList(item.getListFile());
        updateSelectedItem(item);
        ArrayList<ImageDirectory> copyList = new ArrayList<>();
        copyList.addAll(mImageDirectoryList);
        adapterAlbum.setData(copyList);
        adapterAlbum.notifyDataSetChanged();
        toggleShowAlbum();
    }

    /**
     * Marks as selected only the directory whose parent path matches the chosen one, which drives
     * the album list's highlight. The return value is the same list that is updated in place.
     */
    private ArrayList<ImageDirectory> updateSelectedItem(ImageDirectory selectedItem) {
        if (CollectionUtils.isNotEmpty(mImageDirectoryList)) {
            for (ImageDirectory item : mImageDirectoryList) {
                if (item.getParentPath().equals(selectedItem.getParentPath())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }
        return mImageDirectoryList;
    }


    /**
     * Registers this view for the permission result and starts the photo capture with request code
     * 1014. This happens only for chat and community screens; any other activity type does
     * nothing.
     */
    @Override
    public void onCameraClick() {
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).setPermissionResult(this);
            ((ChatActivity) activity).dispatchTakePhotoIntent(1014);
        } else if (activity instanceof CommunityActivity) {
            ((CommunityActivity) activity).setPermissionResult(this);
            ((CommunityActivity) activity).dispatchTakePhotoIntent(1014);
        }
    }

    @Override
    public void declined() {

    }
}
