/*
 * Wraps the fragment_intro_change_number layout, whose ScrollView root holds one required text
 * view. Both inflate overloads end in bind, which throws NullPointerException naming the view if
 * it is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentIntroChangeNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView tvBackUpChangeNumber;

  private FragmentIntroChangeNumberBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView tvBackUpChangeNumber) {
    this.rootView = rootView;
    this.tvBackUpChangeNumber = tvBackUpChangeNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup happens here, so the only failure cases are a missing tvBackUpChangeNumber or
   * a root that is not a ScrollView.
   */
  @NonNull
  public static FragmentIntroChangeNumberBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leads to the exception built from id.
    missingId: {
      id = R.id.tvBackUpChangeNumber;
      AppCompatTextView tvBackUpChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUpChangeNumber == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ScrollView.
      return new FragmentIntroChangeNumberBinding((ScrollView) rootView, tvBackUpChangeNumber);
    }
    // Reports the resource name rather than the integer ID, which makes the missing view
    // identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
