/*
 * Binds the fragment_loyalty_home layout to typed, final references. Both inflate forms create the
 * tree and pass its root to bind, which resolves twenty child views by id and hands them to the
 * private constructor. The root is a LinearLayout kept in rootView and returned by getRoot, and no
 * public field repeats it. If any child is absent, bind throws a NullPointerException naming that
 * id, so a partly filled binding is never returned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Built only through bind, because the constructor is private. Once built, each of the twenty
 * public fields is non-null and fixed to one inflated tree.
 */
public final class FragmentLoyaltyHomeBinding implements ViewBinding {
    /**
     * The inflated top view. bind casts the incoming view to LinearLayout before storing it, so a
     * root of any other type fails there rather than here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up as layout_capatain. The five LinearLayout fields all come from underscore ids,
     * while every text view field uses its id name exactly, so search by the R.id form when
     * renaming.
     */
    @NonNull
    public final LinearLayout layoutCapatain;

    @NonNull
    public final LinearLayout layoutData;

    @NonNull
    public final LinearLayout layoutTvDataName;

    @NonNull
    public final LinearLayout layoutTvVoice;

    @NonNull
    public final LinearLayout layoutTvmain;

    @NonNull
    public final AppCompatTextView tvAccount;

    @NonNull
    public final AppCompatTextView tvContentCapatain;

    @NonNull
    public final AppCompatTextView tvData;

    @NonNull
    public final AppCompatTextView tvDataBalance;

    @NonNull
    public final AppCompatTextView tvDataName;

    @NonNull
    public final AppCompatTextView tvMain;

    @NonNull
    public final AppCompatTextView tvMainBalance;

    @NonNull
    public final AppCompatTextView tvMainData;

    @NonNull
    public final AppCompatTextView tvPrepaid;

    @NonNull
    public final AppCompatTextView tvPromotion;

    @NonNull
    public final AppCompatTextView tvPromotionBalance;

    @NonNull
    public final AppCompatTextView tvPromotionData;

    @NonNull
    public final AppCompatTextView tvVoice;

    @NonNull
    public final AppCompatTextView tvVoiceBalance;

    @NonNull
    public final AppCompatTextView tvVoiceData;

