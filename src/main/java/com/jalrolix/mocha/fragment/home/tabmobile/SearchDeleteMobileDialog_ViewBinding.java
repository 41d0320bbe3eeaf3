/*
 * Binds the views of a dialog that combines a search header, a delete-mode header and a bottom
 * footer to the dialog's fields. Eight of those views send their clicks to the dialog's single
 * onViewClicked. Lookups come either from a given root or from the dialog window's decor view.
 * Every required id must exist with the stated class, or construction throws. unbind clears the
 * target reference, then the dialog's fields, then the listeners, and a second call throws.
 */
package com.jalrolix.mocha.fragment.home.tabmobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;

public class SearchDeleteMobileDialog_ViewBinding implements Unbinder {
  private SearchDeleteMobileDialog target;

  /**
   * One field per view that carries a click listener, kept so unbind can detach each one; views
   * bound without a listener are not stored here.
   */
  private View imgSearchBackView;

  private View tvwDeleteTitleView;

  private View tvwCancelDeleteView;

  private View messageListFooterMarkReadView;

  private View messageListFooterDeleteView;

  private View createChatHeaderChatMoreView;

  private View llPinThreadView;

  private View ivCheckboxView;

  /**
   * Searches the whole decor view of the dialog's window, so the dialog's content must already be
   * set when this runs; otherwise the first required lookup throws.
   */
  public SearchDeleteMobileDialog_ViewBinding(SearchDeleteMobileDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDeleteMobileDialog_ViewBinding(final SearchDeleteMobileDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view is not the given class. A layout change that drops or retypes one of
    // these ids therefore fails at bind time rather than at first use.
    target.dialogSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_search_recycler_view, "field 'dialogSearchRecyclerView'", RecyclerView.class);
    target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // For clickable views the lookup and cast are split so the uncast view can be both stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_search_back, "field 'imgSearchBack' and method 'onViewClicked'");
    target.imgSearchBack = Utils.castView(view, R.id.img_search_back, "field 'imgSearchBack'", ImageView.class);
    imgSearchBackView = view;
    // All eight listeners forward to the same onViewClicked, so that method has to tell the
    // sources apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchViewHome = Utils.findRequiredViewAsType(source, R.id.search_view_home, "field 'searchViewHome'", ReengSearchView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvw_delete_title, "field 'tvwDeleteTitle' and method 'onViewClicked'");
    target.tvwDeleteTitle = Utils.castView(view, R.id.tvw_delete_title, "field 'tvwDeleteTitle'", TextView.class);
    tvwDeleteTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvw_cancel_delete, "field 'tvwCancelDelete' and method 'onViewClicked'");
    target.tvwCancelDelete = Utils.castView(view, R.id.tvw_cancel_delete, "field 'tvwCancelDelete'", TextView.class);
    tvwCancelDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", RelativeLayout.class);
    target.dialogParentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_parent_layout, "field 'dialogParentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message_list_footer_mark_read, "field 'messageListFooterMarkRead' and method 'onViewClicked'");
    target.messageListFooterMarkRead = Utils.castView(view, R.id.message_list_footer_mark_read, "field 'messageListFooterMarkRead'", LinearLayout.class);
    messageListFooterMarkReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_list_footer_delete, "field 'messageListFooterDelete' and method 'onViewClicked'");
    target.messageListFooterDelete = Utils.castView(view, R.id.message_list_footer_delete, "field 'messageListFooterDelete'", LinearLayout.class);
    messageListFooterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottomDialog = Utils.findRequiredViewAsType(source, R.id.layout_bottom_dialog, "field 'layoutBottomDialog'", LinearLayout.class);
    // bgHeader and radius are bound as plain View with no cast, so any view class under these ids
    // is accepted.
    target.bgHeader = Utils.findRequiredView(source, R.id.bgHeader, "field 'bgHeader'");
    target.headerController = Utils.findRequiredViewAsType(source, R.id.headerController, "field 'headerController'", RelativeLayout.class);
    target.radius = Utils.findRequiredView(source, R.id.radius, "field 'radius'");
    // The count text gets no listener; of this pair only create_chat_header_chat_more, bound next,
    // is clickable.
    target.createChatHeaderChatMoreNumber = Utils.findRequiredViewAsType(source, R.id.create_chat_header_chat_more_number, "field 'createChatHeaderChatMoreNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_chat_header_chat_more, "field 'createChatHeaderChatMore' and method 'onViewClicked'");
    target.createChatHeaderChatMore = Utils.castView(view, R.id.create_chat_header_chat_more, "field 'createChatHeaderChatMore'", RelativeLayout.class);
    createChatHeaderChatMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPinThread, "field 'llPinThread' and method 'onViewClicked'");
    target.llPinThread = Utils.castView(view, R.id.llPinThread, "field 'llPinThread'", LinearLayout.class);
    llPinThreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPinThread = Utils.findRequiredViewAsType(source, R.id.ivPinThread, "field 'ivPinThread'", ImageView.class);
    target.tvTitlePin = Utils.findRequiredViewAsType(source, R.id.tvTitlePin, "field 'tvTitlePin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCheckbox, "field 'ivCheckbox' and method 'onViewClicked'");
    target.ivCheckbox = Utils.castView(view, R.id.ivCheckbox, "field 'ivCheckbox'", ImageView.class);
    ivCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDeleteMobileDialog target = this.target;
    // this.target is cleared before any field, so a repeated call throws here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the dialog object no longer references its views, and any later use of
    // these fields by the dialog fails with a NullPointerException.
    target.dialogSearchRecyclerView = null;
    target.emptyProgress = null;
    target.emptyText = null;
    target.imgSearchBack = null;
    target.searchViewHome = null;
    target.layoutSearch = null;
    target.tvwDeleteTitle = null;
    target.tvwCancelDelete = null;
    target.layoutDelete = null;
    target.dialogParentLayout = null;
    target.messageListFooterMarkRead = null;
    target.messageListFooterDelete = null;
    target.layoutBottomDialog = null;
    target.bgHeader = null;
    target.headerController = null;
    target.radius = null;
    target.createChatHeaderChatMoreNumber = null;
    target.createChatHeaderChatMore = null;
    target.llPinThread = null;
    target.ivPinThread = null;
    target.tvTitlePin = null;
    target.ivCheckbox = null;

    // Each listener captures target, so detaching it removes the view-to-dialog reference. These
    // stored views are the only handles left for this, because the dialog's own fields were nulled
    // above.
    imgSearchBackView.setOnClickListener(null);
    imgSearchBackView = null;
    tvwDeleteTitleView.setOnClickListener(null);
    tvwDeleteTitleView = null;
    tvwCancelDeleteView.setOnClickListener(null);
    tvwCancelDeleteView = null;
    messageListFooterMarkReadView.setOnClickListener(null);
    messageListFooterMarkReadView = null;
    messageListFooterDeleteView.setOnClickListener(null);
    messageListFooterDeleteView = null;
    createChatHeaderChatMoreView.setOnClickListener(null);
    createChatHeaderChatMoreView = null;
    llPinThreadView.setOnClickListener(null);
    llPinThreadView = null;
    ivCheckboxView.setOnClickListener(null);
    ivCheckboxView = null;
  }
}
