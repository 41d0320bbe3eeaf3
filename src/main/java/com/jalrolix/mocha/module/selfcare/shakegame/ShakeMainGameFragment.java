/*
 * Runs one round of the shake game screen. onCreateView binds and styles the views, loads the
 * images and calls loadPrize, which shows the shaking panel, starts its animations and posts
 * shakeRunnable to fire TIME_DELAY ms later. The posted getPrizeShake asks ShakeGameApi for a
 * prize. On success it switches to the prize panel through showViewPrize and stops the shake
 * animations; on failure it leaves the screen. onDestroyView removes the pending runnable and
 * unbinds the views, so late callbacks check ivBigGift for null before touching anything.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApiLister;
import com.jalrolix.mocha.module.selfcare.shakegame.model.Prize;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class ShakeMainGameFragment extends Fragment {

    private static final String TAG = ShakeMainGameFragment.class.getSimpleName();
    /**
     * Set in onCreateView and cleared in onDestroyView, so self() returns null whenever this
     * fragment has no view.
     */
    private static ShakeMainGameFragment instance;
    /**
     * Delay in milliseconds between showing the shake panel and sending the prize request; with
     * 3000 the shake animations run for three seconds before doShake is called.
     */
    private static final long TIME_DELAY = 3000;

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivBigGift)
    ImageView ivBigGift;
    @BindView(R.id.viewMainShake)
    RelativeLayout viewMainShake;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.tvShakeMore)
    TextView tvShakeMore;
    @BindView(R.id.ivPrize)
    ImageView ivPrize;
    @BindView(R.id.tvDesPrize)
    TextView tvDesPrize;
    @BindView(R.id.tvInvite)
    RoundTextView tvInvite;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.llShare)
    RoundLinearLayout llShare;
    @BindView(R.id.viewMainPrize)
    ConstraintLayout viewMainPrize;
    @BindView(R.id.ivFly1)
    ImageView ivFly1;
    @BindView(R.id.ivFly2)
    ImageView ivFly2;
    @BindView(R.id.ivFly3)
    ImageView ivFly3;
    @BindView(R.id.ivFly4)
    ImageView ivFly4;
    @BindView(R.id.ivFly5)
    ImageView ivFly5;
    @BindView(R.id.ivGif1)
    ImageView ivGif1;
    @BindView(R.id.ivGif2)
    ImageView ivGif2;
    @BindView(R.id.ivGif3)
    ImageView ivGif3;
    @BindView(R.id.ivGif4)
    ImageView ivGif4;
    @BindView(R.id.ivGif5)
    ImageView ivGif5;
    @BindView(R.id.ivGif6)
    ImageView ivGif6;
    @BindView(R.id.ivGif7)
    ImageView ivGif7;
    @BindView(R.id.g1)
    Guideline g1;
    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    /**
     * Built once so that the same Runnable object is posted in onShake and removed in
     * onDestroyView; removeCallbacks matches by identity, so a fresh lambda in either place would
     * not cancel the pending request.
     */
    private final Runnable shakeRunnable = this::getPrizeShake;
    // Not posted on a view: the view is already detached in onDestroyView, where removing from it
    // would leave the posted request in place.
    private final Handler shakeHandler = new Handler(Looper.getMainLooper());
    Unbinder unbinder;

    public static ShakeMainGameFragment newInstance() {
        return new ShakeMainGameFragment();
    }

    /**
     * Returns the fragment whose view currently exists, or null before onCreateView and after
     * onDestroyView.
     */
    public static ShakeMainGameFragment self() {
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields are read by every later step, so the host must be a
        // BaseSlidingFragmentActivity; the click handlers further cast it to ShakeGameActivity.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_shake_main_game, container, false);
        // Must run before the font and Glide calls below, which use the fields it fills in.
        unbinder = ButterKnife.bind(this, v);
        FontLoader.getInstant(app).setTypeface(activity, new TextView[]{tvInvite, tvDesPrize, tvShare}, FontLoader.Font.LATO_BOLD);
        FontLoader.getInstant(app).setTypeface(activity, new TextView[]{tvShakeMore}, FontLoader.Font.LATO_LIGHT);
        // Lets a long prize description scroll inside its own text view.
        tvDesPrize.setMovementMethod(new ScrollingMovementMethod());

        Glide.with(this).load(R.drawable.bg_sg_game).into(ivBg);
        Glide.with(this).load(R.drawable.ic_sg_big_gift).into(ivBigGift);
        Glide.with(this).load(R.drawable.ic_sg_gift1).into(ivGif1);
        Glide.with(this).load(R.drawable.ic_sg_gift2).into(ivGif2);
        Glide.with(this).load(R.drawable.ic_sg_gift3).into(ivGif3);
        Glide.with(this).load(R.drawable.ic_sg_gift4).into(ivGif4);
        Glide.with(this).load(R.drawable.ic_sg_gift5).into(ivGif5);
        Glide.with(this).load(R.drawable.ic_sg_gift6).into(ivGif6);
        Glide.with(this).load(R.drawable.ic_sg_gift7).into(ivGif7);
        Glide.with(this).load(R.drawable.ic_sg_item_fly).into(ivFly1);
        Glide.with(this).load(R.drawable.ic_sg_item_fly).into(ivFly2);
        Glide.with(this).load(R.drawable.ic_sg_item_fly).into(ivFly3);
        Glide.with(this).load(R.drawable.ic_sg_item_fly).into(ivFly4);
        Glide.with(this).load(R.drawable.ic_sg_item_fly).into(ivFly5);

        // Starts the round right away, so opening this fragment alone triggers the prize request
        // after TIME_DELAY.
        loadPrize();

        // Published only after loadPrize, once the views are bound and the round is running.
        instance = this;
        return v;
    }

    /**
     * Resets the screen to the shaking state; each call posts one more shakeRunnable, so two calls
     * within TIME_DELAY lead to two doShake requests.
     */
    public void loadPrize() {
        viewMainShake.setVisibility(View.VISIBLE);
        viewMainPrize.setVisibility(View.GONE);
        // Posted on the main thread, so getPrizeShake runs there TIME_DELAY ms later.
        onShake();
        loadAnimation();
    }


    /**
     * Starts a fresh animation on the big gift, the seven gifts and the five flying items, each
     * from its own anim resource, and clears any prize animation left from an earlier result.
     */
    private void loadAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.shakeanimation);
        Animation gif1Animation = AnimationUtils.loadAnimation(activity, R.anim.gif1);
        Animation gif2Animation = AnimationUtils.loadAnimation(activity, R.anim.gif2);
        Animation gif3Animation = AnimationUtils.loadAnimation(activity, R.anim.gif3);
        Animation gif4Animation = AnimationUtils.loadAnimation(activity, R.anim.gif4);
        Animation gif5Animation = AnimationUtils.loadAnimation(activity, R.anim.gif5);
        Animation gif6Animation = AnimationUtils.loadAnimation(activity, R.anim.gif6);
        Animation gif7Animation = AnimationUtils.loadAnimation(activity, R.anim.gif7);
        Animation fly1Animation = AnimationUtils.loadAnimation(activity, R.anim.fly1);
        Animation fly2Animation = AnimationUtils.loadAnimation(activity, R.anim.fly2);
        Animation fly3Animation = AnimationUtils.loadAnimation(activity, R.anim.fly3);
        Animation fly4Animation = AnimationUtils.loadAnimation(activity, R.anim.fly4);
        Animation fly5Animation = AnimationUtils.loadAnimation(activity, R.anim.fly5);
        ivBigGift.startAnimation(rotateAnimation);
        ivGif1.startAnimation(gif1Animation);
        ivGif2.startAnimation(gif2Animation);
        ivGif3.startAnimation(gif3Animation);
        ivGif4.startAnimation(gif4Animation);
        ivGif5.startAnimation(gif5Animation);
        ivGif6.startAnimation(gif6Animation);
        ivGif7.startAnimation(gif7Animation);
        ivFly1.startAnimation(fly1Animation);
        ivFly2.startAnimation(fly2Animation);
        ivFly3.startAnimation(fly3Animation);
        ivFly4.startAnimation(fly4Animation);
        ivFly5.startAnimation(fly5Animation);
        ivPrize.clearAnimation();
    }

    /**
     * Stops the shaking animations but leaves ivPrize alone, so the prize animation started in
     * onShakeDone keeps running after this call.
     */
    private void cancelAnimation() {
        ivBigGift.clearAnimation();

        ivGif1.clearAnimation();
        ivGif2.clearAnimation();
        ivGif3.clearAnimation();
        ivGif4.clearAnimation();
        ivGif5.clearAnimation();
        ivGif6.clearAnimation();
        ivGif7.clearAnimation();
        ivFly1.clearAnimation();
        ivFly2.clearAnimation();
        ivFly3.clearAnimation();
        ivFly4.clearAnimation();
        ivFly5.clearAnimation();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending shakeRunnable, so a round that has not yet reached its delay sends
        // no request once the view is gone.
        if (viewMainPrize != null) {
            shakeHandler.removeCallbacks(shakeRunnable);
        }
        // Cancels by the "doshake" tag; a reply that still arrives finds the views nulled by
        // unbind and returns early in the callbacks below.
        Http.cancel("doshake");

        // Nulls every bound field, which is what the ivBigGift null checks in getPrizeShake rely
        // on.
        unbinder.unbind();
        instance = null;
    }

    @OnClick({R.id.ivBack, R.id.ivLogo, R.id.llShare, R.id.tvInvite, R.id.tvShakeMore})
    public void onViewClicked(View view) {
        // ivBack and tvShakeMore both leave the screen; the other three cases cast the host to
        // ShakeGameActivity, which must be its real type.
        switch (view.getId()) {
            case R.id.ivBack:
                activity.onBackPressed();
                break;
            case R.id.ivLogo:
                ((ShakeGameActivity) activity).onOpenWebMyID();
                break;
            case R.id.llShare:
                ((ShakeGameActivity) activity).onShareFacebook();
                break;
            case R.id.tvInvite:
                ((ShakeGameActivity) activity).onInviteFriend();
                break;
            case R.id.tvShakeMore:
                activity.onBackPressed();
                break;
        }
    }

    /**
     * Stops the shake sound, swaps the panel visibility and backgrounds, then registers the sensor
     * and plays the prize sound on the host.
     */
    private void showViewPrize() {
        ((ShakeGameActivity) activity).stopSoundShake();
        viewMainPrize.setVisibility(View.VISIBLE);
        viewMainShake.setVisibility(View.GONE);
        Glide.with(this).load(R.drawable.bg_sg_win).into(ivBg);
        Glide.with(this).load(R.drawable.ic_sg_bg_win_prize).into(ivBackground);
        ((ShakeGameActivity) activity).registerSensor();
        ((ShakeGameActivity) activity).playSoundPrize();
    }

    private void onShake() {
        // Only schedules the request; the API call itself happens in getPrizeShake once the delay
        // has passed.
        shakeHandler.postDelayed(shakeRunnable, TIME_DELAY);
    }

    /**
     * Issues a single doShake request; its two callbacks decide whether the screen moves to the
     * prize panel or is closed.
     */
    private void getPrizeShake() {
        ShakeGameApi.getInstance(app).doShake(new ShakeGameApiLister() {
            @Override
            public void onShakeDone(Prize prize) {
                super.onShakeDone(prize);
                // A reply after onDestroyView finds the bound views already null, so it does
                // nothing.
                if (ivBigGift == null) {
                    return;
                }
                showViewPrize();

                // The prize image comes from the URL in the server's reply, loaded with the
                // activity as Glide's context.
                Glide.with(activity).load(prize.getPrizeImagineHref()).into(ivPrize);
                Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.prize);
                ivPrize.startAnimation(myAnim);
                tvDesPrize.setText(prize.getPrizeDescription());
                ivBigGift.setVisibility(View.VISIBLE);
                // Done last, after the prize panel is visible, so the shaking items stop only once
                // the result is shown.
                cancelAnimation();
            }

            @Override
            public void onFail(int ErrorCode, String messageError) {
                if (ivBigGift == null) {
                    return;
                }
                cancelAnimation();
                // Error code 1 shows the server's message in a dialog and leaves the screen when
                // the dialog is dismissed; any other code shows a generic toast and leaves at
                // once.
                if (ErrorCode == 1) {
                    DialogMessage dialogMessage = new DialogMessage(activity, true);
                    dialogMessage.setMessage(messageError);
                    dialogMessage.setLabelButton("OK");
                    dialogMessage.setDismissListener(new DismissListener() {
                        @Override
                        public void onDismiss() {
                            activity.onBackPressed();
                        }
                    });
                    dialogMessage.show();
                } else {
                    activity.showToast(R.string.e601_error_but_undefined);
                    activity.onBackPressed();
                }
            }
        });
    }
}
