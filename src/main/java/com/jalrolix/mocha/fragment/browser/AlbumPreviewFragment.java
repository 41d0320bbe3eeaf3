/*
 * Shows a person's profile images in a three-column grid titled with the given name, and keeps the
 * grid in step with uploads. The name, number and image list come in as arguments from
 * newInstance. When the number equals the signed-in account's number, the list is read from the
 * image profile business instead, both in onCreate and on every onResume. onAttach must run first
 * because it supplies the parent activity and the application that every later step uses. While
 * the fragment is resumed, its upload listener shows toasts for upload results and, for the own
 * album, reloads the list; tapping a cell opens the image detail view.
 */
package com.jalrolix.mocha.fragment.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AlbumViewActivity;
import com.jalrolix.mocha.adapter.AlbumProfileAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.listeners.UploadImageListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class AlbumPreviewFragment extends Fragment {
    private static final String TAG = AlbumPreviewFragment.class.getSimpleName();
    private View mRootView;
    private AlbumViewActivity mParentActivity;
    private ArrayList<ImageProfile> mListImage;
    private RecyclerView mRecyclerView;
    private AlbumProfileAdapter mAdapter;
    private ApplicationController mApplication;
    TextView mTitle;
    private String mName, phoneNumber;
    /**
     * Created in onResume and cleared in onDetach; the upload callback posts its list reload
     * through it only while it is non-null.
     */
    private Handler mHandler;
    private UploadImageListener mUploadImageListener;
    private EventOnMediaHelper eventOnMediaHelper;

    public AlbumPreviewFragment() {
    }

    /**
     * Stores the arguments under the keys that onCreate reads back; the list goes in as a
     * Serializable and is used only when the number is not the account's own.
     */
    public static AlbumPreviewFragment newInstance(String name, String phoneNumber, ArrayList<ImageProfile> listImage) {
        AlbumPreviewFragment fragment = new AlbumPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("msisdn", phoneNumber);
        bundle.putSerializable("list_image", listImage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mName = getArguments().getString("name");
            phoneNumber = getArguments().getString("msisdn");
            // mApplication is already set here because onAttach runs before onCreate; for the own
            // number the stored argument list is ignored in favour of the current profile list.
            if (phoneNumber != null && phoneNumber.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                this.mListImage = mApplication.getImageProfileBusiness().getImageProfileList();
            } else {
                this.mListImage = (ArrayList<ImageProfile>) getArguments().getSerializable("list_image");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // Order matters: findView builds the adapter, setToolBar sets mTitle, and drawAlbum then
        // uses both; a null or empty list makes drawAlbum finish the activity.
        findView();
        setToolBar();
        setListener();
        drawAlbum();
        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mParentActivity = (AlbumViewActivity) getActivity();
        eventOnMediaHelper = new EventOnMediaHelper(this.mParentActivity);
        this.mApplication = (ApplicationController) mParentActivity.getApplication();
    }

    private void setListener() {
        // The listener is only built here; onResume registers it and onPause removes it, so it
        // receives upload events only while the fragment is resumed.
        this.mUploadImageListener = new UploadImageListener() {
            @Override
            public void onStartUpload() {

            }

            @Override
            public void onUploadSuccess(ImageProfile imageprofile) {
                Log.i(TAG, "onUploadSuccess");
            }

            @Override
            public void onUploadFail(ImageProfile imageprofile) {
                Log.i(TAG, "onUploadFail");
            }

            @Override
            public void onUploadEnd(int requestCode, ArrayList<ImageProfile> listImage, String messageError) {
                Log.i(TAG, "type= " + requestCode + ". onUploadEnd");
                // Request code 3 takes the success path, 2 the path that carries a server message,
                // and any other code shows the generic failure toast.
                if (requestCode == 3) {
                    // A null or empty list gets a fixed success message; otherwise the count, for
                    // example 2 for two uploaded images, is formatted into the success string.
                    if (listImage == null || listImage.isEmpty()) {
                        mParentActivity.showToast(R.string.upload_image_profile_success3);
                    } else {
                        int numSuccess = listImage.size();
                        if (numSuccess > 1) {
                            mParentActivity.showToast(String.format(getString(R.string.upload_image_profile_success), numSuccess), Toast.LENGTH_LONG);
                        } else {
                            mParentActivity.showToast(String.format(getString(R.string.upload_image_profile_success), numSuccess), Toast.LENGTH_LONG);
                        }
                    }
                    if (phoneNumber.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                        if (mHandler != null) {
                            // The reload is posted to the handler, so the adapter is changed on
                            // the thread that created the handler in onResume.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mListImage = mApplication.getImageProfileBusiness().getImageProfileList();
                                    if (mAdapter == null)
                                        drawAlbum();
                                    else {
                                        mAdapter.setListImage(mListImage);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                } else if (requestCode == 2) {
                    // Server message arrives as ISO-8859-1 bytes of UTF-8 text
                    try {
                        // If decoding throws, including on a null message, the original value is
                        // kept; a null or empty result then falls back to the failure string.
                        messageError = new String(messageError.getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, "onUploadExceeded UnsupportedEncodingException", e);
                    } catch (Exception e) {
                        Log.e(TAG, "onUploadExceeded Exception", e);
                    }
                    if (!TextUtils.isEmpty(messageError)) {
                        mParentActivity.showToast(messageError, Toast.LENGTH_LONG);
                    } else {
                        mParentActivity.showToast(R.string.upload_image_profile_fail);
                    }
                } else {
                    mParentActivity.showToast(R.string.upload_image_profile_fail);
                }
            }
        };
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the handler stops later upload callbacks from posting a reload to a detached
        // fragment.
        mHandler = null;
    }

    private void findView() {
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mApplication, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the adapter whether the album belongs to the signed-in account.
        boolean isMySelf = mApplication.getReengAccountBusiness().getJidNumber().equals(phoneNumber) ? true : false;
        mAdapter = new AlbumProfileAdapter(mListImage, (ApplicationController) mParentActivity.getApplication(), isMySelf);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // Only taps react; long presses do nothing.
                showImageDetail(position);
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });
    }

    /**
     * Sets the title again, then shows the list; an empty or null list closes the parent activity
     * instead of showing an empty grid.
     */
    private void drawAlbum() {
        mTitle.setText(mName);
        if (mListImage != null && !mListImage.isEmpty()) {
            mAdapter.setListImage(mListImage);
            mAdapter.notifyDataSetChanged();
        } else {
            mParentActivity.finish();
        }
    }

    private void setToolBar() {
        // The title view lives in the activity's toolbar, not in this fragment's layout.
        mTitle = (TextView) mParentActivity.getToolBarView().findViewById(R.id.ab_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(mName);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");
        // Redraws with the same list, so an empty list also closes the activity here.
        drawAlbum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is created only when missing, so a resume after onDetach cleared it gets a
        // new one.
        if (mHandler == null) mHandler = new Handler();
        ListenerHelper.getInstance().addUploadImageListener(mUploadImageListener);
        // For the own album the list is read again on each resume, so images changed elsewhere
        // appear when the user returns.
        if (phoneNumber.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            this.mListImage = mApplication.getImageProfileBusiness().getImageProfileList();
            if (mAdapter == null)
                drawAlbum();
            else {
                mAdapter.setListImage(mListImage);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        ListenerHelper.getInstance().removeUploadImageListener(mUploadImageListener);
    }

    private void showImageDetail(int position) {
        if (mListImage != null && !mListImage.isEmpty()) {
            // For the own album the helper gets null instead of the list; for others the argument
            // list is passed along with the tapped position.
            if (phoneNumber.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                eventOnMediaHelper.showImageDetail(mName, phoneNumber, null,
                        position, "profile_album", -1);
            } else {
                eventOnMediaHelper.showImageDetail(mName, phoneNumber, mListImage,
                        position, "profile_album", -1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "Flag 1" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "Flag 2");
            // A result for request code 1 carries the updated list under "data", which replaces
            // the list shown.
            if (requestCode == 1) {
                Log.d(TAG, "Flag 3");
                mListImage = (ArrayList<ImageProfile>) data.getSerializableExtra("data");
                if (mAdapter == null)
                    drawAlbum();
                else {
                    mAdapter.setListImage(mListImage);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
