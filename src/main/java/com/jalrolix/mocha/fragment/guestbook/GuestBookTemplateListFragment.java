/*
 * Lists the available guest-book templates in a three-column grid and creates a new book from the
 * template the user taps. The template list is held by GuestBookHelper. drawDetail shows any
 * cached list at once, and it asks the helper to fetch the list on the first view after each
 * attach or whenever nothing is cached; onSuccess then rebinds from the helper. A tap chains two
 * requests, template detail and then book save, behind one loading dialog. The host activity is
 * told to open the saved book, and onDetach asks the helper to cancel the "getTemplates" request.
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

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.adapter.guestbook.TemplateAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.Template;
import com.jalrolix.mocha.database.model.guestbook.TemplateDetail;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.StrangerGridLayoutManager;
import com.jalrolix.mocha.util.Log;

public class GuestBookTemplateListFragment extends BaseRecyclerViewFragment implements
        BaseRecyclerViewFragment.EmptyViewListener, GuestBookHelper.GetDataListener, View.OnClickListener {
    private static final String TAG = "GuestBookMainFragment";
    private OnFragmentInteractionListener mListener;
    private ApplicationController mApplication;
    private Resources mRes;
    private GuestBookActivity mParentActivity;
    private View mViewHeader;
    private RecyclerView mRecyclerView;
    private StrangerGridLayoutManager mGridLayoutManager;
    private TextView mTvwHeader;
    private TemplateAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private EllipsisTextView mAbTitle;

    private GuestBookHelper mGuestBookHelper;
    private Book newBook;
    /**
     * Set on every attach and cleared when a request is sent. Each attach therefore triggers one
     * fresh fetch even if templates are cached, while a view rebuild without a new attach fetches
     * only when the cache is empty.
     */
    private boolean needRequest;




    public static GuestBookTemplateListFragment newInstance() {
        GuestBookTemplateListFragment fragment = new GuestBookTemplateListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // As in the detail screen, this cast runs before the try, so only the listener cast is
        // reported with the custom message.
        mParentActivity = (GuestBookActivity) activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        mRes = mApplication.getResources();
        needRequest = true;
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
        // getData must run first because drawDetail and setAdapter use mGuestBookHelper;
        // setToolbar and findComponentViews supply the title, header and RecyclerView.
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
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        // The cancel is requested before super.onDetach and before the host listener is dropped.
        mGuestBookHelper.cancelRequest("getTemplates");
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onSuccess() {
        // The callback carries no data; setAdapter reads the refreshed list back from the helper.
        hideEmptyView();
        mTvwHeader.setText(mRes.getString(R.string.guest_book_header_listtemp));
        setAdapter();
    }

    @Override
    public void onError(int errorCode) {
        // The error code is ignored; any failure shows the generic request error in the empty
        // view.
        showEmptyNote(mRes.getString(R.string.request_send_error));
    }

    public interface OnFragmentInteractionListener {
        void navigateToTemplateDetail(Template template);
        void navigateToBookDetail(Book book, boolean isNewCreated);
    }

    private void setToolbar(LayoutInflater inflater) {
        // Uses the action-bar layout without actions, so only the back button gets a click
        // listener.
        View abView = inflater.inflate(R.layout.ab_detail_no_action, null);
        mParentActivity.setCustomViewToolBar(abView);
        View root = mParentActivity.getToolBarView();
        mAbTitle = root.findViewById(R.id.ab_title);
        mAbTitle.setText(mRes.getString(R.string.guest_book_title));
        View btnBack = root.findViewById(R.id.ab_back_btn);
        btnBack.setOnClickListener(this);
    }

    private void getData(Bundle savedInstanceState) {
        // Reads no arguments or saved state; this only obtains the helper.
        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mViewHeader = inflater.inflate(R.layout.header_guest_book_label, container, false);
        mTvwHeader = mViewHeader.findViewById(R.id.guest_book_header_label);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);
        hideEmptyView();
    }

    private void drawDetail() {
        mParentActivity.setBannerType(0);
        // A cached list is shown at once and can still be refreshed by the request below, whose
        // success rebinds through setAdapter.
        if (mGuestBookHelper.getTemplates() == null) {
            showProgressLoading();
        } else {
            hideEmptyView();
            mTvwHeader.setText(mRes.getString(R.string.guest_book_header_listtemp));
            setAdapter();
        }
        // Example: on the first view after attach with templates cached, the list is bound and a
        // request is still sent because needRequest is true. A later rebuilt view of the same
        // attached fragment, with a cache, sends nothing.
        if (needRequest || mGuestBookHelper.getTemplates() == null) {
            needRequest = false;
            mGuestBookHelper.requestTemplates(this);
        }
    }

    private void setAdapter() {
        // The third check ties reuse to the current RecyclerView. A rebuilt view whose list has no
        // adapter yet takes the else branch, even though mAdapter survives in its field.
        if (mAdapter != null &&
                mHeaderAndFooterAdapter != null &&
                mRecyclerView.getAdapter() != null) {
            mAdapter.setListTemplates(mGuestBookHelper.getTemplates());
            mAdapter.notifyDataSetChanged();
        } else {
            // Three columns, vertical, with auto-measure turned off before the manager is
            // attached.
            mGridLayoutManager = new StrangerGridLayoutManager(3, RecyclerView.VERTICAL);
            mGridLayoutManager.setAutoMeasureEnabled(false);
            mRecyclerView.setLayoutManager(mGridLayoutManager);
            GuestBookHelper guestBookHelper = GuestBookHelper.getInstance(mApplication);
            mAdapter = new TemplateAdapter(mApplication);
            mAdapter.setListTemplates(guestBookHelper.getTemplates());
            mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
            mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
            RecyclerViewUtils.setHeaderView(mRecyclerView, mViewHeader);
            // Click and scroll listeners are installed only on this branch, so a refresh that
            // reuses the adapter does not add them again.
            setItemListViewListener();
        }
    }

    private void setViewListener() {

    }

    private void setItemListViewListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                // A tap goes straight to creating a book from the tapped template.
                handleCreateNewBook((Template) item);
            }

            @Override
            public void onLongClick(View view, int position, Object item) {

            }
        });
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    private void handleCreateNewBook(Template template) {
        // One dialog covers both requests, and each of the three final callbacks hides it: save
        // success, save error and detail error.
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        mGuestBookHelper.requestTemplateDetail(template.getId(),
                new GuestBookHelper.GetTemplateDetailListener() {
            @Override
            public void onSuccess(TemplateDetail templateDetail) {
                // newBook is a field so the inner save callback navigates with the same object
                // that was saved.
                newBook = mGuestBookHelper.createNewBook(templateDetail);
                mGuestBookHelper.requestSaveNewBook(newBook, new GuestBookHelper.ProcessBookListener() {
                    @Override
                    public void onSuccess(String message) {
                        mParentActivity.hideLoadingDialog();
                        // The flag is set only after a successful save, just before handing the
                        // book to the host.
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
            }

            @Override
            public void onError(int errorCode) {
                // A failed detail fetch shows a toast from a string resource, while a failed save
                // shows the message the helper returned.
                mParentActivity.hideLoadingDialog();
                hideEmptyView();
                mParentActivity.showToast(R.string.request_send_error);
            }
        });

    }
}
