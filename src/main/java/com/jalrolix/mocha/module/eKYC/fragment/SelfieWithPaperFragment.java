/*
 * Lets the user photograph themselves holding a paper with the system camera app, then shrinks and
 * recompresses that shot in place, previews it and hands its path to the hosting activity. Tapping
 * the capture icon either opens the camera at once or first asks for camera permission. Both paths
 * ask the activity for a target file, remember its absolute path in imagePath and give the camera
 * a content Uri for it. When the camera returns OK, a task on the application executor resizes the
 * file and posts back to the view to show it and enable Next. Next stores imagePath on the
 * activity and advances the flow.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentSelfieWithPaperBinding;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.eKYC.Utils;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.dialog.DialogConfirm;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SelfieWithPaperFragment extends BaseFragment {
    private FragmentSelfieWithPaperBinding binding;
    private ApplicationController applicationController;
    private MainEKYCActivity mainEKYCActivity;
    /**
     * Absolute path of the file the camera writes into. It is set just before each camera launch,
     * is null until the first one, and is read by the result callback and by Next.
     */
    private String imagePath;

    public static SelfieWithPaperFragment newInstance() {
        Bundle args = new Bundle();
        SelfieWithPaperFragment fragment = new SelfieWithPaperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationController = ApplicationController.self();
        // The cast requires the host to be MainEKYCActivity; any other host fails here with a
        // ClassCastException.
        mainEKYCActivity = (MainEKYCActivity) getActivity();
        // This restores the path so the camera result callback can still find the file if the
        // fragment is recreated while the camera app is in front.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("imagePath");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelfieWithPaperBinding.inflate(inflater, container, false);
        binding.icCapture.setOnClickListener(view -> {
            // Without the permission, the request launcher runs instead. On grant it starts the
            // camera itself, so the user does not need to tap again.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionCamera.launch(Manifest.permission.CAMERA);
            } else {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Each capture asks the activity for a file. EXTRA_OUTPUT makes the camera app
                // write the full image there, and the result callback later reads it back by
                // imagePath.
                File fileImage = mainEKYCActivity.getFileImage();
                imagePath = fileImage.getAbsolutePath();
                Uri contentUri = FileHelper.fromFile(applicationController, fileImage);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startCamera.launch(cameraIntent);
            }
        });
        binding.btnNext.setOnClickListener(view -> {
            // Next is enabled only after a capture has been processed and shown, so imagePath
            // already points at the rewritten file here.
            mainEKYCActivity.setSelfieWithPaperPath(imagePath);
            mainEKYCActivity.nextStep();
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Next starts disabled and is turned on only by the camera result callback once the photo
        // is shown.
        binding.btnNext.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The launcher is registered as a field initialiser because registerForActivityResult must be
     * called before the fragment reaches the created state.
     */
    ActivityResultLauncher<Intent> startCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    // A cancelled or failed capture changes nothing, so the earlier preview and
                    // the Next state stay as they were.
                    if (o.getResultCode() == Activity.RESULT_OK) {
                        // Decoding, scaling and re-encoding run off the main thread on the
                        // application executor.
                        ApplicationController.self().getExecutorService().execute(() -> {
                            try {
                                File imgFile = new File(imagePath);
                                Bitmap bp = Utilities.modifyOrientation(BitmapFactory.decodeFile(imgFile.getAbsolutePath()), imagePath);
                                int maxWidth = 1080, maxHeight = 1080;
                                // Only images larger than 1080 on some side are scaled, and the
                                // aspect ratio is kept. A 4000x3000 shot takes the else branch and
                                // becomes 1080x810 (1080*3000/4000). A 3000x4000 shot becomes
                                // 810x1080. A 2000x2000 shot becomes 1080x1080.
                                if (bp.getHeight() > maxHeight || bp.getWidth() > maxWidth) {
                                    int width;
                                    int height;
                                    if (bp.getHeight() > bp.getWidth()) {
                                        width = (maxWidth * bp.getWidth()) / bp.getHeight();
                                        height = maxWidth;
                                    } else {
                                        width = maxWidth;
                                        height = (maxWidth * bp.getHeight()) / bp.getWidth();
                                    }
                                    bp = Bitmap.createScaledBitmap(bp, width, height, false);
                                }
                                // The same file is overwritten as a JPEG at quality 60, so the
                                // path kept in imagePath now refers to the smaller image.
                                File file = new File(imagePath);
                                bp.compress(Bitmap.CompressFormat.JPEG, 60, new FileOutputStream(file));
                            } catch (IOException e) {
                            }
                            // The view may be gone by the time the task ends, and then the screen
                            // is not updated. post moves the UI work back to the main thread.
                            if (getView() != null) {
                                getView().post(() -> {
                                    Glide.with(binding.img).load(imagePath).into(binding.img);
                                    binding.tvTakePhoto.setText(R.string.take_again);
                                    binding.btnNext.setEnabled(true);
                                });
                            }
                        });
                    }
                }
            });

    /**
     * On grant, this does the same thing as the direct capture path. On denial, the settings
     * dialog appears only when the system would show no rationale for either the camera or the
     * read-image permission.
     */
    private ActivityResultLauncher<String> requestPermissionCamera = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File fileImage = mainEKYCActivity.getFileImage();
                    imagePath = fileImage.getAbsolutePath();
                    Uri uri = FileHelper.fromFile(applicationController, fileImage);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startCamera.launch(cameraIntent);
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Utils.getPermissionReadImage())) {
                        DialogConfirm dialogConfirm = new DialogConfirm
                                .Builder(0)
                                .setTitle(getString(R.string.permission))
                                .setMessage(getString(R.string.please_allow_access) + getString(R.string.camera))
                                .setTitleRightButton(R.string.allow)
                                .setTitleLeftButton(R.string.cancel)
                                .create();
                        dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {
                            @Override
                            public void dialogRightClick(int value) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void dialogLeftClick() {

                            }
                        });
                        dialogConfirm.show(getParentFragmentManager(), "DialogConfirm");
                    }
                }
            });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding here means resetStep must only be called while the view exists.
        binding = null;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_selfie_with_paper;
    }

    @Override
    public String getName() {
        return null;
    }

    public void setImage() {

    }

    /**
     * Returns the screen to its unshot state: a plain colour placeholder, Next disabled and the
     * first prompt text. imagePath is left unchanged.
     */
    public void resetStep() {
        Glide.with(binding.img).load(R.color.colorImageSelect).into(binding.img);
        binding.btnNext.setEnabled(false);
        binding.tvTakePhoto.setText(R.string.take_your_photo);
    }
}
