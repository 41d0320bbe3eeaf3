/*
 * Binds the item_banner_home_v4 layout, a FrameLayout holding a DotsIndicator, a RecyclerView and
 * a plain View, by looking each up by id once and storing them in final fields. inflate() inflates
 * unattached, optionally adds the root to the parent, then calls bind(), which throws with the
 * resource name of the first child it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.app.R;

public final class ItemBannerHomeV4Binding implements ViewBinding {
   @NonNull private final FrameLayout rootView;

   @NonNull public final DotsIndicator indicator;

   @NonNull public final RecyclerView rv;

   /**
    * Typed as a plain View, so the layout may use any view class for this id without breaking the
    * lookup.
    */
   @NonNull public final View viewRound;

  private ItemBannerHomeV4Binding(@NonNull FrameLayout rootView, @NonNull DotsIndicator indicator,
      @NonNull RecyclerView rv, @NonNull View viewRound) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rv = rv;
    this.viewRound = viewRound;
  }

   @NonNull @Override
   public FrameLayout getRoot() {
      return rootView;
  }

   @NonNull
   public static ItemBannerHomeV4Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

   @NonNull
   public static ItemBannerHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false; the explicit addView below does the attaching, so bind()
      // always receives the inflated root itself.
      View root = inflater.inflate(R.layout.item_banner_home_v4, parent, false);
      // A true attachToParent requires a non-null parent because addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
       }
     return bind(root);
  }

   @NonNull
   public static ItemBannerHomeV4Binding bind(@NonNull View rootView) {
     // Tracks the id of the current lookup so the exception can name the one that failed.
     int id;
    missingId:
    {
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
       if (indicator == null) {
         break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
       if (rv == null) {
         break missingId;
      }

      id = R.id.viewRound;
      View viewRound = ViewBindings.findChildViewById(rootView, id);
       if (viewRound == null) {
         break missingId;
      }

      // Reached only after all three lookups returned non-null; the root is cast to FrameLayout,
      // so another root type throws ClassCastException.
      return new ItemBannerHomeV4Binding((FrameLayout) rootView, indicator, rv, viewRound);
    }
    // The numeric id is converted to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
