/*
 * The help centre's search input. onCreate builds the adapter and requests the trending keywords
 * once per fragment, adding them as one suggestion row. onCreateView inflates a view binding
 * itself, so the base's ButterKnife step and initView do not run here. The keyboard search action,
 * the search icon and a tapped suggestion all end in search, which closes this input and hands the
 * keyword to a results screen.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.FragmentActionSearchHelpCenterBinding;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * The help centre's search input ("current_search" fills it): the trending keywords as
 * suggestions; a keyword or the typed text is searched on the search results screen.
 */
public class ActionSearchHelpCenterFragment extends BaseHelpCenterFragment implements HelpCenterAdapter.HelpCenterAdapterListener {

    private FragmentActionSearchHelpCenterBinding mBinding;
    /**
     * Created in onCreate, so it keeps its rows across view rebuilds.
     */
    private HelpCenterAdapter mAdapter;

    public static ActionSearchHelpCenterFragment newInstance(Bundle bundle) {
        ActionSearchHelpCenterFragment fragment = new ActionSearchHelpCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_action_search_help_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new HelpCenterAdapter(getActivity(), new ArrayList<>());
        mAdapter.setClickListener(this);
        // Requested in onCreate rather than per view, so a rebuilt view never gets a second
        // suggestion row.
        compositeDisposable.add(helpCenterRepository.getKeywordTrending(null).subscribe(wrap -> {
            // An unsuccessful reply, or a null or empty result, adds nothing; errors are only
            // logged.
            if (wrap.isSuccess() && wrap.data.getResult() != null && !wrap.data.getResult().isEmpty()) {
                // The whole keyword list becomes one SUGGESTION_TYPE row; it is the only row this
                // screen adds, so it lands at position 0.
                mAdapter.getItems().add(new DataAdapter<>(wrap.data.getResult(), HelpCenterAdapter.SUGGESTION_TYPE));
                mAdapter.notifyItemInserted(0);
            }
        }, throwable -> Log.e(TAG, "getKeywordTrending", throwable)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentActionSearchHelpCenterBinding.inflate(inflater, container, false);
        mBinding.tvToolbarTitle.setText(R.string.search);
        // Missing arguments, or a null or empty value, leave the field blank.
        String current = getArguments() == null ? null : getArguments().getString("current_search");
        if (!TextUtils.isEmpty(current)) {
            mBinding.edtSearch.setText(current);
            mBinding.edtSearch.setSelection(current.length());
        }
        mBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        mBinding.icSearch.setOnClickListener(v -> search(mBinding.edtSearch.getText().toString()));
        mBinding.icBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    /**
     * Closes the input; the search results screen under it searches the text, or a new one is
     * opened when the input came from the questions and answers.
     */
    private void search(String text) {
        // Trimming means "  wifi " searches "wifi", and text made only of spaces searches nothing.
        String keyword = text == null ? "" : text.trim();
        // An empty keyword, or a host other than HelpCenterActivity, does nothing, and the input
        // stays open.
        if (keyword.isEmpty() || !(getActivity() instanceof HelpCenterActivity)) return;
        HelpCenterActivity activity = (HelpCenterActivity) getActivity();
        FragmentManager manager = getParentFragmentManager();
        // Popping immediately makes the next lookup find the screen under this input rather than
        // the input itself.
        manager.popBackStackImmediate();
        Fragment top = manager.findFragmentById(R.id.view_container);
        // The screen underneath is reused only when it is a results screen whose view still
        // exists.
        if (top instanceof SearchResultHelpCenterFragment && top.getView() != null) {
            ((SearchResultHelpCenterFragment) top).setTextSearch(keyword);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("content_search", keyword);
            activity.showFragment(HelpCenterActivity.TYPE_SEARCH_RESULT, bundle, true);
        }
    }

    @Override
    public void clickSuggestion(String keyword) {
        // A suggestion is searched exactly like typed text.
        search(keyword);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
