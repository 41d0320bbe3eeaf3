/*
 * Shows one image full screen from the URL passed as the "DATA" string extra, and closes at once
 * when that extra is missing or empty. Glide loads it centred inside the view with automatic disk
 * caching, and the back button closes the screen through a single-click listener.
 */
package com.jalrolix.mocha.module.community.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalrolix.mocha.app.databinding.ActivityImagePreviewCommunityBinding
import com.jalrolix.mocha.listeners.OnSingleClickListener

class ImagePreviewActivity: AppCompatActivity() {

    private val binding: ActivityImagePreviewCommunityBinding by lazy {
        ActivityImagePreviewCommunityBinding.inflate(layoutInflater, null, false)
    }

    private var imageUrl: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent != null) {
            imageUrl = intent.getStringExtra("DATA")
        }
        if (TextUtils.isEmpty(imageUrl)) {
            finish()
            // finish() alone does not end onCreate, so this return keeps Glide from loading an
            // empty URL.
            return
        }
        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                finish()
            }
        })
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerInside())
            .into(binding.ivCover)
    }
}
