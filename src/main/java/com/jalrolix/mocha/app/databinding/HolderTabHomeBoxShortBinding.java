/*
 * Binds the holder_tab_home_box_short layout, using the same view IDs, field types and lookup
 * order as HolderTabHomeBoxBinding. Only the inflated layout resource and the returned class
 * differ. inflate always ends in bind. bind requires a LinearLayout root and nests a
 * HolderTabHomeFlashOnBoxBinding over the layout_flash_hot child. It stores the root again as
 * layoutRoot and throws NullPointerException naming the first ID it cannot find. Changes to the
 * view IDs need to be made in both classes for them to stay interchangeable.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderTabHomeBoxShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonMore;

  /**
   * Holds a nested binding built in bind from the layout_flash_hot child, not the child view
   * itself.
   */
  @NonNull
  public final HolderTabHomeFlashOnBoxBinding layoutFlashHot;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final RecyclerView recyclerChannelHot;

  @NonNull
  public final RecyclerView recyclerPlayHot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderTabHomeBoxShortBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonMore,
      @NonNull HolderTabHomeFlashOnBoxBinding layoutFlashHot, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutTitle, @NonNull View line, @NonNull View lineEnd,
      @NonNull RecyclerView recyclerChannelHot, @NonNull RecyclerView recyclerPlayHot,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.layoutFlashHot = layoutFlashHot;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.lineEnd = lineEnd;
    this.recyclerChannelHot = recyclerChannelHot;
    this.recyclerPlayHot = recyclerPlayHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeBoxShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so the caller adds getRoot() to its container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeBoxShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs. The parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.holder_tab_home_box_short, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeBoxShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so breaking out after a miss leaves exactly that ID
    // for the error message. Lookups later in the list are skipped.
    missingId: {
      id = R.id.button_more;
      AppCompatImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.layout_flash_hot;
      // Fetched as a generic View because only the nested binding below uses it.
      View layoutFlashHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashHot == null) {
        break missingId;
      }
      // Runs before layout_title and the later lookups. If the nested bind throws, that exception
      // leaves this method before those IDs are checked.
      HolderTabHomeFlashOnBoxBinding binding_layoutFlashHot = HolderTabHomeFlashOnBoxBinding.bind(layoutFlashHot);

      // This is the root view cast directly, so layoutRoot is the same object getRoot() returns.
      // Any other root class throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.recycler_channel_hot;
      RecyclerView recyclerChannelHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannelHot == null) {
        break missingId;
      }

      id = R.id.recycler_play_hot;
      RecyclerView recyclerPlayHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderTabHomeBoxShortBinding((LinearLayout) rootView, buttonMore,
          binding_layoutFlashHot, layoutRoot, layoutTitle, line, lineEnd, recyclerChannelHot,
          recyclerPlayHot, tvTitle);
    }
    // Only reachable through a break; resolves the stored ID to a resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
