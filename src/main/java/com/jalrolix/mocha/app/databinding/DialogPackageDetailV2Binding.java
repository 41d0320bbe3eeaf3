/*
 * Binds the views of the dialog_package_detail_v2 layout to typed fields, so callers reach each
 * child without calling findViewById themselves. Either inflate overload builds the view tree and
 * passes its root to bind, or a caller that already has an inflated tree calls bind directly. bind
 * looks up all forty-six children by resource id and calls the private constructor, which stores
 * them, only when every lookup succeeds. A missing child ends the lookup with a
 * NullPointerException naming that id, so an instance never holds a partial set. The root must be
 * a CardView, and no field changes after construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.ShowMoreTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed all of bind's lookups.
 */
public final class DialogPackageDetailV2Binding implements ViewBinding {
    /**
     * Private root, returned by getRoot. It is a separate field from viewRoot below, which is a
     * ScrollView found beneath this CardView.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final AppCompatTextView appCompatTextView10;
    @NonNull
    public final AppCompatTextView appCompatTextView5;
    @NonNull
    public final AppCompatTextView appCompatTextView6;
    @NonNull
    public final LinearLayoutCompat btnBuy;
    /**
     * Declared as a CardView. The typed local in bind casts the found view to that class, so
     * changing this element's type in the layout without changing the field makes bind throw
     * ClassCastException at that lookup.
     */
    @NonNull
    public final CardView constraintLayout2;
    @NonNull
    public final HorizontalScrollView horizontalScroll;
    @NonNull
    public final AppCompatImageView icCloseDialog;
    @NonNull
    public final AppCompatImageView icCloseExplain;
    @NonNull
    public final AppCompatImageView icRenewExplain;
    @NonNull
    public final AppCompatImageView imgMytelPay;
    @NonNull
    public final AppCompatImageView imgOriginPay;
    @NonNull
    public final AppCompatImageView imgSelect;
    @NonNull
    public final AppCompatImageView imgTriangle;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton rdMytelPay;
    @NonNull
    public final RadioButton rdOriginPay;
    /**
     * Only the RecyclerView is held here; nothing in this class sets an adapter or layout manager,
     * so the caller must set them before it shows any items.
     */
    @NonNull
    public final RecyclerView rvWallet;
    @NonNull
    public final SwitchButton switchAutoRenew;
    @NonNull
    public final SwitchButton switchOffExplain;
    @NonNull
    public final SwitchButton switchOnExplain;
    @NonNull
    public final AppCompatTextView tvAutoRenew;
    @NonNull
    public final AppCompatTextView tvBalance;
    @NonNull
    public final AppCompatTextView tvBenefit;
    @NonNull
    public final AppCompatTextView tvCashback;
    @NonNull
    public final AppCompatTextView tvCode;
    @NonNull
    public final AppCompatTextView tvDescriptionRenewOff;
    @NonNull
    public final AppCompatTextView tvDescriptionRenewOn;
    @NonNull
    public final AppCompatTextView tvManageAccount;
    /**
     * The type comes from the selfcare widget package, so moving or renaming that class means
     * updating both this import and the lookup type in bind.
     */
    @NonNull
    public final ShowMoreTextView tvPackageDetail;
    @NonNull
    public final AppCompatTextView tvPoint;
    @NonNull
    public final AppCompatTextView tvTitleDialog;
    @NonNull
    public final AppCompatTextView tvTitleMytelPay;
    @NonNull
    public final AppCompatTextView tvTitleOriginPay;
    @NonNull
    public final AppCompatTextView tvTitlePaymentMethod;
    @NonNull
    public final AppCompatTextView tvValidity;
    /**
     * The field is named txtBuy, but bind finds it with R.id.txt_buy, so a search of the layout
     * for the field name will not find the element.
     */
    @NonNull
    public final AppCompatTextView txtBuy;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ConstraintLayout viewExplain;
    @NonNull
    public final ConstraintLayout viewLoading;
    @NonNull
    public final ConstraintLayout viewMytelPay;
    @NonNull
    public final ConstraintLayout viewOriginPay;
    /**
     * Found with R.id.view_payment_method, not an id spelled like the field.
     */
    @NonNull
    public final ConstraintLayout viewPaymentMethod;
    /**
     * A ScrollView child of the CardView root. getRoot returns the CardView, not this view.
     */
    @NonNull
    public final ScrollView viewRoot;
    @NonNull
    public final ConstraintLayout viewWallet;

