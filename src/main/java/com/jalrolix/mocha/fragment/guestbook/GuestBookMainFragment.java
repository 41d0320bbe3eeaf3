/*
 * Shows the user's guest books and the pages assigned to them in a RecyclerView, with an "add
 * page" header and an invite footer that are shown or hidden around the list. When the view is
 * created, the fragment first draws whatever the shared GuestBookHelper already holds. It then
 * asks the helper for the books. When that request finishes, successfully or not, the fragment
 * redraws and requests the assigned pages, and it redraws again when those arrive. The two draw
 * passes share the listItems, showHeader and showFooter fields. They build the adapter on the
 * first pass and refresh it afterwards. Clicks are passed to the host activity through
 * OnFragmentInteractionListener, while deleting a book goes through a context menu and then a
 * confirm dialog, both of which call back into onIconClickListener.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.adapter.guestbook.MainAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.StrangerGridLayoutManager;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * The fragment is its own listener for view clicks, for the empty-view retry and for the icon
 * callbacks that PopupHelper's context menu and confirm dialog send back.
 */
public class GuestBookMainFragment extends BaseRecyclerViewFragment implements View.OnClickListener, BaseRecyclerViewFragment.EmptyViewListener, ClickListener.IconListener {
    private static final String TAG = GuestBookMainFragment.class.getSimpleName();

    /**
     * Set in onAttach by a direct cast that sits outside the try block there, so a host that is
     * not a GuestBookActivity throws before the listener check runs.
     */
    private GuestBookActivity mParentActivity;
    private OnFragmentInteractionListener mListener;
    private ApplicationController mApplication;

    private EllipsisTextView mAbTitle;
    private ImageView mAbAddOption;

    private Resources mRes;
    private RecyclerView mRecyclerView;
    private MainAdapter mAdapter;
    private StrangerGridLayoutManager mLayoutManager;
    /**
     * A mixed list handed to MainAdapter: Book objects, an extra placeholder Book, a divider
     * String and Page objects, in the order built by the two draw methods.
     */
    private ArrayList<Object> listItems = null;
    private View mViewHeader, mViewFooter;
    private LinearLayout mViewHeaderAddPage;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    /**
     * Computed by each draw pass and applied only in showOrHideHeaderFooter, which also refreshes
     * the wrapped adapter.
     */
    private boolean showHeader;
    private boolean showFooter;

    private String myNumber;
    private GuestBookHelper mGuestBookHelper;

    /**
     * Set to true on every attach, so the first requestData call after attaching fetches books
     * even if the helper does not flag a reload.
     */
    private boolean requestBook;

    /**
     * Lets the assigned-pages request go out at most once per attach, and only from the books
     * callbacks, so pages are always fetched after the books request finishes.
     */
    private boolean requestPage;

    public GuestBookMainFragment() {
    }

