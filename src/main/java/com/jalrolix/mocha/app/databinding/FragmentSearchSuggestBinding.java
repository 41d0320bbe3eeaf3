/*
 * Binds the fragment_search_suggest layout, rooted in a RelativeLayout, to typed fields for an app
 * bar, a back icon, a clear button, a speech button, a text field, a loading indicator and a
 * scroll view. inflate inflates the layout and passes it to bind. bind finds all seven children in
 * order, throws on the first one absent, and otherwise builds the binding through the private
 * constructor. The fields are final, so a binding stays tied to the tree it was made from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;

public final class FragmentSearchSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final ImageButton buttonSpeech;

  @NonNull
  public final AppCompatEditText editContent;

  /**
   * Typed as the app's own LoadingView; a view under this ID of another class fails the cast in
   * bind.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so the only way to get an instance is inflate or bind, after every view has passed
   * its null check.
   */
  private FragmentSearchSuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView buttonBack,
      @NonNull Button buttonClear, @NonNull ImageButton buttonSpeech,
      @NonNull AppCompatEditText editContent, @NonNull LoadingView loadingView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.buttonSpeech = buttonSpeech;
    this.editContent = editContent;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The addView below attaches instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are searched from app_bar_layout down to scrollView. id is updated before each search,
    // so after a break it names the first view not found, and the views after it are never
    // searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_clear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_speech;
      ImageButton buttonSpeech = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeech == null) {
        break missingId;
      }

      id = R.id.edit_content;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Unlike the other IDs here this one is camelCase, and it must match the layout exactly as
      // written.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentSearchSuggestBinding((RelativeLayout) rootView, appBarLayout, buttonBack,
          buttonClear, buttonSpeech, editContent, loadingView, scrollView);
    }
    // Reached only by a break; the leftover ID is resolved to its resource name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
