/*
 * Shows the pages of one guest-book template in a list and lets the user create a book from it.
 * The template id and name come from the arguments built by newInstance, or from the saved state
 * after recreation. onCreateView resolves them, installs the toolbar and builds the list views. It
 * then either binds a TemplateDetail already held by this instance or requests one, and the helper
 * answers through onSuccess or onError. The toolbar's create button turns the loaded detail into a
 * new book and saves it; on success the book is handed to the host activity.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.adapter.guestbook.TemplateDetailAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.TemplateDetail;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.util.Log;

public class GuestBookTemplateDetailFragment extends BaseRecyclerViewFragment implements
        BaseRecyclerViewFragment.EmptyViewListener, GuestBookHelper.GetTemplateDetailListener, View.OnClickListener {
    private static final String TAG = "GuestBookMainFragment";
    private OnFragmentInteractionListener mListener;
    private ApplicationController mApplication;
    private Resources mRes;
    private GuestBookActivity mParentActivity;
    private View mViewHeader;
    private RecyclerView mRecyclerView;
    private TextView mTvwHeader;
    private TemplateDetailAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private EllipsisTextView mAbTitle;

    private GuestBookHelper mGuestBookHelper;
    /**
     * Book built on the last create click, kept in a field so the save callback can pass that same
     * object to navigateToBookDetail.
     */
    private Book newBook;
    /**
     * Null until onSuccess(TemplateDetail) runs. It is not written to the saved state, so it
     * outlives a view rebuild of this instance but is null in a fragment recreated from a Bundle.
     */
    private TemplateDetail templateDetail;

    private int templateId;
    private String templateName;



    /**
     * Stores the id and name under the same keys that onSaveInstanceState writes, so getData reads
     * either Bundle the same way.
     */
    public static GuestBookTemplateDetailFragment newInstance(int templateId, String templateName) {
        GuestBookTemplateDetailFragment fragment = new GuestBookTemplateDetailFragment();
        Bundle args = new Bundle();
        args.putInt("template_id", templateId);
        args.putString("template_name", templateName);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast sits outside the try, so a host that is not a GuestBookActivity fails here
        // before the listener check below.
        mParentActivity = (GuestBookActivity) activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        mRes = mApplication.getResources();
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // The order matters: getData sets the helper, id and name; setToolbar sets mAbTitle;
        // findComponentViews sets the header and the RecyclerView; drawDetail needs all of them.
        getData(savedInstanceState);
        setToolbar(inflater);
        findComponentViews(rootView, container, inflater);
        drawDetail();
        setViewListener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the id and name are kept, so a recreated fragment requests the template detail
        // again.
        outState.putInt("template_id",templateId);
        outState.putString("template_name",templateName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ab_agree_text:
                // Both save callbacks hide this dialog, so it closes whether the save succeeds or
                // fails.
                mParentActivity.showLoadingDialog(null, R.string.waiting);
                // Builds the book from the detail currently held, which is set only after
                // onSuccess(TemplateDetail) has run.
                newBook = mGuestBookHelper.createNewBook(templateDetail);
                mGuestBookHelper.requestSaveNewBook(newBook, new GuestBookHelper.ProcessBookListener() {
                    @Override
                    public void onSuccess(String message) {
                        mParentActivity.hideLoadingDialog();
                        // The flag is set only when the save succeeds; a failed save leaves it
                        // untouched and shows the returned message as a toast instead.
                        mGuestBookHelper.setNeedLoadMyBooks(true);
                        if (mListener != null) {
                            mListener.navigateToBookDetail(newBook, true);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(message, Toast.LENGTH_LONG);
                    }
                });
                break;
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onSuccess(TemplateDetail templateDetail) {
        // Clears the loading state that drawDetail put up and stores the detail, so a later view
        // rebuild can bind it without a new request.
        hideEmptyView();
        this.templateDetail = templateDetail;
        setAdapter();
    }

    @Override
    public void onError(int errorCode) {
        // The error code is not inspected; every failure shows the same generic text in the empty
        // view.
        showEmptyNote(mRes.getString(R.string.request_send_error));
    }

    public interface OnFragmentInteractionListener {
        void navigateToBookDetail(Book book, boolean isNewCreated);
    }

    private void setToolbar(LayoutInflater inflater) {
        // The layout is inflated with a null parent and handed to the activity, and the buttons
        // are then looked up in the activity's toolbar view, not in abView.
        View abView = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(abView);
        View root = mParentActivity.getToolBarView();
        mAbTitle = root.findViewById(R.id.ab_title);
        View btnBack = root.findViewById(R.id.ab_back_btn);
        TextView btnAgree = root.findViewById(R.id.ab_agree_text);
        View btnMore = root.findViewById(R.id.ab_more_btn);
        // The detail action bar is reused: its agree text becomes the create button and the more
        // button is hidden.
        btnAgree.setText(mRes.getString(R.string.guest_book_create));
        btnBack.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
        btnAgree.setVisibility(View.VISIBLE);
        btnMore.setVisibility(View.GONE);
    }

    private void getData(Bundle savedInstanceState) {
        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
        // Saved state takes precedence over the arguments; with neither, templateId stays 0 and
        // templateName stays null. Example: a fragment made by newInstance(7, name) and later
        // recreated reads 7 back from the saved Bundle.
        if (savedInstanceState != null) {
            templateId = savedInstanceState.getInt("template_id");
            templateName = savedInstanceState.getString("template_name");
        } else if (getArguments() != null) {
            templateId = getArguments().getInt("template_id", 0);
            templateName = getArguments().getString("template_name");
        }
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mViewHeader = inflater.inflate(R.layout.header_guest_book_label, container, false);
        mTvwHeader = mViewHeader.findViewById(R.id.guest_book_header_label);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        // Registers this fragment as the EmptyViewListener; the empty view then stays hidden until
        // drawDetail picks a state.
        createView(inflater, mRecyclerView, this);
        hideEmptyView();
    }

    private void drawDetail() {
        mParentActivity.setBannerType(0);
        mAbTitle.setText(templateName);
        mTvwHeader.setText(mRes.getString(R.string.guest_book_header_temp));
        // A detail held from an earlier view is bound directly. Otherwise a progress state is
        // shown, and the result arrives later through onSuccess or onError.
        if (templateDetail == null) {
            showProgressLoading();
            mGuestBookHelper.requestTemplateDetail(templateId, this);
        } else {
            hideEmptyView();
            setAdapter();
        }
    }

    private void setAdapter() {
        // Each call creates a new layout manager, adapter and header wrapper. The header is
        // attached only after the wrapper is set on the RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mApplication));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new TemplateDetailAdapter(mApplication, templateDetail.getPages());
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
        RecyclerViewUtils.setHeaderView(mRecyclerView, mViewHeader);
        setItemListViewListener();
    }

    private void setViewListener() {

    }

    private void setItemListViewListener() {
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }
}
