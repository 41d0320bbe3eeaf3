/*
 * Shows the region list as a popup. newInstance stores a vertical offset in the arguments, and
 * onCreateView applies that offset as the list's top margin. onActivityCreated then loads the
 * regions from the login business and binds them to a RegionAdapter. A row tap flows through the
 * adapter's observer to the listener, which closes the popup and passes the Region on; a tap that
 * reaches the root view only dismisses. onDestroyView clears the listener and the list, so a
 * dialog whose view is recreated needs setListner called again.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DialogListRegion extends DialogFragment {

    private static final String DY_KEY = "dy_key";
    private List<Region> listRegion;
    private RegionAdapter regionAdapter;
    private RecyclerView recyclerView;
    private DialogRegionListner listner;

    /**
     * dy becomes the list's top margin in pixels; for example, newInstance(200) starts the list
     * 200 px below the top of its parent frame.
     */
    public static DialogListRegion newInstance(int dy) {
        Bundle args = new Bundle();
        args.putInt(DY_KEY, dy);
        DialogListRegion fragment = new DialogListRegion();
        fragment.setArguments(args);
        return fragment;
    }
    public void setListner(DialogRegionListner listner) {
        this.listner = listner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar, and the window takes its look from the
        // DialogRegionPopup theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogRegionPopup);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.dialog_list_region, container, false);

        // Clicks that reach the root view, rather than being handled by a row, close the popup.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView = mView.findViewById(R.id.recyclerView);

        // getArguments() is non-null only when the dialog is built through newInstance, so a
        // dialog constructed directly would throw here.
        int marginTop = getArguments().getInt(DY_KEY);

        // The cast requires the layout to place the RecyclerView inside a FrameLayout. The margin
        // is changed on the existing params object, so the next layout pass uses it.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.topMargin = marginTop;
        recyclerView.invalidate();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If getAllRegions returns null, no adapter is set and the list stays empty.
        listRegion = ApplicationController.self().getLoginBusiness().getAllRegions();
        if (listRegion != null) {
            regionAdapter = new RegionAdapter(listRegion);
            regionAdapter.getItemSelectObserver().subscribe(new Consumer<Region>() {
                @Override
                public void accept(Region region) throws Exception {
                    // With no listener registered, a selection does nothing and the popup stays
                    // open.
                    if (listner != null) {
                        dismiss();
                        getDialog().cancel();
                        listner.regionSelected(region);
                    }
                }
            });
            recyclerView.setAdapter(regionAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, clearing the listener stops any later selection from being
        // delivered.
        listRegion = null;
        listner = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Implemented by the host to receive the Region the user picked.
     */
    public interface DialogRegionListner {
        void regionSelected(Region region);
    }
}
