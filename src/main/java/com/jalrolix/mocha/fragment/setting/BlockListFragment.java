/*
 * Shows the user's blocked numbers on a settings screen, opens a chat for a tapped number,
 * unblocks a number from a long-press menu and sends new batches of block changes to the server.
 * Numbers come from mBlockContactBusiness as strings, contactBusiness turns them into PhoneNumber
 * rows, and those rows go to a PhoneNumberAdapter built in onCreateView. onResume and onDataReady
 * refresh the list. removeData and updateBlockList change local state only after the server
 * answers with code 200. The isUpdate flag links updateBlockList to onResume, and the Handler
 * exists only from onCreate or onResume until onStop.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.PhoneNumberAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.BlockContactBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements IconListener so the choice made in the long-press menu comes back to
 * onIconClickListener, and InitDataListener so onDataReady fires once application data has loaded.
 */
public class BlockListFragment extends Fragment implements ClickListener.IconListener,InitDataListener {
    private static final String TAG = "BlockListFragment";
    /**
     * Menu id given to the single item built by initContextMenu and matched in
     * onIconClickListener.
     */
    private static final int DELETE = 100;

    private SettingActivity mParentActivity;
    private Resources mRes;
    private ApplicationController mApplication;
    private BlockContactBusiness mBlockContactBusiness;
    private ContactBusiness contactBusiness;

    private RecyclerView mRecyclerView;
    private PhoneNumberAdapter mAdapter;
    private TextView mTvwNoteView;
    private EllipsisTextView mTvwTitle;
    private View mButtonBlock;

    /**
     * Raw numbers from the block store; removeData also removes an entry from it by its JID
     * string.
     */
    private ArrayList<String> mBlockNumberList;
    /**
     * Display rows in adapter order; click, long-click and removeData all index it by adapter
     * position, so it must stay in step with what the adapter shows.
     */
    private ArrayList<PhoneNumber> mBlockPhoneNumberList;

    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private SearchView mSearchView;
    private Handler mHandler;

    /**
     * Raised by updateBlockList and read by onResume; it is cleared only by a resume that finds
     * data ready and a non-null number list.
     */
    private boolean isUpdate = false;

