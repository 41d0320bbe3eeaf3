/*
 * Connects the fragment's @BindView fields to views in the inflated layout, and routes clicks on
 * the keyboard icon and the chat-more header to onViewClicked. The constructor fills every field
 * and fails if a required view is missing or has the wrong type; unbind undoes this and may run
 * only once.
 */
package com.jalrolix.mocha.fragment.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.indexable.IndexableRecyclerView;

public class ContactWithActionFragment_ViewBinding implements Unbinder {
  private ContactWithActionFragment target;

  /**
   * Hold the two clickable views so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View view7f0a03af;

  private View view7f0a09ac;

  /**
   * Created through ButterKnife.bind in onCreateView, with source being the fragment's inflated
   * root view.
   */
  public ContactWithActionFragment_ViewBinding(final ContactWithActionFragment target, View source) {
    this.target = target;

    View view;
    target.tvSmsOutTo = Utils.findRequiredViewAsType(source, R.id.tv_sms_out_to, "field 'tvSmsOutTo'", EllipsisTextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ReengSearchView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_choose_number_listview, "field 'mRecyclerView'", IndexableRecyclerView.class);
    target.fragmentChooseNumberLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.fragment_choose_number_loading_progressbar, "field 'fragmentChooseNumberLoadingProgressbar'", ProgressLoading.class);
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'onViewClicked'");
    target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    view7f0a09ac = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap toggles the keyboard mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createChatHeaderChatMoreNumber = Utils.findRequiredViewAsType(source, R.id.create_chat_header_chat_more_number, "field 'createChatHeaderChatMoreNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_chat_header_chat_more, "field 'createChatHeaderChatMore' and method 'onViewClicked'");
    target.createChatHeaderChatMore = Utils.castView(view, R.id.create_chat_header_chat_more, "field 'createChatHeaderChatMore'", RelativeLayout.class);
    view7f0a03af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactWithActionFragment target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmsOutTo = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.mRecyclerView = null;
    target.fragmentChooseNumberLoadingProgressbar = null;
    target.ivKeyboard = null;
    target.createChatHeaderChatMoreNumber = null;
    target.createChatHeaderChatMore = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view7f0a09ac.setOnClickListener(null);
    view7f0a09ac = null;
    view7f0a03af.setOnClickListener(null);
    view7f0a03af = null;
  }
}
