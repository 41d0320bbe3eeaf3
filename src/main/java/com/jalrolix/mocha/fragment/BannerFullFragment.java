/*
 * Shows a full-screen banner image taken from the application controller, counts down its duration
 * on a skip button, and reports how it ended through BannerFullListener.dismiss. onCreateView
 * reads the banner and starts a Glide load. Only when the bitmap is ready does it wire the skip
 * button, the image click and the one-second countdown Runnable. The Runnable, the click handlers
 * and clearFlag share the time counter and the binding, and clearFlag cancels pending ticks before
 * the load and click paths dismiss. setFullListener has to be called before the view is created,
 * because every exit path calls the listener without a null check.
 */
package com.jalrolix.mocha.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentFullBannerBinding;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBanner;

public class BannerFullFragment extends Fragment {

    private FragmentFullBannerBinding binding;
    private RestSCBanner restSCBanner;
    private Handler handler;
    /**
     * Remaining seconds of the countdown; it starts at the banner's duration and the runnable
     * lowers it by one per tick until it reaches zero.
     */
    private int time = 0;
    private SCBanner scBanner;
    private int index;
    private BannerFullListener fullListener;

    public static BannerFullFragment newInstance() {
        Bundle args = new Bundle();
        BannerFullFragment fragment = new BannerFullFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setFullListener(BannerFullListener fullListener) {
        this.fullListener = fullListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restSCBanner = ApplicationController.self().getGson().fromJson(ApplicationController.self().getPref().getString("data_full_banner", null), RestSCBanner.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFullBannerBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // With no banner available the host activity is finished and the listener receives null,
        // and the inflated root is still returned with nothing loaded.
        scBanner = ApplicationController.self().getFullBanner();
        if (scBanner == null) {
            getActivity().finish();
            this.fullListener.dismiss(null);
            return binding.getRoot();
        }
        // The duration is copied so the countdown can decrement time without touching the banner's
        // own value.
        time = scBanner.duration;
        // The override makes Glide decode the bitmap at the screen's pixel width and height.
        // RESOURCE disk caching stores that decoded result rather than the source data.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .override(ApplicationController.self().getWidthPixels(), ApplicationController.self().getHeightPixels())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(binding.imgBanner).asBitmap().load(scBanner.getIconUrl()).apply(options).transition(BitmapTransitionOptions.withCrossFade(100)).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                binding.progress.setVisibility(View.GONE);
                clearFlag();
                fullListener.dismiss(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                binding.progress.setVisibility(View.GONE);
                // A duration above zero starts the countdown. Auto-close banners show the
                // formatted skip-with-time text, and other banners show only the number on a
                // circular background. For example, a duration of 5 shows 5, and the first tick
                // one second later shows 4.
                if (scBanner.duration > 0) {
                    if (scBanner.isAutoClose) {
                        binding.btnSkip.setBackgroundResource(R.drawable.bg_time_full_banner);
                        binding.btnSkip.setText(getContext().getString(R.string.skip_time, time));
                    } else {
                        binding.btnSkip.setBackgroundResource(R.drawable.bg_circle_time_full_baner);
                        binding.btnSkip.setText(String.valueOf(time));
                    }
                    binding.btnSkip.postDelayed(runnable, 1000);
                } else {
                    binding.btnSkip.setBackgroundResource(R.drawable.bg_time_full_banner);
                    binding.btnSkip.setText(getContext().getString(R.string.skip));
                }
                // Skip dismisses only for auto-close banners or once time is zero, so taps on a
                // non-auto-close banner are ignored while its countdown runs. With a duration of
                // zero, time already equals zero and skip works at once.
                binding.btnSkip.setOnClickListener(v -> {
                    if (scBanner.isAutoClose || time == 0) {
                        clearFlag();
                        binding.btnSkip.removeCallbacks(runnable);
                        fullListener.dismiss(null);
                    }
                });
                // Tapping the image passes the banner itself to the listener, while skip, timeout
                // and load failure pass null.
                binding.imgBanner.setOnClickListener(v -> {
                    clearFlag();
                    binding.btnSkip.removeCallbacks(runnable);
                    fullListener.dismiss(scBanner);
                });
                return false;
            }
        }).into(binding.imgBanner);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each tick lowers time, updates the label and reposts itself one second later until time hits
     * zero. The early return drops ticks that arrive after the context or view is gone, without
     * rescheduling them.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null || getView() == null) return;
            time--;
            if (time == 0) {
                binding.btnSkip.setText(getContext().getString(R.string.skip));
                binding.btnSkip.setBackgroundResource(R.drawable.bg_time_full_banner);
                // At zero an auto-close banner dismisses itself 500 ms later. A non-auto-close
                // banner stays on screen and waits for the skip tap, which time being zero now
                // allows.
                if (scBanner.isAutoClose) {
                    binding.btnSkip.postDelayed(() -> {
                        clearFlag();
                        fullListener.dismiss(null);
                    }, 500);
                }
            } else {
                if (scBanner.isAutoClose) {
                    binding.btnSkip.setText(getContext().getString(R.string.skip_time, time));
                } else {
                    binding.btnSkip.setText(String.valueOf(time));
                }
                binding.btnSkip.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Cancels pending ticks, swaps the banner for the splash drawable and hides the skip button,
     * so nothing keeps counting on a banner that is closing.
     */
    private void clearFlag() {
        binding.btnSkip.removeCallbacks(runnable);
        binding.imgBanner.setImageResource(com.jalrolix.mocha.app.R.drawable.bg_splash);
        binding.btnSkip.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Gets null when the banner is missing, skipped, timed out or fails to load, and the banner
     * itself when its image is tapped.
     */
    public interface BannerFullListener {
        void dismiss(SCBanner scBanner);
    }
}
