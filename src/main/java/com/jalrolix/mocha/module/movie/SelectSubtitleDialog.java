/*
 * Presents a bottom sheet of subtitle choices and reports the tapped one to a listener before
 * closing. The list and the current language come from the first constructor. onCreate fills the
 * container with one row per subtitle plus an off row, marks the row that matches the current
 * language, and sets the sheet's peek height once it is shown. Each row carries its Subtitle as
 * its view tag, and the shared click handler passes that tag on.
 */
package com.jalrolix.mocha.module.movie;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.helper.KeyboardUtils;
import com.jalrolix.mocha.model.tabMovie.Subtitle;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.List;

public class SelectSubtitleDialog extends BottomSheetDialog {

    private OnSubtitleListener subtitleListener;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.radio_group) LinearLayout radioGroup;
    /**
     * Every row shares this handler. An untagged row yields null, while off rows carry an empty
     * Subtitle. The dialog is dismissed even when no listener is set.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (subtitleListener != null) {
                if (v.getTag() == null) {
                    subtitleListener.onclickSub(null);
                } else {
                    subtitleListener.onclickSub((Subtitle) v.getTag());
                }
            }
            dismiss();
        }
    };
    private View bottomSheet;
    private Activity context;
    private List<Subtitle> listSub;
    private Video currentVideo;

    /**
     * Only this constructor sets listSub and currentLanguage. With the other constructors both
     * stay null, so onCreate builds just the off row.
     */
    public SelectSubtitleDialog(final Activity activity, List<Subtitle> listSub, String currentLanguage) {
        super(activity, R.style.DialogMovieStyle);
        context = activity;
        this.listSub = listSub;
        this.currentLanguage = currentLanguage;
    }

    public SelectSubtitleDialog(Context context, int theme) {
        super(context, theme);
        this.context = KeyboardUtils.getActivityByContext(context);
    }

    protected SelectSubtitleDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setSubtitleListener(OnSubtitleListener clickSub) {
        this.subtitleListener = clickSub;
    }
    /**
     * Each Subtitle's getSubtitles value is compared with this to pick the checked row. A null or
     * empty value means subtitles are off.
     */
    private String currentLanguage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_quality_movie);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to follow setContentView, because tvTitle and radioGroup are looked up in
        // the content just set.
        ButterKnife.bind(this);


        tvTitle.setText(R.string.subtitle);
        // With no subtitles only an off row is offered, and it is shown unchecked in the disabled
        // color.
        if (listSub == null || listSub.isEmpty()) {
            RadioGroup.LayoutParams lpRadio = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            View subtitleView = LayoutInflater.from(context).inflate(R.layout.layout_radio_button_mv, null, false);
            subtitleView.setOnClickListener(mOnClickListener);
            radioGroup.addView(subtitleView, lpRadio);
            AppCompatCheckBox ckendRight = subtitleView.findViewById(R.id.iv_check_box);
            ckendRight.setButtonDrawable(R.drawable.btn_tick_selector_movie);
            TextView sendRightSub = subtitleView.findViewById(R.id.tv_check_box);
            sendRightSub.setText(R.string.subtitle_off);
            sendRightSub.setTextColor(ContextCompat.getColor(getContext(), R.color.MVColorTextDisable));
            sendRightSub.setTextColor(ContextCompat.getColor(getContext(), R.color.MVColorTextDisable));
            subtitleView.setTag(new Subtitle("", ""));
        } else {
            for (int i = 0; i < listSub.size(); i++) {

                View subtitleView = LayoutInflater.from(context).inflate(R.layout.layout_radio_button_mv, null, false);
                subtitleView.setOnClickListener(mOnClickListener);
                AppCompatCheckBox ckSubtitle = subtitleView.findViewById(R.id.iv_check_box);
                ckSubtitle.setButtonDrawable(R.drawable.btn_tick_selector_movie);

                TextView tvCheckBox = subtitleView.findViewById(R.id.tv_check_box);
                Subtitle sub = listSub.get(i);
                tvCheckBox.setText(sub.getTitle());

                RadioGroup.LayoutParams lpRadio = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                // Myanmar subtitle goes on top
                if (sub.getSubLanguage().equals("MM")) {
                    // Inserting at index 0 puts each MM entry above everything added so far, so
                    // several MM entries end up in reverse list order.
                    radioGroup.addView(subtitleView, 0, lpRadio);
                } else {
                    radioGroup.addView(subtitleView, lpRadio);
                }

                // The matching row gets the tick and the main text color. All other rows use the
                // disabled color.
                if (sub.getSubtitles().equals(currentLanguage)) {
                    ckSubtitle.setChecked(true);
                    tvCheckBox.setTextColor(ContextCompat.getColor(getContext(), R.color.MVColorTextMain));
                } else {
                    tvCheckBox.setTextColor(ContextCompat.getColor(getContext(), R.color.MVColorTextDisable));
                }

                subtitleView.setTag(sub);
            }
            //Sub off case
            RadioGroup.LayoutParams lpRadio = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // The off row is appended after every subtitle row. It is checked only when the
            // current language is null or empty.
            View off = LayoutInflater.from(context).inflate(R.layout.layout_radio_button_mv, null, false);
            off.setOnClickListener(mOnClickListener);
            radioGroup.addView(off, lpRadio);
            AppCompatCheckBox ckendRight = off.findViewById(R.id.iv_check_box);
            ckendRight.setButtonDrawable(R.drawable.btn_tick_selector_movie);
            TextView sendRightSub = off.findViewById(R.id.tv_check_box);
            sendRightSub.setText(R.string.subtitle_off);
            if (currentLanguage == null || currentLanguage.isEmpty()) {
                ckendRight.setChecked(true);
                sendRightSub.setTextColor(ContextCompat.getColor(getContext(), R.color.MVColorTextMain));
            } else {
                sendRightSub.setTextColor(ContextCompat.getColor(getContext(), R.color.MVColorTextDisable));
            }

            // An empty Subtitle is used rather than a null tag, so the listener receives an object
            // for the off choice.
            off.setTag(new Subtitle("", ""));
        }

        // design_bottom_sheet is the container the Material bottom-sheet dialog wraps the content
        // in. It is found now but measured only once the dialog shows.
        bottomSheet = findViewById(R.id.design_bottom_sheet);
        OnShowListener onShowListener = new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Resources res = context.getResources();
                if(bottomSheet!=null && res != null) {
                    // The peek height changes only when the sheet is wider than tall, and it is
                    // capped at half of ScreenManager.getWidth. If that returns 1920, a 1200-high
                    // sheet peeks at 960, while a 700-high sheet peeks at its full 700.
                    if (bottomSheet.getWidth() > bottomSheet.getHeight()) {
                        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                        int maxHeight = ScreenManager.getWidth(context) / 2;
                        if (behavior != null) {
                            if (maxHeight > bottomSheet.getHeight()) {
                                behavior.setPeekHeight(bottomSheet.getHeight());
                            } else {
                                behavior.setPeekHeight(maxHeight);
                            }
                        }
                    }
                }
            }
        };
        setOnShowListener(onShowListener);
    }

    private void checkView(TextView checkbox) {
        checkbox.setTextColor(ContextCompat.getColor(context, R.color.MVColorSelected));
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * The listener receives the tapped row's tag: a Subtitle from the list, an empty Subtitle for
     * off, or null for an untagged row.
     */
    public interface OnSubtitleListener {
        public void onclickSub(Subtitle subtitleSrc);
    }
}
