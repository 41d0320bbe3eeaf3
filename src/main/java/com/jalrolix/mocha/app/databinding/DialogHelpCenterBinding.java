/*
 * Wraps the view tree inflated from R.layout.dialog_help_center and exposes its CardView root and
 * sixteen child views as typed fields: four AppCompatTextView, two AppCompatImageView, nine
 * LinearLayoutCompat and one RelativeLayout. Both inflate overloads end in bind, which can also be
 * called directly on an existing tree. bind resolves every id in turn and builds the instance only
 * when all sixteen are present, so no field is ever null on a live instance. If any lookup fails,
 * bind throws a NullPointerException that carries the resource name of the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogHelpCenterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView edtSearch;

  @NonNull
  public final AppCompatImageView icCC;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final LinearLayoutCompat lnSpeedTest;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewCSC;

  @NonNull
  public final LinearLayoutCompat viewChat;

  /**
   * This is the only container that is a RelativeLayout rather than a LinearLayoutCompat. The view
   * with this id in the layout must have that type, because bind assigns the found view straight
   * to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout viewClaimCard;

  @NonNull
  public final LinearLayoutCompat viewMessenger;

  @NonNull
  public final LinearLayoutCompat viewQA;

  @NonNull
  public final LinearLayoutCompat viewSearch;

  @NonNull
  public final LinearLayoutCompat viewSendComplaint;

  @NonNull
  public final LinearLayoutCompat viewVideoCall;

  @NonNull
  public final LinearLayoutCompat viewVoiceCall;

  /**
   * Private; bind calls it only after all sixteen lookups return non-null, which is what the
   * NonNull marks on the fields rely on.
   */
  private DialogHelpCenterBinding(@NonNull CardView rootView, @NonNull AppCompatTextView edtSearch,
      @NonNull AppCompatImageView icCC, @NonNull AppCompatImageView icSearch,
      @NonNull LinearLayoutCompat lnSpeedTest, @NonNull AppCompatTextView tvConnect,
      @NonNull AppCompatTextView tvSupport, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat viewCSC, @NonNull LinearLayoutCompat viewChat,
      @NonNull RelativeLayout viewClaimCard, @NonNull LinearLayoutCompat viewMessenger,
      @NonNull LinearLayoutCompat viewQA, @NonNull LinearLayoutCompat viewSearch,
      @NonNull LinearLayoutCompat viewSendComplaint, @NonNull LinearLayoutCompat viewVideoCall,
      @NonNull LinearLayoutCompat viewVoiceCall) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.icCC = icCC;
    this.icSearch = icSearch;
    this.lnSpeedTest = lnSpeedTest;
    this.tvConnect = tvConnect;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.viewCSC = viewCSC;
    this.viewChat = viewChat;
    this.viewClaimCard = viewClaimCard;
    this.viewMessenger = viewMessenger;
    this.viewQA = viewQA;
    this.viewSearch = viewSearch;
    this.viewSendComplaint = viewSendComplaint;
    this.viewVideoCall = viewVideoCall;
    this.viewVoiceCall = viewVoiceCall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the CardView itself. Passing true
    // would make inflate return the parent, and the CardView cast in bind would then fail.
    // Attaching, when asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpCenterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup writes its id before searching, so when a lookup misses and the block breaks, id
    // names exactly that view. Later views are never checked, which means a layout missing several
    // views reports only the first one in this order.
    missingId: {
      id = R.id.edtSearch;
      AppCompatTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icCC;
      AppCompatImageView icCC = ViewBindings.findChildViewById(rootView, id);
      if (icCC == null) {
        break missingId;
      }

      id = R.id.icSearch;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.lnSpeedTest;
      LinearLayoutCompat lnSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (lnSpeedTest == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCSC;
      LinearLayoutCompat viewCSC = ViewBindings.findChildViewById(rootView, id);
      if (viewCSC == null) {
        break missingId;
      }

      id = R.id.viewChat;
      LinearLayoutCompat viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.viewClaimCard;
      RelativeLayout viewClaimCard = ViewBindings.findChildViewById(rootView, id);
      if (viewClaimCard == null) {
        break missingId;
      }

      id = R.id.viewMessenger;
      LinearLayoutCompat viewMessenger = ViewBindings.findChildViewById(rootView, id);
      if (viewMessenger == null) {
        break missingId;
      }

      id = R.id.viewQA;
      LinearLayoutCompat viewQA = ViewBindings.findChildViewById(rootView, id);
      if (viewQA == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayoutCompat viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewSendComplaint;
      LinearLayoutCompat viewSendComplaint = ViewBindings.findChildViewById(rootView, id);
      if (viewSendComplaint == null) {
        break missingId;
      }

      id = R.id.viewVideoCall;
      LinearLayoutCompat viewVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCall == null) {
        break missingId;
      }

      id = R.id.viewVoiceCall;
      LinearLayoutCompat viewVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceCall == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogHelpCenterBinding((CardView) rootView, edtSearch, icCC, icSearch, lnSpeedTest,
          tvConnect, tvSupport, tvTitle, viewCSC, viewChat, viewClaimCard, viewMessenger, viewQA,
          viewSearch, viewSendComplaint, viewVideoCall, viewVoiceCall);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a number. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
