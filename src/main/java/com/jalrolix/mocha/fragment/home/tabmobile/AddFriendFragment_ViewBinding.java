/*
 * Binds the add-friend fragment's layout views to the fragment's fields and sends clicks on the
 * search button to the fragment's onViewClicked. unbind undoes both. The fragment supplies the
 * inflated root as source. Each required lookup throws IllegalStateException, naming the quoted
 * field, if the id is absent or the view has the wrong class. unbind may run only once, and
 * afterwards every bound field on the fragment is null.
 */
package com.jalrolix.mocha.fragment.home.tabmobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;

public class AddFriendFragment_ViewBinding implements Unbinder {
  private AddFriendFragment target;

  /**
   * Held only so unbind can detach the search button's listener; views bound without a listener
   * need no such handle.
   */
  private View btnSearchView;

  public AddFriendFragment_ViewBinding(final AddFriendFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ReengSearchView.class);
    target.ivKeyboard = Utils.findRequiredViewAsType(source, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    // Lookup and cast are split so the uncast view can be stored for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    // The debouncing listener filters rapid repeat clicks. Its anonymous class captures the final
    // target, so the view keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.llDefault, "field 'llDefault'", LinearLayout.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.mPrbLoading = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'mPrbLoading'", ProgressLoading.class);
  }

  @Override
  public void unbind() {
    AddFriendFragment target = this.target;
    // The first unbind nulls this.target, so a second call always ends at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivKeyboard = null;
    target.btnSearch = null;
    target.recyclerView = null;
    target.llDefault = null;
    target.recyclerViewSearch = null;
    target.mPrbLoading = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
