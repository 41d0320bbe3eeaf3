/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up required views, failing if one is missing or of the wrong type. It sends
 * clicks on the six chips, the process button and the contact icon to onViewClick through
 * debouncing listeners. icBack, icClear and icClearTwo are looked up with findViewById and wired
 * only when present. unbind nulls the fragment's view fields and detaches every listener it set; a
 * second call throws.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class TopupMytelPayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private TopupMytelPayFragment target;

  /**
   * Each view given a click listener is kept here so unbind can detach it later.
   */
  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  private View tvFourView;

  private View tvFiveView;

  private View tvSixView;

  private View btnProcessView;

  private View icContactView;

  /**
   * These three stay null when the layout has no such view.
   */
  private View icBackView;

  private View icClearView;

  private View icClearTwoView;

  public TopupMytelPayFragment_ViewBinding(final TopupMytelPayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", AppCompatEditText.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", AppCompatEditText.class);
    // For clickable fields the view is found, cast and stored in the fragment, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvOne, "field 'tvOne'");
    target.tvOne = Utils.castView(view, R.id.tvOne, "field 'tvOne'", AppCompatTextView.class);
    tvOneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a chip or on
    // the process button runs onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTwo, "field 'tvTwo'");
    target.tvTwo = Utils.castView(view, R.id.tvTwo, "field 'tvTwo'", AppCompatTextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThree, "field 'tvThree'");
    target.tvThree = Utils.castView(view, R.id.tvThree, "field 'tvThree'", AppCompatTextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFour, "field 'tvFour'");
    target.tvFour = Utils.castView(view, R.id.tvFour, "field 'tvFour'", AppCompatTextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFive, "field 'tvFive'");
    target.tvFive = Utils.castView(view, R.id.tvFive, "field 'tvFive'", AppCompatTextView.class);
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSix, "field 'tvSix'");
    target.tvSix = Utils.castView(view, R.id.tvSix, "field 'tvSix'", AppCompatTextView.class);
    tvSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProcess, "field 'btnProcess'");
    target.btnProcess = Utils.castView(view, R.id.btnProcess, "field 'btnProcess'", RoundTextView.class);
    btnProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // viewLoading is bound without a click listener.
    target.viewLoading = Utils.findRequiredView(source, R.id.loadingLayout, "field 'viewLoading'");
    view = Utils.findRequiredView(source, R.id.icContact, "field 'icContact'");
    target.icContact = view;
    icContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.icValidate = Utils.findRequiredView(source, R.id.icValidate, "field 'icValidate'");
    // Optional views use plain findViewById; when one is absent, neither a field nor a listener is
    // set, matching @Optional on onViewClick.
    view = source.findViewById(R.id.icBack);
    if (view != null) {
      icBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.icClear);
    if (view != null) {
      icClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.icClearTwo);
    if (view != null) {
      icClearTwoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the check and the field resets use
    // the same reference.
    TopupMytelPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dereference of these fields in the fragment throws a NullPointerException,
    // so they must not be used once unbind has run.
    target.recyclerView = null;
    target.edtPhone = null;
    target.edtAmount = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.btnProcess = null;
    target.viewLoading = null;
    target.icContact = null;
    target.tvDescription = null;
    target.icValidate = null;

    // Required clicked views cannot be null here, since the constructor would have failed; only
    // the three optional views are checked.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    tvSixView.setOnClickListener(null);
    tvSixView = null;
    btnProcessView.setOnClickListener(null);
    btnProcessView = null;
    icContactView.setOnClickListener(null);
    icContactView = null;
    if (icBackView != null) {
      icBackView.setOnClickListener(null);
      icBackView = null;
    }
    if (icClearView != null) {
      icClearView.setOnClickListener(null);
      icClearView = null;
    }
    if (icClearTwoView != null) {
      icClearTwoView.setOnClickListener(null);
      icClearTwoView = null;
    }
  }
}
