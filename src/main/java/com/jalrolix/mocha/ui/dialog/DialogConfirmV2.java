/*
 * Shows a confirm dialog as a DialogFragment. newInstance stores the type, title, message and
 * button labels in the fragment arguments, and onViewCreated reads them back. The two callbacks
 * are plain fields set after creation and are not kept in the arguments. onViewCreated sets the
 * window to 85 percent of the screen width and fills in the texts. It hides the left button when
 * there is no negative label and colors the title by type. Either button dismisses first and then
 * calls its callback with null.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.DialogConfirmV2Binding;
import com.jalrolix.mocha.listeners.SingleItemCallback;
import com.jalrolix.mocha.util.Utilities;

public class DialogConfirmV2 extends DialogFragment {
    private DialogConfirmV2Binding binding;

    private SingleItemCallback leftCallback;
    private SingleItemCallback rightCallback;

    public static DialogConfirmV2 newInstance(int type, String title, String message, String positive, String negative) {
        Bundle args = new Bundle();

        args.putInt("type", type);

        args.putString("title", title);

        args.putString("message", message);

        args.putString("positiveButton", positive);

        args.putString("negativeButton", negative);

        DialogConfirmV2 fragment = new DialogConfirmV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the framework title bar, since the layout supplies its own title
        // view.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogConfirmV2Binding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The width is 85 percent of the screen width, truncated to whole pixels. For example,
        // 1080 px gives 918 px; the height wraps the content.
        int widthLayout = (int) (ApplicationController.self().getWidthPixels() * 0.85f);

        getDialog().getWindow().setLayout(widthLayout, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.tvTitle.setText(getArguments().getString("title"));

        binding.tvContent.setText(getArguments().getString("message"));

        // Only a null negative label hides the left button; an empty string keeps it visible with
        // empty text. When it is hidden, the right button wraps its text with a minimum width of
        // 150 dp. goneStartMargin supplies a 16 dp start margin because the view its start is
        // constrained to is gone.
        if (getArguments().getString("negativeButton") == null) {
            binding.btnOne.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.btnTwo.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.goneStartMargin = Utilities.dpToPx(16f);
            params.matchConstraintMinWidth = Utilities.dpToPx(150f);
            binding.btnTwo.requestLayout();
        } else
            binding.btnOne.setText(getArguments().getString("negativeButton"));

        binding.btnTwo.setText(getArguments().getString("positiveButton"));

        // dismiss runs before the callback, so the callback runs after the dialog has started
        // closing.
        binding.btnOne.setOnClickListener(v -> {
            dismiss();
            if (leftCallback != null) {
                leftCallback.itemClick(null);
            }
        });

        binding.btnTwo.setOnClickListener(view1 -> {
            dismiss();
            if (rightCallback != null) {
                rightCallback.itemClick(null);
            }
        });

        // type 0 keeps the title without an icon
        if (getArguments().getInt("type") != 0) {
            // Type 1 shows a check icon and the valid color. Any other non-zero type shows a close
            // icon and the warning color. Index 0 of the compound drawables is the left icon that
            // was just set.
            if (getArguments().getInt("type") == 1) {
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_benefit, 0, 0, 0);
                binding.tvTitle.getCompoundDrawables()[0].setTint(ContextCompat.getColor(getContext(), R.color.color_valid));
                binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_valid));
            } else {
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_share_content, 0, 0, 0);
                binding.tvTitle.getCompoundDrawables()[0].setTint(ContextCompat.getColor(getContext(), R.color.warning_color));
                binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.warning_color));
            }
        }
    }

    /**
     * The callbacks are not saved in the arguments, so they must be set again if the fragment is
     * recreated.
     */
    public void setLeftCallback(SingleItemCallback leftCallback) {
        this.leftCallback = leftCallback;
    }

    public void setRightCallback(SingleItemCallback rightCallback) { this.rightCallback = rightCallback; }
}
