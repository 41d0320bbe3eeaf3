/*
 * Shows public chat channels in a dialog fragment, split into a pinned and an unpinned
 * RecyclerView, and lets the user page, search, pin, unpin and open channels through
 * PublicChatApi. onCreateView binds the views, wires the search box and keyboard listener, builds
 * both adapters over the listChannelPin and listChannelUnPin fields, and starts the first
 * loadListChannel. All later loads, searches and pin changes edit those two lists in place and
 * notify the adapters. A pinned count stored in SharedPrefs under KEY_NUMBER_CHANNEL_PIN is
 * rewritten after every successful load, pin or unpin, and read when pinning; at 4 or more, a new
 * pin is followed by unpinning the last pinned channel. The offset field is shared by paging and
 * searching and is reset to 0 before each fresh list or search.
 */
package com.jalrolix.mocha.module.public_chat.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.module.public_chat.adapter.ListChannelAdapter;
import com.jalrolix.mocha.module.public_chat.event.ChannelEvent;
import com.jalrolix.mocha.module.public_chat.listener.ChannelClickListener;
import com.jalrolix.mocha.module.public_chat.network.PublicChatApi;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ListChannelDialog extends DialogFragment implements ChannelClickListener, BaseAdapter.OnLoadMoreListener {
    public static final String TAG = "ListChannelDialog";
    /**
     * Page size for loads and searches, and also the full-page mark: a page with fewer than 20
     * channels ends paging.
     */
    public static final int LIMIT = 20;
    @BindView(R.id.viewRoot)
    View viewRoot;
    @BindView(R.id.viewContent)
    View viewContent;
    @BindView(R.id.progressLoading)
    ProgressLoading progressLoading;
    @BindView(R.id.edtSearch)
    AppCompatEditText edtSearch;
    @BindView(R.id.imgClear)
    AppCompatImageView imgClear;
    @BindView(R.id.txtPinned)
    AppCompatTextView txtPinned;
    @BindView(R.id.txtNoPinned)
    AppCompatTextView txtNoPinned;
    @BindView(R.id.rvChannelPin)
    RecyclerView rvChannelPin;
    @BindView(R.id.rvChannelUnPin)
    RecyclerView rvChannelUnPin;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.txtNoResult)
    AppCompatTextView txtNoResult;
    private BaseSlidingFragmentActivity activity;
    private int heightScreen;
    private ArrayList<ChannelModel> listChannelPin = new ArrayList<>();
    private ArrayList<ChannelModel> listChannelUnPin = new ArrayList<>();
    private ListChannelAdapter mPinAdapter;
    private ListChannelAdapter mUnPinAdapter;
    /**
     * Snapshot of the last entry of listChannelPin, taken in pinChannel; it is the channel
     * unpinned when the pin count is at the limit.
     */
    private ChannelModel lastChannelPin;
    /**
     * The count read from SharedPrefs when a pin starts, not the live size of listChannelPin.
     */
    private int numberChannelPin;

    public static ListChannelDialog newInstance(BaseSlidingFragmentActivity act) {
        Bundle args = new Bundle();
        ListChannelDialog fragment = new ListChannelDialog();
        fragment.setArguments(args);
        // The activity is held only in a field, not in the arguments, so a fragment recreated by
        // the system takes it from getActivity() in onCreateView.
        fragment.activity = act;
        return fragment;
    }

    private ListChannelListener listener;

    public void setListener(ListChannelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog, so the resize is
        // skipped then.
        if (getDialog() == null) {
            return;
        }
        // Integer arithmetic truncates, e.g. a 1080x2340 screen gives a 972x2106 window.
        int width = ScreenManager.getWidth() * 90 / 100;
        int height = ScreenManager.getHeight() * 90 / 100;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogPublicChat);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list_channel, container, false);
        ButterKnife.bind(this, view);
        if (activity == null) {
            activity = (BaseSlidingFragmentActivity) getActivity();
        }


        initSearch();
        checkKeyboardShow();
        // Both adapters are given the field lists themselves; the rest of the class mutates these
        // lists and calls notifyDataSetChanged instead of passing in new lists.
        mPinAdapter = new ListChannelAdapter(activity);
        rvChannelPin.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvChannelPin.setAdapter(mPinAdapter);
        mPinAdapter.setItems(listChannelPin);
        mPinAdapter.setListener(this);

        mUnPinAdapter = new ListChannelAdapter(activity);
        rvChannelUnPin.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvChannelUnPin.setAdapter(mUnPinAdapter);
        mUnPinAdapter.setItems(listChannelUnPin);
        mUnPinAdapter.setListener(this);
        // Only the unpinned list pages on scroll; pinned channels arrive with the same pages.
        BaseAdapter.setRecyclerViewLoadMore(rvChannelUnPin, this);
        loadListChannel();
        return view;
    }

    /**
     * Start index for the next request, advanced by LIMIT in loadMoreData and reset to 0 for a
     * fresh list or search.
     */
    private int offset = 0;
    /**
     * True when the last list page was full; searchChannel clears it so scrolling search results
     * requests no more pages.
     */
    private boolean isLoadMore = false;

    private void loadListChannel() {
        // The content is hidden and the spinner shown while any page loads, including later pages.
        viewContent.setVisibility(View.GONE);
        progressLoading.setVisibility(View.VISIBLE);
        PublicChatApi.getInstance().getListChannel(LIMIT, offset, new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                viewContent.setVisibility(View.VISIBLE);
                progressLoading.setVisibility(View.GONE);
                JSONObject object = new JSONObject(response);
                if (object.optInt("code") == 200) {
                    // Offset 0 means a fresh list, so both lists are emptied; later pages, e.g.
                    // offset 20, append to the rows already shown.
                    if (listChannelPin != null && offset == 0) {
                        listChannelPin.clear();
                    }
                    if (listChannelUnPin != null && offset == 0) {
                        listChannelUnPin.clear();
                    }
                    ArrayList<ChannelModel> listTemp = new Gson().fromJson(
                            object.optString("data"), new TypeToken<ArrayList<ChannelModel>>() {
                            }.getType()
                    );
                    // E.g. a page of 20 keeps paging on, while a page of 13 makes onLoadMore do
                    // nothing.
                    isLoadMore = listTemp.size() >= LIMIT;
                    if (listTemp.size() > 0) {
                        txtNoResult.setVisibility(View.GONE);
                        for (ChannelModel model : listTemp) {
                            // Channels with isPin 1 go to the pinned list unless isMain is 1, in
                            // which case they go to neither list; every other channel goes to the
                            // unpinned list.
                            if (model.getIsPin() == 1) {
                                if (model.getIsMain() != 1) {
                                    listChannelPin.add(model);
                                }
                            } else {
                                listChannelUnPin.add(model);
                            }
                        }
                    } else {
                        // Shown whenever the page is empty, also on a later page while earlier
                        // rows are still listed.
                        txtNoResult.setVisibility(View.VISIBLE);
                    }
                    if (listChannelPin.size() > 0) {
                        txtNoPinned.setVisibility(View.GONE);
                        rvChannelPin.setVisibility(View.VISIBLE);
                    } else {
                        txtNoPinned.setVisibility(View.VISIBLE);
                        rvChannelPin.setVisibility(View.GONE);
                    }
                    // Saves the pinned count after this page so that pinChannel can read it.
                    SharedPrefs.getInstance().put("KEY_NUMBER_CHANNEL_PIN", listChannelPin.size());
                    mPinAdapter.notifyDataSetChanged();
                    mUnPinAdapter.notifyDataSetChanged();
                    rvChannelPin.setVisibility(View.VISIBLE);
                    rvChannelUnPin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                viewContent.setVisibility(View.VISIBLE);
                progressLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The model's isPin is treated as the requested state: 1 leads to a pin request and anything
     * else to an unpin, and the same value is sent to the server.
     */
    private void pinChannel(ChannelModel channelModel) {
        numberChannelPin = (int) SharedPrefs.getInstance()
                .get("KEY_NUMBER_CHANNEL_PIN", Integer.class, 0);
        // Taken before any request; if no channel is pinned, the field keeps whatever it held
        // before.
        if (listChannelPin.size() > 0) {
            lastChannelPin = listChannelPin.get(listChannelPin.size() - 1);
        }
        if (channelModel.getIsPin() == 1) {
            // E.g. with 4 stored, sticky is true; after the pin succeeds the previous last pinned
            // channel is unpinned, bringing the count back to 4.
            if (numberChannelPin >= 4) {
                pinChannelApi(channelModel, true);
            } else {
                pinChannelApi(channelModel, false);
            }
        } else {
            unPinChannelApi(channelModel);
        }
    }

    /**
     * sticky means an unpin call follows a successful pin, so the loading dialog stays up and the
     * adapter refresh happens in unPinChannelApi.
     */
    private void pinChannelApi(ChannelModel channelModel, boolean sticky) {
        activity.showDialogLoadingNew();
        PublicChatApi.getInstance().pinChannel(channelModel.getCid(), channelModel.getIsPin(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                // When sticky and the pin succeeds, the loading dialog and adapter refresh are left
                // to the follow-up unPinChannelApi call.
                if (!sticky) {
                    activity.hideDialogLoadingNew();
                }
                JSONObject object = new JSONObject(response);
                if (object.optInt("code") == 200) {
                    // Moves the model between lists; remove relies on ChannelModel.equals, which
                    // is object identity unless the model overrides it.
                    listChannelPin.add(channelModel);
                    listChannelUnPin.remove(channelModel);
                    SharedPrefs.getInstance().put("KEY_NUMBER_CHANNEL_PIN", listChannelPin.size());
                    if (!sticky) {
                        mPinAdapter.notifyDataSetChanged();
                        mUnPinAdapter.notifyDataSetChanged();
                    }
                    if (listChannelPin.size() > 0) {
                        txtNoPinned.setVisibility(View.GONE);
                        rvChannelPin.setVisibility(View.VISIBLE);
                    } else {
                        txtNoPinned.setVisibility(View.VISIBLE);
                        rvChannelPin.setVisibility(View.GONE);
                    }
                    // Compares against the count read in pinChannel, not the new list size; e.g. 4
                    // read, 5 now pinned, so the snapshot is unpinned with isPin set to 0.
                    if (numberChannelPin >= 4 && lastChannelPin != null) {
                        // last channel
                        lastChannelPin.setIsPin(0);
                        unPinChannelApi(lastChannelPin);
                    }
                } else if (sticky) {
                    activity.hideDialogLoadingNew();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                activity.hideDialogLoadingNew();
            }
        });
    }

    /**
     * Uses the same pinChannel endpoint, sending the model's isPin (0 at this point) as the new
     * state.
     */
    private void unPinChannelApi(ChannelModel channelModel) {
        activity.showDialogLoadingNew();
        PublicChatApi.getInstance().pinChannel(channelModel.getCid(), channelModel.getIsPin(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                activity.hideDialogLoadingNew();
                JSONObject object = new JSONObject(response);
                if (object.optInt("code") == 200) {
                    // The unpinned channel moves to the end of the unpinned list.
                    listChannelPin.remove(channelModel);
                    listChannelUnPin.add(channelModel);
                    SharedPrefs.getInstance().put("KEY_NUMBER_CHANNEL_PIN", listChannelPin.size());
                    mPinAdapter.notifyDataSetChanged();
                    mUnPinAdapter.notifyDataSetChanged();
                    if (listChannelPin.size() > 0) {
                        txtNoPinned.setVisibility(View.GONE);
                        rvChannelPin.setVisibility(View.VISIBLE);
                    } else {
                        txtNoPinned.setVisibility(View.VISIBLE);
                        rvChannelPin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                activity.hideDialogLoadingNew();
            }
        });
    }

    /**
     * Trimmed search text, set in onTextChanged and read by searchChannel and the editor action.
     */
    private String keySearch;

    /**
     * Results replace only the unpinned list, keeping channels with isPin 0; the pinned list is
     * untouched, and a non-200 reply changes nothing.
     */
    private void searchChannel() {
        PublicChatApi.getInstance().searchChannel(keySearch, LIMIT, offset, new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject object = new JSONObject(response);
                if (object.optInt("code") == 200) {
                    isLoadMore = false;
                    ArrayList<ChannelModel> listTemp = new Gson().fromJson(
                            object.optString("data"), new TypeToken<ArrayList<ChannelModel>>() {
                            }.getType()
                    );
                    // An empty result keeps the old unpinned rows but hides their RecyclerView
                    // behind txtNoResult.
                    if (listTemp != null && listTemp.size() > 0) {
                        if (listChannelUnPin != null) {
                            listChannelUnPin.clear();
                        }
                        txtNoResult.setVisibility(View.GONE);
                        rvChannelUnPin.setVisibility(View.VISIBLE);
                        for (ChannelModel model : listTemp) {
                            if (model.getIsPin() == 0) {
                                listChannelUnPin.add(model);
                            }
                        }
                        mUnPinAdapter.notifyDataSetChanged();
                    } else {
                        txtNoResult.setVisibility(View.VISIBLE);
                        rvChannelUnPin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }
        });
    }

    private boolean isClearClick;
    private boolean isSearchClick;

    private void initSearch() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            private String oldKeySearch;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "beforeTextChanged s: " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged s: " + s);
                // Empty text sets keySearch to "", and afterTextChanged then reloads the full
                // list.
                if (TextUtils.isEmpty(s)) {
                    keySearch = "";
                } else {
                    keySearch = s.toString().trim();
                    if (!Utilities.isEmpty(keySearch)) {
                        imgClear.setVisibility(View.VISIBLE);
                        // A search starts from two characters after trimming, e.g. "a" only shows
                        // the clear button while "ab" sends a request; each further keystroke
                        // sends another.
                        if (keySearch.length() >= 2) {
                            offset = 0;
                            searchChannel();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged s: " + s + ", keySearch: " + keySearch);
                // Runs after onTextChanged for the same edit, so keySearch is current; text of
                // only spaces trims to "" and also reloads the full list.
                if (TextUtils.isEmpty(keySearch)) {
                    offset = 0;
                    imgClear.setVisibility(View.GONE);
                    // Makes the next keyboard-hidden event restore the pinned section.
                    isClearClick = true;
                    loadListChannel();
                    hideSoftKeyboard();
                }
                oldKeySearch = keySearch;
            }
        });

        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(keySearch)) {
                    offset = 0;
                    // Makes the next keyboard-hidden event keep the pinned section hidden to show
                    // the search results.
                    isSearchClick = true;
                    searchChannel();
                }
                hideSoftKeyboard();
            }
            return false;
        });
    }

    public void hideSoftKeyboard() {
        if (!getActivity().isFinishing()) {
            // Skipped while the activity is finishing; the 60 ms delay posts the hide to a later
            // turn of the main loop.
            new Handler().postDelayed(() -> InputMethodUtils.hideSoftKeyboard(edtSearch, getContext()), 60);
        }
    }

    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        if (listener != null) {
            // The listener is told before dismissing, and only on this close button, not when a
            // channel is picked.
            listener.onDismiss();
        }
        dismiss();
    }

    @OnClick(R.id.imgClear)
    public void onClearSearchClick() {
        // setText("") fires the TextWatcher, which clears keySearch and reloads the full list
        // before the flag is set here.
        edtSearch.setText("");
        isClearClick = true;
    }

    @Override
    public void onChannelClick(ChannelModel model, int pos) {
        dismiss();
        // Posted sticky, so a subscriber that registers after this dialog closes still receives
        // the ChannelEvent.
        EventBus.getDefault().postSticky(new ChannelEvent(model));
    }

    @Override
    public void onPinChannelClick(ChannelModel model, int pos) {
        pinChannel(model);
    }

    @Override
    public void onLoadMore() {
        // Ignored after a short page or during a search, when isLoadMore is false.
        if (!isLoadMore) {
            return;
        }
        loadMoreData();
    }

    private void loadMoreData() {
        // E.g. offset 0 becomes 20, so the next request asks for channels 20 to 39 and appends
        // them.
        offset += LIMIT;
        loadListChannel();
    }

    private void checkKeyboardShow() {
        // Registered against the hosting activity, so it reports the activity's keyboard state.
        KeyboardVisibilityEvent.setEventListener(activity, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                onKeyboardVisibilityChanged(isOpen);
            }
        });
    }

    boolean isKeyboardShowing = false;

    void onKeyboardVisibilityChanged(boolean opened) {
        // An open keyboard hides the pinned section, leaving room for the unpinned or search list,
        // which stays hidden while txtNoResult shows.
        if (opened == true) {
            rvChannelPin.setVisibility(View.GONE);
            txtPinned.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            if (txtNoResult.getVisibility() == View.VISIBLE) {
                rvChannelUnPin.setVisibility(View.GONE);
            } else {
                rvChannelUnPin.setVisibility(View.VISIBLE);
            }

        } else {
            // Each flag is used once and reset; a clear takes precedence over a search, and with
            // neither flag set both sections return.
            if (isClearClick) {
                isClearClick = false;
                rvChannelPin.setVisibility(View.VISIBLE);
                txtPinned.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                rvChannelUnPin.setVisibility(View.VISIBLE);
            } else if (isSearchClick) {
                isSearchClick = false;
                rvChannelPin.setVisibility(View.GONE);
                txtPinned.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                if (txtNoResult.getVisibility() == View.VISIBLE) {
                    rvChannelUnPin.setVisibility(View.GONE);
                } else {
                    rvChannelUnPin.setVisibility(View.VISIBLE);
                }
            } else {
                rvChannelPin.setVisibility(View.VISIBLE);
                txtPinned.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                rvChannelUnPin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callback for the close button; onDismiss is called only from onCloseClick.
     */
    public interface ListChannelListener {
        void onDismiss();
    }
}
