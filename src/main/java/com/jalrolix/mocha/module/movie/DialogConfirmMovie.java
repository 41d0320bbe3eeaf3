/*
 * Confirmation dialog with a title, a message and up to two buttons, set up from an arguments
 * Bundle that the factory methods or the Builder fill. Views are looked up in onCreateView.
 * onActivityCreated then wires the buttons and applies the arguments: it hides the title or
 * message when empty, and renders the message as HTML when flagged. CONFIRM_TYPE keeps both
 * buttons; any other type hides the left button and divider and widens the right one. The listener
 * is a plain field, not saved in the arguments, so after the system recreates the fragment it is
 * null and callbacks are skipped.
 */
package com.jalrolix.mocha.module.movie;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;

public class DialogConfirmMovie extends DialogFragment {
    /**
     * Bundle keys shared by the factory methods and onActivityCreated, which reads them back.
     */
    private static final String TITLE_KEY = "title_key";
    private static final String MESSAGE_KEY = "message_key";
    private static final String TYPE_KEY = "type_key";

    private static final String LEFT_BUTTON_KEY = "left_button_key";
    private static final String RIGHT_BUTTON_KEY = "right_button_key";
    private static final String USE_HTML_KEY = "use_html_key";
    private static final String ID_TITLE_SHORT_CUT_KEY = "title_short_cut_key";
    private static final String IC_SHORT_CUT_KEY = "ic_short_cut_key";

    /**
     * Only CONFIRM_TYPE is checked in code; INTRO_TYPE and RATING_TYPE both take the single-button
     * branch.
     */
    public static final int CONFIRM_TYPE = 0;
    public static final int INTRO_TYPE = 1;
    public static final int RATING_TYPE = 2;


    protected DialogListener selectListener;
    protected AppCompatTextView tvTitle;
    protected AppCompatButton btnLeft;
    protected AppCompatButton btnRight;

    /**
     * Empty public constructor, which the fragment framework needs to recreate the dialog; state
     * comes only from the arguments.
     */
    public DialogConfirmMovie() {
    }

    /**
     * leftButton and rightButton are string resource ids; 0 keeps the layout's own button text.
     */
    public static DialogConfirmMovie newInstance(String title, String message, int type, int leftButton, int rightButton) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        args.putInt(TYPE_KEY, type);

        args.putInt(LEFT_BUTTON_KEY, leftButton);
        args.putInt(RIGHT_BUTTON_KEY, rightButton);

        DialogConfirmMovie fragment = new DialogConfirmMovie();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * useHtmlText decides whether the message goes through Html.fromHtml before it is shown.
     */
    public static DialogConfirmMovie newInstance(String title, String message, int type, int leftButton, int rightButton,
                                                 final int icBackground, final int titleShortcut, boolean useHtmlText) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        args.putInt(TYPE_KEY, type);

        args.putInt(LEFT_BUTTON_KEY, leftButton);
        args.putInt(RIGHT_BUTTON_KEY, rightButton);
        args.putInt(IC_SHORT_CUT_KEY, icBackground);
        args.putInt(ID_TITLE_SHORT_CUT_KEY, titleShortcut);
        args.putBoolean(USE_HTML_KEY, useHtmlText);