    public static BlockListFragment newInstance() {
        BlockListFragment fragment = new BlockListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the thread that runs onCreate, the main thread, so work posted from
        // onDataReady runs where the adapter may be touched.
        mHandler = new Handler();
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException if the host activity is not a SettingActivity.
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity
                .getApplicationContext();
        mBlockContactBusiness = mApplication.getBlockContactBusiness();
        contactBusiness = mApplication.getContactBusiness();
        mRes = mApplication.getResources();
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_block_list, container,
                false);
        // Order matters: findComponentViews finds mRecyclerView, drawBlockList needs that view to
        // create mAdapter, and setListeners needs mAdapter.
        findComponentViews(rootView, inflater);
        drawBlockList();
        setListeners();
        return rootView;
    }

    /**
     * The menu holds one Delete item carrying the row position and the DELETE id;
     * onIconClickListener later casts the entry back to an int position.
     */
    private ArrayList<ItemContextMenu> initContextMenu(int position) {
        ItemContextMenu textMenuItem = new ItemContextMenu(mParentActivity,
                mApplication.getResources().getString(R.string.delete), -1, position, DELETE);
        ArrayList<ItemContextMenu> arrays = new ArrayList<ItemContextMenu>();
        arrays.add(textMenuItem);
        return arrays;
    }

    @Override
    public void onResume() {
        // Registering here and removing in onPause means onDataReady only reaches the fragment
        // while it is resumed.
        ListenerHelper.getInstance().addInitDataListener(this);
        // Recreated because onStop sets the handler to null.
        mHandler = new Handler();
        Log.d(TAG,"OnResume");

        // keep the list already loaded by updateBlockList
        if (!isUpdate) {
            mBlockNumberList = mBlockContactBusiness.getListNumber();
        }

        // If data is not ready yet, the adapter keeps its current rows, isUpdate stays as it was,
        // and onDataReady fills the list later.
        if (mApplication.isDataReady() && mBlockNumberList != null) {
            mBlockPhoneNumberList = contactBusiness
                    .getListPhoneNumberFormListNumber(mBlockNumberList);
            mAdapter.setListPhoneNumbers(mBlockPhoneNumberList);
            mAdapter.notifyDataSetChanged();
            isUpdate = false;
        }
        // The empty note appears only for a non-null empty list.
        reDrawBlockList();
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "OnPause");
        ListenerHelper.getInstance().removeInitDataListener(this);

        super.onPause();
    }

    @Override
    public void onDataReady() {
        // After onStop the handler is null, so a data-ready event arriving then is dropped rather
        // than touching a stopped view.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBlockNumberList = mBlockContactBusiness.getListNumber();
                    if (mBlockNumberList != null) {
                        mBlockPhoneNumberList = contactBusiness
                                .getListPhoneNumberFormListNumber(mBlockNumberList);
                        mAdapter.setListPhoneNumbers(mBlockPhoneNumberList);
                        mAdapter.notifyDataSetChanged();

                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop");
        // Stops onDataReady from posting work until onResume makes a new handler.
        mHandler = null;
        super.onStop();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        if (menuId == DELETE) {
            // Unboxing the entry throws if it is not an Integer; here it is the position stored by
            // initContextMenu.
            removeData((int) entry);
        }
    }

    /**
     * Unblocks one row. It checks connectivity, shows a loading dialog and sends one
     * BlockContactModel with status 0 for that JID. Only on code 200 does it remove the number
     * from the block store, the number list, the row list and the adapter; any other result keeps
     * the row and shows an error.
     */
    public void removeData(final int position) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // The position comes from when the menu opened and is read before the request, so the row
        // is captured even if the list changes while waiting.
        final PhoneNumber phoneNumber = mBlockPhoneNumberList.get(position);
        mParentActivity.showLoadingDialog("",
                mRes.getString(R.string.processing), true);
        ArrayList<BlockContactModel> listNumbers = new ArrayList<>();
        // Status 0 is the value updateBlockList also treats as not blocked and removes locally.
        listNumbers.add(new BlockContactModel(phoneNumber.getJidNumber(), 0));
        ContactRequestHelper.getInstance(mApplication).handleBlockNumbers(listNumbers,
                new ContactRequestHelper.onResponseBlockContact() {
                    @Override
                    public void onResponse(String response) {
                        mParentActivity.hideLoadingDialog();
                        try {
                            JSONObject reponse = new JSONObject(response);
                            // optInt gives 0 when "code" is absent, so a reply without a code
                            // counts as failure; text that is not JSON goes to the catch block.
                            int code = reponse.optInt("code");
                            if (code == 200) {
                                mBlockContactBusiness.removeBlockNumber(new BlockContactModel(phoneNumber.getJidNumber(), 0));
                                mBlockNumberList.remove(phoneNumber.getJidNumber());
                                mBlockPhoneNumberList.remove(position);
                                mAdapter.removeItem(position);
                            } else {
                                String msg = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                                mParentActivity.showError(msg, null);
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "Exception", e);
                            String msg = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                            mParentActivity.showError(msg, null);
                        }
                    }

                    @Override
                    public void onError(int error) {
                        mParentActivity.hideLoadingDialog();
                        String msg = null;
                        // Error -2 is reported as a lost connection; every other error code gets
                        // the generic message.
                        if (error == -2) {
                            msg = mRes.getString(R.string.error_internet_disconnect);
                        } else {
                            msg = mRes.getString(R.string.e601_error_but_undefined);
                        }
                        mParentActivity.showError(msg, null);
                    }
                });
    }

    private void findComponentViews(View rootView, LayoutInflater inflater) {
        // Replaces the activity's toolbar content with this screen's title bar, then reads the
        // title, more and back views from it.
        mParentActivity.setCustomViewToolBar(inflater.inflate(
                R.layout.ab_detail, null));
        View toolbar = mParentActivity.getToolBarView();
        mTvwTitle = (EllipsisTextView) toolbar .findViewById(R.id.ab_title);
        ImageView mBtnMore = (ImageView) toolbar.findViewById(R.id.ab_more_btn);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_block_listview);
        mTvwNoteView = (TextView) rootView.findViewById(R.id.fragment_block_note_text);
        mButtonBlock = rootView.findViewById(R.id.block_button);

        mTvwTitle.setText(mParentActivity.getResources().getString(R.string.title_block_list));
        mBtnMore.setVisibility(View.GONE);

        InputMethodUtils.hideKeyboardWhenTouch(rootView, mParentActivity);
        ImageView ivBack = (ImageView) toolbar.findViewById(R.id.ab_back_btn);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void drawBlockList() {
        mBlockPhoneNumberList = new ArrayList<>();
        // Starts with an empty list so the view is ready before onResume supplies real rows.
        mAdapter = new PhoneNumberAdapter(mApplication, mBlockPhoneNumberList, this, 3);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mParentActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void reDrawBlockList() {
        // Same visibility rule as setDataRecyclerView.
        if (mBlockPhoneNumberList != null && mBlockPhoneNumberList.isEmpty()) {
            mTvwNoteView.setVisibility(View.VISIBLE);
        } else {
            mTvwNoteView.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        setBlockButtonListener();
        setListBlockListener();
    }

    private void setBlockButtonListener() {
        mButtonBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.navigateToNumberList();
            }
        });
    }

    private void setListBlockListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object entry) {
                // Opens a chat for the JID at the tapped row, creating the thread if none exists.
                openThreadDetail(mBlockPhoneNumberList.get(position).getJidNumber());
            }

            @Override
            public void onLongClick(View view, int position, Object obj) {
                PopupHelper.getInstance().showContextMenu(mParentActivity,
                        mBlockPhoneNumberList.get(position).getName(),
                        initContextMenu(position), BlockListFragment.this);
            }
        });
    }

    /**
     * Gives the adapter the current row list and sets the empty note like reDrawBlockList, but
     * does not call notifyDataSetChanged.
     */
    private void setDataRecyclerView() {
        mAdapter.setListPhoneNumbers(mBlockPhoneNumberList);
        if (mBlockPhoneNumberList != null && mBlockPhoneNumberList.isEmpty()) {
            mTvwNoteView.setVisibility(View.VISIBLE);
        } else {
            mTvwNoteView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a batch of block or unblock changes. A null or empty batch returns at once and leaves
     * isUpdate unchanged. On code 200 each entry with a status other than 1 is removed from the
     * block store. The whole batch then goes to updateListAfterBlockNumbers, and the list is
     * reloaded from the store instead of being patched.
     */
    public void updateBlockList(final ArrayList<BlockContactModel> phoneNumbers) {
        if (phoneNumbers == null || phoneNumbers.isEmpty()) return;

        // Raised before the request, so every onResume from now on reuses mBlockNumberList without
        // re-reading the store, until a resume with ready data clears the flag.
        isUpdate = true;

        mParentActivity.showLoadingDialog("",
                R.string.processing);
        ContactRequestHelper.getInstance(mApplication).handleBlockNumbers(phoneNumbers,
                new ContactRequestHelper.onResponseBlockContact() {
                    @Override
                    public void onResponse(String response) {
                        mParentActivity.hideLoadingDialog();
                        try {
                            JSONObject reponse = new JSONObject(response);
                            int code = reponse.optInt("code");
                            if (code == 200) {
                                ArrayList<String> arrayPhoneNumbers = new ArrayList<>();
                                for (BlockContactModel model : phoneNumbers) {
                                    // Example: for [A status 1, B status 0], only B is removed
                                    // here, and both A and B are then passed to
                                    // updateListAfterBlockNumbers.
                                    if (model.getStatus() == 1) {
                                        arrayPhoneNumbers.add(model.getMsisdn());
                                    } else {
                                        mBlockContactBusiness.removeBlockNumber(model);
                                    }
                                }
                                mBlockContactBusiness.updateListAfterBlockNumbers(phoneNumbers, false);
                                // Re-reading the store after the batch update makes the shown list
                                // match what was saved, including numbers unblocked by this batch.
                                mBlockNumberList = mBlockContactBusiness.getListNumber();
                                mBlockPhoneNumberList = contactBusiness.getListPhoneNumberFormListNumber(mBlockNumberList);
                                if (mAdapter == null) {
                                    setDataRecyclerView();
                                } else {

                                    mAdapter.setListPhoneNumbers(mBlockPhoneNumberList);
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Shows the empty note only if the reloaded list is non-null and
                                // empty.
                                reDrawBlockList();
                            } else {
                                String msg = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                                mParentActivity.showError(msg, null);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            String msg = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                            mParentActivity.showError(msg, null);
                        }
                    }

                    @Override
                    public void onError(int error) {
                        mParentActivity.hideLoadingDialog();
                        String msg;
                        // Same error mapping as removeData: -2 means disconnected, anything else
                        // gets the generic message.
                        if (error == -2) {
                            msg = mParentActivity.getResources().getString(R.string.error_internet_disconnect);
                        } else {
                            msg = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                        }
                        mParentActivity.showError(msg, null);
                    }
                });
    }

    private void openThreadDetail(String number) {
        // Reuses the existing thread for this number or creates a new one before opening the chat
        // screen.
        ThreadMessage mThreadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(number);
        NavigateActivityHelper.navigateToChatDetail(mParentActivity, mThreadMessage);
    }

    /**
     * Returns the JIDs of blocked rows that have both a non-empty contact id and a non-empty id,
     * in list order. Before onCreateView has run the row list is null, so calling this then
     * throws.
     */
    public ArrayList<String> getListPhoneNumberContactBlock() {
        ArrayList<String> phoneNumberContact = new ArrayList<>();
        for (PhoneNumber phone : mBlockPhoneNumberList) {
            if (!TextUtils.isEmpty(phone.getContactId())
                    && !TextUtils.isEmpty(phone.getId())) {
                phoneNumberContact.add(phone.getJidNumber());
            }
        }
        return phoneNumberContact;
    }

}
