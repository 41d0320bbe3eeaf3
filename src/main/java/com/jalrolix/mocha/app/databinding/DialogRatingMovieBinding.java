/*
 * Gives typed access to the dialog_rating_movie layout: a CardView root with two AppCompatButtons,
 * two plain View lines, an AndRatingBar and a title text view. Callers get a binding from either
 * inflate method or by passing an inflated root to bind. bind checks the six children by id in
 * order and returns a complete binding, or throws naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

import per.wsj.library.AndRatingBar;

public final class DialogRatingMovieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  /**
   * lineHorizontalTwo and lineVertical are typed as plain View, so any view class declared under
   * those ids binds.
   */
  @NonNull
  public final View lineHorizontalTwo;

  @NonNull
  public final View lineVertical;

  /**
   * This uses the same R.id.ratingBar as DialogRatingBinding but expects AndRatingBar, so each
   * binding's lookup asserts its own class against its own layout tree.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogRatingMovieBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull View lineHorizontalTwo,
      @NonNull View lineVertical, @NonNull AndRatingBar ratingBar,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.lineHorizontalTwo = lineHorizontalTwo;
    this.lineVertical = lineVertical;
    this.ratingBar = ratingBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root, not the parent, which bind
    // requires for its final cast. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rating_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingMovieBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnLeft;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast throws
      // ClassCastException if the root is not a CardView.
      return new DialogRatingMovieBinding((CardView) rootView, btnLeft, btnRight,
          lineHorizontalTwo, lineVertical, ratingBar, txtTitle);
    }
    // For example, if only txtTitle is missing, the five earlier lookups pass, id equals
    // R.id.txtTitle when the block is left, and getResourceName puts that resource's full name
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
