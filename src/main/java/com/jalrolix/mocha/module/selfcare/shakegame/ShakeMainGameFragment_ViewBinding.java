/*
 * Connects the fragment to its inflated layout. The constructor looks up each annotated view by
 * id, casts it to the field's declared type and stores it on the target. It also gives five views
 * a debounced click listener that forwards to onViewClicked. unbind undoes all of this in one
 * call, nulling the fields and removing the listeners, and the fragment calls it from
 * onDestroyView. Binding happens once per inflated view, and unbind may run only once afterwards.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class ShakeMainGameFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call finds it null and throws.
   */
  private ShakeMainGameFragment target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the four view fields below.
   */
  private View tvShakeMoreView;

  private View tvInviteView;

  private View llShareView;

  private View ivBackView;

  private View ivLogoView;

  public ShakeMainGameFragment_ViewBinding(final ShakeMainGameFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view has another type; the string names
    // the field in that error message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivBigGift = Utils.findRequiredViewAsType(source, R.id.ivBigGift, "field 'ivBigGift'", ImageView.class);
    target.viewMainShake = Utils.findRequiredViewAsType(source, R.id.viewMainShake, "field 'viewMainShake'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    // Looked up once as a plain View so it can serve both as the cast field and as a click source.
    view = Utils.findRequiredView(source, R.id.tvShakeMore, "field 'tvShakeMore' and method 'onViewClicked'");
    target.tvShakeMore = Utils.castView(view, R.id.tvShakeMore, "field 'tvShakeMore'", TextView.class);
    tvShakeMoreView = view;
    // Debouncing drops further taps until this one has been handled, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.ivPrize, "field 'ivPrize'", ImageView.class);
    target.tvDesPrize = Utils.findRequiredViewAsType(source, R.id.tvDesPrize, "field 'tvDesPrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", RoundTextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", RoundLinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMainPrize = Utils.findRequiredViewAsType(source, R.id.viewMainPrize, "field 'viewMainPrize'", ConstraintLayout.class);
    target.ivFly1 = Utils.findRequiredViewAsType(source, R.id.ivFly1, "field 'ivFly1'", ImageView.class);
    target.ivFly2 = Utils.findRequiredViewAsType(source, R.id.ivFly2, "field 'ivFly2'", ImageView.class);
    target.ivFly3 = Utils.findRequiredViewAsType(source, R.id.ivFly3, "field 'ivFly3'", ImageView.class);
    target.ivFly4 = Utils.findRequiredViewAsType(source, R.id.ivFly4, "field 'ivFly4'", ImageView.class);
    target.ivFly5 = Utils.findRequiredViewAsType(source, R.id.ivFly5, "field 'ivFly5'", ImageView.class);
    target.ivGif1 = Utils.findRequiredViewAsType(source, R.id.ivGif1, "field 'ivGif1'", ImageView.class);
    target.ivGif2 = Utils.findRequiredViewAsType(source, R.id.ivGif2, "field 'ivGif2'", ImageView.class);
    target.ivGif3 = Utils.findRequiredViewAsType(source, R.id.ivGif3, "field 'ivGif3'", ImageView.class);
    target.ivGif4 = Utils.findRequiredViewAsType(source, R.id.ivGif4, "field 'ivGif4'", ImageView.class);
    target.ivGif5 = Utils.findRequiredViewAsType(source, R.id.ivGif5, "field 'ivGif5'", ImageView.class);
    target.ivGif6 = Utils.findRequiredViewAsType(source, R.id.ivGif6, "field 'ivGif6'", ImageView.class);
    target.ivGif7 = Utils.findRequiredViewAsType(source, R.id.ivGif7, "field 'ivGif7'", ImageView.class);
    target.g1 = Utils.findRequiredViewAsType(source, R.id.g1, "field 'g1'", Guideline.class);
    // ivBack and ivLogo have no field on the fragment; they are found only to receive clicks, so
    // their description names just the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLogo, "method 'onViewClicked'");
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local and the field cleared first, so the check above rejects any later unbind.
    ShakeMainGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field on the fragment is null, which its asynchronous
    // callbacks test before touching the screen.
    target.ivBg = null;
    target.ivBigGift = null;
    target.viewMainShake = null;
    target.ivBackground = null;
    target.tvShakeMore = null;
    target.ivPrize = null;
    target.tvDesPrize = null;
    target.tvInvite = null;
    target.tvShare = null;
    target.llShare = null;
    target.viewMainPrize = null;
    target.ivFly1 = null;
    target.ivFly2 = null;
    target.ivFly3 = null;
    target.ivFly4 = null;
    target.ivFly5 = null;
    target.ivGif1 = null;
    target.ivGif2 = null;
    target.ivGif3 = null;
    target.ivGif4 = null;
    target.ivGif5 = null;
    target.ivGif6 = null;
    target.ivGif7 = null;
    target.g1 = null;

    // Removing the listeners stops the detached views from calling back into the fragment after
    // unbind.
    tvShakeMoreView.setOnClickListener(null);
    tvShakeMoreView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
  }
}
