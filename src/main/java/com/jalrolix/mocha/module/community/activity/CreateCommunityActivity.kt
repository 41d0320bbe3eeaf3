/*
 * Lets the user create a community: pick members from the phone's contacts, optionally set a
 * cropped avatar, and send a name and description through CommunityApi. Contacts are loaded once
 * into listContact and filtered by the search box into listSearchContact. Each tap flips isChecked
 * on the matching entries and adds them to or removes them from listContactSelected. Every change
 * to that list is pushed through liveChooseContact, which drives the chip strip, the counter and
 * the Done button. The avatar comes from the gallery or the camera, then goes through
 * CropImageActivity. Submitting uploads that file first when one is set, then creates the
 * community, opens CommunityActivity and finishes.
 */
package com.jalrolix.mocha.module.community.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.activity.CropImageActivity
import com.jalrolix.mocha.activity.ImageBrowserActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ActivityCreateCommunityBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.database.model.ItemContextMenu
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.helper.Config
import com.jalrolix.mocha.helper.FileHelper
import com.jalrolix.mocha.helper.KeyboardUtils
import com.jalrolix.mocha.helper.MessageHelper
import com.jalrolix.mocha.helper.PermissionHelper
import com.jalrolix.mocha.helper.PopupHelper
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper
import com.jalrolix.mocha.helper.images.ImageHelper
import com.jalrolix.mocha.helper.images.ImageInfo
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.module.community.adapter.ChooseContactAdapter
import com.jalrolix.mocha.module.community.adapter.ListContactAdapter
import com.jalrolix.mocha.module.community.event.RefreshListCommunityEvent
import com.jalrolix.mocha.module.community.listener.OnChooseContactListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.model.response.UploadFileResponse
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration
import com.jalrolix.mocha.module.search.utils.SearchUtils
import com.jalrolix.mocha.ui.dialog.PermissionDialog
import com.jalrolix.mocha.util.Utilities
import com.jalrolix.mocha.v5.dialog.DialogConfirm
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment
import com.jalrolix.mocha.v5.utils.ToastUtils

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus

/**
 * Also acts as the OnChooseContactListener for both adapters. Taps in the full list and removals
 * from the chip strip both end up in updateStatePhoneNumber.
 */
class CreateCommunityActivity : BaseSlidingFragmentActivity(), OnChooseContactListener {

    /**
     * Inflated lazily on first access. onCreate touches it through setContentView before any other
     * view code runs.
     */
    val binding: ActivityCreateCommunityBinding by lazy {
        ActivityCreateCommunityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Adapter for the vertical contact list. It is fed either listContact or listSearchContact,
     * depending on whether the search box is empty.
     */
    private val listContactAdapter by lazy {
        ListContactAdapter(ApplicationController.self())
    }
    /**
     * Adapter for the horizontal strip of chosen contacts. Its items only ever come from the
     * liveChooseContact observer.
     */
    private val chooseContactAdapter by lazy {
        ChooseContactAdapter()
    }

    private val horizontalLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private val verticalLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * The members that will be sent to the server. Entries are the same PhoneNumber objects held
     * in listContact or listSearchContact, not copies.
     */
    private val listContactSelected by lazy {
        arrayListOf<PhoneNumber>()
    }

    /**
     * All contacts eligible to be members, sorted by name, with the user's own number excluded. It
     * is filled once by getListPhoneNumberReeng.
     */
    private val listContact = arrayListOf<PhoneNumber>()

    /**
     * Results of the current search. It can also hold a single server-looked-up number that is
     * absent from listContact.
     */
    internal val listSearchContact = arrayListOf<PhoneNumber>()

    /**
     * The same listContactSelected instance is set again after each change. setValue still
     * notifies the observer, so the UI refreshes even though the reference is unchanged.
     */
    private val liveChooseContact by lazy {
        MutableLiveData<ArrayList<PhoneNumber>?>()
    }

    /**
     * The signed-in user's jid. It is read in initView and used to drop the user's own entry from
     * the contact list.
     */
    private var myNumber = ""

    /**
     * Path of the cropped avatar file. An empty value means no avatar, and then creation skips the
     * upload.
     */
    private var avatarLocal = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
    }

