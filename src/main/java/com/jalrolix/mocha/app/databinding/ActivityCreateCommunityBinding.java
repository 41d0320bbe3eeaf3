package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * All fields are final and set once by the private constructor, which only bind calls; the binding
 * keeps no other state and does not change the views it holds.
 */
public final class ActivityCreateCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtDesc;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ReengSearchView edtSearch;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutContactSelected;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id;
   * the same holds for lineContactSelected.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineContactSelected;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final RecyclerView rcvContactSelected;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChooseAvatar;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvEmptyList;

  @NonNull
  public final AppCompatTextView tvTitleSearchList;

  /**
   * Only stores its arguments. Six parameters are AppCompatTextView and three are RelativeLayout,
   * among other repeated types, so reordering arguments in the call from bind would still compile
   * yet bind fields to the wrong views.
   */
  private ActivityCreateCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtDesc, @NonNull AppCompatEditText edtName,
      @NonNull ReengSearchView edtSearch, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout layoutContactSelected,
      @NonNull RelativeLayout layoutHeader, @NonNull View line, @NonNull View lineContactSelected,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar loadingView,
      @NonNull RecyclerView rcvContact, @NonNull RecyclerView rcvContactSelected,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvChooseAvatar,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvEmptyList, @NonNull AppCompatTextView tvTitleSearchList) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.edtSearch = edtSearch;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.layoutContactSelected = layoutContactSelected;
    this.layoutHeader = layoutHeader;
    this.line = line;
    this.lineContactSelected = lineContactSelected;
    this.llSearch = llSearch;
    this.loadingView = loadingView;
    this.rcvContact = rcvContact;
    this.rcvContactSelected = rcvContactSelected;
    this.tvCancel = tvCancel;
    this.tvChooseAvatar = tvChooseAvatar;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvEmptyList = tvEmptyList;
    this.tvTitleSearchList = tvTitleSearchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's root, not the parent,
    // which is what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_create_community, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCommunityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was missing.
    int id;
    // A break jumps past the return to the throw below; this block is the only path that builds a
    // binding.
    missingId: {
      id = R.id.edt_desc;
      AppCompatEditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_search;
      // The assignment casts the found view to the declared class, so a view with this id but a
      // different class throws ClassCastException rather than the missing-view message; the same
      // holds for every typed lookup here.
      ReengSearchView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_contact_selected;
      RelativeLayout layoutContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactSelected == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_contact_selected;
      View lineContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineContactSelected == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_contact;
      RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvContact == null) {
        break missingId;
      }

      id = R.id.rcv_contact_selected;
      RecyclerView rcvContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcvContactSelected == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_avatar;
      AppCompatTextView tvChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      AppCompatTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_title_search_list;
      AppCompatTextView tvTitleSearchList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearchList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all nineteen lookups succeed.
      return new ActivityCreateCommunityBinding((RelativeLayout) rootView, edtDesc, edtName,
          edtSearch, ivAvatar, ivSearch, layoutContactSelected, layoutHeader, line,
          lineContactSelected, llSearch, loadingView, rcvContact, rcvContactSelected, tvCancel,
          tvChooseAvatar, tvCount, tvDone, tvEmptyList, tvTitleSearchList);
    }
    // Example: if rcv_contact is absent, the eleven lookups before it succeed, id stays
    // R.id.rcv_contact and the lookups after it never run. The message then ends with that id's
    // resource name, in the form package:id/rcv_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
