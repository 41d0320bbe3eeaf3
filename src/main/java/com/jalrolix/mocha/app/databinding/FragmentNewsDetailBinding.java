/*
 * Wraps the fragment_news_detail layout, whose root is a LinearLayout, in an object of final
 * references to nine required children. inflate produces the root and passes it to bind. bind
 * checks the children in order and builds the object, or throws an exception naming the first
 * missing ID. One child, loadingView, is an included layout, and it is stored as its own nested
 * binding rather than as a View.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

/**
 * Only bind creates instances, because the constructor is private, so every field is set and
 * non-null.
 */
public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnFacebook;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * This is a binding object, not a View; views of the included layout are reached through it, and
   * it wraps the view found under R.id.loadingView.
   */
  @NonNull
  public final LayoutLoadingProcessBinding loadingView;

  @NonNull
  public final LinearLayout personChatDetailFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTextView retry;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final BaseTextView tvTitleNews;

  /**
   * Arguments arrive in bind's order; loadingView is already wrapped in its nested binding.
   */
  private FragmentNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnFacebook, @NonNull AppCompatImageView imvImage,
      @NonNull RelativeLayout layoutBottom, @NonNull LayoutLoadingProcessBinding loadingView,
      @NonNull LinearLayout personChatDetailFooter, @NonNull RecyclerView recyclerView,
      @NonNull BaseTextView retry, @NonNull LinearLayout retryLayout,
      @NonNull BaseTextView tvTitleNews) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.imvImage = imvImage;
    this.layoutBottom = layoutBottom;
    this.loadingView = loadingView;
    this.personChatDetailFooter = personChatDetailFooter;
    this.recyclerView = recyclerView;
    this.retry = retry;
    this.retryLayout = retryLayout;
    this.tvTitleNews = tvTitleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView so that the
    // returned view is this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block goes straight to the throw, with id holding the ID of the failed
    // lookup.
    missingId: {
      id = R.id.btnFacebook;
      AppCompatImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      // The lookup uses the layout's own underscore ID, layout_bottom, while the field is named
      // layoutBottom; the same holds for the footer, recycler and retry layout IDs below.
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Fetched as a plain View because the included layout's own types belong to the nested
      // binding.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included view is wrapped here, between lookups, and the constructor receives this
      // binding object in place of the raw View.
      LayoutLoadingProcessBinding binding_loadingView = LayoutLoadingProcessBinding.bind(loadingView);

      id = R.id.person_chat_detail_footer;
      LinearLayout personChatDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry;
      BaseTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.tvTitleNews;
      BaseTextView tvTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNews == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new FragmentNewsDetailBinding((LinearLayout) rootView, btnFacebook, imvImage,
          layoutBottom, binding_loadingView, personChatDetailFooter, recyclerView, retry,
          retryLayout, tvTitleNews);
    }
    // getResourceName gives a readable name for the missing ID; the exception means no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
