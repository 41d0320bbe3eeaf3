/*
 * Shows the user's saved notes in a paged list inside SettingActivity and lets the user edit,
 * delete or jump to the chat each note belongs to. Each page is fetched from NoteMessageHelper on
 * a background AsyncTask. Its result is merged into listItems and pushed to a NoteMessageAdapter
 * that is created on the first result and refreshed after that. The scroll listener requests later
 * pages. Taps open an edit dialog, long presses offer delete, and avatar taps look up the note's
 * thread and open it. listItems, mPage and mAdapter are shared by all these paths and are only
 * touched on the main thread.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.NoteMessageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.NoteMessageItem;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NoteMessageHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.listeners.ButtonPopupClickListener;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.RecyclerViewItemClickListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogEditText;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.DividerItemDecoration;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.EndlessRecycleViewScrollListener;

import java.util.ArrayList;
import java.util.List;

public class NoteMessageFragment extends BaseRecyclerViewFragment implements BaseRecyclerViewFragment.EmptyViewListener,ButtonPopupClickListener {
    private ApplicationController mApplication;
    private SettingActivity mParentActivity;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private NoteMessageAdapter mAdapter;
    /**
     * The one list the adapter shows: it is passed to the adapter's constructor and to
     * setDataList, and edits and deletes change it in place before the list is redrawn.
     */
    private List<NoteMessageItem> listItems = new ArrayList<>();
    private EllipsisTextView mTvwTitle;
    private ImageView mImgBack;
    private Resources mRes;
    /**
     * Page number of the latest request. onPostExecute reads it when a result arrives: 1 replaces
     * the list, anything higher appends to it.
     */
    private int mPage = 1;
    private View rootView;


    public static NoteMessageFragment newInstance() {
        NoteMessageFragment fragment = new NoteMessageFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SettingActivity, or this cast throws ClassCastException when the
        // fragment attaches.
        mParentActivity = (SettingActivity) activity;
        mApplication = ((ApplicationController) mParentActivity.getApplicationContext());
        mRes = mParentActivity.getResources();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        findComponentViews(inflater, container);
        // Resetting both fields makes a recreated view start again at page 1 and build a new
        // adapter for the new RecyclerView. If mAdapter kept its old value, initAdapter would only
        // refresh the adapter bound to the discarded view.
        mPage = 1;
        mAdapter = null;
        initData(mPage);
        // The spinner stays up until the first result reaches initAdapter, which hides it.
        mPrbLoading.setVisibility(View.VISIBLE);
        return rootView;
    }

    private void initData(int page){
        // Each call starts a new task, and its result is applied on the main thread in
        // onPostExecute.
        new GetDataTask().execute(page);
    }

    private class GetDataTask extends AsyncTask<Integer, Void, ArrayList<NoteMessageItem>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ArrayList<NoteMessageItem> doInBackground(Integer... pars) {
            // Runs off the main thread. pars[0] is the page number passed to initData.
            return NoteMessageHelper.getInstance(mApplication).getListNote(pars[0]);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(ArrayList<NoteMessageItem> listData) {
            if (listItems == null) {
                listItems = new ArrayList<>();
            }
            if (mPage == 1) {
                listItems.clear();
            }
            listItems.addAll(listData);
            initAdapter();
            // initAdapter has to run first, because on the first result mAdapter is still null
            // until setAdapter creates it.
            mAdapter.setLoaded();
        }
    }

    private void findComponentViews(final LayoutInflater inflater, ViewGroup container) {
        // The toolbar view must be set before initActionbar, which reads the views back through
        // getToolBarView.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail, null));
        initActionbar();
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        // Passes this fragment as the empty-view listener to the base class setup.
        createView(inflater, mRecyclerView, this);

    }

    private void initAdapter() {
        // The adapter, layout manager, divider and scroll listener are built once for each view.
        // Later calls just hand the same list back to the adapter and redraw it.
        if (mAdapter == null) {
            setAdapter();
        } else {
            mAdapter.setDataList(listItems);
           mAdapter.notifyDataSetChanged();
        }
        // Also runs after edits and deletes, so the spinner is hidden on every redraw.
        mPrbLoading.setVisibility(View.GONE);
    }

    private void setAdapter(){
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setAutoMeasureEnabled(false);
        // The adapter receives the same listItems reference, so later in-place changes show up
        // after notifyDataSetChanged.
        mAdapter = new NoteMessageAdapter(this, listItems,mApplication,null);
        mAdapter.setRecyclerClickListener(new RecyclerViewItemClickListener(){

            @Override
            public void onClick(Object obj) {
                // A tap opens a multi-line edit dialog pre-filled with the note text.
                NoteMessageItem item = (NoteMessageItem) obj;
               DialogEditText dialog = new DialogEditText(mParentActivity,true);
               dialog.setOldContent(item.getContent());
               dialog.setCheckEnable(true);
               dialog.setMultiLine(true);
               // The length limit is 6000 characters when isCambodia() is true, otherwise 3000.
               dialog.setMaxLength((mApplication.getReengAccountBusiness().isCambodia()) ?
                       6000 : 3000);
               dialog.setLabel(getActivity().getString(R.string.edit));
               dialog.setNegativeLabel(getActivity().getString(R.string.cancel));
               dialog.setPositiveLabel(getActivity().getString(R.string.save));
               dialog.setPositiveListener(new PositiveListener<String>() {
                   @Override
                   public void onPositive(String result) {
                       // The item is changed in place before it is saved, so the list entry
                       // already holds the new text when onAcceptClick redraws.
                       item.setContent(result);
                       onAcceptClick(item);
                   }
               }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                   @Override
                   public void onDismiss(DialogInterface dialogInterface) {
                       mParentActivity.hideKeyboard();
                   }
               });
               dialog.show();
            }

            @Override
            public void onLongClick(Object obj) {
                ArrayList<ItemContextMenu> itemContext = new ArrayList<>();
                ItemContextMenu delete = new ItemContextMenu();
                delete.setText(getActivity().getString(R.string.delete));
                itemContext.add(delete);
                // The menu has a single entry, and the callback does not check menuId, so any pick
                // deletes the note.
                PopupHelper.getInstance().showContextMenu(mParentActivity, ((NoteMessageItem) obj).getContent(),
                        itemContext, new ClickListener.IconListener() {
                            @Override
                            public void onIconClickListener(View view, Object entry, int menuId) {
                                onDeleteNote(obj);
                            }
                        });
            }

            @Override
            public void onAvatarClick(Object obj) {
                NoteMessageItem item = (NoteMessageItem) obj;
                ThreadMessage message = null;
                // Thread type 0 is looked up as a solo thread, 1 as a group thread by server id,
                // and every other value as an officer thread, all keyed by getThread_jid().
                if(item.getThread_type() == 0){
                    message =  mApplication.getMessageBusiness().findExistingSoloThread(item.getThread_jid());
                }else if(item.getThread_type() == 1) {
                    message = mApplication.getMessageBusiness().findGroupThreadByServerId(item.getThread_jid());
                }else {
                    message = mApplication.getMessageBusiness().findOfficerThreadById(item.getThread_jid());
                }
                if(message != null){
                    navigateToChatActivity(message);

                }else {
                    // When no thread matches, the user sees a toast and nothing else happens.
                    mParentActivity.showToast(R.string.error_thread_not_found);
                }
            }
        });
        // This block runs only while mAdapter is null. Running it again on the same RecyclerView
        // would add a second divider and a second scroll listener.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mParentActivity, 1));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new EndlessRecycleViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                mPage = page;
                initData(mPage);
                mAdapter.isLoading = true;
            }
        });
    }

    public void navigateToChatActivity(ThreadMessage threadMessage) {
        NavigateActivityHelper.navigateToChatDetail(mParentActivity,threadMessage);
    }


    private void initActionbar(){
        View actionBarView = mParentActivity.getToolBarView();
        mTvwTitle = actionBarView.findViewById(R.id.ab_title);
        mImgBack = actionBarView.findViewById(R.id.ab_back_btn);
        // The more button in this toolbar layout is hidden on this screen.
        ImageView mImgMore = actionBarView.findViewById(R.id.ab_more_btn);
        mImgMore.setVisibility(View.GONE);
        mTvwTitle.setText(mRes.getString(R.string.setting_note_message_content));

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    @Override
    public void onCancerClick() {

    }

    @Override
    public void onAcceptClick(Object object) {
        NoteMessageItem noteItem = (NoteMessageItem) object;
        NoteMessageHelper.getInstance(mApplication).updateNoteMessage(noteItem);
        initAdapter();
    }

    @Override
    public void onRetryClick() {

    }

    /**
     * Deletes the note from storage, drops it from listItems (matched by equals) and redraws the
     * list.
     */
    private void onDeleteNote(Object object) {
        NoteMessageItem item = (NoteMessageItem) object;
        NoteMessageHelper.getInstance(mApplication).deleteNoteMessage(item);
        listItems.remove(item);
        initAdapter();
    }

}
