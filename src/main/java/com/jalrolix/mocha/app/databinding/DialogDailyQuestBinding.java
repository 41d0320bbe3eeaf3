/*
 * Connects the views of the dialog_daily_quest layout, a RelativeLayout root, to fifteen typed
 * final fields drawn from the framework, AndroidX and the app's own ui package. Both inflate
 * overloads lead to bind, which looks up the fifteen children in field order and either builds the
 * binding through the private constructor or throws, naming the first child it could not find.
 * Because bind works on any view passed in, it can also wrap a root inflated elsewhere, as long as
 * that root is a RelativeLayout and contains every id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TextViewBorder;
import com.jalrolix.mocha.ui.imageview.SelectableRoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class DialogDailyQuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundBanner;

  /**
   * A container, not a leaf view; bind treats it the same way, needing only that some descendant
   * of the root carries the banner id.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final SelectableRoundedImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgButtonBuy;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Another RelativeLayout like the root, but a separate view found by id, so it is distinct from
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutBuy;

  @NonNull
  public final FrameLayout progressLoading;

  /**
   * Typed as AppCompatImageView although named like a text view, as is tvGrandQuest below; text
   * methods are not available on either.
   */
  @NonNull
  public final AppCompatImageView tvDailyQuest;

  @NonNull
  public final AppCompatImageView tvGrandQuest;

  /**
   * TextViewBorder comes from the app's ui package, as do the rounded image and layout types; a
   * view of another class under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextViewBorder tvGuide;

  @NonNull
  public final TextViewBorder tvQuestDuration;

  @NonNull
  public final TextViewBorder tvTitle;

  @NonNull
  public final RoundLinearLayout vGuide;

  /**
   * Only handed over by this binding; no adapter or pages are set here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogDailyQuestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundBanner, @NonNull ConstraintLayout banner,
      @NonNull SelectableRoundedImageView imgBackground, @NonNull AppCompatImageView imgButtonBuy,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop,
      @NonNull RelativeLayout layoutBuy, @NonNull FrameLayout progressLoading,
      @NonNull AppCompatImageView tvDailyQuest, @NonNull AppCompatImageView tvGrandQuest,
      @NonNull TextViewBorder tvGuide, @NonNull TextViewBorder tvQuestDuration,
      @NonNull TextViewBorder tvTitle, @NonNull RoundLinearLayout vGuide,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundBanner = backgroundBanner;
    this.banner = banner;
    this.imgBackground = imgBackground;
    this.imgButtonBuy = imgButtonBuy;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutBuy = layoutBuy;
    this.progressLoading = progressLoading;
    this.tvDailyQuest = tvDailyQuest;
    this.tvGrandQuest = tvGrandQuest;
    this.tvGuide = tvGuide;
    this.tvQuestDuration = tvQuestDuration;
    this.tvTitle = tvTitle;
    this.vGuide = vGuide;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent, which is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_daily_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyQuestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With fifteen lookups the first missing one decides the message: if only viewPager is absent,
    // all fourteen earlier views are found and then discarded, and id ends as R.id.viewPager.
    missingId: {
      id = R.id.background_banner;
      AppCompatImageView backgroundBanner = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      SelectableRoundedImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_button_buy;
      AppCompatImageView imgButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonBuy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      RelativeLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      FrameLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvDailyQuest;
      AppCompatImageView tvDailyQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyQuest == null) {
        break missingId;
      }

      id = R.id.tvGrandQuest;
      AppCompatImageView tvGrandQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandQuest == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextViewBorder tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvQuestDuration;
      TextViewBorder tvQuestDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBorder tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vGuide;
      RoundLinearLayout vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast to RelativeLayout throws
      // ClassCastException if the layout's root is some other view.
      return new DialogDailyQuestBinding((RelativeLayout) rootView, backgroundBanner, banner,
          imgBackground, imgButtonBuy, ivClose, ivTop, layoutBuy, progressLoading, tvDailyQuest,
          tvGrandQuest, tvGuide, tvQuestDuration, tvTitle, vGuide, viewPager);
    }
    // getResourceName turns the int id into a package-qualified name, such as one ending in
    // :id/viewPager, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
