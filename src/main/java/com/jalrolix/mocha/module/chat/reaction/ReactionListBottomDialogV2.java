/*
 * Shows a bottom sheet for one chat message, with a count for each reaction type and a list of the
 * people who reacted, which can be filtered by type. newInstance puts the message into the
 * fragment arguments, and onCreate reads it back along with its reaction counts and its thread.
 * onViewCreated runs bindData before initEvent, because the tab click handlers use the adapter and
 * contact list that bindData builds. bindData turns each reaction event's sender into a
 * PhoneNumber, StrangerPhoneNumber or NonContact that carries the reaction, and ReactionAdapter
 * draws these rows and opens the matching profile on tap. Reaction types are the indices 0 to 5
 * (like, love, smile, surprise, sad, huh), and the counts, the filter, the tab highlight and the
 * icon lookup all use them.
 */
package com.jalrolix.mocha.module.chat.reaction;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.ui.ReactionPopup;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ReactionListBottomDialogV2 extends BottomSheetDialogFragment {
    /**
     * Also used as the log tag by the nested adapter and dialog classes.
     */
    public static final String TAG = "ReactionListBottomDialog";

    private LinearLayout layoutHuh;
    private LinearLayout layoutLike;
    private LinearLayout layoutLove;
    private LinearLayout layoutSad;
    private LinearLayout layoutSmile;
    private LinearLayout layoutSurprise;
    private ApplicationController mApp;

    /**
     * Bundle key under which newInstance stores the message and onCreate reads it back.
     */
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    /**
     * Set directly by newInstance and then replaced in onCreate by the copy from the arguments, so
     * a recreated fragment still has its message.
     */
    ReengMessage reengMessage;
    private AppCompatImageView ivClose;
    /**
     * Reaction counts indexed by reaction type. For example, index 0 holds the number of likes and
     * index 5 the number of huh reactions.
     */
    private ArrayList<Integer> reactions;

    private BaseSlidingFragmentActivity activity;
    private RecyclerView recyclerView;

    private ReactionAdapter adapter;
    private AppCompatTextView tvNumberHuh;
    private AppCompatTextView tvNumberLike;
    private AppCompatTextView tvNumberLove;
    private AppCompatTextView tvNumberSad;
    private AppCompatTextView tvNumberSmile;
    private AppCompatTextView tvNumberSurprise;
    private AppCompatTextView tvAllReaction;

    /**
     * Reaction events loaded by bindData, one per sender, each giving the sender number and the
     * reaction type.
     */
    private ArrayList<EventMessage> listNumberReact = new ArrayList<>();
    /**
     * Mixed list of PhoneNumber, StrangerPhoneNumber and NonContact objects, each carrying its
     * reaction. It stays null until bindData finds at least one positive count, and the "all" tab
     * passes it to the adapter as it is.
     */
    private ArrayList<Object> phoneNumbers; // danh sách contact
    private ThreadMessage threadMessage;
    /**
     * Stays empty if the application object is missing. bindData compares it with each sender to
     * build the "you" entry.
     */
    String myNumber = ""; // lưu lại số của mình


    /**
     * The message must be Serializable to go into the Bundle. The fields are also set directly,
     * but they only last for this instance, while the Bundle copy survives recreation.
     */
    public static ReactionListBottomDialogV2 newInstance(ReengMessage reengMessage) {
        ReactionListBottomDialogV2 dialog = new ReactionListBottomDialogV2();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MESSAGE, reengMessage); // Đưa dữ liệu vào Bundle
        dialog.reengMessage = reengMessage; // Set vào biến instance
        dialog.reactions = reengMessage.getListReaction();
        dialog.setArguments(args); // Đưa Bundle vào Fragment
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentDialogTheme);
        mApp = ApplicationController.self();
        if (mApp != null) {
            myNumber = mApp.getReengAccountBusiness().getJidNumber();
        }
        // The arguments take priority over the fields newInstance set. With no message, reactions
        // becomes empty, so bindData later finds no counts and builds nothing.
        reengMessage = getArguments() != null ? (ReengMessage) getArguments().getSerializable(KEY_MESSAGE) : null;
        if (reengMessage != null) {
            reactions = reengMessage.getListReaction();
            // The thread is needed by bindData to decide whether senders are looked up only as
            // strangers.
            threadMessage = ApplicationController.self().getMessageBusiness().getThreadById(reengMessage.getThreadId());
        } else {
            reactions = new ArrayList<>();
        }
        // The host activity must be a BaseSlidingFragmentActivity or this cast throws. The adapter
        // later uses it for inflating, navigation and toasts.
        activity = ((BaseSlidingFragmentActivity) getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The theme is the same one onCreate passes to setStyle. CustomBottomSheetDialog asks for
        // the expanded state inside show().
        Dialog dialog = new CustomBottomSheetDialog(getContext(), R.style.BottomSheetTransparentDialogTheme);
        dialog.setOnShowListener(dialogInterface -> {
            try {
                // BottomSheetBehavior.from throws if the sheet view is missing or has no bottom
                // sheet behavior. The catch only logs that case, so the dialog still shows.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior
                        .from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_COLLAPSED);

            } catch (Exception e) {
                Log.d(TAG, "show: Can not expand", e);
            }
        });
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only looks up views here. The reaction tabs only get their counts and visibility in
        // bindData, after the view exists.
        View view = inflater.inflate(R.layout.bottom_sheet_reaction_list_v2, container, false);
        layoutHuh = view.findViewById(R.id.layout_react_huh);
        layoutLike = view.findViewById(R.id.layout_react_like);
        layoutLove = view.findViewById(R.id.layout_react_love);
        layoutSad = view.findViewById(R.id.layout_react_sad);
        layoutSmile = view.findViewById(R.id.layout_react_smile);
        layoutSurprise = view.findViewById(R.id.layout_react_surprise);
        tvNumberHuh = view.findViewById(R.id.tv_number_huh);
        tvNumberLike = view.findViewById(R.id.tv_number_like);
        tvNumberLove = view.findViewById(R.id.tv_number_love);
        tvNumberSad = view.findViewById(R.id.tv_number_sad);
        tvNumberSmile = view.findViewById(R.id.tv_number_smile);
        tvNumberSurprise = view.findViewById(R.id.tv_number_surprise);
        ivClose = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvAllReaction = view.findViewById(R.id.tv_all_reaction);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindData must come first, because initEvent's handlers check the adapter that bindData
        // creates.
        bindData();
        initEvent();
    }

    /**
     * Each reaction tab shows only the reactors of one type, highlights that tab and refreshes the
     * list. If bindData built no adapter because there were no positive counts, the clicks do
     * nothing.
     */
    private void initEvent() {
        // Gán sự kiện click
        ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // Huh is type 5. The other tabs below use sad 4, surprise 3, smile 2, love 1 and like 0,
        // matching getReactionNumber's indices and getImageId's icons.
        layoutHuh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adapter != null) {
                    adapter.setData(filterReaction(5));
                    setSelectedReaction(5);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        layoutSad.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adapter != null) {
                    adapter.setData(filterReaction(4));
                    setSelectedReaction(4);
                    adapter.notifyDataSetChanged();

                }
            }
        });

        layoutSurprise.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adapter != null) {
                    adapter.setData(filterReaction(3));
                    setSelectedReaction(3);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        layoutSmile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adapter != null) {
                    adapter.setData(filterReaction(2));
                    setSelectedReaction(2);
                    adapter.notifyDataSetChanged();

                }
            }
        });

        layoutLove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adapter != null) {
                    adapter.setData(filterReaction(1));
                    setSelectedReaction(1);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        layoutLike.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adapter != null) {
                    adapter.setData(filterReaction(0));
                    setSelectedReaction(0);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        tvAllReaction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hiển thị tất cả contact
                if (adapter != null) {
                    // Passes back the full unfiltered list. -1 matches no reaction case, so
                    // setSelectedReaction highlights the "all" label.
                    adapter.setData(phoneNumbers);// add data
                    setSelectedReaction(-1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Gives the chosen tab the selected background and resets the other six views to white, so
     * only one is highlighted at a time. Any value outside 0 to 5, such as -1, selects the "all"
     * label.
     */
    private void setSelectedReaction(int position) {
        switch (position) {
            case 0:
                layoutLike.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                tvAllReaction.setBackgroundResource(R.color.white);
                layoutLove.setBackgroundResource(R.color.white);
                layoutSmile.setBackgroundResource(R.color.white);
                layoutSurprise.setBackgroundResource(R.color.white);
                layoutSad.setBackgroundResource(R.color.white);
                layoutHuh.setBackgroundResource(R.color.white);
                break;
            case 1:
                layoutLove.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                tvAllReaction.setBackgroundResource(R.color.white);
                layoutLike.setBackgroundResource(R.color.white);
                layoutSmile.setBackgroundResource(R.color.white);
                layoutSurprise.setBackgroundResource(R.color.white);
                layoutSad.setBackgroundResource(R.color.white);
                layoutHuh.setBackgroundResource(R.color.white);
                break;
            case 2:
                layoutSmile.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                tvAllReaction.setBackgroundResource(R.color.white);
                layoutLove.setBackgroundResource(R.color.white);
                layoutLike.setBackgroundResource(R.color.white);
                layoutSurprise.setBackgroundResource(R.color.white);
                layoutSad.setBackgroundResource(R.color.white);
                layoutHuh.setBackgroundResource(R.color.white);
                break;
            case 3:
                layoutSurprise.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                tvAllReaction.setBackgroundResource(R.color.white);
                layoutLove.setBackgroundResource(R.color.white);
                layoutSmile.setBackgroundResource(R.color.white);
                layoutLike.setBackgroundResource(R.color.white);
                layoutSad.setBackgroundResource(R.color.white);
                layoutHuh.setBackgroundResource(R.color.white);
                break;
            case 4:
                layoutSad.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                tvAllReaction.setBackgroundResource(R.color.white);
                layoutLove.setBackgroundResource(R.color.white);
                layoutSmile.setBackgroundResource(R.color.white);
                layoutSurprise.setBackgroundResource(R.color.white);
                layoutLike.setBackgroundResource(R.color.white);
                layoutHuh.setBackgroundResource(R.color.white);
                break;
            case 5:
                layoutHuh.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                tvAllReaction.setBackgroundResource(R.color.white);
                layoutLove.setBackgroundResource(R.color.white);
                layoutSmile.setBackgroundResource(R.color.white);
                layoutSurprise.setBackgroundResource(R.color.white);
                layoutSad.setBackgroundResource(R.color.white);
                layoutLike.setBackgroundResource(R.color.white);
                break;
            default:
                tvAllReaction.setBackgroundResource(R.drawable.bg_selected_list_reaction);
                layoutLike.setBackgroundResource(R.color.white);
                layoutLove.setBackgroundResource(R.color.white);
                layoutSmile.setBackgroundResource(R.color.white);
                layoutSurprise.setBackgroundResource(R.color.white);
                layoutSad.setBackgroundResource(R.color.white);
                layoutHuh.setBackgroundResource(R.color.white);

                break;
        }
    }

    /**
     * Returns a new list and leaves phoneNumbers untouched, keeping the original order. For
     * example, if phoneNumbers is [A like 0, B love 1, C like 0], then filterReaction(0) gives [A,
     * C]. Objects of other types are skipped, and a null source gives an empty list.
     */
    private ArrayList<Object> filterReaction(int reactionType) {
        ArrayList<Object> listReaction = new ArrayList<>();
        if (phoneNumbers == null) {
            return listReaction;
        }
        for (Object object : phoneNumbers) {
            if (object instanceof PhoneNumber) {
                // Kiểm tra nếu đối tượng là PhoneNumber
                PhoneNumber phoneNumber = (PhoneNumber) object;
                if (phoneNumber.getReaction() == reactionType) {
                    listReaction.add(object);
                }
            } else if (object instanceof StrangerPhoneNumber) {
                // Kiểm tra nếu đối tượng là StrangerPhoneNumber
                StrangerPhoneNumber strangerPhoneNumber = (StrangerPhoneNumber) object;
                if (strangerPhoneNumber.getReaction() == reactionType) {
                    listReaction.add(object);
                }
            } else if (object instanceof NonContact) {
                // Kiểm tra nếu đối tượng là NonContact
                NonContact nonContact = (NonContact) object;
                if (nonContact.getReaction() == reactionType) {
                    listReaction.add(object);
                }
            }
        }
        return listReaction;
    }

    /**
     * Turns the counts into (type, count) pairs and drops zero or negative counts. For example,
     * counts [3, 0, 1, 0, 0, 2] become [(0,3), (2,1), (5,2)]. Returns null rather than an empty
     * list when the counts are null or empty.
     */
    private ArrayList<Pair<Integer, Integer>> getReactionNumber() {
        if (reactions != null && !reactions.isEmpty()) {
            ArrayList<Pair<Integer, Integer>> listReaction = new ArrayList<>();
            for (int i = 0; i < reactions.size(); i++) {
                if (reactions.get(i) > 0) {
                    listReaction.add(new Pair(i, reactions.get(i)));
                }
            }
            return listReaction;
        }
        return null;
    }

    /**
     * Everything here, including loading the reactors and creating the adapter, happens only when
     * at least one count is positive. Otherwise phoneNumbers and the adapter stay null. This also
     * means reengMessage is only read when it is non-null, because a missing message leaves
     * reactions empty.
     */
    private void bindData() {
        ArrayList<Pair<Integer, Integer>> listReaction = getReactionNumber();
        if (listReaction != null && !listReaction.isEmpty()) {
            // Sắp xếp các cặp giá trị
            Collections.sort(listReaction, new Comparator<Pair<Integer, Integer>>() {
                @Override
                public int compare(Pair<Integer, Integer> p1, Pair<Integer, Integer> p2) {
                    // So sánh giá trị thứ hai (second), nếu bằng nhau thì so sánh giá trị thứ nhất (first)
                    if (p1 == null || p2 == null) {
                        return 0;
                    }

                    if (p1.second == p2.second) {
                        return p1.first - p2.first;
                    }
                    return p2.second - p1.second;
                }
            });

            // Each type appears at most once, so each matching tab is made visible and shows its
            // count. This method never hides a tab, so a type with no reactions keeps whatever
            // visibility the layout gives it.
            for (int i = 0; i < listReaction.size(); i++) {
                {
                    if (listReaction.get(i).first == 0 && listReaction.get(i).second > 0) {
                        // like
                        layoutLike.setVisibility(View.VISIBLE);
                        tvNumberLike.setText(String.valueOf(listReaction.get(i).second));
                    } else if (listReaction.get(i).first == 1 && listReaction.get(i).second > 0) {
                        // love
                        layoutLove.setVisibility(View.VISIBLE);
                        tvNumberLove.setText(String.valueOf(listReaction.get(i).second));
                    } else if (listReaction.get(i).first == 2 && listReaction.get(i).second > 0) {
                        // smile
                        layoutSmile.setVisibility(View.VISIBLE);
                        tvNumberSmile.setText(String.valueOf(listReaction.get(i).second));
                    } else if (listReaction.get(i).first == 3 && listReaction.get(i).second > 0) {
                        // surprise
                        layoutSurprise.setVisibility(View.VISIBLE);
                        tvNumberSurprise.setText(String.valueOf(listReaction.get(i).second));
                    } else if (listReaction.get(i).first == 4 && listReaction.get(i).second > 0) {
                        // sad
                        layoutSad.setVisibility(View.VISIBLE);
                        tvNumberSad.setText(String.valueOf(listReaction.get(i).second));
                    } else if (listReaction.get(i).first == 5 && listReaction.get(i).second > 0) {
                        // huh
                        layoutHuh.setVisibility(View.VISIBLE);
                        tvNumberHuh.setText(String.valueOf(listReaction.get(i).second));
                    }
                }
            }
            //  load danh sách số điện thoại và thả cảm xúc
            listNumberReact = ApplicationController.self().getMessageBusiness().getListReaction(reengMessage.getId(),
                    reengMessage.getPacketId());

            // Lọc lấy số và reaction
            phoneNumbers = new ArrayList<>();
            // Resolves each sender in this order. The user's own number becomes a new PhoneNumber
            // named with the "you" string. In a stranger thread, only the stranger lookup is
            // tried. Otherwise it tries a saved contact, then a non-contact, then a stranger. A
            // sender that none of these lookups finds is left out of the list.
            ApplicationController app = ApplicationController.self();
            if (Utilities.notEmpty(listNumberReact)) {
                ArrayList<Object> contacts = new ArrayList<>();
                for (EventMessage eventMessage : listNumberReact) {
                    String number = eventMessage.getSender();
                    if (Utilities.equals(number, myNumber)) {
                        PhoneNumber phoneNumber = new PhoneNumber();
                        phoneNumber.setJidNumber(number);
                        phoneNumber.setName(getString(R.string.you));
                        phoneNumber.setReaction(eventMessage.getReaction());
                        contacts.add(phoneNumber);

                    } else {
                        //stranger
                        if (threadMessage != null && threadMessage.isStranger()) {
                            StrangerPhoneNumber st = app.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(number);
                            if (st != null) {
                                // The reaction is written onto the object the lookup returned,
                                // which is how filterReaction and the adapter later learn each
                                // row's type.
                                st.setReaction(eventMessage.getReaction());
                                contacts.add(st);
                            }

                        } else {
                            PhoneNumber contact = app.getContactBusiness().getPhoneNumberFromNumber(number);
                            if (contact == null) {
                                //contact non
                                NonContact nonContact = app.getContactBusiness().getExistNonContact(number);
                                if (nonContact != null) {
                                    nonContact.setReaction(eventMessage.getReaction());
                                    contacts.add(nonContact);
                                } else {
                                    //stranger
                                    StrangerPhoneNumber sp = app.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(number);
                                    if (sp != null) {
                                        sp.setReaction(eventMessage.getReaction());
                                        contacts.add(sp);
                                    }
                                }
                            } else {
                                contact.setReaction(eventMessage.getReaction());
                                contacts.add(contact);
                            }
                        }
                    }
                }
                // phoneNumbers is replaced only after the whole loop, so it ends up as the
                // resolved list or as empty, never null, from this point on.
                phoneNumbers = contacts;
            } else {
                phoneNumbers = new ArrayList<>();
            }

            // bind data
            adapter = new ReactionAdapter(activity);
            adapter.setData(phoneNumbers);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Draws rows for the mixed PhoneNumber, NonContact and StrangerPhoneNumber objects that the
     * dialog builds. Callers must call notifyDataSetChanged after setData, as initEvent does.
     */
    public static class ReactionAdapter extends RecyclerView.Adapter<ReactionHolder> {

        private ApplicationController mApplication;
        private ArrayList<Object> mListObjects;
        private ReactionPopup.OnReactImageClickListener mListener;
        private LayoutInflater mLayoutInflater;
        private BaseSlidingFragmentActivity activity;

        private String myNumber;

        /**
         * Reads the user's own number again from the account, apart from the dialog's copy, to
         * pick the own-avatar and own-profile paths.
         */
        public ReactionAdapter(BaseSlidingFragmentActivity activ) {
            activity = activ;
            this.mApplication = (ApplicationController) activ.getApplication();
            this.mListObjects = new ArrayList<>();
            this.mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        }

        /**
         * Stores the given list itself, not a copy. In this file it only receives phoneNumbers
         * after bindData has made it non-null, or a fresh list from filterReaction.
         */
        public void setData(ArrayList<Object> listObjects) {
            this.mListObjects = listObjects;
        }

        @NonNull
        @Override
        public ReactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.holder_reaction_mess, parent, false);
            ReactionHolder holder = new ReactionHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ReactionHolder holder, int position) {
            Object object = mListObjects.get(position);
            // Pixel size of a small avatar, passed to each avatar helper.
            int dimen = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);

            if (object instanceof PhoneNumber) {
                try {
                    PhoneNumber phone = (PhoneNumber) object;
                    // The own entry is recognised by its number, because bindData creates it as a
                    // plain PhoneNumber. The text placeholder is cleared because holders are
                    // reused, and a previous row may have left initials there.
                    if (!TextUtils.isEmpty(myNumber)
                            && myNumber.equals(phone.getJidNumber())) {
                        if (holder.tvAvatar != null) {
                            holder.tvAvatar.setText("");
                        }
                        mApplication.getAvatarBusiness()
                                .setMyAvatar(holder.imgAvatar, mApplication
                                        .getReengAccountBusiness().getCurrentAccount());
                    } else {
                        mApplication.getAvatarBusiness()
                                .setPhoneNumberAvatar(holder.imgAvatar,
                                        holder.tvAvatar, phone, dimen);
                    }
                    String name = phone.getName();
                    holder.tvName.setText(name);
                    holder.ivReaction.setImageResource(getImageId(phone.getReaction()));
                } catch (Exception e) {
                    Log.e(TAG, "onBindViewHolder", e);
                }
            } else if (object instanceof NonContact) {
                NonContact nonContact = (NonContact) object;
                mApplication.getAvatarBusiness().setUnknownNumberAvatarGroup(
                        holder.imgAvatar, holder.tvAvatar, nonContact,
                        nonContact.getJidNumber(),
                        nonContact.getLAvatar(), dimen);
                // Falls back to the raw number when the non-contact has no nickname.
                String name = TextUtils.isEmpty(nonContact.getNickName()) ? nonContact.getJidNumber() : nonContact.getNickName();
                holder.tvName.setText(name);
                holder.ivReaction.setImageResource(getImageId(nonContact.getReaction()));
            } else if (object instanceof StrangerPhoneNumber) {
                StrangerPhoneNumber strangerPhoneNumber = (StrangerPhoneNumber) object;
                mApplication.getAvatarBusiness().setStrangerAvatar(
                        holder.imgAvatar, holder.tvAvatar,
                        strangerPhoneNumber,
                        strangerPhoneNumber.getPhoneNumber(), null,
                        null, dimen);
                String name = strangerPhoneNumber.getFriendName();
                holder.tvName.setText(name);
                holder.ivReaction.setImageResource(getImageId(strangerPhoneNumber.getReaction()));
            } else {
                // Any other object type gets the default avatar, a masked name and, through
                // getImageId(1), the love icon.
                Glide.with(mApplication)
                        .load(com.jalrolix.mocha.app.R.drawable.ic_avatar_default)
                        .into(holder.imgAvatar);
                holder.tvName.setText("***");
                holder.ivReaction.setImageResource(getImageId(1));
            }

            // Replaces the listener on every bind, so a reused holder always opens the profile of
            // the object it is showing now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToProfile(object);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mListObjects.size();
        }

        /**
         * Picks the profile screen by object type, and opens the user's own profile when the
         * number matches myNumber. An object of any other type only shows an error toast.
         */
        private void goToProfile(Object object) {
            if (object instanceof PhoneNumber) {
                PhoneNumber contact = (PhoneNumber) object;
                if (contact.getJidNumber().equals(myNumber)) {
                    NavigateActivityHelper.navigateToMyProfile(activity);
                } else {
                    NavigateActivityHelper.navigateToContactDetail(activity, contact);
                }
            } else if (object instanceof NonContact) {
                NonContact nonContact = (NonContact) object;
                NavigateActivityHelper.navigateToNonContactDetail(activity, nonContact);
            } else if (object instanceof StrangerPhoneNumber) {
                StrangerPhoneNumber stranger = (StrangerPhoneNumber) object;
                NavigateActivityHelper.navigateToStrangerDetail(activity, stranger, stranger.getPhoneNumber(),
                        stranger.getFriendName(),
                        stranger.getFriendAvatarUrl(),
                        "", -1);
            } else {
                activity.showToast(R.string.e601_error_but_undefined);
            }
        }

        /**
         * Maps a reaction type to its icon. Any value not listed, including 0, gives the like
         * icon. For example, 3 gives the surprise icon and 7 gives the like icon.
         */
        private int getImageId(int reaction) {
            switch (reaction) {
                case 2:
                    return R.drawable.ic_reaction_smile;
                case 1:
                    return R.drawable.ic_reaction_love;
                case 4:
                    return R.drawable.ic_reaction_sad;
                case 5:
                    return R.drawable.ic_reaction_huh;
                case 3:
                    return R.drawable.ic_reaction_surprise;
                default:
                    return R.drawable.ic_reaction_like;
            }
        }
    }


    /**
     * Bottom sheet dialog that asks for the expanded state each time it is shown.
     */
    public static class CustomBottomSheetDialog extends BottomSheetDialog {

        public CustomBottomSheetDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public void show() {
            // super.show() comes first so that the dialog has built its content and the sheet view
            // can be found. Before that, the lookup would find nothing and the exception would
            // only be logged.
            super.show();
            try {
                FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior
                        .from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (Exception e) {
                Log.d(TAG, "show: Can not expand", e);
            }
        }

        @Override
        protected void onStop() {
            super.onStop();
        }
    }

    /**
     * Holds the row views that onBindViewHolder fills. tvAvatar is the text placeholder that the
     * avatar helpers use next to imgAvatar.
     */
    private static class ReactionHolder extends RecyclerView.ViewHolder {
        RoundedImageView imgAvatar;
        TextView tvAvatar;
        TextView tvName;
        AppCompatImageView ivReaction;

        View itemView;

        public ReactionHolder(@NonNull View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.message_row_receiver_avatar);
            tvAvatar = itemView.findViewById(R.id.message_row_receiver_avatar_text);
            tvName = itemView.findViewById(R.id.tv_name);
            ivReaction = itemView.findViewById(R.id.iv_reaction);
            this.itemView = itemView;
        }

    }

}