        DialogConfirmMovie fragment = new DialogConfirmMovie();
        fragment.setArguments(args);
        return fragment;
    }

    public static DialogConfirmMovie newInstance(String title, String message, int type) {
        Bundle args = new Bundle();
        DialogConfirmMovie fragment = new DialogConfirmMovie();
        fragment.setArguments(args);
        return fragment;
    }

    public static DialogConfirmMovie newInstance(int type, int leftButton, int rightButton) {
        Bundle args = new Bundle();
        DialogConfirmMovie fragment = new DialogConfirmMovie();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unset fields stay 0, null or false. create always uses the eight-argument factory, so unset
     * button titles keep the layout text and an unset title or message is hidden.
     */
    public static final class Builder {
        private String title;
        private String message;
        private int type;
        private int titleLeftButton;
        private int titleRightButton;
        private boolean isUseHtml;
        private int idIconShortCut;
        private int titleShortcut;

        public Builder(int type) {
            this.type = type;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setUseHtml(boolean useHtml) {
            isUseHtml = useHtml;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setTitleLeftButton(int titleLeftButton) {
            this.titleLeftButton = titleLeftButton;
            return this;
        }

        public Builder setTitleRightButton(int titleRightButton) {
            this.titleRightButton = titleRightButton;
            return this;
        }

        public Builder setIdIconShortCut(int idIconShortCut) {
            this.idIconShortCut = idIconShortCut;
            return this;
        }

        public Builder setTitleShortcut(int titleShortcut) {
            this.titleShortcut = titleShortcut;
            return this;
        }

        public DialogConfirmMovie create() {
            return DialogConfirmMovie.newInstance(title, message, type, titleLeftButton, titleRightButton, idIconShortCut, titleShortcut, isUseHtml);
        }
    }

    public void setSelectListener(DialogListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the window title bar; the layout's own txtTitle shows the title
        // instead.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogMovie);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirm_v5, container, false);

        // These views are stored here because onActivityCreated, which runs after onCreateView,
        // needs them for listeners and text.
        btnLeft = (AppCompatButton) v.findViewById(R.id.btnLeft);
        btnRight = (AppCompatButton) v.findViewById(R.id.btnRight);
        tvTitle = (AppCompatTextView) v.findViewById(R.id.txtTitle);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel also dismisses the dialog, so the listener's onDismiss fires as well as
                // the click callback.
                getDialog().cancel();
                if (selectListener != null) {
                    // Always passes 0 as the rating value.
                    selectListener.dialogRightClick(0);
                }
            }
        });

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().cancel();
                if (selectListener != null) {
                    selectListener.dialogLeftClick();
                }
            }
        });


        // The arguments are null only for an instance built without a factory; it then keeps the
        // layout's defaults and only the click listeners apply.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString(TITLE_KEY))) {
                tvTitle.setText(getArguments().getString(TITLE_KEY));
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(getArguments().getString(MESSAGE_KEY))) {
                if (getArguments().getBoolean(USE_HTML_KEY, false)) {
                    ((AppCompatTextView) getView().findViewById(R.id.tvMessage)).setText(Html.fromHtml(getArguments().getString(MESSAGE_KEY)));
                } else {
                    ((AppCompatTextView) getView().findViewById(R.id.tvMessage)).setText(getArguments().getString(MESSAGE_KEY));
                }
            } else {
                getView().findViewById(R.id.tvMessage).setVisibility(View.GONE);
            }

            // Sets a string resource id; an id of 0, as in the Bundle-less overloads, keeps the
            // layout's text.
            if (getArguments().getInt(RIGHT_BUTTON_KEY) != 0) {
                btnRight.setText(getArguments().getInt(RIGHT_BUTTON_KEY));
            }

            // For example, RATING_TYPE (2) goes to the else branch: one full-width right button
            // with the main text color.
            if (getArguments().getInt(TYPE_KEY) == CONFIRM_TYPE) {
                if (getArguments().getInt(LEFT_BUTTON_KEY) != 0) {
                    btnLeft.setText(getArguments().getInt(LEFT_BUTTON_KEY));
                }
            } else {
                btnRight.setTextColor(ContextCompat.getColor(getContext(), R.color.MVColorTextMain));
                btnLeft.setVisibility(View.GONE);
                getView().findViewById(R.id.lineVertical).setVisibility(View.GONE);
                // Lets the right button fill the row left by the hidden left button and divider.
                btnRight.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including button clicks, back presses and outside touches.
        if (selectListener != null)
            selectListener.onDismiss();
    }


    /**
     * Default no-op methods, so implementers override only the callbacks they need.
     */
    public interface DialogListener {

        /**
         * The rating parameter lets rating dialogs report a value; this class always sends 0.
         */
        default void dialogRightClick(float rating) {

        }

        default void dialogLeftClick() {

        }

        default void onDismiss() {

        }
    }
}
