/*
 * Lets the user pick phone contacts and send them to a community's invite API. onCreate reads the
 * community from the intent and then loads the contact list on the main thread. Contacts already
 * in the community are marked checked and locked, and the rest fill a vertical list. Every checked
 * contact is kept in listContactSelected and pushed through liveChooseContact, which redraws a
 * horizontal strip, the count text and the add button. Typing in the search box filters a snapshot
 * of the contacts, or asks the server about the typed number when nothing matches locally. Tapping
 * add converts the selection to UserModel items, sends them and closes on success.
 */
package com.jalrolix.mocha.module.community.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ActivityAddMemberCommunityBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.common.utils.ShareUtils
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.helper.KeyboardUtils
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.module.community.adapter.AddMemberAdapter
import com.jalrolix.mocha.module.community.adapter.ChooseContactAdapter
import com.jalrolix.mocha.module.community.event.ReloadMemberEvent
import com.jalrolix.mocha.module.community.listener.OnChooseContactListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.model.response.BaseResponse
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration
import com.jalrolix.mocha.module.search.utils.SearchUtils
import com.jalrolix.mocha.util.Utilities
import com.jalrolix.mocha.v5.utils.ToastUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus

/**
 * Both adapters are given this activity as their listener, so list taps arrive in onChooseContact
 * and onRemoveSelectedContact.
 */
class AddMemberCommunityActivity : BaseSlidingFragmentActivity(), OnChooseContactListener {
    val binding by lazy {
        ActivityAddMemberCommunityBinding.inflate(layoutInflater)
    }

    private val mAdapter: AddMemberAdapter by lazy { AddMemberAdapter() }
    private val chooseContactAdapter: ChooseContactAdapter by lazy { ChooseContactAdapter() }
    private val horizontalLayoutManager: CustomLinearLayoutManager by lazy {
        CustomLinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
    }
    private val verticalLayoutManager: CustomLinearLayoutManager by lazy {
        CustomLinearLayoutManager(this)
    }
    /**
     * Holds the filtered, sorted contacts and is filled once, when the load in
     * getListPhoneNumberReeng completes.
     */
    private val listContact: ArrayList<PhoneNumber> by lazy { ArrayList() }
    /**
     * Reused by every search: it is cleared at the start of each search and may later gain server
     * results for the same key.
     */
    private val listSearchContact: ArrayList<PhoneNumber> by lazy { ArrayList() }
    /**
     * The current selection. It also holds the locked entries for people who are already members,
     * so it is not empty when the screen opens for a community that has members in the contact
     * list.
     */
    private val listContactSelected: ArrayList<PhoneNumber> by lazy { ArrayList() }
    /**
     * Used by the contact filter in getListPhoneNumberReeng.
     */
    private var myNumber = ""

    private var currentCommunity: CommunityModel? = null

