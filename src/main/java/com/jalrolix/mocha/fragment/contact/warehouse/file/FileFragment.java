/*
 * Lists the file messages of one thread as a tab page and opens or downloads a file when its row
 * is tapped. loadData reads the thread id, fetches the file messages, reverses their order and
 * hands them to a WarehouseAdapter fixed to file rows. It shows an empty-state panel when there
 * are no files. Only onClickFile does anything here: the adapter in file mode builds FileHolder
 * rows only, and these report file taps alone.
 */
package com.jalrolix.mocha.fragment.contact.warehouse.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseAdapter;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseListener;
import com.jalrolix.mocha.helper.MessageHelper;

import java.util.ArrayList;
import java.util.Collections;

public class FileFragment extends Fragment implements WarehouseListener {
    private AppCompatTextView tvEmpty;
    private AppCompatTextView tvContentEmpty;
    private RecyclerView recyclerView;
    private LinearLayout llEmpty;
    private BaseSlidingFragmentActivity activity;
    private WarehouseAdapter adapter;
    private ArrayList<ReengMessage> data;
    private int threadId;
    /**
     * Resolved from threadId in loadData. It stays null when the fragment has no arguments, and
     * onClickFile passes it to the packet-id lookup.
     */
    private ThreadMessage threadMessage;

    public static FileFragment newInstance(int threadId) {
        FileFragment fragment = new FileFragment();
        Bundle args = new Bundle();
        args.putInt("thread_id", threadId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_warehouse, container, false);
        activity = (BaseSlidingFragmentActivity) getActivity();
        initView(view);
        loadData();
        initEvent();

        return view;
    }

    private void initView(View view) {
        tvEmpty = view.findViewById(R.id.tv_title_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        llEmpty = view.findViewById(R.id.ll_empty);
        tvContentEmpty = view.findViewById(R.id.tv_content_empty);
    }

    private void loadData() {
        if (getArguments() != null) {
            threadId = getArguments().getInt("thread_id");
            // The thread is looked up only when arguments exist. Otherwise threadId is 0 and
            // threadMessage is null.
            threadMessage = ApplicationController.self().getMessageBusiness().getThreadById(threadId);
        }
        tvEmpty.setText(getString(R.string.title_empty_file));
        tvContentEmpty.setText(getString(R.string.title_content_empty_file));

        adapter = new WarehouseAdapter(activity, this);
        // This must be set before the items are given to the adapter, so that every row is created
        // as a FileHolder.
        adapter.setParentViewType(WarehouseAdapter.TYPE_FILE);
        data = new ArrayList<>();
        // The "file" argument selects which kind of message the query returns. The result replaces
        // the empty list created just above.
        data = ApplicationController.self().getMessageBusiness().getAllImageLinkFile(threadId, "file");
        // The list is reversed in place, so row 0 holds the last message the query returned.
        Collections.reverse(data);
        adapter.setItems(data);
        BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, R.drawable.divider_default);
        // Only the empty panel is toggled. The recycler is set up in both cases, so an empty list
        // just shows the panel.
        if (data.size() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * There is nothing to wire here; row taps arrive through the WarehouseListener methods below.
     */
    private void initEvent() {
    }

    @Override
    public void onClickImage(int position, ReengMessage data) {

    }

    @Override
    public void onClickLink(int position, FeedContent content) {

    }

    @Override
    public void onClickMore(int position, FeedContent content, ReengMessage data) {

    }

    @Override
    public void onClickFile(int position, ReengMessage data) {
        // Looks for the message with the same packet id in the thread. If it is found, that
        // instance is opened or downloaded; if not, the row's own message is used. Either way the
        // helper always receives a non-null message.
        String packetId = data.getPacketId();
        ReengMessage message = ApplicationController.self().getMessageBusiness().findMessageInThreadByPacketId(threadMessage, packetId);
        if (message != null) {
            MessageHelper.checkDownloadOrOpenFile(ApplicationController.self(), activity, message);
        } else {
            MessageHelper.checkDownloadOrOpenFile(ApplicationController.self(), activity, data);
        }
    }
}
