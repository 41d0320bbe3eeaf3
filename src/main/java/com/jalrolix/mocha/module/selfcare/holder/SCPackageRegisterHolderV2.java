/*
 * Shows a registered package as code, title, price and expiry text. Buy-again and unsubscribe
 * clicks are forwarded, with the stored package, to an OnPackageRegisteredListener. setElement
 * must run first for those clicks to carry a package, because viewClick passes whatever it last
 * stored, which starts as null.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SCPackageRegisterHolderV2 extends BaseViewHolder {

    @BindView(R.id.btnBuyAgain)
    AppCompatButton btnBuyAgain;
    @BindView(R.id.btnUnSubscribe) AppCompatButton btnUnSubscribe;
    @BindView(R.id.tvExpire) AppCompatTextView tvExpire;
    @BindView(R.id.tvPoint) AppCompatTextView tvPoint;
    @BindView(R.id.tvCode) AppCompatTextView tvCode;
    @BindView(R.id.tvTitle) AppCompatTextView tvTitle;


    private SCPackage scPackage;
    private AbsInterface.OnPackageRegisteredListener listener;
    private Context context;

    public SCPackageRegisterHolderV2(View itemView, AbsInterface.OnPackageRegisteredListener listener) {
        super(itemView);
        // Used only to resolve the expire_normal string in setElement.
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @OnClick({R.id.btnBuyAgain, R.id.btnUnSubscribe})
    public void viewClick(View view) {
        // Both cases skip the callback when no listener was supplied.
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
        }
    }

    @Override
    public void setElement(Object obj) {
        if (obj instanceof SCPackage) {
            scPackage = (SCPackage) obj;
            tvCode.setText(scPackage.getId());
            // TextUtils.isEmpty treats null and empty alike, so either case shows the placeholder
            // dashes.
            tvTitle.setText(!TextUtils.isEmpty(scPackage.getShortDes()) ? scPackage.getShortDes() : "---");
            // The price goes through SCUtils.numberFormat and then gets the " Ks" suffix appended.
            tvPoint.setText(SCUtils.numberFormat(scPackage.getPrice()) + " Ks");
            // The raw text set here stays visible if the parse below throws ParseException.
            tvExpire.setText(scPackage.getExpiredDate());
            try {
                if (scPackage.getExpiredDate() != null) {
                    // Locale.US keeps parsing and formatting independent of the device locale. The
                    // result is set as plain text through expire_normal, not as HTML as in
                    // SCPackageRegisterHolder.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(scPackage.getExpiredDate());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    tvExpire.setText(context.getString(R.string.expire_normal, sdf.format(date)));
                } else {
                    tvExpire.setText("");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
