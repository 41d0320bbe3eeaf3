/*
 * Lets the user pick pictures from the device, plus videos when the intent asks, by first listing
 * folders and then the files of one folder. onCreate reads the intent extras, sets up the toolbar
 * and the Done button, then loadMedia queries MediaStore on a worker thread, groups the rows by
 * parent folder and posts the result to the main thread, where DirectoryViewerFragment is shown. A
 * pressed folder comes in through onSelectImageDirectory, which stores it as the current folder
 * and shows ImageViewerFragment with this activity as its listener. Each pressed file comes back
 * through onSelectImage, which either returns that file at once or toggles it in the selection
 * list that Done returns.
 */
package com.jalrolix.mocha.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.browser.DirectoryViewerFragment;
import com.jalrolix.mocha.fragment.browser.ImageViewerFragment;
import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.listeners.IImageBrowser;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Picks pictures (and videos when asked) from the device: first the folders, then the pictures of
 * a folder. "param_action" says how: action.MULTIPLE_PICK lets the user tick up to "max_images"
 * items and returns them (ImageInfo) with Done; any other action returns the path of the one item
 * pressed. The result is under "data".
 */
public class ImageBrowserActivity extends BaseSlidingFragmentActivity implements IImageBrowser.SelectImageListener {
    /**
     * Also used as the loader thread's name, the directory fragment's tag and the tracked screen
     * name.
     */
    private static final String TAG = ImageBrowserActivity.class.getSimpleName();
    private static final String ACTION_MULTIPLE_PICK = "action.MULTIPLE_PICK";

    /**
     * Any value other than ACTION_MULTIPLE_PICK, including this default, takes the single-pick
     * path in onSelectImage.
     */
    private String mAction = "action.SIMPLE_PICK";
    private boolean isShowVideo;
    /**
     * readParams overwrites this: an explicit "max_images" wins, otherwise 10 for multiple pick
     * and 1 for any other action.
     */
    private int mMaxImages = Integer.MAX_VALUE;
    /**
     * Paths the caller had already chosen; queryMedia marks every row whose path is in this list
     * as selected.
     */
    private ArrayList<String> mListSelectedPath = new ArrayList<>();
    private final ArrayList<ImageDirectory> mImageDirectoryList = new ArrayList<>();
    /**
     * Selection in the order it was made; each item's position plus one is its selection number,
     * and Done returns this list.
     */
    private final ArrayList<ImageInfo> mListSelected = new ArrayList<>();
    private ImageDirectory mCurrentImageDirectory;
    private TextView mTvwDone;
    private View mProgressLoading;
    /**
     * Lets the loader thread hand its result back to the main thread, where views and fragments
     * may be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_image);
        changeStatusBar(true);
        // Must run before drawDone and loadMedia, which read the action, the video flag and the
        // preselected paths.
        readParams(getIntent());
        setToolBar(findViewById(R.id.tool_bar));
        View actionBar = LayoutInflater.from(this).inflate(R.layout.ab_browser_title, null);
        setCustomViewToolBar(actionBar);
        actionBar.findViewById(R.id.ab_back_btn).setOnClickListener(v -> onBackPressed());
        actionBar.findViewById(R.id.img_ab_select_camera).setVisibility(View.GONE);
        actionBar.findViewById(R.id.img_ab_select_image).setVisibility(View.GONE);
        mTvwDone = actionBar.findViewById(R.id.tvw_ab_done);
        String acceptText = getIntent().getStringExtra("accept_text");
        // A missing or empty "accept_text" keeps the label from the layout.
        if (!TextUtils.isEmpty(acceptText)) mTvwDone.setText(acceptText);
        mTvwDone.setOnClickListener(v -> returnSelected());
        mProgressLoading = findViewById(R.id.progress_loading);
        findViewById(R.id.layout_applly).setVisibility(View.GONE);
        // Called before anything loads so Done starts hidden in single pick and disabled with an
        // empty selection.
        drawDone();
        loadMedia();
        trackingScreen(TAG);
    }

    private void readParams(Intent intent) {
        if (intent == null) return;
        String action = intent.getStringExtra("param_action");
        if (!TextUtils.isEmpty(action)) mAction = action;
        isShowVideo = intent.getBooleanExtra("show_all_video", false);
        // Example: MULTIPLE_PICK with no "max_images" gives 10, a single pick gives 1; only the
        // multiple branch of onSelectImage reads the limit.
        mMaxImages = intent.getIntExtra("max_images", ACTION_MULTIPLE_PICK.equals(mAction) ? 10 : 1);
        ArrayList<String> selected = intent.getStringArrayListExtra("list_image_selected");
        if (selected != null) mListSelectedPath = selected;
    }

    public String getAction() {
        return mAction;
    }

    public boolean getParamShowVideo() {
        return isShowVideo;
    }

    public ArrayList<ImageDirectory> getImageDirectoryList() {
        return mImageDirectoryList;
    }

    public ImageDirectory getCurrentImageDirectory() {
        return mCurrentImageDirectory;
    }

    /**
     * The pictures of the folder shown now.
     */
    public ArrayList<ImageInfo> getListImage() {
        // Null until a folder is pressed, and again after back leaves the folder's pictures.
        return mCurrentImageDirectory == null ? null : mCurrentImageDirectory.getListFile();
    }

