/*
 * Gives typed access to the gauge_layout tree: a LinearLayout root holding an AbsoluteLayout with
 * id gaugeFrame and a LinearLayout with id gaugeNeedleLay. inflate builds the tree and passes the
 * root to bind. bind finds both children before it builds the holder, and otherwise throws with
 * the name of the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class GaugeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbsoluteLayout gaugeFrame;

  @NonNull
  public final LinearLayout gaugeNeedleLay;

  private GaugeLayoutBinding(@NonNull LinearLayout rootView, @NonNull AbsoluteLayout gaugeFrame,
      @NonNull LinearLayout gaugeNeedleLay) {
    this.rootView = rootView;
    this.gaugeFrame = gaugeFrame;
    this.gaugeNeedleLay = gaugeNeedleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaugeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaugeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gauge_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaugeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gaugeFrame;
      AbsoluteLayout gaugeFrame = ViewBindings.findChildViewById(rootView, id);
      if (gaugeFrame == null) {
        break missingId;
      }

      id = R.id.gaugeNeedleLay;
      LinearLayout gaugeNeedleLay = ViewBindings.findChildViewById(rootView, id);
      if (gaugeNeedleLay == null) {
        break missingId;
      }

      return new GaugeLayoutBinding((LinearLayout) rootView, gaugeFrame, gaugeNeedleLay);
    }
    // If gaugeFrame is found but gaugeNeedleLay is not, id still holds R.id.gaugeNeedleLay here,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
