/*
 * Lists a voucher's shops grouped by city in a RecyclerView and, like the highlight screen, shows
 * the first shop as a tappable merchant row. The voucher comes from the "voucher" argument set by
 * newInstance. onCreateView binds the views, flattens the shops into listWrapperShop through
 * createSampleData, and hands that list to a LocationVoucherAdapter. The flattened list puts one
 * header entry per city, carrying that city's shop count, before the city's shops. onDestroyView
 * releases the view bindings.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.jalrolix.mocha.module.selfcare.adapter.voucher.LocationVoucherAdapter;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.model.voucher.WrapperShop;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VoucherLocationFragment extends Fragment {

    /**
     * Valid from onCreateView until onDestroyView unbinds it.
     */
    Unbinder unbinder;

    @BindView(R.id.tvCountLocation)
    TextView tvCountLocation;
    @BindView(R.id.rvShop)
    RecyclerView rvShop;
    @BindView(R.id.ivMerchant)
    RoundedImageView ivMerchant;
    @BindView(R.id.tvMerchantName)
    TextView tvMerchantName;
    @BindView(R.id.viewMerchant)
    ConstraintLayout viewMerchant;

    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    private Voucher voucher;
    private LocationVoucherAdapter adapter;
    /**
     * The adapter receives this same list object. createSampleData appends to it and never clears
     * it.
     */
    private ArrayList<WrapperShop> listWrapperShop = new ArrayList<>();

    public static VoucherLocationFragment newInstance(Voucher voucher) {
        VoucherLocationFragment fragment = new VoucherLocationFragment();
        fragment.setArguments(arguments(voucher));
        return fragment;
    }

    public static Bundle arguments(Voucher voucher) {
        return new Bundler()
                .putSerializable("voucher", voucher)
                .get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseSlidingFragmentActivity.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vc_location, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Stops the list from taking part in nested scrolling with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rvShop, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            voucher = (Voucher) bundle.getSerializable("voucher");
        } else {
            voucher = null;
        }
        if (voucher != null) {
            // The list must be filled before the adapter is built on it.
            createSampleData();
            adapter = new LocationVoucherAdapter(activity, listWrapperShop);
            rvShop.setAdapter(adapter);
            // The cast assumes the RecyclerView still uses its default animator, which is a
            // SimpleItemAnimator.
            SimpleItemAnimator animator = (SimpleItemAnimator) rvShop.getItemAnimator();
            // Turning off change animations keeps updated rows from cross-fading.
            animator.setSupportsChangeAnimations(false);

            //Merchant (if have merchant)
            if (voucher.getListShop() != null && !voucher.getListShop().isEmpty()) {
                // Only the first shop is shown as the merchant, with a colour placeholder when it
                // has no image URL.
                Shop shop = voucher.getListShop().get(0);
                if (shop != null) {
                    tvMerchantName.setText(shop.getName());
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

    // Groups shops by city; each group starts with a city header entry holding the shop count
    private void createSampleData() {
        // A voucher without a shop list leaves the list empty.
        ArrayList<Shop> listShop = voucher.getListShop();
        if (listShop == null) return;
        // Because this is a HashMap, city groups come out in hash order, not in the order of the
        // shop list. For example, shops A (Yangon), B (Mandalay), C (Yangon) give Yangon [header,
        // A, C] and Mandalay [header, B].
        Map<String, ArrayList<WrapperShop>> listWrapperShopMap = new HashMap<>();
        for (int i = 0; i < listShop.size(); i++) {
            Shop shop = listShop.get(i);
            String city = shop.getCity();
            // The first shop seen for a city creates that city's header, marked as parent and
            // titled with the city.
            if (!listWrapperShopMap.containsKey(city)) {
                WrapperShop wrapperShop = new WrapperShop();
                wrapperShop.setTitle(city);
                wrapperShop.setParent(true);
                ArrayList<WrapperShop> listWrapper = new ArrayList<>();
                listWrapper.add(wrapperShop);
                listWrapperShopMap.put(city, listWrapper);
            }
            // A shop row copies only the name, address, phone and coordinates from Shop.
            WrapperShop shop1 = new WrapperShop();
            shop1.setName(shop.getName());
            shop1.setAddress(shop.getAddress());
            shop1.setPhone(shop.getPhone());
            shop1.setLatitude(shop.getLatitude());
            shop1.setLongitude(shop.getLongitude());
            listWrapperShopMap.get(city).add(shop1);
        }
        for (Map.Entry<String, ArrayList<WrapperShop>> it : listWrapperShopMap.entrySet()) {
            ArrayList<WrapperShop> listWrap = it.getValue();
            WrapperShop wrapShop = listWrap.get(0);
            // The count excludes the header. In the example, Yangon's header gets 3 − 1 = 2 and
            // Mandalay's gets 1.
            wrapShop.setCountShop(listWrap.size() - 1);
            // Each group is appended whole, header first, so the header always comes right before
            // its own shops.
            listWrapperShop.addAll(listWrap);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the merchant click listener.
        unbinder.unbind();
    }

    @OnClick(R.id.viewMerchant)
    public void onViewClicked() {
        // Opens the detail of the first shop, the same one shown in the merchant row, and does
        // nothing when there are no shops.
        if (voucher.getListShop() != null && !voucher.getListShop().isEmpty()) {
            SCVoucherActivity.startActivityForMerchantDetail(voucher.getListShop().get(0), activity);
        }
    }

}
