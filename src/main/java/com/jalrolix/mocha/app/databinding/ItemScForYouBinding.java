/*
 * Binds the item_sc_for_you layout: a CardView root holding a button, text views, and LinearLayout
 * groups that pair with the tvOnetData, tvOnetSMS and tvOnetVoice labels. bind looks up all eleven
 * children one by one in field order and builds the binding only after every lookup has succeeded,
 * so no public field is ever null. A layout missing any child fails at bind time with an exception
 * naming that child, not later when a caller first touches the field. Callers inflate or bind
 * once, then fill the text views and attach a listener to btnGet.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScForYouBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the inflated view to CardView, so the layout's root must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnGet;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvOnetData;

  @NonNull
  public final AppCompatTextView tvOnetSMS;

  @NonNull
  public final AppCompatTextView tvOnetVoice;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvValidity;

  /**
   * Group view for the data line, exposed apart from tvOnetData so a caller can act on the whole
   * group.
   */
  @NonNull
  public final LinearLayout viewOnetData;

  /**
   * Group view for the SMS line, paired with tvOnetSMS.
   */
  @NonNull
  public final LinearLayout viewOnetSMS;

  /**
   * Group view for the voice line, paired with tvOnetVoice.
   */
  @NonNull
  public final LinearLayout viewOnetVoice;

  private ItemScForYouBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnGet,
      @NonNull LinearLayout linearLayout5, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvOnetData, @NonNull AppCompatTextView tvOnetSMS,
      @NonNull AppCompatTextView tvOnetVoice, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvValidity, @NonNull LinearLayout viewOnetData,
      @NonNull LinearLayout viewOnetSMS, @NonNull LinearLayout viewOnetVoice) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.linearLayout5 = linearLayout5;
    this.tvCode = tvCode;
    this.tvOnetData = tvOnetData;
    this.tvOnetSMS = tvOnetSMS;
    this.tvOnetVoice = tvOnetVoice;
    this.tvPoint = tvPoint;
    this.tvValidity = tvValidity;
    this.viewOnetData = viewOnetData;
    this.viewOnetSMS = viewOnetSMS;
    this.viewOnetVoice = viewOnetVoice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that add the card themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so the returned view is the card root. It is
    // attached below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sc_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScForYouBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // naming that view. For example, if btnGet through tvOnetVoice all resolve but tvPoint does
    // not, id is R.id.tvPoint. The remaining four lookups are skipped, and the exception reports
    // tvPoint.
    missingId: {
      id = R.id.btnGet;
      AppCompatButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvOnetData;
      AppCompatTextView tvOnetData = ViewBindings.findChildViewById(rootView, id);
      if (tvOnetData == null) {
        break missingId;
      }

      id = R.id.tvOnetSMS;
      AppCompatTextView tvOnetSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvOnetSMS == null) {
        break missingId;
      }

      id = R.id.tvOnetVoice;
      AppCompatTextView tvOnetVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnetVoice == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.viewOnetData;
      LinearLayout viewOnetData = ViewBindings.findChildViewById(rootView, id);
      if (viewOnetData == null) {
        break missingId;
      }

      id = R.id.viewOnetSMS;
      LinearLayout viewOnetSMS = ViewBindings.findChildViewById(rootView, id);
      if (viewOnetSMS == null) {
        break missingId;
      }

      id = R.id.viewOnetVoice;
      LinearLayout viewOnetVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewOnetVoice == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups and fields. Swapping two
      // views of the same type, such as tvOnetSMS and tvOnetVoice, would still compile but would
      // bind the wrong views.
      return new ItemScForYouBinding((CardView) rootView, btnGet, linearLayout5, tvCode, tvOnetData,
          tvOnetSMS, tvOnetVoice, tvPoint, tvValidity, viewOnetData, viewOnetSMS, viewOnetVoice);
    }
    // getResourceName builds the package:type/entry name of the failed id for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
