/*
 * Shows a bottom sheet listing who reacted to a message, with one pager page per reaction type
 * that has at least one sender and a row of tab icons above the pager. The message comes in
 * through the arguments, and onCreate takes its per-type count list from it. onCreateView then
 * builds the pager and, from the adapter it left, the tabs, so those two calls must stay in that
 * order. Each page is a ChildReactionFragment that loads the sender numbers for its type, turns
 * them into contacts and lists them through ReactionAdapter. Page changes move the tab indicator
 * and leave nested scrolling on only for the visible list.
 */
package com.jalrolix.mocha.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReactionListBottomDialog extends BottomSheetDialogFragment {
    /**
     * Argument key for the serialized message, read back in onCreate so the dialog can be rebuilt
     * from its arguments.
     */
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Reaction counts indexed by reaction type: the value at index i is how many senders chose
     * type i.
     */
    private ArrayList<Integer> reactions;
    ReengMessage reengMessage;
    public static  final String TAG = ReactionListBottomDialog.class.getSimpleName();
    TabIndicator mTabIndicator;
    ViewPagerAdapter adapter;
    /**
     * Sets the fields directly and also puts the message into the arguments, because onCreate
     * reads the message only from the arguments.
     */
    public static ReactionListBottomDialog newInstance(ReengMessage reengMessage) {
        ReactionListBottomDialog reactionListBottomDialog = new ReactionListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MESSAGE, reengMessage);
        reactionListBottomDialog.reengMessage = reengMessage;
        reactionListBottomDialog.reactions = reengMessage.getListReaction();
        reactionListBottomDialog.setArguments(bundle);
        return reactionListBottomDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogTheme);
        // Without arguments the message is null and the count list becomes empty, so no pages and
        // no tabs are built.
        this.reengMessage = (ReengMessage) (getArguments() != null ? getArguments().getSerializable(KEY_MESSAGE) : null);
        if (this.reengMessage != null) {
            this.reactions = reengMessage.getListReaction();
        } else {
            this.reactions = new ArrayList<>();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Once shown, the sheet is forced to the expanded state and dragging is locked. If the
        // sheet view is not found or expanding fails, the error is only logged and the dialog
        // stays as the platform showed it.
        CusBottomSheetDialog dialog = new CusBottomSheetDialog(getContext(), getTheme());
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                try {
                    FrameLayout bottomSheet =  dialog.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog.setLockDragging(true);

                } catch (Exception e){
                    Log.d(TAG, "show: Can not expand", e);
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        LayoutInflater thisInflater = LayoutInflater.from(getContext());

        // Inflated with no parent, so the layout params of the root come from the dialog container
        // rather than from the XML root.
        View contentView = thisInflater.inflate(R.layout.bottom_sheet_reaction_list, null);
        tabLayout = contentView.findViewById(R.id.tab_layout);
        viewPager = contentView.findViewById(R.id.viewpager);
        mTabIndicator = (TabIndicator) contentView.findViewById(R.id.tab_indicator_line);
        // The indicator is tied to the tab row before any tabs exist, and createTabIcons later
        // adds the tab views to that same row.
        mTabIndicator.setTabWidget(tabLayout, 0);
        viewPager.addOnPageChangeListener(mPageChangeListener);
        createViewPager(viewPager);
        createTabIcons();
        return contentView;
    }

    /**
     * Moves the tab indicator as the pager scrolls. The listener added in createViewPager does the
     * same, so both run on each scroll.
     */
    ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int textViewWidthPx) {
            super.onPageScrolled(position, positionOffset, textViewWidthPx);
            if (mTabIndicator != null) {
                mTabIndicator.updateBottomIndicator(position, positionOffset);
            }
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (reactions != null && !reactions.isEmpty())
            outState.putIntegerArrayList("reactions", reactions);
    }

    /**
     * Builds one tab view per pager page, in adapter order, so tab i always opens page i. The
     * count shown is the fragment's size, the number of senders of that type. When createViewPager
     * built no adapter, the method returns and no tabs appear.
     */
    private void createTabIcons() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // create item untuk tablayout
        int countFrag = adapter.getCount();
        for (int i = 0; i < countFrag; i++) {
            ChildReactionFragment fragment = (ChildReactionFragment) adapter.getItem(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_reaction_tab, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_tab);
            TextView textView = (TextView) view.findViewById(R.id.tv_tab);
            imageView.setImageResource(getImageId(fragment.getStatus()));
            textView.setText(fragment.getSize()+"");
            // Copied into a final local so each click listener keeps its own page index.
            final int pos = i;
            if (tabLayout != null)
                tabLayout.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(pos);
                }
            });
        }
        if (mTabIndicator != null)
            mTabIndicator.setCurrentPosition(0);
    }

    /**
     * Turns the count list into (type, count) pairs, keeping only positive counts. For example,
     * counts [2, 0, 5, 2] give (0,2), (2,5), (3,2). It returns null for a null or empty list and
     * an empty list when every count is zero.
     */
    private ArrayList<Pair<Integer, Integer>> getReactionNumber() {

        if (reactions == null || reactions.isEmpty())
            return null;
        ArrayList<Pair<Integer, Integer>> pairs = new ArrayList<>();
        for (int i = 0; i < reactions.size(); i++) {
            if (reactions.get(i) > 0) {
                Pair<Integer, Integer> pair = new Pair<>(i, reactions.get(i));
                pairs.add(pair);
            }
        }
        return pairs;
    }

    /**
     * Builds one page per reaction type with senders. Larger counts come first, and in the example
     * the pairs (0,2), (2,5), (3,2) sort to (2,5), (0,2), (3,2), with the equal counts kept in
     * type order. With no pairs, the adapter stays null and the pager gets no adapter.
     */
    private void createViewPager(ViewPager viewPager) {
        ArrayList<Pair<Integer, Integer>> pairs = getReactionNumber();

        if (pairs == null || pairs.isEmpty())
            return;
        Collections.sort(pairs, new Comparator<Pair<Integer, Integer>>() {
            @Override
            public int compare(Pair<Integer, Integer> t0, Pair<Integer, Integer> t1) {
                if(t0 != null && t1 != null){
                    if(t0.second == t1.second)
                        return t0.first-t1.first;
                    return t1.second-t0.second;
                }
                else
                    return 0;
            }
        });
        // The child fragment manager ties the pages to this dialog's lifecycle rather than to the
        // activity's.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < pairs.size(); i++) {
            ChildReactionFragment fragment = ChildReactionFragment.newInstance(pairs.get(i).first, pairs.get(i).second, reengMessage);
            adapter.addFrag(fragment, "");
        }

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (mTabIndicator != null) {
                    mTabIndicator.updateBottomIndicator(i, v);
                }
            }

            @Override
            public void onPageSelected(int i) {
                if(adapter != null && viewPager != null){
                    ((ChildReactionFragment)adapter.getItem(i)).setNestedScrollingEnabled(true);
                    for(int ii = 0; ii < adapter.getCount();ii++){
                        if(ii != i){
                            ((ChildReactionFragment)adapter.getItem(ii)).setNestedScrollingEnabled(false);
                        }
                    }
                    viewPager.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Maps a reaction type to its icon. Types 1 to 5 have their own icons, and type 0 or any other
     * value falls back to the like icon.
     */
    private int getImageId(int status) {
        switch (status) {
            case 1:
                return R.drawable.ic_reaction_love;
            case 2:
                return R.drawable.ic_reaction_smile;
            case 3:
                return R.drawable.ic_reaction_surprise;
            case 4:
                return R.drawable.ic_reaction_sad;
            case 5:
                return R.drawable.ic_reaction_huh;
            default:
                return R.drawable.ic_reaction_like;
        }
    }

    /**
     * Holds the page fragments in the order they were added. getItem returns those same instances,
     * which is why createTabIcons and onPageSelected can cast them to ChildReactionFragment and
     * read or change them.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * The fragment list and the title list grow together, so a position indexes both. All
         * titles passed in this class are empty strings.
         */
        public void addFrag(Fragment fragment, String str) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(str);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.mFragmentTitleList.get(i);
        }
    }

    /**
     * One pager page listing the senders of one reaction type on one message.
     */
    public static class ChildReactionFragment extends BaseFragment {
        private static final String REACTION_SIZE = "REACTION_SIZE";
        private static final String REACTION_STATUS = "REACTION_STATUS";
        private static final String REACTION_MESSAGE = "REACTION_MESSAGE";
        int status = 0;
        int size = 0;
        String myNumber = "";
        private  ArrayList<String> reactions = new ArrayList<>();
        RecyclerView reactionLv;
        ReengMessage reengMessage;

        /**
         * Fills the fields directly and also stores the values in the arguments, so onCreate can
         * restore them when the fragment is recreated.
         */
        public static ChildReactionFragment newInstance(int reactionStatus, int reactionSize, ReengMessage reengMessage) {

            Bundle args = new Bundle();
            args.putSerializable(REACTION_MESSAGE, reengMessage);
            args.putInt(REACTION_SIZE, reactionSize);
            args.putInt(REACTION_STATUS, reactionStatus);

            ChildReactionFragment fragment = new ChildReactionFragment();
            fragment.setArguments(args);
            fragment.status = reactionStatus;
            fragment.size = reactionSize;
            fragment.reengMessage = reengMessage;
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
             // The current user's number, used by initView to rename that user's row. It stays an
             // empty string when application is null.
             if (application != null) {
                myNumber = application.getReengAccountBusiness().getJidNumber();
            }
            this.reengMessage = (ReengMessage) (getArguments() != null ? getArguments().getSerializable(REACTION_MESSAGE) : null);
            this.size= (getArguments() != null) ? getArguments().getInt(REACTION_SIZE) : 0;
            this.status= (getArguments() != null) ? getArguments().getInt(REACTION_STATUS) : 0;
            // Looks up the sender numbers by message id, packet id and this page's reaction type.
            this.reactions = ApplicationController.self().getMessageBusiness().getListReactionSenderFromMessageId(reengMessage.getId(), reengMessage.getPacketId(), status);

        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_reaction_list, parent, false);
            reactionLv = view.findViewById(R.id.lv_reactions);
            initView();
            return view;
        }

        /**
         * Does nothing before onCreateView has created the list.
         */
        public void setNestedScrollingEnabled(boolean enable){
            if(reactionLv != null)
                reactionLv.setNestedScrollingEnabled(enable);
        }
        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        /**
         * Maps the sender numbers to contact entries and renames the current user's entry to the
         * "you" string. With no senders, the adapter gets an empty list and the page shows no
         * rows.
         */
        private void initView() {
            ArrayList<PhoneNumber> listNumbers = new ArrayList<>();
            if (Utilities.notEmpty(reactions)) {
                listNumbers = ApplicationController.self().getContactBusiness().getListPhoneNumberFormListNumber(reactions);
                for (PhoneNumber phoneNumber : listNumbers) {
                    if (Utilities.equals(phoneNumber.getJidNumber(), myNumber)) {
                        phoneNumber.setName(getString(R.string.you));
                    }
                }
            }
            ReactionAdapter adapter = new ReactionAdapter(ApplicationController.self(), listNumbers);
            if (reactionLv != null) {
                reactionLv.setLayoutManager(new LinearLayoutManager(activity));
                reactionLv.setAdapter(adapter);
            }
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    /**
     * Caches the avatar image, the avatar text and the name view of one row.
     */
    private static class ReactionHolder extends RecyclerView.ViewHolder {
        CircleImageView imgAvatar;
        TextView tvAvatar;
        TextView tvName;

        public ReactionHolder(@NonNull View itemView) {
            super(itemView);
            imgAvatar = (CircleImageView) itemView.findViewById(R.id.item_contact_view_avatar_circle);
            tvAvatar = (TextView) itemView.findViewById(R.id.contact_avatar_text);
            tvName = (TextView) itemView.findViewById(R.id.item_contact_view_name_text);
        }
    }

    /**
     * Binds contact entries to rows, drawing the current user's row with the account's own avatar.
     */
    private static class ReactionAdapter extends RecyclerView.Adapter<ReactionHolder> {

        private ApplicationController mApplication;
        private ArrayList<PhoneNumber> mListObjects;
        private LayoutInflater mLayoutInflater;
        private String myNumber;

        public ReactionAdapter(ApplicationController app, ArrayList<PhoneNumber> listFriends) {
            mApplication = app;
            mListObjects = new ArrayList<>();
            // Copies the entries into its own list, so later changes to the caller's list do not
            // change the rows.
            mListObjects.addAll(listFriends);
            mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        }

        @NonNull
        @Override
        public ReactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_reaction_holder, parent, false);
            return new ReactionHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ReactionHolder holder, int position) {
            try {
                PhoneNumber phoneNumber = mListObjects.get(position);
                // The current user's row clears the text avatar and shows the account avatar.
                // Other rows get a phone-number avatar sized by the small avatar dimension.
                if (!TextUtils.isEmpty(myNumber) && myNumber.equals(phoneNumber.getJidNumber())) {
                    if (holder.tvAvatar != null)
                        holder.tvAvatar.setText("");
                    mApplication.getAvatarBusiness().setMyAvatar(holder.imgAvatar,
                            mApplication.getReengAccountBusiness().getCurrentAccount());
                } else {
                    int avatarSize = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(holder.imgAvatar, holder.tvAvatar,
                            phoneNumber, avatarSize);
                }
                holder.tvName.setText(phoneNumber.getName());
            } catch (Exception ex) {
                // A failure while binding is only logged, so that row keeps whatever it showed
                // before.
                Log.e(TAG, "onBindViewHolder", ex);
            }
        }

        @Override
        public int getItemCount() {
            return mListObjects.size();
        }
    }
}