    /**
     * Assigns each argument to its field unchanged. All fifteen text views share one type, so the
     * argument order must match the call in bind exactly; a swap compiles but binds the wrong
     * view.
     */
    private FragmentLoyaltyHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutCapatain, @NonNull LinearLayout layoutData,
            @NonNull LinearLayout layoutTvDataName, @NonNull LinearLayout layoutTvVoice,
            @NonNull LinearLayout layoutTvmain, @NonNull AppCompatTextView tvAccount,
            @NonNull AppCompatTextView tvContentCapatain, @NonNull AppCompatTextView tvData,
            @NonNull AppCompatTextView tvDataBalance, @NonNull AppCompatTextView tvDataName,
            @NonNull AppCompatTextView tvMain, @NonNull AppCompatTextView tvMainBalance,
            @NonNull AppCompatTextView tvMainData, @NonNull AppCompatTextView tvPrepaid,
            @NonNull AppCompatTextView tvPromotion, @NonNull AppCompatTextView tvPromotionBalance,
            @NonNull AppCompatTextView tvPromotionData, @NonNull AppCompatTextView tvVoice,
            @NonNull AppCompatTextView tvVoiceBalance, @NonNull AppCompatTextView tvVoiceData) {
        this.rootView = rootView;
        this.layoutCapatain = layoutCapatain;
        this.layoutData = layoutData;
        this.layoutTvDataName = layoutTvDataName;
        this.layoutTvVoice = layoutTvVoice;
        this.layoutTvmain = layoutTvmain;
        this.tvAccount = tvAccount;
        this.tvContentCapatain = tvContentCapatain;
        this.tvData = tvData;
        this.tvDataBalance = tvDataBalance;
        this.tvDataName = tvDataName;
        this.tvMain = tvMain;
        this.tvMainBalance = tvMainBalance;
        this.tvMainData = tvMainData;
        this.tvPrepaid = tvPrepaid;
        this.tvPromotion = tvPromotion;
        this.tvPromotionBalance = tvPromotionBalance;
        this.tvPromotionData = tvPromotionData;
        this.tvVoice = tvVoice;
        this.tvVoiceBalance = tvVoiceBalance;
        this.tvVoiceData = tvVoiceData;
    }

    /**
     * Returns the LinearLayout root, the view a fragment hands back to display the bound children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attach. The root's layout params are not derived from any
     * container.
     */
    @NonNull
    public static FragmentLoyaltyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call, so the parent only shapes layout params. The
        // manual addView below then keeps root as the layout's own top view, not the parent that
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_loyalty_home, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. A root that is not a ViewGroup yields
     * no children, so layout_capatain is reported first. A ViewGroup root that is not a
     * LinearLayout passes every lookup and then fails on the cast below.
     */
    @NonNull
    public static FragmentLoyaltyHomeBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path, with id
        // left at the lookup that returned null.
        missingId: {
            id = R.id.layout_capatain;
            LinearLayout layoutCapatain = ViewBindings.findChildViewById(rootView, id);
            if (layoutCapatain == null) {
                break missingId;
            }

            id = R.id.layout_data;
            LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layout_tvDataName;
            LinearLayout layoutTvDataName = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvDataName == null) {
                break missingId;
            }

            id = R.id.layout_tvVoice;
            LinearLayout layoutTvVoice = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvVoice == null) {
                break missingId;
            }

            id = R.id.layout_tvmain;
            LinearLayout layoutTvmain = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvmain == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvContentCapatain;
            AppCompatTextView tvContentCapatain = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCapatain == null) {
                break missingId;
            }

            id = R.id.tvData;
            AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvDataBalance;
            AppCompatTextView tvDataBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvDataBalance == null) {
                break missingId;
            }

            id = R.id.tvDataName;
            AppCompatTextView tvDataName = ViewBindings.findChildViewById(rootView, id);
            if (tvDataName == null) {
                break missingId;
            }

            id = R.id.tvMain;
            AppCompatTextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tvMainBalance;
            AppCompatTextView tvMainBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMainBalance == null) {
                break missingId;
            }

            id = R.id.tvMainData;
            AppCompatTextView tvMainData = ViewBindings.findChildViewById(rootView, id);
            if (tvMainData == null) {
                break missingId;
            }

            id = R.id.tvPrepaid;
            AppCompatTextView tvPrepaid = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepaid == null) {
                break missingId;
            }

            id = R.id.tvPromotion;
            AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.tvPromotionBalance;
            AppCompatTextView tvPromotionBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionBalance == null) {
                break missingId;
            }

            id = R.id.tvPromotionData;
            AppCompatTextView tvPromotionData = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionData == null) {
                break missingId;
            }

            id = R.id.tvVoice;
            AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            id = R.id.tvVoiceBalance;
            AppCompatTextView tvVoiceBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceBalance == null) {
                break missingId;
            }

            id = R.id.tvVoiceData;
            AppCompatTextView tvVoiceData = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceData == null) {
                break missingId;
            }

            // Runs only when all twenty lookups found their views. rootView is cast once and
            // stored as the root.
            return new FragmentLoyaltyHomeBinding((LinearLayout) rootView, layoutCapatain,
                    layoutData, layoutTvDataName, layoutTvVoice, layoutTvmain, tvAccount,
                    tvContentCapatain, tvData, tvDataBalance, tvDataName, tvMain, tvMainBalance,
                    tvMainData, tvPrepaid, tvPromotion, tvPromotionBalance, tvPromotionData,
                    tvVoice, tvVoiceBalance, tvVoiceData);
        }
        // The numeric id is turned into a resource name such as package:id/tvVoice. For example, a
        // layout lacking only tvVoice sets id to R.id.tvVoice before breaking out, and that name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as a NullPointerException rather than a null result, keeping
        // bind's NonNull promise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
