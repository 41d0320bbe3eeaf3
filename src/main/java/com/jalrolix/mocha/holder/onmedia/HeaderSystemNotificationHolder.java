/*
 * Shows a header row holding a nested vertical list of system notifications, at most three of
 * them, plus a "view all" button when there are more. The constructor binds the views, creates the
 * adapter and installs a LinearLayoutManager. After that, setElement or setNotificationModels push
 * new lists into that same adapter. A click on the button is passed to the ClickShowAllListener,
 * but only once one has been set.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.onmedia.NotificationOnMediaAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class HeaderSystemNotificationHolder extends BaseViewHolder {


    @BindView(R.id.recyclerViewSystemNotify)
    RecyclerView recyclerView;
    @BindView(R.id.btnViewAll)
    AppCompatButton btnViewAll;

    /**
     * Created once in the constructor and reused; every list change goes through
     * setListNotification followed by notifyDataSetChanged.
     */
    private NotificationOnMediaAdapter adapter;
    private ApplicationController applicationController;
    /**
     * Last non-empty list received, kept whole even when only its first three items are displayed;
     * an empty or invalid input leaves it unchanged.
     */
    private ArrayList<NotificationModel> notificationModels;
    /**
     * Stays null until setClickShowAllListener is called; clicks before that are dropped by the
     * null check in onClick.
     */
    private ClickShowAllListener clickShowAllListener;

    public void setClickShowAllListener(ClickShowAllListener clickShowAllListener) {
        this.clickShowAllListener = clickShowAllListener;
    }

    public HeaderSystemNotificationHolder(final View itemView, ApplicationController applicationController, ArrayList<NotificationModel> list, RecyclerClickListener recyclerClickListener) {
        super(itemView);
        // Must run before the next lines, since recyclerView and btnViewAll are only assigned by
        // this binding and are null until then.
        ButterKnife.bind(this, itemView);
        adapter = new NotificationOnMediaAdapter(applicationController, list, recyclerClickListener, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(applicationController.getApplicationContext()));
        recyclerView.setAdapter(adapter);
        adapter.setListNotification(list);
        btnViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickShowAllListener != null) clickShowAllListener.onClickShowAll();
            }
        });
    }

    /**
     * Null or empty input is ignored, so the adapter keeps its previous rows. Unlike setElement,
     * this shows the full list without cutting it to three and leaves the button's visibility as
     * it was.
     */
    public void setNotificationModels(ArrayList<NotificationModel> notificationModels) {
        if (notificationModels != null && !notificationModels.isEmpty()) {
            this.notificationModels = notificationModels;
            adapter.setListNotification(notificationModels);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setElement(Object object) {
        // Anything that is null or not an ArrayList clears the adapter. The cast is unchecked, so
        // the elements are assumed to be NotificationModel.
        if (object != null && object instanceof ArrayList) {
            ArrayList<NotificationModel> models = (ArrayList<NotificationModel>) object;
            if (!models.isEmpty()) {
                notificationModels = models;
                // For example, 5 models make the button visible and pass items 0 to 2. The sublist
                // is copied into a new ArrayList, so the adapter does not hold a view backed by
                // notificationModels.
                if (models.size() > 3) {
                    btnViewAll.setVisibility(View.VISIBLE);
                    ArrayList<NotificationModel> temp = new ArrayList<>(notificationModels.subList(0, 3));
                    adapter.setListNotification(temp);

                } else {
                    // Exactly 3 or fewer models fit, so the button is hidden and the list is
                    // passed as is.
                    btnViewAll.setVisibility(View.GONE);
                    adapter.setListNotification(notificationModels);
                }
            } else {
                // An empty list clears the rows but leaves the button's visibility and
                // notificationModels as they were.
                adapter.setListNotification(null);
            }
        } else {
            adapter.setListNotification(null);
        }
        // Reached in every branch, so the nested list redraws even when it was cleared.
        adapter.notifyDataSetChanged();
    }

    public interface ClickShowAllListener {
        void onClickShowAll();
    }
}
