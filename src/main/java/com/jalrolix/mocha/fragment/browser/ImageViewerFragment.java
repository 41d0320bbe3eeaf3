/*
 * Shows images as a three-column grid inside the image browser activity and reports each
 * selection. The adapter calls onSelectImage on this fragment, which forwards the selection to an
 * outside listener set through setSelectImageListener. It then refreshes the grid and updates the
 * empty-state placeholder. onAttach stores the activity before onCreateView uses it for the
 * application context and the adapter.
 */
package com.jalrolix.mocha.fragment.browser;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ImageBrowserActivity;
import com.jalrolix.mocha.adapter.image.ImageViewerDirectoryAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.listeners.IImageBrowser;
import com.jalrolix.mocha.util.Log;

public class ImageViewerFragment extends Fragment implements IImageBrowser.SelectImageListener {
    private static String TAG = ImageViewerFragment.class.getSimpleName();
    private ApplicationController mApp;
    private RecyclerView mRecyclerView;
    private ImageViewerDirectoryAdapter mAdapter;
    private ImageBrowserActivity mImageBrowserActivity;
    private IImageBrowser.SelectImageListener mSelectImageListener;
    private ImageView imgNoMedia;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate ImageViewerFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_directory_viewer, container, false);

        // The application context is cast to the application class; onAttach must already have
        // stored the activity.
        mApp = (ApplicationController) mImageBrowserActivity.getApplicationContext();
        findComponentViews(rootView);
        checkImageStatus();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        mImageBrowserActivity = (ImageBrowserActivity) activity;
        super.onAttach(activity);
    }

    private void findComponentViews(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_directory);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mApp, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ImageViewerDirectoryAdapter(mImageBrowserActivity, this);
        mRecyclerView.setAdapter(mAdapter);
        imgNoMedia = (ImageView) rootView.findViewById(R.id.imgNoMedia);
    }

    private void checkImageStatus() {
        if (mAdapter.getItemCount() == 0) {
            imgNoMedia.setVisibility(View.VISIBLE);
        } else {
            imgNoMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectImage(ImageDirectory imageDirectory, ImageInfo image) {
        if (mSelectImageListener != null) {
            // The directory passed on is the activity's current one, not the imageDirectory
            // argument received from the adapter.
            mSelectImageListener.onSelectImage(mImageBrowserActivity.getCurrentImageDirectory(), image);
        }

        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // Checked again after every selection, so the placeholder follows the adapter's item
        // count.
        checkImageStatus();
    }

    /**
     * If no listener is set here, selections still refresh the grid but are not reported any
     * further.
     */
    public void setSelectImageListener(IImageBrowser.SelectImageListener mSelectImageListener) {
        this.mSelectImageListener = mSelectImageListener;
    }

    /**
     * Refreshes the grid for outside callers but, unlike onSelectImage, does not check the
     * placeholder again.
     */
    public void notifyFileMediaChange() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