    /**
     * Registers the selection observer before the lists are wired up. Because of that ordering,
     * the first selection change already updates the chips, the counter and the Done button.
     */
    fun initView() {
        myNumber = ApplicationController.self().reengAccountBusiness.jidNumber
        // A non-empty selection enables Done and shows the strip with its count. For example, 3
        // chosen contacts give text_count_contact formatted with 3. An empty or null selection
        // disables Done and hides the strip.
        liveChooseContact.observe(this) {
            enableButtonDone(CollectionUtils.isNotEmpty(it))
            chooseContactAdapter.updateItems(it)

            if (CollectionUtils.isNotEmpty(it)) {
                binding.layoutContactSelected.visibility = VISIBLE
                binding.tvCount.text =
                    getString(R.string.text_count_contact, it?.size ?: 0)
            } else {
                binding.layoutContactSelected.visibility = GONE
            }
        }

        KeyboardUtils.hideKeyboardWhenTouch(binding.rcvContact, this)
        KeyboardUtils.hideKeyboardWhenTouch(binding.rcvContactSelected, this)

        binding.rcvContact.apply {
            isNestedScrollingEnabled = false
            adapter = listContactAdapter
            layoutManager = verticalLayoutManager
            addItemDecoration(DividerItemDecoration(this@CreateCommunityActivity, R.drawable.divider_default))
        }

        binding.rcvContactSelected.apply {
            isNestedScrollingEnabled = false
            adapter = chooseContactAdapter
            layoutManager = horizontalLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    this@CreateCommunityActivity,
                    R.drawable.divider_horizonal
                )
            )
        }

        listContactAdapter.listener = this
        chooseContactAdapter.listener = this
        // The contact load is started last, after both adapters and listeners are attached, so the
        // results can be shown as soon as they arrive.
        getListPhoneNumberReeng()
    }

    fun initListener() {
        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.tvDone.setOnClickListener {
            clickCreateCommunity()
        }

        // binding is non-null, so the safe calls here always run. They behave exactly like the
        // plain calls above.
        binding?.tvChooseAvatar?.setOnClickListener {
            showPopupUploadImage()
        }
        binding?.edtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the box brings back the full listContact. Any other text, after trimming,
            // starts a new local search.
            override fun afterTextChanged(s: Editable?) {
                val keySearch = s.toString().trim()
                if (StringUtils.isEmpty(keySearch)) {
                    updateAdapterContact(listContact)
                    return
                }

                getListSearchContact(keySearch)
            }

        })
    }

    /**
     * The contact's current isChecked is passed as the state before the tap. true leads to
     * deselecting, false to selecting. A null contact turns into false and an empty number.
     */
    override fun onChooseContact(phoneNumber: PhoneNumber?) {
        updateStatePhoneNumber(phoneNumber?.isChecked ?: false, phoneNumber?.jidNumber ?: "")
    }

    /**
     * First drops the contact from the selection. Passing true then makes updateStatePhoneNumber
     * clear its check mark in the lists; that method's own removal call finds nothing left to
     * remove.
     */
    override fun onRemoveSelectedContact(phoneNumber: PhoneNumber?) {
        removeContactSelected(phoneNumber?.jidNumber)
        updateStatePhoneNumber(true, phoneNumber?.jidNumber!!)
    }

    /**
     * Checks the inputs in order: name first, then members. Only the first failing check shows a
     * toast. The name check tests for an empty string, so a name made only of spaces passes.
     */
    private fun clickCreateCommunity() {
        val nameCommunity = binding.edtName.text

        if (StringUtils.isEmpty(nameCommunity.toString())) {
            ToastUtils.showToast(this, getString(R.string.invalide_name))
            return
        }

        if (CollectionUtils.isEmpty(listContactSelected)) {
            ToastUtils.showToast(this, getString(R.string.invalide_member))
            return
        }

        // Done stays disabled while requests run. onComplete of the create call turns it back on,
        // as does the upload-failure dialog.
        enableButtonDone(false)

        // With no avatar, the community is created straight away and shows its own loading view.
        // Otherwise the upload runs first and starts creation when it succeeds.
        if (StringUtils.isEmpty(avatarLocal)) requestCreateCommunity(null, true)
        else requestUploadImage()
    }

    /**
     * isShowLoading defaults to false for calls that follow the upload or its failure dialog. In
     * those cases the loading view is not shown during creation.
     */
    private fun requestCreateCommunity(avatarLink: String?, isShowLoading: Boolean = false) {
        val nameCommunity = binding.edtName.text
        val descCommunity = binding.edtDesc.text

        val listLink = arrayListOf<UserModel>()
        val avatarBusiness = ApplicationController.self().avatarBusiness
        // Each selected contact becomes a UserModel carrying its name, last avatar change value
        // and jid as username. Order follows listContactSelected, which is the order of selection.
        for (phoneNumber in listContactSelected) {
            val userModel = UserModel()
            userModel.name = (phoneNumber.name)
            userModel.lavatar = (phoneNumber.lastChangeAvatar)
            userModel.username = (phoneNumber.jidNumber)
            listLink.add(userModel)
        }

        val body = CommunityModel().apply {
            name = nameCommunity.toString()
            desc = descCommunity.toString()
            avatar = avatarLink
            listMember = listLink
        }

        if (isShowLoading) binding.loadingView.visibility = VISIBLE
        CommunityApi.getInstance()
            .createCommunity(body, object : ApiCallbackV2<CommunityModel?> {
                // A null result counts as a failure: it shows the server message, or an empty
                // toast when msg is null, and stays on this screen.
                override fun onSuccess(msg: String?, result: CommunityModel?) {
                    if (result == null) {
                        ToastUtils.showToast(this@CreateCommunityActivity, msg ?: "")
                        return
                    } else {
                        // The returned community is marked as joined before being handed to
                        // CommunityActivity as the Serializable extra "DATA".
                        result?.isJoin = 1
                        val intent = Intent(
                            this@CreateCommunityActivity,
                            CommunityActivity::class.java
                        )
                        intent.putExtra("DATA", result as Serializable)
                        startActivity(intent)
                        // Posted as sticky so that a subscriber registering after this screen
                        // finishes still receives the refresh.
                        EventBus.getDefault().postSticky(RefreshListCommunityEvent())
                        finish()
                    }
                }

                override fun onError(s: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        R.string.e500_internal_server_error
                    )
                }

                // Runs after success or error alike. It hides the loading view and re-enables
                // Done, so the user can retry after an error.
                override fun onComplete() {
                    binding.loadingView.visibility = GONE
                    enableButtonDone(true)
                }
            })

    }


    /**
     * Uploads the file at avatarLocal, passing the literal "1" as the second argument. Progress
     * and completion callbacks are ignored.
     */
    private fun requestUploadImage() {
        binding.loadingView.visibility = VISIBLE
        CommunityUtil.getUploadFileApi()
            .uploadFile(avatarLocal, "1", object :
                ApiCallbackProgressV2<UploadFileResponse?> {
                override fun onSuccess(msg: String?, result: UploadFileResponse?) {
                    binding.loadingView.visibility = GONE

                    // A null or unsuccessful response opens the retry dialog. Otherwise creation
                    // starts with the returned link, which is null if the response has no data.
                    if (result == null || !result.isSuccess) showDialogFailUploadImage()
                    else requestCreateCommunity(result.data?.link)
                }

                override fun onComplete() {}
                override fun onProgress(progress: Float) {}
                override fun onError(s: String?) {
                    // While connected, a failure gets the retry dialog. Offline, only a toast is
                    // shown and the loading view is hidden; this branch does not re-enable Done.
                    if (NetworkUtils.isConnected()) {
                        showDialogFailUploadImage()
                    } else {
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            R.string.e604_error_connect_server
                        )
                    }
                    binding.loadingView.visibility = GONE
                }
            })

    }

    /**
     * Shows a dialog that cannot be dismissed by back or by an outside touch, so the user must
     * pick one of its two buttons.
     */
    private fun showDialogFailUploadImage() {
        enableButtonDone(true)
        binding.loadingView.visibility = GONE
        val content: String =
            getString(R.string.desc_upload_avatar_fail)
        val dialogConfirm: DialogConfirm =
            DialogConfirm.newInstance(
                "",
                content,
                0,
            R.string.continue_without_upload,
                R.string.retry_upload,
                ContextCompat.getColor(ApplicationController.self(), R.color.v5_main_color)
            )
        dialogConfirm.setSelectListener(object : BaseDialogFragment.DialogListener {
            // The right button retries the same avatarLocal upload.
            override fun dialogRightClick(value: Int) {
                enableButtonDone(false)
                requestUploadImage()
            }

            // The left button creates the community without an avatar, passing a null link.
            override fun dialogLeftClick() {
                enableButtonDone(false)
                requestCreateCommunity(null)
            }
        })
        dialogConfirm.isCancelable = false
        dialogConfirm.setCancelTouchOutSide(false)
        dialogConfirm.show(supportFragmentManager, "")
    }

    /**
     * isChecked is the state before the toggle. Every entry with a matching jid is flipped. If it
     * was checked, the number is removed from the selection; otherwise each matching entry is
     * appended.
     */
    private fun updateStatePhoneNumber(isChecked: Boolean, msisdn: String) {
        // With no search text, only listContact is touched and then redrawn.
        if (binding.edtSearch.text.toString().isEmpty()) {
            for (number in listContact) {
                if (number.jidNumber == msisdn) {
                    number.isChecked = !isChecked

                    if (isChecked) removeContactSelected(msisdn)
                    else listContactSelected.add(number)
                }
            }
            updateAdapterContact(listContact)
        } else {
            // During a search, the full list is flipped too, so the state is still right when the
            // search is cleared. The selection, however, is changed only from the search results.
            for (number in listContact) {
                if (number.jidNumber == msisdn) {
                    number.isChecked = !isChecked
                }
            }
            // A server-found number lives only in listSearchContact. It can therefore be selected
            // even though no entry in listContact matches it.
            for (number in listSearchContact) {
                if (number.jidNumber == msisdn) {
                    number.isChecked = !isChecked

                    if (isChecked) removeContactSelected(msisdn)
                    else listContactSelected.add(number)
                }
            }
            updateAdapterContact(listSearchContact)
        }
        liveChooseContact.value = listContactSelected
    }

    /**
     * Walks the list from the end, so removeAt does not shift indices that are still to be
     * visited. All entries with the number are removed. An empty or null number leaves the
     * selection untouched and does not notify.
     */
    private fun removeContactSelected(msisdn: String?) {
        if (!StringUtils.isEmpty(msisdn)) {
            for (i in listContactSelected.size - 1 downTo 0) {
                val contact = listContactSelected[i]
                if (contact.jidNumber == msisdn) listContactSelected.removeAt(i)
            }
            liveChooseContact.value = listContactSelected
        }
    }

    /**
     * On an empty list, the adapter keeps its previous items but the list is hidden and the
     * empty-state text is shown.
     */
    internal fun updateAdapterContact(list: ArrayList<PhoneNumber>) {
        if (CollectionUtils.isNotEmpty(list)) {
            binding.rcvContact.visibility = VISIBLE
            binding.tvEmptyList.visibility = GONE
            listContactAdapter.updateItems(list)
        } else {
            binding.rcvContact.visibility = GONE
            binding.tvEmptyList.visibility = VISIBLE
        }
    }

    /**
     * The executor thread only posts to the main looper. All of the filtering and adapter work
     * therefore runs on the main thread. shutdown lets the already-submitted task finish.
     */
    private fun getListPhoneNumberReeng() {
        val instance = Executors.newSingleThreadExecutor()
        instance.execute {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                val contactBusiness = ApplicationController.self().contactBusiness
                val listNumberAlls = contactBusiness.listNumberAlls ?: ArrayList<PhoneNumber>()
                // Copying the list does not copy the PhoneNumber objects. Resetting isChecked and
                // disable below changes the very objects the contact business returned.
                val list = CopyOnWriteArrayList(listNumberAlls)

                // If there are no contacts at all, listContact stays empty and the list views keep
                // their initial visibility.
                if (CollectionUtils.isNotEmpty(list)) {
                    //Chi lay nhung contact la reeng va cong ty
                    val listTemp = arrayListOf<PhoneNumber>()
                    for (phoneNumber in list) {
                        if (phoneNumber.id != null) {
                            // Only entries with a non-null id and one of the two flags set are
                            // kept. Each is reset to unchecked and enabled, so no stale selection
                            // carries over.
                            if (phoneNumber.isReeng || phoneNumber.isViettel) {
                                phoneNumber.isChecked = false
                                phoneNumber.setDisable(false)

                                listTemp.add(phoneNumber)
                            }
                        }
                    }

                    val newListContact = contactBusiness.sortNumberByName(listTemp)
                    // The sorted list is scanned again. Entries whose jid equals myNumber are
                    // skipped, so the user cannot add themselves.
                    for (phoneNumber in newListContact) {
                        if (phoneNumber.id != null) {
                            if (phoneNumber.jidNumber != myNumber) listContact.add(phoneNumber)
                        }
                    }

                    // Text may already have been typed while loading. In that case the search is
                    // applied to the freshly loaded contacts instead of showing the full list.
                    val keySearch = binding.edtSearch.text.toString()

                    if (StringUtils.isEmpty(keySearch)) {
                        updateAdapterContact(listContact)
                    } else {
                        getListSearchContact(keySearch)
                    }
                }
            }
        }
        instance.shutdown()
    }

    /**
     * Takes a snapshot of listContact when called, then searches it on the main thread through the
     * same executor-to-handler hop as the contact load.
     */
    private fun getListSearchContact(keySearch: String) {
        val data = CopyOnWriteArrayList(listContact)
        val instance = Executors.newSingleThreadExecutor()
        instance.execute {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // Search results are cleared first, so this task starts from a fresh, empty list.
                listSearchContact.clear()
                // Remembers the key for this request. Server responses are compared against it to
                // drop answers that belong to older text.
                val requestKey = keySearch
                val result = SearchUtils.searchMessagesAndContacts(
                    ApplicationController.self(),
                    keySearch,
                    data,
                    SearchUtils.getComparatorKeySearchForSearch(),
                    SearchUtils.getComparatorKeySearchForSearch(),
                    SearchUtils.getComparatorMessageForSearch(),
                    SearchUtils.getComparatorContactForSearch()
                )

                result?.also {
                    // From here on, keySearch refers to the key carried in the search result, not
                    // the parameter.
                    val keySearch = it.keySearch
                    if (Utilities.notEmpty(it.result)) {
                        for (baseModel in it.result) {
                            if (baseModel is PhoneNumber) {
                                val phoneNumber = baseModel
                                // Only contact hits with a non-empty jid are kept. Non-contact
                                // results are skipped.
                                if (!StringUtils.isEmpty(phoneNumber.jidNumber)) {
                                    listSearchContact.add(phoneNumber)
                                }
                            }
                        }

                        updateAdapterContact(listSearchContact)
                    } else {
                        // No local match: look the number up on the server if it looks like a phone number
                        var keySearchOrigin = TextHelper.convertUnicodeForSearch(keySearch)
                        // Every character that is not a letter or digit becomes a space, and then
                        // the ends are trimmed. For example, if the converted text is
                        // "+84912345678", the "+" becomes a space, trim drops it, and the result
                        // is "84912345678".
                        keySearchOrigin = keySearchOrigin.replace("[^\\dA-Za-z]".toRegex(), " ").trim()
                        // The plus sign is put back when the typed key began with one. Continuing
                        // the example, this gives "+84912345678".
                        if (keySearch.startsWith("+")) {
                            keySearchOrigin = "+$keySearchOrigin"
                        }
                        // && binds tighter than ||. So a digits-only key always qualifies, while a
                        // key starting with "+" needs 10 to 14 characters. "+84912345678" has 12
                        // characters and is looked up; "abc" is not.
                        if (android.text.TextUtils.isDigitsOnly(keySearchOrigin)
                            || keySearchOrigin.startsWith("+")
                            && keySearchOrigin.length >= 10
                            && keySearchOrigin.length <= 14
                        ) {
                            binding.loadingView.visibility = VISIBLE
                            val list = ArrayList<String>()
                            list.add(keySearchOrigin)
                            ContactRequestHelper.getInstance(ApplicationController.self())
                                .getInfoContactsFromNumbers(
                                    list,
                                    object :
                                        ContactRequestHelper.onResponseInfoContactsListener {
                                        override fun onResponse(response: ArrayList<PhoneNumber>) {
                                            binding.loadingView.visibility = GONE
                                            // Drops the answer if the search box no longer holds
                                            // the same trimmed text as when the request was made.
                                            if (binding.edtSearch.text.toString().trim() != requestKey.trim()) return
                                            if (Utilities.notEmpty(response)) {
                                                // Only the first returned number is looked at. It
                                                // gets contact id "10", and it is discarded unless
                                                // its state is 1.
                                                response[0].setContactId(
                                                    "10"
                                                )
                                                if (response[0].state != 1) {
                                                    response.clear()
                                                }
                                                listSearchContact.addAll(response)
                                            }
                                            updateAdapterContact(listSearchContact)
                                        }

                                        override fun onError(errorCode: Int) {
                                            binding.loadingView.visibility = GONE
                                            // Same staleness check as above. On a current error,
                                            // the list is shown as it stands without any server
                                            // result.
                                            if (binding.edtSearch.text.toString().trim() != requestKey.trim()) return
                                            updateAdapterContact(listSearchContact)
                                        }
                                    })
                        } else {
                            updateAdapterContact(listSearchContact)
                        }
                    }
                }
            }
        }
        instance.shutdown()
    }

    /**
     * Offers a two-item menu whose ids are matched in the click listener to choose between the
     * gallery and the camera.
     */
    private fun showPopupUploadImage() {
        val listMenu = arrayListOf<ItemContextMenu>()
        listMenu.apply {
            add(
                ItemContextMenu(
                    getString(R.string.select_from_gallery),
                    -1,
                    null,
                    112
                )
            )
            add(
                ItemContextMenu(
                    getString(R.string.capture_image),
                    -1,
                    null,
                    113
                )
            )
        }
        PopupHelper.getInstance()
            .showContextMenu(this, null, listMenu, object : ClickListener.IconListener {
                override fun onIconClickListener(
                    view: View?,
                    entry: Any?,
                    menuId: Int
                ) {
                    // 112: pick from gallery, 113: take a photo
                    when (menuId) {
                        112 -> openGallery()
                        113 -> takeCapture()
                    }
                }
            })
    }

    /**
     * Launches the in-app image browser for a single pick with request code 1030. onActivityResult
     * reads the chosen images from the "data" extra.
     */
    private fun openGallery() {
        val intent = Intent(applicationContext, ImageBrowserActivity::class.java)
        intent.putExtra("param_action", "action.SIMPLE_PICK")
        intent.putExtra("path_root", "/")
        intent.putExtra(
            "accept_text",
            resources.getString(R.string.action_done)
        )
        intent.putExtra("show_take_and_gallery", 0)
        intent.putExtra("crop_size", 0)
        startActivityForResult(intent, 1030)
    }

    /**
     * If camera access has been declined, it asks for the camera, plus storage when that status is
     * not 1, under request code 14. Otherwise, if storage is declined, it asks with a guide. Only
     * when neither is declined is the camera opened with request code 1029.
     */
    private fun takeCapture() {
        val preferences = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE)
        if (PermissionHelper.declinedPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            val permissions = ArrayList<String>()
            if (PermissionHelper.checkPermissionStatus(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != 1
            ) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (PermissionHelper.checkPermissionStatus(
                    this,
                    Manifest.permission.CAMERA
                ) == 3
                && preferences != null
            ) {
                val isFirstRequest =
                    preferences.getBoolean("FirstRequest_android.permission.CAMERA", true)
            }
            permissions.add(Manifest.permission.CAMERA)
            PermissionHelper.requestPermissions(
                this,
                permissions.toTypedArray<String>(),
                14
            )
        } else if (PermissionHelper.declinedPermission(
                ApplicationController.self(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PermissionHelper.requestPermissionWithGuide(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                14
            )
        } else {
            takePhoto(1029)
        }
    }

    /**
     * With both flags true, it closes the permission dialog, opens this app's system settings page
     * and shows the settings intro. Otherwise it asks again and records in the preferences that
     * the first camera request has happened.
     */
    private fun takeCaptureResult(
        isCheckFirst: Boolean, thisActivity: CreateCommunityActivity, permissionsNotGrantedRequest: ArrayList<String>?, requestCode: Int, permissions: Array<String>, myPrefs: SharedPreferences?, finalIsCheckFirst: Boolean, value: Int
    ) {
        if (finalIsCheckFirst && isCheckFirst) {
            thisActivity.dismissDialogFragment(PermissionDialog.TAG)
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", thisActivity.packageName, null)
            intent.data = uri
            thisActivity.startActivity(intent)

            PermissionHelper.showDialogPermissionSettingIntro(
                thisActivity,
                permissionsNotGrantedRequest,
                requestCode
            )
        } else {
            com.jalrolix.mocha.helper.PermissionHelper.requestPermissions(
                thisActivity,
                permissions,
                requestCode
            )
            myPrefs?.edit()?.putBoolean("FirstRequest_android.permission.CAMERA", false)?.apply()
        }
    }

    /**
     * The output file's path is saved in shared preferences before the camera starts. The camera
     * writes the full image to the EXTRA_OUTPUT URI and returns no path, so onActivityResult reads
     * the path back from there.
     */
    private fun takePhoto(actionCode: Int) {
        try {
            val preferences = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = ImageHelper.getInstance(this).createImageFile(
                applicationContext
            )
            // Code 1029 stores the path under the group-avatar key. Any other code uses the chat
            // image key.
            if (actionCode == 1029) {
                preferences.edit().putString(
                    "pref_avatar_group_image_path",
                    file.absolutePath
                ).apply()
            } else {
                preferences.edit().putString(
                    "pref_chat_image_path",
                    file.absolutePath
                ).apply()
            }
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileHelper.fromFile(ApplicationController.self(), file)
            )
            // Both base-class flags are set to true before launching. The result branches set them
            // back to false.
            setActivityForResult(true)
            setTakePhotoAndCrop(true)
            startActivityForResult(intent, actionCode)
        } catch (e: ActivityNotFoundException) {
            // No camera app to handle the intent gives a specific toast. Any other failure, such
            // as a failed file creation, gives the generic preparation error.
            showToast(R.string.permission_activity_notfound)
        } catch (e: Exception) {
            showToast(R.string.prepare_photo_fail)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val preferences = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE)
        // Results other than RESULT_OK are ignored in every branch, including the flag resets
        // below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Camera result: crops the image from the path saved in takePhoto. If no path is
                // saved, it clears the flags and reports the failure.
                1029 -> {
                    val imagePath = preferences.getString(
                        "pref_avatar_group_image_path",
                        ""
                    ) ?: ""
                    if (!TextUtils.isEmpty(imagePath)) {
                        cropAvatarImage(imagePath)
                    } else {
                        setActivityForResult(false)
                        setTakePhotoAndCrop(false)
                        showToast(R.string.prepare_photo_fail)
                    }
                }

                // Crop result: takes the output path saved by cropAvatarImage as the new
                // avatarLocal and previews it.
                1018 -> {
                    if (data != null) {
                        val pathAvatarGroup = preferences.getString("avatar_group_crop", "")
                        MessageHelper.getPathOfCompressedFile(pathAvatarGroup, "", "", false)
                        avatarLocal = pathAvatarGroup ?: ""
                        ImageBusinessLoader.loadImage(
                            binding.ivAvatar,
                            avatarLocal,
                            R.drawable.ic_v5_profile_holder
                        )
                    }
                    // The raw camera image under the group-avatar key is deleted after every crop
                    // result, whether or not data came back.
                    FileHelper.deleteFile(
                        applicationContext,
                        preferences.getString(
                            "pref_avatar_group_image_path",
                            ""
                        )
                    )
                }

                // Gallery result: only the first picked image is cropped. An empty pick resets the
                // flags and shows a file error.
                1030 -> {
                    if (data != null) {
                        val imageInfos =
                            data.getSerializableExtra("data") as ArrayList<ImageInfo>?
                        if (imageInfos != null && imageInfos.size > 0) {
                            val path = imageInfos[0].imagePath
                            cropAvatarImage(path)
                        } else {
                            setActivityForResult(false)
                            setTakePhotoAndCrop(false)
                            showError(R.string.file_not_found_exception, null)
                        }
                    }
                    setTakePhotoAndCrop(false)
                    setActivityForResult(false)
                }
            }
        }
    }

    /**
     * The output name contains the current time in milliseconds, giving avatar_group<millis>.jpg
     * under the .cpthumbs folder. The path is saved to preferences before the crop starts, so the
     * 1018 result can find it.
     */
    private fun cropAvatarImage(inputFilePath: String) {
        val preferences = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE)
        try {
            val rand = System.currentTimeMillis().toString()
            val des = File(
                Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs",
                "/avatar_group$rand.jpg"
            )
            preferences.edit()
                .putString(
                    "avatar_group_crop",
                    des.toString()
                ).apply()
            val intent = Intent(this, CropImageActivity::class.java)
            intent.putExtra("image-path", inputFilePath)
            intent.putExtra("image-output-path", des.path)
            intent.putExtra("return-data", false)
            intent.putExtra("MASK_OVAL", true)
            // The crop is asked to write to the file instead of returning data, with an oval mask.
            // Its result comes back under request code 1018.
            startActivityForResult(intent, 1018)
        } catch (e: Exception) {
            showError(R.string.file_not_found_exception, null)
        }
    }
    /**
     * Enables or disables Done and matches its text colour: the main colour when enabled, grey
     * when disabled.
     */
    private fun enableButtonDone(enable: Boolean) {
        binding.tvDone.apply {
            isEnabled = enable
            setTextColor(
                ContextCompat.getColor(
                    ApplicationController.self(),
                    if (enable) R.color.v5_main_color else R.color.grey_5
                )
            )
        }
    }

}
