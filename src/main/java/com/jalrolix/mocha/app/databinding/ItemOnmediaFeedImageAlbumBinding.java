/*
 * Gives typed access to the views of the item_onmedia_feed_image_album layout. That layout has a
 * RelativeLayout root with twenty required descendants: fourteen image views split by name into
 * sets of two, three, four and five, five container layouts, and one text view. Callers obtain an
 * instance through inflate or bind. bind runs one id lookup per descendant and only constructs the
 * object once all twenty have been found, so every public field is non-null afterwards. The class
 * only stores references; it does not choose which set is visible or fill any image, which is left
 * to whatever code holds the binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.SquareLinearLayout;
import com.jalrolix.mocha.ui.imageview.SquareImageView;

public final class ItemOnmediaFeedImageAlbumBinding implements ViewBinding {
  /**
   * This is the same RelativeLayout as feedContent; the root is passed twice by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedContent;

  /**
   * The double and quintuple images are typed SquareImageView, while the triple and quadruple ones
   * are AppCompatImageView. bind casts each lookup to the field's type, so the layout must use
   * exactly these classes.
   */
  @NonNull
  public final SquareImageView imgDoubleFirst;

  @NonNull
  public final SquareImageView imgDoubleSecond;

  @NonNull
  public final AppCompatImageView imgQuadrupleFirst;

  @NonNull
  public final AppCompatImageView imgQuadrupleFour;

  @NonNull
  public final AppCompatImageView imgQuadrupleSecond;

  @NonNull
  public final AppCompatImageView imgQuadrupleThird;

  @NonNull
  public final SquareImageView imgQuintupleFirst;

  @NonNull
  public final SquareImageView imgQuintupleFive;

  @NonNull
  public final SquareImageView imgQuintupleFour;

  @NonNull
  public final SquareImageView imgQuintupleSecond;

  @NonNull
  public final SquareImageView imgQuintupleThird;

  @NonNull
  public final AppCompatImageView imgTripleFirst;

  @NonNull
  public final AppCompatImageView imgTripleSecond;

  @NonNull
  public final AppCompatImageView imgTripleThird;

  /**
   * Five containers follow, with two of them typed SquareLinearLayout. Changing a container's
   * class in the layout means changing its field type and the matching local in bind.
   */
  @NonNull
  public final LinearLayout layoutImgDouble;

  @NonNull
  public final FrameLayout layoutImgMore;

  @NonNull
  public final SquareLinearLayout layoutImgQuadruple;

  @NonNull
  public final LinearLayout layoutImgQuintupleAndMore;

  @NonNull
  public final SquareLinearLayout layoutImgTriple;

  /**
   * This is the only text view in the binding; like every other field it is required, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final AppCompatTextView tvwImgFiveMore;

  /**
   * The constructor is private, so bind is the one way to build an instance. Its parameter order
   * must match the argument list at the end of bind: positions are easy to swap here because many
   * parameters share a type.
   */
  private ItemOnmediaFeedImageAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedContent, @NonNull SquareImageView imgDoubleFirst,
      @NonNull SquareImageView imgDoubleSecond, @NonNull AppCompatImageView imgQuadrupleFirst,
      @NonNull AppCompatImageView imgQuadrupleFour, @NonNull AppCompatImageView imgQuadrupleSecond,
      @NonNull AppCompatImageView imgQuadrupleThird, @NonNull SquareImageView imgQuintupleFirst,
      @NonNull SquareImageView imgQuintupleFive, @NonNull SquareImageView imgQuintupleFour,
      @NonNull SquareImageView imgQuintupleSecond, @NonNull SquareImageView imgQuintupleThird,
      @NonNull AppCompatImageView imgTripleFirst, @NonNull AppCompatImageView imgTripleSecond,
      @NonNull AppCompatImageView imgTripleThird, @NonNull LinearLayout layoutImgDouble,
      @NonNull FrameLayout layoutImgMore, @NonNull SquareLinearLayout layoutImgQuadruple,
      @NonNull LinearLayout layoutImgQuintupleAndMore, @NonNull SquareLinearLayout layoutImgTriple,
      @NonNull AppCompatTextView tvwImgFiveMore) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.imgDoubleFirst = imgDoubleFirst;
    this.imgDoubleSecond = imgDoubleSecond;
    this.imgQuadrupleFirst = imgQuadrupleFirst;
    this.imgQuadrupleFour = imgQuadrupleFour;
    this.imgQuadrupleSecond = imgQuadrupleSecond;
    this.imgQuadrupleThird = imgQuadrupleThird;
    this.imgQuintupleFirst = imgQuintupleFirst;
    this.imgQuintupleFive = imgQuintupleFive;
    this.imgQuintupleFour = imgQuintupleFour;
    this.imgQuintupleSecond = imgQuintupleSecond;
    this.imgQuintupleThird = imgQuintupleThird;
    this.imgTripleFirst = imgTripleFirst;
    this.imgTripleSecond = imgTripleSecond;
    this.imgTripleThird = imgTripleThird;
    this.layoutImgDouble = layoutImgDouble;
    this.layoutImgMore = layoutImgMore;
    this.layoutImgQuadruple = layoutImgQuadruple;
    this.layoutImgQuintupleAndMore = layoutImgQuintupleAndMore;
    this.layoutImgTriple = layoutImgTriple;
    this.tvwImgFiveMore = tvwImgFiveMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same root that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemOnmediaFeedImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its layout_ attributes are not applied until it
    // is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's root rather than the parent,
    // which is what bind expects. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_onmedia_feed_image_album, parent, false);
    if (attachToParent) {
      // attachToParent true with a given parent adds the view here, after inflation but before
      // binding, so the binding is built on a view already in the tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedImageAlbumBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block, id is exactly the
    // lookup that failed. Later ids are never tried; only the first gap in this order is reported.
    missingId: {
      // The root is cast before any lookup and used as feedContent, since findChildViewById only
      // searches below rootView. A root of another class fails here with ClassCastException, not
      // the missing-view exception.
      RelativeLayout feedContent = (RelativeLayout) rootView;
      id = R.id.img_double_first;
      // The generic lookup result is cast to SquareImageView on assignment. A view that exists
      // under this id with another class throws ClassCastException instead of reaching the break.
      SquareImageView imgDoubleFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubleFirst == null) {
        break missingId;
      }

      id = R.id.img_double_second;
      SquareImageView imgDoubleSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubleSecond == null) {
        break missingId;
      }

      // Lookups proceed in alphabetical field order, not visual order. For example,
      // img_quadruple_four is checked before img_quadruple_second.
      id = R.id.img_quadruple_first;
      AppCompatImageView imgQuadrupleFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgQuadrupleFirst == null) {
        break missingId;
      }

      id = R.id.img_quadruple_four;
      AppCompatImageView imgQuadrupleFour = ViewBindings.findChildViewById(rootView, id);
      if (imgQuadrupleFour == null) {
        break missingId;
      }

      id = R.id.img_quadruple_second;
      AppCompatImageView imgQuadrupleSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgQuadrupleSecond == null) {
        break missingId;
      }

      id = R.id.img_quadruple_third;
      AppCompatImageView imgQuadrupleThird = ViewBindings.findChildViewById(rootView, id);
      if (imgQuadrupleThird == null) {
        break missingId;
      }

      id = R.id.img_quintuple_first;
      SquareImageView imgQuintupleFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgQuintupleFirst == null) {
        break missingId;
      }

      id = R.id.img_quintuple_five;
      SquareImageView imgQuintupleFive = ViewBindings.findChildViewById(rootView, id);
      if (imgQuintupleFive == null) {
        break missingId;
      }

      id = R.id.img_quintuple_four;
      SquareImageView imgQuintupleFour = ViewBindings.findChildViewById(rootView, id);
      if (imgQuintupleFour == null) {
        break missingId;
      }

      id = R.id.img_quintuple_second;
      SquareImageView imgQuintupleSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgQuintupleSecond == null) {
        break missingId;
      }

      id = R.id.img_quintuple_third;
      SquareImageView imgQuintupleThird = ViewBindings.findChildViewById(rootView, id);
      if (imgQuintupleThird == null) {
        break missingId;
      }

      id = R.id.img_triple_first;
      AppCompatImageView imgTripleFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgTripleFirst == null) {
        break missingId;
      }

      id = R.id.img_triple_second;
      AppCompatImageView imgTripleSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgTripleSecond == null) {
        break missingId;
      }

      id = R.id.img_triple_third;
      AppCompatImageView imgTripleThird = ViewBindings.findChildViewById(rootView, id);
      if (imgTripleThird == null) {
        break missingId;
      }

      // All fourteen image views must already exist to reach here. If, say, only layout_img_more
      // is absent, the lookups up to layout_img_double pass, id becomes R.id.layout_img_more, and
      // the message ends with id/layout_img_more.
      id = R.id.layout_img_double;
      LinearLayout layoutImgDouble = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDouble == null) {
        break missingId;
      }

      id = R.id.layout_img_more;
      FrameLayout layoutImgMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgMore == null) {
        break missingId;
      }

      id = R.id.layout_img_quadruple;
      // This lookup and layout_img_triple require SquareLinearLayout, so a plain LinearLayout with
      // the same id fails the cast.
      SquareLinearLayout layoutImgQuadruple = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgQuadruple == null) {
        break missingId;
      }

      id = R.id.layout_img_quintuple_and_more;
      LinearLayout layoutImgQuintupleAndMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgQuintupleAndMore == null) {
        break missingId;
      }

      id = R.id.layout_img_triple;
      SquareLinearLayout layoutImgTriple = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTriple == null) {
        break missingId;
      }

      id = R.id.tvw_img_five_more;
      AppCompatTextView tvwImgFiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvwImgFiveMore == null) {
        break missingId;
      }

      // The reached point guarantees all twenty lookups returned non-null, which is what allows
      // every field to carry @NonNull.
      return new ItemOnmediaFeedImageAlbumBinding((RelativeLayout) rootView, feedContent,
          imgDoubleFirst, imgDoubleSecond, imgQuadrupleFirst, imgQuadrupleFour, imgQuadrupleSecond,
          imgQuadrupleThird, imgQuintupleFirst, imgQuintupleFive, imgQuintupleFour,
          imgQuintupleSecond, imgQuintupleThird, imgTripleFirst, imgTripleSecond, imgTripleThird,
          layoutImgDouble, layoutImgMore, layoutImgQuadruple, layoutImgQuintupleAndMore,
          layoutImgTriple, tvwImgFiveMore);
    }
    // getResourceName converts the int id into a readable resource name for the message; the
    // thrown type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
