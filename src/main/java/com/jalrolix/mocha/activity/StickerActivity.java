/*
 * Opens either the sticker store or, when a positive collection id is given, the preview of that
 * one collection, both in the same fragment container. A preview opened from the store can be
 * pushed on the back stack, so back returns to the store. With an empty back stack, back finishes
 * with RESULT_OK.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.sticker.PreviewStickerFragment;
import com.jalrolix.mocha.fragment.sticker.StickerStoreFragment;

/**
 * The sticker store, or the preview of one collection when "sticker_collection_id" names one
 * ("update_sticker" when it has an update).
 */
public class StickerActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = StickerActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setToolBar(findViewById(R.id.tool_bar));
        View actionBar = LayoutInflater.from(this).inflate(R.layout.ab_detail, null);
        setCustomViewToolBar(actionBar);
        actionBar.findViewById(R.id.ab_back_btn).setOnClickListener(v -> onBackPressed());
        // Fragments are created only on first start; after recreation the fragment manager
        // restores the one shown.
        if (savedInstanceState == null) {
            int collectionId = getIntent().getIntExtra("sticker_collection_id", 0);
            boolean isUpdate = getIntent().getBooleanExtra("update_sticker", false);
            // Zero, the default for a missing extra, or any negative id opens the store instead.
            if (collectionId > 0) {
                goToPreviewSticker(collectionId, isUpdate, false);
            } else {
                executeFragmentTransaction(StickerStoreFragment.newInstance(0), R.id.fragment_container, false, false);
            }
        }
        trackingScreen(TAG);
    }

    /**
     * Shows one collection; addToBackStack comes back to the store with back.
     */
    public void goToPreviewSticker(int stickerId, boolean isUpdateSticker, boolean addToBackStack) {
        executeFragmentTransaction(PreviewStickerFragment.newInstance(stickerId, isUpdateSticker),
                R.id.fragment_container, addToBackStack, addToBackStack);
    }

    @Override
    public void onBackPressed() {
        // A preview pushed from the store is popped first, so back steps out of it before the
        // activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }
}
