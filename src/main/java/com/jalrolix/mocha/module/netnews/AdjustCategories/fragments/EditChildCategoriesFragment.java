/*
 * Lets the user choose which news categories are followed and in what order, and records the
 * choice as a string of comma-terminated ids. The categories come from AppStateProvider and are
 * ordered by parseData: followed ones first, in stored order, then the rest. Toggling a row or
 * ending a drag rebuilds sortCategory in saveTempData. Save is enabled only while that string
 * differs from the value read at start. Saving passes a changed string to the presenter and closes
 * the activity; updateDataSuccess, a view callback, writes the new string into AppStateProvider.
 * Leaving with unsaved changes first asks through a confirm dialog.
 */
package com.jalrolix.mocha.module.netnews.AdjustCategories.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.netnews.EditCategoryNews.adapter.EditCategoryNewsAdapter;
import com.jalrolix.mocha.module.netnews.EditCategoryNews.presenter.EditCategoryNewsPresenter;
import com.jalrolix.mocha.module.netnews.EditCategoryNews.presenter.IEditCategoryNewsPresenter;
import com.jalrolix.mocha.module.netnews.EditCategoryNews.view.IEditCategoryNewsView;
import com.jalrolix.mocha.module.netnews.callback.ItemDragAndSwipeCallback;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.CategoryModel;
import com.jalrolix.mocha.module.newdetails.utils.AppStateProvider;
import com.jalrolix.mocha.module.newdetails.view.OnItemDragListener;
import com.jalrolix.mocha.module.response.CategoryResponse;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class EditChildCategoriesFragment extends BaseFragment implements IEditCategoryNewsView,
        SwipeRefreshLayout.OnRefreshListener, AbsInterface.OnItemSettingCategoryListener {

    @BindView(R.id.tvSave)
    RoundTextView tvSave;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rlHelp)
    RelativeLayout rlHelp;

    EditCategoryNewsAdapter adapter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.tvNotShowAgain)
    TextView tvNotShowAgain;

    private ApplicationController mApplication;
    private Resources mRes;

    LinearLayoutManager layoutManager;
    /**
     * The list the adapter shows. Adapter positions from onItemRemoveClick and onItemAddClick
     * index into it, and saveData builds the id string from it.
     */
    ArrayList<CategoryModel> datas = new ArrayList<>();
    View errorView, notDataView;
    IEditCategoryNewsPresenter mPresenter;
    /**
     * Working selection: followed ids in list order, each followed by a comma. For example,
     * followed ids 5 then 2 give "5,2,".
     */
    String sortCategory = "";
    /**
     * Always set to 1 in onCreateView and passed unchanged to the presenter's update call.
     */
    int type;
    /**
     * Snapshot of the stored sort string taken in onCreateView. Comparing against it decides both
     * whether Save is enabled and whether saveData contacts the presenter.
     */
    String originSortCategory = "";
    /**
     * True only while there are unsaved changes. It gates the Save click and makes back open the
     * confirm dialog instead of closing.
     */
    boolean currentStateButton = false;
    int moveStart;
    int moveEnd;

    /**
     * Creates the presenter up front. onCreateView still creates one if it is missing, such as
     * when the platform rebuilds the fragment through its no-argument constructor.
     */
    public static EditChildCategoriesFragment newInstance() {
        EditChildCategoriesFragment fragment = new EditChildCategoriesFragment();
        fragment.mPresenter = new EditCategoryNewsPresenter();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mApplication = (ApplicationController) context.getApplicationContext();
        mRes = getContext().getApplicationContext().getResources();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_category, container, false);

        if (mPresenter == null) {
            mPresenter = new EditCategoryNewsPresenter();
        }

        // Views must be bound before setUp touches them. The presenter is attached before any
        // loading begins.
        setUnBinder(ButterKnife.bind(this, rootView));
        mPresenter.onAttach(this);
        setUp(rootView);
        type = 1;
        // Both values start equal, so Save stays disabled until the selection actually changes.
        originSortCategory = sortCategory = AppStateProvider.getInstance().getSortCategory();

        // loadData reads synchronously and hides loadingView again before returning, so the
        // indicator only covers that call.
        loadingView.setVisibility(View.VISIBLE);
        loadData();
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        tvTitle.setText(R.string.title_customize_tab_news);
        // Save begins disabled; its click handler does nothing until setStateButtonSave(true)
        // runs.
        setStateButtonSave(false);
        tvSave.setText(mRes.getString(R.string.save));
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentStateButton) {
                    onSaveList();
                }
            }
        });

        // Reads the same preference key that onViewClicked writes. Once the user dismisses the tip
        // it stays hidden on later visits. A missing pref counts as not dismissed.
        boolean isNotShowAgain = (pref != null) && pref.getBoolean("KEY_NOT_SHOW_TIP_MANAGE_TAB", false);
        if (isNotShowAgain) {
            rlHelp.setVisibility(View.GONE);
        } else {
            rlHelp.setVisibility(View.VISIBLE);
            setTextHelp();
        }

        // layout_refresh and pref are not declared in this class and are inherited from
        // BaseFragment.
        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        layout_refresh.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EditCategoryNewsAdapter(getBaseActivity(), datas, this);
        adapter.setEnableLoadMore(false);
        adapter.openLoadAnimation(1);
        recyclerView.setAdapter(adapter);
        // Rows can be dragged only by their btnMoveList handle. Swiping is disabled, so rows
        // cannot be removed by a swipe gesture.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper, R.id.btnMoveList, true);
        adapter.setOnItemDragListener(onItemDragListener);
        adapter.disableSwipeItem();

        // Placeholders for an empty list and for a failure. Tapping either reloads through
        // onRefresh.
        notDataView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_nodata, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        errorView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_failed, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
    }

    /**
     * Saves, then closes the host activity. The presenter is only called when the selection
     * changed, but the screen closes in both cases.
     */
    public void onSaveList() {
        saveData();
        if (getBaseActivity() != null) {
            getBaseActivity().finish();
        }
    }

    /**
     * Returns early if resources or views are not ready. Otherwise it underlines the dismiss link
     * and renders the HTML help text, turning its image names into inline drawables.
     */
    private void setTextHelp() {
        if (mRes == null || tvNotShowAgain == null || tvHelp == null) {
            return;
        }
        tvNotShowAgain.setPaintFlags(tvNotShowAgain.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvNotShowAgain.setText(mRes.getString(R.string.content_help_customize_tab_understand));

        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = 0;

                if (source.equals("ic_checkbox_selected.png")) {
                    id = com.jalrolix.mocha.app.R.drawable.ic_switch_on;
                } else if (source.equals("ic_add_tab.png")) {
                    id = com.jalrolix.mocha.app.R.drawable.ic_switch_off;
                } else if (source.equals("ic_hold_move.png")) {
                    id = com.jalrolix.mocha.app.R.drawable.ic_hold_move;
                }

                // Bounds are set on the wrapper at 60% of the drawable's intrinsic size, so Html
                // lays the image out at the reduced size. For example, a 40 by 40 drawable becomes
                // 24 by 24.
                LevelListDrawable d = new LevelListDrawable();
                Drawable empty;

                empty = getResources().getDrawable(id);
                double ratio = 0.6; // ratio when transform image;

                double width = empty.getIntrinsicWidth() * ratio;
                double height = empty.getIntrinsicHeight() * ratio;

                d.addLevel(0, 0, empty);
                d.setBounds(0, 0, (int) width, (int) height);

                return d;
            }
        };
        Spanned spanned = Html.fromHtml(mRes.getString(R.string.content_help_customize_tab_news), imageGetter, null);
        tvHelp.setText(spanned);
    }

    /**
     * Reads the category list held by AppStateProvider. An empty list shows notDataView; otherwise
     * the list is reordered by parseData and given to the adapter. Loading and refresh indicators
     * are cleared on both paths.
     */
    public void loadData() {
        datas = AppStateProvider.getInstance().getNewsCategoryList();
        if (datas.size() == 0) {
            adapter.setEmptyView(notDataView);
        } else {
            datas = parseData(datas);
            adapter.setNewData(datas);
        }
        loadingView.setVisibility(View.GONE);
        hideRefresh();
    }

    @Override
    public void loadDataSuccess(boolean isAddData) {
        loadingView.setVisibility(View.GONE);
        hideRefresh();
        if (!isAddData) {
            loadingFail();
        }
    }

    @Override
    public void bindData(CategoryResponse rssCategoryFromWs) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        hideRefresh();
        if (rssCategoryFromWs != null) {
            if (rssCategoryFromWs.getData() != null) {
                loadingComplete(rssCategoryFromWs.getData());
            } else {
                loadingFail();
            }
        }
    }

    public void loadingComplete(ArrayList<CategoryModel> listResultResponses) {
        if (listResultResponses.size() == 0) {
            adapter.setEmptyView(notDataView);
        } else {
            listResultResponses = parseData(listResultResponses);
            datas = listResultResponses;
            adapter.setNewData(datas);
        }
    }

    /**
     * With pending changes the user is asked whether to save. Otherwise the activity closes
     * directly.
     */
    @OnClick(R.id.tvBack)
    public void onBackClick() {
        if (currentStateButton) {
            showConfirmDialog();
        } else {
            if (getBaseActivity() != null) {
                getBaseActivity().finish();
            }
        }
    }

    public void loadingFail() {
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Builds the display order from sortCategory and sets each model's follow flag in place on the
     * objects passed in. For example, sortCategory "3,1," splits into ["3","1"], because split
     * drops trailing empty strings. With ids [1,2,3] in the list this gives 3 and 1 as followed,
     * then 2 as not followed. Stored ids with no matching category are skipped. An empty string,
     * or one that splits into nothing such as ",", leaves every category unfollowed in its
     * original order.
     */
    private ArrayList<CategoryModel> parseData(ArrayList<CategoryModel> listResultResponses) {
        ArrayList<CategoryModel> array = new ArrayList<>();
        if (TextUtils.isEmpty(sortCategory)) {
            for (int i = 0; i < listResultResponses.size(); i++) {
                CategoryModel category = listResultResponses.get(i);
                category.setFollow(false);
                array.add(category);
            }
        } else {
            String[] ids = sortCategory.split(",");
            if (ids.length > 0) {
                for (int i = 0; i < ids.length; i++) {
                    String id = ids[i];
                    for (int j = 0; j < listResultResponses.size(); j++) {
                        CategoryModel cate = listResultResponses.get(j);
                        // Ids are compared as strings, so the model id is turned into text to
                        // match the split values.
                        if (id.equals(cate.getId() + "")) {
                            cate.setFollow(true);
                            array.add(cate);
                            break;
                        }
                    }
                }

                // Second pass appends every category not already placed, keeping their original
                // relative order.
                ArrayList<CategoryModel> arrayOffTabs = new ArrayList<>();
                for (int i = 0; i < listResultResponses.size(); i++) {
                    CategoryModel item = listResultResponses.get(i);
                    if (!checkContainData(item.getId() + "", array)) {
                        item.setFollow(false);
                        arrayOffTabs.add(item);
                    }
                }
                array.addAll(arrayOffTabs);
            } else {
                for (int i = 0; i < listResultResponses.size(); i++) {
                    CategoryModel category = listResultResponses.get(i);
                    category.setFollow(false);
                    array.add(category);
                }
            }
        }
        return array;
    }

    /**
     * Linear scan comparing the string form of each model's id with the given id; true on the
     * first match.
     */
    public boolean checkContainData(String id, List<CategoryModel> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            CategoryModel category = arrayList.get(i);
            if (id.equals(category.getId() + "")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemRemoveClick(int position) {
        CategoryModel categoryModel = datas.get(position);
        categoryModel.setFollow(false);
        saveTempData();
    }

    @Override
    public void onItemAddClick(int position) {
        CategoryModel categoryModel = datas.get(position);
        categoryModel.setFollow(true);
        saveTempData();
    }

    /**
     * Rebuilds sortCategory from the followed rows in list order. The presenter is called only
     * when the result differs from the starting snapshot. AppStateProvider itself is updated
     * later, in updateDataSuccess.
     */
    public void saveData() {
        String newId = "";
        for (int i = 0; i < datas.size(); i++) {
            CategoryModel category = datas.get(i);
            if (category.isFollow()) {
                newId = newId + category.getId() + ",";
            }
        }
        sortCategory = newId;
        if (originSortCategory != null && !originSortCategory.equals(newId)) {
            mPresenter.updateSettingCategory(pref, sortCategory, type);
        }
    }

    /**
     * Same string building as saveData but without persisting anything. It only records the
     * working selection and turns Save on or off depending on whether it differs from the
     * snapshot.
     */
    public void saveTempData() {
        String newId = "";
        for (int i = 0; i < datas.size(); i++) {
            CategoryModel category = datas.get(i);
            if (category.isFollow()) {
                newId = newId + category.getId() + ",";
            }
        }
        sortCategory = newId;
        setStateButtonSave(originSortCategory != null && !originSortCategory.equals(newId));
    }

    /**
     * Offers to save before leaving: Don't save closes without saving, Save goes through
     * onSaveList.
     */
    public void showConfirmDialog() {
        DialogConfirm dialogConfirm = new DialogConfirm(getActivity(), true);
        dialogConfirm.setMessage(mRes.getString(R.string.want_to_save_your_change_tab));
        dialogConfirm.setNegativeLabel(mRes.getString(R.string.dont_save));
        dialogConfirm.setPositiveLabel(mRes.getString(R.string.save));

        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                if (getActivity() != null) {
                    getBaseActivity().finish();
                }
            }
        });
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                onSaveList();
            }
        });

        dialogConfirm.show();
    }

    public boolean isSaveEnable() {
        return currentStateButton;
    }

    @Override
    public void updateDataSuccess(String sortNewsCategory, int type) {
        AppStateProvider.getInstance().setSortNewsCategory(sortNewsCategory);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only drag end has an effect. It re-derives the selection from the current list, so a reorder
     * can enable Save.
     */
    OnItemDragListener onItemDragListener = new OnItemDragListener() {

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder pos, int moveStart) {
            EditChildCategoriesFragment.this.moveStart = moveStart;
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder pos, int moveEnd) {
            EditChildCategoriesFragment.this.moveEnd = moveEnd;
            saveTempData();
        }
    };

    @OnClick(R.id.tvNotShowAgain)
    public void onViewClicked() {
        if (rlHelp != null) {
            rlHelp.setVisibility(View.GONE);
        }
        if (pref != null) {
            pref.putBoolean("KEY_NOT_SHOW_TIP_MANAGE_TAB", true);
        }
    }

    /**
     * Keeps the flag and the button's look in step. Enabled uses the bg_mocha colour, disabled
     * uses color_disable, with a 1-unit stroke in both cases.
     */
    private void setStateButtonSave(boolean enable) {
        currentStateButton = enable;
        if (enable) {
            tvSave.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
            tvSave.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 1);
        } else {
            tvSave.setTextColor(ContextCompat.getColor(mApplication, R.color.color_disable));
            tvSave.setStroke(ContextCompat.getColor(mApplication, R.color.color_disable), 1);
        }
    }
}
