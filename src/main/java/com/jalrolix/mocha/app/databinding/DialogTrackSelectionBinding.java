/*
 * Gives typed field access to the dialog_track_selection layout: a ConstraintLayout root with a
 * title, a tab strip, a pager, two buttons, an action container and three plain View fields.
 * inflate creates the view tree and passes it to bind. bind resolves the ten child ids in sequence
 * and stops at the first absent one to throw with its resource name. Otherwise it builds the
 * binding through the private constructor. Fields are final references into that one tree, and
 * getRoot returns the same root bind received.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;

public final class DialogTrackSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * Bound as a plain View, so any view type at this id satisfies the lookup; the same holds for
   * lineHorizontalTwo and lineVertical.
   */
  @NonNull
  public final View lineHorizontalOne;

  @NonNull
  public final View lineHorizontalTwo;

  @NonNull
  public final View lineVertical;

  /**
   * Typed as LinearLayoutCompat despite its name; the layout must put a LinearLayoutCompat or a
   * subclass at scroll_view, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat scrollView;

  /**
   * tabLayout and viewPager are bound separately; nothing in this class connects the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so every instance passes through bind's ten non-null checks first.
   */
  private DialogTrackSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull LinearLayout layoutAction, @NonNull View lineHorizontalOne,
      @NonNull View lineHorizontalTwo, @NonNull View lineVertical,
      @NonNull LinearLayoutCompat scrollView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutAction = layoutAction;
    this.lineHorizontalOne = lineHorizontalOne;
    this.lineHorizontalTwo = lineHorizontalTwo;
    this.lineVertical = lineVertical;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root, not the parent, reaches bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_track_selection, parent, false);
    // A true attachToParent needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for by id and assigned to a local of the field's type, so a view of the
   * wrong type fails at that assignment rather than returning null.
   */
  @NonNull
  public static DialogTrackSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.lineHorizontalOne;
      View lineHorizontalOne = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalOne == null) {
        break missingId;
      }

      id = R.id.lineHorizontalTwo;
      View lineHorizontalTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalTwo == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayoutCompat scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed and throws
      // ClassCastException for any other root type.
      return new DialogTrackSelectionBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          layoutAction, lineHorizontalOne, lineHorizontalTwo, lineVertical, scrollView, tabLayout,
          tvTitle, viewPager);
    }
    // Example: if tab_layout is absent, the seven earlier lookups succeed, the eighth leaves id at
    // R.id.tab_layout, and the message ends with id/tab_layout; tv_title and view_pager are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
