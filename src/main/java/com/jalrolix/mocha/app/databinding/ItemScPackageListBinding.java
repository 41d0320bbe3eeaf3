/*
 * Binds one item_sc_package_list row, a LinearLayout root. Its children are the btnBuy and btnGift
 * containers with their icons and texts, the switchAutoRenew switch with its labels and
 * icRenewExplain, the imgPackage image, and the name and description texts. inflate creates the
 * layout and hands the root to bind. bind fetches fifteen children by ID in a fixed order and
 * constructs the binding only when every one is present. The root is exposed twice, as rootView
 * and layoutRoot. A failed lookup ends the chain early and is reported as a NullPointerException
 * carrying the missing view's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ItemScPackageListBinding implements ViewBinding {
    /**
     * Root of the row. bind casts the given view to LinearLayout once imgPackage has been found,
     * so a layout with another root type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * btnBuy and btnGift are LinearLayoutCompat containers. Their icon and text are held in the
     * separate icBuy, tvBuy, icGift and tvGift fields, each looked up on its own.
     */
    public final LinearLayoutCompat btnBuy;

    public final LinearLayoutCompat btnGift;

    public final AppCompatImageView icBuy;

    public final AppCompatImageView icGift;

    public final AppCompatImageView icRenewExplain;

    /**
     * The lookup result is assigned to AspectImageView, so a view of another class under
     * imgPackage throws ClassCastException.
     */
    public final AspectImageView imgPackage;

    /**
     * Not a child lookup. bind assigns the root itself, so this is the same object as rootView and
     * cannot be missing.
     */
    public final LinearLayout layoutRoot;

    /**
     * Typed as SwitchButton from the com.kyleduo.switchbutton package. Like every other child it
     * is required, so the layout must contain it under switchAutoRenew.
     */
    public final SwitchButton switchAutoRenew;

    public final AppCompatTextView tvAutoRenew;

    public final AppCompatTextView tvAutoRenewDes;

    public final AppCompatTextView tvBuy;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvGift;

    public final AppCompatTextView tvName;

    /**
     * viewAction and viewAutoRenew are the last two lookups, so any earlier missing view is
     * reported before either is checked.
     */
    public final LinearLayoutCompat viewAction;

    public final LinearLayoutCompat viewAutoRenew;

    private ItemScPackageListBinding(LinearLayout rootView, LinearLayoutCompat btnBuy,
                                     LinearLayoutCompat btnGift, AppCompatImageView icBuy,
                                     AppCompatImageView icGift, AppCompatImageView icRenewExplain,
                                     AspectImageView imgPackage, LinearLayout layoutRoot,
                                     SwitchButton switchAutoRenew, AppCompatTextView tvAutoRenew,
                                     AppCompatTextView tvAutoRenewDes, AppCompatTextView tvBuy,
                                     AppCompatTextView tvDescription, AppCompatTextView tvGift,
                                     AppCompatTextView tvName, LinearLayoutCompat viewAction,
                                     LinearLayoutCompat viewAutoRenew) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnGift = btnGift;
        this.icBuy = icBuy;
        this.icGift = icGift;
        this.icRenewExplain = icRenewExplain;
        this.imgPackage = imgPackage;
        this.layoutRoot = layoutRoot;
        this.switchAutoRenew = switchAutoRenew;
        this.tvAutoRenew = tvAutoRenew;
        this.tvAutoRenewDes = tvAutoRenewDes;
        this.tvBuy = tvBuy;
        this.tvDescription = tvDescription;
        this.tvGift = tvGift;
        this.tvName = tvName;
        this.viewAction = viewAction;
        this.viewAutoRenew = viewAutoRenew;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and stays detached.
     */
    public static ItemScPackageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters, with attachToRoot false. The
     * root is added afterwards when attachToParent is true, which needs a non-null parent.
     */
    public static ItemScPackageListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sc_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fifteen lookups run in the order the fields are declared. Each success leads to the next,
     * and the constructor is reached only from the innermost branch.
     */
    public static ItemScPackageListBinding bind(View rootView) {
        // Set to the ID about to be looked up, so on failure it names the first missing view. For
        // example, if the first eleven are found but tvGift is null, the message names tvGift and
        // tvName, viewAction and viewAutoRenew are never searched.
        int id;
        missingId:
        {
            id = R.id.btnBuy;
            LinearLayoutCompat btnBuy = ViewBindings.findChildViewById(rootView, R.id.btnBuy);
            if (btnBuy != null) {
                id = R.id.btnGift;
                LinearLayoutCompat btnGift = ViewBindings.findChildViewById(rootView, R.id.btnGift);
                if (btnGift != null) {
                    id = R.id.icBuy;
                    AppCompatImageView icBuy = ViewBindings.findChildViewById(rootView, R.id.icBuy);
                    if (icBuy != null) {
                        id = R.id.icGift;
                        AppCompatImageView icGift = ViewBindings.findChildViewById(rootView, R.id.icGift);
                        if (icGift != null) {
                            id = R.id.icRenewExplain;
                            AppCompatImageView icRenewExplain = ViewBindings.findChildViewById(rootView, R.id.icRenewExplain);
                            if (icRenewExplain != null) {
                                id = R.id.imgPackage;
                                AspectImageView imgPackage = ViewBindings.findChildViewById(rootView, R.id.imgPackage);
                                if (imgPackage != null) {
                                    LinearLayout layoutRoot = (LinearLayout) rootView;

                                    id = R.id.switchAutoRenew;
                                    SwitchButton switchAutoRenew = ViewBindings.findChildViewById(rootView, R.id.switchAutoRenew);
                                    if (switchAutoRenew != null) {
                                        id = R.id.tvAutoRenew;
                                        AppCompatTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, R.id.tvAutoRenew);
                                        if (tvAutoRenew != null) {
                                            id = R.id.tvAutoRenewDes;
                                            AppCompatTextView tvAutoRenewDes = ViewBindings.findChildViewById(rootView, R.id.tvAutoRenewDes);
                                            if (tvAutoRenewDes != null) {
                                                id = R.id.tvBuy;
                                                AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tvBuy);
                                                if (tvBuy != null) {
                                                    id = R.id.tvDescription;
                                                    AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                                                    if (tvDescription != null) {
                                                        id = R.id.tvGift;
                                                        AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, R.id.tvGift);
                                                        if (tvGift != null) {
                                                            id = R.id.tvName;
                                                            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                            if (tvName != null) {
                                                                id = R.id.viewAction;
                                                                LinearLayoutCompat viewAction = ViewBindings.findChildViewById(rootView, R.id.viewAction);
                                                                if (viewAction != null) {
                                                                    id = R.id.viewAutoRenew;
                                                                    LinearLayoutCompat viewAutoRenew = ViewBindings.findChildViewById(rootView, R.id.viewAutoRenew);
                                                                    if (viewAutoRenew != null) {
                                                                        return new ItemScPackageListBinding((LinearLayout) rootView, btnBuy, btnGift, icBuy, icGift, icRenewExplain, imgPackage, layoutRoot, switchAutoRenew, tvAutoRenew, tvAutoRenewDes, tvBuy, tvDescription, tvGift, tvName, viewAction, viewAutoRenew);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any lookup after imgPackage fails. Failures
                                    // from btnBuy through imgPackage instead leave the labelled
                                    // block by falling out of their if, with the same result.
                                    break missingId;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
