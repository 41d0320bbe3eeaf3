/*
 * Shows a dialog fragment holding an optional title and a list of context-menu items backed by a
 * RadioButtonAdapter. newInstance fills every field; the framework then calls onCreate, which
 * applies a no-title fullscreen style and closes the dialog if no adapter was set. onCreateView
 * builds the content through initControl. Tapping a row sends that item's object and action tag to
 * the listener, then dismisses the dialog.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.RadioButtonAdapter;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.listeners.ClickListener;

import java.util.ArrayList;

public class PopupRadioButtonFragment extends DialogFragment {
    private Context mContext;
    /**
     * Replaced by whatever newInstance receives; a null title hides the title view instead of
     * showing this default.
     */
    private String menuTitle = "test";
    private RadioButtonAdapter menuAdapter = null;
    private ClickListener.IconListener clickHandler = null;

    public PopupRadioButtonFragment() {
    }

    /**
     * Fields are set directly, not through arguments, so a fragment the system recreates keeps the
     * default title and a null adapter, context and listener, and onCreate closes it.
     */
    public static PopupRadioButtonFragment newInstance(Context context, String menuTitle,
                                                       ArrayList<ItemContextMenu> menuItems,
                                                       ClickListener.IconListener clickListener) {
        PopupRadioButtonFragment popup = new PopupRadioButtonFragment();
        popup.mContext = context;
        // The adapter is built from the caller's context, and the items are handed to it before
        // the fragment is shown.
        popup.menuAdapter = new RadioButtonAdapter(context);
        popup.menuTitle = menuTitle;
        popup.clickHandler = clickListener;
        popup.menuAdapter.setListItem(menuItems);
        popup.setCancelable(true);
        return popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs here and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullscreen);
        // The state-loss variant lets the close go through even when the host's state has already
        // been saved.
        if (menuAdapter == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before any content reaches the window, so it comes before the
        // layout is built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View layout = initControl(inflater, container);
        if (getDialog() != null) {
            // A touch outside the list cancels the dialog, matching setCancelable(true) from
            // newInstance.
            getDialog().setCanceledOnTouchOutside(true);
        }
        return layout;
    }

    private View initControl(LayoutInflater inflater, ViewGroup viewGroup) {
        // The layout is inflated with no parent; the dialog attaches the returned view itself.
        View popupView = inflater.inflate(R.layout.popup_context_menu, null);
        EllipsisTextView tvTitle = (EllipsisTextView) popupView.findViewById(R.id.context_menu_title);
        if (menuTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setEmoticon(mContext, menuTitle, menuTitle.hashCode(), menuTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.context_menu_listview);
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's object comes from the adapter's getItem, so the adapter must return
                // ItemContextMenu instances.
                ItemContextMenu item = (ItemContextMenu) parent.getItemAtPosition(position);
                if (clickHandler != null) {
                    clickHandler.onIconClickListener(view, item.getObj(), item.getActionTag());
                }
                // The dialog closes after the listener returns, and it closes even when no
                // listener was given.
                dismiss();
            }
        });
        return popupView;
    }

}
