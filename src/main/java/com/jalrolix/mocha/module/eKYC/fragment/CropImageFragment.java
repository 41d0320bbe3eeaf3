/*
 * The path of the source picture arrives as an argument. The view shows a downsampled preview and
 * labels the side from the activity's frontSelecting. Saving decodes the picture again on the
 * app's executor and passes it through Utilities.modifyOrientation. It then writes a JPEG to the
 * activity's current side path and posts back to the view. There Next is enabled again, and
 * handleImageSuccess runs or an error toast shows.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentCropImageBinding;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.FileOutputStream;

/**
 * Shows the chosen (or just taken) picture of a card side. Next stores it, upright and at most
 * MAX_SIZE pixels on its long side, as the photo of the side being taken, and hands it to the card
 * step; "choose image" goes back to choose again.
 */
public class CropImageFragment extends Fragment {
    private static final String TAG = "CropImageFragment";
    private static final String KEY_PATH = "path";
    private static final String KEY_FROM_CAMERA = "from_camera";
    /**
     * The longest side, in pixels, that decode aims for; it is reached by halving, so results land
     * at or below it.
     */
    private static final int MAX_SIZE = 1600;

    private FragmentCropImageBinding binding;
    private String mSourcePath;

    public static CropImageFragment newInstance(String path, boolean fromCamera) {
        CropImageFragment fragment = new CropImageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        args.putBoolean(KEY_FROM_CAMERA, fromCamera);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCropImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment sits over the steps, and a clickable root keeps touches from reaching the
        // views beneath.
        view.setClickable(true);
        mSourcePath = getArguments() != null ? getArguments().getString(KEY_PATH) : null;
        MainEKYCActivity activity = (MainEKYCActivity) requireActivity();
        binding.tvFontBack.setText(activity.isFrontSelecting() ? R.string.front_side : R.string.back_side);
        Bitmap preview = decode(mSourcePath);
        // A file that can't be decoded leaves the image empty; Next then fails and shows the error
        // toast.
        if (preview != null) {
            binding.cropImage.setImageBitmap(preview);
        }
        binding.icBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // Both back and "choose image" go through the activity's onBackPressed, which pops this
        // overlay.
        binding.tvChooseImage.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnNext.setOnClickListener(v -> saveImage());
    }

    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The sample doubles until the long side divided by it is at most MAX_SIZE. For 4000x3000:
        // 4000, then 2000, then 1000, so the sample is 4 and the result is about 1000x750. When
        // the bounds can't be read, the sizes are -1, so the sample stays 1 and decodeFile yields
        // null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void saveImage() {
        MainEKYCActivity activity = (MainEKYCActivity) getActivity();
        if (activity == null || mSourcePath == null) {
            return;
        }
        // The target is read on the main thread before the work starts, so the side chosen now is
        // the one written.
        final String target = activity.getCurrentPathSelect();
        // Next stays disabled while saving, so a second tap can't start another write to the same
        // file.
        binding.btnNext.setEnabled(false);
        ApplicationController.self().getExecutorService().execute(() -> {
            boolean saved = false;
            try {
                Bitmap bitmap = decode(mSourcePath);
                if (bitmap != null) {
                    bitmap = Utilities.modifyOrientation(bitmap, mSourcePath);
                    FileOutputStream out = new FileOutputStream(target);
                    // JPEG at quality 95; the stream is closed only when compress returns without
                    // throwing.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    out.flush();
                    out.close();
                    saved = true;
                }
            } catch (Exception e) {
                Log.e(TAG, "saveImage", e);
            }
            final boolean done = saved;
            // A fragment whose view is already gone delivers no result.
            View view = getView();
            if (view != null) {
                view.post(() -> {
                    // The activity can be gone by the time the posted work runs.
                    if (getActivity() == null) {
                        return;
                    }
                    binding.btnNext.setEnabled(true);
                    if (done) {
                        ((MainEKYCActivity) getActivity()).handleImageSuccess();
                    } else {
                        ((MainEKYCActivity) getActivity()).showToast(R.string.e500_internal_server_error);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so nothing holds the old views after destruction.
        binding = null;
    }
}
