/*
 * Binds an SCPackage to a package card and forwards the card's actions to an
 * AbsInterface.OnAccountPackageListener. The constructor wires the buy again, unsubscribe, gift
 * and picture taps to listener calls that carry the bound package, and wires the explain icon to a
 * call with its window position and size. setElement stores the package, resets the auto-renew
 * switch through setCheckRenew, loads the picture and formats the expiry date. User changes to the
 * switch reach onCheckedChanged, which reports the adapter position and the new state.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A package on the account detail screen: picture, expiry, auto-renew switch (when the package
 * can renew), unsubscribe, buy again and gift. Changes go to the listener with the adapter
 * position.
 */
public class SCAccountServiceHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {
    private final SwitchButton switchAutoRenew;
    private final AppCompatTextView tvExpire;
    private final AppCompatTextView tvAutoRenew;
    private final ImageView imgPackage;
    private final AbsInterface.OnAccountPackageListener listener;
    /**
     * Null until the first bind; every button handler checks it, so taps on an unbound card do
     * nothing.
     */
    private SCPackage scPackage;

    public SCAccountServiceHolder(View itemView, AbsInterface.OnAccountPackageListener listener) {
        super(itemView);
        this.listener = listener;
        switchAutoRenew = itemView.findViewById(R.id.switchAutoRenew);
        tvExpire = itemView.findViewById(R.id.tvExpire);
        tvAutoRenew = itemView.findViewById(R.id.tvAutoRenew);
        imgPackage = itemView.findViewById(R.id.imgPackage);
        itemView.findViewById(R.id.btnBuyAgain).setOnClickListener(v -> {
            if (listener != null && scPackage != null) listener.onBuyAgainClick(scPackage);
        });
        itemView.findViewById(R.id.btnUnSubscribe).setOnClickListener(v -> {
            if (listener != null && scPackage != null) listener.onUnSubscribeClick(scPackage);
        });
        itemView.findViewById(R.id.btnGift).setOnClickListener(v -> {
            if (listener != null && scPackage != null) listener.onGiftClick(scPackage);
        });
        imgPackage.setOnClickListener(v -> {
            if (listener != null && scPackage != null) listener.onImagePackageClick(scPackage);
        });
        final View explain = itemView.findViewById(R.id.icUnSubExplain);
        explain.setOnClickListener(v -> {
            // getLocationInWindow fills location with the icon's x and y in the window; together
            // with the icon's width and height, this lets the listener place something relative to
            // the icon.
            int[] location = new int[2];
            explain.getLocationInWindow(location);
            if (listener != null) listener.onExplainClick(location, explain.getWidth(), explain.getHeight());
        });
    }

    @Override
    public void setElement(Object obj) {
        if (!(obj instanceof SCPackage)) return;
        scPackage = (SCPackage) obj;
        // The switch is reset to this package's renew state before anything else, so the state
        // left on a recycled card is not reported as a change for the new package.
        setCheckRenew(getAdapterPosition());
        SCImageLoader.setImage(imgPackage.getContext(), imgPackage, scPackage.getIconUrl());
        // Non-renewable packages hide both the label and the switch, but the switch still gets its
        // checked state above.
        int renewVisibility = scPackage.isRenewable() ? View.VISIBLE : View.GONE;
        tvAutoRenew.setVisibility(renewVisibility);
        switchAutoRenew.setVisibility(renewVisibility);
        String expire = scPackage.getExpiredDate();
        // A missing expiry clears the text and ends the bind early; the picture and switch are
        // already set by then.
        if (expire == null) {
            tvExpire.setText("");
            return;
        }
        try {
            // The server value is parsed as yyyy-MM-dd HH:mm:ss and shown as dd/MM/yyyy inside the
            // expire_bold string, dropping the time of day; text that does not parse is shown as
            // it came.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(expire);
            tvExpire.setText(Html.fromHtml(tvExpire.getContext().getString(R.string.expire_bold,
                    new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date))));
        } catch (ParseException e) {
            tvExpire.setText(expire);
        }
    }

    /** Puts the switch back to the package's renew state without telling the listener. */
    public void setCheckRenew(int position) {
        if (scPackage == null) return;
        // Detaching the listener before setChecked stops this programmatic change from calling
        // onCheckedChanged and sending a renew request; it is reattached right after, so later
        // user toggles are reported.
        switchAutoRenew.setOnCheckedChangeListener(null);
        switchAutoRenew.setChecked(scPackage.isRenew());
        switchAutoRenew.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (scPackage != null && listener != null) {
            // The listener gets the position, not the package, so it must look the package up in
            // its own list; during a layout change the position can be NO_POSITION (-1).
            listener.onRenew(getAdapterPosition(), isChecked);
        }
    }
}
