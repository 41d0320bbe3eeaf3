/*
 * Binds the holder_official_action layout, a LinearLayout root with one required text view for the
 * title, to typed fields. The inflate overloads create the tree and pass it to bind, which either
 * returns a complete binding or throws naming the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderOfficialActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView holderOaActionTitle;

  private HolderOfficialActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView holderOaActionTitle) {
    this.rootView = rootView;
    this.holderOaActionTitle = holderOaActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfficialActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfficialActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_official_action, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfficialActionBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.holder_oa_action_title;
      // Only descendants of rootView are searched, so the title view has to sit inside the root
      // rather than be the root.
      AppCompatTextView holderOaActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderOaActionTitle == null) {
        break missingId;
      }

      // bind must be given a LinearLayout root; another view type throws ClassCastException at
      // this cast.
      return new HolderOfficialActionBinding((LinearLayout) rootView, holderOaActionTitle);
    }
    // The lookup failed, so id still holds R.id.holder_oa_action_title and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
