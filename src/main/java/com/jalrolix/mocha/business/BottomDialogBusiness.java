/*
 * Shows a bottom sheet that lists Strings or City names; tapping a row reports the shown text and
 * its position to a listener, then closes the sheet. Each showContent call dismisses any earlier
 * dialog, builds a new BottomDialog with a new adapter, and sets the sheet's peek height from the
 * screen size once the dialog shows. The adapter and its row holders are inner classes, so a tap
 * dismisses whichever dialog the outer dialog field holds at that moment. BottomDialog can also
 * register a keyboard visibility listener while it is shown and unregister it when dismissed.
 */
package com.jalrolix.mocha.business;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.module.selfcare.model.voucher.City;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class BottomDialogBusiness {
    private BaseSlidingFragmentActivity activity;
    private ApplicationController application;
    private BottomDialog dialog;
    /**
     * Set by each showContent call and read later by setHeightBottomDialog inside onShow, so it
     * must be assigned before dialog.show().
     */
    private boolean minHeight;
    /**
     * Read once in the constructor and never refreshed, so a later screen size change is not
     * reflected in peek heights.
     */
    private int widthScreen, heightScreen;

    public BottomDialogBusiness(BaseSlidingFragmentActivity activity) {
        this.application = ApplicationController.self();
        this.activity = activity;
        widthScreen = ScreenManager.getWidth(activity);
        heightScreen = ScreenManager.getHeight(activity);
    }

    public void showContent(ArrayList<Object> list, BottomDialogListener listener, boolean minHeight) {
        // Dismissing through BottomDialog.dismiss also unregisters that dialog's keyboard listener
        // before the field is replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new BottomDialog(activity);
        this.minHeight = minHeight;
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_city, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);

        BottomDialogAdapter adapter = new BottomDialogAdapter(activity);
        adapter.setItems(list);
        adapter.setListener(listener);
        BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, false);

        dialog.setContentView(contentView);
        // Sizing is deferred to onShow, so it runs once the dialog is showing rather than while it
        // is still being built.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setHeightBottomDialog(dialog);
            }
        });
        dialog.show();
    }

    private void setHeightBottomDialog(BottomDialog dialog) {
        BottomSheetBehavior behavior = dialog.getBottomSheetBehavior();
        if (behavior != null) {
            // Worked example for a 1080x1920 screen: minHeight gives a peek of 1080 / 3 = 360 px,
            // and otherwise the peek is 1080 px.
            if (minHeight) {
                behavior.setPeekHeight(Math.min(widthScreen, heightScreen) / 3);
            } else {
                behavior.setPeekHeight(Math.min(widthScreen, heightScreen));
            }

            // Inside this callback, dialog and behavior refer to the method's own parameter and
            // local, not to the outer field, so they always act on the sheet being sized.
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    if (i == BottomSheetBehavior.STATE_EXPANDED) {
                        if (behavior != null) {
                            // After the first full expansion, the peek rises to the longer screen
                            // side (1920 px in the example), so a later collapse no longer returns
                            // to the smaller peek.
                            behavior.setPeekHeight(Math.max(widthScreen, heightScreen));
                        }
                    } else if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        // Swiping the sheet fully down closes the dialog, which also runs
                        // BottomDialog's listener cleanup.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });

            // The sheet starts at the peek height that was just set.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The activity is captured only by the one-argument constructor, and only when the context is
     * a BaseSlidingFragmentActivity; the other constructors leave it null, so show never registers
     * a keyboard listener for those dialogs.
     */
    public static class BottomDialog extends BottomSheetDialog {

        private BaseSlidingFragmentActivity activity;
        private KeyboardVisibilityEventListener keyboardVisibilityListener;
        private Unregistrar unregistrar;

        public BottomDialog(@NonNull Context context) {
            super(context, R.style.style_bottom_dialog);
            if (context instanceof BaseSlidingFragmentActivity)
                activity = (BaseSlidingFragmentActivity) context;
        }

        public BottomDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        protected BottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        public void setKeyboardVisibilityListener(KeyboardVisibilityEventListener keyboardVisibilityListener) {
            this.keyboardVisibilityListener = keyboardVisibilityListener;
        }

        @Override
        public void show() {
            super.show();
            // Registration needs both an activity and a listener; showContent never sets a
            // listener, so only callers that use setKeyboardVisibilityListener get one.
            if (activity != null && keyboardVisibilityListener != null) {
                unregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(activity, keyboardVisibilityListener);
            }
        }

        @Override
        public void dismiss() {
            // Unregistering before super.dismiss limits the keyboard listener to the time the
            // dialog is shown.
            if (unregistrar != null) {
                unregistrar.unregister();
            }
            super.dismiss();
        }

        @Nullable
        public BottomSheetBehavior getBottomSheetBehavior() {
            try {
                FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
                return bottomSheet == null ? null : BottomSheetBehavior.from(bottomSheet);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    public class BottomDialogAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
        private static final int TYPE_NORMAL = 1;
        private BottomDialogListener listener;

        public BottomDialogAdapter(Activity activity) {
            super(activity);
        }

        public void setListener(BottomDialogListener listener) {
            this.listener = listener;
        }

        /**
         * Null items map to -1, which onCreateViewHolder turns into an EmptyHolder; any other item
         * is shown as a text row.
         */
        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);

            if (item != null)
                return TYPE_NORMAL;

            return -1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_NORMAL)
                return new BottomContentHolder(layoutInflater.inflate(R.layout.holder_bottom_dialog_text, parent, false), listener);

            return new EmptyHolder(layoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only text rows are bound; EmptyHolder rows stay as they were inflated.
            if (holder instanceof BottomContentHolder) {
                ((BottomContentHolder) holder).bindData(getItem(position), position);
            }
        }

        public class BottomContentHolder extends ViewHolder {

            @BindView(R.id.tv_title)
            TextView tvTitle;

            String content;
            private View contentView;
            private BottomDialogListener listener;

            public BottomContentHolder(View itemView, BottomDialogListener listener) {
                super(itemView);
                this.contentView = itemView;
                this.listener = listener;
                // tvTitle is assigned here by findViewById, so the row works without any separate
                // view binder.
                tvTitle = itemView.findViewById(R.id.tv_title);
            }

            @Override
            public void bindData(Object item, int position) {
                // If the item is neither a City nor a String, content keeps this recycled holder's
                // previous text, or null on its first bind.
                if (item instanceof City)
                    content = ((City) item).getName();
                else if (item instanceof String)
                    content = (String) item;
                tvTitle.setText(content);

                // The click handler is installed again on every bind, so it captures the content
                // and position from the latest binding.
                contentView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The listener receives the displayed text, for example a City's name,
                            // not the item object itself.
                            listener.onClick(content, position);
                        }
                        // This refers to the outer class's current dialog, so a tap closes the
                        // sheet that is open now.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Called with the tapped row's displayed text and its adapter position.
     */
    public interface BottomDialogListener {
        void onClick(String bottomDialog, int position);
    }
}
