/*
 * Binds the header_chat_intro_group layout to typed fields for nine child views named for a first,
 * second and third intro. inflate builds the tree and passes its root to bind, which finds those
 * children by id in a fixed order and throws on the first absent one. The RoundLinearLayout root
 * also serves as layoutIntroGroup and is what getRoot returns.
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
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HeaderChatIntroGroupBinding implements ViewBinding {
  /**
   * Same object as layoutIntroGroup. getRoot returns it typed as RoundLinearLayout, so callers
   * need no cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgFirstIntro;

  @NonNull
  public final AppCompatImageView imgSecondIntro;

  @NonNull
  public final AppCompatImageView imgThirdIntro;

  @NonNull
  public final RelativeLayout layoutFirstIntro;

  @NonNull
  public final RoundLinearLayout layoutIntroGroup;

  @NonNull
  public final RelativeLayout layoutSecondIntro;

  @NonNull
  public final RelativeLayout layoutThirdIntro;

  @NonNull
  public final AppCompatTextView tvwFirstIntro;

  @NonNull
  public final AppCompatTextView tvwSecondIntro;

  @NonNull
  public final AppCompatTextView tvwThirdIntro;

  /**
   * Only bind calls this, after every lookup has returned a view, so all fields are non-null.
   */
  private HeaderChatIntroGroupBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatImageView imgFirstIntro, @NonNull AppCompatImageView imgSecondIntro,
      @NonNull AppCompatImageView imgThirdIntro, @NonNull RelativeLayout layoutFirstIntro,
      @NonNull RoundLinearLayout layoutIntroGroup, @NonNull RelativeLayout layoutSecondIntro,
      @NonNull RelativeLayout layoutThirdIntro, @NonNull AppCompatTextView tvwFirstIntro,
      @NonNull AppCompatTextView tvwSecondIntro, @NonNull AppCompatTextView tvwThirdIntro) {
    this.rootView = rootView;
    this.imgFirstIntro = imgFirstIntro;
    this.imgSecondIntro = imgSecondIntro;
    this.imgThirdIntro = imgThirdIntro;
    this.layoutFirstIntro = layoutFirstIntro;
    this.layoutIntroGroup = layoutIntroGroup;
    this.layoutSecondIntro = layoutSecondIntro;
    this.layoutThirdIntro = layoutThirdIntro;
    this.tvwFirstIntro = tvwFirstIntro;
    this.tvwSecondIntro = tvwSecondIntro;
    this.tvwThirdIntro = tvwThirdIntro;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChatIntroGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, and no layout params are generated for it, since there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChatIntroGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attaching happens in the addView
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_chat_intro_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChatIntroGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if img_third_intro is the first absent view, id still holds R.id.img_third_intro at
    // the break, and the layout and text lookups after it never run.
    missingId: {
      id = R.id.img_first_intro;
      AppCompatImageView imgFirstIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstIntro == null) {
        break missingId;
      }

      id = R.id.img_second_intro;
      AppCompatImageView imgSecondIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondIntro == null) {
        break missingId;
      }

      id = R.id.img_third_intro;
      AppCompatImageView imgThirdIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdIntro == null) {
        break missingId;
      }

      id = R.id.layout_first_intro;
      RelativeLayout layoutFirstIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstIntro == null) {
        break missingId;
      }

      // Placed between the layout_first_intro and layout_second_intro lookups. The cast throws
      // ClassCastException when the root is not a RoundLinearLayout, before any later lookup.
      RoundLinearLayout layoutIntroGroup = (RoundLinearLayout) rootView;

      id = R.id.layout_second_intro;
      RelativeLayout layoutSecondIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondIntro == null) {
        break missingId;
      }

      id = R.id.layout_third_intro;
      RelativeLayout layoutThirdIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdIntro == null) {
        break missingId;
      }

      id = R.id.tvw_first_intro;
      AppCompatTextView tvwFirstIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvwFirstIntro == null) {
        break missingId;
      }

      id = R.id.tvw_second_intro;
      AppCompatTextView tvwSecondIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvwSecondIntro == null) {
        break missingId;
      }

      id = R.id.tvw_third_intro;
      AppCompatTextView tvwThirdIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvwThirdIntro == null) {
        break missingId;
      }

      // rootView and layoutIntroGroup receive the same object here.
      return new HeaderChatIntroGroupBinding((RoundLinearLayout) rootView, imgFirstIntro,
          imgSecondIntro, imgThirdIntro, layoutFirstIntro, layoutIntroGroup, layoutSecondIntro,
          layoutThirdIntro, tvwFirstIntro, tvwSecondIntro, tvwThirdIntro);
    }
    // Reached only after a break. The full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
