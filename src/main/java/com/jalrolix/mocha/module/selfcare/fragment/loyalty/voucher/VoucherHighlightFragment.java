/*
 * Shows one voucher's detail and how-to-use text, rendered from HTML, and its first shop as a
 * merchant row. Tapping that row opens the merchant's detail screen. The voucher arrives as a
 * Serializable under the "voucher" argument key, set by newInstance through arguments. onAttach
 * caches the host activity and application, onCreateView binds the views and fills them from the
 * voucher, and onDestroyView releases the bindings. The click handler reads the voucher field, so
 * it relies on onCreateView having run first.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class VoucherHighlightFragment extends Fragment {

    /**
     * Created in onCreateView and released in onDestroyView, so it is valid only while the view
     * exists.
     */
    Unbinder unbinder;

    /**
     * These fields are filled by ButterKnife.bind from the ids in the annotations, which do not
     * match the field names.
     */
    @BindView(R.id.tvHighlightDes)
    TextView tvDetailDes;
    @BindView(R.id.tvTermDes)
    TextView tvHowToUseDes;
    @BindView(R.id.ivMerchant)
    RoundedImageView ivMerchant;
    @BindView(R.id.tvMerchantName)
    TextView tvMerchantName;
    @BindView(R.id.viewMerchant)
    ConstraintLayout viewMerchant;

    private boolean rankAvailable = false;
    /**
     * Set in onAttach and used as the Glide context and the launcher for the merchant screen.
     */
    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    /**
     * Read from the arguments on each onCreateView, and null when no arguments were set.
     */
    private Voucher voucher;

    /**
     * Builds the fragment through arguments, so the voucher survives fragment recreation by the
     * system.
     */
    public static VoucherHighlightFragment newInstance(Voucher voucher) {
        VoucherHighlightFragment fragment = new VoucherHighlightFragment();
        fragment.setArguments(arguments(voucher));
        return fragment;
    }

    /**
     * putSerializable requires Voucher, and everything it holds, to be Serializable. The key must
     * match the one read in onCreateView.
     */
    public static Bundle arguments(Voucher voucher) {
        return new Bundler()
                .putSerializable("voucher", voucher)
                .get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a
        // BaseSlidingFragmentActivity.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vc_highlight, container, false);
        // Binding has to happen before any bound field is used below.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments the voucher is null, and the view is returned with its layout
        // defaults.
        if (bundle != null) {
            voucher = (Voucher) bundle.getSerializable("voucher");
        } else {
            voucher = null;
        }
        if (voucher != null) {
            // API 24 and up take the mode flag. Older versions only have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDetailDes.setText(Html.fromHtml(voucher.getDetail(), Html.FROM_HTML_MODE_COMPACT));
                tvHowToUseDes.setText(Html.fromHtml(voucher.getHowToUse(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailDes.setText(Html.fromHtml(voucher.getDetail()));
                tvHowToUseDes.setText(Html.fromHtml(voucher.getHowToUse()));
            }
            // LinkMovementMethod makes the links in the rendered HTML tappable.
            tvDetailDes.setMovementMethod(LinkMovementMethod.getInstance());
            tvHowToUseDes.setMovementMethod(LinkMovementMethod.getInstance());

            //Merchant (if have merchant)
            if (voucher.getListShop() != null && !voucher.getListShop().isEmpty()) {
                // Only the first shop is shown. A null first entry leaves the merchant row at its
                // defaults.
                Shop shop = voucher.getListShop().get(0);
                if (shop != null) {
                    tvMerchantName.setText(shop.getName());
                    // With no image URL, the row shows the placeholder colour instead of a network
                    // image.
                    if (!TextUtils.isEmpty(shop.getImgUrl())) {
                        //image
                        Glide.with(activity).load(shop.getImgUrl())
                                .apply(new RequestOptions()
                                        .placeholder(R.color.onmedia_bg_button)
                                        .error(R.color.onmedia_bg_button)).into(ivMerchant);
                    } else Glide.with(activity).load(R.color.onmedia_bg_button).into(ivMerchant);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the merchant click listener. It needs onCreateView to have
        // set unbinder.
        unbinder.unbind();
    }

    /**
     * Opens the same first shop that onCreateView showed, and does nothing when the voucher has no
     * shops.
     */
    @OnClick(R.id.viewMerchant)
    public void onViewClicked() {
        if (voucher.getListShop() != null && !voucher.getListShop().isEmpty()) {
            SCVoucherActivity.startActivityForMerchantDetail(voucher.getListShop().get(0), activity);
        }
    }
}
