/*
 * Dialog fragment for editing a sticker's text. It shows the starting string in an EditText with a
 * hint and custom yes and no labels, and returns the trimmed result with the carried
 * StickerStack.Action through textContentChanged. The yes button is enabled only while the trimmed
 * text is non-empty and differs from the starting string. Starting values come from the arguments
 * or saved state, and edited text survives recreation under its own key. Every dismissal reports
 * onDismissEditor to the host, which must implement OnEditorTextCallBack.
 */
package com.android.editor.sticker.textutils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.editor.sticker.R;
import com.android.editor.sticker.utils.StickerStack.Action;

public class DialogTextEditor extends DialogFragment implements View.OnClickListener {

    private OnEditorTextCallBack callback;
    private EditText mEdtContent;
    private Button mBtnNo;
    private Button mBtnYes;

    private String inputContent="";
    private String yesLabel;
    private String noLabel;
    private String textHint;
    private Action action;

    /**
     * The action travels as its ordinal, so reordering the Action constants changes what a saved
     * or pending bundle decodes to.
     */
    public static DialogTextEditor newInstance(String text, Action action, String yesLabel,
                                               String noLabel, String textHint) {

        DialogTextEditor myDialog = new DialogTextEditor();
        Bundle args = new Bundle();
        args.putString("input_string", text);
        args.putInt("input_action",action.ordinal());
        args.putString("dialog_yes_label", yesLabel);
        args.putString("dialog_no_label", noLabel);
        args.putString("dialog_hint", textHint);
        myDialog.setArguments(args);
        return myDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with an IllegalStateException unless the host context implements
        // OnEditorTextCallBack.
        if (context instanceof OnEditorTextCallBack) {
            callback = (OnEditorTextCallBack) context;
        } else {
            throw new IllegalStateException(context.getClass().getName() +
                    " must implement " + OnEditorTextCallBack.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_text_editor, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data loads before the views are filled. On recreation the saved edited text is shown
        // instead of the starting string, falling back to the starting string when that key is
        // absent.
        getData(savedInstanceState);
        mEdtContent =  view.findViewById(R.id.edit_text);
        mBtnNo = view.findViewById(R.id.no_button);
        mBtnYes = view.findViewById(R.id.yes_button);
        drawDetail(savedInstanceState != null
                ? savedInstanceState.getString("edited_string", inputContent) : inputContent);
        // The listener is added after drawDetail, so setting the initial text does not trigger the
        // watcher that toggles the yes button.
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the field's queue: it makes the field focusable, disables yes until the text
        // changes, focuses the field and asks the soft keyboard to show implicitly.
        mEdtContent.post(new Runnable() {
            @Override
            public void run() {
                setEdtContent(true);
                mEdtContent.requestFocus();
                final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEdtContent,
                        InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The trimmed editor text is saved beside the first input, so typed edits survive
        // recreation while the first input stays the comparison baseline.
        outState.putString("input_string",inputContent);
        outState.putString("edited_string",mEdtContent.getText().toString().trim());
        outState.putInt("input_action",action.ordinal());
        outState.putString("dialog_yes_label",yesLabel);
        outState.putString("dialog_no_label",noLabel);
        outState.putString("dialog_hint",textHint);
        super.onSaveInstanceState(outState);
    }

    private void getData(Bundle savedInstanceState){
        if(savedInstanceState!=null){
            inputContent = savedInstanceState.getString("input_string");
            // The ordinal is mapped back through Action.values(), and a missing key gives the
            // first constant.
            action = Action.values()[savedInstanceState.getInt("input_action",0)];
            yesLabel = savedInstanceState.getString("dialog_yes_label");
            noLabel = savedInstanceState.getString("dialog_no_label");
            textHint = savedInstanceState.getString("dialog_hint");
        } else if(getArguments()!=null){
            inputContent = getArguments().getString("input_string");
            action = Action.values()[getArguments().getInt("input_action",0)];
            yesLabel = getArguments().getString("dialog_yes_label");
            noLabel = getArguments().getString("dialog_no_label");
            textHint = getArguments().getString("dialog_hint");
        }
    }

    private void drawDetail(String str) {
        mEdtContent.setHint(textHint);
        mEdtContent.setText(str);
        // Select-all and focus are posted so they run after the current pass; with all text
        // selected, the first keystroke replaces the whole starting text.
        mEdtContent.post(new Runnable() {
            @Override
            public void run() {
                mEdtContent.selectAll();
                mEdtContent.requestFocus();
            }
        });
        mBtnYes.setText(yesLabel);
        mBtnNo.setText(noLabel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.requestWindowFeature(Window.FEATURE_RIGHT_ICON);

        return d;
    }

    /**
     * Toggles whether the field takes focus; when disabling, focus and composing text are dropped
     * first. In both cases yes is disabled, and only the text watcher enables it again.
     */
    private void setEdtContent(boolean editEnabled) {
        if(!editEnabled){
            mEdtContent.clearFocus();
            mEdtContent.clearComposingText();
        }
        mEdtContent.setFocusableInTouchMode(editEnabled);
        mEdtContent.setFocusable(editEnabled);
        mBtnYes.setEnabled(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after a yes click. Because onClick sends
        // textContentChanged before dismissing, the host sees the change before the dismiss
        // notice.
        if(callback != null){
            callback.onDismissEditor();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no_button){
            dismiss();
        } else if (v.getId() == R.id.yes_button) {
            if (callback != null) {
                // Sends the same trimmed form the watcher compared, so leading and trailing spaces
                // never reach the host.
                callback.textContentChanged(mEdtContent.getText().toString().trim(),action);
            }
            dismiss();
        }
    }

    private void setListener() {
        mBtnNo.setOnClickListener(this);
        mBtnYes.setOnClickListener(this);
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newText = charSequence.toString().trim();
                // Example: with starting text Hi, typing ' Hi ' trims to Hi and keeps yes
                // disabled, and an empty or all-space field also disables it, while Hi! enables
                // it.
                if(newText.length() > 0 && !newText.equals(inputContent)){
                    mBtnYes.setEnabled(true);
                } else {
                    mBtnYes.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
