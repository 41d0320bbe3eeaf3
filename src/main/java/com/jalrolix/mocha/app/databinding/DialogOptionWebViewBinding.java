/*
 * Binds the dialog_option_web_view layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up six required child views by ID. bind then either returns a binding
 * holding them and the root, or throws naming the first ID it could not find. All fields are
 * final, so a binding never changes after bind.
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

public final class DialogOptionWebViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the passed view to RelativeLayout, so callers must
   * pass the layout's top-level view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonForward;

  @NonNull
  public final AppCompatImageView buttonReload;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * Found by searching under rootView, so this is a separate RelativeLayout inside the tree, not
   * the root itself.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogOptionWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonForward,
      @NonNull AppCompatImageView buttonReload, @NonNull LinearLayout layoutAction,
      @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonForward = buttonForward;
    this.buttonReload = buttonReload;
    this.layoutAction = layoutAction;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is still passed so the root gets
    // LayoutParams of the parent's type, and addView runs only on request, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_option_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionWebViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the failing ID; if button_forward is
    // absent, id is R.id.button_forward and the message ends with its resource name.
    int id;
    missingId: {
      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_forward;
      AppCompatImageView buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_reload;
      AppCompatImageView buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogOptionWebViewBinding((RelativeLayout) rootView, buttonBack, buttonForward,
          buttonReload, layoutAction, layoutRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
