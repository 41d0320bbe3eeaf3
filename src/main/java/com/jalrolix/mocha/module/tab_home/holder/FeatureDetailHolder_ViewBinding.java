/*
 * Assigns FeatureDetailHolder's twenty-five annotated view fields from an item view and clears
 * them again on unbind. For each of the eight slots the constructor looks up the container, cover
 * image and title, then the divider; Butterknife's findRequired lookups throw when an id is absent
 * or has the wrong class. Once this constructor returns, every field is non-null, which is what
 * lets FeatureDetailHolder use the titles and images without null checks. unbind sets the same
 * fields to null and may run only once per binding.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FeatureDetailHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are assigned; set to null by unbind, which is how a repeat call is
     * detected.
     */
    private FeatureDetailHolder target;

    public FeatureDetailHolder_ViewBinding(FeatureDetailHolder target, View source) {
        this.target = target;

        // Container fields are typed View, so these lookups use findRequiredView with no class
        // check.
        target.viewFeature01 = Utils.findRequiredView(source, R.id.layout_feature_01, "field 'viewFeature01'");
        // Image and title lookups also check the class, so a slot id that points at another widget
        // type fails here.
        target.ivCover01 = Utils.findRequiredViewAsType(source, R.id.iv_cover_01, "field 'ivCover01'", AppCompatImageView.class);
        target.tvTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_title_01, "field 'tvTitle01'", TextView.class);
        target.viewFeature02 = Utils.findRequiredView(source, R.id.layout_feature_02, "field 'viewFeature02'");
        target.ivCover02 = Utils.findRequiredViewAsType(source, R.id.iv_cover_02, "field 'ivCover02'", AppCompatImageView.class);
        target.tvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title_02, "field 'tvTitle02'", TextView.class);
        target.viewFeature03 = Utils.findRequiredView(source, R.id.layout_feature_03, "field 'viewFeature03'");
        target.ivCover03 = Utils.findRequiredViewAsType(source, R.id.iv_cover_03, "field 'ivCover03'", AppCompatImageView.class);
        target.tvTitle03 = Utils.findRequiredViewAsType(source, R.id.tv_title_03, "field 'tvTitle03'", TextView.class);
        target.viewFeature04 = Utils.findRequiredView(source, R.id.layout_feature_04, "field 'viewFeature04'");
        target.ivCover04 = Utils.findRequiredViewAsType(source, R.id.iv_cover_04, "field 'ivCover04'", AppCompatImageView.class);
        target.tvTitle04 = Utils.findRequiredViewAsType(source, R.id.tv_title_04, "field 'tvTitle04'", TextView.class);
        target.viewFeature05 = Utils.findRequiredView(source, R.id.layout_feature_05, "field 'viewFeature05'");
        target.ivCover05 = Utils.findRequiredViewAsType(source, R.id.iv_cover_05, "field 'ivCover05'", AppCompatImageView.class);
        target.tvTitle05 = Utils.findRequiredViewAsType(source, R.id.tv_title_05, "field 'tvTitle05'", TextView.class);
        target.viewFeature06 = Utils.findRequiredView(source, R.id.layout_feature_06, "field 'viewFeature06'");
        target.ivCover06 = Utils.findRequiredViewAsType(source, R.id.iv_cover_06, "field 'ivCover06'", AppCompatImageView.class);
        target.tvTitle06 = Utils.findRequiredViewAsType(source, R.id.tv_title_06, "field 'tvTitle06'", TextView.class);
        target.viewFeature07 = Utils.findRequiredView(source, R.id.layout_feature_07, "field 'viewFeature07'");
        target.ivCover07 = Utils.findRequiredViewAsType(source, R.id.iv_cover_07, "field 'ivCover07'", AppCompatImageView.class);
        target.tvTitle07 = Utils.findRequiredViewAsType(source, R.id.tv_title_07, "field 'tvTitle07'", TextView.class);
        target.viewFeature08 = Utils.findRequiredView(source, R.id.layout_feature_08, "field 'viewFeature08'");
        target.ivCover08 = Utils.findRequiredViewAsType(source, R.id.iv_cover_08, "field 'ivCover08'", AppCompatImageView.class);
        target.tvTitle08 = Utils.findRequiredViewAsType(source, R.id.tv_title_08, "field 'tvTitle08'", TextView.class);
        // Divider that bindData shows or hides according to isLoadMore.
        target.layoutLine02 = Utils.findRequiredView(source, R.id.layout_line_02, "field 'layoutLine02'");
    }

    @Override
    public void unbind() {
        FeatureDetailHolder target = this.target;
        // Throws instead of returning quietly, so a double unbind is reported.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields the constructor assigns, in the same order; a field added
        // there needs a matching line here.
        target.viewFeature01 = null;
        target.ivCover01 = null;
        target.tvTitle01 = null;
        target.viewFeature02 = null;
        target.ivCover02 = null;
        target.tvTitle02 = null;
        target.viewFeature03 = null;
        target.ivCover03 = null;
        target.tvTitle03 = null;
        target.viewFeature04 = null;
        target.ivCover04 = null;
        target.tvTitle04 = null;
        target.viewFeature05 = null;
        target.ivCover05 = null;
        target.tvTitle05 = null;
        target.viewFeature06 = null;
        target.ivCover06 = null;
        target.tvTitle06 = null;
        target.viewFeature07 = null;
        target.ivCover07 = null;
        target.tvTitle07 = null;
        target.viewFeature08 = null;
        target.ivCover08 = null;
        target.tvTitle08 = null;
        target.layoutLine02 = null;
    }
}
