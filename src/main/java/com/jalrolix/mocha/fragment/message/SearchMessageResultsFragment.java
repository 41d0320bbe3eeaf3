/*
 * Searches the messages of one chat thread for text that the user types into a dialog, and lists
 * the matches. newInstance stores the thread id and type in the arguments and keeps the host
 * listener in a field. onCreate reads the arguments, onCreateView sets up the list and adapter
 * through setUp, and onViewCreated opens the search dialog. The dialog's result fills the list
 * that the adapter shares, and it switches between the results view and the empty view. Clicks on
 * a result or an avatar are routed to the host listener, which handles navigation.
 */
package com.jalrolix.mocha.fragment.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.message.SearchMessageResultsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.ui.CusRelativeLayout;
import com.jalrolix.mocha.ui.dialog.SearchMessageDialog;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class SearchMessageResultsFragment extends Fragment implements SearchMessageDialog.DialogResultListener, SearchMessageResultsAdapter.SearchMessageClickListener,
        AdapterView.OnItemClickListener {

    private static final String TAG = "SearchMessageResultsFragment";

    private CusRelativeLayout rootView;

    private ListView mLvwContent;

    private TextView mTvSearchDescription;

    private SearchMessageResultsAdapter mSearchAdapter;

    private int mThreadType, mThreadId;

    private MessageBusiness mMessageBusiness;
    private View mSearchListLayout;
    private ThreadMessage mThreadMessage;
    private TextView mTvDataEmpty;

    private OnFragmentInteractionListener mListener;
    private int gaCategoryId;
    private ArrayList<Integer> mAllMessage;

    private ApplicationController mApplication;
    private String searchTag = "";
    private ArrayList<ReengMessage> datas;

    /**
     * Only the thread id and type go into the arguments; the listener and the message list are
     * stored directly on the new instance's fields.
     */
    public static SearchMessageResultsFragment newInstance(int threadId, int threadType, OnFragmentInteractionListener onFragmentInteractionListener, ArrayList<Integer> allMessage) {
        SearchMessageResultsFragment fragment = new SearchMessageResultsFragment();
        Bundle args = new Bundle();
        args.putInt("id", threadId);
        args.putInt("THREAD_IS_GROUP", threadType);
        fragment.setArguments(args);
        fragment.mListener = onFragmentInteractionListener;
        fragment.mAllMessage = allMessage;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        mApplication = (ApplicationController) getContext().getApplicationContext();
        mMessageBusiness = mApplication.getMessageBusiness();
        if (getArguments() != null) {
            // Without arguments the id and type stay 0, so setUp will look up thread 0.
            mThreadId = getArguments().getInt("id");
            mThreadType = getArguments().getInt("THREAD_IS_GROUP");
        }
        gaCategoryId = R.string.ga_category_chat_screen;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (CusRelativeLayout) inflater.inflate(R.layout.fragment_search_message_results, container, false);
        mLvwContent = rootView.findViewById(R.id.person_chat_search_results);
        mSearchListLayout = rootView.findViewById(R.id.search_layout);
        mTvSearchDescription = rootView.findViewById(R.id.tv_search_description);
        mTvDataEmpty = rootView.findViewById(R.id.tvDataEmpty);

        // Both result views start hidden, so nothing shows until the first search reports results
        // or none.
        mSearchListLayout.setVisibility(View.GONE);
        mTvDataEmpty.setVisibility(View.GONE);

        setUp();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the search dialog as soon as the view exists, with the keyboard up; this fragment
        // is the dialog's result listener.
        showSearchDialog(true);
    }

    public void showSearchDialog(boolean isShowKeyboard) {
        SearchMessageDialog dialog = new SearchMessageDialog((BaseSlidingFragmentActivity) getActivity(), isShowKeyboard, this);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setUp() {
        if (mLvwContent != null) {
            mLvwContent.setOnItemClickListener(this);
        }
        // The thread is looked up only once, then cached for later calls.
        if (mThreadMessage == null) {
            mThreadMessage = mMessageBusiness.getThreadById(mThreadId);
        }
        // With no thread, no adapter is created, and onDialogResult then ignores every search.
        if (mThreadMessage == null) {
            return;
        }
        // set data cho adapter
        mSearchAdapter = new SearchMessageResultsAdapter(mApplication, this);
        // The adapter receives this same list instance; findMessgeByTag clears and refills it in
        // place, so notifyDataSetChanged shows the new results.
        datas = new ArrayList<>();
        mSearchAdapter.setData(datas);
        mSearchAdapter.setThreadMessage(mThreadMessage);
        mLvwContent.setAdapter(mSearchAdapter);
    }


    public void findMessgeByTag(String searchTag) {
        // Does nothing before setUp has found the thread, or when there is no tag.
        if (mThreadMessage == null || searchTag == null) return;
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.clear();
        // Results from the business layer are filtered again by a case-insensitive substring check
        // on the content; for example, tag "Hi" keeps "oh hi there" and drops messages whose
        // content is empty.
        CopyOnWriteArrayList<ReengMessage> list = mMessageBusiness.searchMessagesByTag(mThreadId, searchTag);
        if (list != null && !list.isEmpty()) {
            for (ReengMessage msg : list) {
                if (msg != null && !TextUtils.isEmpty(msg.getContent())) {
                    String content = msg.getContent();
                    if (content.toLowerCase().contains(searchTag.toLowerCase()))
                        datas.add(msg);
                }
            }
        }
        // Only after the list is final does it decide which view is shown, results or the empty
        // text.
        setSearchResultsVisibility(datas.isEmpty());
        if (mSearchAdapter != null)
            mSearchAdapter.notifyDataSetChanged();

    }

    public void setSearchResultsVisibility(boolean isEmpty) {
        if (mSearchListLayout != null) {
            mSearchListLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (mTvDataEmpty != null) {
            mTvDataEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if (!isEmpty) {
            // Uses the searchTag field, which onDialogResult sets before calling findMessgeByTag,
            // so the description names the current search.
            mTvSearchDescription.setText(getString(R.string.search_message_results_description, searchTag));
        }
    }

    @Override
    public void onDestroyView() {
        if (mSearchAdapter != null) {
            mSearchAdapter.onDestroy();
        }
        // Clearing the listener makes later avatar or result clicks do nothing once the view is
        // gone.
        mListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDialogResult(String searchTag) {
        // The tag is stored and searched only when setUp created the adapter, that is, when the
        // thread exists.
        if (mSearchAdapter != null) {
            mSearchAdapter.setSearchTag(searchTag);
            this.searchTag = searchTag;
            findMessgeByTag(searchTag);
        }
    }


    public void finishActivity() {
        if (getActivity() != null)
            getActivity().finish();

    }

    @Override
    public void onFriendAvatarClick(String numberJid, String friendName) {
        if (mListener == null) return;
        Log.d(TAG, "onFriendAvatarClick:---numberJid-> " + numberJid + " friendName: " + friendName);
        StrangerPhoneNumber strangerPhoneNumber = null;
        // A saved contact takes priority, so its detail screen opens even if a stranger record
        // exists for the same number.
        PhoneNumber phoneNumberFromNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(numberJid);
        if (phoneNumberFromNumber != null) {
            mListener.navigateToContactDetailActivity(phoneNumberFromNumber.getId());
        } else {
            strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(numberJid);
            if (strangerPhoneNumber != null) {
                mListener.navigateToStrangerDetail(strangerPhoneNumber, null, null);
            } else {
                if (mThreadType == 1) {
                    mListener.navigateToNonContactDetailActiviy(numberJid);
                } else {
                    if (!TextUtils.isEmpty(numberJid) && !TextUtils.isEmpty(friendName)) {
                        mListener.navigateToStrangerDetail(null, numberJid, friendName);
                    } else {
                        mListener.navigateToNonContactDetailActiviy(numberJid);
                    }
                }
            }
        }
    }

    /**
     * Passes along the active tag together with the message, so the details screen can show the
     * same search.
     */
    public void onMessageResultsClick(ReengMessage message) {
        if (mListener != null)
            mListener.navigateToSearchDetailsFragment(searchTag, message);
    }

    /**
     * Navigation callbacks the host gives to newInstance; the click handlers here use the
     * search-details, contact, stranger and non-contact ones.
     */
    public interface OnFragmentInteractionListener {

        void navigateToSearchDetailsFragment(String searchTag, ReengMessage selectedMessage);

        void navigateToSendEmail(String email);

        void navigateToContactDetailActivity(String phoneId);

        void navigateToThreadDetail(ThreadMessage mThreadMessage);

        void navigateToCall(String number);

        void addNewContact(String number, String content);

        void navigateToStatusMessageFragment(int myNumberFragment, int stateStatus, String message);

        void navigateToViewLocation(ReengMessage message);

        void navigateToOfficialDetail(String serverId);

        void navigateToPollActivity(ThreadMessage threadMessage, ReengMessage reengMessage, String chatContent, int quantity);

        void navigateToNonContactDetailActiviy(String number);

        void navigateToStrangerDetail(StrangerPhoneNumber strangerPhoneNumber, String numberJid, String name);

        void navigateToChooseFriendsActivity(ArrayList<String> listSelected, ThreadMessage threadMessage);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check guards against a position that is outside the current results, which
        // are rebuilt on each search.
        if (datas != null && position >= 0 && position < datas.size()) {
            onMessageResultsClick(datas.get(position));
        }
    }
}