    /**
     * Reads the pictures (and videos) of the device off the main thread, grouped by folder, and
     * shows the folders.
     */
    private void loadMedia() {
        mProgressLoading.setVisibility(View.VISIBLE);
        new Thread(() -> {
            final ArrayList<ImageDirectory> directories = queryMedia();
            // Results are applied on the main thread; the isFinishing check skips the fragment
            // change when the activity is already closing.
            mHandler.post(() -> {
                if (isFinishing()) return;
                mProgressLoading.setVisibility(View.GONE);
                // Clearing first makes a reload replace the folder list instead of appending to
                // it.
                mImageDirectoryList.clear();
                mImageDirectoryList.addAll(directories);
                executeFragmentTransactionAllowLoss(new DirectoryViewerFragment(), R.id.fragment_container, false, false, TAG);
            });
        }, TAG).start();
    }

    private ArrayList<ImageDirectory> queryMedia() {
        // LinkedHashMap keeps folders in order of first appearance; since rows come newest first,
        // the folder holding the newest picture comes first, and folders that only hold videos
        // follow all picture folders.
        LinkedHashMap<String, ImageDirectory> map = new LinkedHashMap<>();
        queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, map);
        // Videos go into the same map, so a folder holding both lists its pictures first and then
        // its videos.
        if (isShowVideo) queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, map);
        return new ArrayList<>(map.values());
    }

    private void queryMedia(Uri uri, boolean isVideo, LinkedHashMap<String, ImageDirectory> map) {
        // The cursor is read by position: pictures give id, path, size, date at 0 to 3, while
        // videos put duration at 3 and move the date to 4.
        String[] projection = isVideo
                ? new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED}
                : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_ADDED};
        // Sorted by DATE_ADDED descending so each folder lists its newest items first.
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                // Rows without a file path are skipped because they can be neither grouped nor
                // returned.
                if (TextUtils.isEmpty(path)) continue;
                long size = cursor.getLong(2);
                // Duration comes in milliseconds and is kept in whole seconds, e.g. 65432 becomes
                // 65; pictures get 0.
                long duration = isVideo ? cursor.getLong(3) / 1000 : 0;
                long dateAdded = cursor.getLong(isVideo ? 4 : 3);
                // Only videos carry a content URI, built as the table URI with the row id
                // appended.
                String contentUri = isVideo ? ContentUris.withAppendedId(uri, id).toString() : null;
                ImageInfo info = new ImageInfo(path, size, duration, contentUri, dateAdded);
                // Preselected paths must match exactly; matches join mListSelected in cursor
                // order.
                if (mListSelectedPath.contains(path)) {
                    info.setSelected(true);
                    mListSelected.add(info);
                }
                File parent = new File(path).getParentFile();
                // A bare name such as "a.jpg" has no parent file and falls into a folder keyed and
                // named "/".
                String parentPath = parent == null ? "/" : parent.getAbsolutePath();
                ImageDirectory directory = map.get(parentPath);
                if (directory == null) {
                    directory = new ImageDirectory();
                    directory.setParentPath(parentPath);
                    directory.setParentName(parent == null ? "/" : parent.getName());
                    map.put(parentPath, directory);
                }
                directory.addListFile(info);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "queryMedia", e);
        }
    }

    /**
     * Opens the pictures of the folder pressed.
     */
    public void onSelectImageDirectory(ImageDirectory imageDirectory, int numberImageSelected) {
        // Stored before the fragment is shown so getListImage and getCurrentImageDirectory answer
        // for this folder.
        mCurrentImageDirectory = imageDirectory;
        ImageViewerFragment fragment = new ImageViewerFragment();
        fragment.setSelectImageListener(this);
        executeFragmentTransaction(fragment, R.id.fragment_container, true, true);
        TextView title = getToolBarView().findViewById(R.id.ab_title);
        if (title != null && imageDirectory != null) title.setText(imageDirectory.getParentName());
    }

    @Override
    public void onSelectImage(ImageDirectory imageDirectory, ImageInfo image) {
        if (image == null) return;
        // Single pick returns at once: a one-item list of paths under "data", whereas Done puts
        // ImageInfo objects there.
        if (!ACTION_MULTIPLE_PICK.equals(mAction)) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(image.getImagePath());
            Intent data = new Intent();
            data.putStringArrayListExtra("data", paths);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // A tap toggles the item; once the limit is reached a new item is ignored, e.g. with a
        // limit of 3 and 3 chosen, a fourth tap changes nothing.
        if (image.isSelected()) {
            image.setSelected(false);
            mListSelected.remove(image);
        } else if (mListSelected.size() < mMaxImages) {
            image.setSelected(true);
            mListSelected.add(image);
        }
        // Renumbering keeps the numbers 1..n without gaps: removing B from A, B, C leaves A as 1
        // and C as 2.
        for (int i = 0; i < mListSelected.size(); i++) {
            mListSelected.get(i).setIndexSelect(i + 1);
        }
        drawDone();
    }

    private void drawDone() {
        boolean multiple = ACTION_MULTIPLE_PICK.equals(mAction);
        mTvwDone.setVisibility(multiple ? View.VISIBLE : View.GONE);
        // Done can be pressed only while at least one item is selected.
        mTvwDone.setEnabled(!mListSelected.isEmpty());
    }

    private void returnSelected() {
        if (mListSelected.isEmpty()) return;
        Intent data = new Intent();
        // A new list is put in the result, so later changes to mListSelected do not reach it.
        data.putExtra("data", new ArrayList<>(mListSelected));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Back from a folder's pictures pops to the folder list and keeps the selection; back from
        // the folder list cancels the whole pick.
        if (fragment instanceof ImageViewerFragment && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            mCurrentImageDirectory = null;
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
