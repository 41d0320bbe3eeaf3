/*
 * Binds the item_onmedia_playmusic layout to typed fields for its root LinearLayout and nine
 * required children: a RepeartToggle, three AppCompatImageViews, two LinearLayouts, a SeekBar and
 * two AppCompatTextViews. Either inflate method passes its new view to bind, which searches for
 * the nine ids in a fixed order. bind builds the instance through the private constructor only
 * when every one is present. A missing child stops the search and raises an exception naming that
 * id, so no instance ever holds a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.RepeartToggle;

public final class ItemOnmediaPlaymusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RepeartToggle btnRepeat;

    @NonNull
    public final AppCompatImageView btnnextmusic;

    @NonNull
    public final AppCompatImageView btnplaymusic;

    @NonNull
    public final AppCompatImageView btnprevmusic;

    @NonNull
    public final LinearLayout linerTemp;

    @NonNull
    public final SeekBar seekbarTimer;

    @NonNull
    public final LinearLayout timeBuff;

    @NonNull
    public final AppCompatTextView timerCurrent;

    @NonNull
    public final AppCompatTextView timerSeek;

    private ItemOnmediaPlaymusicBinding(@NonNull LinearLayout rootView, @NonNull RepeartToggle btnRepeat,
            @NonNull AppCompatImageView btnnextmusic, @NonNull AppCompatImageView btnplaymusic,
            @NonNull AppCompatImageView btnprevmusic, @NonNull LinearLayout linerTemp,
            @NonNull SeekBar seekbarTimer, @NonNull LinearLayout timeBuff,
            @NonNull AppCompatTextView timerCurrent, @NonNull AppCompatTextView timerSeek) {
        this.rootView = rootView;
        this.btnRepeat = btnRepeat;
        this.btnnextmusic = btnnextmusic;
        this.btnplaymusic = btnplaymusic;
        this.btnprevmusic = btnprevmusic;
        this.linerTemp = linerTemp;
        this.seekbarTimer = seekbarTimer;
        this.timeBuff = timeBuff;
        this.timerCurrent = timerCurrent;
        this.timerSeek = timerSeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params declared on the layout's root element are not
     * applied; use the three-argument form with a parent to keep them.
     */
    @NonNull
    public static ItemOnmediaPlaymusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and added by hand afterwards, so the
     * view handed to bind is the layout's own root rather than parent. A true attachToParent with
     * a null parent throws a NullPointerException.
     */
    @NonNull
    public static ItemOnmediaPlaymusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_onmedia_playmusic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnmediaPlaymusicBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first gap. With btnRepeat, btnnextmusic
        // and btnplaymusic present but btnprevmusic absent, the break leaves id equal to
        // btnprevmusic, and the last five ids are never checked. findChildViewById searches only
        // beneath the root, so the root's own id cannot satisfy any of these lookups.
        missingId:
        {
            id = R.id.btnRepeat;
            RepeartToggle btnRepeat = ViewBindings.findChildViewById(rootView, R.id.btnRepeat);
            if (btnRepeat == null) {
                break missingId;
            }

            id = R.id.btnnextmusic;
            AppCompatImageView btnnextmusic = ViewBindings.findChildViewById(rootView, R.id.btnnextmusic);
            if (btnnextmusic == null) {
                break missingId;
            }

            id = R.id.btnplaymusic;
            AppCompatImageView btnplaymusic = ViewBindings.findChildViewById(rootView, R.id.btnplaymusic);
            if (btnplaymusic == null) {
                break missingId;
            }

            id = R.id.btnprevmusic;
            AppCompatImageView btnprevmusic = ViewBindings.findChildViewById(rootView, R.id.btnprevmusic);
            if (btnprevmusic == null) {
                break missingId;
            }

            id = R.id.liner_temp;
            LinearLayout linerTemp = ViewBindings.findChildViewById(rootView, R.id.liner_temp);
            if (linerTemp == null) {
                break missingId;
            }

            id = R.id.seekbar_timer;
            SeekBar seekbarTimer = ViewBindings.findChildViewById(rootView, R.id.seekbar_timer);
            if (seekbarTimer == null) {
                break missingId;
            }

            id = R.id.time_buff;
            LinearLayout timeBuff = ViewBindings.findChildViewById(rootView, R.id.time_buff);
            if (timeBuff == null) {
                break missingId;
            }

            id = R.id.timer_current;
            AppCompatTextView timerCurrent = ViewBindings.findChildViewById(rootView, R.id.timer_current);
            if (timerCurrent == null) {
                break missingId;
            }

            id = R.id.timer_Seek;
            AppCompatTextView timerSeek = ViewBindings.findChildViewById(rootView, R.id.timer_Seek);
            if (timerSeek == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException for any other
            // root type even when all nine children were found.
            return new ItemOnmediaPlaymusicBinding((LinearLayout) rootView, btnRepeat, btnnextmusic, btnplaymusic,
                    btnprevmusic, linerTemp, seekbarTimer, timeBuff, timerCurrent, timerSeek);
        }
        // Reached only through a break, since the success path returns inside the block.
        // getResourceName resolves the stored numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
