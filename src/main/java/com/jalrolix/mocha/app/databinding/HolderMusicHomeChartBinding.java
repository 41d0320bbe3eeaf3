/*
 * Binds the holder_music_home_chart layout: a LinearLayout root with a section header row, three
 * text buttons, a TextDrawableView and a RecyclerView. inflate creates the root detached, attaches
 * it on request and calls bind. bind resolves six children by id, reuses the root itself as
 * sectionView, and throws naming the first id it did not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderMusicHomeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonKpop;

  @NonNull
  public final AppCompatTextView buttonMore;

  @NonNull
  public final AppCompatTextView buttonUs;

  /**
   * A RecyclerView found inside the holder; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSectionHeader;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so sectionView and getRoot()
   * are the same view.
   */
  @NonNull
  public final LinearLayout sectionView;

  @NonNull
  public final TextDrawableView tvListenAll;

  private HolderMusicHomeChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonKpop, @NonNull AppCompatTextView buttonMore,
      @NonNull AppCompatTextView buttonUs, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSectionHeader, @NonNull LinearLayout sectionView,
      @NonNull TextDrawableView tvListenAll) {
    this.rootView = rootView;
    this.buttonKpop = buttonKpop;
    this.buttonMore = buttonMore;
    this.buttonUs = buttonUs;
    this.recyclerView = recyclerView;
    this.rlSectionHeader = rlSectionHeader;
    this.sectionView = sectionView;
    this.tvListenAll = tvListenAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMusicHomeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMusicHomeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the parent, when given, only supplies layout params, and
    // addView below attaches it.
    View root = inflater.inflate(R.layout.holder_music_home_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMusicHomeChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start with button_kpop; if it is missing, no later lookup runs and the error names
      // button_kpop.
      id = R.id.button_kpop;
      AppCompatTextView buttonKpop = ViewBindings.findChildViewById(rootView, id);
      if (buttonKpop == null) {
        break missingId;
      }

      id = R.id.button_more;
      AppCompatTextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.button_us;
      AppCompatTextView buttonUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonUs == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_section_header;
      RelativeLayout rlSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSectionHeader == null) {
        break missingId;
      }

      // sectionView needs no lookup or null check because it is the cast root; id keeps
      // R.id.rl_section_header until the next assignment.
      LinearLayout sectionView = (LinearLayout) rootView;

      id = R.id.tv_listen_all;
      TextDrawableView tvListenAll = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAll == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object, stored as rootView and
      // sectionView.
      return new HolderMusicHomeChartBinding((LinearLayout) rootView, buttonKpop, buttonMore,
          buttonUs, recyclerView, rlSectionHeader, sectionView, tvListenAll);
    }
    // Example: if tv_listen_all is the only missing child, id is R.id.tv_listen_all when the block
    // exits and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
