/*
 * Dialog fragment that lists FontProvider's font names and reports the chosen one to the host. The
 * starting font, title and content text come from the arguments or, after recreation, from saved
 * state. The adapter receives the names, the provider, the content text and the starting font.
 * Tapping a different font calls textFontChanged, and every tap dismisses the dialog. The host
 * activity must implement OnEditorTextCallBack.
 */
package com.android.editor.sticker.textutils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.editor.sticker.R;

import java.util.ArrayList;

public class DialogSelectFont extends DialogFragment {

    private Context mContext;
    private OnEditorTextCallBack callback;
    private String inputFont;
    private String dialogTitle;
    private String inputContent;
    private ListView mLvContent;
    private TextView mTvwTitle;
    FontProvider mFontProvider;

    private SelectFontAdapter mAdapter;
    private ArrayList<String> fonts = new ArrayList<>();

    /**
     * The text parameter is stored as the starting font name under input_font, next to the title
     * and the content string that is later handed to the adapter.
     */
    public static DialogSelectFont newInstance(String text, String dialogTitle, String inputContent) {

        DialogSelectFont myDialog = new DialogSelectFont();
        Bundle args = new Bundle();
        args.putString("input_font", text);
        args.putString("dialog_title_label", dialogTitle);
        args.putString("input_content", inputContent);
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
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_font, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before drawDetail, because the adapter needs both the provider and the font
        // list that getData fills.
        getData(savedInstanceState);
        mTvwTitle = view.findViewById(R.id.dialog_title);
        mLvContent = view.findViewById(R.id.dialog_list_view);
        drawDetail();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These three keys are the ones getData reads, so recreation keeps the starting font,
        // title and content text.
        outState.putString("input_font",inputFont);
        outState.putString("dialog_title_label",dialogTitle);
        outState.putString("input_content",inputContent);
        super.onSaveInstanceState(outState);
    }

    private void getData(Bundle savedInstanceState){
        // The provider is fetched first so the names can be loaded at the end. The names list is
        // the provider's own list, shared with everything else that asks for it.
        mFontProvider = FontProvider.getInstance(mContext);
        // Saved state takes priority over the arguments, and missing keys leave the fields null.
        if(savedInstanceState!=null){
            inputFont = savedInstanceState.getString("input_font");
            dialogTitle = savedInstanceState.getString("dialog_title_label");
            inputContent = savedInstanceState.getString("input_content");
        } else if(getArguments()!=null){
            inputFont = getArguments().getString("input_font");
            dialogTitle = getArguments().getString("dialog_title_label");
            inputContent = getArguments().getString("input_content");
        }
        fonts = mFontProvider.getFontNames();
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
        // Cleared on detach; the click handler skips the callback when it is null.
        callback = null;
        super.onDetach();
    }

    @SuppressLint("WrongThread")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.requestWindowFeature(Window.FEATURE_RIGHT_ICON);

        return d;
    }

    private void drawDetail() {
        mTvwTitle.setText(dialogTitle);
        initAdapter();
        setListener();
    }

    private void initAdapter() {
        // Passes both the content text and the starting font, next to the names and the provider
        // used for typefaces.
        mAdapter = new SelectFontAdapter(mContext, fonts, mFontProvider, inputContent,inputFont);
        mLvContent.setAdapter(mAdapter);
    }

    private void setListener() {
        mLvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedFont = (String) parent.getItemAtPosition(position);
                // No callback is made when the tapped name is null or equals the starting font;
                // tapping the current font again only closes the dialog.
                if (callback != null && selectedFont != null && !selectedFont.equals(inputFont)) {
                    callback.textFontChanged(selectedFont);
                }
                dismiss();
            }
        });
    }





}
