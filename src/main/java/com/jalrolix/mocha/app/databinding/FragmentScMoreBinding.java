/*
 * Binds the fragment_sc_more layout to a typed holder of its eighteen required child views and the
 * RelativeLayout root. The two-argument inflate builds the tree, optionally adds it to a parent,
 * and passes the root to bind. bind checks each child by ID in a fixed order and either builds the
 * holder through the private constructor or throws naming the first ID it could not find. Callers
 * then read the views through the public final fields and getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Every public field refers into the same tree as rootView, and none can be reassigned after
 * construction.
 */
public final class FragmentScMoreBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot, and its RelativeLayout type is established by the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView imvCall;

  @NonNull
  public final AppCompatImageView imvFanpage;

  @NonNull
  public final AppCompatImageView imvFaq;

  @NonNull
  public final AppCompatImageView imvStore;

  @NonNull
  public final AppCompatImageView imvWeb;

  /**
   * This field's layout ID is layout_back, in snake case unlike the field name, and the same holds
   * for the other layout* fields below.
   */
  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutFanpage;

  @NonNull
  public final RelativeLayout layoutFaq;

  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final RelativeLayout layoutWeb;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvFanpage;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvStore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeb;

  /**
   * This constructor is reached only from bind after all eighteen lookups succeed, so every field
   * is non-null.
   */
  private FragmentScMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView imvCall,
      @NonNull AppCompatImageView imvFanpage, @NonNull AppCompatImageView imvFaq,
      @NonNull AppCompatImageView imvStore, @NonNull AppCompatImageView imvWeb,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutChat,
      @NonNull RelativeLayout layoutFanpage, @NonNull RelativeLayout layoutFaq,
      @NonNull RelativeLayout layoutStore, @NonNull RelativeLayout layoutWeb,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvFanpage,
      @NonNull AppCompatTextView tvFaq, @NonNull AppCompatTextView tvStore,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeb) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imvCall = imvCall;
    this.imvFanpage = imvFanpage;
    this.imvFaq = imvFaq;
    this.imvStore = imvStore;
    this.imvWeb = imvWeb;
    this.layoutBack = layoutBack;
    this.layoutChat = layoutChat;
    this.layoutFanpage = layoutFanpage;
    this.layoutFaq = layoutFaq;
    this.layoutStore = layoutStore;
    this.layoutWeb = layoutWeb;
    this.tvCall = tvCall;
    this.tvFanpage = tvFanpage;
    this.tvFaq = tvFaq;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvWeb = tvWeb;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use it directly as the
   * fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the caller is responsible for placing the returned
   * root.
   */
  @NonNull
  public static FragmentScMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a given parent only provides layout params. The
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sc_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the holder from an existing root, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentScMoreBinding bind(@NonNull View rootView) {
    // Because id is assigned before each lookup, after a break it holds the ID whose view was
    // missing.
    int id;
    // A break jumps past the return to the throw, so the constructor runs only when every view was
    // found.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView only, never matching the root itself.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imvCall;
      AppCompatImageView imvCall = ViewBindings.findChildViewById(rootView, id);
      if (imvCall == null) {
        break missingId;
      }

      id = R.id.imvFanpage;
      AppCompatImageView imvFanpage = ViewBindings.findChildViewById(rootView, id);
      if (imvFanpage == null) {
        break missingId;
      }

      id = R.id.imvFaq;
      AppCompatImageView imvFaq = ViewBindings.findChildViewById(rootView, id);
      if (imvFaq == null) {
        break missingId;
      }

      id = R.id.imvStore;
      AppCompatImageView imvStore = ViewBindings.findChildViewById(rootView, id);
      if (imvStore == null) {
        break missingId;
      }

      id = R.id.imvWeb;
      AppCompatImageView imvWeb = ViewBindings.findChildViewById(rootView, id);
      if (imvWeb == null) {
        break missingId;
      }

      // The first missing view ends binding. For example, if all six imv* views exist but
      // layout_back does not, id is R.id.layout_back at the break and the message reports it.
      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      RelativeLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_fanpage;
      RelativeLayout layoutFanpage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFanpage == null) {
        break missingId;
      }

      id = R.id.layout_faq;
      RelativeLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layout_store;
      RelativeLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.layout_web;
      RelativeLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvFanpage;
      AppCompatTextView tvFanpage = ViewBindings.findChildViewById(rootView, id);
      if (tvFanpage == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      AppCompatTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvStore;
      AppCompatTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      AppCompatTextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // the missing-view exception.
      return new FragmentScMoreBinding((RelativeLayout) rootView, btnBack, imvCall, imvFanpage,
          imvFaq, imvStore, imvWeb, layoutBack, layoutChat, layoutFanpage, layoutFaq, layoutStore,
          layoutWeb, tvCall, tvFanpage, tvFaq, tvStore, tvTitle, tvWeb);
    }
    // Converts the numeric ID into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Using NullPointerException means handlers for that type also catch a missing view. The
    // message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
