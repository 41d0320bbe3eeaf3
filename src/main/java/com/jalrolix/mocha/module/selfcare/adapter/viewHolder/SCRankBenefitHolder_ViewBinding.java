/*
 * Looks up the pager, title and see-all views by id in the row's view and stores them into an
 * SCRankBenefitHolder, then nulls them again on unbind; a missing id or wrong view type makes
 * construction throw.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCRankBenefitHolder_ViewBinding implements Unbinder {
  private SCRankBenefitHolder target;

  public SCRankBenefitHolder_ViewBinding(SCRankBenefitHolder target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SCRankBenefitHolder target = this.target;
    // unbind may run only once; the second call throws because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvTitle = null;
    target.tvSeeAll = null;
  }
}
