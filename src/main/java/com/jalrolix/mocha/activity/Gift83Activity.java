/*
 * Shows an animated gift screen. Three background images scroll endlessly in a horizontal strip,
 * while a heart image grows and fades in a repeating loop over a second image. Layout sizes depend
 * on the measured background, so initView defers the setup with post, then runs getBitmap,
 * initBackground and initHear in that order. Tapping ivIntro asks EventSonTungHelper for a gift;
 * the helper answers through onResult, which opens Gift83Dialog, or through onError. onDestroy
 * unregisters the listener and stops both animations.
 */
package com.jalrolix.mocha.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.game.EventSonTungHelper;
import com.jalrolix.mocha.ui.dialog.Gift83Dialog;

public class Gift83Activity extends BaseSlidingFragmentActivity
        implements View.OnClickListener, Gift83Dialog.OnGift83Listener, EventSonTungHelper.EventSonTungListener {
    /**
     * Holds the two scaled strip images keyed by drawable ID; LruCache counts each entry as one by
     * default, so the 2048 limit never evicts them.
     */
    private LruCache<Integer, Bitmap> bitmapLruCache;
    /**
     * Sum of the scaled widths of the two distinct strip images, added up in resizeBitmap; it is
     * the distance the strip scrolls per loop.
     */
    private int scrollWidth = 0;
    private int heightBackground = 0;
    private int wightBackground = 0;
    private ApplicationController mApp;
    private ImageView img00, img01, img02;
    private ImageView ivHear, ivSonTung, ivBackground;
    private LinearLayout background;
    private ImageView ivIntro, ivBack;
    private TextView tvClickOnTheHeartToReceiveGifts;
    private ValueAnimator valueAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_83);

        mApp = ((ApplicationController) getApplication());
        img00 = findViewById(R.id.img_00);
        img01 = findViewById(R.id.img_01);
        img02 = findViewById(R.id.img_02);
        ivBackground = findViewById(R.id.ivBackground);
        background = findViewById(R.id.background);
        ivHear = findViewById(R.id.ivHear);
        ivSonTung = findViewById(R.id.ivSonTung);
        ivIntro = findViewById(R.id.ivIntro);
        ivBack = findViewById(R.id.ivBack);
        tvClickOnTheHeartToReceiveGifts = findViewById(R.id.tvClickOnTheHeartToReceiveGifts);
        ivSonTung.setOnClickListener(this);
        ivIntro.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        initView();
        EventSonTungHelper.getInstance(mApp).setEventSonTungListener(this);
    }

    @Override
    protected void onDestroy() {
        EventSonTungHelper.getInstance(mApp).setEventSonTungListener(null);
        // Clearing the listener before cancel keeps the end callbacks from starting another heart
        // cycle.
        ivHear.animate().setListener(null).cancel();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The loading dialog stays up until onResult or onError hides it.
        if (view.getId() == R.id.ivIntro) {
            showLoadingDialog("", getResources().getString(R.string.loading), true);
            EventSonTungHelper.getInstance(mApp).requestGift();
            tvClickOnTheHeartToReceiveGifts.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onBtnAccessGift83Click() {

    }

    @Override
    public void onBtnShareGift83Click(Bitmap bitmap) {
        // A null bitmap from the dialog produces an error toast instead of a share.
        if (bitmap == null) {
            showToast(R.string.e601_error_but_undefined);
        } else {
            shareImageFacebook(bitmap, getResources().getString(R.string.ga_facebook_label_share_sontung83));
        }
    }

    private void initView() {
        Glide.with(this).load(R.drawable.img_83_hear).into(ivHear);
        Glide.with(this).load(R.drawable.img_83_son_tung_new).into(ivSonTung);
        Glide.with(this).load(R.drawable.img_83_background).into(ivBackground);

        // post runs after layout, when background has a real height and width to size everything
        // from.
        background.post(new Runnable() {
            @Override
            public void run() {
                // Strip images are scaled to 20 pixels less than the container height.
                heightBackground = background.getHeight() - 20;
                wightBackground = background.getWidth();
                getBitmap();
                initBackground();
                initHear();
            }
        });


    }

    private void initHear() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightScreen = displayMetrics.heightPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivHear.getLayoutParams();
        params.leftMargin = 20;
        params.topMargin = 0;
        // The width keeps a 900:506 ratio to the screen height, so a 1012 pixel screen gives 1800
        // by 1012. The same params object goes to both images, so they overlap exactly.
        params.width = 900 * heightScreen / 506;
        params.height = heightScreen;
        ivHear.setLayoutParams(params);
        ivSonTung.setLayoutParams(params);
        ivHear.setVisibility(View.VISIBLE);
        ivSonTung.setVisibility(View.VISIBLE);
        // Shifts both images down by a share of the screen height minus 50; for 1012 pixels, 4000
        // * 1012 / 26792 is 151 in integer arithmetic, giving 101.
        ivHear.setTranslationY((4000 * heightScreen / 26792) - 50);
        ivSonTung.setTranslationY((4000 * heightScreen / 26792) - 50);
        animationHear();
    }

    /**
     * In each cycle the heart scales from 0 to 1.2 over 2 seconds, then to 1.8 while fading out
     * over 1 second. The method then calls itself and resets alpha and scale, so the loop runs
     * until onDestroy stops it.
     */
    private void animationHear() {
        ivHear.setAlpha(1f);
        ivHear.setScaleX(0f);
        ivHear.setScaleY(0f);
        ivHear.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animation.cancel();
                        ivHear.setScaleX(1.2f);
                        ivHear.setScaleY(1.2f);
                        ivHear.animate()
                                .scaleX(1.8f)
                                .scaleY(1.8f)
                                .alpha(0)
                                .setDuration(1000)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        animation.cancel();
                                        animationHear();
                                    }
                                }).start();
                    }
                }).start();
    }

    private void initBackground() {
        // The strip is first, second, then first again. Scrolling by exactly first plus second
        // lands the third image where the first began, so each restart looks seamless.
        drawBitmapInView(img00, bitmapLruCache.get(R.drawable.img_83_background_first));
        drawBitmapInView(img01, bitmapLruCache.get(R.drawable.img_83_background_second));
        drawBitmapInView(img02, bitmapLruCache.get(R.drawable.img_83_background_first));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) background.getLayoutParams();
        // wightBackground began as the measured width, and drawBitmapInView added all three image
        // widths, so the container is widened by the whole strip.
        params.width = wightBackground;
        background.setLayoutParams(params);

        // Moves the strip left by animating the container's left margin from 0 to minus
        // scrollWidth.
        valueAnimator = ValueAnimator.ofInt(0, -scrollWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) background.getLayoutParams();
                params.leftMargin = (int) animation.getAnimatedValue();
                background.setLayoutParams(params);
            }
        });
        // 5 milliseconds per pixel, that is 200 pixels per second; a 3920 pixel scroll takes 19.6
        // seconds.
        valueAnimator.setDuration((long) (scrollWidth / 0.2));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
    }

    private void drawBitmapInView(ImageView imageView, Bitmap bitmap) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = bitmap.getWidth();
        params.height = bitmap.getHeight();
        wightBackground += bitmap.getWidth();
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }

    private void getBitmap() {
        // Must run after heightBackground is set and before initBackground, which reads these
        // entries and the scrollWidth filled in here.
        bitmapLruCache = new LruCache<Integer, Bitmap>(2048);
        bitmapLruCache.put(R.drawable.img_83_background_first, resizeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_83_background_first)));
        bitmapLruCache.put(R.drawable.img_83_background_second, resizeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_83_background_second)));
    }

    private Bitmap resizeBitmap(Bitmap bitmap) {
        // Keeps the aspect ratio at the new height: with heightBackground 980, a 2000 by 1000
        // image becomes 1960 by 980.
        int w = (int) ((float) (heightBackground * bitmap.getWidth()) / bitmap.getHeight());
        scrollWidth += w;
        return Bitmap.createScaledBitmap(bitmap, w, heightBackground, false);
    }

    @Override
    public void onResult(int errorCode, String message) {
        // Both helper callbacks hide the dialog shown by the ivIntro click before reporting.
        hideLoadingDialog();
        Gift83Dialog.show(this, this, message);

    }

    @Override
    public void onError(int errorCode, String message) {
        hideLoadingDialog();
        showToast(message);
    }
}
