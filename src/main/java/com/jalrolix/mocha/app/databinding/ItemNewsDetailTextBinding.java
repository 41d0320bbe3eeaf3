/*
 * Wraps the item_news_detail_text layout, a LinearLayout root with one required BaseTextView,
 * tvContent, so callers reach the text view without their own lookups. inflate builds the view and
 * passes it to bind, which throws instead of returning a holder when tvContent is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemNewsDetailTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BaseTextView tvContent;

    private ItemNewsDetailTextBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_detail_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsDetailTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvContent;
            // The lookup's result type follows the variable, so a view with this ID that is not a
            // BaseTextView fails with a ClassCastException rather than with the missing-ID error.
            BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemNewsDetailTextBinding((LinearLayout) rootView, tvContent);
        }
        // getResourceName turns the numeric ID back into a readable name of the form
        // package:id/tvContent for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
