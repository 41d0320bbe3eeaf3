/*
 * Shows a thread's image messages as a four-column grid and opens a preview when one is tapped.
 * Setup mirrors the link list: the thread id from the arguments selects messages of kind "image",
 * which are reversed and given to a WarehouseAdapter that calls back into this fragment. From
 * onStart to onStop the fragment is registered on the default EventBus and receives sticky
 * DeleteImageEvent posts. A delete event removes the item at the event's position, resets the
 * adapter's items and toggles the empty-state panel.
 */
package com.jalrolix.mocha.fragment.contact.warehouse.picture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.PreviewImageActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseAdapter;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseListener;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureFragment extends Fragment implements WarehouseListener {
    private int threadId;
    private AppCompatTextView tvEmpty, tvContentEmpty;
    private RecyclerView recyclerView;
    private LinearLayout llEmpty;
    private ArrayList<ReengMessage> data;
    private BaseSlidingFragmentActivity activity;
    private WarehouseAdapter adapter;
    /**
     * A CustomGridLayoutManager with span 4; the same span count is passed to setupGridRecycler.
     */
    private GridLayoutManager layoutManager;

    public PictureFragment() {
    }

    public static PictureFragment newInstance(int threadId) {
        PictureFragment pictureFragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putInt("thread_id", threadId);
        pictureFragment.setArguments(args);
        return pictureFragment;
    }

    @Nullable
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
        // Adds 12dp of padding on every side of the grid; getDimension returns pixels as a float,
        // which is cast to int.
        recyclerView.setPadding(
                (int) getResources().getDimension(R.dimen.dimen_12dp),
                (int) getResources().getDimension(R.dimen.dimen_12dp),
                (int) getResources().getDimension(R.dimen.dimen_12dp),
                (int) getResources().getDimension(R.dimen.dimen_12dp));
    }

    private void loadData() {
        if (getArguments() != null) {
            threadId = getArguments().getInt("thread_id");
        }
        tvEmpty.setText(getString(R.string.title_empty_picture));
        tvContentEmpty.setText(getString(R.string.title_content_empty_image));

        adapter = new WarehouseAdapter(activity, this);
        adapter.setParentViewType(1);
        data = new ArrayList<>();
        layoutManager = new CustomGridLayoutManager(activity, 4);
        data = ApplicationController.self().getMessageBusiness().getAllImageLinkFile(threadId, "image");
        // Reverses in place, so the image the query returned last appears in the first cell. A
        // DeleteImageEvent position refers to this reversed order.
        Collections.reverse(data);
        adapter.setItems(data);
        // Sets up a 4-column grid with dimen2dp spacing, using the layout manager created above.
        BaseAdapter.setupGridRecycler(activity, recyclerView, layoutManager, adapter,
                4, R.dimen.dimen2dp, true);

        if (data.size() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickFile(int position, ReengMessage reengMessage) {

    }

    @Override
    public void onClickImage(int position, ReengMessage reengMessage) {
        // The preview gets the thread id, the local file path as current_image, the time, and
        // warehouse=true on every tap.
        Intent intent = new Intent(ApplicationController.self(), PreviewImageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("thread_message_id", reengMessage.getThreadId());
        // link_image is added only when the message has a direct media link. It is the configured
        // image domain with that link appended and no separator inserted; for example, domain D
        // and link P give D followed by P.
        if (!TextUtils.isEmpty(reengMessage.getDirectLinkMedia())) {
            String filePath = UrlConfigHelper.getInstance(ApplicationController.self()).getDomainImage() + reengMessage.getDirectLinkMedia();
            intent.putExtra("link_image", filePath);
        }
        intent.putExtra("current_image", reengMessage.getFilePath());
        intent.putExtra("timestamp", reengMessage.getTime());
        // The thread is looked up again, by id; the private flag is sent only when the thread is
        // found.
        ThreadMessage threadMessage = ApplicationController.self().getMessageBusiness().getThreadById(threadId);
        if (threadMessage != null)
            intent.putExtra("private", threadMessage.isPrivateOrEncrypt());
        intent.putExtra("warehouse", true);
        activity.startActivity(intent);
    }

    @Override
    public void onClickLink(int position, FeedContent feedContent) {

    }

    @Override
    public void onClickMore(int position, FeedContent feedContent, ReengMessage message) {

    }

    private void initEvent() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop. Sticky delivery means an event posted while
        // the fragment is stopped arrives at the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters in the stop callback that matches the start callback where registration
        // happens, so each start is paired with one unregister.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The sticky event is removed first so that the next onStart does not
     * deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isDelete()) {
            // Removes by int index, so later items shift down; for example, deleting position 1
            // from [a, b, c] leaves [a, c].
            data.remove(event.getPosition());
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
            if (data.size() > 0) {
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }
}
