/*
 * Holds typed references to the views of the fragment_ftth_home layout, so callers read them as
 * fields instead of looking each one up. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind can also be called alone on a view inflated elsewhere. bind finds
 * thirteen views by ID under that root and passes them, with the root, to the private constructor.
 * Any missing view makes bind throw, so a binding that exists has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for as long as it lives.
 */
public final class FragmentFtthHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * ivAvatar is an AppCompatTextView, so its type, not its prefix, decides which setters are
   * available on it.
   */
  @NonNull
  public final AppCompatTextView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarCustomer;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final RelativeLayout layoutHeaderAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAddAccount;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvChargePoint;

  @NonNull
  public final AppCompatTextView tvDescMember;

  @NonNull
  public final AppCompatTextView tvNameCustomer;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without
   * checking them and relies on bind having already rejected any missing view.
   */
  private FragmentFtthHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRegister,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatTextView ivAvatar,
      @NonNull CircleImageView ivAvatarCustomer, @NonNull AppCompatImageView ivNotify,
      @NonNull RelativeLayout layoutHeaderAccount, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAddAccount, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tvChargePoint, @NonNull AppCompatTextView tvDescMember,
      @NonNull AppCompatTextView tvNameCustomer, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.icBack = icBack;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCustomer = ivAvatarCustomer;
    this.ivNotify = ivNotify;
    this.layoutHeaderAccount = layoutHeaderAccount;
    this.recyclerView = recyclerView;
    this.recyclerViewAddAccount = recyclerViewAddAccount;
    this.toolbar = toolbar;
    this.tvChargePoint = tvChargePoint;
    this.tvDescMember = tvDescMember;
    this.tvNameCustomer = tvNameCustomer;
    this.viewBackground = viewBackground;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
   * class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root, which bind
    // needs, rather than the parent; the parent is still passed so the root gets layout parameters
    // built from it.
    View root = inflater.inflate(R.layout.fragment_ftth_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtthHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so on a break id names the view that was
    // missing. The checks run in field order, so if both toolbar and viewBackground are absent,
    // the error names toolbar.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatTextView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_customer;
      CircleImageView ivAvatarCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCustomer == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.layout_header_account;
      RelativeLayout layoutHeaderAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddAccount;
      RecyclerView recyclerViewAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_charge_point;
      AppCompatTextView tvChargePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePoint == null) {
        break missingId;
      }

      id = R.id.tv_desc_member;
      AppCompatTextView tvDescMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMember == null) {
        break missingId;
      }

      id = R.id.tv_name_customer;
      AppCompatTextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFtthHomeBinding((ConstraintLayout) rootView, btnRegister, icBack, ivAvatar,
          ivAvatarCustomer, ivNotify, layoutHeaderAccount, recyclerView, recyclerViewAddAccount,
          toolbar, tvChargePoint, tvDescMember, tvNameCustomer, viewBackground);
    }
    // This is reached only by a break. The resource name, such as
    // "com.jalrolix.mocha.app:id/toolbar", makes the error readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name, never
    // returned as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
