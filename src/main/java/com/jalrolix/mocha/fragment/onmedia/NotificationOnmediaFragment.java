/*
 * Shows a list of notifications fetched from the server, either the official ones or the users'
 * ones as chosen by the only_system argument. One request is made each time the view is created.
 * loadData passes this fragment as the success listener, so onGetListNotifyDone refills the shared
 * mList the adapter was built with and toggles the empty layout. The error callback can only show
 * that layout. A press on a row that carries content opens its detail screen by the content URL.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.onmedia.NotificationOnMediaAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.database.model.onmedia.RestAllNotifyModel;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * Notifications of the social feed (likes, comments, shares of friends); isOnlySystem shows only
 * those of official accounts. A press opens the comments of the post.
 */
public class NotificationOnmediaFragment extends Fragment implements OnMediaInterfaceListener.GetListNotifyListener,
        RecyclerClickListener {
    private static final String TAG = NotificationOnmediaFragment.class.getSimpleName();

    private BaseSlidingFragmentActivity mActivity;
    /**
     * Read from the only_system argument in onCreateView; it picks both the request flag and which
     * half of the response is shown.
     */
    private boolean isOnlySystem;
    /**
     * Owned by the fragment and handed to the adapter, so it outlives a recreated view; each
     * response clears it before refilling it.
     */
    private final ArrayList<NotificationModel> mList = new ArrayList<>();
    private NotificationOnMediaAdapter mAdapter;
    private View mLayoutNoNotify;

    public static NotificationOnmediaFragment newInstance() {
        return newInstance(false);
    }

    public static NotificationOnmediaFragment newInstance(boolean isOnlySystem) {
        NotificationOnmediaFragment fragment = new NotificationOnmediaFragment();
        Bundle args = new Bundle();
        args.putBoolean("only_system", isOnlySystem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        // A missing argument bundle means the users' notifications are shown.
        isOnlySystem = getArguments() != null && getArguments().getBoolean("only_system");
        View view = inflater.inflate(R.layout.fragment_onmedia_notification, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_notify_om);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new NotificationOnMediaAdapter(ApplicationController.self(), mList, this, isOnlySystem);
        mAdapter.setOnlySystemNotification(isOnlySystem);
        recyclerView.setAdapter(mAdapter);
        mLayoutNoNotify = view.findViewById(R.id.layout_no_notify);
        loadData();
        return view;
    }

    private void loadData() {
        // The only-system choice travels as 1 or 0. On error the empty layout appears only if
        // nothing is shown yet, so a failed reload keeps earlier rows visible.
        new WSOnMedia(ApplicationController.self()).getListNotify("", isOnlySystem ? 1 : 0, this,
                error -> {
                    if (mLayoutNoNotify != null && mList.isEmpty()) mLayoutNoNotify.setVisibility(View.VISIBLE);
                });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onGetListNotifyDone(RestAllNotifyModel response) {
        // Nothing happens before the adapter exists or on a null response, and the old rows then
        // stay.
        if (mAdapter == null || response == null) return;
        mList.clear();
        // Entries that are not NotificationModel are skipped, so a mixed list shows only the
        // notifications. A null list leaves mList empty and shows the empty layout.
        ArrayList<?> data = isOnlySystem ? response.getDataOfficial() : response.getDataUsers();
        if (data != null) {
            for (Object item : data) {
                if (item instanceof NotificationModel) mList.add((NotificationModel) item);
            }
        }
        mAdapter.setListNotification(mList);
        mAdapter.notifyDataSetChanged();
        mLayoutNoNotify.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view, int position, Object object) {
        if (object instanceof NotificationModel) {
            NotificationModel notification = (NotificationModel) object;
            // Notifications without content do nothing when pressed.
            if (notification.getContent() != null) {
                NavigateActivityHelper.navigateToOnMediaDetail(mActivity, notification.getContent().getUrl(), 9, -1, false);
            }
        }
    }

    @Override
    public void onLongClick(View view, int position, Object object) {
    }
}
