/*
 * Keeps the footer panel of an official-account chat in step with OfficialActionManager.
 * showActionView looks up the thread by id and reads the account's cached actions, then either
 * fills ActionAdapter or shows a loading or retry state through showState. setChatOAActionView
 * must run first, since it binds the views and the adapter; until then showActionView does
 * nothing. A tap goes from ActionAdapter to onClickAction, which either steps back to the default
 * list locally and redraws, or hands the action to the manager with the parent fragment. onResume
 * redraws only while the panel is visible.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.HolderOfficialActionBinding;
import com.jalrolix.mocha.business.OfficialActionManager;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.bot.Action;
import com.jalrolix.mocha.database.model.bot.OfficialAction;
import com.jalrolix.mocha.ui.ScreenStateInfo;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Panel of the chat footer listing the actions an official account offers (its current actions,
 * else its default ones). A tap sends the action through OfficialActionManager; a "back" action
 * returns to the default list. While the actions load a progress shows, and a failed load shows a
 * retry button.
 */
public class OfficialActionView {
    private static final String TAG = OfficialActionView.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    private final ApplicationController mApplication;
    private final Fragment mParentFragment;
    private final int mThreadId;
    private final ActionAdapter mAdapter = new ActionAdapter();
    private View mLayoutAction;
    private RecyclerView mRecyclerView;
    private View mBtnRetry;
    private View mProgress;

    /**
     * @param screenStateInfo screen state of the chat (the panel takes the footer's height)
     */
    public OfficialActionView(BaseSlidingFragmentActivity activity, ScreenStateInfo screenStateInfo,
                              Fragment parentFragment, int threadId) {
        mActivity = activity;
        mApplication = (ApplicationController) activity.getApplication();
        mParentFragment = parentFragment;
        mThreadId = threadId;
    }

    /**
     * The footer panel holding the action list.
     */
    public void setChatOAActionView(View layoutAction) {
        mLayoutAction = layoutAction;
        mRecyclerView = layoutAction.findViewById(R.id.official_action_recycler);
        mBtnRetry = layoutAction.findViewById(R.id.official_action_retry);
        mProgress = layoutAction.findViewById(R.id.progress_loading);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mRecyclerView.setAdapter(mAdapter);
        }
        if (mBtnRetry != null) {
            // The retry shows the progress and asks the manager again. Nothing in this listener
            // redraws the list, so it changes only on a later showActionView call.
            mBtnRetry.setOnClickListener(v -> {
                ThreadMessage thread = getThread();
                if (thread != null) {
                    showState(true, false);
                    OfficialActionManager.getInstance(mApplication).checkAndGetDefaultOfficialAction(thread);
                }
            });
        }
    }

    private ThreadMessage getThread() {
        // The thread is looked up again on each call rather than held. A thread that is gone comes
        // back as null, and each caller then returns early.
        return mApplication.getMessageBusiness().getThreadById(mThreadId);
    }

    /**
     * Shows the actions of the thread's official account (or its loading / failed state).
     */
    public void showActionView() {
        if (mLayoutAction == null) {
            return;
        }
        ThreadMessage thread = getThread();
        if (thread == null) {
            Log.e(TAG, "thread not found: " + mThreadId);
            return;
        }
        OfficialActionManager manager = OfficialActionManager.getInstance(mApplication);
        String officialId = thread.getServerId();
        OfficialAction officialAction = manager.findOfficialAction(officialId);
        // There are no cached actions yet. If the last request failed, only the retry button shows
        // and no new request is sent; otherwise the progress shows and a request starts. In both
        // cases the adapter is emptied, so no old rows stay listed.
        if (officialAction == null) {
            boolean failed = manager.isRequestFailed(officialId);
            showState(!failed, failed);
            if (!failed) {
                manager.checkAndGetDefaultOfficialAction(thread);
            }
            mAdapter.setData(officialId, null);
            return;
        }
        // Cached actions exist, so the list shows, and the progress shows too while an option
        // request runs. The list holds the current actions when the account says so, else the
        // default ones.
        showState(officialAction.isOptionRequesting(), false);
        ArrayList<Action> actions = officialAction.isShowCurrentAction()
                ? officialAction.getCurrentActions() : officialAction.getDefaultActions();
        mAdapter.setData(officialId, actions);
    }

    public void onResume() {
        if (mLayoutAction != null && mLayoutAction.getVisibility() == View.VISIBLE) {
            showActionView();
        }
    }

    /**
     * Example: showState(true, false) shows the progress and the list and hides retry, while
     * showState(false, true) shows only retry. The list is hidden only in the failed state.
     */
    private void showState(boolean loading, boolean failed) {
        if (mProgress != null) {
            mProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (mBtnRetry != null) {
            mBtnRetry.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(failed ? View.GONE : View.VISIBLE);
        }
    }

    private void onClickAction(String officialId, Action action) {
        OfficialActionManager manager = OfficialActionManager.getInstance(mApplication);
        OfficialAction officialAction = manager.findOfficialAction(officialId);
        // A tap is dropped while an option request is running or when the account's actions are no
        // longer cached. A second tap during a running request therefore sends nothing.
        if (officialAction == null || officialAction.isOptionRequesting()) {
            return;
        }
        // A back action is handled here: the account's state steps back and the panel redraws from
        // it, without calling handleClickOptionAction.
        if (action.isActionBack()) {
            officialAction.onBackPress();
            showActionView();
        } else {
            manager.handleClickOptionAction(officialId, action, mParentFragment);
        }
    }

    private class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.Holder> {
        private String mOfficialId;
        private final ArrayList<Action> mActions = new ArrayList<>();

        /**
         * The given actions are copied into the adapter's own list, so later changes to the
         * caller's list only show after the next setData. A null list leaves the panel empty.
         */
        void setData(String officialId, ArrayList<Action> actions) {
            mOfficialId = officialId;
            mActions.clear();
            if (actions != null) {
                mActions.addAll(actions);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(HolderOfficialActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Action action = mActions.get(position);
            holder.binding.holderOaActionTitle.setText(action.getTitle());
            holder.binding.getRoot().setSelected(action.isSelected());
            // The listener reads mOfficialId when the row is clicked, not when it is bound. The
            // action, though, is the one bound to this row.
            holder.binding.getRoot().setOnClickListener(v -> onClickAction(mOfficialId, action));
        }

        @Override
        public int getItemCount() {
            return mActions.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final HolderOfficialActionBinding binding;

            Holder(HolderOfficialActionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
