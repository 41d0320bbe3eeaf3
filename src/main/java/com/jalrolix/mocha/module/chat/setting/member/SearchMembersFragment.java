/*
 * Lists the members of one thread, admins included, and filters them as the user types.
 * onCreateView resolves the thread from the "thread_id" argument and loads the members into
 * mAllMembers once. It then builds the layout in code: a search field above a RecyclerView backed
 * by ChildMembersAdapter. Every text change calls search, which builds a new filtered list and
 * hands it to the adapter. Avatar and more taps both open a contact screen chosen by whether the
 * member has a contact id.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.TextHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Searches the members of a group by name or number as the user types; a press on one opens the
 * member.
 */
public class SearchMembersFragment extends Fragment implements ChildMembersAdapter.MembersListener {
    private static final String TAG = SearchMembersFragment.class.getSimpleName();

    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApp;
    private ThreadMessage mThreadMessage;
    /**
     * This starts as an empty list, so search works even when no thread is found. It is replaced
     * by the list from the contact lookup, and search still checks it for null.
     */
    private ArrayList<PhoneNumber> mAllMembers = new ArrayList<>();
    private ChildMembersAdapter mAdapter;

    public static SearchMembersFragment newInstance(int threadId) {
        SearchMembersFragment fragment = new SearchMembersFragment();
        Bundle args = new Bundle();
        args.putInt("thread_id", threadId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApp = ApplicationController.self();
        // With no arguments or no key, the id is -1.
        int threadId = getArguments() == null ? -1 : getArguments().getInt("thread_id", -1);
        mThreadMessage = mApp.getMessageBusiness().getThreadById(threadId);
        // Without a thread, mAllMembers stays empty and the list shows nothing.
        if (mThreadMessage != null) {
            mAllMembers = mApp.getContactBusiness().getListPhoneNumbersFromMemberGroup(
                    mThreadMessage.getListAllMemberIncludeAdmin(mApp), false);
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A clickable root takes in touches, so they do not reach views that lie under this
        // fragment.
        root.setClickable(true);
        EditText edtSearch = new EditText(inflater.getContext());
        edtSearch.setHint(R.string.search);
        edtSearch.setSingleLine(true);
        root.addView(edtSearch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter also gets the thread, which may be null here.
        mAdapter = new ChildMembersAdapter(mActivity, mThreadMessage);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
        // A height of 0 with weight 1 makes the list fill the space left below the search field.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is filtered on every edit, with no delay, over the list held in memory.
                search(s.toString());
            }
        });
        // An empty query matches everyone, so all members are shown before the user types.
        search("");
        edtSearch.requestFocus();
        return root;
    }

    private void search(String query) {
        // The query and each name go through the same convertUnicodeForSearch and lower-case
        // steps, so they compare on the same form. Numbers are compared as they are.
        String key = TextHelper.convertUnicodeForSearch(query).toLowerCase(Locale.getDefault());
        ArrayList<PhoneNumber> result = new ArrayList<>();
        if (mAllMembers != null) {
            for (PhoneNumber member : mAllMembers) {
                String name = member.getName() == null ? "" : TextHelper.convertUnicodeForSearch(member.getName())
                        .toLowerCase(Locale.getDefault());
                String number = member.getJidNumber() == null ? "" : member.getJidNumber();
                // A member matches on a substring of the name or of the number. For example, the
                // key "123" matches the number "0123456".
                if (TextUtils.isEmpty(key) || name.contains(key) || number.contains(key)) result.add(member);
            }
        }
        // A new list is built on each call, so the adapter is refreshed as a whole.
        mAdapter.setItems(result);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A tap on more acts the same as a tap on the avatar.
     */
    @Override
    public void onClickMore(PhoneNumber phoneNumber, int position) {
        onClickAvatar(phoneNumber, position);
    }

    @Override
    public void onClickAvatar(PhoneNumber phoneNumber, int position) {
        // A member with a contact id opens ContactDetailActivity with type 1 and that id. Any
        // other member opens the stranger screen by number and name.
        if (!TextUtils.isEmpty(phoneNumber.getId())) {
            Intent intent = new Intent(mActivity, ContactDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("CONTACT_DETAIL_TYPE", 1);
            bundle.putString("number_id", phoneNumber.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            NavigateActivityHelper.navigateToStrangerDetail(mActivity, null, phoneNumber.getJidNumber(),
                    phoneNumber.getName(), null, null, 0);
        }
    }
}
