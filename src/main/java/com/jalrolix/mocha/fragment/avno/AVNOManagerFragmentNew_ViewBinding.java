/*
 * Binds the views of an inflated layout onto an AVNOManagerFragmentNew and undoes that binding
 * later. The constructor looks up each view by id in the source view and assigns it to the
 * matching fragment field. For the two clickable views it also attaches a listener that forwards
 * clicks to the fragment's onViewClicked. unbind() must run at most once, after construction: it
 * clears the fragment's fields, detaches both listeners and drops its own references.
 */
package com.jalrolix.mocha.fragment.avno;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class AVNOManagerFragmentNew_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); a null here means the bindings were already cleared.
   */
  private AVNOManagerFragmentNew target;

  /**
   * Kept separately from the fragment's tvActive field so unbind() can still detach the listener
   * after that field has been nulled.
   */
  private View tvActiveView;

  private View tvTopUpView;

  public AVNOManagerFragmentNew_ViewBinding(final AVNOManagerFragmentNew target, View source) {
    this.target = target;

    // Reused local for the views that need both a typed field and a click listener.
    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.tvAvatarName, "field 'tvAvatarName'", TextView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumberAVNO = Utils.findRequiredViewAsType(source, R.id.tvNumberAVNO, "field 'tvNumberAVNO'", TextView.class);
    target.llInfoUser = Utils.findRequiredViewAsType(source, R.id.llInfoUser, "field 'llInfoUser'", LinearLayout.class);
    // The raw View is fetched first and then cast, so the same object can receive the listener;
    // the description string names both the field and the method in the lookup's failure message.
    view = Utils.findRequiredView(source, R.id.tvActive, "field 'tvActive' and method 'onViewClicked'");
    target.tvActive = Utils.castView(view, R.id.tvActive, "field 'tvActive'", RoundTextView.class);
    tvActiveView = view;
    // Both tvActive and tvTopUp forward to the same onViewClicked, so the fragment must tell them
    // apart by view id; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tvAccountBalance, "field 'tvAccountBalance'", TextView.class);
    target.rvInfoPackage = Utils.findRequiredViewAsType(source, R.id.rvInfoPackage, "field 'rvInfoPackage'", RecyclerView.class);
    target.llInfoPackage = Utils.findRequiredViewAsType(source, R.id.llInfoPackage, "field 'llInfoPackage'", LinearLayout.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rvPackage, "field 'rvPackage'", RecyclerView.class);
    target.llPackage = Utils.findRequiredViewAsType(source, R.id.llPackage, "field 'llPackage'", LinearLayout.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'viewParent'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvTopUp, "field 'tvTopUp' and method 'onViewClicked'");
    target.tvTopUp = Utils.castView(view, R.id.tvTopUp, "field 'tvTopUp'", RoundTextView.class);
    tvTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dividers are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.viewDividerPlan = Utils.findRequiredView(source, R.id.viewDividerPlan, "field 'viewDividerPlan'");
    target.viewDividerPayAs = Utils.findRequiredView(source, R.id.viewDividerPayAs, "field 'viewDividerPayAs'");
  }

  @Override
  public void unbind() {
    AVNOManagerFragmentNew target = this.target;
    // A second unbind() call, or one after clearing, fails here rather than silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first so the fragment is not kept reachable through this
    // object.
    this.target = null;

    target.ivAvatar = null;
    target.tvAvatarName = null;
    target.frameAvatar = null;
    target.tvName = null;
    target.tvNumberAVNO = null;
    target.llInfoUser = null;
    target.tvActive = null;
    target.tvAccountBalance = null;
    target.rvInfoPackage = null;
    target.llInfoPackage = null;
    target.rvPackage = null;
    target.llPackage = null;
    target.rvPrice = null;
    target.llPrice = null;
    target.viewParent = null;
    target.tvTopUp = null;
    target.viewDividerPlan = null;
    target.viewDividerPayAs = null;

    // Listeners are removed through the saved views because the fragment fields pointing at the
    // same views were nulled above.
    tvActiveView.setOnClickListener(null);
    tvActiveView = null;
    tvTopUpView.setOnClickListener(null);
    tvTopUpView = null;
  }
}
