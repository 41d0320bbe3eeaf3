/*
 * Binds the views of the AVNO manager layout onto a CalloutGlobalFragment and undoes that binding
 * later. The constructor looks up each view by id in the source view, assigns it to the fragment
 * field of the same name, and wires tvActive, tvTopUp and btnCallNow to the fragment's
 * onViewClicked. The fragment calls unbind() exactly once, from onDestroyView, to clear those
 * fields and listeners; the fragment's null check on viewParent depends on that clearing.
 */
package com.jalrolix.mocha.fragment.avno;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class CalloutGlobalFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); a null here marks the bindings as already cleared.
   */
  private CalloutGlobalFragment target;

  /**
   * Each of the three saved views lets unbind() detach its listener after the matching fragment
   * field has been nulled.
   */
  private View tvActiveView;

  private View tvTopUpView;

  private View btnCallNowView;

  public CalloutGlobalFragment_ViewBinding(final CalloutGlobalFragment target, View source) {
    this.target = target;

    // Reused local for views that need both a typed field and a click listener.
    View view;
    // Each lookup fails if the layout lacks the id or the view has another type, so the layout
    // must contain every bound view.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.tvAvatarName, "field 'tvAvatarName'", TextView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumberAVNO = Utils.findRequiredViewAsType(source, R.id.tvNumberAVNO, "field 'tvNumberAVNO'", TextView.class);
    target.llInfoUser = Utils.findRequiredViewAsType(source, R.id.llInfoUser, "field 'llInfoUser'", LinearLayout.class);
    // Fetched as a raw View and then cast, so the same object can take the listener; the message
    // names both field and method for the failure case.
    view = Utils.findRequiredView(source, R.id.tvActive, "field 'tvActive' and method 'onViewClicked'");
    target.tvActive = Utils.castView(view, R.id.tvActive, "field 'tvActive'", RoundTextView.class);
    tvActiveView = view;
    // All three clickable views route to the single onViewClicked, which switches on view id; the
    // debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tvAccountBalance, "field 'tvAccountBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTopUp, "field 'tvTopUp' and method 'onViewClicked'");
    target.tvTopUp = Utils.castView(view, R.id.tvTopUp, "field 'tvTopUp'", RoundTextView.class);
    tvTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInfoPackage = Utils.findRequiredViewAsType(source, R.id.rvInfoPackage, "field 'rvInfoPackage'", RecyclerView.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'viewParent'", NestedScrollView.class);
    target.llInfoBalance = Utils.findRequiredViewAsType(source, R.id.llInfoBalance, "field 'llInfoBalance'", LinearLayout.class);
    target.ivBgCallOut = Utils.findRequiredViewAsType(source, R.id.ivBgCallOut, "field 'ivBgCallOut'", AspectImageView.class);
    target.ivBgAVNO = Utils.findRequiredViewAsType(source, R.id.ivBgAVNO, "field 'ivBgAVNO'", AspectImageView.class);
    target.rlBalanceTopUp = Utils.findRequiredViewAsType(source, R.id.rlBalanceTopUp, "field 'rlBalanceTopUp'", RelativeLayout.class);
    // The divider and cover are bound as plain View with no cast; the fragment only toggles their
    // visibility.
    target.dividerCenter = Utils.findRequiredView(source, R.id.divider_center, "field 'dividerCenter'");
    target.ivCover = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    view = Utils.findRequiredView(source, R.id.btnCallNow, "field 'btnCallNow' and method 'onViewClicked'");
    target.btnCallNow = Utils.castView(view, R.id.btnCallNow, "field 'btnCallNow'", RoundTextView.class);
    btnCallNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalloutGlobalFragment target = this.target;
    // Calling unbind() a second time fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped first so the fragment is not kept reachable through this
    // object.
    this.target = null;

    // Nulling the fields is what lets callbacks that arrive later detect a destroyed view through
    // viewParent.
    target.ivAvatar = null;
    target.tvAvatarName = null;
    target.frameAvatar = null;
    target.tvName = null;
    target.tvNumberAVNO = null;
    target.llInfoUser = null;
    target.tvActive = null;
    target.tvAccountBalance = null;
    target.tvTopUp = null;
    target.rvInfoPackage = null;
    target.viewParent = null;
    target.llInfoBalance = null;
    target.ivBgCallOut = null;
    target.ivBgAVNO = null;
    target.rlBalanceTopUp = null;
    target.dividerCenter = null;
    target.ivCover = null;
    target.btnCallNow = null;

    // Listeners are removed through the saved views because the fragment's own references were
    // cleared above.
    tvActiveView.setOnClickListener(null);
    tvActiveView = null;
    tvTopUpView.setOnClickListener(null);
    tvTopUpView = null;
    btnCallNowView.setOnClickListener(null);
    btnCallNowView = null;
  }
}
