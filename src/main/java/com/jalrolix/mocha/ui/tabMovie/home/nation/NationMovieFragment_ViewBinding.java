/*
 * Connects the fragment's layout views to its fields by id and routes retry button clicks to
 * onViewClicked through a debouncing listener. Each lookup needs the view to exist with the
 * declared type, so a layout missing one of these ids fails at bind time. unbind nulls every
 * field, removes the button's click listener and drops the fragment, so calling it a second time
 * throws IllegalStateException.
 */
package com.jalrolix.mocha.ui.tabMovie.home.nation;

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

public class NationMovieFragment_ViewBinding implements Unbinder {
  private NationMovieFragment target;

  private View emptyRetryButtonView;

  public NationMovieFragment_ViewBinding(final NationMovieFragment target, View source) {
    this.target = target;

    target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyRetryText1 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text1, "field 'emptyRetryText1'", TextView.class);
    target.emptyRetryText2 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text2, "field 'emptyRetryText2'", TextView.class);
    // The button is looked up once and kept both as the typed field and as a plain View, so unbind
    // can still detach its listener after the field is cleared.
    View view = Utils.findRequiredView(source, R.id.empty_retry_button, "field 'emptyRetryButton' and method 'onViewClicked'");
    target.emptyRetryButton = Utils.castView(view, R.id.empty_retry_button, "field 'emptyRetryButton'", ImageView.class);
    emptyRetryButtonView = view;
    // Debouncing drops rapid repeat taps, on top of the fragment's own loading guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", LinearLayout.class);
    target.recNation = Utils.findRequiredViewAsType(source, R.id.rec_nation, "field 'recNation'", RecyclerView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressLoading.class);
  }

  @Override
  public void unbind() {
    NationMovieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyProgress = null;
    target.emptyText = null;
    target.emptyRetryText1 = null;
    target.emptyRetryText2 = null;
    target.emptyRetryButton = null;
    target.emptyLayout = null;
    target.frameEmpty = null;
    target.recNation = null;
    target.progressLoading = null;

    // Clearing the listener releases the reference to the fragment held by the anonymous click
    // listener.
    emptyRetryButtonView.setOnClickListener(null);
    emptyRetryButtonView = null;
  }
}
