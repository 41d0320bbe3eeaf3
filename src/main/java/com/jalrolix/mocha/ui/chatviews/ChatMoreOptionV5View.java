/*
 * Builds the attachment option grid of a chat. The constructor stores the thread and its flags,
 * and setAdapter asks getListItemsMenu for the items that fit the thread type and the business
 * settings, then shows them in a four-column grid. Taps come back through onClick, which hands the
 * chosen ItemContextMenu to the PositiveListener given at construction. Each item is built with a
 * fixed number between 100 and 111. The two together-media items also carry the
 * ChatMediaTogetherView search prefixes followed by a space.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.message.BottomChatOptionAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class ChatMoreOptionV5View implements RecyclerClickListener {
    private ApplicationController mApplication;
    private int threadType = -1;
    private int threadId = -1;
    private BottomChatOptionAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private PositiveListener<ItemContextMenu> listener = null;
    private Resources mRes;
    private ArrayList<ItemContextMenu> listItems;
    private boolean isViettel, isStranger;

    /**
     * mApplication supplies resources, config and message lookups; rootView must contain
     * recycler_view, and listener receives every tap.
     */
    public ChatMoreOptionV5View(ApplicationController mApplication, View rootView, int threadId, int threadType, boolean isViettel,
                                boolean isStranger, PositiveListener<ItemContextMenu> listener) {
        this.mApplication = mApplication;
        this.mRes = mApplication.getResources();
        this.threadId = threadId;
        this.threadType = threadType;
        this.isStranger = isStranger;
        this.isViettel = isViettel;
        this.listener = listener;
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        setAdapter();
    }

    /**
     * The first call creates the adapter, scroll listener, animator and grid layout; any later
     * call only swaps the items and refreshes.
     */
    private void setAdapter() {
        listItems = getListItemsMenu(threadType, isViettel);
        // An empty list hides the grid instead of showing an empty area.
        if (listItems == null || listItems.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            if (mAdapter == null) {
                mAdapter = new BottomChatOptionAdapter(mApplication, this);
                mAdapter.setListItems(listItems);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                // Four columns: a type 1 thread with lixi off and watch-together on has six items,
                // which fill one row and two cells of the next.
                mRecyclerView.setLayoutManager(new GridLayoutManager(mApplication, 4));
            } else {
                mAdapter.setListItems(listItems);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Builds the menu items shown for the given thread type.
     *
     * @param typeMessage
     * @param changedOrder
     */
    private ArrayList<ItemContextMenu> getListItemsMenu(int typeMessage, boolean changedOrder) {
        ArrayList<ItemContextMenu> list = new ArrayList<ItemContextMenu>();
        ItemContextMenu menuLocation = new ItemContextMenu(mRes.getString(R.string.send_location),
                R.drawable.ic_mess_location, null, 100);
        ItemContextMenu menuFile = new ItemContextMenu(mRes.getString(R.string.send_msg_file),
                R.drawable.ic_mess_file, null, 107);
        ItemContextMenu menuShareContact = new ItemContextMenu(mRes.getString(R.string.person_chat_share_contact)
                , R.drawable.ic_mess_contact, null, 102);
        ItemContextMenu menuTopic = new ItemContextMenu(mRes.getString(R.string.title_chat_group_survey)
                , R.drawable.ic_mess_survey_v2, null, 111);
        ItemContextMenu menuTogetherMusic = new ItemContextMenu(mRes.getString(R.string.title_chat_group_together_music)
                , R.drawable.ic_mess_together_music, ChatMediaTogetherView.KEY_TYPE_MUSIC + " ", 103);
        ItemContextMenu menuTogetherVideo = new ItemContextMenu(mRes.getString(R.string.bottom_chat_video)
                , R.drawable.ic_mess_video, ChatMediaTogetherView.KEY_TYPE_VIDEO + " ", 104);
        ItemContextMenu menuHoroScope = new ItemContextMenu(mRes.getString(R.string.bottom_chat_zodiac)
                , R.drawable.ic_mess_zodiac, null, 105);
        ItemContextMenu menuPlus = new ItemContextMenu(mRes.getString(R.string.bottom_chat_plus)
                , R.drawable.ic_mytel_pay, null, 106);
        ItemContextMenu menuGiftLixi = new ItemContextMenu(mRes.getString(R.string.bottom_chat_gift_lixi)
                , R.drawable.ic_mess_lixi_v5, null, 108);

        int type = typeMessage;

        // For thread type 0 the lixi item leads the list only for a non-stranger when both the
        // bankplus and lixi settings are on.
        if (type == 0) {
            //1-1
            boolean isUserReseller = !isStranger && mApplication.getConfigBusiness().isEnableBankplus();
            if (isUserReseller && mApplication.getConfigBusiness().isEnableLixi()) {
                list.add(menuGiftLixi);
            }
            list.add(menuLocation);
            list.add(menuShareContact);
            list.add(menuFile);
            list.add(menuTogetherMusic);
            list.add(menuTogetherVideo);

            // payment item only when the thread exists
            ThreadMessage mThreadMessage = mApplication.getMessageBusiness().findThreadByThreadId(threadId);
            if (mThreadMessage != null)
                list.add(menuPlus);

        } else if (type == 4) {
            list.add(menuLocation);
            list.add(menuShareContact);
            list.add(menuFile);
        } else if (type == 1) {
            if (mApplication.getConfigBusiness().isEnableLixi()) {
                list.add(menuGiftLixi);
            }

            list.add(menuLocation);
            list.add(menuShareContact);
            list.add(menuFile);
            list.add(menuTogetherMusic);
            if (mApplication.getConfigBusiness().isEnableWatchVideoTogether()) {
                list.add(menuTogetherVideo);
            }
            list.add(menuTopic);
        } else {
            list.add(menuLocation);
            list.add(menuShareContact);
            list.add(menuFile);
        }
        return list;
    }

    @Override
    public void onClick(View view, int postion, Object object) {
        listener.onPositive((ItemContextMenu) object);
    }

    @Override
    public void onLongClick(View view, int postion, Object object) {

    }
}
