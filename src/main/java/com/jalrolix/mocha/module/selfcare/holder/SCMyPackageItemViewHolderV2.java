/*
 * A compact package card that shows code, short description, price and validity as text and labels
 * two plain buttons. As in the first card, the tab type and the constructor's group code steer
 * both the button labels in setElement and the action numbers in viewOnClick. On tab 9, however,
 * both methods read the group code from each package rather than from the holder. The binding is
 * set up by ButterKnife from the annotated fields, which must stay non-private for that.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class SCMyPackageItemViewHolderV2 extends RecyclerView.ViewHolder {
    @BindView(R.id.btnGift)
    Button btnGift;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.tvPoint)
    AppCompatTextView tvPoint;
    @BindView(R.id.tvCode)
    AppCompatTextView tvCode;

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;

    @BindView(R.id.tvValidity)
    AppCompatTextView tvValidity;

    private AbsInterface.OnPackageHeaderListener listener;


    /**
     * Current package, set only by setElement; the click branches dereference it, so a bind must
     * come before any tap.
     */
    SCPackage data;
    /**
     * Group code given at construction. The tab-9 buy tap can overwrite it.
     */
    String groupCode = "";
    private int typeTab;

    public SCMyPackageItemViewHolderV2(View view, AbsInterface.OnPackageHeaderListener listener, String groupCode, int typeTab) {
        super(view);
        this.listener = listener;
        this.groupCode = groupCode;
        ButterKnife.bind(this, view);
        this.typeTab = typeTab;
    }

    @OnClick({R.id.btnBuy, R.id.btnGift, R.id.layout_root})
    public void viewOnClick(View view) {
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_root:
                // Tab 9 reports the package's own group code, while other tabs report the
                // holder's.
                if (typeTab != 9) {
                    listener.onPackageClick(data, 0, groupCode);
                } else {
                    listener.onPackageClick(data, 0, data.getGroupCode());
                }
                break;
            case R.id.btnGift:
                // Tabs 1 and 9 always send action 0 from the gift button. Other tabs send 1 for
                // giftable packages and 0 otherwise.
                if (typeTab == 1) {
                    listener.onPackageClick(data, 0, groupCode);
                } else if (typeTab == 9) {
                    listener.onPackageClick(data, 0, data.getGroupCode());
                } else {
                    if (data.isGiftable()) {
                        listener.onPackageClick(data, 1, groupCode);
                    } else {
                        listener.onPackageClick(data, 0, groupCode);
                    }
                }
                break;
            case R.id.icRenewExplain:
                listener.onRenewExplainClick();
                break;
            case R.id.btnBuy:
                // On tab 9 the package's group code replaces the field before the lookup, and the
                // field keeps that value for later taps.
                if (typeTab == 9) {
                    groupCode = data.getGroupCode();
                }
                // The same mapping as the first card: "605" sends 5, "1001" sends 3, "1000" sends
                // 4, and anything else sends 2.
                switch (groupCode) {
                    case "605":
                        listener.onPackageClick(data, 5, groupCode);
                        break;
                    case "1001":
                        listener.onPackageClick(data, 3, groupCode);
                        break;
                    case "1000":
                        listener.onPackageClick(data, 4, groupCode);
                        break;
                    default:
                        listener.onPackageClick(data, 2, groupCode);
                }
                break;
        }
    }

    public void setElement(Object obj) {
        // instanceof is false for null, so null input is dropped here as well.
        if (!(obj instanceof SCPackage)) return;
        data = (SCPackage) obj;

        tvCode.setText(data.getId());
        // An empty or null short description shows "---" instead of a blank title.
        tvTitle.setText(TextUtils.isEmpty(data.getShortDes()) ? "---" : data.getShortDes());
        tvPoint.setText(SCUtils.numberFormat(data.getPrice()) + " Ks");

        // The plural unit is used only when validity is greater than 1. For example, 30 gives
        // "Validity: 30" plus the days string, while 1, 0 or a negative value takes the singular
        // day string.
        if (data.getValidity() > 1) {
            tvValidity.setText("Validity: " + data.getValidity() + " " + tvValidity.getContext().getString(R.string.sc_days));
        } else {
            tvValidity.setText("Validity: " + data.getValidity() + " " + tvValidity.getContext().getString(R.string.sc_day));
        }

        // Tab 1 uses the holder's group code. For every listed code except "2002" the gift button
        // ends up hidden, while "2002" hides buy instead.
        if (typeTab == 1) {
            switch (groupCode) {
                case "605":
                case "1000":
                    btnBuy.setText(R.string.sc_subcribe);

                    btnGift.setText(R.string.sc_detail_home);

                    // The gift button is hidden after its text is set, and nothing in this branch
                    // makes it visible again.
                    btnGift.setVisibility(View.GONE);
                    break;
                case "1001":
                    btnBuy.setText(R.string.sc_download);

                    btnGift.setText(R.string.sc_detail_home);
                    btnGift.setVisibility(View.GONE);
                    break;
                case "2000":
                case "2001":
                    btnBuy.setText(R.string.sc_buy);

                    btnGift.setText(R.string.sc_detail_home);
                    btnGift.setVisibility(View.GONE);
                    break;
                case "2002":
                    btnGift.setText(R.string.sc_detail_home);
                    btnBuy.setVisibility(View.GONE);
                    break;

            }
        } else if (typeTab == 9) {
            // Tab 9 first makes both buttons visible, so a recycled holder starts from a known
            // state before the package's own group code hides one of them.
            btnBuy.setVisibility(View.VISIBLE);
            btnGift.setVisibility(View.VISIBLE);
            switch (data.getGroupCode()) {
                case "605":
                case "1000":
                    btnBuy.setText(R.string.sc_subcribe);

                    btnGift.setText(R.string.sc_detail_home);
                    btnGift.setVisibility(View.GONE);
                    break;
                case "1001":
                    btnBuy.setText(R.string.sc_download);

                    btnGift.setText(R.string.sc_detail_home);
                    btnGift.setVisibility(View.GONE);
                    break;
                case "2000":
                case "2001":
                    btnBuy.setText(R.string.sc_buy);

                    btnGift.setText(R.string.sc_detail_home);
                    btnGift.setVisibility(View.GONE);
                    break;
                case "2002":
                    btnGift.setText(R.string.sc_detail_home);
                    btnBuy.setVisibility(View.GONE);
                    break;

            }
        } else {
            // Other tabs show the gift button only for giftable packages and leave the buy button
            // untouched.
            if (data.isGiftable()) {
                btnGift.setText(R.string.sc_gift);
                btnGift.setVisibility(View.VISIBLE);
            } else {
                btnGift.setText(R.string.sc_detail_home);
                btnGift.setVisibility(View.GONE);
            }
        }
    }
}
