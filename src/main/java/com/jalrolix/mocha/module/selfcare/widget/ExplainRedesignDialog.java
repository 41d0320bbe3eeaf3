/*
 * Shows a title and an HTML explanation in a dialog with no title bar or frame. The constructors
 * only store the two texts and make the dialog cancelable by back and by taps outside it. The
 * views are inflated and filled in onCreate, so the texts are fixed once the dialog is built and
 * this class offers no way to change them.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.databinding.DialogExplainUnsubscribeBinding;

/**
 * Explanation pop-up of the self-care screens: a title and a text (HTML allowed), closed with its
 * close icon or a tap outside.
 */
public class ExplainRedesignDialog extends Dialog {
    private static final String TAG = ExplainRedesignDialog.class.getSimpleName();

    private final CharSequence mContent;
    private final CharSequence mTitle;
    private DialogExplainUnsubscribeBinding mBinding;

    public ExplainRedesignDialog(Activity activity, int contentRes, int titleRes) {
        // Both resources are resolved at once through the activity, so the strings follow its
        // configuration at construction time.
        this(activity, activity.getString(contentRes), activity.getString(titleRes));
    }

    public ExplainRedesignDialog(Activity activity, String content, String title) {
        super(activity);
        mContent = content;
        mTitle = title;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogExplainUnsubscribeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            // A transparent window background lets the layout's own background shape show instead
            // of the default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mBinding.tvTitle.setText(mTitle);
        // A null content leaves the description blank; any other content is parsed as HTML, so a
        // literal '<' or '&' in plain text can be changed by the parse.
        mBinding.tvDescription.setText(mContent == null ? "" : Html.fromHtml(mContent.toString()));
        mBinding.icCloseExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
