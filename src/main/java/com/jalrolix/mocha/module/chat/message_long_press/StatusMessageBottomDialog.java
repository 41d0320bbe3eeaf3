/*
 * Shows, in a bottom sheet, which participants have received or seen one chat message, with tabs
 * for all, seen and delivered. newInstance hands the message to the fragment, and onCreate reads
 * it back from the arguments. Once the view exists, getAllStatus loads the message's stored
 * events, splits them into seen and delivered lists kept in fields, and gives the combined list to
 * StatusMessageAdapter. The tab listeners later swap the adapter's list among those results. Each
 * row resolves its sender to a contact, a known non-contact, a stranger or a new in-memory
 * non-contact, and a tap opens the matching profile screen.
 */
package com.jalrolix.mocha.module.chat.message_long_press;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * The host activity must be a BaseSlidingFragmentActivity, since onCreate casts getActivity() to
 * it and the adapter uses it for strings, toasts and navigation.
 */
public class StatusMessageBottomDialog extends BottomSheetDialogFragment {
    public static final String TAG = "StatusMessageBottomDialog";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";

    private ReengMessage reengMessage;
    private ThreadMessage threadMessage;

    private ApplicationController mApp;
    private BaseSlidingFragmentActivity activity;
    private ArrayList<EventMessage> data;

    private AppCompatImageView ivClose;
    private RecyclerView recyclerView;
    private StatusMessageAdapter adapter;
    private LinearLayout layoutSeen, layoutDelivery;
    private AppCompatTextView tvAllStatus;

    /**
     * Holds the events from the latest getAllStatus call after equal entries were merged; each
     * call replaces it with a new set.
     */
    private HashSet<EventMessage> removeDuplicateListEvents;
    /**
     * Seen and delivered lists are built by getAllStatus and reused by the Seen and Delivered
     * tabs. They stay null until getAllStatus runs, and they are null again whenever the message
     * has no stored events.
     */
    ArrayList<EventMessage> listEventMessageSeen;
    ArrayList<EventMessage> listEventMessageDelivered;

