/*
 * Shows a dialog fragment that lists Region values through a ListLanguageAdapter under an optional
 * title, and reports the tapped Region to a SingleChooseListener. newInstance sets the fields.
 * onCreate applies a no-title fullscreen style and closes the dialog when the adapter is missing.
 * onCreateView builds the list through initControl. A row tap calls onChoose with that row's
 * Region and then dismisses the dialog.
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
import com.jalrolix.mocha.adapter.ListLanguageAdapter;
import com.jalrolix.mocha.database.model.Region;

import java.util.ArrayList;

public class PopupSingleChooseFragment extends DialogFragment {
    private Context mContext;
    /**
     * The default is only seen if newInstance is skipped; a null title passed in hides the title
     * view.
     */
    private String menuTitle = "test";
    private ListLanguageAdapter menuAdapter = null;
    private SingleChooseListener clickHandler = null;

    public PopupSingleChooseFragment() {
    }

    /**
     * State lives only in fields, so after the system recreates the fragment the adapter, context
     * and listener are null, and onCreate closes it.
     */
    public static PopupSingleChooseFragment newInstance(Context context, String menuTitle,
                                                        ArrayList<Region> menuItems,
                                                        SingleChooseListener clickListener) {
        PopupSingleChooseFragment popup = new PopupSingleChooseFragment();
        popup.mContext = context;
        // The items go straight into the adapter's constructor, so the list is fixed at creation.
        popup.menuAdapter = new ListLanguageAdapter(context, menuItems, null);
        popup.menuTitle = menuTitle;
        popup.clickHandler = clickListener;
        popup.setCancelable(true);
        return popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to happen in onCreate, before the dialog exists, or the style is ignored.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullscreen);
        // The state-loss variant still closes the dialog if the host activity's state was already
        // saved.
        if (menuAdapter == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before content is added to the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View layout = initControl(inflater, container);
        if (getDialog() != null) {
            // A touch outside the list cancels the dialog.
            getDialog().setCanceledOnTouchOutside(true);
        }
        return layout;
    }

    private View initControl(LayoutInflater inflater, ViewGroup viewGroup) {
        View popupView = inflater.inflate(R.layout.popup_context_menu, null);
        EllipsisTextView tvTitle = (EllipsisTextView) popupView.findViewById(R.id.context_menu_title);
        if (menuTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setEmoticon(mContext, menuTitle, menuTitle.hashCode(), menuTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.context_menu_listview);
        // The listener reaches the adapter before the adapter is attached, so it is in place by
        // the time rows are built.
        menuAdapter.setSingleChooseListener(clickHandler);
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on ListLanguageAdapter.getItem returning Region objects.
                Region item = (Region) parent.getItemAtPosition(position);
                if (clickHandler != null) {
                    clickHandler.onChoose(item);
                }
                // The dialog closes whether or not a listener was set, after onChoose returns.
                dismiss();
            }
        });
        return popupView;
    }

    /**
     * Receives the Region the user picked; it is called before the dialog is dismissed.
     */
    public interface SingleChooseListener{
        void onChoose(Region region);
    }

}
