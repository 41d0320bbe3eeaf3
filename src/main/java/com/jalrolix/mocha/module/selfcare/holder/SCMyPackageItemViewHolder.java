/*
 * Shows one package card inside a group grid and turns taps on it into listener calls. The group
 * code and tab type are fixed at construction. setElement only swaps the SCPackage and relabels
 * the buy and gift buttons from those two values, and viewOnClick reads the same pair to choose
 * the action number it passes to onPackageClick. The auto-renew switch writes straight back into
 * the bound package. ButterKnife injects the views inside the constructor, so the switch listener
 * and the text-size changes must come after the bind call.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public class SCMyPackageItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvBuy)
    AppCompatTextView tvBuy;
    @BindView(R.id.tvGift)
    AppCompatTextView tvGift;
    @BindView(R.id.icBuy)
    AppCompatImageView icBuy;
    @BindView(R.id.icGift)
    AppCompatImageView icGift;
    @BindView(R.id.btnGift)
    View btnGift;
    @BindView(R.id.btnBuy)
    View btnBuy;
    @BindView(R.id.imgPackage)
    AspectImageView imgPackage;
    @BindView(R.id.switchAutoRenew)
    SwitchButton switchAutoRenew;
    @BindView(R.id.tvAutoRenewDes)
    AppCompatTextView tvAutoRenewDes;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.layout_root)
    View layoutRoot;
    /**
     * May be null; the switch handler and viewOnClick both check it before use.
     */
    private AbsInterface.OnPackageHeaderListener listener;


    /**
     * Current package. It is null before the first accepted setElement, and the switch handler
     * does nothing while it is null.
     */
    SCPackage data;
    String groupCode = "";
    private int typeTab;

    public SCMyPackageItemViewHolder(View view, AbsInterface.OnPackageHeaderListener listener, String groupCode, int typeTab) {
        super(view);
        this.listener = listener;
        this.groupCode = groupCode;
        ButterKnife.bind(this, view);
        this.typeTab = typeTab;
        // A toggle sets the package's renew flag and the explanation text together, then reports
        // the new state. The flag is stored on the SCPackage object itself, so rebinding the same
        // object shows the same choice.
        switchAutoRenew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (data != null) {
                    data.setRenew(isChecked);
                    int des;
                    if (isChecked) {
                        des = R.string.auto_renew_on_des;
                    } else {
                        des = R.string.auto_renew_off_des;
                    }
                    tvAutoRenewDes.setText(des);
                    if (listener != null) {
                        listener.onSwitch(isChecked);
                    }
                }
            }
        });
        // For the language codes "mu" and "my" both button labels drop to 13dp. This is applied
        // once per holder, not on each bind.
        String lang = LocaleManager.getLanguage(view.getContext());
        if (lang.toLowerCase().equals("mu") || lang.toLowerCase().equals("my")) {
            tvGift.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvBuy.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }
    }

    /**
     * One handler serves four views and picks its branch by view id. The second argument of
     * onPackageClick is an action number chosen below, and the group code sent is always this
     * holder's own.
     */
    @OnClick({R.id.btnBuy, R.id.icRenewExplain, R.id.btnGift, R.id.layout_root})
    public void viewOnClick(View view) {
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_root:
                listener.onPackageClick(data, 0, groupCode);
                break;
            case R.id.btnGift:
                // Tabs 1 and 9 send action 0 from the gift button, which matches the details label
                // setElement gives it on those tabs. Other tabs send 1 only for giftable packages
                // and 0 otherwise.
                if (typeTab == 1 || typeTab == 9) {
                    listener.onPackageClick(data, 0, groupCode);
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
                // The buy action depends on the group code: "605" sends 5, "1001" sends 3, "1000"
                // sends 4, and any other code, including the default empty string, sends 2.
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
        // Anything that is not an SCPackage, null included, is ignored and leaves the previous
        // package bound.
        if (obj == null || !(obj instanceof SCPackage)) return;
        data = (SCPackage) obj;
        SCImageLoader.setImage(imgPackage.getContext(), imgPackage, data.getIconUrl());
        tvName.setText(data.getName());
        // On tabs 1 and 9 the labels come from the group code. A code outside the listed cases
        // leaves both buttons with their earlier text and icons. Code "2002" hides the buy button
        // and sets no buy label.
        if (typeTab == 1 || typeTab == 9) {
            switch (groupCode) {
                case "605":
                case "1000":
                    tvBuy.setText(R.string.sc_subcribe);
                    icBuy.setImageResource(R.drawable.ic_paw_buy);
                    tvGift.setText(R.string.sc_detail_home);
                    icGift.setImageResource(R.drawable.ic_detail_sc);
                    break;
                case "1001":
                    tvBuy.setText(R.string.sc_download);
                    icBuy.setImageResource(R.drawable.ic_paw_buy);
                    tvGift.setText(R.string.sc_detail_home);
                    icGift.setImageResource(R.drawable.ic_detail_sc);
                    break;
                case "2000":
                case "2001":
                    tvBuy.setText(R.string.sc_buy);
                    icBuy.setImageResource(R.drawable.ic_paw_buy);
                    tvGift.setText(R.string.sc_detail_home);
                    icGift.setImageResource(R.drawable.ic_detail_sc);
                    break;
                case "2002":
                    tvGift.setText(R.string.sc_detail_home);
                    icGift.setImageResource(R.drawable.ic_detail_sc);
                    btnBuy.setVisibility(View.GONE);
                    break;

            }
        } else {
            // Other tabs change only the gift button: a gift label and icon for giftable packages,
            // a details label and icon otherwise. The buy button keeps its layout text.
            if (data.isGiftable()) {
                tvGift.setText(R.string.sc_gift);
                icGift.setImageResource(R.drawable.ic_paw_gift);
            } else {
                tvGift.setText(R.string.sc_detail_home);
                icGift.setImageResource(R.drawable.ic_detail_sc);
            }
        }
    }
}