    /**
     * Always set to the same listContactSelected instance. LiveData.setValue notifies the observer
     * even when the value is that same object, so each assignment redraws the strip.
     */
    private val liveChooseContact: MutableLiveData<ArrayList<PhoneNumber>> by lazy { MutableLiveData() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the extra is missing or is not a CommunityModel, currentCommunity stays null. Sharing
        // then receives null, and no members are locked.
        intent?.let {
            try {
                val mData = it.getSerializableExtra("DATA")
                if (mData is CommunityModel) {
                    currentCommunity = mData
                }
            } catch (e: Exception) {
                Log.e("ParseData", "onCreate: ${e.message}")
            }
        }

        // initView starts the contact load, but that work is posted to the main looper and runs
        // after onCreate returns, so the text watcher added in initListener is already attached.
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.tvShareLink.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                ShareUtils.openShareMenu(
                    this@AddMemberCommunityActivity,
                    currentCommunity,
                    false
                )
            }
        })

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // An empty or blank key brings back the full contact list; any other key starts a new
            // search.
            override fun afterTextChanged(s: Editable) {
                val key = s.toString().trim()

                if (StringUtils.isEmpty(key)) {
                    updateAdapterContact(listContact)
                } else {
                    getListSearchContact(key)
                }
            }
        })

        // This button is only enabled while the selection is non-empty; see enableButtonAdd.
        binding.tvAddMember.setOnClickListener {
            requestAddMember()
        }
    }


    private fun initView() {
        myNumber = ApplicationController.self().reengAccountBusiness.jidNumber

        liveChooseContact.observe(this) {
            mChooseContactAdapterUpdate(it)
        }

        mAdapter.listener = this
        chooseContactAdapter.listener = this

        binding.rcvContact.apply {
            isNestedScrollingEnabled = false
            adapter = mAdapter
            layoutManager = verticalLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    this@AddMemberCommunityActivity,
                    R.drawable.divider_default
                )
            )
        }

        binding.rcvContactSelected.apply {
            isNestedScrollingEnabled = false
            adapter = chooseContactAdapter
            layoutManager = horizontalLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    this@AddMemberCommunityActivity,
                    R.drawable.divider_horizonal
                )
            )
        }

        KeyboardUtils.hideKeyboardWhenTouch(binding.rcvContact, this)
        KeyboardUtils.hideKeyboardWhenTouch(binding.rcvContactSelected, this)

        getListPhoneNumberReeng()
    }

    /**
     * Called for every selection change. The add button's state and the strip's visibility both
     * follow whether the list is empty. For example, three selected contacts put the count 3 into
     * text_count_add_contact.
     */
    private fun mChooseContactAdapterUpdate(contacts: ArrayList<PhoneNumber>) {
        chooseContactAdapter.updateItems(contacts)

        val enable = contacts.isNotEmpty()
        enableButtonAdd(enable)

        if (enable) {
            binding.tvCount.text = getString(R.string.text_count_add_contact, contacts.size)
            binding.layoutContactSelected.visibility = View.VISIBLE
        } else {
            binding.layoutContactSelected.visibility = View.GONE
        }
    }

    private fun getListPhoneNumberReeng() {
        // The executor thread does nothing except post to the main looper, so all of the following
        // work runs on the UI thread. shutdown lets the single thread end after that one task.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.execute {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                //UI Thread work here
                val contactBusiness = ApplicationController.self().contactBusiness
                // Works on a copy of the app's number list. If the list is empty, nothing below
                // runs and the contact views keep their initial state.
                val list = CopyOnWriteArrayList(contactBusiness.listNumberAlls)
                if (list.isNotEmpty()) {
                    // Members and admins are merged so that one loop can test both groups by
                    // username.
                    val listUserInCommunity: ArrayList<UserModel> = arrayListOf()
                    listUserInCommunity.addAll(currentCommunity?.listMember ?: arrayListOf())
                    listUserInCommunity.addAll(currentCommunity?.listAdmin ?: arrayListOf())

                    val filterList: ArrayList<PhoneNumber> = arrayListOf()
                    for (item in list) {
                        // A contact is kept only if it has an id and is either isReeng, or
                        // isViettel with a jidNumber different from myNumber.
                        if (item.id == null || (!(item.isReeng || item.isViettel && item.jidNumber != myNumber))) {
                            continue
                        }

                        // Contacts already in the community are shown checked and locked
                        var checkExit = false

                        val itemNumber = item.jidNumber

                        // A match means this number is already in the community. It is added to
                        // the selection and later drawn as checked and disabled.
                        for (itemMember in listUserInCommunity) {
                            if (itemNumber == itemMember.username) {
                                listContactSelected.add(item)
                                checkExit = true
                                break
                            }
                        }

                        item.isChecked = checkExit
                        item.isDisable = checkExit
                        filterList.add(item)
                    }

                    val listPhoneSort = contactBusiness.sortNumberByName(filterList)
                    listContact.addAll(listPhoneSort)

                    // Publishes the selection made of existing members, so the strip and count
                    // start with them.
                    liveChooseContact.value = listContactSelected

                    // Re-applies any text typed before loading finished, so the first list shown
                    // matches the search box.
                    val key = binding.edtSearch.text.toString()

                    if (StringUtils.isEmpty(key)) {
                        updateAdapterContact(listContact)
                    } else {
                        getListSearchContact(key)
                    }
                }
            }
        }
        executor.shutdown()
    }

    private fun getListSearchContact(key: String) {
        // Cleared and refilled inside the posted block; a search whose key no longer matches the
        // search box is skipped.
        // Snapshot taken now; contacts loaded after this call are not searched for this key.
        val list = CopyOnWriteArrayList(listContact)
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.execute {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                //UI Thread work here
                if (key.trim() != binding.edtSearch.text.toString().trim()) return@post
                listSearchContact.clear()
                // Searches only the snapshot taken above; the same key-search comparator is passed
                // twice.
                val result = SearchUtils.searchMessagesAndContacts(
                    ApplicationController.self(),
                    key,
                    list,
                    SearchUtils.getComparatorKeySearchForSearch(),
                    SearchUtils.getComparatorKeySearchForSearch(),
                    SearchUtils.getComparatorMessageForSearch(),
                    SearchUtils.getComparatorContactForSearch()
                )
                result?.let {

                    // Shadows the outer key with the key the search result reports. Everything
                    // below uses this value.
                    val key = it.keySearch
                    // Local hits are limited to PhoneNumber entries with a non-empty jidNumber.
                    if (Utilities.notEmpty(it.result)) {
                        for (item in it.result) {
                            if (item is PhoneNumber) {
                                if (!StringUtils.isEmpty(item.jidNumber)) {
                                    (listSearchContact as java.util.ArrayList).add(item)
                                }
                            }
                        }
                        updateAdapterContact(listSearchContact)
                    } else {
                        // No local match: look the typed number up on the server
                        var convertKeySearch =
                            TextHelper.convertUnicodeForSearch(key).replace("[^\\dA-Za-z]".toRegex(), "")
                        if (key.startsWith("+")) {
                            convertKeySearch = "+$convertKeySearch"
                        }
                        // && binds tighter than ||. So the lookup runs for a digits-only key of
                        // any length, or for a plus-prefixed key of 10 to 14 characters.
                        if (TextUtils.isDigitsOnly(convertKeySearch) || convertKeySearch.startsWith("+") && convertKeySearch.length >= 10 && convertKeySearch.length <= 14) {
                            binding.loadingView.loadBegin()
                            val numbers: ArrayList<String> = arrayListOf(convertKeySearch)
                            ContactRequestHelper.getInstance(ApplicationController.self())
                                .getInfoContactsFromNumbers(numbers, object : ContactRequestHelper.onResponseInfoContactsListener {
                                    override fun onResponse(responses: ArrayList<PhoneNumber>) {
                                        binding.loadingView.loadFinish()
                                        if (Utilities.notEmpty(responses)) {
                                            // Only the first response is examined. It is given
                                            // contactId "10", and if its state is not 1 the whole
                                            // response list is discarded.
                                            responses[0].contactId = "10"
                                            if (responses[0].state != 1) {
                                                responses.clear()
                                            }

                                            currentCommunity?.checkMemberCommunity(responses)

                                            listSearchContact.addAll(responses)
                                        }
                                        // nonContact hides the contacts header. The server result,
                                        // or an empty list, is then shown with the empty-list
                                        // message as needed.
                                        updateAdapterContact(listSearchContact, true)
                                    }

                                    override fun onError(errorCode: Int) {
                                        binding.loadingView.loadFinish()
                                        // On failure the list shows whatever listSearchContact
                                        // already holds; here that is empty, because it was
                                        // cleared before the search.
                                        updateAdapterContact(listSearchContact, true)
                                    }
                                }
                                )
                        } else {
                            // Text that does not look like a number skips the server lookup and
                            // shows the empty state.
                            updateAdapterContact(listSearchContact)
                        }
                    }
                }
            }
        }
        executor.shutdown()
    }

    /**
     * With an empty list the adapter is not updated: its old items stay in the RecyclerView, which
     * is simply hidden.
     */
    private fun updateAdapterContact(list: ArrayList<PhoneNumber>, nonContact: Boolean = false) {
        binding.tvContact.visibility = if (nonContact) View.GONE else View.VISIBLE
        if (list.isNotEmpty()) {
            binding.rcvContact.visibility = View.VISIBLE
            binding.tvEmptyList.visibility = View.GONE
            mAdapter.updateItems(list)
        } else {
            binding.rcvContact.visibility = View.GONE
            binding.tvEmptyList.visibility = View.VISIBLE
        }
    }

    /**
     * isChecked is the state before the tap and gets flipped. With no search text, the selection
     * is changed from listContact entries. While searching, the flag is flipped in both lists, but
     * the selection takes entries from listSearchContact, which is how a server-found number can
     * be selected. Each matching entry is added separately.
     */
    private fun updateStatePhoneNumber(isChecked: Boolean, msisdn: String) {
        if (binding.edtSearch.text.toString().isEmpty()) {
            for (item in listContact) {
                if (item.jidNumber == msisdn) {
                    item.isChecked = !isChecked

                    if (isChecked) {
                        removeContactSelected(msisdn)
                    } else {
                        listContactSelected.add(item)
                    }
                }
            }

            updateAdapterContact(listContact)
        } else {
            // Keeps the full list's check marks in step, so clearing the search shows the same
            // state.
            for (item in listContact) {
                if (item.jidNumber == msisdn) {
                    item.isChecked = !isChecked
                }
            }

            for (item in listSearchContact) {
                if (item.jidNumber == msisdn) {
                    item.isChecked = !isChecked

                    if (isChecked) {
                        removeContactSelected(msisdn)
                    } else {
                        listContactSelected.add(item)
                    }
                }
            }

            updateAdapterContact(listSearchContact)
        }

        liveChooseContact.value = listContactSelected
    }

    /**
     * Removes every selected entry with this number. A null or empty number changes nothing and
     * publishes nothing.
     */
    private fun removeContactSelected(msisdn: String?) {
        if (!StringUtils.isEmpty(msisdn)) {
            val it = listContactSelected.listIterator()
            while (it.hasNext()) {
                if (it.next().jidNumber == msisdn) {
                    it.remove()
                }
            }

            liveChooseContact.value = listContactSelected
        }
    }

    /**
     * Besides enabling the button, swaps its rounded background between the main colour and grey.
     */
    private fun enableButtonAdd(enable: Boolean = false) {
        binding.tvAddMember.isEnabled = enable
        binding.tvAddMember.setBackgroundColorRound(ContextCompat.getColor(this, if (enable) R.color.v5_main_color else R.color.color_C4C4C4))
    }

    /**
     * Every selected contact is sent, including the locked entries for existing members, mapped to
     * name, avatar timestamp and number.
     */
    private fun requestAddMember() {
        val itemMember = arrayListOf<UserModel>()

        for (item in listContactSelected) {
            val model = UserModel().apply {
                this.name = item.name
                this.lavatar = item.lastChangeAvatar
                this.username = item.jidNumber
            }
            itemMember.add(model)
        }

        binding.loadingView.loadBegin()

        // Needs currentCommunity to have been set from the intent; the non-null assertion throws
        // if it was not.
        CommunityApi.getInstance().inviteToCommunity(
            currentCommunity!!.id,
            itemMember,
            object : ApiCallbackV2<BaseResponse> {
                override fun onSuccess(msg: String?, result: BaseResponse?) {
                    if (result != null && result.isSuccess) {
                        // Posted as a sticky event, so a screen that registers after this activity
                        // finishes still receives the reload.
                        EventBus.getDefault().postSticky(ReloadMemberEvent())
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            if (msg != null) msg else ApplicationController.self()
                                .getString(R.string.sc_success)
                        )
                        finish()
                    } else {
                        // A response that arrives but is not successful shows the server message,
                        // or a generic error if there is none, and the screen stays open.
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            if (msg != null) msg else ApplicationController.self()
                                .getString(R.string.e601_error_but_undefined)
                        )
                    }
                }

                override fun onError(s: String?) {
                    ToastUtils.showToast(ApplicationController.self(), R.string.e500_internal_server_error)
                }

                // Hides the loading view that was started before the request.
                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }
            })


    }

    /**
     * A null contact becomes isChecked false with an empty number. That matches no entry, so only
     * the list is redrawn and the selection is published again.
     */
    override fun onChooseContact(phoneNumber: PhoneNumber?) {
        updateStatePhoneNumber(phoneNumber?.isChecked ?: false, phoneNumber?.jidNumber ?: "")
    }

    /**
     * Removes the number from the selection, then passes true so updateStatePhoneNumber unchecks
     * the entry in the lists and redraws. Its own removal call then finds nothing left to remove.
     */
    override fun onRemoveSelectedContact(phoneNumber: PhoneNumber?) {
        removeContactSelected(phoneNumber?.jidNumber)
        updateStatePhoneNumber(true, phoneNumber?.jidNumber!!)
    }
}
