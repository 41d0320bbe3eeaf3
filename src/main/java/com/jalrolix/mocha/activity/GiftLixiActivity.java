/*
 * Builds the screen where the user sends a lixi amount with a message to the members of one chat
 * thread and returns the result to the caller. onCreate reads the receiver jids and thread id from
 * the intent and turns each jid into a PhoneNumber. It then inflates a list header that holds all
 * the input views, wires its listeners, and fills it according to thread type: 0 for one-to-one
 * and 1 for group. For groups, a random or equal split choice is kept in splitRandom. The send
 * button validates the amount and message, then sends the request through BankPlusHelper; on
 * success a GiftLixiModel is returned with RESULT_OK.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.PhoneNumberAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.GiftLixiModel;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.message.BankPlusHelper;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Also acts as the TextWatcher of the amount field, so every edit both refreshes the equal-split
 * note and reformats the typed number.
 */
public class GiftLixiActivity extends BaseSlidingFragmentActivity implements TextWatcher {
    /**
     * Intent extra key for the thread id. It is read with getInt, so a missing extra gives 0,
     * which then goes to getThreadById.
     */
    public static final String THREAD_ID = "thread_id";
    /**
     * Intent extra key for the receivers' jid list. onCreate finishes the activity when this list
     * is null or empty.
     */
    public static final String LIST_FRIEND_JID = "list_friend_jid";
    private static final String TAG = GiftLixiActivity.class.getSimpleName();
    /**
     * In group threads the total amount must be an exact multiple of this. For example, 15000
     * passes but 15500 is rejected because 15500 % 1000 = 500.
     */
    private static final long MULTIPLY_LIXI = 1000;
    /**
     * Minimum amount per receiver. The total must be at least the receiver count times this value:
     * 3 receivers need 6000.
     */
    private static final long MIN_LIXI_PER_MEMBER = 2000;
    /**
     * Replaced by the intent's list in onCreate. Its size is the receiver count used for the
     * default amount, the minimum check and the equal split.
     */
    private ArrayList<String> listFriendJid = new ArrayList<>();
    /**
     * Filled by getListPhoneNumber with exactly one entry per jid, in the same order as
     * listFriendJid.
     */
    private ArrayList<PhoneNumber> listFriendPhoneNumber = new ArrayList<>();
    private ApplicationController mApp;
    private Resources mRes;
    private ContactBusiness mContactBusiness;
    private RecyclerView mRecyclerViewListMember;
    private EditText mEdtAmountMoney;
    private EditText mEdtMessage;
    private TextView mTvwSendGiftTo;
    private PhoneNumberAdapter mPhoneNumberAdapter;
    private HeaderAndFooterRecyclerViewAdapter mWrapperAdapter;
    private ThreadMessage mThreadMessage;
    private int threadId;
    private View mViewHeader;
    private RoundTextView mBtnSend;
    private TextView mTvwExplainSplit;
    private TextView mTvwAvatar;
    private CircleImageView mImgAvatar;
    private View rlAvatarGroup;
    private View mViewLixiGroup;
    private RoundTextView mTvwSplitEqual;
    private RoundTextView mTvwSplitRandom;
    private View mViewDivideReceiver;
    /**
     * True when the group split is random. It stays false for one-to-one threads, so typing there
     * always refreshes the equal-split note.
     */
    private boolean splitRandom = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_lixi);
        changeStatusBar(true);
        mApp = (ApplicationController) getApplication();
        mRes = mApp.getResources();
        mContactBusiness = mApp.getContactBusiness();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listFriendJid = bundle.getStringArrayList(LIST_FRIEND_JID);
            threadId = bundle.getInt(THREAD_ID);
        }
        // Looked up after the bundle is read. Without extras threadId stays 0.
        mThreadMessage = mApp.getMessageBusiness().getThreadById(threadId);
        // This guard is what keeps the later divisions by listFriendJid.size() away from zero.
        if (listFriendJid == null || listFriendJid.isEmpty() || mThreadMessage == null) {
            showToast(R.string.e601_error_but_undefined);
            setResult(RESULT_CANCELED);
            finish();
            return;
        } else {
            getListPhoneNumber();
        }
        // Order matters here. setViewComponent fills the view fields that setViewListener and
        // drawViewDetail use, and the listeners are attached before drawViewDetail sets the
        // default amount.
        setActionBar();
        setViewComponent();
        setViewListener();
        drawViewDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Resolves each jid in three steps: a saved contact first; otherwise an existing non-contact
     * converted to a PhoneNumber; otherwise a bare PhoneNumber whose name is the jid itself. Both
     * fallbacks set contact id "-1".
     */
    private void getListPhoneNumber() {
        for (String friendJid : listFriendJid) {
            PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(friendJid);
            if (phoneNumber != null) {
                listFriendPhoneNumber.add(phoneNumber);
            } else {
                NonContact nonContact = mContactBusiness.getExistNonContact(friendJid);
                if (nonContact != null) {
                    PhoneNumber phoneNumberFromNonContact = mContactBusiness.createPhoneNumberFromNonContact(nonContact);
                    phoneNumberFromNonContact.setContactId("-1");
                    listFriendPhoneNumber.add(phoneNumberFromNonContact);
                } else {
                    PhoneNumber phoneNumberFromNonContact = new PhoneNumber();
                    phoneNumberFromNonContact.setJidNumber(friendJid);
                    phoneNumberFromNonContact.setName(friendJid);
                    phoneNumberFromNonContact.setContactId("-1");
                    listFriendPhoneNumber.add(phoneNumberFromNonContact);
                }
            }
        }

    }

    private void drawViewDetail() {
        // thread type 0: one-to-one chat, 1: group chat
        if (mThreadMessage.getThreadType() == 0) {
            mViewLixiGroup.setVisibility(View.GONE);
        } else if (mThreadMessage.getThreadType() == 1) {
            mViewLixiGroup.setVisibility(View.VISIBLE);
        }
        else {
            showToast(R.string.e601_error_but_undefined);
            setResult(RESULT_CANCELED);
            finish();
        }
        drawAvatar();
        String noteSendGift;
        // One-to-one threads hide the group split controls and the receiver divider. Any type
        // other than 0 falls into the group layout here.
        if (mThreadMessage.getThreadType() == 0) {
            mViewDivideReceiver.setVisibility(View.GONE);
            mViewLixiGroup.setVisibility(View.GONE);
            noteSendGift = String.format(mRes.getString(R.string.text_lixi_for_person), mThreadMessage.getThreadName());
            // One-to-one threads get an empty member list, so the recycler shows only the header.
            mPhoneNumberAdapter = new PhoneNumberAdapter(mApp, new ArrayList<PhoneNumber>(), null, 8);
            // The amount watcher is already attached, so this setText runs onTextChanged
            // (splitRandom is still false, so the equal note is updated) and afterTextChanged,
            // which reformats the text.
            mEdtAmountMoney.setText(TextHelper.formatTextDecember("10000"));
        } else {
            mViewDivideReceiver.setVisibility(View.VISIBLE);
            mViewLixiGroup.setVisibility(View.VISIBLE);
            noteSendGift = String.format(mRes.getString(R.string.text_lixi_for_group), listFriendJid.size(), mThreadMessage.getThreadName());
            mPhoneNumberAdapter = new PhoneNumberAdapter(mApp, listFriendPhoneNumber, null, 8);

            // Groups start on random split. splitRandom is set before setText, so the watcher
            // skips the equal-split note.
            setStateSelected(mTvwSplitRandom);
            setStateUnselected(mTvwSplitEqual);
            splitRandom = true;
            // Default total is 5000 per receiver; 3 receivers give 15000.
            long lixiAmount = listFriendJid.size() * 5000;
            mEdtAmountMoney.setText(TextHelper.formatTextDecember(String.valueOf(lixiAmount)));
            mTvwExplainSplit.setText(mRes.getString(R.string.text_explain_split_money_random));
        }
        // Places the cursor after the default amount so typing appends to it.
        mEdtAmountMoney.setSelection(mEdtAmountMoney.getText().toString().length());
        mRecyclerViewListMember.setLayoutManager(new LinearLayoutManager(mApp));
        // The member adapter is wrapped so the inflated input header scrolls as the first row of
        // the same list.
        mWrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(mPhoneNumberAdapter);
        mRecyclerViewListMember.setAdapter(mWrapperAdapter);
        mWrapperAdapter.addHeaderView(mViewHeader);
        mTvwSendGiftTo.setText(noteSendGift);
    }

    private void setViewComponent() {
        mRecyclerViewListMember = (RecyclerView) findViewById(R.id.recycler_view);
        LayoutInflater layoutInflater = (LayoutInflater) mApp.getSystemService(LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent. All later lookups go through mViewHeader, not
        // the activity layout.
        mViewHeader = layoutInflater.inflate(R.layout.header_gift_lixi, null);
        mEdtAmountMoney = (EditText) mViewHeader.findViewById(R.id.tvw_amount_money);
        mEdtMessage = (EditText) mViewHeader.findViewById(R.id.edt_msg_gift_lixi);
        mBtnSend = (RoundTextView) mViewHeader.findViewById(R.id.tvw_send_gift);
        mTvwAvatar = (TextView) mViewHeader.findViewById(R.id.tvw_avatar_text);
        mImgAvatar = (CircleImageView) mViewHeader.findViewById(R.id.thread_avatar);
        rlAvatarGroup = mViewHeader.findViewById(R.id.rlAvatarGroup);
        mTvwSendGiftTo = (TextView) mViewHeader.findViewById(R.id.tvw_send_gift_to);
        mViewLixiGroup = mViewHeader.findViewById(R.id.view_gift_lixi_group);
        mTvwSplitEqual = (RoundTextView) mViewHeader.findViewById(R.id.tvw_split_equal);
        mTvwSplitRandom = (RoundTextView) mViewHeader.findViewById(R.id.tvw_split_random);
        mViewDivideReceiver = mViewHeader.findViewById(R.id.layout_divider_receiver);
        mTvwExplainSplit = (TextView) mViewHeader.findViewById(R.id.tvw_note_send_gift_group);
    }

    private void setViewListener() {
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButtonSend();
            }
        });
        // Switching to equal split recomputes the per-member note at once from the current amount.
        mTvwSplitEqual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStateSelected(mTvwSplitEqual);
                setStateUnselected(mTvwSplitRandom);
                splitRandom = false;
                setNoteSplitEqualMoney();
            }
        });
        // Random split shows a fixed explanation with no per-member figure.
        mTvwSplitRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStateSelected(mTvwSplitRandom);
                setStateUnselected(mTvwSplitEqual);
                splitRandom = true;
                mTvwExplainSplit.setText(mRes.getString(R.string.text_explain_split_money_random));
            }
        });
        mEdtAmountMoney.addTextChangedListener(this);
        // Hides the keyboard when a touch starts on the list. Returning false lets the list still
        // scroll and handle the touch.
        mRecyclerViewListMember.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                }
                return false;
            }
        });
    }

    /**
     * Parses the formatted amount (0 when it cannot be parsed) and divides it evenly using integer
     * division. For example, 10000 across 3 members shows 3333 per member, and the remainder is
     * dropped.
     */
    private void setNoteSplitEqualMoney() {
        String moneyAmount = mEdtAmountMoney.getText().toString().trim();
        long amountText = TextHelper.convertTextDecemberToLong(moneyAmount, 0);
        long moneyPerMember;
        moneyPerMember = amountText / listFriendJid.size();
        String explainSplitEqual = String.format(mRes.getString(R.string.text_explain_split_money_equal), TextHelper.formatTextDecember(String.valueOf(moneyPerMember)));
        mTvwExplainSplit.setText(explainSplitEqual);
    }

    private void setStateSelected(RoundTextView tvwSplitEqual) {
        tvwSplitEqual.setBackgroundColorRound(ContextCompat.getColor(this, R.color.red));
    }

    private void setStateUnselected(RoundTextView tvwSplitEqual) {
        tvwSplitEqual.setBackgroundColorRound(ContextCompat.getColor(this, R.color.color_unselected_gift_group));
    }

    /**
     * Checks are applied in order, each showing a toast and stopping: connectivity, then a
     * positive amount with a non-empty message, then the group multiple rule, then the
     * per-receiver minimum.
     */
    private void onClickButtonSend() {
        if (!NetworkHelper.isConnectInternet(this)) {
            showToast(R.string.no_connectivity_check_again);
            return;
        }
        String messageLixi = mEdtMessage.getText().toString().trim();
        String amountMoney = mEdtAmountMoney.getText().toString().trim();
        long amountLixiNumber = TextHelper.convertTextDecemberToLong(amountMoney, 0);
        if (amountLixiNumber <= 0 || TextUtils.isEmpty(messageLixi)) {
            showToast(R.string.bplus_input_valid);
        } else {
            if (mThreadMessage.getThreadType() == 1 && amountLixiNumber % MULTIPLY_LIXI != 0) {
                showToast(String.format(mRes.getString(R.string.lixi_note_money_split), TextHelper.formatTextDecember(String.valueOf(MULTIPLY_LIXI))));
                return;
            }
            int receiverCount = listFriendJid.size();
            // This minimum also applies to one-to-one threads, where the single receiver needs at
            // least 2000.
            if (amountLixiNumber < receiverCount * MIN_LIXI_PER_MEMBER) {
                showToast(String.format(mRes.getString(R.string.lixi_note_money_receiver), receiverCount, TextHelper.formatTextDecember(String.valueOf(receiverCount * MIN_LIXI_PER_MEMBER))));
                return;
            }
            String msisdn = mApp.getReengAccountBusiness().getJidNumber();
            // A request id is built locally from the user's own jid number and the current time.
            // The success callback replaces it with the id it receives.
            String requestId = BankPlusHelper.generateRequestIdLixi(msisdn, System.currentTimeMillis());

            // group chat: 1 = random split, 0 = equal split; other threads: -1
            int splitType;
            if (mThreadMessage.getThreadType() == 1){
                splitType = splitRandom ? 1 : 0;
            } else {
                splitType = -1;
            }

            // The split type travels only inside this model, which becomes the activity result. It
            // is not one of the arguments of sendRequestLixi.
            GiftLixiModel gift = new GiftLixiModel(messageLixi, amountLixiNumber, requestId, listFriendJid, splitType);
            BankPlusHelper.getInstance(mApp, this).sendRequestLixi(this, messageLixi, amountLixiNumber, requestId, listFriendJid,
                    new BankPlusHelper.RequestSendLixiCallBack() {
                        @Override
                        public void onSuccess(String requestID) {
                            Intent intent = new Intent();
                            gift.setRequestId(requestID);
                            intent.putExtra("data", gift);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // Error code -1 shows the generic error string; any other code shows
                            // the message it came with. In both cases the screen stays open so the
                            // user can retry.
                            if (errorCode != -1) {
                                showToast(errorMsg);
                            } else {
                                showToast(R.string.e601_error_but_undefined);
                            }
                        }
                    });
        }
    }

    private void setActionBar() {
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View toolBar = findViewById(R.id.tool_bar);
        setToolBar(toolBar);
        View actionBarView = layoutInflater.inflate(R.layout.ab_gift_lixi, null);
        setCustomViewToolBar(actionBarView);
        ImageView backBtn = (ImageView) actionBarView.findViewById(R.id.ab_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * For a one-to-one thread the avatar is chosen in this order: the contact's avatar when the
     * solo number is a saved contact; else a stranger avatar when the thread is a stranger and has
     * stranger data; else an unknown-number avatar. Group threads use the group avatar and hide
     * the text avatar.
     */
    private void drawAvatar() {
        int threadType = mThreadMessage.getThreadType();
        int marginLeft = (int) mApp.getResources().getDimension(R.dimen.avatar_small_size);
        if (threadType == 0) {
            String soloNumber = mThreadMessage.getSoloNumber();
            PhoneNumber phone = mApp.getContactBusiness().getPhoneNumberFromNumber(soloNumber);
            StrangerPhoneNumber strangerPhoneNumber = mThreadMessage.getStrangerPhoneNumber();
            if (phone != null) {
                mApp.getAvatarBusiness().setPhoneNumberAvatar(mImgAvatar,
                        mTvwAvatar, phone, marginLeft);
            } else if (mThreadMessage.isStranger()) {
                if (strangerPhoneNumber != null) {
                    mApp.getAvatarBusiness().setStrangerAvatar(mImgAvatar, mTvwAvatar,
                            strangerPhoneNumber, strangerPhoneNumber.getPhoneNumber(),
                            null, null, marginLeft);
                } else {
                    mApp.getAvatarBusiness().setUnknownNumberAvatar(mImgAvatar,
                            mTvwAvatar, soloNumber, marginLeft);
                }
            } else {
                mApp.getAvatarBusiness().setUnknownNumberAvatar(mImgAvatar,
                        mTvwAvatar, soloNumber, marginLeft);
            }
        } else if (threadType == 1) {
            // set hình thu nho
            mApp.getAvatarBusiness().setGroupThreadAvatar(mImgAvatar, rlAvatarGroup,
                    mThreadMessage);
            mTvwAvatar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only equal split shows a per-member figure, so only that mode recomputes the note on
        // each keystroke.
        if(!splitRandom) {
            setNoteSplitEqualMoney();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below would fire this watcher again and recurse. The listener is detached around
        // the reformat and reattached afterwards, even when an exception occurs.
        mEdtAmountMoney.removeTextChangedListener(this);
        try {
            String originalString = s.toString().trim();
            // The cursor position is taken before reformatting so it can be shifted by the change
            // in length.
            int cursorLength = mEdtAmountMoney.getSelectionStart();
            int beforeLength = originalString.length();
            String inputMoneyString;

            inputMoneyString = TextHelper.formatTextDecember(originalString);

            mEdtAmountMoney.setText(inputMoneyString);
            int afterLength = mEdtAmountMoney.getText().length();
            // The cursor moves by the number of characters the formatting added or removed. For
            // example, a cursor at 5 in a 5-character text whose formatted form has 6 characters
            // ends at 6.
            int position = cursorLength + (afterLength - beforeLength);
            if (position > 0 && position <= afterLength) {
                mEdtAmountMoney.setSelection(position);
            } else {
                mEdtAmountMoney.setSelection(afterLength - 1);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        mEdtAmountMoney.addTextChangedListener(this);
    }
}
