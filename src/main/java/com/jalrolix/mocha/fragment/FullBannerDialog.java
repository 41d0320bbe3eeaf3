/*
 * Shows one entry of the stored banner list as a full-screen, transparent dialog with a skip
 * countdown. onCreate parses the preference JSON into restSCBanner. onCreateView picks the entry
 * at the "index" argument set by newInstance, then starts the countdown Runnable or enables
 * immediate skip, and loads the image with Glide. Each of the three ways out, skip tap, image tap
 * and timeout, calls the listener first and then dismisses the dialog. The listener gets null for
 * skip and timeout and the banner for an image tap, so setFullListener has to be called before any
 * of them can run.
 */
package com.jalrolix.mocha.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentFullBannerBinding;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBanner;

public class FullBannerDialog extends DialogFragment {
    private FragmentFullBannerBinding binding;
    private RestSCBanner restSCBanner;
    private Handler handler;
    /**
     * Remaining seconds of the countdown; it is set from the banner duration only when that
     * duration is positive.
     */
    private int time;
    private SCBanner scBanner;
    private BannerFullFragment.BannerFullListener fullListener;

    /**
     * The index chooses which entry of the stored banner list this dialog shows; onCreateView
     * reads it back from the arguments.
     */
    public static FullBannerDialog newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        FullBannerDialog fragment = new FullBannerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setFullListener(BannerFullFragment.BannerFullListener fullListener) {
        this.fullListener = fullListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MSDialogFullScreen);
        // onCreateView expects this preference to hold a banner list that contains the requested
        // index.
        restSCBanner = ApplicationController.self().getGson().fromJson(ApplicationController.self().getPref().getString("data_full_banner", null), RestSCBanner.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFullBannerBinding.inflate(LayoutInflater.from(getContext()), container, false);

        scBanner = restSCBanner.getData().get(getArguments().getInt("index"));
        // A positive duration starts the countdown and gives the skip button no click listener, so
        // it only shows the remaining time. A zero or negative duration makes skip close the
        // dialog at once. For example, a duration of 3 shows 3, then 2, 1 and 0 one second apart.
        if (scBanner.duration > 0) {
            time = scBanner.duration;
            binding.btnSkip.setText(getContext().getString(R.string.skip_time, time));
            binding.btnSkip.postDelayed(runnable, 1000);
        } else {
            binding.btnSkip.setText(getContext().getString(R.string.skip));
            binding.btnSkip.setOnClickListener(v -> {
                fullListener.dismiss(null);
                dismiss();
            });
        }

        // The countdown is stopped before the banner is handed to the listener, so no tick runs
        // against a dialog that is closing.
        binding.imgBanner.setOnClickListener(v -> {
            binding.btnSkip.removeCallbacks(runnable);
            fullListener.dismiss(scBanner);
            dismiss();
        });

        // dontAnimate turns off Glide's transition, so the image appears without a fade.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(binding.imgBanner)
                .asBitmap()
                .load(scBanner.getIconUrl())
                .apply(options)
                .into(binding.imgBanner);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // No title, a transparent background and a MATCH_PARENT window let the content fill the
        // screen without a dialog frame.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // setSystemUiVisibility replaces earlier flags rather than adding to them, so this
                // second call decides the final state: status and navigation bars hidden, with a
                // full-screen layout.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }

        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Clearing the dim keeps the area behind the dialog undarkened. LAYOUT_IN_SCREEN and
            // INSET_DECOR place the window across the whole screen.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Each tick lowers time, shows it and reposts itself one second later. At zero it waits 800
     * ms, then notifies the listener and dismisses with state loss allowed, since the delayed call
     * may run after the host has saved its state.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Ticks can outlive the view once the dialog is closed; they stop without rescheduling.
            if (getContext() == null || getView() == null) return;
            time--;
            binding.btnSkip.setText(getContext().getString(R.string.skip_time, time));
            if (time == 0) {
                binding.btnSkip.postDelayed(() -> {
                    fullListener.dismiss(null);
                    dismissAllowingStateLoss();
                }, 800);
            } else {
                binding.btnSkip.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Declares the same dismiss callback as BannerFullFragment.BannerFullListener, while the field
     * and setter in this class take that fragment's interface.
     */
    public interface BannerFullListener {
        void dismiss(SCBanner scBanner);
    }
}
