/*
 * Binds the fragment_avno_manager layout to nineteen public typed fields plus a private root. The
 * inflate overloads create the tree from the layout and pass its root to bind. bind checks each
 * required id in turn and remembers the id being checked. It then either constructs the binding
 * from all the found views or throws, naming the first one that is absent. Callers read the public
 * fields directly, and the class has no methods that change view state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentAvnoManagerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCallNow, tvActive and tvTopUp are RoundTextView, while the other text fields are
   * AppCompatTextView. bind casts to exactly these types, so changing a view class in the layout
   * requires changing both the field and its cast.
   */
  @NonNull
  public final RoundTextView btnCallNow;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * ivBgAVNO and ivBgCallOut share the AspectImageView type, whereas ivAvatar uses
   * CircleImageView.
   */
  @NonNull
  public final AspectImageView ivBgAVNO;

  @NonNull
  public final AspectImageView ivBgCallOut;

  /**
   * Typed LinearLayout, and bind casts the iv_cover view to that type, so the layout must declare
   * it as a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout ivCover;

  @NonNull
  public final FrameLayout layoutHeaderProfile;

  @NonNull
  public final LinearLayout llInfoBalance;

  @NonNull
  public final LinearLayout llInfoUser;

  @NonNull
  public final RelativeLayout rlBalanceTopUp;

  /**
   * This class never sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvInfoPackage;

  @NonNull
  public final AppCompatTextView tvAccountBalance;

  @NonNull
  public final RoundTextView tvActive;

  @NonNull
  public final AppCompatTextView tvAvatarName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumberAVNO;

  @NonNull
  public final RoundTextView tvTopUp;

  @NonNull
  public final NestedScrollView viewParent;

  /**
   * Parameter order follows the field order above, and bind passes the found views by position.
   * Reordering parameters without updating that call would silently assign same-typed views to the
   * wrong fields.
   */
  private FragmentAvnoManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnCallNow, @NonNull View dividerCenter,
      @NonNull FrameLayout frameAvatar, @NonNull CircleImageView ivAvatar,
      @NonNull AspectImageView ivBgAVNO, @NonNull AspectImageView ivBgCallOut,
      @NonNull LinearLayout ivCover, @NonNull FrameLayout layoutHeaderProfile,
      @NonNull LinearLayout llInfoBalance, @NonNull LinearLayout llInfoUser,
      @NonNull RelativeLayout rlBalanceTopUp, @NonNull RecyclerView rvInfoPackage,
      @NonNull AppCompatTextView tvAccountBalance, @NonNull RoundTextView tvActive,
      @NonNull AppCompatTextView tvAvatarName, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumberAVNO, @NonNull RoundTextView tvTopUp,
      @NonNull NestedScrollView viewParent) {
    this.rootView = rootView;
    this.btnCallNow = btnCallNow;
    this.dividerCenter = dividerCenter;
    this.frameAvatar = frameAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBgAVNO = ivBgAVNO;
    this.ivBgCallOut = ivBgCallOut;
    this.ivCover = ivCover;
    this.layoutHeaderProfile = layoutHeaderProfile;
    this.llInfoBalance = llInfoBalance;
    this.llInfoUser = llInfoUser;
    this.rlBalanceTopUp = rlBalanceTopUp;
    this.rvInfoPackage = rvInfoPackage;
    this.tvAccountBalance = tvAccountBalance;
    this.tvActive = tvActive;
    this.tvAvatarName = tvAvatarName;
    this.tvName = tvName;
    this.tvNumberAVNO = tvNumberAVNO;
    this.tvTopUp = tvTopUp;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvnoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvnoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. With attachToParent
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_avno_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvnoManagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after any break out of missingId, it is the id of
    // the first view not found, which the error message reports.
    int id;
    missingId: {
      // Nineteen lookups run in field order, and the first null result skips all remaining ones.
      // Only one missing id is ever reported, even when several are absent.
      id = R.id.btnCallNow;
      RoundTextView btnCallNow = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.divider_center;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.frameAvatar;
      FrameLayout frameAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBgAVNO;
      AspectImageView ivBgAVNO = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgAVNO == null) {
        break missingId;
      }

      id = R.id.ivBgCallOut;
      AspectImageView ivBgCallOut = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgCallOut == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      LinearLayout ivCover = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_header_profile;
      FrameLayout layoutHeaderProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderProfile == null) {
        break missingId;
      }

      id = R.id.llInfoBalance;
      LinearLayout llInfoBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoBalance == null) {
        break missingId;
      }

      id = R.id.llInfoUser;
      LinearLayout llInfoUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoUser == null) {
        break missingId;
      }

      id = R.id.rlBalanceTopUp;
      RelativeLayout rlBalanceTopUp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBalanceTopUp == null) {
        break missingId;
      }

      id = R.id.rvInfoPackage;
      RecyclerView rvInfoPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInfoPackage == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      AppCompatTextView tvAccountBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvActive;
      RoundTextView tvActive = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvAvatarName;
      AppCompatTextView tvAvatarName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberAVNO;
      AppCompatTextView tvNumberAVNO = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAVNO == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      RoundTextView tvTopUp = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.view_parent;
      // Last lookup; reaching the return below means all nineteen views were found.
      NestedScrollView viewParent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new FragmentAvnoManagerBinding((RelativeLayout) rootView, btnCallNow, dividerCenter,
          frameAvatar, ivAvatar, ivBgAVNO, ivBgCallOut, ivCover, layoutHeaderProfile, llInfoBalance,
          llInfoUser, rlBalanceTopUp, rvInfoPackage, tvAccountBalance, tvActive, tvAvatarName,
          tvName, tvNumberAVNO, tvTopUp, viewParent);
    }
    // Example: if llInfoUser is absent but every earlier view exists, id equals R.id.llInfoUser
    // and the message ends with <package>:id/llInfoUser. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
