/*
 * A full-height bottom sheet that lets the user search app features by title and browse feature
 * icons grouped by category, with an editable pinned group at the top. When its view is created it
 * sizes the sheet to 90% of the screen, binds views and adapters, and then starts three requests:
 * a flat feature list for search, the pinned group (signed-in accounts only) and the category
 * groups, showing any cached groups first. `listAll` is what the grouped adapter shows and
 * `listOther` holds the same groups typed as `AppLibraryModel`; every edit callback treats
 * `listOther` element 0 as the pinned group. Add and remove clicks change that group in memory,
 * discard restores it from the `listTemp` snapshot, and save posts the new order. After a
 * successful save, `onDestroy` publishes an update event on the EventBus.
 */
package com.jalrolix.mocha.module.tab_home.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.DataApiManager;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.model.home.AppLibraryModel;
import com.jalrolix.mocha.model.home.GroupItemEdit;
import com.jalrolix.mocha.model.home.ItemEditModel;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.livestream.network.ApiService;
import com.jalrolix.mocha.module.livestream.network.RetrofitClient2;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllIconApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllSearch;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPinnedApp;
import com.jalrolix.mocha.module.tab_home.adapter.GroupItemAdapter;
import com.jalrolix.mocha.module.tab_home.adapter.GroupItemEditAdapter;
import com.jalrolix.mocha.module.tab_home.event.TabHomeEvent;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.util.InsiderUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Serves as the adapter click listener for both its adapters, and reacts only to the feature,
 * edit, icon, save and discard callbacks.
 */
public class BottomSheetGroupIcon extends BottomSheetDialogFragment implements TabHomeListener.OnAdapterClick {
    private ApplicationController mApplication;
    private NestedScrollView nestedScrollView;
    private AppCompatEditText edtSearch;
    private RecyclerView recyclerViewSearch, recyclerViewEdit;
    /**
     * Flat source for title search, filled only by a successful `getDataSearch` response, so until
     * it arrives every query finds nothing.
     */
    private ArrayList<ItemMoreHome> listFeature = new ArrayList<>();
    /**
     * Replaced with a new list on every query, clear or Enter press, and then handed to the search
     * adapter.
     */
    private ArrayList<Object> listSearch = new ArrayList<>();
    /**
     * Rows shown by the grouped adapter; typed as `Object`, so reads check `instanceof
     * AppLibraryModel` before casting.
     */
    private ArrayList<Object> listAll = new ArrayList<>();
    /**
     * Snapshot of the pinned items as last loaded or saved; discard copies it back into the pinned
     * group.
     */
    private ArrayList<ItemMoreHome> listTemp = new ArrayList<>();
    /**
     * Data returned by the last successful save, carried by the event posted in `onDestroy`.
     */
    private ArrayList<ItemMoreHome> listUpdate = new ArrayList<>();
    /**
     * The same groups as `listAll`, and the list written back to the application cache after the
     * category response.
     */
    private ArrayList<AppLibraryModel> listOther = new ArrayList<>();
    private GroupItemAdapter adapterSearch;
    private GroupItemEditAdapter adapterEdit;
    private ProgressLoading progressLoading;
    private WSSCRestful wsscRestful;
    private TextView emptyText;
    private RelativeLayout llSearch;
    private LinearLayout llMain;
    private AppCompatTextView tvNotification;
    private RoundRelativeLayout llCustomize;
    private View line;
    /**
     * Becomes true only after a successful save; a parameter of the same name in `onClickEditIcon`
     * shadows it there.
     */
    private boolean isEdit = false;
    /**
     * Trimmed text stored by `onTextChanged` and read by `afterTextChanged` to show or hide the
     * clear button.
     */
    private String keySearch;
    private View btnClear;
    private TabHomeListener.OnAdapterClick listener;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; an
     * instance made this way has no listener.
     */
    public BottomSheetGroupIcon() {

    }

