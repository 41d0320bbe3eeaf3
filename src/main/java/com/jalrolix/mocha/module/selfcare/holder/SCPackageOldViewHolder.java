/*
 * Shows one previously bought package. setElement stores the SCPackage and loads its icon into
 * imgPackage. Taps on gift, unsubscribe or buy again pass that stored package to an
 * OnPackageRegisteredListener. If setElement has not run before a tap, the listener receives null.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCPackageOldViewHolder extends BaseViewHolder {
    @BindView(R.id.imgPackage)
    AppCompatImageView imgPackage;
    @BindView(R.id.switchAutoRenew)
    SwitchButton switchAutoRenew;
    @BindView(R.id.btnGift)
    RoundTextView btnGift;
    @BindView(R.id.btnUnSubscribe)
    AppCompatButton btnUnSubcribe;
    @BindView(R.id.btnBuyAgain)
    AppCompatButton btnBuyAgain;
    @BindView(R.id.tvExpire)
    AppCompatTextView tvExpire;
    @BindView(R.id.viewExpand)
    View viewExpand;
    AppCompatTextView tvExpand;

    private SCPackage scPackage;
    private Context context;
    private AbsInterface.OnPackageRegisteredListener listener;
    RotateAnimation rotateDown, rotateUp;

    /**
     * Gets the context from the item view and binds the annotated fields. A null listener is
     * allowed, because viewClick checks for it.
     */
    public SCPackageOldViewHolder(View itemView, AbsInterface.OnPackageRegisteredListener listener) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // rotateDown turns from -90 to 0 degrees and rotateUp from 0 to -90, both around the
        // view's centre (0.5, 0.5 of its own size) over 300 ms; setFillAfter keeps the final angle
        // after each one ends.
        rotateDown = new RotateAnimation(-90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(300L);
        rotateDown.setFillAfter(true);

        rotateUp = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(300L);
        rotateUp.setFillAfter(true);
    }

    /**
     * Each case passes on the scPackage last set by setElement, and every click is ignored when
     * listener is null.
     */
    @OnClick({R.id.btnGift, R.id.btnUnSubscribe, R.id.btnBuyAgain})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btnGift:
                if (listener != null) {
                    listener.onGiftClick(scPackage);
                }
                break;
            case R.id.btnBuyAgain:
                if (listener != null) {
                    listener.onBuyAgainClick(scPackage);
                }
                break;
            case R.id.btnUnSubscribe:
                if (listener != null) {
                    listener.onUnSubscribeClick(scPackage);
                }
                break;
        }
    }

    @Override
    public void setElement(Object obj) {
        // The cast throws ClassCastException for anything that is not an SCPackage, and a null obj
        // fails at getIconUrl.
        this.scPackage = (SCPackage) obj;
        SCImageLoader.setImage(imgPackage.getContext(), imgPackage, scPackage.getIconUrl());
    }
}
