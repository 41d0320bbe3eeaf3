/*
 * Shows a full-screen dialog over the home mobile tab that either searches threads and contacts or
 * lets the user tick threads for bulk delete, mark-read and pin or unpin, depending on the
 * TypeAction passed in. onCreate binds the views, loads the initial row list on a background task,
 * shows either the search or the delete header, and runs an empty search; each edit of the search
 * text starts a new search task and cancels the previous one. In delete mode a row click toggles
 * that ThreadMessage's checked flag and its entry in listThreadChecked, which the footer actions
 * hand to background tasks that dismiss the dialog when they finish. Dismissing clears the checked
 * flag of each thread in listThreadChecked and posts a TabMobileMessageEvent. Between onCreate and
 * onStop the dialog is registered as a message listener and reruns the current search on incoming
 * messages and refreshes.
 */
package com.jalrolix.mocha.fragment.home.tabmobile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.ThreadListAdapterRecyclerView;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.helper.SearchAndDeleteTabMobileHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.message.MarkReadMessageAsyncTask;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ReengMessageListener;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ReengMessageListener so the message business can push updates into the open dialog,
 * and IconListener so row menu icons (passed to the adapter in initAdapter) call back here.
 */
public class SearchDeleteMobileDialog extends Dialog implements ReengMessageListener, ClickListener.IconListener {
    private static final String TAG = "SearchDeleteMobileDialog";
    @BindView(R.id.search_view_home)
    ReengSearchView searchViewHome;
    @BindView(R.id.radius)
    View radius;
    @BindView(R.id.img_search_back)
    ImageView imgSearchBack;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.ivCheckbox)
    ImageView ivCheckbox;
    @BindView(R.id.tvw_delete_title)
    TextView tvwDeleteTitle;
    @BindView(R.id.tvw_cancel_delete)
    TextView tvwCancelDelete;
    @BindView(R.id.layout_delete)
    RelativeLayout layoutDelete;
    @BindView(R.id.dialog_search_recycler_view)
    RecyclerView dialogSearchRecyclerView;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.dialog_parent_layout)
    RelativeLayout dialogParentLayout;
    @BindView(R.id.bgHeader)
    View bgHeader;
    @BindView(R.id.headerController)
    RelativeLayout headerController;
    @BindView(R.id.create_chat_header_chat_more_number)
    TextView createChatHeaderChatMoreNumber;
    @BindView(R.id.create_chat_header_chat_more)
    RelativeLayout createChatHeaderChatMore;
    @BindView(R.id.message_list_footer_mark_read)
    LinearLayout messageListFooterMarkRead;
    @BindView(R.id.message_list_footer_delete)
    LinearLayout messageListFooterDelete;
    @BindView(R.id.layout_bottom_dialog)
    LinearLayout layoutBottomDialog;

    @BindView(R.id.ivPinThread)
    ImageView ivPinThread;
    @BindView(R.id.tvTitlePin)
    TextView tvTitlePin;
    @BindView(R.id.llPinThread)
    LinearLayout llPinThread;
    /**
     * Threads ticked in delete mode, in tick order. It is handed to InitThreadList before that
     * task runs, and it is read by delete, mark-read and pin; the dismiss listener resets the
     * checked flag of each entry.
     */
    private ArrayList<ThreadMessage> listThreadChecked = new ArrayList<>();
    /**
     * The three SEARCH_ values show the search header and hide the bottom footer; DELETE_CHAT
     * hides search, shows the delete header and footer, and puts the adapter into select mode once
     * the initial list loads.
     */
    public enum TypeAction {
        SEARCH_CHAT,
        SEARCH_GROUP,
        SEARCH_CALL,
        DELETE_CHAT,
    }
    /**
     * Stays -1 unless setIdThreadSelected is called; it is passed to InitThreadList in onCreate,
     * so the setter only takes effect if called before the dialog is first shown.
     */
    private int idThreadSelected = -1;
    private boolean whiteBg = false;
    /**
     * Vertical pixel offset applied with scrollBy after the initial list loads, so the list can
     * open at the caller's scroll position.
     */
    private int posScroll;
    /**
     * Count shown in the delete title. Row clicks change it by plus or minus one, onSelected
     * resets it to listThreadChecked's size, and the init task adds one in delete mode.
     */
    private int sizeChecked = 0;
    /**
     * Toggled by the header checkbox and title; when true, delete asks for confirmation first, and
     * any row untick sets it back to false.
     */
    private boolean isSelectedAll = false;
    private LinearLayoutManager linearLayoutManager;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    /**
     * The search task currently running, kept so the next search can cancel it.
     */
    private SearchAndDeleteTabMobileHelper.SearchThread mSearchAsyncTask;
    /**
     * Mixed rows (threads and other objects) from InitThreadList; it stays null until that task's
     * onPostExecute runs, so convertArrayToListThread and onSelected rely on the task having
     * finished.
     */
    private ArrayList<Object> listObject;
    /**
     * Replaced on every search with the matching thread source from the message business, and also
     * rebuilt from listObject after the initial load; select-all and the pin limit count against
     * whichever list was set last.
     */
    private ArrayList<ThreadMessage> listThread;
    private ThreadListAdapterRecyclerView mThreadListAdapter;
    private ApplicationController mApplication;
    private BaseSlidingFragmentActivity mParentActivity;
    /**
     * The trimmed query, with a leading "00" turned into "+" when that gives a valid number; read
     * by the search result callback and by the chat-more button.
     */
    private String textSearch;
    private Resources mRes;
    private TypeAction typeAction;
    /**
     * True means the pin button pins the ticked threads, false means it unpins them; recomputed by
     * setStateIconPinThread.
     */
    private boolean statePin;


    /**
     * Only stores the activity, its resources and the application; views do not exist until
     * onCreate binds them.
     */
    public SearchDeleteMobileDialog(BaseSlidingFragmentActivity activity, TypeAction typeAction) {
        super(activity, R.style.DialogFullscreenDim);
        mParentActivity = activity;
        mRes = mParentActivity.getResources();
        mApplication = (ApplicationController) mParentActivity.getApplication();
        this.typeAction = typeAction;
        setCancelable(true);
    }

    /**
     * Like setPosScroll and setWhiteBg, this is read in onCreate, so it must be called before
     * show().
     */
    public void setIdThreadSelected(int idThreadSelected) {
        this.idThreadSelected = idThreadSelected;
    }

    public void setPosScroll(int posScroll) {
        this.posScroll = posScroll;
    }

    public void setWhiteBg(boolean whiteBg) {
        this.whiteBg = whiteBg;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android rejects the call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_search_home_mobile);
        // Registered here and removed in onStop, so listener callbacks only arrive while the
        // dialog is shown.
        mApplication.getMessageBusiness().addReengMessageListener(this);
        // Binding must follow setContentView so the annotated fields find their views; every later
        // step in onCreate uses those fields.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            // MATCH_PARENT on both axes makes the dialog cover the whole screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // The adapter must exist before the init task starts, because that task's onPostExecute
        // writes into mThreadListAdapter.
        initAdapter();
        startAsynctaskInitThreads();
        checkShowSearchDelete();
        setSearchViewListener();
        setListViewItemClickListener();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listThreadChecked != null && !listThreadChecked.isEmpty()) {
                    for (ThreadMessage threadMessage : listThreadChecked) {
                        threadMessage.setChecked(false);
                    }
                }
                // Posted on every dismissal, whatever closed the dialog, so TabMobileMessageEvent
                // subscribers are notified each time.
                EventBus.getDefault().post(new TabMobileFragment.TabMobileMessageEvent(true));
            }
        });
        if (whiteBg) {
            bgHeader.setBackgroundColor(ContextCompat.getColor(mParentActivity, R.color.white));
        }
        // Keyboard focus goes to the search field only in the search modes; delete mode hides that
        // field.
        if (typeAction != TypeAction.DELETE_CHAT) {
            searchViewHome.requestFocus();
        }
        ivCheckbox.setVisibility(View.VISIBLE);
        // An empty query fills the list straight away with the thread source for this mode.
        searchThreadAsynctask("");
    }

    @Override
    protected void onStop() {
        mApplication.getMessageBusiness().removeReengMessageListener(this);
        super.onStop();
    }

    private void setListViewItemClickListener() {
        mThreadListAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                Log.i(TAG, "onClick: " + position);
                if (object instanceof ThreadMessage) {
                    final ThreadMessage threadMessage = (ThreadMessage) object;
                    if (typeAction == TypeAction.DELETE_CHAT) {
                        // Uses the checkbox inside the clicked row, flips it, and copies the new
                        // state into the thread. For example, with two threads ticked, unticking
                        // one makes the count 1 and leaves one entry in listThreadChecked.
                        ImageView ivCheckbox = view.findViewById(R.id.holder_checkbox);
                        ivCheckbox.setSelected(!ivCheckbox.isSelected());
                        threadMessage.setChecked(ivCheckbox.isSelected());
                        updateTextCountDelete(ivCheckbox.isSelected() ? 1 : -1);
                        if (ivCheckbox.isSelected()) {
                            listThreadChecked.add(threadMessage);
                        } else {
                            listThreadChecked.remove(threadMessage);
                            // Unticking the last ticked thread closes the dialog.
                            if (listThreadChecked.isEmpty()) {
                                dismiss();
                            }
                        }

                        // Any untick clears select-all. Ticking the thread that makes
                        // listThreadChecked as large as listThread (for example the 5th of 5) sets
                        // it and shows the ticked header box.
                        if (!ivCheckbox.isSelected()) {
                            isSelectedAll = false;
                            SearchDeleteMobileDialog.this.ivCheckbox.setImageResource(R.drawable.ic_cb_unselected);
                        } else if (listThreadChecked.size() == listThread.size()) {
                            isSelectedAll = true;
                            SearchDeleteMobileDialog.this.ivCheckbox.setImageResource(R.drawable.ic_cb_selected);
                        }
                        // The pin button's label depends on which threads are ticked, so it is
                        // refreshed after every toggle.
                        setStateIconPinThread();
                        return;
                    }
                    // thread type 3 is a room chat
                    if (threadMessage.getThreadType() == 3) {
                        // Uses the officer account's avatar as the cover; cover stays null when no
                        // account matches the server id.
                        String serverId = threadMessage.getServerId();
                        String threadName = threadMessage.getThreadName();
                        OfficerAccount account = mApplication.getOfficerBusiness().getOfficerAccountByServerId(serverId);
                        String cover = null;
                        if (account != null) {
                            cover = account.getAvatarUrl();
                        }
                        DeepLinkHelper.getInstance().handleFollowRoom(mApplication, mParentActivity, serverId, threadName, cover);
                    } else {
                        // Navigation starts at once while the dismiss waits 500 ms, so the dialog
                        // closes after the chat screen begins opening.
                        searchViewHome.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 500);
                        NavigateActivityHelper.navigateToChatDetail(mParentActivity, threadMessage);
                    }
                } else if (object instanceof PhoneNumber) {
                    final PhoneNumber phoneNumber = (PhoneNumber) object;
                    // Rows with no contact id are ignored.
                    if (phoneNumber.getContactId() != null) {
                        String myJid = mApplication.getReengAccountBusiness().getJidNumber();
                        String friendJid = phoneNumber.getJidNumber();
                        // Opening a chat is refused when the own jid is unknown or the row is the
                        // user's own number.
                        if (myJid == null || friendJid.equals(myJid)) {
                            mParentActivity.showToast(mRes.getString(R.string.msg_not_send_me), Toast.LENGTH_LONG);
                            return;
                        }
                        // A chat opens when the contact is a Reeng user, or when both the account
                        // and the contact are Viettel; in every other case an invite popup is
                        // offered instead.
                        if (phoneNumber.isReeng() || (mApplication.getReengAccountBusiness().isViettel() && phoneNumber.isViettel())) {
                            ThreadMessage thread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(phoneNumber.getJidNumber());
                            searchViewHome.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            }, 500);

                            NavigateActivityHelper.navigateToChatDetail(mParentActivity, thread);
                        } else {
                            InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication, mParentActivity,
                                    phoneNumber.getName(), phoneNumber.getJidNumber(), false);
                        }
                    }
                } else {
                    Log.i(TAG, "object j do:");
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {
                Log.i(TAG, "onLongClick: " + position);
            }
        });
        // Any touch on the list hides the keyboard; returning false lets scrolling and row clicks
        // proceed normally.
        dialogSearchRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodUtils.hideSoftKeyboard(searchViewHome, mParentActivity);
                return false;
            }
        });
    }

    /**
     * statePin becomes true if any ticked thread has a last pin time of 0 (not pinned) or if
     * nothing is ticked; it is false only when every ticked thread is pinned. For example, ticking
     * pinned A and unpinned B gives true, so the button pins.
     */
    private void setStateIconPinThread() {
        if (!listThreadChecked.isEmpty()) {
            statePin = false;
            for (ThreadMessage thread : listThreadChecked) {
                if (thread.getLastTimePinThread() == 0L) {
                    statePin = true;
                    break;
                }
            }
        } else {
            statePin = true;
        }
        if (statePin) {
            ivPinThread.setImageResource(R.drawable.ic_option_pin_thread);
            tvTitlePin.setText(mRes.getString(R.string.option_pin_thread_chat));
        } else {
            ivPinThread.setImageResource(R.drawable.ic_option_unpin_thread);
            tvTitlePin.setText(mRes.getString(R.string.option_unpin_thread_chat));
        }
    }

    /**
     * Adds delta to sizeChecked and rewrites the title; a delta of 0 only redraws the title with
     * the current count.
     */
    private void updateTextCountDelete(int delta) {
        sizeChecked = sizeChecked + delta;
        tvwDeleteTitle.setText(String.format(mRes.getString(R.string.ab_delete_title), sizeChecked));
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // 1013: invite friend menu
        if (menuId == 1013) {
            PhoneNumber phoneNumber = (PhoneNumber) entry;
            InviteFriendHelper.getInstance().showInviteFriendPopup(mApplication,
                    mParentActivity, phoneNumber.getName(), phoneNumber.getJidNumber(), false);
        }
    }

    private void initAdapter() {
        // A prefetch of 5 items and a view cache of 5 rows; item and layout animations are turned
        // off so list refreshes redraw without animation.
        linearLayoutManager = new LinearLayoutManager(mApplication);
        linearLayoutManager.setInitialPrefetchItemCount(5);
        //Setup list view
        dialogSearchRecyclerView.setLayoutManager(linearLayoutManager);
        dialogSearchRecyclerView.setHasFixedSize(true);
        dialogSearchRecyclerView.setItemAnimator(null);
        dialogSearchRecyclerView.setLayoutAnimation(null);
        dialogSearchRecyclerView.setItemViewCacheSize(5);
        dialogSearchRecyclerView.setDrawingCacheEnabled(true);
        dialogSearchRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mThreadListAdapter = new ThreadListAdapterRecyclerView(mParentActivity, 5, this);
        // listObject is still null here; the init task replaces the list once it finishes.
        mThreadListAdapter.setThreadList(listObject);
        mThreadListAdapter.setShowIconPin(true);
        // The thread adapter is wrapped in a header/footer adapter, so the search task and
        // onSelected update mThreadListAdapter and notify it directly.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mThreadListAdapter);
        dialogSearchRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    }

    @OnClick({R.id.img_search_back, R.id.tvw_cancel_delete, R.id.tvw_delete_title, R.id.ivCheckbox
            , R.id.message_list_footer_mark_read, R.id.message_list_footer_delete, R.id.create_chat_header_chat_more
            , R.id.llPinThread})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_back:
                dismiss();
                break;
            case R.id.tvw_cancel_delete:
                dismiss();
                break;
            // The delete title and the header checkbox both toggle select-all.
            case R.id.tvw_delete_title:
                isSelectedAll = !isSelectedAll;
                onSelected(isSelectedAll);
                break;
            case R.id.ivCheckbox:
                isSelectedAll = !isSelectedAll;
                onSelected(isSelectedAll);
                break;
            case R.id.message_list_footer_mark_read:
                handleMarkRead(false);
                break;
            case R.id.message_list_footer_delete:
                // Deleting everything asks for confirmation first; a partial delete runs directly,
                // and only if at least one thread is ticked.
                if (isSelectedAll) {
                    DialogConfirm dialogConfirm = new DialogConfirm(mParentActivity, false);
                    dialogConfirm.setLabel(mRes.getString(R.string.delete_all_msg));
                    dialogConfirm.setMessage(mRes.getString(R.string.confirm_delete_all_msg));
                    dialogConfirm.setPositiveLabel(mRes.getString(R.string.delete));
                    dialogConfirm.setNegativeLabel(mRes.getString(R.string.cancel));
                    dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                        @Override
                        public void onPositive(Object result) {
                            executeDelete();
                        }
                    });
                    dialogConfirm.show();
                } else {
                    if (!listThreadChecked.isEmpty()) {
                        executeDelete();
                    }
                }
                break;
            case R.id.create_chat_header_chat_more:
                // The query is first converted with PrefixChangeNumberHelper; a null result means
                // the number is kept as typed.
                String phoneNumber = textSearch;
                String newPrefixNumber = PrefixChangeNumberHelper.getInstant(mApplication).convertNewPrefix(phoneNumber);
                if (newPrefixNumber != null) {
                    phoneNumber = newPrefixNumber;
                }
                // The dialog closes only if a chat with the unknown number actually starts.
                if (mApplication.getMessageBusiness().checkAndStartChatUnknownNumber(mParentActivity, phoneNumber)) {
                    searchViewHome.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 500);

                }
                break;
            case R.id.llPinThread:
                handlePinThread();
                break;
            default:
                break;
        }
    }

    private void executeDelete() {
        // The task gets listThreadChecked itself, not a copy. A loading dialog is shown before it
        // runs; afterwards a singular or plural toast uses the list's size, then dismiss resets
        // the flags and the message business is notified with -1.
        SearchAndDeleteTabMobileHelper.DeleteThreadListAsyncTask deleteThreadListAsyncTask = new SearchAndDeleteTabMobileHelper.DeleteThreadListAsyncTask(listThreadChecked, mApplication) {
            @Override
            protected void onPreExecute() {
                mParentActivity.showLoadingDialog(mRes.getString(R.string.delete), mRes.getString(R.string.waiting));
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                mParentActivity.hideLoadingDialog();
                if (listThreadChecked.size() == 1) {
                    mParentActivity.showToast(R.string.delete_single_chat);
                } else {
                    mParentActivity.showToast(String.format(mRes.getString(R.string.delete_multi_chat), listThreadChecked.size()));
                }
                dismiss();
                mApplication.getMessageBusiness().notifyDeleteThreadMessage(-1);
            }
        };
        deleteThreadListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets the checked flag of every thread in listThread. When deselecting, the dismiss is
     * requested first and the flags are still reset below.
     */
    private void onSelected(boolean isSelectedAll) {
        if (!isSelectedAll) {
            dismiss();
        }
        for (ThreadMessage threadMessage : listThread) {
            threadMessage.setChecked(isSelectedAll);
        }
        if (isSelectedAll) {
            ivCheckbox.setImageResource(R.drawable.ic_cb_selected);
            // listThreadChecked is cleared before addAll, so threads that were already ticked
            // one by one appear in it only once, and every count taken from its size stays right.
            listThreadChecked.clear();
            listThreadChecked.addAll(listThread);
        } else {
            ivCheckbox.setImageResource(R.drawable.ic_cb_unselected);
            listThreadChecked.clear();
        }
        // The rows are rebuilt from listThread alone, so after select-all or deselect-all the list
        // holds only threads and no other row types.
        listObject.clear();
        listObject.addAll(listThread);
        mThreadListAdapter.notifyDataSetChanged();
        // The title count is taken from the list size, not from deltas; select-all over 7 threads
        // shows 7.
        sizeChecked = listThreadChecked.size();
        tvwDeleteTitle.setText(String.format(mRes.getString(R.string.ab_delete_title), sizeChecked));
    }

    private void handlePinThread() {
        // Copies the ticked threads so the pin task keeps its own list whatever happens to
        // listThreadChecked later.
        ArrayList<ThreadMessage> mChecked = new ArrayList<>();
        if (listThread != null) {
            mChecked.addAll(listThreadChecked);
        }
        if (!mChecked.isEmpty()) {
            // at most 3 threads can be pinned
            if (mChecked.size() > 3 && !statePin) {
                mParentActivity.showToast(R.string.option_pin_max_item);
                return;
            }
            // Counts threads in listThread that are already pinned but not ticked. Pinning is
            // refused when ticked plus those exceed 3; for example, 2 ticked plus 2 other pinned
            // threads gives 4, so only the toast is shown.
            int countPinInChecked = 0;
            for (ThreadMessage thread : listThread) {
                if (thread.getLastTimePinThread() > 0) {
                    boolean checked = false;
                    for (ThreadMessage threadChecked : mChecked) {
                        if (thread.getId() == threadChecked.getId()) {
                            checked = true;
                            break;
                        }
                    }
                    if (!checked) {
                        countPinInChecked++;
                    }
                }
            }
            if (mChecked.size() + countPinInChecked > 3 && statePin) {
                mParentActivity.showToast(R.string.option_pin_max_item);
                return;
            }
            // The task receives statePin as it is now, which decides whether it pins or unpins.
            PinThreadAsyncTask pinThreadAsyncTask = new PinThreadAsyncTask(mChecked, statePin);
            pinThreadAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void handleMarkRead(boolean isReadAll) {
        // With true, every thread from the message business is marked read; this dialog only calls
        // it with false, which marks the ticked threads.
        if (isReadAll) {
            MarkReadMessageAsyncTask markReadMessageAsyncTask = new MarkReadMessageAsyncTask(mApplication, mParentActivity, mApplication.getMessageBusiness().getThreadMessageArrayList(), false, false);
            markReadMessageAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            if (!listThreadChecked.isEmpty()) {
                // The task gets a CopyOnWriteArrayList built from the ticked threads, and the
                // dialog dismisses once the marking finishes.
                CopyOnWriteArrayList<ThreadMessage> copyOnWriteArrayList = new CopyOnWriteArrayList<>(listThreadChecked);
                MarkReadMessageAsyncTask markReadMessageAsyncTask = new MarkReadMessageAsyncTask(mApplication, mParentActivity, copyOnWriteArrayList, false, false) {
                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        dismiss();
                    }
                };
                markReadMessageAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

    }

    private void startAsynctaskInitThreads() {
        SearchAndDeleteTabMobileHelper.InitThreadList initThreadList = new SearchAndDeleteTabMobileHelper.InitThreadList(mApplication) {
            @Override
            protected void onPostExecute(ArrayList<Object> objects) {
                super.onPostExecute(objects);
                // A null result is treated as an empty list, so later code can iterate listObject
                // without a null check.
                if (objects == null) {
                    listObject = new ArrayList<>();
                } else {
                    listObject = objects;
                }
                if (typeAction == TypeAction.DELETE_CHAT) {
                    mThreadListAdapter.setSelectMode(true);
                    // In delete mode the count is raised by one and the title redrawn (delta 0),
                    // so delete mode opens with one more than the starting count, and the adapter
                    // shows checkboxes.
                    sizeChecked = sizeChecked + 1;
                    updateTextCountDelete(0);
                }
                // listThread is rebuilt from the loaded rows so select-all and the pin limit see
                // the initial thread list.
                listThread = convertArrayToListThread();
                mThreadListAdapter.setThreadList(listObject);
                mThreadListAdapter.notifyDataSetChanged();
                setStateIconPinThread();
                // The scroll is posted so it runs after the RecyclerView has laid out the new
                // data.
                dialogSearchRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        dialogSearchRecyclerView.scrollBy(0, posScroll);
                    }
                });
            }
        };
        // Both values must be set before execution, because the task reads them in the background.
        initThreadList.setIdThreadSelected(idThreadSelected);
        initThreadList.setHashSetThread(listThreadChecked);
        initThreadList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void checkShowSearchDelete() {
        // The three search types show the search header and hide the footer; DELETE_CHAT shows the
        // delete header and fades the footer in.
        if (typeAction == TypeAction.SEARCH_CHAT || typeAction == TypeAction.SEARCH_CALL || typeAction == TypeAction.SEARCH_GROUP) {
            layoutSearch.setVisibility(View.VISIBLE);
            layoutDelete.setVisibility(View.GONE);
            layoutBottomDialog.setVisibility(View.GONE);
        } else {
            layoutSearch.setVisibility(View.GONE);
            layoutDelete.setVisibility(View.VISIBLE);
            Animation animTransZoomIn = AnimationUtils.loadAnimation(mParentActivity, R.anim.fade_in);
            layoutBottomDialog.startAnimation(animTransZoomIn);
            layoutBottomDialog.setVisibility(View.VISIBLE);
        }
    }

    private void setSearchViewListener() {
        searchViewHome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text starts a new search, which cancels the one still
                // running.
                searchThreadAsynctask(s.toString());
            }
        });
        searchViewHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key only hides the keyboard; returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(searchViewHome, mParentActivity);
                }
                return false;
            }
        });
    }

    private void searchThreadAsynctask(String text) {
        // Trims the query. A leading "00" is replaced with "+" only when the resulting number is
        // valid for the account's region; otherwise the trimmed text is used as typed.
        text = text.trim();
        if (text.startsWith("00")) {
            String number = text.replaceFirst("00", "+");
            Phonenumber.PhoneNumber phone = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(mApplication.getPhoneUtil(), number, mApplication.getReengAccountBusiness().getRegionCode());
            if (phone != null && PhoneNumberHelper.getInstant().isValidPhoneNumber(mApplication.getPhoneUtil(), phone)) {
                text = number;
            }
        }
        textSearch = text;
        Log.i(TAG, "searchThreadAsynctask: " + textSearch);
        // Cancelling the running AsyncTask means its onPostExecute is not called, so a slower
        // earlier search cannot overwrite newer results.
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
            mSearchAsyncTask = null;
        }
        mSearchAsyncTask = new SearchAndDeleteTabMobileHelper.SearchThread(mApplication, typeAction) {
            @Override
            protected void onPostExecute(ArrayList<Object> objects) {
                super.onPostExecute(objects);
                Log.i(TAG, "listsize: " + objects.size());
                mThreadListAdapter.setThreadList(objects);
                mThreadListAdapter.notifyDataSetChanged();
                // An empty query hides both the chat-more row and the empty text. With results,
                // chat-more appears only when no thread matches the query and the query is a valid
                // number; with no results, a valid number shows chat-more and anything else shows
                // the empty text.
                if (TextUtils.isEmpty(textSearch)) {
                    Log.i(TAG, "TextUtils.isEmpty(textSearch)");
                    createChatHeaderChatMore.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                } else if (objects != null && !objects.isEmpty()) {
                    boolean isExistThread = SearchAndDeleteTabMobileHelper.isExistThread(textSearch, objects);
                    if (!isExistThread) {
                        if (PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)) {
                            createChatHeaderChatMoreNumber.setText(String.format(mRes.getString(R.string.chat_more), textSearch));
                            createChatHeaderChatMore.setVisibility(View.VISIBLE);
                            Log.i(TAG, "PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)");
                        } else {
                            createChatHeaderChatMore.setVisibility(View.GONE);
                            emptyText.setVisibility(View.GONE);
                            Log.i(TAG, "! PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)");
                        }
                    } else {
                        createChatHeaderChatMore.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                        Log.i(TAG, "else");
                    }

                } else {
                    if (PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)) {
                        emptyText.setVisibility(View.GONE);
                        createChatHeaderChatMoreNumber.setText(String.format(mRes.getString(R.string.chat_more), textSearch));
                        createChatHeaderChatMore.setVisibility(View.VISIBLE);
                        Log.i(TAG, "PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)");
                    } else {
                        emptyText.setVisibility(View.VISIBLE);
                        createChatHeaderChatMore.setVisibility(View.GONE);
                        Log.i(TAG, "! PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)");
                    }
                }
            }
        };
        // Group search uses group threads sorted by last time; the other types use all thread
        // messages. Either way listThread is replaced, and the task searches that list for
        // textSearch.
        if (typeAction == TypeAction.SEARCH_GROUP) {
            listThread = mApplication.getMessageBusiness().getListThreadGroup();
            if (!listThread.isEmpty()) {
                Collections.sort(listThread, ComparatorHelper.getComparatorThreadMessageByLastTime());
            }
        } else {
            listThread = mApplication.getMessageBusiness().getAllThreadMessages(true, false);
        }
        mSearchAsyncTask.setListThreads(listThread);
        mSearchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, textSearch);
    }

    /**
     * Keeps only the ThreadMessage rows of listObject, in their order; listObject must already be
     * loaded.
     */
    private ArrayList<ThreadMessage> convertArrayToListThread() {
        ArrayList<ThreadMessage> threadMessages = new ArrayList<>();
        for (Object object : listObject) {
            if (object instanceof ThreadMessage) {
                threadMessages.add((ThreadMessage) object);
            }
        }
        return threadMessages;
    }

    @Override
    public void onTickTimedMessage(int threadId) {

    }

    @Override
    public void onChangeSettingTimedMessage(int timeSetting) {

    }

    @Override
    public void onUpdateStateTyping(String numberTyping, ThreadMessage threadMessage) {

    }

    @Override
    public void onUpdateStateRoom() {

    }

    /**
     * The list is re-searched with the current text 100 ms later on the UI thread; the null check
     * covers calls that arrive before views are bound.
     */
    @Override
    public void notifyNewIncomingMessage(ReengMessage receivedMessage, ThreadMessage mCorrespondingThread) {
        if (dialogSearchRecyclerView != null) {
            dialogSearchRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchThreadAsynctask(searchViewHome.getText().toString());
                }
            }, 100);
        }
    }

    @Override
    public void notifyNewOutgoingMessage() {

    }

    @Override
    public void notifyMessageSentSuccessfully(int messageId) {

    }

    /**
     * Same re-search as for incoming messages, but posted without a delay.
     */
    @Override
    public void onRefreshMessage(int threadId) {
        if (dialogSearchRecyclerView != null) {
            dialogSearchRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    searchThreadAsynctask(searchViewHome.getText().toString());
                }
            });
        }
    }

    @Override
    public void onUpdateMediaDetail(MediaModel item, int state) {

    }

    @Override
    public void onSendMessagesError(List<ReengMessage> mList) {

    }

    @Override
    public void onDissolveGroup(ThreadMessage mCorrespondingThread) {

    }

    @Override
    public void onGSMSendMessageError(ReengMessage message, XMPPResponseCode responseCode) {

    }

    @Override
    public void onBannerDeepLinkUpdate(ReengMessage message, ThreadMessage mCorrespondingThread) {

    }

    @Override
    public void onUpdateStateAcceptStranger(String newJid) {

    }

    @Override
    public void onNonReengResponse(int code, ReengMessage message, boolean isPossibleReeng, String responseDesc) {

    }

    /**
     * Pins or unpins the given threads in the background, then shows a singular or plural toast,
     * reports the threads to ListenerHelper as a set, and dismisses the dialog.
     */
    private class PinThreadAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Shadows the dialog's statePin and is fixed at construction, so a later change to the
         * button state does not affect a task already created.
         */
        private boolean statePin;
        private ArrayList<ThreadMessage> mThreadMessages;

        public PinThreadAsyncTask(ArrayList<ThreadMessage> mThreadMessages, boolean statePin) {
            this.mThreadMessages = mThreadMessages;
            this.statePin = statePin;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mApplication.getMessageBusiness().pinThreadMessage(mThreadMessages, statePin);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            String content = "";
            // One thread gives the one-item message; any other count formats the plural string
            // with the number of threads.
            if (mThreadMessages.size() == 1) {
                if (statePin) {
                    content = mRes.getString(R.string.option_pin_1_item);
                } else {
                    content = mRes.getString(R.string.option_unpin_1_item);
                }
            } else {
                if (statePin) {
                    content = String.format(mRes.getString(R.string.option_pin_more_item), mThreadMessages.size());
                } else {
                    content = String.format(mRes.getString(R.string.option_unpin_more_item), mThreadMessages.size());
                }
            }
            mParentActivity.showToast(content);
            ListenerHelper.getInstance().onUpdateAllThread(new HashSet<>(mThreadMessages));
            dismiss();
        }
    }
}
