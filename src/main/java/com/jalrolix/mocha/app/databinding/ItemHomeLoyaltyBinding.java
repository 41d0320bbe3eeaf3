/*
 * Gives typed access to the children of the R.layout.item_home_loyalty tree, whose root is a
 * ConstraintLayout. The inflate overloads produce the tree and pass it to bind, which looks up
 * thirty children by id one after another. One of them, layout_balance_not_loaded, is not stored
 * as a View: it is handed to FragmentLoyaltyHomeBinding.bind and kept as that nested binding. Only
 * when every lookup succeeds does bind call the private constructor, which copies each reference
 * into a final field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemHomeLoyaltyBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field's type must match, or be a superclass of, the view class at that id in the
     * layout. findChildViewById returns an unchecked generic result, so a mismatch throws
     * ClassCastException at the assignment in bind, not a missing-view error.
     */
    @NonNull
    public final LinearLayout btnAddLoyalty;

    @NonNull
    public final ImageView btnCollapse;

    @NonNull
    public final RoundTextView btnExchange;

    @NonNull
    public final ImageView btnExpand;

    @NonNull
    public final LinearLayout btnLinkNow;

    @NonNull
    public final ImageView btnMytelPay;

    /**
     * A separate view from the field above, looked up under its own id with the _1 suffix.
     */
    @NonNull
    public final ImageView btnMytelPay1;

    @NonNull
    public final ImageView btnSeeBalanceCollapse;

    @NonNull
    public final AppCompatImageView buttonMore;

    @NonNull
    public final AppCompatImageView imgRank;

    /**
     * A separate view from imgRank, found under the different id iv_rank, though both are
     * AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView ivRank;

    /**
     * Unlike the other fields, this holds a FragmentLoyaltyHomeBinding built over the child view
     * with id layout_balance_not_loaded, so that view's own children are reached through it.
     */
    @NonNull
    public final FragmentLoyaltyHomeBinding layoutBalanceNotLoaded;

    @NonNull
    public final LinearLayout layoutMpMax;

    @NonNull
    public final LinearLayout layoutMpMin;

    @NonNull
    public final LinearLayout layoutPager;

    @NonNull
    public final LinearLayout layoutPoint;

    @NonNull
    public final LinearLayout layoutTabLayout;

    @NonNull
    public final RelativeLayout layoutViewPager;

    @NonNull
    public final RecyclerView rcvService;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvNotLoadedPhoneNumber;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvRankTitle;

    @NonNull
    public final AppCompatTextView tvTitleAccount;

    @NonNull
    public final AppCompatTextView tvUpoint;

    @NonNull
    public final TextView txtMpBalanceCollapse;

    @NonNull
    public final TextView txtMytelpayPhone;

    @NonNull
    public final CardView viewMytelPay;

    @NonNull
    public final CardView viewNoMytelPay;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind, which has already checked each view lookup, is the only way to build an
     * instance. Arguments arrive in the order bind passes them. Many share a type, so swapping two
     * of the same type would still compile and silently bind the wrong views.
     */
    private ItemHomeLoyaltyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnAddLoyalty, @NonNull ImageView btnCollapse,
            @NonNull RoundTextView btnExchange, @NonNull ImageView btnExpand,
            @NonNull LinearLayout btnLinkNow, @NonNull ImageView btnMytelPay,
            @NonNull ImageView btnMytelPay1, @NonNull ImageView btnSeeBalanceCollapse,
            @NonNull AppCompatImageView buttonMore, @NonNull AppCompatImageView imgRank,
            @NonNull AppCompatImageView ivRank,
            @NonNull FragmentLoyaltyHomeBinding layoutBalanceNotLoaded,
            @NonNull LinearLayout layoutMpMax, @NonNull LinearLayout layoutMpMin,
            @NonNull LinearLayout layoutPager, @NonNull LinearLayout layoutPoint,
            @NonNull LinearLayout layoutTabLayout, @NonNull RelativeLayout layoutViewPager,
            @NonNull RecyclerView rcvService, @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvNotLoadedPhoneNumber,
            @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvRankTitle,
            @NonNull AppCompatTextView tvTitleAccount, @NonNull AppCompatTextView tvUpoint,
            @NonNull TextView txtMpBalanceCollapse, @NonNull TextView txtMytelpayPhone,
            @NonNull CardView viewMytelPay, @NonNull CardView viewNoMytelPay,
            @NonNull ViewPager2 viewPager) {
        // Only references are copied. The views stay part of the hierarchy under rootView, so
        // holding this object keeps the whole tree reachable.
        this.rootView = rootView;
        this.btnAddLoyalty = btnAddLoyalty;
        this.btnCollapse = btnCollapse;
        this.btnExchange = btnExchange;
        this.btnExpand = btnExpand;
        this.btnLinkNow = btnLinkNow;
        this.btnMytelPay = btnMytelPay;
        this.btnMytelPay1 = btnMytelPay1;
        this.btnSeeBalanceCollapse = btnSeeBalanceCollapse;
        this.buttonMore = buttonMore;
        this.imgRank = imgRank;
        this.ivRank = ivRank;
        this.layoutBalanceNotLoaded = layoutBalanceNotLoaded;
        this.layoutMpMax = layoutMpMax;
        this.layoutMpMin = layoutMpMin;
        this.layoutPager = layoutPager;
        this.layoutPoint = layoutPoint;
        this.layoutTabLayout = layoutTabLayout;
        this.layoutViewPager = layoutViewPager;
        this.rcvService = rcvService;
        this.tabLayout = tabLayout;
        this.tvNotLoadedPhoneNumber = tvNotLoadedPhoneNumber;
        this.tvPoint = tvPoint;
        this.tvRankTitle = tvRankTitle;
        this.tvTitleAccount = tvTitleAccount;
        this.tvUpoint = tvUpoint;
        this.txtMpBalanceCollapse = txtMpBalanceCollapse;
        this.txtMytelpayPhone = txtMytelpayPhone;
        this.viewMytelPay = viewMytelPay;
        this.viewNoMytelPay = viewNoMytelPay;
        this.viewPager = viewPager;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
     */
    @NonNull
    public static ItemHomeLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true, the root is added
     * with parent.addView after inflation and before bind runs, so parent must then be non-null.
     * If bind then throws, the view is already attached.
     */
    @NonNull
    public static ItemHomeLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the blocks below decides which id is reported when several children are absent.
     * findChildViewById searches only beneath rootView and returns null when rootView is not a
     * ViewGroup, in which case btn_add_loyalty, the first lookup, is the one reported.
     */
    @NonNull
    public static ItemHomeLoyaltyBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_add_loyalty;
            LinearLayout btnAddLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLoyalty == null) {
                break missingId;
            }

            id = R.id.btn_collapse;
            ImageView btnCollapse = ViewBindings.findChildViewById(rootView, id);
            if (btnCollapse == null) {
                break missingId;
            }

            // R.id names are written as the layout declares them, in camel case here and snake
            // case elsewhere, and each must match the layout's id exactly.
            id = R.id.btnExchange;
            RoundTextView btnExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.btn_expand;
            ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }

            id = R.id.btn_link_now;
            LinearLayout btnLinkNow = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkNow == null) {
                break missingId;
            }

            id = R.id.btn_mytel_pay;
            ImageView btnMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (btnMytelPay == null) {
                break missingId;
            }

            id = R.id.btn_mytel_pay_1;
            ImageView btnMytelPay1 = ViewBindings.findChildViewById(rootView, id);
            if (btnMytelPay1 == null) {
                break missingId;
            }

            id = R.id.btn_see_balance_collapse;
            ImageView btnSeeBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
            if (btnSeeBalanceCollapse == null) {
                break missingId;
            }

            id = R.id.button_more;
            AppCompatImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonMore == null) {
                break missingId;
            }

            id = R.id.imgRank;
            AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
            if (imgRank == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            // Looked up as a plain View because it is not stored directly; the next line wraps it
            // in a nested binding.
            id = R.id.layout_balance_not_loaded;
            View layoutBalanceNotLoaded = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalanceNotLoaded == null) {
                break missingId;
            }
            // The nested bind runs before any later child is checked. Any exception it throws
            // leaves this method at once and skips the missing-view report below, even if later
            // children are also missing.
            FragmentLoyaltyHomeBinding binding_layoutBalanceNotLoaded = FragmentLoyaltyHomeBinding.bind(layoutBalanceNotLoaded);

            id = R.id.layout_mp_max;
            LinearLayout layoutMpMax = ViewBindings.findChildViewById(rootView, id);
            if (layoutMpMax == null) {
                break missingId;
            }

            id = R.id.layout_mp_min;
            LinearLayout layoutMpMin = ViewBindings.findChildViewById(rootView, id);
            if (layoutMpMin == null) {
                break missingId;
            }

            id = R.id.layout_pager;
            LinearLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
            if (layoutPager == null) {
                break missingId;
            }

            id = R.id.layout_point;
            LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoint == null) {
                break missingId;
            }

            id = R.id.layout_tabLayout;
            LinearLayout layoutTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabLayout == null) {
                break missingId;
            }

            // Looked up independently of viewPager; bind does not check how the two are nested.
            id = R.id.layout_view_pager;
            RelativeLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewPager == null) {
                break missingId;
            }

            id = R.id.rcv_service;
            RecyclerView rcvService = ViewBindings.findChildViewById(rootView, id);
            if (rcvService == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_not_loaded_phone_number;
            AppCompatTextView tvNotLoadedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNotLoadedPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvRankTitle;
            AppCompatTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleAccount;
            AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAccount == null) {
                break missingId;
            }

            id = R.id.tv_upoint;
            AppCompatTextView tvUpoint = ViewBindings.findChildViewById(rootView, id);
            if (tvUpoint == null) {
                break missingId;
            }

            // These two lookups are typed as plain TextView, so any TextView subclass at these ids
            // satisfies the assignment.
            id = R.id.txt_mp_balance_collapse;
            TextView txtMpBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
            if (txtMpBalanceCollapse == null) {
                break missingId;
            }

            id = R.id.txt_mytelpay_phone;
            TextView txtMytelpayPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtMytelpayPhone == null) {
                break missingId;
            }

            // Both CardView lookups must succeed, whatever visibility the layout gives them; bind
            // treats neither as optional.
            id = R.id.view_mytel_pay;
            CardView viewMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (viewMytelPay == null) {
                break missingId;
            }

            id = R.id.view_no_mytel_pay;
            CardView viewNoMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (viewNoMytelPay == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes only after every lookup succeeds. A root of
            // another type therefore fails here with ClassCastException, not with the missing-view
            // message. Arguments follow the constructor's parameter order exactly.
            return new ItemHomeLoyaltyBinding((ConstraintLayout) rootView, btnAddLoyalty,
                    btnCollapse, btnExchange, btnExpand, btnLinkNow, btnMytelPay, btnMytelPay1,
                    btnSeeBalanceCollapse, buttonMore, imgRank, ivRank, binding_layoutBalanceNotLoaded,
                    layoutMpMax, layoutMpMin, layoutPager, layoutPoint, layoutTabLayout,
                    layoutViewPager, rcvService, tabLayout, tvNotLoadedPhoneNumber, tvPoint,
                    tvRankTitle, tvTitleAccount, tvUpoint, txtMpBalanceCollapse, txtMytelpayPhone,
                    viewMytelPay, viewNoMytelPay, viewPager);
        }
        // id still holds the last id attempted, which is the one that came back null. For example,
        // "com.jalrolix.mocha.app:id/view_no_mytel_pay" if only that CardView was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, with the text "Missing required view with
        // ID: " followed by the full resource name, so a caller catching by type must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