    /**
     * Only the listener is stored from these arguments.
     */
    public BottomSheetGroupIcon(BaseSlidingFragmentActivity activity, TabHomeListener.OnAdapterClick listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme must be set here, before the dialog is created in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeV2);
        mApplication = ApplicationController.self();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog window fill the screen, so the sheet height set in `onViewCreated` can
        // be applied within it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bg_dialog_group_icon, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Waits for the first layout pass, when the dialog's `design_bottom_sheet` container
        // exists. The listener removes itself at once so later layouts do not resize the sheet
        // again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Below API 16 the removal method has its older name.
                if (Build.VERSION.SDK_INT < 16) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                final BottomSheetBehavior mBehavior = BottomSheetBehavior.from(bottomSheet);
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (layoutParams != null) {
                    // Sheet height is 90% of the display height; for example, 2000 px gives 2000 *
                    // 90 / 100 = 1800 px.
                    layoutParams.height = displayMetrics.heightPixels * 90 / 100;
                }
                bottomSheet.setLayoutParams(layoutParams);
                // With the peek height equal to the full sheet height, the collapsed state already
                // shows the whole sheet.
                mBehavior.setPeekHeight(layoutParams.height);

                mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        Log.e("haha", "newState: " + newState);
                        // Every state other than expanded, including dragging and settling, hides
                        // the keyboard.
                        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                            if (getActivity() != null)
                                InputMethodUtils.hideSoftKeyboard(edtSearch, getActivity());
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }

                });

            }
        });

        // The order matters: views must be bound before the adapters attach to the recycler views,
        // and the adapters must exist before any network callback calls `adapterEdit`.
        initFindById(view);
        initAdapterSearch();
        initAdapterAll();
        setListener();
        getDataSearch();
        getAllData();
    }


    private void initFindById(View view) {
        nestedScrollView = view.findViewById(R.id.scrollView);
        edtSearch = view.findViewById(R.id.edit_search);
        recyclerViewSearch = view.findViewById(R.id.recycler_view_search);
        recyclerViewEdit = view.findViewById(R.id.recycler_view_edit);
        llMain = view.findViewById(R.id.llMain);
        progressLoading = view.findViewById(R.id.progress_loading);
        tvNotification = view.findViewById(R.id.tvNotification);
        llSearch = view.findViewById(R.id.layout_action_bar);
        emptyText = view.findViewById(R.id.empty_text);
        llCustomize = view.findViewById(R.id.llCustomize);
        line = view.findViewById(R.id.line);
        btnClear = view.findViewById(R.id.button_clear);
        // Focus is cleared and the host window's soft input is set to hidden, so the keyboard does
        // not open when the sheet appears.
        edtSearch.clearFocus();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            // Keyboard clean-up when the dialog closes, because the search field may still hold
            // focus.
            InputMethodUtils.hideKeyboardWhenTouch(edtSearch, getActivity());
        }
    }

    private void setListener() {
        if (getActivity() != null) {
            InputMethodUtils.hideSoftKeyboard(edtSearch, getActivity());
        }

        // Gaining focus opens the keyboard; losing focus does nothing here.
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (getActivity() != null) {
                        InputMethodUtils.showSoftKeyboard((Activity) getActivity(), edtSearch);
                    }
                }
            }
        });

        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // If the event is a key-down event on the "enter" button
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Enter runs the same case-insensitive substring filter as typing. For
                    // example, the query "DATA" matches a title of "Mobile data". Blank text
                    // changes nothing, but the key press is still consumed.
                    String s = edtSearch.getText().toString().trim();
                    listSearch = new ArrayList<>();
                    if (!TextUtils.isEmpty(s)) {
                        if (listFeature.size() > 0) {
                            for (ItemMoreHome feature : listFeature) {
                                if (feature.getTitle().toLowerCase().contains(s.toLowerCase())) {
                                    listSearch.add(feature);
                                }
                            }
                        }
                        adapterSearch.setItems(listSearch);
                        adapterSearch.notifyDataSetChanged();
                        recyclerViewSearch.setVisibility(View.VISIBLE);
                        recyclerViewEdit.setVisibility(View.GONE);
                    }
                    // Returning true on the ENTER key-down stops the key from inserting a newline
                    // or moving focus.
                    return true;
                }
                return false;
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The zero-length check below uses the untrimmed text. Text made only of spaces
                // therefore filters with an empty key, and since every title contains the empty
                // string, every feature is listed.
                keySearch = charSequence.toString().trim();
                listSearch = new ArrayList<>();
                // An empty field switches back from the search grid to the grouped list.
                if (charSequence.length() == 0) {
                    recyclerViewSearch.setVisibility(View.GONE);
                    recyclerViewEdit.setVisibility(View.VISIBLE);
                    btnClear.setVisibility(View.GONE);
                } else {

                    if (listFeature.size() > 0) {
                        for (ItemMoreHome feature : listFeature) {
                            if (feature.getTitle().toLowerCase().contains(keySearch.toLowerCase())) {
                                listSearch.add(feature);
                            }
                        }
                    }
                    adapterSearch.setItems(listSearch);
                    adapterSearch.notifyDataSetChanged();
                    recyclerViewSearch.setVisibility(View.VISIBLE);
                    recyclerViewEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // `afterTextChanged` runs after `onTextChanged`, so `keySearch` already holds the
                // current trimmed text. The clear button shows only for non-blank text.
                if (TextUtils.isEmpty(keySearch)) {
                    btnClear.setVisibility(View.GONE);
                } else {
                    btnClear.setVisibility(View.VISIBLE);

                }

            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text also fires the text watcher with length zero.
                edtSearch.setText("");
                listSearch = new ArrayList<>();
                recyclerViewSearch.setVisibility(View.GONE);
                recyclerViewEdit.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Requests the flat feature list. `listFeature` is reset first, and a null or empty response
     * leaves it empty. Each returned item is marked as a home item before search uses it.
     */
    private void getDataSearch() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(getContext());
        }
        listFeature = new ArrayList<>();
        wsscRestful.getListDataSearch(new Response.Listener<RestSCAllSearch>() {
            @Override
            public void onResponse(RestSCAllSearch response) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    listFeature = response.getData();
                    for (ItemMoreHome item : listFeature) {
                        item.setHome(true);
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
                // On failure only the spinner is hidden, and search keeps finding nothing.
                progressLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows cached groups immediately, then refreshes the pinned group and the categories from the
     * server. Both requests run at the same time and can return in either order (see
     * `getDataOther`).
     */
    private void getAllData() {
        progressLoading.setVisibility(View.VISIBLE);
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(getContext());
        }
        listAll = new ArrayList<>();
        listTemp = new ArrayList<>();
        listOther = new ArrayList<>();

        if (mApplication.getListAllApp() != null && mApplication.getListAllApp().size() > 0) {
            ArrayList<AppLibraryModel> listCache = mApplication.getListAllApp();
            // A leading type 1 (pinned) group is removed from the cached list before copying, so
            // that a pinned group appears only when `getDataPin` builds one.
            if (listCache.get(0).getType() == 1) {
                listCache.remove(0);
            }
            listOther.addAll(listCache);
            listAll.addAll(listCache);
            adapterEdit.setItems(listAll);
            adapterEdit.notifyDataSetChanged();
            progressLoading.setVisibility(View.GONE);
        }
        // Anonymous logins never request or show a pinned group.
        if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {

            getDataPin();
        }
        getDataOther();
    }

    /**
     * Builds the pinned group (type 1) from the server list and inserts it at index 0 of both
     * lists. It also snapshots its items into `listTemp` and stores them in the application.
     */
    private void getDataPin() {
        wsscRestful.getPinnedApp(new Response.Listener<RestSCPinnedApp>() {
            @Override
            public void onResponse(RestSCPinnedApp response) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {

                    // Items get the edit-icon and home flags before the adapter binds them.
                    for (ItemMoreHome item : response.getData()) {
                        item.setEditIcon(true);
                        item.setHome(true);
                    }
                    AppLibraryModel appLibraryModel = new AppLibraryModel(1, "Pinned app", response.getData(), false);
                    listAll.add(0, appLibraryModel);
                    listOther.add(0, appLibraryModel);
                    listTemp.addAll(response.getData());
                    adapterEdit.setItems(listAll);
                    adapterEdit.notifyDataSetChanged();
                    mApplication.setListPinFeature(response.getData());
                }
                // The spinner is hidden even when the response has no pinned items.
                progressLoading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
                progressLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces every category group while keeping a leading pinned group. If the pinned response
     * came first, `[pin, cached…]` becomes `[pin, catA, catB]`. If it comes later, `[catA, catB]`
     * becomes `[pin, catA, catB]` when it inserts at index 0. Either way the pinned group ends
     * first.
     */
    private void getDataOther() {
        wsscRestful.getAllIconApp(new Response.Listener<RestSCAllIconApp>() {
            @Override
            public void onResponse(RestSCAllIconApp response) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    // `listAll` holds `Object`s, so the first element is type-checked before the
                    // cast.
                    if (listAll.size() > 0 && listAll.get(0) instanceof AppLibraryModel) {

                        if (((AppLibraryModel) listAll.get(0)).getType() == 1) {
                            AppLibraryModel pin = (AppLibraryModel) listAll.get(0);
                            listAll.clear();
                            listAll.add(pin);
                        } else {
                            listAll.clear();
                        }
                    }
                    // `listOther` gets the same treatment: a leading pinned group survives and
                    // everything else is cleared.
                    if (listOther.size() > 0 && listOther.get(0).getType() == 1) {
                        AppLibraryModel pin = listOther.get(0);
                        listOther.clear();
                        listOther.add(pin);
                    } else {
                        listOther.clear();
                    }
                    for (GroupItemEdit item : response.getData()) {
                        for (ItemMoreHome itemMore : item.getApps()) {
                            itemMore.setEditIcon(true);
                            itemMore.setHome(true);
                        }
                        // Each server category becomes a type 2 group that keeps its category name
                        // and app list.
                        AppLibraryModel appLibraryModel = new AppLibraryModel(2, item.getCategoryName(), item.getApps(), false);
                        listAll.add(appLibraryModel);
                        listOther.add(appLibraryModel);
                    }
                    adapterEdit.setItems(listAll);
                    adapterEdit.notifyDataSetChanged();
                    // The cache receives `listOther`, including any pinned group; the next
                    // `getAllData` removes that group again before use.
                    mApplication.setListAllApp(listOther);
                }
                progressLoading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
                progressLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Given a list starting with a pinned (type 1) group, returns a new list holding only that
     * group. Any other list, including an empty one, is returned unchanged. For example, `[pin,
     * catA]` becomes `[pin]`, while `[catA]` comes back as the same list.
     */
    private ArrayList<Object> checkListCache(ArrayList<Object> list) {
        ArrayList<Object> finalList;
        if (list.size() > 0 && list.get(0) instanceof AppLibraryModel) {
            if (((AppLibraryModel) list.get(0)).getType() == 1) {
                AppLibraryModel pin = (AppLibraryModel) list.get(0);
                finalList = new ArrayList<>();
                finalList.add(pin);
                return finalList;
            } else {
                return list;
            }
        }
        return list;
    }



    /**
     * The search grid shows five icons per row. Both adapters are created only while an activity
     * is attached; otherwise they stay null.
     */
    private void initAdapterSearch() {
        if (getActivity() != null) {
            adapterSearch = new GroupItemAdapter(getActivity(), this, true, false,false);
            recyclerViewSearch.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            recyclerViewSearch.setAdapter(adapterSearch);
            recyclerViewSearch.setNestedScrollingEnabled(false);
        }
    }

    /**
     * The grouped list stacks one row per `AppLibraryModel` vertically.
     */
    private void initAdapterAll() {
        if (getActivity() != null) {
            adapterEdit = new GroupItemEditAdapter(getActivity(), this, false);
            recyclerViewEdit.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewEdit.setAdapter(adapterEdit);
            recyclerViewEdit.setNestedScrollingEnabled(false);
        }
    }

    //TabHome Listener
    @Override
    public void onClickTitleBoxContact() {

    }

    /**
     * The box, banner, content and profile callbacks are left empty because this sheet raises only
     * feature and edit actions.
     */
    @Override
    public void onClickTitleBoxNews(String title) {

    }

    @Override
    public void onClickTitleBoxVideo(String title) {

    }

    @Override
    public void onClickTitleBoxVideoLive(String title, int categoryId) {

    }

    @Override
    public void onClickTitleBoxMovie(String title) {

    }

    @Override
    public void onClickTitleBoxMusic(String title) {

    }

    @Override
    public void onClickTitleBoxShortVideo(String title) {

    }

    /**
     * A click on the feature with one specific title (compared ignoring case) also logs an
     * analytics event. Features open only when the host is a `BaseSlidingFragmentActivity`.
     */
    @Override
    public void onClickFeature(ItemMoreHome itemMoreHome) {
        if (itemMoreHome.getTitle().equalsIgnoreCase("My garawa")) {
            InsiderUtils.logEvent(ApplicationController.self(), "mygarawa_tab_click", null);
        }
        if (getActivity() != null) {
            if (getActivity() instanceof BaseSlidingFragmentActivity) {
                TabHomeUtils.openFeature((BaseSlidingFragmentActivity) getActivity(), itemMoreHome);
            }
        }

    }

    /**
     * Switches the adapter and header between browse and edit mode. On entering edit mode, every
     * pinned item is flagged in the category groups so those icons show as already pinned.
     * `listOther` must hold at least one group here.
     */
    @Override
    public void onClickButtonEdit(boolean isEditing) {
        adapterEdit.setEditIcon(isEditing);
        adapterEdit.notifyDataSetChanged();
        if (isEditing) {
            tvNotification.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
            llCustomize.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            // Each pinned item is matched by id against the other groups through `setEditIcon`.
            for (int i = 0; i < listOther.get(0).getListItem().size(); i++) {
                setEditIcon(listOther.get(0).getListItem().get(i), true);
            }
        } else {
            tvNotification.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
            llCustomize.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        }
        if (getActivity() != null) {
            InputMethodUtils.hideSoftKeyboard(edtSearch, getActivity());
        }
    }


    /**
     * `isEdit` false means add: the item joins the pinned group only while it has fewer than 4
     * items. For example, with 3 pinned a fourth is added, and a fifth is ignored without notice.
     * `isEdit` true removes the item at `position` from the pinned group. Either way, the item's
     * flag in the other groups follows, and `listAll` is rebuilt from `listOther`.
     */
    @Override
    public void onClickEditIcon(int position, boolean isEdit, ItemMoreHome item) {
        listAll = new ArrayList<>();
        if (!isEdit) {
            if (listOther.get(0).getListItem().size() < 4) {
                listOther.get(0).getListItem().add(item);
                setEditIcon(item, true);
            }
        } else {
            listOther.get(0).getListItem().remove(position);
            setEditIcon(item, false);
        }
        listAll.addAll(listOther);
        adapterEdit.setItems(listAll);
        adapterEdit.notifyDataSetChanged();
    }

    @Override
    public void onClickButtonSave() {
        // Saving is done only through the server request; local state changes only when it
        // succeeds.
        postEditIcon();
    }

    /**
     * Restores the pinned group from a copy of `listTemp`. A copy is used so that later add and
     * remove calls cannot change the snapshot. The edit flag is then cleared on every item of
     * groups 1 and up, and the header returns to browse mode.
     */
    @Override
    public void onClickButtonDiscard() {
        listAll = new ArrayList<>();
        ArrayList<ItemMoreHome> listReTurn = new ArrayList<>();
        listReTurn.addAll(listTemp);
        listOther.get(0).setListItem(listReTurn);
        for (int i = 0; i < listOther.size(); i++) {
            if (i != 0) {
                for (ItemMoreHome item : listOther.get(i).getListItem()) {
                    if (item.isEdit()) {
                        item.setEdit(false);
                    }
                }
            }
        }
        listAll.addAll(listOther);
        adapterEdit.setItems(listAll);
        adapterEdit.setEditIcon(false);
        adapterEdit.notifyDataSetChanged();
        tvNotification.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        llCustomize.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);


    }

    /**
     * Sends the pinned order. Positions 0 and 1 are skipped and the rest are numbered from 1. For
     * example, pinned `[A, B, C, D]` is sent as `[(C, 1), (D, 2)]`.
     */
    private void postEditIcon() {
        progressLoading.setVisibility(View.VISIBLE);
        ArrayList<ItemEditModel> listItem = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < listOther.get(0).getListItem().size(); i++) {
            if (i > 1) {
                total++;
                ItemEditModel itemEditModel = new ItemEditModel(listOther.get(0).getListItem().get(i).getId(), total);
                listItem.add(itemEditModel);
            }
        }
        Gson gson = new Gson();
        String jsonBody = gson.toJson(listItem);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        // The access token is read from preferences and sent with a `Bearer` prefix.
        String token = "Bearer " + mApplication.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        apiService.postEdit(requestBody, token).enqueue(new Callback<RestSCAllSearch>() {
            @Override
            public void onResponse(Call<RestSCAllSearch> call, retrofit2.Response<RestSCAllSearch> response) {
                // On success the snapshot becomes the saved pinned list, so a later discard
                // returns to this state. Edit mode ends, the returned data is kept for
                // `onDestroy`, and `DataApiManager` is told that the pinned items changed.
                if (response.body() != null && response.body().getSuccess()) {
                    listTemp = new ArrayList<>();
                    listTemp.addAll(listOther.get(0).getListItem());
                    adapterEdit.setEditIcon(false);
                    adapterEdit.notifyDataSetChanged();
                    listUpdate = new ArrayList<>();
                    listUpdate.addAll(response.body().getData());
                    isEdit = true;
                    tvNotification.setVisibility(View.GONE);
                    llCustomize.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.VISIBLE);
                    DataApiManager.getInstance().changeListPinItem();
                }
                progressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<RestSCAllSearch> call, Throwable t) {
                // On failure the sheet stays in edit mode with its unsaved changes.
                Log.d("123", "onFailure: " + t.getMessage());
                progressLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the edit flag, by id, on matching items in every group except index 0. The ids must be
     * non-null, because `equals` is called on each item's id. Returns `listOther` itself.
     */
    private ArrayList<AppLibraryModel> setEditIcon(ItemMoreHome other, boolean isCheck) {
        for (int i = 0; i < listOther.size(); i++) {
            if (i != 0) {
                // only the first matching item of each group is updated
                for (ItemMoreHome item : listOther.get(i).getListItem()) {
                    if (item.getId().equals(other.getId())) {
                        item.setEdit(isCheck);
                        break;
                    }
                }
            }
        }
        return listOther;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The update event is posted only if a save succeeded while this sheet was alive, and it
        // carries that save's returned data.
        if (isEdit) {
            TabHomeEvent.ItemMoreHomeUpdate itemMoreHomeUpdate = new TabHomeEvent.ItemMoreHomeUpdate(true, listUpdate);
            EventBus.getDefault().post(new TabHomeEvent().setItemMoreHomeUpdate(itemMoreHomeUpdate));
        }
        if (getActivity() != null) {
            InputMethodUtils.hideSoftKeyboard(edtSearch, getActivity());
        }
    }

    @Override
    public void onClickProfile() {

    }

    @Override
    public void onClickSearch() {
    }

    @Override
    public void onClickNotify() {

    }

    @Override
    public void onClickSetting() {

    }

    @Override
    public void onClickTopBanner(Content content) {

    }

    @Override
    public void onClickAnnouncement(AnnouncementHome announcementHome, int type) {

    }

    @Override
    public void onClickNewsItem(Content content) {

    }

    @Override
    public void onClickVideoItem(Content content) {

    }

    @Override
    public void onClickVideoLiveItem(Content content) {

    }

    @Override
    public void onClickShortVideoItem(Content content) {

    }

    @Override
    public void onClickMovieItem(Content content) {

    }

    @Override
    public void onClickMusicItem(Content content) {

    }

    @Override
    public void onClickContact(ThreadMessage threadMessage) {

    }
}
