/*
 * Gives typed access to the twenty-three views of the fragment_mp_ftth layout under a LinearLayout
 * root, including a PageIndicatorView and an EnhancedWrapContentViewPager beside the framework
 * widgets. inflate builds the tree and passes it to bind, which looks each view up by id in a
 * fixed order and throws on the first one missing. Only a complete set reaches the private
 * constructor, and the fields cannot be reassigned afterwards. bind checks only that each id is
 * found below the root, not how the views are nested.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;

public final class FragmentMpFtthBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting its argument to LinearLayout, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a RelativeLayout, while imgBack is a separate ImageView, and both ids must exist for
     * bind to succeed.
     */
    @NonNull
    public final RelativeLayout btnBack;

    /**
     * btnContact is an ImageView and btnInfo a TextView. The type used in bind must match the
     * class of the view with that id in the layout, or the assignment throws ClassCastException.
     */
    @NonNull
    public final ImageView btnContact;

    @NonNull
    public final TextView btnInfo;

    @NonNull
    public final Button btnProceed;

    /**
     * edtNrc and edtValue are separate required fields. bind fails if either id is absent,
     * whatever the view's visibility, because a lookup by id finds hidden views too.
     */
    @NonNull
    public final EditText edtNrc;

    @NonNull
    public final EditText edtValue;

    @NonNull
    public final ImageView iconPromotion;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Container views are bound as plain LinearLayout and RelativeLayout references, so callers
     * can change them as a group, for example their visibility.
     */
    @NonNull
    public final LinearLayout layoutEdtPhone;

    @NonNull
    public final LinearLayout layoutNrc;

    @NonNull
    public final RelativeLayout layoutPromotion;

    /**
     * The view with this id must be a PageIndicatorView or a subclass of it, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final PageIndicatorView pageIndicatorBannerView;

    /**
     * bind looks up the group and the four RadioButton fields independently and does not check
     * that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbContractId;

    @NonNull
    public final RadioButton rbFtthAccount;

    @NonNull
    public final RadioButton rbNrc;

    @NonNull
    public final RadioButton rbPhoneNo;

    /**
     * Three spinners bound to spinner_1, spinner_2 and spinner_3, and all three are required.
     */
    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final TextView txtNrcNumber;

    /**
     * The view with id viewpagerSliding must be an EnhancedWrapContentViewPager or a subclass of
     * it for the assignment in bind to succeed.
     */
    @NonNull
    public final EnhancedWrapContentViewPager viewpagerSliding;

    /**
     * Private, so instances come only from bind. Bind passes the views in the same order it finds
     * them, each already checked against null.
     */
    private FragmentMpFtthBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
            @NonNull ImageView btnContact, @NonNull TextView btnInfo, @NonNull Button btnProceed,
            @NonNull EditText edtNrc, @NonNull EditText edtValue, @NonNull ImageView iconPromotion,
            @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
            @NonNull LinearLayout layoutEdtPhone, @NonNull LinearLayout layoutNrc,
            @NonNull RelativeLayout layoutPromotion,
            @NonNull PageIndicatorView pageIndicatorBannerView, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbContractId, @NonNull RadioButton rbFtthAccount,
            @NonNull RadioButton rbNrc, @NonNull RadioButton rbPhoneNo, @NonNull Spinner spinner1,
            @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull TextView txtNrcNumber,
            @NonNull EnhancedWrapContentViewPager viewpagerSliding) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContact = btnContact;
        this.btnInfo = btnInfo;
        this.btnProceed = btnProceed;
        this.edtNrc = edtNrc;
        this.edtValue = edtValue;
        this.iconPromotion = iconPromotion;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.layoutEdtPhone = layoutEdtPhone;
        this.layoutNrc = layoutNrc;
        this.layoutPromotion = layoutPromotion;
        this.pageIndicatorBannerView = pageIndicatorBannerView;
        this.radioGroup = radioGroup;
        this.rbContractId = rbContractId;
        this.rbFtthAccount = rbFtthAccount;
        this.rbNrc = rbNrc;
        this.rbPhoneNo = rbPhoneNo;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.txtNrcNumber = txtNrcNumber;
        this.viewpagerSliding = viewpagerSliding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMpFtthBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpFtthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root instead of parent, and
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_mp_ftth, parent, false);
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with root already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMpFtthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_back;
            // The generic return of findChildViewById is cast to the declared local type. A wrong
            // class with a matching id throws ClassCastException instead of taking the null
            // branch.
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_contact;
            ImageView btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btn_info;
            TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.edt_nrc;
            EditText edtNrc = ViewBindings.findChildViewById(rootView, id);
            if (edtNrc == null) {
                break missingId;
            }

            id = R.id.edt_value;
            EditText edtValue = ViewBindings.findChildViewById(rootView, id);
            if (edtValue == null) {
                break missingId;
            }

            id = R.id.icon_promotion;
            ImageView iconPromotion = ViewBindings.findChildViewById(rootView, id);
            if (iconPromotion == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.layout_edt_phone;
            LinearLayout layoutEdtPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdtPhone == null) {
                break missingId;
            }

            id = R.id.layout_nrc;
            LinearLayout layoutNrc = ViewBindings.findChildViewById(rootView, id);
            if (layoutNrc == null) {
                break missingId;
            }

            id = R.id.layout_promotion;
            RelativeLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
            if (layoutPromotion == null) {
                break missingId;
            }

            // This id and viewpagerSliding are written in camelCase, the others with underscores.
            // Each lookup must use the exact R.id constant of the layout.
            id = R.id.pageIndicatorBannerView;
            PageIndicatorView pageIndicatorBannerView = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorBannerView == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_contract_id;
            RadioButton rbContractId = ViewBindings.findChildViewById(rootView, id);
            if (rbContractId == null) {
                break missingId;
            }

            id = R.id.rb_ftth_account;
            RadioButton rbFtthAccount = ViewBindings.findChildViewById(rootView, id);
            if (rbFtthAccount == null) {
                break missingId;
            }

            id = R.id.rb_nrc;
            RadioButton rbNrc = ViewBindings.findChildViewById(rootView, id);
            if (rbNrc == null) {
                break missingId;
            }

            id = R.id.rb_phone_no;
            RadioButton rbPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (rbPhoneNo == null) {
                break missingId;
            }

            // With spinner_2 absent, the nineteen earlier lookups succeed, id holds
            // R.id.spinner_2, and spinner_3, txt_nrc_number and viewpagerSliding are never looked
            // up.
            id = R.id.spinner_1;
            Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }

            id = R.id.spinner_2;
            Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.spinner_3;
            Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
            if (spinner3 == null) {
                break missingId;
            }

            id = R.id.txt_nrc_number;
            TextView txtNrcNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNrcNumber == null) {
                break missingId;
            }

            id = R.id.viewpagerSliding;
            EnhancedWrapContentViewPager viewpagerSliding = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerSliding == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups have returned a view.
            return new FragmentMpFtthBinding((LinearLayout) rootView, btnBack, btnContact, btnInfo,
                    btnProceed, edtNrc, edtValue, iconPromotion, imgBack, imgLogo, layoutEdtPhone,
                    layoutNrc, layoutPromotion, pageIndicatorBannerView, radioGroup, rbContractId,
                    rbFtthAccount, rbNrc, rbPhoneNo, spinner1, spinner2, spinner3, txtNrcNumber,
                    viewpagerSliding);
        }
        // Only the first missing id is named. If spinner_2 and txt_nrc_number were both absent,
        // the message would name spinner_2, and txt_nrc_number would surface only on a later run
        // once spinner_2 exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
