/*
 * Gives typed access to the views of the fragment_setting_translation layout, a RelativeLayout
 * root holding a ListView, a ProgressLoading and an AppCompatTextView. Both inflate methods end in
 * bind, which can also take a tree inflated elsewhere. bind finds each required child by id and
 * constructs the binding only when all are present, so no field of a returned instance is ever
 * null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentSettingTranslationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView listLanguage;

    @NonNull
    public final ProgressLoading progressLoading;

    @NonNull
    public final AppCompatTextView tvDesTranslate;

    /**
     * Private, so bind is the only path to an instance, and every argument has already passed its
     * null check.
     */
    private FragmentSettingTranslationBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ListView listLanguage,
                                              @NonNull ProgressLoading progressLoading,
                                              @NonNull AppCompatTextView tvDesTranslate) {
        this.rootView = rootView;
        this.listLanguage = listLanguage;
        this.progressLoading = progressLoading;
        this.tvDesTranslate = tvDesTranslate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingTranslationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only so the root can take layout params from it. Attaching stays
        // off here and is done by hand below, and a null parent with attachToParent true throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_setting_translation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingTranslationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id always holds the last id tried. So if list_language is found but progress_loading
            // is not, the message below names progress_loading.
            id = R.id.list_language;
            ListView listLanguage = ViewBindings.findChildViewById(rootView, id);
            if (listLanguage == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.tvDesTranslate;
            AppCompatTextView tvDesTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvDesTranslate == null) {
                break missingId;
            }

            return new FragmentSettingTranslationBinding((RelativeLayout) rootView, listLanguage,
                    progressLoading, tvDesTranslate);
        }
        // Reached only by a break. getResourceName turns the failing id into its full
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
