/*
 * Binds the item_news_home_category layout, whose LinearLayout root holds twenty-one required
 * child views. There is an unnumbered group (imvImage, tvTitle, tvSapo, tvCategory) and a
 * tvHeader. Numbered sets 1 to 4 each have a layoutContent container, an image and a title, and
 * sets 1 and 2 also carry a tvCategory and a btnListen view. inflate creates the view and always
 * delegates to bind. bind looks up every child in field order and returns a fully populated
 * holder, or throws a NullPointerException naming the first absent ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemNewsHomeCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * btnListen1 and btnListen2 are typed as TextViewWithImages, not as a button class, and the
     * layout must declare them with that type or the lookup throws a ClassCastException.
     */
    @NonNull
    public final TextViewWithImages btnListen1;
    @NonNull
    public final TextViewWithImages btnListen2;
    @NonNull
    public final RoundedImageView imvImage;
    @NonNull
    public final RoundedImageView imvImage1;
    @NonNull
    public final RoundedImageView imvImage2;
    /**
     * imvImage3 and imvImage4 are AppCompatImageView, while imvImage to imvImage2 are
     * RoundedImageView, so the numbered images do not all share one declared type.
     */
    @NonNull
    public final AppCompatImageView imvImage3;
    @NonNull
    public final AppCompatImageView imvImage4;
    @NonNull
    public final RelativeLayout layoutContent1;
    @NonNull
    public final RelativeLayout layoutContent2;
    @NonNull
    public final RelativeLayout layoutContent3;
    @NonNull
    public final RelativeLayout layoutContent4;
    /**
     * tvCategory, tvHeader and tvSapo are BaseTextView, while tvCategory1, tvCategory2 and every
     * tvTitle field are TextViewWithImages.
     */
    @NonNull
    public final BaseTextView tvCategory;
    @NonNull
    public final TextViewWithImages tvCategory1;
    @NonNull
    public final TextViewWithImages tvCategory2;
    @NonNull
    public final BaseTextView tvHeader;
    @NonNull
    public final BaseTextView tvSapo;
    @NonNull
    public final TextViewWithImages tvTitle;
    @NonNull
    public final TextViewWithImages tvTitle1;
    @NonNull
    public final TextViewWithImages tvTitle2;
    @NonNull
    public final TextViewWithImages tvTitle3;
    @NonNull
    public final TextViewWithImages tvTitle4;

    /**
     * Private, with twenty-two parameters; bind is its only caller and passes views it has already
     * found under rootView.
     */
    private ItemNewsHomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextViewWithImages btnListen1,
                                        @NonNull TextViewWithImages btnListen2, @NonNull RoundedImageView imvImage,
                                        @NonNull RoundedImageView imvImage1, @NonNull RoundedImageView imvImage2,
                                        @NonNull AppCompatImageView imvImage3, @NonNull AppCompatImageView imvImage4,
                                        @NonNull RelativeLayout layoutContent1, @NonNull RelativeLayout layoutContent2,
                                        @NonNull RelativeLayout layoutContent3, @NonNull RelativeLayout layoutContent4,
                                        @NonNull BaseTextView tvCategory, @NonNull TextViewWithImages tvCategory1,
                                        @NonNull TextViewWithImages tvCategory2, @NonNull BaseTextView tvHeader,
                                        @NonNull BaseTextView tvSapo, @NonNull TextViewWithImages tvTitle,
                                        @NonNull TextViewWithImages tvTitle1, @NonNull TextViewWithImages tvTitle2,
                                        @NonNull TextViewWithImages tvTitle3, @NonNull TextViewWithImages tvTitle4) {
        this.rootView = rootView;
        this.btnListen1 = btnListen1;
        this.btnListen2 = btnListen2;
        this.imvImage = imvImage;
        this.imvImage1 = imvImage1;
        this.imvImage2 = imvImage2;
        this.imvImage3 = imvImage3;
        this.imvImage4 = imvImage4;
        this.layoutContent1 = layoutContent1;
        this.layoutContent2 = layoutContent2;
        this.layoutContent3 = layoutContent3;
        this.layoutContent4 = layoutContent4;
        this.tvCategory = tvCategory;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvHeader = tvHeader;
        this.tvSapo = tvSapo;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItemNewsHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes are not
        // applied until the view is added to a container with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent is used only to build layout params; attaching is left to the explicit addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_news_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsHomeCategoryBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the failing view. For example,
        // if tvSapo is missing, the fifteen lookups before it succeed and the five tvTitle lookups
        // after it never run. Only tvSapo is reported, even if later views are missing too.
        int id;
        missingId:
        {
            // Lookups follow the same order as the field declarations, which decides which ID is
            // reported when several are missing.
            id = R.id.btnListen1;
            TextViewWithImages btnListen1 = ViewBindings.findChildViewById(rootView, id);
            if (btnListen1 == null) {
                break missingId;
            }

            id = R.id.btnListen2;
            TextViewWithImages btnListen2 = ViewBindings.findChildViewById(rootView, id);
            if (btnListen2 == null) {
                break missingId;
            }

            id = R.id.imvImage;
            RoundedImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            id = R.id.imvImage1;
            RoundedImageView imvImage1 = ViewBindings.findChildViewById(rootView, id);
            if (imvImage1 == null) {
                break missingId;
            }

            id = R.id.imvImage2;
            RoundedImageView imvImage2 = ViewBindings.findChildViewById(rootView, id);
            if (imvImage2 == null) {
                break missingId;
            }

            id = R.id.imvImage3;
            AppCompatImageView imvImage3 = ViewBindings.findChildViewById(rootView, id);
            if (imvImage3 == null) {
                break missingId;
            }

            id = R.id.imvImage4;
            AppCompatImageView imvImage4 = ViewBindings.findChildViewById(rootView, id);
            if (imvImage4 == null) {
                break missingId;
            }

            // These IDs are snake_case (layout_content1) while the fields are camelCase, so search
            // the layout XML for layout_content1 rather than layoutContent1.
            id = R.id.layout_content1;
            RelativeLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent1 == null) {
                break missingId;
            }

            id = R.id.layout_content2;
            RelativeLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent2 == null) {
                break missingId;
            }

            id = R.id.layout_content3;
            RelativeLayout layoutContent3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent3 == null) {
                break missingId;
            }

            id = R.id.layout_content4;
            RelativeLayout layoutContent4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent4 == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            BaseTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvCategory1;
            TextViewWithImages tvCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory1 == null) {
                break missingId;
            }

            id = R.id.tvCategory2;
            TextViewWithImages tvCategory2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory2 == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            BaseTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvSapo;
            BaseTextView tvSapo = ViewBindings.findChildViewById(rootView, id);
            if (tvSapo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewWithImages tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextViewWithImages tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextViewWithImages tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextViewWithImages tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tvTitle4;
            TextViewWithImages tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root, and arguments must keep the constructor's order.
            // Long runs share a type (nine TextViewWithImages, three RoundedImageViews, four
            // RelativeLayouts), so a swap would still compile but bind the wrong view.
            return new ItemNewsHomeCategoryBinding((LinearLayout) rootView, btnListen1, btnListen2, imvImage,
                    imvImage1, imvImage2, imvImage3, imvImage4, layoutContent1, layoutContent2, layoutContent3,
                    layoutContent4, tvCategory, tvCategory1, tvCategory2, tvHeader, tvSapo, tvTitle, tvTitle1,
                    tvTitle2, tvTitle3, tvTitle4);
        }
        // getResourceName converts the numeric ID into a name of the form package:id/tvSapo for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
