/*
 * Binds a card that holds an expand icon, a challenge item view and a list of testing challenges.
 * Unlike the bindings that search for every child, bind treats the root card itself as the
 * cardChallengeParent view, so that field and getRoot return the same object. Inflation follows
 * the usual route: inflate creates the card from its layout resource, optionally adds it to a
 * parent, then hands it to bind for the child lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.utilities.widget.ItemChallengeView;

public final class LayoutTestChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, exposed under its own name so callers can reach the card by that
   * name.
   */
  @NonNull
  public final CardView cardChallengeParent;

  @NonNull
  public final AppCompatImageView imExpand;

  @NonNull
  public final ItemChallengeView itemChallengeView;

  @NonNull
  public final RecyclerView rvTestingChallenge;

  private LayoutTestChallengeBinding(@NonNull CardView rootView,
      @NonNull CardView cardChallengeParent, @NonNull AppCompatImageView imExpand,
      @NonNull ItemChallengeView itemChallengeView, @NonNull RecyclerView rvTestingChallenge) {
    this.rootView = rootView;
    this.cardChallengeParent = cardChallengeParent;
    this.imExpand = imExpand;
    this.itemChallengeView = itemChallengeView;
    this.rvTestingChallenge = rvTestingChallenge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children and never the root itself, so a lookup by the card's own id would not find it.
      // This cast throws ClassCastException if the root is not a CardView.
      CardView cardChallengeParent = (CardView) rootView;

      id = R.id.imExpand;
      AppCompatImageView imExpand = ViewBindings.findChildViewById(rootView, id);
      if (imExpand == null) {
        break missingId;
      }

      id = R.id.itemChallengeView;
      ItemChallengeView itemChallengeView = ViewBindings.findChildViewById(rootView, id);
      if (itemChallengeView == null) {
        break missingId;
      }

      id = R.id.rvTestingChallenge;
      RecyclerView rvTestingChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvTestingChallenge == null) {
        break missingId;
      }

      // The rootView and cardChallengeParent arguments both receive the same card.
      return new LayoutTestChallengeBinding((CardView) rootView, cardChallengeParent, imExpand,
          itemChallengeView, rvTestingChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
