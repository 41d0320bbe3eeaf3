/*
 * Binds R.layout.fragment_new_introduce, whose root is a ConstraintLayout, to six public final
 * view fields. The one-argument inflate inflates with no parent; the three-argument form inflates
 * against a parent, adds the root to it only when asked, and in both cases bind resolves each view
 * by id from the root. bind calls the private constructor only when all six ids are found; the
 * first missing one ends it with a NullPointerException naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ViewPagerWrapContent;
import com.jalrolix.mocha.ui.viewpagerindicator.CirclePageIndicator;

public final class FragmentNewIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStart;

  /**
   * A CirclePageIndicator kept separately from viewPager; nothing in this binding connects the
   * two, so callers must link them.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvUnicode;

  @NonNull
  public final AppCompatTextView tvZawgyi;

  /**
   * Declared as ViewPagerWrapContent, so the layout must inflate that exact class or a subclass at
   * R.id.viewPager for bind to succeed.
   */
  @NonNull
  public final ViewPagerWrapContent viewPager;

  /**
   * Private and check-free; bind guarantees each argument was found before calling it.
   */
  private FragmentNewIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetStart, @NonNull CirclePageIndicator indicator,
      @NonNull AppCompatTextView tvEnglish, @NonNull AppCompatTextView tvUnicode,
      @NonNull AppCompatTextView tvZawgyi, @NonNull ViewPagerWrapContent viewPager) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.indicator = indicator;
    this.tvEnglish = tvEnglish;
    this.tvUnicode = tvUnicode;
    this.tvZawgyi = tvZawgyi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding happens separately so bind always receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_introduce, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btnGetStart to viewPager; with tvUnicode and viewPager both absent, for
   * instance, the exception names tvUnicode because it is checked first.
   */
  @NonNull
  public static FragmentNewIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btnGetStart;
      AppCompatButton btnGetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvUnicode;
      AppCompatTextView tvUnicode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnicode == null) {
        break missingId;
      }

      id = R.id.tvZawgyi;
      AppCompatTextView tvZawgyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZawgyi == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup result is cast at this assignment, so a different view class under this
      // id throws ClassCastException instead of reaching the break.
      ViewPagerWrapContent viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six views are found; the ConstraintLayout cast here throws
      // ClassCastException for any other root type.
      return new FragmentNewIntroduceBinding((ConstraintLayout) rootView, btnGetStart, indicator,
          tvEnglish, tvUnicode, tvZawgyi, viewPager);
    }
    // After a break, id still holds the failing lookup, which getResourceName turns into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
