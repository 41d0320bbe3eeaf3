/*
 * Shows the threads of the message business whose type is 3, in a RecyclerView built in code. The
 * list is filtered once, when the view is created, and is not refreshed afterwards. Presses go to
 * the host through OnFragmentInteractionListener. That listener is taken in onAttach only if the
 * host implements it; otherwise presses do nothing.
 */
package com.jalrolix.mocha.fragment.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.adapter.ThreadListAdapterRecyclerView;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * The room chats the user is in (thread type 3); a press opens the chat through the host.
 */
public class ListRoomUtilitiesFragment extends Fragment {
    private static final String TAG = ListRoomUtilitiesFragment.class.getSimpleName();
    /**
     * Thread type used both to configure the adapter and to filter the threads.
     */
    private static final int THREAD_TYPE_ROOM = 3;

    private OnFragmentInteractionListener mListener;

    public static ListRoomUtilitiesFragment newInstance() {
        return new ListRoomUtilitiesFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The recycler view is the whole layout, so no resource file is inflated.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ThreadListAdapterRecyclerView adapter = new ThreadListAdapterRecyclerView(
                (BaseSlidingFragmentActivity) getActivity(), THREAD_TYPE_ROOM, null);
        // A new list of the matching threads in their original order; for example, threads of
        // types 0, 3, 1, 3 give a list of the two type-3 threads.
        ArrayList<Object> rooms = new ArrayList<>();
        for (ThreadMessage thread : ApplicationController.self().getMessageBusiness().getThreadMessageArrayList()) {
            if (thread.getThreadType() == THREAD_TYPE_ROOM) rooms.add(thread);
        }
        adapter.setThreadList(rooms);
        adapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // Only ThreadMessage rows are forwarded, and only when a listener is set.
                if (mListener != null && object instanceof ThreadMessage) {
                    mListener.navigateToThreadDetail((ThreadMessage) object);
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public interface OnFragmentInteractionListener {
        void navigateToThreadDetail(ThreadMessage threadMessage);
    }
}
