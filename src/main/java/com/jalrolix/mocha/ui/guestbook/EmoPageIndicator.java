/*
 * Supplies the tab views of a tab page indicator from the guest book icon layout. Each tab is
 * inflated through view binding, and the binding is kept as the tab's tag, so the icon and the
 * selected mark can later be found from the tab view alone.
 */
package com.jalrolix.mocha.ui.guestbook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrolix.mocha.app.databinding.IconGuestBookIndicatorBinding;
import com.jalrolix.mocha.ui.viewpagerindicator.TabPageIndicator;

/**
 * Icon tabs of the guest book sticker picker (the tab look of the guest book).
 */
public class EmoPageIndicator extends TabPageIndicator {
    private static final String TAG = EmoPageIndicator.class.getSimpleName();

    public EmoPageIndicator(Context context) {
        super(context);
    }

    public EmoPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createTabView(LayoutInflater inflater, ViewGroup parent) {
        IconGuestBookIndicatorBinding binding = IconGuestBookIndicatorBinding.inflate(inflater, parent, false);
        // The tag is the only link getIconView and getSelectedMark have back to the tab's child
        // views.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    protected ImageView getIconView(View tab) {
        Object tag = tab.getTag();
        // A tab whose tag is not this binding yields null instead of failing on the cast.
        return tag instanceof IconGuestBookIndicatorBinding ? ((IconGuestBookIndicatorBinding) tag).imageView : null;
    }

    @Override
    protected View getSelectedMark(View tab) {
        Object tag = tab.getTag();
        return tag instanceof IconGuestBookIndicatorBinding ? ((IconGuestBookIndicatorBinding) tag).imageViewSelected : null;
    }
}
