/*
 * Connects PopupIntro's annotated fields and click handler to the views in its dialog window. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * dialog. The three clickable views also get a debouncing listener that forwards to onViewClicked.
 * unbind reverses this by clearing fields and listeners, and may run only once. ButterKnife.bind
 * in PopupIntro.onCreate creates it, so the content view must already be set.
 */
package com.jalrolix.mocha.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.mytel.myid.R;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class PopupIntro_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as released.
   */
  private PopupIntro target;

  /**
   * Kept so unbind can detach the click listener after the dialog's own field is cleared.
   */
  private View ivCloseView;

  private View btnDeeplinkView;

  private View btnDeeplinkNextView;

  public PopupIntro_ViewBinding(PopupIntro target) {
    // Searches the decor view, which holds the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PopupIntro_ViewBinding(final PopupIntro target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The listener is debounced so a rapid double tap reaches onViewClicked once; it passes the
    // clicked view, whose id drives the switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RoundRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDeeplink, "field 'btnDeeplink' and method 'onViewClicked'");
    target.btnDeeplink = Utils.castView(view, R.id.btnDeeplink, "field 'btnDeeplink'", RoundTextView.class);
    btnDeeplinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeeplinkNext, "field 'btnDeeplinkNext' and method 'onViewClicked'");
    target.btnDeeplinkNext = Utils.castView(view, R.id.btnDeeplinkNext, "field 'btnDeeplinkNext'", RoundTextView.class);
    btnDeeplinkNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopupIntro target = this.target;
    // A second unbind fails fast instead of repeating on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.vpContent = null;
    target.indicator = null;
    target.rlContent = null;
    target.btnDeeplink = null;
    target.btnDeeplinkNext = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // dialog reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnDeeplinkView.setOnClickListener(null);
    btnDeeplinkView = null;
    btnDeeplinkNextView.setOnClickListener(null);
    btnDeeplinkNextView = null;
  }
}