    /**
     * Only stores its arguments. Many parameters share a type, so their order must match the call
     * in bind exactly: two swapped AppCompatTextView arguments would still compile but would wire
     * each field to the wrong view.
     */
    private DialogPackageDetailV2Binding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatTextView appCompatTextView10,
            @NonNull AppCompatTextView appCompatTextView5,
            @NonNull AppCompatTextView appCompatTextView6,
            @NonNull LinearLayoutCompat btnBuy,
            @NonNull CardView constraintLayout2,
            @NonNull HorizontalScrollView horizontalScroll,
            @NonNull AppCompatImageView icCloseDialog,
            @NonNull AppCompatImageView icCloseExplain,
            @NonNull AppCompatImageView icRenewExplain,
            @NonNull AppCompatImageView imgMytelPay,
            @NonNull AppCompatImageView imgOriginPay,
            @NonNull AppCompatImageView imgSelect,
            @NonNull AppCompatImageView imgTriangle,
            @NonNull LinearLayout linearLayout5,
            @NonNull ProgressBar progressBar,
            @NonNull RadioButton rdMytelPay,
            @NonNull RadioButton rdOriginPay,
            @NonNull RecyclerView rvWallet,
            @NonNull SwitchButton switchAutoRenew,
            @NonNull SwitchButton switchOffExplain,
            @NonNull SwitchButton switchOnExplain,
            @NonNull AppCompatTextView tvAutoRenew,
            @NonNull AppCompatTextView tvBalance,
            @NonNull AppCompatTextView tvBenefit,
            @NonNull AppCompatTextView tvCashback,
            @NonNull AppCompatTextView tvCode,
            @NonNull AppCompatTextView tvDescriptionRenewOff,
            @NonNull AppCompatTextView tvDescriptionRenewOn,
            @NonNull AppCompatTextView tvManageAccount,
            @NonNull ShowMoreTextView tvPackageDetail,
            @NonNull AppCompatTextView tvPoint,
            @NonNull AppCompatTextView tvTitleDialog,
            @NonNull AppCompatTextView tvTitleMytelPay,
            @NonNull AppCompatTextView tvTitleOriginPay,
            @NonNull AppCompatTextView tvTitlePaymentMethod,
            @NonNull AppCompatTextView tvValidity,
            @NonNull AppCompatTextView txtBuy,
            @NonNull View viewDivider,
            @NonNull ConstraintLayout viewExplain,
            @NonNull ConstraintLayout viewLoading,
            @NonNull ConstraintLayout viewMytelPay,
            @NonNull ConstraintLayout viewOriginPay,
            @NonNull ConstraintLayout viewPaymentMethod,
            @NonNull ScrollView viewRoot,
            @NonNull ConstraintLayout viewWallet) {
        // No null checks here; every value is non-null only because bind checked each lookup
        // before calling.
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatTextView10 = appCompatTextView10;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.btnBuy = btnBuy;
        this.constraintLayout2 = constraintLayout2;
        this.horizontalScroll = horizontalScroll;
        this.icCloseDialog = icCloseDialog;
        this.icCloseExplain = icCloseExplain;
        this.icRenewExplain = icRenewExplain;
        this.imgMytelPay = imgMytelPay;
        this.imgOriginPay = imgOriginPay;
        this.imgSelect = imgSelect;
        this.imgTriangle = imgTriangle;
        this.linearLayout5 = linearLayout5;
        this.progressBar = progressBar;
        this.rdMytelPay = rdMytelPay;
        this.rdOriginPay = rdOriginPay;
        this.rvWallet = rvWallet;
        this.switchAutoRenew = switchAutoRenew;
        this.switchOffExplain = switchOffExplain;
        this.switchOnExplain = switchOnExplain;
        this.tvAutoRenew = tvAutoRenew;
        this.tvBalance = tvBalance;
        this.tvBenefit = tvBenefit;
        this.tvCashback = tvCashback;
        this.tvCode = tvCode;
        this.tvDescriptionRenewOff = tvDescriptionRenewOff;
        this.tvDescriptionRenewOn = tvDescriptionRenewOn;
        this.tvManageAccount = tvManageAccount;
        this.tvPackageDetail = tvPackageDetail;
        this.tvPoint = tvPoint;
        this.tvTitleDialog = tvTitleDialog;
        this.tvTitleMytelPay = tvTitleMytelPay;
        this.tvTitleOriginPay = tvTitleOriginPay;
        this.tvTitlePaymentMethod = tvTitlePaymentMethod;
        this.tvValidity = tvValidity;
        this.txtBuy = txtBuy;
        this.viewDivider = viewDivider;
        this.viewExplain = viewExplain;
        this.viewLoading = viewLoading;
        this.viewMytelPay = viewMytelPay;
        this.viewOriginPay = viewOriginPay;
        this.viewPaymentMethod = viewPaymentMethod;
        this.viewRoot = viewRoot;
        this.viewWallet = viewWallet;
    }

    /**
     * Narrows ViewBinding's View return type to CardView, so callers get the root's real class
     * without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the root's
     * layout_* attributes are not applied and the view stays detached.
     */
    @NonNull
    public static DialogPackageDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is given to the inflater only so that the root's layout_* attributes
     * become layout params; attaching is done separately. If attachToParent is true, parent must
     * not be null, since addView is called on it without a check.
     */
    @NonNull
    public static DialogPackageDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. With true, inflate would return parent
        // instead of the layout's root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_package_detail_v2, parent, false);
        // The root is added to parent before bind runs, so if bind then throws for a missing
        // child, the view has already been attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so inflation and direct binding share the same lookup and the
        // same failure mode.
        return bind(root);
    }

    /**
     * Works on any tree created elsewhere as long as every id below is present beneath rootView
     * and rootView itself is a CardView.
     */
    @NonNull
    public static DialogPackageDetailV2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        missingId:
        {
            // Each lookup searches rootView's children, not rootView itself. Its typed local
            // forces a cast, so a view with the right id but a different class throws
            // ClassCastException here rather than taking the missing-id path.
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView10;
            AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView10 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView5;
            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView5 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView6;
            AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView6 == null) {
                break missingId;
            }

            id = R.id.btnBuy;
            LinearLayoutCompat btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            CardView constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.horizontalScroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.icCloseDialog;
            AppCompatImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (icCloseDialog == null) {
                break missingId;
            }

            id = R.id.icCloseExplain;
            AppCompatImageView icCloseExplain = ViewBindings.findChildViewById(rootView, id);
            if (icCloseExplain == null) {
                break missingId;
            }

            id = R.id.icRenewExplain;
            AppCompatImageView icRenewExplain = ViewBindings.findChildViewById(rootView, id);
            if (icRenewExplain == null) {
                break missingId;
            }

            id = R.id.imgMytelPay;
            AppCompatImageView imgMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (imgMytelPay == null) {
                break missingId;
            }

            id = R.id.imgOriginPay;
            AppCompatImageView imgOriginPay = ViewBindings.findChildViewById(rootView, id);
            if (imgOriginPay == null) {
                break missingId;
            }

            id = R.id.imgSelect;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.imgTriangle;
            AppCompatImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
            if (imgTriangle == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rdMytelPay;
            RadioButton rdMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (rdMytelPay == null) {
                break missingId;
            }

            id = R.id.rdOriginPay;
            RadioButton rdOriginPay = ViewBindings.findChildViewById(rootView, id);
            if (rdOriginPay == null) {
                break missingId;
            }

            id = R.id.rvWallet;
            RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
            if (rvWallet == null) {
                break missingId;
            }

            id = R.id.switchAutoRenew;
            SwitchButton switchAutoRenew = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoRenew == null) {
                break missingId;
            }

            id = R.id.switchOffExplain;
            SwitchButton switchOffExplain = ViewBindings.findChildViewById(rootView, id);
            if (switchOffExplain == null) {
                break missingId;
            }

            id = R.id.switchOnExplain;
            SwitchButton switchOnExplain = ViewBindings.findChildViewById(rootView, id);
            if (switchOnExplain == null) {
                break missingId;
            }

            id = R.id.tvAutoRenew;
            AppCompatTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenew == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBenefit;
            AppCompatTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefit == null) {
                break missingId;
            }

            id = R.id.tvCashback;
            AppCompatTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
            if (tvCashback == null) {
                break missingId;
            }

            id = R.id.tvCode;
            AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvDescriptionRenewOff;
            AppCompatTextView tvDescriptionRenewOff = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionRenewOff == null) {
                break missingId;
            }

            id = R.id.tvDescriptionRenewOn;
            AppCompatTextView tvDescriptionRenewOn = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionRenewOn == null) {
                break missingId;
            }

            id = R.id.tvManageAccount;
            AppCompatTextView tvManageAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvManageAccount == null) {
                break missingId;
            }

            id = R.id.tvPackageDetail;
            ShowMoreTextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageDetail == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvTitleDialog;
            AppCompatTextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialog == null) {
                break missingId;
            }

            id = R.id.tvTitleMytelPay;
            AppCompatTextView tvTitleMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMytelPay == null) {
                break missingId;
            }

            id = R.id.tvTitleOriginPay;
            AppCompatTextView tvTitleOriginPay = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOriginPay == null) {
                break missingId;
            }

            id = R.id.tvTitlePaymentMethod;
            AppCompatTextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // The resource id txt_buy is written differently from the field txtBuy; keep this id
            // in step with the layout, not the field name.
            id = R.id.txt_buy;
            AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
            if (txtBuy == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.viewExplain;
            ConstraintLayout viewExplain = ViewBindings.findChildViewById(rootView, id);
            if (viewExplain == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.viewMytelPay;
            ConstraintLayout viewMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (viewMytelPay == null) {
                break missingId;
            }

            id = R.id.viewOriginPay;
            ConstraintLayout viewOriginPay = ViewBindings.findChildViewById(rootView, id);
            if (viewOriginPay == null) {
                break missingId;
            }

            // As with txt_buy, the id view_payment_method is written differently from its field
            // name.
            id = R.id.view_payment_method;
            ConstraintLayout viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentMethod == null) {
                break missingId;
            }

            // The inner ScrollView, stored as viewRoot. It is distinct from the rootView
            // parameter.
            id = R.id.viewRoot;
            ScrollView viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            id = R.id.viewWallet;
            ConstraintLayout viewWallet = ViewBindings.findChildViewById(rootView, id);
            if (viewWallet == null) {
                break missingId;
            }

            // Reached only if no lookup broke out, so every argument is non-null. The cast to
            // CardView is the last check and throws ClassCastException if the layout's root
            // element becomes another type, after all children were found.
            return new DialogPackageDetailV2Binding((CardView) rootView, appCompatImageView2,
                    appCompatTextView10, appCompatTextView5, appCompatTextView6, btnBuy,
                    constraintLayout2, horizontalScroll, icCloseDialog, icCloseExplain,
                    icRenewExplain, imgMytelPay, imgOriginPay, imgSelect, imgTriangle,
                    linearLayout5, progressBar, rdMytelPay, rdOriginPay, rvWallet,
                    switchAutoRenew, switchOffExplain, switchOnExplain, tvAutoRenew, tvBalance,
                    tvBenefit, tvCashback, tvCode, tvDescriptionRenewOff, tvDescriptionRenewOn,
                    tvManageAccount, tvPackageDetail, tvPoint, tvTitleDialog, tvTitleMytelPay,
                    tvTitleOriginPay, tvTitlePaymentMethod, tvValidity, txtBuy, viewDivider,
                    viewExplain, viewLoading, viewMytelPay, viewOriginPay, viewPaymentMethod,
                    viewRoot, viewWallet);
        }
        // Runs only after a break. getResourceName turns the numeric id into a readable
        // package:type/entry name, for example one ending in id/tvBalance, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported. If several views are gone, fixing
        // one will expose the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
