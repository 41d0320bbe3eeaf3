/*
 * Shows image directories as a two-column grid inside the image browser activity and passes a
 * chosen directory back to that activity. The activity is stored in onAttach before super, so
 * onCreateView can read the application from it. The adapter receives both the activity and this
 * fragment as its selection listener. A placeholder image is shown when the adapter starts with no
 * items, and the toolbar title is reset on each resume.
 */
package com.jalrolix.mocha.fragment.browser;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ImageBrowserActivity;
import com.jalrolix.mocha.adapter.image.ImageDirectoryAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.listeners.IImageBrowser;
import com.jalrolix.mocha.util.Log;

public class DirectoryViewerFragment extends Fragment implements IImageBrowser.SelectImageDirectoryListener {

    private static String TAG = DirectoryViewerFragment.class.getSimpleName();
    private ApplicationController mApp;
    private RecyclerView mRecyclerView;
    private ImageDirectoryAdapter mAdapter;
    private ImageBrowserActivity mImageBrowserActivity;
    private TextView mTvwTitle;
    private ImageView imgNoMedia;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate DirectoryViewerFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_directory_viewer, container, false);

        // Relies on onAttach having already stored the activity.
        mApp = (ApplicationController) mImageBrowserActivity.getApplication();
        findComponentViews(rootView);
        checkImageStatus();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        mImageBrowserActivity = (ImageBrowserActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        setTitleActionBar();
        super.onResume();
    }

    private void findComponentViews(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_directory);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mApp, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ImageDirectoryAdapter(mImageBrowserActivity,this);

        mRecyclerView.setAdapter(mAdapter);
        imgNoMedia = (ImageView) rootView.findViewById(R.id.imgNoMedia);
        // The title view comes from the activity's toolbar, so setTitleActionBar writes into a
        // view the activity shares with other screens.
        mTvwTitle = (TextView) mImageBrowserActivity.getToolBarView().findViewById(R.id.ab_title);
    }
    private void checkImageStatus(){
        // Checked once, when the view is created; later changes in the adapter do not update the
        // placeholder.
        if (mAdapter.getItemCount() == 0){
            imgNoMedia.setVisibility(View.VISIBLE);
        } else {
            imgNoMedia.setVisibility(View.GONE);
        }
    }

    private void setTitleActionBar() {
        mTvwTitle.setText(getString(R.string.browser_title));
    }

    @Override
    public void onSelectImageDirectory(ImageDirectory imageDirectory, int numberImageSelected) {
        // Forwarding is skipped when no activity has been attached.
        if(mImageBrowserActivity != null) {
            mImageBrowserActivity.onSelectImageDirectory(imageDirectory, numberImageSelected);
        }
    }

}
