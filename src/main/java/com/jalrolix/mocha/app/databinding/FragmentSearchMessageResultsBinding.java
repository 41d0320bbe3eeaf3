/*
 * Binds the fragment_search_message_results layout to typed fields: a result list, a search
 * layout, two text views and the CusRelativeLayout root. Callers go through inflate or bind. bind
 * casts the root, looks up the four children in order and builds the binding only if all are
 * found. personChatDetailLayoutId is the root itself, not a separate child.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusRelativeLayout;

public final class FragmentSearchMessageResultsBinding implements ViewBinding {
  @NonNull
  private final CusRelativeLayout rootView;

  /**
   * Holds the same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final CusRelativeLayout personChatDetailLayoutId;

  @NonNull
  public final ListView personChatSearchResults;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatTextView tvDataEmpty;

  @NonNull
  public final AppCompatTextView tvSearchDescription;

  private FragmentSearchMessageResultsBinding(@NonNull CusRelativeLayout rootView,
      @NonNull CusRelativeLayout personChatDetailLayoutId,
      @NonNull ListView personChatSearchResults, @NonNull LinearLayout searchLayout,
      @NonNull AppCompatTextView tvDataEmpty, @NonNull AppCompatTextView tvSearchDescription) {
    this.rootView = rootView;
    this.personChatDetailLayoutId = personChatDetailLayoutId;
    this.personChatSearchResults = personChatSearchResults;
    this.searchLayout = searchLayout;
    this.tvDataEmpty = tvDataEmpty;
    this.tvSearchDescription = tvSearchDescription;
  }

  @Override
  @NonNull
  public CusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMessageResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMessageResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies layout params. The addView below does
    // the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_search_message_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMessageResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException before
      // any child lookup. Each later step records its ID in id before searching.
      CusRelativeLayout personChatDetailLayoutId2 = (CusRelativeLayout) rootView;

      id = R.id.person_chat_search_results;
      ListView personChatSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (personChatSearchResults == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvDataEmpty;
      AppCompatTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_description;
      AppCompatTextView tvSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDescription == null) {
        break missingId;
      }

      return new FragmentSearchMessageResultsBinding((CusRelativeLayout) rootView,
          personChatDetailLayoutId2, personChatSearchResults, searchLayout, tvDataEmpty,
          tvSearchDescription);
    }
    // Reached only by a break, with id still holding the first ID not found. Example: if the
    // result list was found but search_layout was not, the message names search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