    public static GuestBookMainFragment newInstance() {
        GuestBookMainFragment fragment = new GuestBookMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach");
        super.onAttach(activity);
        mParentActivity = (GuestBookActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        // The account's own number, used later as the owner argument of the books request.
        myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        // Both flags are reset here, so a fragment that is detached and attached again fetches its
        // data again.
        requestBook = true;
        requestPage = true;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // The order matters: getData must run first because getDataAndDrawDetail uses
        // mGuestBookHelper. setToolbar must come before it because the draw enables or disables
        // mAbAddOption. findComponentViews creates mRecyclerView, which setAdapter needs.
        getData(savedInstanceState);
        setToolbar(inflater);
        findComponentViews(rootView, container, inflater);
        getDataAndDrawDetail();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        // Pending books and assigned-pages requests are cancelled by these tags when the view goes
        // away, since their listeners redraw into this fragment's views.
        mGuestBookHelper.cancelRequest("getBooks");
        mGuestBookHelper.cancelRequest("getPagesAssign");
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // The helper's flag is cleared before the redraw, so each time it is raised it causes
        // exactly one redraw from cached data; no network request is made here.
        if (mGuestBookHelper.isNeedChangedPageData()) {
            mGuestBookHelper.setNeedChangedPageData(false);
            drawDataAfterRequest();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        super.onDetach();
        mListener = null;
    }

    private void setToolbar(LayoutInflater inflater) {
        // A typed local null is passed as the parent, so the toolbar layout is inflated unattached
        // and then handed to the activity to install.
        final ViewGroup nullParent = null;
        View toolbarView = inflater.inflate(R.layout.ab_guestbook_main, nullParent);
        mParentActivity.setCustomViewToolBar(toolbarView);
        View customActionBarView = mParentActivity.getToolBarView();
        mAbTitle = (EllipsisTextView) customActionBarView.findViewById(R.id.ab_title);
        mAbAddOption = (ImageView) customActionBarView.findViewById(R.id.ab_add_action);
        mAbTitle.setText(mRes.getString(R.string.guest_book_title));
        ImageView mAbBackOption = (ImageView) customActionBarView.findViewById(R.id.ab_back_btn);

        mAbAddOption.setVisibility(View.VISIBLE);
        mAbAddOption.setImageResource(R.drawable.ic_add_vote);
        // Adding stays disabled until a draw pass finds non-null cached data or a request callback
        // redraws.
        mAbAddOption.setEnabled(false);

        mAbBackOption.setOnClickListener(this);
        mAbAddOption.setOnClickListener(this);
    }

    private void getData(Bundle savedInstanceState) {
        // savedInstanceState is not read; this only gets the shared helper instance.
        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        // The header and footer are inflated against the container but not attached;
        // RecyclerViewUtils attaches or removes them later as showHeader and showFooter dictate.
        mViewHeader = inflater.inflate(R.layout.header_guest_book_main, container, false);
        mViewFooter = inflater.inflate(R.layout.footer_guest_book_main, container, false);

        mViewHeaderAddPage = (LinearLayout) mViewHeader.findViewById(R.id.header_guest_book_main_add_page);

        Button mItemDetailButton = (Button) mViewFooter.findViewById(R.id.footer_guest_book_invite_button);
        TextView mItemDetailLabel = (TextView) mViewFooter.findViewById(R.id.footer_guest_book_invite_label);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);

        mItemDetailButton.setOnClickListener(this);
        mViewHeaderAddPage.setOnClickListener(this);
        mItemDetailLabel.setText(mRes.getString(R.string.guest_book_footer_main));

        // The header tile is sized once here, before any data is drawn.
        hideEmptyView();
        drawHeaderLayoutParams();
    }

    @Override
    public void onClick(View view) {
        // The header tile and the toolbar add button both lead to the same template list.
        switch (view.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.header_guest_book_main_add_page:
                mListener.navigateToListTemplate();
                break;
            case R.id.footer_guest_book_invite_button:
                handleChooseFriendInvite();
                break;
            case R.id.ab_add_action:
                mListener.navigateToListTemplate();
                break;

        }
    }


    @Override
    public void onRetryClick() {

    }

    /**
     * The tile width is a third of the screen minus the item spacing, and its height follows from
     * that width. For example, a width of 1080 and a space of 24 give 1080/3 - 24 = 336 wide, and
     * (int)(336 * 1.6802) = 564 high.
     */
    private void drawHeaderLayoutParams() {
        int width = mApplication.getWidthPixels();
        int space = mRes.getDimensionPixelSize(R.dimen.space_height_item_source);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewHeaderAddPage.getLayoutParams();
        layoutParams.width = width / 3 - space;
        layoutParams.height = (int) (layoutParams.width * 1.6802f);
    }

    /**
     * Draws from the helper's cached lists before any request returns. With no books and no pages,
     * only the header is shown. With books, the list is the books plus a placeholder, followed by
     * the divider and the pages when pages exist. With only pages, the header is shown above the
     * divider and the pages.
     */
    private void getDataAndDrawDetail() {
        mParentActivity.setBannerType(1);
        Log.d(TAG, "getDataAndDrawDetail");
        listItems = new ArrayList<>();
        ArrayList<Book> books = mGuestBookHelper.getMyBooks();
        ArrayList<Page> pages = mGuestBookHelper.getMyPagesAssigned();
        if ((books == null || books.isEmpty()) && (pages == null || pages.isEmpty())) {
            showHeader = true;
            showFooter = false;
        } else if (books != null && !books.isEmpty()) {
            if (pages != null && !pages.isEmpty()) {
                showHeader = false;
                showFooter = false;
                listItems.addAll(books);
                // This extra Book sits after the real books; the click listener sends any Book
                // whose isEmpty() is true to the template list instead of loading details.
                listItems.add(new Book());
                listItems.add(mRes.getString(R.string.guest_book_main_divider));
                listItems.addAll(pages);
            } else {
                showHeader = false;
                showFooter = false;
                listItems.addAll(books);
                listItems.add(new Book());
            }
        } else {
            showHeader = true;
            showFooter = false;
            listItems.add(mRes.getString(R.string.guest_book_main_divider));
            listItems.addAll(pages);
        }
        // While the helper still flags the books for a reload, the header stays hidden even when
        // nothing is cached.
        if (mGuestBookHelper.isNeedLoadMyBooks()) {
            showHeader = false;
        }
        /*show loading book*/
        if (books == null && pages == null) {
            showProgressLoading();
            mAbAddOption.setEnabled(false);
        } else if (mAdapter == null || mRecyclerView.getAdapter() == null) {
            mAbAddOption.setEnabled(true);
            hideEmptyView();
            setAdapter();
            showOrHideHeaderFooter();
        } else {
            mAbAddOption.setEnabled(true);
            hideEmptyView();
            changeAdapter();
            showOrHideHeaderFooter();
        }
        requestData();
    }

    /**
     * Uses the same layout rules as getDataAndDrawDetail, but never applies the reload override to
     * the header and never shows progress. It always enables adding and replaces listItems with a
     * freshly built list, so changes to the helper's lists are picked up on every call.
     */
    private void drawDataAfterRequest() {
        Log.d(TAG, "drawDataAfterRequest");
        ArrayList<Object> list = new ArrayList<>();
        ArrayList<Book> books = mGuestBookHelper.getMyBooks();
        ArrayList<Page> pages = mGuestBookHelper.getMyPagesAssigned();
        mAbAddOption.setEnabled(true);
        if ((books == null || books.isEmpty()) && (pages == null || pages.isEmpty())) {
            showHeader = true;
            showFooter = false;
        } else if (books != null && !books.isEmpty()) {
            if (pages != null && !pages.isEmpty()) {
                showHeader = false;
                showFooter = false;
                list.addAll(books);
                list.add(new Book());
                list.add(mRes.getString(R.string.guest_book_main_divider));
                list.addAll(pages);
            } else {
                showHeader = false;
                showFooter = false;
                list.addAll(books);
                list.add(new Book());
            }
        } else {
            showHeader = true;
            showFooter = false;
            list.add(mRes.getString(R.string.guest_book_main_divider));
            list.addAll(pages);
        }
        hideEmptyView();
        listItems = list;
        // The wrapper is checked here as well, because showOrHideHeaderFooter below dereferences
        // it unconditionally.
        if (mAdapter == null || mHeaderAndFooterAdapter == null || mRecyclerView.getAdapter() == null) {
            setAdapter();
        } else {
            changeAdapter();
        }
        showOrHideHeaderFooter();
    }

    /**
     * Needs mHeaderAndFooterAdapter to be non-null, so it must only run after setAdapter. Both
     * callers create the adapter first when it is missing, and the progress branch skips this
     * call.
     */
    private void showOrHideHeaderFooter() {
        Log.d(TAG, "showOrHideHeaderFooter: " + showHeader + "----" + showFooter);
        if (showFooter) {
            RecyclerViewUtils.setFooterView(mRecyclerView, mViewFooter);
        } else {
            RecyclerViewUtils.removeFooterView(mRecyclerView);
        }

        if (showHeader) {
            RecyclerViewUtils.setHeaderView(mRecyclerView, mViewHeader);
        } else {
            RecyclerViewUtils.removeHeaderView(mRecyclerView);
        }
        mHeaderAndFooterAdapter.notifyDataSetChanged();
    }

    private void requestData() {
        // Both triggers are cleared before the request is sent, so redraws that happen while it is
        // pending do not send it again.
        if (mGuestBookHelper.isNeedLoadMyBooks() || requestBook) {
            requestBook = false;
            mGuestBookHelper.setNeedLoadMyBooks(false);
            mGuestBookHelper.requestGetListBooks(myNumber, true, getMyBooksListener);
        }
    }

    /**
     * Called only from the books listener, on both success and error.
     */
    private void requestPageAssignedData() {
        if (requestPage) {
            mGuestBookHelper.requestGetMyPagesAssigned(getMyPagesAssignedListener);
            requestPage = false;
        }
    }

    private void setAdapter() {
        mLayoutManager = new StrangerGridLayoutManager(3, 1);
        mLayoutManager.setAutoMeasureEnabled(false);
        mAdapter = new MainAdapter(mApplication, listItems);
        // The RecyclerView holds the header/footer wrapper rather than MainAdapter, so every
        // refresh notifies the wrapper.
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
        setItemListViewListener();
    }

    private void changeAdapter() {
        // The same MainAdapter instance receives the new list, so the click listener set in
        // setItemListViewListener stays in place.
        mAdapter.setListItems(listItems);
        mHeaderAndFooterAdapter.notifyDataSetChanged();
    }

    private void setItemListViewListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // A placeholder Book opens the template list, a real Book is fetched in full
                // before its detail screen opens, and a Page goes straight to the edit screen.
                if (object instanceof Book) {
                    Book book = (Book) object;
                    if (book.isEmpty()) {
                        mListener.navigateToListTemplate();
                    } else {
                        getBookDetail(book);
                    }
                } else if (object instanceof Page) {
                    Page page = (Page) object;
                    page.setPosition(-2);
                    mListener.navigateToEditPage(page);
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {
                Log.d(TAG, "onLongClick: " + position);
                // Only real books get a context menu; pages and the placeholder ignore long
                // clicks.
                if (object instanceof Book) {
                    Book book = (Book) object;
                    if (!book.isEmpty()) {
                        showContextMenu(book);
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    /**
     * The success and error paths are the same: the returned list is not used, the redraw reads
     * from the helper, and the pages request goes out even when loading books failed.
     */
    private GuestBookHelper.GetBooksListener getMyBooksListener = new GuestBookHelper.GetBooksListener() {
        @Override
        public void onSuccess(ArrayList<Book> books) {
            drawDataAfterRequest();
            requestPageAssignedData();
        }

        @Override
        public void onError(int error) {
            drawDataAfterRequest();
            requestPageAssignedData();
        }
    };

    /**
     * Redraws on either outcome, so the list always ends up reflecting whatever the helper holds
     * after the pages request.
     */
    private GuestBookHelper.GetDataListener getMyPagesAssignedListener = new GuestBookHelper.GetDataListener() {
        @Override
        public void onSuccess() {
            drawDataAfterRequest();
        }

        @Override
        public void onError(int error) {
            drawDataAfterRequest();
        }
    };

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // 100: delete chosen in context menu, 137: delete confirmed in dialog
        if (menuId == 100) {
            String tittle = mRes.getString(R.string.guest_book_title_delete);
            String ok = mRes.getString(R.string.ok);
            String cancel = mRes.getString(R.string.cancel);
            String content = mRes.getString(R.string.guest_book_confirm_delete_book);
            PopupHelper.getInstance().showDialogConfirm(mParentActivity, tittle, content, ok, cancel, this, entry, 137);
        } else if (menuId == 137) {
            Book book = (Book) entry;
            handleDeleteBook(book);
        }
    }

    /**
     * The host activity must implement this interface; onAttach checks it with a cast.
     */
    public interface OnFragmentInteractionListener {
        void navigateToListTemplate();

        void navigateToEditPage(Page page);

        void navigateToBookDetail(Book book, boolean isPreview);
    }

    private void showContextMenu(Book book) {
        ArrayList<ItemContextMenu> items = new ArrayList<>();
        // The Book is attached to the menu item as its entry, which is how it reaches
        // onIconClickListener and then the confirm dialog.
        items.add(new ItemContextMenu(mParentActivity, mRes.getString(R.string.guest_book_menu_delete), -1, book, 100));
        if (!items.isEmpty()) {
            PopupHelper.getInstance().showContextMenu(mParentActivity, null, items, this);
        }
    }

    /**
     * A loading dialog covers the request. On success, the book object is removed from the
     * helper's cached list in place, and the redraw builds the new list from that. On error, only
     * a toast is shown and the list is left unchanged.
     */
    private void handleDeleteBook(final Book book) {
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        mGuestBookHelper.requestProcess(book.getId(), 0,
                3, 0, new GuestBookHelper.ProcessBookListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                        if (mGuestBookHelper.getMyBooks() != null) {
                            mGuestBookHelper.getMyBooks().remove(book);
                        }
                        drawDataAfterRequest();
                    }

                    @Override
                    public void onError(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    }
                });
    }

    /**
     * A fresh copy of the book is requested before opening its detail screen. The listener is
     * checked for null because onDetach clears it, and the response can arrive after that.
     */
    private void getBookDetail(final Book book) {
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        mGuestBookHelper.requestGetBookDetail(book.getId(), new GuestBookHelper.GetBookDetailListener() {
            @Override
            public void onSuccess(Book itemBook) {
                mParentActivity.hideLoadingDialog();
                if (mListener != null) {
                    mListener.navigateToBookDetail(itemBook, false);
                }
            }

            @Override
            public void onError(int code) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.request_send_error);
            }
        });
    }

    private void handleChooseFriendInvite() {
        // Opens the contact picker with the extras it reads; this is reached only from the
        // footer's invite button.
        Intent intent = new Intent(mParentActivity, ChooseContactActivity.class);
        intent.putExtra("action_type", 36);
        intent.putExtra("deeplink_campaign", "12");
        mParentActivity.startActivity(intent, true);
    }
}
