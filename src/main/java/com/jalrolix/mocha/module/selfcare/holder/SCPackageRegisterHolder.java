/*
 * Shows one registered package in a list row and reports user actions to an
 * OnPackageRegisteredListener. setElement stores the SCPackage, fills the auto-renew switch,
 * expiry text and icon, and shows or hides the renewal controls. viewClick and onCheckedChanged
 * then pass that stored package, or a row position, to the listener. Every listener call is
 * skipped when the listener is null. The switch's listener is detached around each programmatic
 * setChecked, so only user toggles reach onRenew.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SCPackageRegisterHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.switchAutoRenew) SwitchButton switchAutoRenew;
    @BindView(R.id.btnBuyAgain) AppCompatButton btnBuyAgain;
    @BindView(R.id.btnUnSubscribe) AppCompatTextView btnUnSubcribe;
    @BindView(R.id.tvExpire) AppCompatTextView tvExpire;
    @BindView(R.id.btnGift) RoundTextView btnGift;
    @BindView(R.id.constraintLayout) ConstraintLayout constraintLayout;

    @BindView(R.id.imgPackage) ImageView imgPackage;
    @BindView(R.id.viewExpand) View viewExpand;
    @BindView(R.id.icUnSubExplain) View imgUnSubExplain;
    @BindView(R.id.tvAutoRenew)View tvRenew;
    View line;
    /**
     * Holds the package last given to setElement; it is null until then, and the click callbacks
     * pass it on as it is.
     */
    private SCPackage scPackage;
    private AbsInterface.OnPackageRegisteredListener listener;
    /**
     * Taken from the item view and used to resolve the expiry string resource.
     */
    private Context context;

    public SCPackageRegisterHolder(View itemView, AbsInterface.OnPackageRegisteredListener listener) {
        super(itemView);
        this.context = itemView.getContext();
        // Fills the @BindView fields and wires the @OnClick ids to viewClick, so this must run
        // before any field is used.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @OnClick({R.id.btnBuyAgain, R.id.btnUnSubscribe, R.id.icUnSubExplain,R.id.constraintLayout, R.id.btnGift})
    public void viewClick(View view) {
        switch (view.getId()) {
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

            case R.id.btnGift:
                if (listener != null) {
                    listener.onGiftClick(scPackage);
                }
                break;

            // location receives the icon's x and y in window coordinates, and together with its
            // width and height the listener gets the icon's full bounds.
            case R.id.icUnSubExplain:
                int[] location = new int[2];
                imgUnSubExplain.getLocationInWindow(location);
                if (this.listener != null) {
                    this.listener.onExplainClick(location, imgUnSubExplain.getWidth(), imgUnSubExplain.getHeight());
                }
                break;
        }
    }

    @Override
    public void setElement(Object obj) {
        if (obj instanceof SCPackage) {
            scPackage = (SCPackage) obj;
            // The listener is detached first because setChecked would otherwise call
            // onCheckedChanged and report a renewal change the user never made.
            switchAutoRenew.setOnCheckedChangeListener(null);
            switchAutoRenew.setChecked(scPackage.isRenew());
            switchAutoRenew.setOnCheckedChangeListener(this);
            // The raw expiry text is shown first, and it stays on screen if parsing below throws
            // ParseException.
            tvExpire.setText(scPackage.getExpiredDate());
            SCImageLoader.setImage(imgPackage.getContext(), imgPackage, scPackage.getIconUrl());
//            Renewable
            if (!scPackage.isRenewable()) {
                tvRenew.setVisibility(View.GONE);
                switchAutoRenew.setVisibility(View.GONE);
            } else {
                tvRenew.setVisibility(View.VISIBLE);
                switchAutoRenew.setVisibility(View.VISIBLE);
            }
            try {
                // Expects text in the yyyy-MM-dd HH:mm:ss pattern and reformats it as dd/MM/yyyy
                // inside the HTML expire_bold string. A null date clears the text.
                if (scPackage.getExpiredDate() != null) {
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(scPackage.getExpiredDate());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    tvExpire.setText(Html.fromHtml(context.getString(R.string.expire_bold, sdf.format(date))));
                } else {
                    tvExpire.setText("");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reports the adapter position minus one, so a row at adapter position 3 sends onRenew(2,
        // isChecked). Toggles before setElement, or with no listener, are ignored.
        if (scPackage != null && listener != null)
            listener.onRenew(getAdapterPosition() - 1, isChecked);
    }

    /**
     * Resets the switch to the stored package's renew flag without triggering onRenew. setElement
     * must have run first, because scPackage is read here without a null check.
     */
    public void setCheckRenew() {
        switchAutoRenew.setOnCheckedChangeListener(null);
        switchAutoRenew.setChecked(scPackage.isRenew());
        switchAutoRenew.setOnCheckedChangeListener(this);
    }
}
