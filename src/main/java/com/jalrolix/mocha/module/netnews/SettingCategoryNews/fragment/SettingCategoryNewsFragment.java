/*
 * Hosts the news tab settings screen: onCreateView inflates the layout, creates a
 * SettingCategoryNewsPresenter, attaches this fragment to it as its view and then wires the
 * buttons in setUp, and onDestroyView detaches it. When the presenter reports a saved order
 * through updateDataSuccess, the path is stored in AppStateProvider and posted as a sticky
 * EditCategoryEvent on the default EventBus.
 */
package com.jalrolix.mocha.module.netnews.SettingCategoryNews.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.mocha.module.netnews.SettingCategoryNews.presenter.ISettingCategoryNewsPresenter;
import com.jalrolix.mocha.module.netnews.SettingCategoryNews.presenter.SettingCategoryNewsPresenter;
import com.jalrolix.mocha.module.netnews.SettingCategoryNews.view.ISettingCategoryNewsView;
import com.jalrolix.mocha.module.netnews.activity.NetNewsActivity;
import com.jalrolix.mocha.module.netnews.event.EditCategoryEvent;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.AppStateProvider;
import com.mytel.myid.R;

import org.greenrobot.eventbus.EventBus;

/**
 * News tab settings: back closes it, edit opens the tab editor. A saved tab order is kept for the
 * session and sent to the news tabs.
 */
public class SettingCategoryNewsFragment extends BaseFragment implements ISettingCategoryNewsView {
    private static final String TAG = "SettingCategoryNewsFragment";

    private ISettingCategoryNewsPresenter mPresenter;

    public static SettingCategoryNewsFragment newInstance() {
        return new SettingCategoryNewsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_category, container, false);
        mPresenter = new SettingCategoryNewsPresenter();
        // Paired with onDetach in onDestroyView; each created view gets a fresh presenter.
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is null once the fragment is detached, so a late tap does nothing.
                if (getActivity() != null) getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.btnEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An attached activity is needed both as the Intent's context and to start the new
                // activity.
                if (getActivity() == null) return;
                Intent intent = new Intent(getActivity(), NetNewsActivity.class);
                intent.putExtra("KEY_TAB", 6);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void updateDataSuccess(String path, int type) {
        // The type argument is not used; only path is stored and posted.
        AppStateProvider.getInstance().setSortNewsCategory(path);
        // postSticky keeps this event on the bus, so a subscriber that registers after the post
        // still receives the latest order.
        EventBus.getDefault().postSticky(new EditCategoryEvent(1, 2, path, null));
    }
}
