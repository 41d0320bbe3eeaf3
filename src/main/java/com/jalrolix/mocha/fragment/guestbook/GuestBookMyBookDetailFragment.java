/*
 * Shows the pages of the guest book that GuestBookHelper currently holds for editing as a list,
 * and runs book and page actions from a toolbar overflow menu, page-holder callbacks and confirm
 * dialogs. onCreateView builds the toolbar, then the recycler view, then the adapter over the
 * current book's page list, and onResume rebuilds the list when the helper flags changed page
 * data. Menu picks and dialog confirmations all arrive in onIconClickListener keyed by a menu id.
 * Handlers send requests through GuestBookHelper and change currentBook and the adapter only in
 * their success callbacks. Preview, info and page editing are handed to the host through
 * OnFragmentInteractionListener, and export runs on an AsyncTask.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.adapter.guestbook.BookDetailAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.guestbook.Background;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.Common;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.guestbook.BookDetailPageHolder;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.DividerItemDecoration;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Implements four callback interfaces so that the recycler base class, the page holders, the popup
 * menu and dialogs, and the toolbar buttons all call back into this one instance.
 */
public class GuestBookMyBookDetailFragment extends BaseRecyclerViewFragment
        implements BaseRecyclerViewFragment.EmptyViewListener, BookDetailPageHolder.OnPageEditListener,
        ClickListener.IconListener, View.OnClickListener {
    private static final String TAG = "GuestBookMainFragment";

    /**
     * The argument bundle stays empty; the book comes from GuestBookHelper in getDataAnDraw, not
     * from arguments.
     */
    public static GuestBookMyBookDetailFragment newInstance() {
        GuestBookMyBookDetailFragment fragment = new GuestBookMyBookDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private ApplicationController mApplication;
    private GuestBookActivity mParentActivity;
    private Resources mRes;
    private OnFragmentInteractionListener mListener;
    private GuestBookHelper mGuestBookHelper;

    private RecyclerView mRecyclerView;
    private BookDetailAdapter mAdapter;

    private EllipsisTextView mAbTitle;
    private ImageView mAbMoreOption;

    /**
     * Restored from saved state, then replaced by the current book's id whenever a current book
     * exists.
     */
    private String bookId;
    /**
     * Page waiting for a contact pick: set in onAssignFriend and read when the chooser returns in
     * onActivityResult.
     */
    private Page currentPageAssigned;
    /**
     * Same reference that getCurrentBookEditor returned, so adding or removing pages here changes
     * that object's list for every holder of it.
     */
    private Book currentBook;

    /**
     * At most one export runs: a new export cancels the old task, and onDestroyView cancels it
     * too.
     */
    private ExportBookAsyncTask exportBookAsyncTask;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a GuestBookActivity, before the listener
        // check below runs.
        mParentActivity = (GuestBookActivity) context;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        try {
            // The host must also implement OnFragmentInteractionListener; otherwise the failure is
            // logged and rethrown with a message naming the activity.
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // Order matters: setToolbar sets mAbTitle, which getDataAnDraw writes, and
        // findComponentViews sets mRecyclerView before getDataAnDraw builds the adapter on it.
        setToolbar(inflater);
        findComponentViews(rootView, container, inflater);
        getDataAnDraw(savedInstanceState);
        setViewListener();
        return rootView;
    }

    @Override
    public void onResume() {
        // mGuestBookHelper was set in getDataAnDraw during onCreateView. The flag is cleared
        // before rebuilding, so each change request rebuilds the list once.
        if (mGuestBookHelper.isNeedChangedPageData()) {
            mGuestBookHelper.setNeedChangedPageData(false);
            changeAdapter();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in getDataAnDraw when the view is recreated.
        outState.putString("book_id", bookId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Closes the overflow popup so it does not stay open after the fragment stops being
        // visible.
        PopupHelper.getInstance().destroyOverFlowMenu();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (exportBookAsyncTask != null) {
            // Cancels the export with interruption allowed and drops the reference so a later
            // export starts a fresh task.
            exportBookAsyncTask.cancel(true);
            exportBookAsyncTask = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onRetryClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both activity flags are cleared after every result, whatever the request code.
        mParentActivity.setActivityForResult(false);
        mParentActivity.setTakePhotoAndCrop(false);
        Log.d(TAG, "onActivityResult: " + requestCode + " -- " + resultCode);
        // 37 is the request code that onAssignFriend passes to ChooseContactActivity. The returned
        // number goes onto the remembered page; if the extra is missing, getStringExtra gives null
        // and the page's assigned value becomes null.
        if (requestCode == 37
                && data != null) {
            String phone = data.getStringExtra("contact_number");
            if (currentPageAssigned != null) {
                currentPageAssigned.setAssigned(phone);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the more and back buttons, registered in setToolbar, are handled; other ids are
        // ignored.
        switch (id) {
            case R.id.ab_more_btn:
                showOrHideOverFlowMenu();
                break;
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEditPage(Page page) {
        mListener.navigateToEditPage(page);
    }

    @Override
    public void onGuideClick() {
        UrlConfigHelper.getInstance(mApplication);
        // Opens a fixed guide page in a web view inside the host activity.
        UrlConfigHelper.gotoWebViewOnMedia(mApplication, mParentActivity,
                "http://guestbook.example/hdlb.html");
    }

    @Override
    public void onDelete(Page page) {
        // Deletion always goes through a confirmation, and the last remaining page cannot be
        // deleted.
        showConfirmDeletePage(page);
    }

    @Override
    public void onShare(Page page) {

    }

    @Override
    public void onAssignFriend(Page page) {
        String id = page.getBookId();
        int pageNum = page.getPage();

        // Remembered so the contact picked in ChooseContactActivity can be applied to this page in
        // onActivityResult.
        currentPageAssigned = page;

        Intent intentChooseContact = new Intent(mParentActivity, ChooseContactActivity.class);
        // The extras carry the book id and page number, and the same code 37 is both the action
        // type and the request code.
        intentChooseContact.putExtra("action_type", 37);
        intentChooseContact.putExtra("guest_book_id", id);
        intentChooseContact.putExtra("guest_book_page_id", pageNum);
        startActivityForResult(intentChooseContact, 37);
    }

    @Override
    public void onAssignedAvatarClick(Page page) {
        String number = page.getAssigned();
        ReengAccountBusiness mReengAccountBusiness = mApplication.getReengAccountBusiness();
        // Three outcomes: the user's own number opens their profile; a saved contact opens contact
        // detail by its id; otherwise a known stranger opens detail type 3 with name, number and
        // avatar, and an unknown number opens type 1 with the raw number.
        if (number != null && number.equals(mReengAccountBusiness.getJidNumber())) {
            NavigateActivityHelper.navigateToMyProfile(mParentActivity);
        } else {
            Intent contactDetail = new Intent(mParentActivity, ContactDetailActivity.class);
            Bundle bundle = new Bundle();
            PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
            if (phone != null && phone.getId() != null) {
                bundle.putInt("CONTACT_DETAIL_TYPE", 1);
                bundle.putString("number_id", phone.getId());
            } else {
                StrangerPhoneNumber stranger = mApplication.getStrangerBusiness()
                        .getExistStrangerPhoneNumberFromNumber(number);
                if (stranger != null) {
                    bundle.putInt("CONTACT_DETAIL_TYPE", 3);
                    bundle.putString("name", stranger.getFriendName());
                    bundle.putString("STRANGER_PHONE_NUMBER", stranger.getPhoneNumber());
                    bundle.putString("lc_avatar", stranger.getFriendAvatarUrl());
                } else {
                    bundle.putInt("CONTACT_DETAIL_TYPE", 1);
                    bundle.putString("number", number);
                }
            }
            contactDetail.putExtras(bundle);
            mParentActivity.startActivity(contactDetail, true);
        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // Ids that need a book show the error toast when none is loaded. Ids 6011, 609, 137 and
        // 136 skip this guard, and 6010 checks for null itself in handleExportBook.
        if (currentBook == null && (menuId == 608 || menuId == 612 || menuId == 613
                || menuId == 614 || menuId == 615)) {
            mParentActivity.showToast(R.string.request_send_error);
            return;
        }
        // 615 from the menu only opens a confirm dialog, which gets this fragment, the book and id
        // 137; the 137 case casts entry back to Book and deletes it. Page deletion does the same
        // with 136 and a Page.
        switch (menuId) {
            case 6011:
                mListener.navigateToBookPreview();
                break;
            case 609:
                mListener.navigateToUpdateBookInfo();
                break;
            case 608:
                handleCreateNewPage();
                break;
            case 614:
                handleRequestPrint();
                break;
            case 612:
                handleLockBook(1);
                break;
            case 613:
                handleLockBook(5);
                break;
            case 615:
                showConfirmDeleteBook(currentBook);
                break;
            case 137:
                handleDeleteBook((Book) entry);
                break;
            case 136:
                handleDeletePage((Page) entry);
                break;
            case 6010:
                handleExportBook();
                break;
        }
    }

    private void setToolbar(LayoutInflater inflater) {
        // Inflated with no parent because setCustomViewToolBar places it; lookups then run on the
        // activity's toolbar view, not on this local inflate.
        View view = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(view);

        view = mParentActivity.getToolBarView();
        mAbTitle = view.findViewById(R.id.ab_title);
        ImageView backBtn = view.findViewById(R.id.ab_back_btn);
        ImageView searchbtn = view.findViewById(R.id.ab_search_btn);
        TextView textAgree = view.findViewById(R.id.ab_agree_text);
        mAbMoreOption = view.findViewById(R.id.ab_more_btn);

        // Search and agree are hidden and the more button shown, so this screen's toolbar has only
        // back, title and overflow.
        searchbtn.setVisibility(View.GONE);
        textAgree.setVisibility(View.GONE);
        mAbMoreOption.setVisibility(View.VISIBLE);

        mAbMoreOption.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    private void getDataAnDraw(Bundle savedInstanceState) {
        // Sets the activity's banner type to 0.
        mParentActivity.setBannerType(0);
        if (savedInstanceState != null) {
            bookId = savedInstanceState.getString("book_id");
        }

        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
        currentBook = mGuestBookHelper.getCurrentBookEditor();

        // With no current book the adapter is never created. Menu actions that use currentBook
        // then only show an error toast.
        if (currentBook == null) {
            // The empty note reuses the generic request error text.
            showEmptyNote(mRes.getString(R.string.request_send_error));
        } else {
            mAbTitle.setText(currentBook.getBookName());
            bookId = currentBook.getId();
            drawDetail();
        }
    }

    private void setViewListener() {

    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        // createView from the base class prepares the empty-state view for this recycler view, and
        // it starts hidden until getDataAnDraw decides.
        createView(inflater, mRecyclerView, this);
        hideEmptyView();
    }

    private void drawDetail() {
        hideEmptyView();
        setAdapter();
    }

    /**
     * Runs once per view creation from drawDetail; each call would add another divider decoration.
     * The adapter is given the book's own page list, not a copy.
     */
    private void setAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mApplication));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mApplication, 1));
        mAdapter = new BookDetailAdapter(mApplication, currentBook.getPages(), this);
        mRecyclerView.setAdapter(mAdapter);
        setItemListener();
    }

    /**
     * Needs mAdapter from setAdapter, so it only works when a current book was loaded at view
     * creation. Pages are re-read from currentBook in case the list object was replaced.
     */
    private void changeAdapter() {
        mAdapter.setListItems(currentBook.getPages());
        mAdapter.notifyDataSetChanged();
        setItemListener();
    }

    private void setItemListener() {
        // Tapping a row opens the page editor, the same target as the holder's onEditPage
        // callback.
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                Page mPage = (Page) object;
                mListener.navigateToEditPage(mPage);
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    private void showOrHideOverFlowMenu() {
        PopupHelper.getInstance().showOrHideOverFlowMenu(mAbMoreOption, this, initOverFlowMenu());
    }

    /**
     * Items appear in the order create, preview, export, delete, info, and each carries the id
     * that onIconClickListener switches on.
     */
    public ArrayList<ItemContextMenu> initOverFlowMenu() {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        ItemContextMenu menuCreateNewPage = new ItemContextMenu(mParentActivity, mRes.getString(R.string.guest_book_menu_create),
                -1, null, 608);
        ItemContextMenu menuPreview = new ItemContextMenu(mParentActivity, mRes.getString(R.string.guest_book_menu_preview),
                -1, null, 6011);
        ItemContextMenu menuExportBook = new ItemContextMenu(mParentActivity, mRes.getString(R.string.guest_book_menu_export),
                -1, null, 6010);
        ItemContextMenu menuUpdateInfo = new ItemContextMenu(mParentActivity, mRes.getString(R.string.guest_book_menu_info),
                -1, null, 609);
        ItemContextMenu menuDelete = new ItemContextMenu(mParentActivity, mRes.getString(R.string.guest_book_menu_delete),
                -1, null, 615);
        listMenu.add(menuCreateNewPage);
        listMenu.add(menuPreview);
        listMenu.add(menuExportBook);
        listMenu.add(menuDelete);
        listMenu.add(menuUpdateInfo);
        return listMenu;
    }

    private void showConfirmDeletePage(Page mPage) {
        // Needs at least two pages: with 1 page, or no list, only a toast shows; with 3 pages the
        // dialog opens and its confirmation returns id 136.
        if (currentBook.getPages() != null && currentBook.getPages().size() > 1) {
            String title = mRes.getString(R.string.guest_book_title_delete);
            String okStr = mRes.getString(R.string.ok);
            String cancelStr = mRes.getString(R.string.cancel);
            String message = mRes.getString(R.string.guest_book_confirm_delete_page);
            PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, message,
                    okStr, cancelStr, this, mPage, 136);
        } else {
            mParentActivity.showToast(R.string.guest_book_alert_delete_last_page);
        }
    }

    private void handleDeletePage(Page mPage) {
        // The loading dialog is hidden in both callbacks, and the server's message is shown either
        // way.
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        mGuestBookHelper.requestProcess(mPage.getBookId(), mPage.getPage(), 3,
                1, new GuestBookHelper.ProcessBookListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                        if (currentBook != null && currentBook.getPages() != null) {
                            // Removal and renumbering happen only after the server accepts.
                            // Positions are reset to list indexes: deleting the page at position 1
                            // of positions 0, 1, 2 leaves two pages at 0 and 1, and page numbers
                            // are left unchanged.
                            currentBook.getPages().remove(mPage);
                            int pos = 0;
                            for (Page page : currentBook.getPages()) {
                                page.setPosition(pos);
                                pos++;
                            }
                            changeAdapter();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    }
                });
    }

    private void showConfirmDeleteBook(Book mBook) {
        String title = mRes.getString(R.string.guest_book_title_delete);
        String okStr = mRes.getString(R.string.ok);
        String cancelStr = mRes.getString(R.string.cancel);
        String message = mRes.getString(R.string.guest_book_confirm_delete_book);
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, message,
                okStr, cancelStr, this, mBook, 137);
    }

    private void handleDeleteBook(Book mBook) {
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        // Page 0 is sent because the request covers the whole book, not one page.
        mGuestBookHelper.requestProcess(mBook.getId(), 0, 3,
                0, new GuestBookHelper.ProcessBookListener() {
                    @Override
                    public void onSuccess(String msg) {
                        if (mGuestBookHelper.getMyBooks() != null) {
                            // The loop breaks right after remove, so the list is not iterated
                            // again after it changed, which would risk
                            // ConcurrentModificationException.
                            for (Book book : mGuestBookHelper.getMyBooks()) {
                                if (book.getId() != null && book.getId().equals(mBook.getId())) {
                                    boolean removed = mGuestBookHelper.getMyBooks().remove(book);
                                    Log.d(TAG, "handleDeleteBook: " + removed);
                                    break;
                                }
                            }
                        }
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                        // The book is gone, so the screen is left after the toast.
                        mParentActivity.onBackPressed();
                    }

                    @Override
                    public void onError(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    }
                });
    }

    private void handleCreateNewPage() {
        ArrayList<Page> pages = currentBook.getPages();
        // A book with no pages shows the error toast, and one with 50 or more shows the formatted
        // limit alert, so at most 50 pages can be created here.
        if (pages == null || pages.isEmpty()) {
            mParentActivity.showToast(R.string.request_send_error);
        } else if (pages.size() >= 50) {
            String msg = String.format(mRes.getString(R.string.guest_book_alert_max_pages), 50);
            mParentActivity.showToast(msg, Toast.LENGTH_LONG);
        } else {
            // The new page is built from the last page. With 4 pages whose last page number is 7,
            // the new page gets number 8 and position 4, plus the last page's name, book id,
            // common and background data, and its background path as preview.
            Page currentPage = pages.get(pages.size() - 1);
            String preview = null;
            if (currentPage.getBackground() != null) {
                preview = currentPage.getBackground().getPath();
            }
            Page newPage = new Page();
            newPage.setName(currentPage.getName());
            newPage.setPreview(preview);
            newPage.setBookId(currentPage.getBookId());
            newPage.setPage(currentPage.getPage() + 1);
            newPage.setPosition(pages.size());
            newPage.setCommon(new Common(currentPage.getCommon()));
            newPage.setBackground(new Background(currentPage.getBackground()));

            mParentActivity.showLoadingDialog(null, R.string.waiting);
            mGuestBookHelper.requestSavePage(newPage, new GuestBookHelper.ProcessBookListener() {
                @Override
                public void onSuccess(String msg) {
                    mParentActivity.hideLoadingDialog();
                    // The page joins the list only after the save succeeds, then the editor opens
                    // on it. mListener is checked because the reply can arrive after onDetach
                    // cleared it.
                    currentBook.getPages().add(newPage);
                    changeAdapter();
                    if (mListener != null) {
                        mListener.navigateToEditPage(newPage);
                    }
                }

                @Override
                public void onError(String msg) {
                    mParentActivity.hideLoadingDialog();
                    mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                }
            });
        }
    }

    private void handleLockBook(final int type) {
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        // Page 0 is sent since locking applies to the whole book.
        mGuestBookHelper.requestProcess(currentBook.getId(), 0, type, 0,
                new GuestBookHelper.ProcessBookListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                        // Only local lock state changes on success: type 1 sets state 1, and any
                        // other type, here 5, sets state 0. On error the book is unchanged.
                        if (type == 1) {
                            currentBook.setLockState(1);
                        } else {
                            currentBook.setLockState(0);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    }
                });
    }

    private void handleRequestPrint() {
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        // The print request changes no local state; the user only sees the server's message.
        mGuestBookHelper.requestProcess(currentBook.getId(), 0, 4,
                0, new GuestBookHelper.ProcessBookListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onError(String msg) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    }
                });
    }

    private void handleExportBook() {
        if (currentBook == null || currentBook.getPages() == null) {
            mParentActivity.showToast(R.string.request_send_error);
        } else {
            // A running export is cancelled first, and a new task is always created because an
            // AsyncTask instance can only be executed once.
            if (exportBookAsyncTask != null) {
                exportBookAsyncTask.cancel(true);
                exportBookAsyncTask = null;
            }
            exportBookAsyncTask = new ExportBookAsyncTask();
            exportBookAsyncTask.execute();
        }
    }

    /**
     * Navigation the host activity performs on this fragment's behalf; onAttach requires the host
     * to implement it.
     */
    public interface OnFragmentInteractionListener {
        void navigateToUpdateBookInfo();

        void navigateToBookPreview();

        void navigateToEditPage(Page mPage);
    }

    // Saves the preview image of every page to the gallery.
    private class ExportBookAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Shown on the main thread before the loop starts and hidden in onPostExecute.
            mParentActivity.showLoadingDialog(null, R.string.waiting);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a worker thread and reads currentBook's page list directly. Pages with a
            // null or empty preview are skipped; the others get a full URL from the guest-book URL
            // config.
            for (Page page : currentBook.getPages()) {
                if (!TextUtils.isEmpty(page.getPreview())) {
                    String previewUrl = UrlConfigHelper.getInstance(mApplication)
                            .getConfigGuestBookUrl(page.getPreview());
                    // Loaded synchronously, which is allowed only because this runs off the main
                    // thread. A null bitmap is skipped with no message.
                    Bitmap b = ImageLoaderManager.getInstance(mApplication).loadGuestBookPreviewSync(previewUrl);
                    if (b != null) {
                        // Each file is named from the current time in milliseconds, and the bitmap
                        // is recycled right after saving to free its memory before the next page.
                        String fileName = "memory_" + System.currentTimeMillis() + ".jpg";
                        ImageHelper.saveBitmapToGallery(mParentActivity, fileName, b, mApplication);
                        b.recycle();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mParentActivity.hideLoadingDialog();
        }
    }
}