    /**
     * The message goes into the arguments as well as the field, so it survives fragment
     * recreation; onCreate reads it back from the arguments and overwrites the field.
     */
    public static StatusMessageBottomDialog newInstance(ReengMessage reengMessage) {
        StatusMessageBottomDialog fragment = new StatusMessageBottomDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MESSAGE, reengMessage);
        fragment.reengMessage = reengMessage;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetTransparentDialogTheme);

        mApp = ApplicationController.self();
        reengMessage = (ReengMessage) (getArguments() != null ? getArguments().getSerializable("KEY_MESSAGE") : null);
        if (reengMessage != null) {
            // The thread is looked up only when a message is present, so threadMessage stays null
            // otherwise.
            threadMessage = mApp.getMessageBusiness().getThreadById(reengMessage.getThreadId());
        }

        activity = (BaseSlidingFragmentActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new CustomBottomSheetDialog(getContext(), R.style.BottomSheetTransparentDialogTheme);
        // This listener asks for the collapsed state while CustomBottomSheetDialog.show asks for
        // expanded, so whichever of the two runs last decides how the sheet opens. Any exception,
        // such as one raised for a missing sheet frame, is only logged.
        dialog.setOnShowListener(dialogInterface -> {
            try {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } catch (Exception e) {
                Log.d(TAG, "show: Can not expand", e);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are only looked up here; filling them waits for onViewCreated, when the whole
        // hierarchy exists.
        View view = inflater.inflate(R.layout.bottom_sheet_status_message, container, false);

        ivClose = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recycler_view);

        layoutSeen = view.findViewById(R.id.layout_status_seen);
        layoutDelivery = view.findViewById(R.id.layout_status_delivery);
        tvAllStatus = view.findViewById(R.id.tv_all_status);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindData must come before the tabs are used, because getAllStatus fills the seen and
        // delivered fields that the tab listeners read.
        bindData();
        initEvent();
    }

    private void bindData() {
        // Besides returning the combined list, this call refreshes listEventMessageSeen and
        // listEventMessageDelivered as a side effect.
        data = getAllStatus();
        adapter = new StatusMessageAdapter(activity);
        adapter.setData(data);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
        }
    }

    private void initEvent() {
        ivClose.setOnClickListener(view -> dismiss());

        // The All tab queries the database again rather than reusing data, so a tap also rebuilds
        // the seen and delivered lists.
        tvAllStatus.setOnClickListener(view -> {
            if (adapter != null) {
                setSelectedStatus(0);
                adapter.setData(getAllStatus());
                adapter.notifyDataSetChanged();
            }
        });

        layoutSeen.setOnClickListener(view -> {
            // When the message has no stored events this list is null, so the tap is ignored and
            // the previous tab stays highlighted.
            if (adapter != null && listEventMessageSeen != null) {
                setSelectedStatus(1);
                adapter.setData(listEventMessageSeen);
                adapter.notifyDataSetChanged();
            }
        });

        layoutDelivery.setOnClickListener(view -> {
            if (adapter != null && listEventMessageDelivered != null) {
                setSelectedStatus(2);
                adapter.setData(listEventMessageDelivered);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Caches a row's views once per holder so binding does not repeat findViewById calls.
     */
    private static class StatusMessageHolder extends RecyclerView.ViewHolder {
        RoundedImageView imgAvatar;
        TextView tvAvatar, tvName, tvStatus, tvTime;
        View itemView;

        public StatusMessageHolder(@NonNull View itemView) {
            super(itemView);
            this.imgAvatar = itemView.findViewById(R.id.message_row_receiver_avatar);
            this.tvAvatar = itemView.findViewById(R.id.message_row_receiver_avatar_text);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvStatus = itemView.findViewById(R.id.tv_status);
            this.tvTime = itemView.findViewById(R.id.tv_time);
            this.itemView = itemView;
        }
    }

    /**
     * Lists one row per event, showing the sender's avatar, name, time and a seen or delivered
     * label, and opens the sender's profile on tap.
     */
    public static class StatusMessageAdapter extends RecyclerView.Adapter<StatusMessageHolder> {
        private ArrayList<EventMessage> mListObjects;
        private LayoutInflater mLayoutInflater;
        private ApplicationController mApplication;
        private String myNumber;
        private BaseSlidingFragmentActivity activity;

        public StatusMessageAdapter(BaseSlidingFragmentActivity mActivity) {
            this.activity = mActivity;
            this.mApplication = (ApplicationController) mActivity.getApplication();
            this.mListObjects = new ArrayList<>();
            this.mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The account's own number is read once and used both to draw the user's own avatar
            // and to route taps to the own-profile screen.
            this.myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        }

        public void setData(ArrayList<EventMessage> listSticker) {
            // Keeps the given list itself without copying it, so callers must call
            // notifyDataSetChanged afterwards, as the tab listeners do.
            this.mListObjects = listSticker;
        }

        @NonNull
        @Override
        public StatusMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.holder_status_message_v5, parent, false);
            return new StatusMessageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StatusMessageHolder holder, int position) {
            Object phoneNumberObject;

            EventMessage eventMessage = mListObjects.get(position);
            int sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);

            String sender = eventMessage.getSender();
            // Lookup order is a saved contact first, then an existing non-contact, then a known
            // stranger, and finally a new non-contact stored in memory so later lookups of the
            // same number find it.
            PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(sender);

            if (phone == null) {
                NonContact nonContact;
                nonContact = mApplication.getContactBusiness()
                        .getExistNonContact(sender);
                if (nonContact != null) {
                    phoneNumberObject = nonContact;
                    mApplication.getAvatarBusiness().setUnknownNumberAvatarGroup(holder.imgAvatar, holder.tvAvatar, nonContact,
                            nonContact.getJidNumber(), nonContact.getLAvatar(), sizeAvatar);
                    if (TextUtils.isEmpty(nonContact.getNickName())) {
                        holder.tvName.setText(nonContact.getJidNumber());
                    } else {
                        holder.tvName.setText(nonContact.getNickName());
                    }
                } else {
                    StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(sender);
                    if (strangerPhoneNumber != null) {
                        phoneNumberObject = strangerPhoneNumber;
                        mApplication.getAvatarBusiness().setStrangerAvatar(holder.imgAvatar, holder.tvAvatar, strangerPhoneNumber,
                                strangerPhoneNumber.getPhoneNumber(), null, null, sizeAvatar);
                        holder.tvName.setText(strangerPhoneNumber.getFriendName());
                    } else {
                        // The new entry's nickname is the sender number, so the name shown is that
                        // number unless the sender is empty, in which case the jid branch shows
                        // the same empty value.
                        nonContact = new NonContact();
                        phoneNumberObject = nonContact;
                        nonContact.setJidNumber(sender);
                        nonContact.setNickName(sender);
                        mApplication.getContactBusiness().insertNonContactOnMemory(nonContact);
                        mApplication.getAvatarBusiness().setUnknownNumberAvatarGroup(holder.imgAvatar, holder.tvAvatar, nonContact,
                                nonContact.getJidNumber(), nonContact.getLAvatar(), sizeAvatar);
                        if (TextUtils.isEmpty(nonContact.getNickName())) {
                            holder.tvName.setText(nonContact.getJidNumber());
                        } else {
                            holder.tvName.setText(nonContact.getNickName());
                        }
                    }
                }
            } else {
                phoneNumberObject = phone;
                // For the user's own number the text placeholder is cleared and the current
                // account's avatar is shown instead of the contact avatar.
                if (!TextUtils.isEmpty(myNumber) && myNumber.equals(phone.getJidNumber())) {
                    if (holder.tvAvatar != null) {
                        holder.tvAvatar.setText("");
                    }
                    mApplication.getAvatarBusiness().setMyAvatar(holder.imgAvatar, mApplication.getReengAccountBusiness().getCurrentAccount());
                } else {
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(holder.imgAvatar,
                            holder.tvAvatar, phone, sizeAvatar);
                }

                holder.tvName.setText(phone.getName());
            }

            holder.tvTime.setText(TimeHelper.formatTimeEventMessage(eventMessage.getTime()));

            // status 3: delivered
            if (eventMessage.getStatus() == 3) {
                holder.tvStatus.setText(activity.getString(R.string.delivered));
            } else {
                holder.tvStatus.setText(activity.getString(R.string.seen));
            }

            // The listener captures the object chosen above, so a tap opens the profile matching
            // how the row was resolved.
            holder.itemView.setOnClickListener(view -> {
                goToProfile(phoneNumberObject);
            });
        }

        @Override
        public int getItemCount() {
            return mListObjects.size();
        }

        /**
         * Dispatches on the runtime type of the resolved object: own number or contact,
         * non-contact, or stranger, with a toast for anything else.
         */
        private void goToProfile(Object phoneNumber) {
            if (phoneNumber instanceof PhoneNumber) {
                if (((PhoneNumber) phoneNumber).getJidNumber().equals(myNumber)) {
                    NavigateActivityHelper.navigateToMyProfile(activity);
                } else {
                    NavigateActivityHelper.navigateToContactDetail(activity, (PhoneNumber) phoneNumber);
                }
            } else if (phoneNumber instanceof NonContact) {
                NavigateActivityHelper.navigateToNonContactDetail(activity, (NonContact) phoneNumber);
            } else if (phoneNumber instanceof StrangerPhoneNumber) {
                StrangerPhoneNumber entity = (StrangerPhoneNumber) phoneNumber;
                // Strangers open with an empty string and -1 as the last two arguments.
                NavigateActivityHelper.navigateToStrangerDetail(activity, entity, entity.getPhoneNumber()
                        , entity.getFriendName(), entity.getFriendAvatarUrl(),
                        "", -1);
            } else {
                activity.showToast(R.string.e601_error_but_undefined);
            }
        }
    }

    /**
     * Bottom sheet dialog that tries to open fully expanded right after it is shown; the onCreate
     * and onStop overrides only call super.
     */
    public static class CustomBottomSheetDialog extends BottomSheetDialog {
        public CustomBottomSheetDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public void show() {
            // super.show must run first so the sheet's frame exists before it is looked up.
            super.show();
            try {
                BottomSheetDialog bottomSheetDialog = this;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (Exception e) {
                Log.d(TAG, "show: Can not expand", e);
            }
        }

        @Override
        protected void onStop() {
            super.onStop();
        }
    }

    private ArrayList<EventMessage> getAllStatus() {
        ArrayList<EventMessage> finalList = new ArrayList<>();
        ArrayList<EventMessage> listEventMessageDB = mApp.getMessageBusiness().getListEventMessageFromDBByReengMessage(reengMessage);
        // The HashSet merges events that EventMessage treats as equal. Its iteration order is
        // unspecified, which is why both derived lists are sorted before display.
        removeDuplicateListEvents = new HashSet<>(listEventMessageDB);
        listEventMessageSeen = getListEventMessageSeen(removeDuplicateListEvents);
        // The delivered list is built after the seen list because it is filtered against it.
        listEventMessageDelivered = getListEventMessageDeliver(removeDuplicateListEvents, listEventMessageSeen);
        // add vào list tổng top seen, bottom delivery
        if (listEventMessageSeen != null && !listEventMessageSeen.isEmpty()) {
            finalList.addAll(listEventMessageSeen);
        }

        if (listEventMessageDelivered != null && !listEventMessageDelivered.isEmpty()) {
            finalList.addAll(listEventMessageDelivered);
        }

        // When the database returns nothing, both derived lists are null, so the final list holds
        // only the synthesized event.
        if (listEventMessageDB.isEmpty()) {
            // no events stored: build one from the message itself
            finalList.add(createEventMessagesIfDBNull());
        }

        return finalList;
    }

    /**
     * Returns null for null or empty input, otherwise a possibly empty list of status 8 events.
     */
    private ArrayList<EventMessage> getListEventMessageSeen(HashSet<EventMessage> listEventMessages) {
        if (listEventMessages != null && !listEventMessages.isEmpty()) {
            ArrayList<EventMessage> listEventMessageSeen = new ArrayList<>();
            for (EventMessage eventMessage : listEventMessages) {
                // status 8: seen
                if (eventMessage.getStatus() == 8) {
                    listEventMessageSeen.add(eventMessage);
                }
            }

            if (!listEventMessageSeen.isEmpty()) {
                // Sorting with the helper's last-time comparator keeps the display order
                // independent of the set's iteration order.
                Collections.sort(listEventMessageSeen, ComparatorHelper.getComparatorEventMessageByLastTime());
            }

            return listEventMessageSeen;
        }

        return null;
    }

    /**
     * With at least one seen event, keeps status 3 events whose sender has no seen event. For
     * example, A seen, A delivered and B delivered give a delivered list of just B, so A is listed
     * only once. With no seen events, every event in the set is copied regardless of its status.
     * Returns null for null or empty input.
     */
    private ArrayList<EventMessage> getListEventMessageDeliver(HashSet<EventMessage> listEventMessages, ArrayList<EventMessage> listEventMessageSeen) {
        if (listEventMessages != null && !listEventMessages.isEmpty()) {
            if (listEventMessageSeen != null && !listEventMessageSeen.isEmpty()) {
                ArrayList<EventMessage> listEventMessageDelivery = new ArrayList<>();
                for (EventMessage eventMessage : listEventMessages) {
                    // status 3: delivered
                    if (eventMessage.getStatus() == 3) {
                        if (!checkDuplicateSender(eventMessage, listEventMessageSeen)) {
                            listEventMessageDelivery.add(eventMessage);
                        }
                    }
                }

                if (!listEventMessageDelivery.isEmpty()) {
                    Collections.sort(listEventMessageDelivery, ComparatorHelper.getComparatorEventMessageByLastTime());
                }

                return listEventMessageDelivery;
            } else {
                ArrayList<EventMessage> listEventMessageDelivery = new ArrayList<>(listEventMessages);
                if (!listEventMessageDelivery.isEmpty()) {
                    Collections.sort(listEventMessageDelivery, ComparatorHelper.getComparatorEventMessageByLastTime());
                }

                return listEventMessageDelivery;
            }
        }

        return null;
    }

    /**
     * True as soon as any seen event has the same sender, compared with String.equals; false for a
     * null or empty seen list.
     */
    private boolean checkDuplicateSender(EventMessage eventMessage, ArrayList<EventMessage> listEventMessageSeen) {
        if (listEventMessageSeen != null && !listEventMessageSeen.isEmpty()) {
            for (EventMessage eventMessageSeen : listEventMessageSeen) {
                if (eventMessageSeen.getSender().equals(eventMessage.getSender())) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Builds one event from the message itself. The sender is the thread's first phone number, or
     * "" when the thread has none, and the status and time are copied from the message.
     */
    private EventMessage createEventMessagesIfDBNull() {
        int status = reengMessage.getStatus();
        long timeMessage = reengMessage.getTime();
        String userCreate = "";
        if (threadMessage.getPhoneNumbers() != null && threadMessage.getPhoneNumbers().size() > 0) {
            userCreate = threadMessage.getPhoneNumbers().get(0);
        }

        EventMessage item = new EventMessage();
        item.setSender(userCreate);
        item.setStatus(status);
        item.setTime(timeMessage);
        return item;
    }

    // highlight the selected tab: 0 all, 1 seen, 2 delivered
    private void setSelectedStatus(int typeStatus) {
        // Values other than 0, 1 and 2 leave all three backgrounds unchanged.
        switch (typeStatus) {
            case 0:
                tvAllStatus.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                layoutSeen.setBackgroundResource(R.color.white);
                layoutDelivery.setBackgroundResource(R.color.white);
                break;
            case 1:
                tvAllStatus.setBackgroundResource(R.color.white);
                layoutSeen.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                layoutDelivery.setBackgroundResource(R.color.white);
                break;
            case 2:
                tvAllStatus.setBackgroundResource(R.color.white);
                layoutSeen.setBackgroundResource(R.color.white);
                layoutDelivery.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                break;
        }
    }
}
