/*
 * Screen with three tabs (pictures, links and files) for a single conversation thread. Each child
 * page is created with the thread id read from this fragment's arguments. onCreateView runs three
 * steps in order: initView finds the views and puts a centered-title layout on the host activity's
 * toolbar, loadData sets the title and fills the pager, and initEvent wires the back button. The
 * host activity must be a BaseSlidingFragmentActivity, because it is cast to one.
 */
package com.jalrolix.mocha.fragment.contact.warehouse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.fragment.contact.warehouse.file.FileFragment;
import com.jalrolix.mocha.fragment.contact.warehouse.link.LinkFragment;
import com.jalrolix.mocha.fragment.contact.warehouse.picture.PictureFragment;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.ui.EllipsisTextView;

public class WarehouseMediaFragment extends Fragment implements View.OnClickListener {
    private ViewPager viewPager;
    private ViewPagerDetailAdapter adapter;
    private TabLayout tabLayout;
    private LayoutInflater mLayoutInflater;
    private AppCompatImageView btnBack;
    private EllipsisTextView tvTitle;
    private BaseSlidingFragmentActivity mActivity;
    private View mViewActionBar;
    private int threadId;

    /**
     * Stores the id under "thread_id", the key that loadData reads back.
     */
    public static WarehouseMediaFragment newInstance(int threadId) {
        WarehouseMediaFragment f = new WarehouseMediaFragment();
        Bundle args = new Bundle();
        args.putInt("thread_id", threadId);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warehouse_media, container, false);
        // If the host is not a BaseSlidingFragmentActivity, this cast throws ClassCastException.
        // initView needs mActivity, so it must be set first.
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        // initView must run before loadData and initEvent, because they use tvTitle, viewPager and
        // btnBack, which it assigns.
        initView(view);
        loadData();
        initEvent();

        return view;
    }

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewActionBar = mActivity.getToolBarView();
        mActivity.setCustomViewToolBar(mLayoutInflater.inflate(R.layout.ab_title_center, null));
        // The back button and title are looked up in the activity's toolbar view, not in this
        // fragment's layout.
        btnBack = mViewActionBar.findViewById(R.id.ab_back_btn);
        tvTitle = mViewActionBar.findViewById(R.id.ab_title);

        mActivity.hideKeyboard();
    }

    private void loadData() {
        // Without arguments, threadId stays 0, and the child pages are built for thread 0.
        if (getArguments() != null)
            threadId = getArguments().getInt("thread_id");
        tvTitle.setText(getString(R.string.title_warehouse_media));
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        adapter.addFragment(PictureFragment.newInstance(threadId), getString(R.string.title_picture));
        adapter.addFragment(LinkFragment.newInstance(threadId), getString(R.string.title_link));
        adapter.addFragment(FileFragment.newInstance(threadId), getString(R.string.title_file));
        viewPager.setAdapter(adapter);
        // There are three pages, so a limit of 2 keeps every page alive from any tab. Each page
        // loads its list when its view is created, so switching tabs does not rebuild the pages.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // Links the tabs to the pager so that selecting a tab and swiping pages stay in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initEvent() {
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the keyboard again on every start, including when the user returns to this screen,
        // not only on first creation.
        mActivity.hideKeyboard();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button is the only view registered with this listener.
        if (id == R.id.ab_back_btn) {
            mActivity.onBackPressed();
        }
    }
}
