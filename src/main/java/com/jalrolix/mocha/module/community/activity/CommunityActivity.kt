/*
 * Hosts the community screens in one fragment container and keeps a socket subscription for the
 * open community. onCreate reads a CommunityModel or PostModel from the "DATA" extra, adds the
 * matching fragment and records it in currentFragment, which a back-stack listener keeps in step
 * with the container. Fragments call the dispatch methods to open the picker, camera, contacts,
 * location or files, and processOnActivityResult then routes each result by request code to
 * filePicker. initSocket runs on every resume and, together with the socket callbacks and
 * isConnecting, allows one connection attempt at a time and subscribes to
 * "/user/community/<communityId>" once the socket is open.
 */
package com.jalrolix.mocha.module.community.activity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.NetworkUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.activity.ChatActivity
import com.jalrolix.mocha.activity.ChooseContactActivity
import com.jalrolix.mocha.activity.HomeActivity
import com.jalrolix.mocha.activity.ImageBrowserActivity
import com.jalrolix.mocha.activity.ShareLocationActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.ImageLocalHolder
import com.jalrolix.mocha.business.ContentObserverBusiness
import com.jalrolix.mocha.database.constant.ReengMessageConstant
import com.jalrolix.mocha.database.model.DocumentClass
import com.jalrolix.mocha.helper.BackStackHelper
import com.jalrolix.mocha.helper.FileHelper
import com.jalrolix.mocha.helper.MessageHelper
import com.jalrolix.mocha.helper.NavigateActivityHelper
import com.jalrolix.mocha.helper.PermissionHelper
import com.jalrolix.mocha.helper.UrlConfigHelper
import com.jalrolix.mocha.helper.Version
import com.jalrolix.mocha.helper.images.ImageHelper
import com.jalrolix.mocha.helper.images.ImageInfo
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.module.community.fragment.CommentPostFragment
import com.jalrolix.mocha.module.community.fragment.CommunityDetailFragment
import com.jalrolix.mocha.module.community.fragment.SettingCommunityFragment
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.ui.choosefile.FileChooserDialog
import com.jalrolix.mocha.ui.dialog.PermissionDialog
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener
import com.jalrolix.mocha.util.Log
import java.io.File
import java.io.Serializable

class CommunityActivity : BaseSlidingFragmentActivity(), OnSocketListener,
    OnInternetChangedListener {

    private val TAG = "CommunityActivity"
    /**
     * Set when a connection attempt starts and cleared by each of the three socket callbacks, so
     * initSocket does not start a second connect while one is pending.
     */
    private var isConnecting = false
    /**
     * Opened lazily on first use. It holds the camera output paths between takePhoto and the
     * result, and the first-request flag for the camera permission.
     */
    private val mPref: SharedPreferences by lazy {
        getSharedPreferences(
            "com.jalrolix.reeng.app",
            Context.MODE_PRIVATE
        )
    }
    /**
     * Receives every item picked through this activity. The result branches for 23, 1016, 1012 and
     * 1039 dereference it with !!, so it must be set before those results come back.
     */
    var filePicker: FilePickerListener? = null
    /**
     * Starts as an empty string, which subscribeTopic treats as no community; a PostModel may also
     * leave it null.
     */
    var communityId: String? = ""
    /**
     * Resolved once, on first access, from UrlConfigHelper. Every SocketBusiness call here keys on
     * this URL, and onOpenedSocket compares against it.
     */
    val domainSocket: String by lazy {
        UrlConfigHelper.getInstance(ApplicationController.self() as Context).socketCommunity
    }
    /**
     * Tracks the fragment on top of the container; onBackPressed, dispatchShareImage and the
     * permission callbacks branch on its type.
     */
    var currentFragment: Fragment? = null

    /**
     * Callback told through declined() when a camera launch fails or a permission request is not
     * fully granted.
     */
    private var permissionResult: ChatActivity.RequestPermissionResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community)
        val intent: Intent? = getIntent()
        var handleCommunityInvalid = false
        if (intent != null) {
            var o: Serializable? = null
            // A bad or unreadable extra ends the activity at once, before any listener is
            // registered.
            try {
                o = intent.getSerializableExtra("DATA")
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
                return
            }
            // Registered before the payload type is checked, so even the invalid path that
            // finishes below has a listener, which onDestroy removes.
            SocketBusiness.getSocket(domainSocket).addListener(this)
            // Only the community branch sets idCurrentCommunity; goPreviousOrHomeWhenBackPress
            // clears it again.
            if (o is CommunityModel) {
                communityId = o.id
                ApplicationController.self().idCurrentCommunity = communityId
                val fragment: Fragment = CommunityDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("DATA", o)
                fragment.arguments = bundle
                try {
                    // The trailing true puts the transaction on the back stack, so back navigation
                    // pops it and fires the listener registered below.
                    FragmentUtils.add(
                        supportFragmentManager,
                        fragment,
                        R.id.fragment_container,
                        false,
                        true
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // In the community branch a failed add counts as invalid input and redirects
                    // to the community list; the post branch below only logs such a failure.
                    handleCommunityInvalid = true
                }
                currentFragment = fragment
            } else if (o is PostModel) {
                communityId = o.communityId
                val fragment: Fragment = CommentPostFragment()
                val bundle = Bundle()
                bundle.putSerializable("DATA", o)
                // The position is stored as a boxed Int under "POSITION", or -1 when the caller
                // sent none.
                bundle.putSerializable(
                    "POSITION",
                    intent.getIntExtra("POSITION", -1)
                )
                fragment.arguments = bundle
                try {
                    FragmentUtils.add(
                        supportFragmentManager,
                        fragment,
                        R.id.fragment_container,
                        false
                        ,
                        true
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                currentFragment = fragment
            } else {
                handleCommunityInvalid = true
            }
        } else handleCommunityInvalid = true
        // Covers a missing intent, an unknown payload or a failed community add: open the
        // community list and finish, skipping the back-stack and network listeners registered
        // below.
        if (handleCommunityInvalid) {
            NavigateActivityHelper.navigateToListCommunity(this)
            finish()
            return
        }

        // After each back-stack change the top fragment of the container is read again. When the
        // last entry is popped this yields null, which onBackPressed uses as the signal to leave.
        supportFragmentManager.addOnBackStackChangedListener {
            currentFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
            Log.e(
                TAG,
                "onBackStackChanged",
                currentFragment?.javaClass?.canonicalName
            )
        }

        // Subscribes to network changes so onInternetChanged can reconnect the socket.
        ApplicationController.self().listenerUtils.addListener(this)
    }

    /**
     * Stacks a SettingCommunityFragment for the given community on top of the current one;
     * currentFragment changes only if the add does not throw.
     */
    fun addSettingFragment(model: CommunityModel) {
        val fragment: SettingCommunityFragment? = SettingCommunityFragment()
        val bundle = Bundle()
        bundle.putSerializable("DATA", model)
        fragment!!.setArguments(bundle)
        try {
            FragmentUtils.add(
                supportFragmentManager,
                fragment,
                R.id.fragment_container,
                false,
                true
            )
            currentFragment = fragment
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume tries to connect or subscribe; initSocket itself returns early while a
        // connect is pending.
        initSocket()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Undoes the two registrations made in onCreate.
        SocketBusiness.getSocket(domainSocket).removeListener(this)
        ApplicationController.self().listenerUtils.removerListener(this)
        super.onDestroy()
    }

    /**
     * Handles a new payload while the activity is reused by stacking a new fragment over the
     * existing ones. Unlike onCreate, it neither changes communityId nor resubscribes, and an
     * unknown payload is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            var o: Serializable? = null
            try {
                o =
                    intent.getSerializableExtra("DATA")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (o is CommunityModel) {
                val fragment: Fragment = CommunityDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable(
                    "DATA",
                    o as CommunityModel?
                )
                fragment.setArguments(bundle)
                try {
                    // This add uses the short form of FragmentUtils.add, without the two flags
                    // that the other calls pass.
                    FragmentUtils.add(
                        supportFragmentManager, fragment,
                        R.id.fragment_container
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                currentFragment = fragment
            } else if (o is PostModel) {
                val fragment: Fragment = CommentPostFragment()
                val bundle = Bundle()
                bundle.putSerializable(
                    "DATA",
                    o as PostModel?
                )
                bundle.putSerializable(
                    "POSITION",
                    intent.getIntExtra("POSITION", -1)
                )
                // Only this path forwards the caller's "community" extra to CommentPostFragment.
                bundle.putSerializable(
                    "community",
                    intent.getSerializableExtra("community")
                )
                fragment.setArguments(bundle)
                try {
                    FragmentUtils.add(
                        supportFragmentManager,
                        fragment,
                        R.id.fragment_container,
                        false,
                        true
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                currentFragment = fragment
            }
        }
    }

    /**
     * Stores the callback that takePhoto and onRequestPermissionsResult use to report a decline.
     */
    fun setPermissionResult(permissionResult: ChatActivity.RequestPermissionResult?) {
        this.permissionResult = permissionResult
    }

    /**
     * Opens ImageBrowserActivity in multi-pick mode with videos included and a cap of 10 items;
     * the result arrives under request code 1016 and goes to filePicker.transferPickedMedia.
     */
    fun dispatchPickPictureIntent() {
        val mIntent = Intent(applicationContext, ImageBrowserActivity::class.java)
        mIntent.putExtra("param_action", "action.MULTIPLE_PICK")
        mIntent.putExtra("show_take_and_gallery", 0)
        mIntent.putExtra("show_all_video", true)
        mIntent.putExtra("max_images", 10)
        setActivityForResult(true)
        startActivityForResult(mIntent, 1016)
    }

    /**
     * The permission prompt uses request code 14 for action 1029 and 4 otherwise. If camera is
     * declined, it asks for camera, plus storage when storage's status is not 1. If only storage
     * is declined, it asks with the guide. If both are held, the camera starts, with actionCode as
     * its result request code.
     */
    fun dispatchTakePhotoIntent(actionCode: Int) {
        var requestCode: Int = 4
        if (actionCode == 1029) requestCode =
            14
        if (PermissionHelper.declinedPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            val permissionArr: MutableList<String?> = ArrayList()
            if (PermissionHelper.checkPermissionStatus(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != 1
            ) {
                permissionArr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val permissionStatus = PermissionHelper.checkPermissionStatus(
                this,
                Manifest.permission.CAMERA
            )
            if (permissionStatus == 3) {
                mPref.getBoolean("FirstRequest_" + Manifest.permission.CAMERA, true)
            }
            permissionArr.add(Manifest.permission.CAMERA)
            PermissionHelper.requestPermissions(
                this,
                permissionArr.toTypedArray<String?>(),
                requestCode
            )
        } else if (PermissionHelper.declinedPermission(
                ApplicationController.self() as Context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PermissionHelper.requestPermissionWithGuide(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                requestCode
            )
        } else {
            takePhoto(actionCode)
        }
    }

    /**
     * Follow-up to a permission answer. When isAllGranted and isNeverAskAgain are both true, it
     * closes the permission dialog, opens this app's system settings page and shows the settings
     * intro. Otherwise it asks again and records that the camera has had its first request.
     */
    private fun dispatchTakePhotoIntentResult(
        isNeverAskAgain: Boolean, permissionArr: java.util.ArrayList<String?>, requestCode: Int,
        permissions: Array<String?>, isAllGranted: Boolean, grantResult: Int
    ) {
        if (isAllGranted && isNeverAskAgain) {
            this.dismissDialogFragment(PermissionDialog.TAG)
            val mIntent = Intent()
            mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package" URI built from this app's package name, the form the app-details
            // settings screen takes.
            val uri = Uri.fromParts("package", packageName, null)
            mIntent.data = uri
            this.startActivity(mIntent)
            PermissionHelper.showDialogPermissionSettingIntro(this, permissionArr, requestCode)
        } else {
            PermissionHelper.requestPermissions(this, permissions, requestCode)
            mPref?.edit()?.putBoolean("FirstRequest_" + Manifest.permission.CAMERA, false)?.apply()
        }
    }

    /**
     * Creates an image file, persists its path in preferences and starts the camera with that
     * file's URI as EXTRA_OUTPUT, so the photo is written there. actionCode doubles as the request
     * code; for 1014 the result branch reads the path back from "pref_chat_image_path".
     */
    private fun takePhoto(actionCode: Int) {
        try {
            val mIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val mFile = ImageHelper.getInstance(this)
                .createImageFile(applicationContext)
            // Action 1029 stores the path under the group-avatar key, the same key the 1018 result
            // branch later uses to delete the file; all other actions use the chat key.
            if (actionCode == 1029) {
                mPref?.edit()?.putString(
                    "pref_avatar_group_image_path",
                    mFile.absolutePath
                )?.apply()
            } else {
                mPref?.edit()?.putString(
                    "pref_chat_image_path",
                    mFile.absolutePath
                )?.apply()
            }
            mIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileHelper.fromFile(ApplicationController.self(), mFile)
            )
            // Both flags are cleared again at the start of processOnActivityResult.
            setActivityForResult(true)
            setTakePhotoAndCrop(true)
            startActivityForResult(mIntent, actionCode)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Exception", e)
            showToast(R.string.permission_activity_notfound)
            if (permissionResult != null) {
                permissionResult!!.declined()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            showToast(R.string.prepare_photo_fail)
            if (permissionResult != null) {
                permissionResult!!.declined()
            }
        }
    }

    /**
     * Same as the first picker, but it also passes already chosen paths to the browser under
     * "list_image_selected".
     */
    fun dispatchPickPictureIntent(listSelected: java.util.ArrayList<String?>?) {
        val mIntent = Intent(applicationContext, ImageBrowserActivity::class.java)
        mIntent.putExtra("param_action", "action.MULTIPLE_PICK")
        mIntent.putExtra("show_take_and_gallery", 0)
        mIntent.putExtra("show_all_video", true)
        mIntent.putExtra("max_images", 10)
        mIntent.putExtra("list_image_selected", listSelected)
        setActivityForResult(true)
        startActivityForResult(mIntent, 1016)
    }

    /**
     * Opens ChooseContactActivity with action type 23, thread id -1 and an empty member list; the
     * chosen contacts come back under request code 23.
     */
    fun dispatchShareContactIntent() {
        val listMember = ArrayList<String>()
        var intent = Intent(applicationContext, ChooseContactActivity::class.java)
        var bundle = Bundle()
        bundle.putStringArrayList("list_member", listMember)
        bundle.putInt("action_type", 23)
        bundle.putInt("thread_id", -1)
        intent.putExtras(bundle)
        startActivityForResult(
            intent,
            23,
            true
        )
    }

    /**
     * Passes the video's path, a file name derived from that path and the duration narrowed to Int
     * seconds to filePicker; nothing happens when filePicker is null.
     */
    fun convertAndSendVideo(imageInfo: ImageInfo) {
        if (filePicker != null) {
            filePicker!!.transferTakenVideo1(
                imageInfo.imagePath,
                FileHelper.getNameFileFromURL(imageInfo.imagePath),
                imageInfo.durationInSecond.toInt(),
                0
            )
        }
    }

    /**
     * Opens ShareLocationActivity with input type 1; on RESULT_OK the 1012 branch forwards the
     * address, latitude and longitude.
     */
    fun dispatchShareLocation() {
        val intent = Intent(applicationContext, ShareLocationActivity::class.java)
        intent.putExtra(
            "data_location_input_type",
            1
        )
        startActivityForResult(intent, 1012, true)
    }

    /**
     * Storage must be granted first; when it is declined, this requests it with code 16 instead of
     * opening the chooser.
     */
    fun dispatchShareFile() {
        if (PermissionHelper.declinedPermission(
                ApplicationController.self() as Context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PermissionHelper.requestPermissionWithGuide(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                16
            )
        } else {
            chooseFile()
        }
    }

    private fun chooseFile() {
        // KitKat and later use the system document picker for any MIME type, limited to openable
        // items, with the result under request code 1022. If starting it throws, a toast reports
        // the function as unsupported.
        if (Version.hasKitKat()) {
            try {
                val intent =
                    Intent("android.intent.action.OPEN_DOCUMENT")
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                setActivityForResult(true)
                startActivityForResult(intent, 1022)
            } catch (e: Exception) {
                Log.e(
                    "ChooseFile",
                    "Exception",
                    e
                )
                showToast(R.string.e667_device_not_support_function)
            }
        } else {
            // Older devices get a built-in file dialog filtered by a regex on office, PDF and text
            // extensions, with only matching entries selectable.
            val dialog = FileChooserDialog(this)
            dialog.addListener(object : FileChooserDialog.OnFileSelectedListener {
                override fun onFileSelected(source: Dialog, file: File) {
                    // The dialog is hidden before the file is checked, so a missing file only
                    // produces a toast.
                    source.hide()
                    if (file.exists()) {
                        val filePath = file.absolutePath
                        val fileName =
                            FileHelper.getFileNameFromPath(filePath)
                        transferFile(filePath, fileName)
                    } else {
                        showToast(R.string.e668_file_not_found)
                    }
                }

                // Folder-and-name selection is ignored.
                override fun onFileSelected(source: Dialog, folder: File, name: String) {}
            })
            dialog.setFilter(".*doc|.*docx|.*xls|.*xlsx|.*ppt|.*pptx|.*pdf|.*txt")
            dialog.setShowOnlySelectable(true)
            dialog.show()
        }
    }

    /**
     * Forwards the file to filePicker only when its extension is a supported message file type;
     * otherwise it shows the unsupported toast.
     */
    private fun transferFile(filePath: String, fileName: String) {
        val extensionFile = FileHelper.getExtensionFile(filePath)
        if (ReengMessageConstant.FileType.isSupported(extensionFile)) {
            if (filePicker != null) {
                filePicker!!.transferPickedFile(filePath, fileName, extensionFile)
            }
        } else {
            showToast(R.string.e666_not_support_function)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        processOnActivityResult(requestCode, resultCode, data)
    }

    // The picked list's element type is decided by FilePickerListener.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    /**
     * Clears the for-result and take-photo flags on every result. A non-OK result resets the
     * content observer for 1002 and finishes the activity for 1044 and 1045. An OK result is
     * dispatched by request code, and codes with no branch are ignored.
     */
    private fun processOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setActivityForResult(false)
        setTakePhotoAndCrop(false)
        if (resultCode != RESULT_OK) {
            when (requestCode) {
                1002 -> ContentObserverBusiness.getInstance(this).setAction(-1)
                1044, 1045 -> {
                    finish()
                }
            }
            return
        }
        when (requestCode) {
            // Contacts arrive as a Serializable list inside the "bundle_contact" bundle; an empty
            // or missing list is not forwarded.
            23 -> if (data != null) {
                val args = data.getBundleExtra("bundle_contact")
                if (args != null) {
                    val lContact = args.getSerializable("share_contact") as ArrayList<*>?
                    if (lContact != null && lContact.size > 0) {
                        filePicker!!.transferSelectListContact(uncheckedCast(lContact))
                    }
                }
            }
            // The picker returns its selection as a serialized list of ImageInfo under "data".
            1016 -> if (data != null) {
                val listSelected =
                    data.getSerializableExtra("data") as java.util.ArrayList<ImageInfo?>?

                if (listSelected != null) {
                    filePicker!!.transferPickedMedia(listSelected)
                }
            }
            // This branch requires a result intent. The address, latitude and longitude strings
            // are passed through unchanged, and any of them may be null.
            1012 -> {
                var address = data!!.getStringExtra("data_location_address")
                val latitude = data.getStringExtra("data_location_latitude")
                val longitude =
                        data.getStringExtra("data_location_longitude")
                Log.i(
                    TAG,
                    "mThreadId transfer Share Location " + if (filePicker != null) filePicker.hashCode() else 0
                )
                filePicker!!.transferShareLocation(address, latitude, longitude)
            }
            // A missing intent shows the generic error toast. A present intent forwards whatever
            // "document_data" holds, which may be null.
            1039 -> if (data != null) {
                val mDocument =
                    data.getSerializableExtra("document_data") as DocumentClass?
                filePicker!!.transferSelectedDocument(mDocument)
            } else {
                showToast(R.string.e601_error_but_undefined)
            }
            // Only shows a failure toast, when a result intent arrives without a "data" string
            // list.
            1017 -> if (data != null && data.getStringArrayListExtra("data") == null) {
                showToast(R.string.prepare_photo_fail)
            }
            // The group-avatar capture file recorded by takePhoto is deleted whether or not an
            // intent came back.
            1018 -> {
                if (data != null) {
                    MessageHelper.getPathOfCompressedFile(mPref?.getString(
                        "avatar_group_crop",
                        ""
                    ), "", "", false)
                }
                FileHelper.deleteFile(
                    applicationContext,
                    mPref?.getString(
                        "pref_avatar_group_image_path",
                        ""
                    )
                )
            }
            // Camera result: the photo was written to the file whose path takePhoto saved. An
            // empty stored path shows a failure toast; otherwise the gallery is refreshed and the
            // path is handed to filePicker.
            1014 -> {
                var path = mPref?.getString(
                    "pref_chat_image_path",
                    ""
                )
                Log.i(TAG, "ACTION_TAKE_PHOTO OK $path")
                if (!TextUtils.isEmpty(path)) {
                    FileHelper.refreshGallery(
                        ApplicationController.self() as Context,
                        path!!
                    )
                    if (filePicker != null) {
                        filePicker!!.transferTakenPhoto(path)
                    }
                } else {
                    showToast(R.string.prepare_photo_fail)
                }
            }

            1001 -> if (data != null) {
                val extras = data.extras
                extras!!.getInt("action_type", -1)
            }
            // On OK the content observer action is reset, the same as on a cancelled result.
            1002 -> ContentObserverBusiness.getInstance(this).setAction(-1)
        }
    }



    /**
     * A visible popup in CommentPostFragment takes the back press for itself. Otherwise the
     * default handling pops the back stack, and if currentFragment is null afterwards, as set by
     * the back-stack listener, the activity leaves through goPreviousOrHomeWhenBackPress.
     */
    override fun onBackPressed() {
        if (currentFragment is CommentPostFragment) {
            if ((currentFragment as CommentPostFragment).isPopupShowing()) {
                (currentFragment as CommentPostFragment).dismissPopup()
                return
            }
        }
        super.onBackPressed()

        try {
            if (currentFragment == null) goPreviousOrHomeWhenBackPress()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Clears the current community id, then finishes. When BackStackHelper reports this activity
     * as the last one in the stack, it first starts HomeActivity in a new, cleared task.
     */
    fun goPreviousOrHomeWhenBackPress() {
        ApplicationController.self().idCurrentCommunity = ""
        if (BackStackHelper.getInstance()
                .checkIsLastInStack(application as Context, CommunityActivity::class.java.name)
        ) {
            val newIntent = Intent(this, HomeActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(newIntent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Returns at once while a connect is pending. If connected, it subscribes to this community's
     * topic. If not, it starts a connect with the account's jid number and token, and the
     * subscription follows in onOpenedSocket.
     */
    fun initSocket() {
        if (isConnecting) return

        if (SocketBusiness.isConnected(domainSocket)) {
            subscribeTopic(communityId)
        } else {
            isConnecting = true
            SocketBusiness.getSocket(domainSocket).connectWebSocket(
                ApplicationController.self().reengAccountBusiness.jidNumber,
                ApplicationController.self().reengAccountBusiness.token
            )
        }

    }

    /**
     * Builds "/user/community/<id>", so id "42" gives "/user/community/42". It subscribes only if
     * that topic is not already subscribed on this socket, so repeated resumes add no duplicate.
     * An empty or null id subscribes to nothing.
     */
    fun subscribeTopic(communityId: String?) {
        if (TextUtils.isEmpty(communityId)) return

        val topic = "/user/community/" + communityId
        if (!SocketBusiness.isSubscribeTopic(domainSocket, topic)) SocketBusiness.getSocket(
            domainSocket
        )
            .subscribeTopic(
                topic,
                ApplicationController.self().reengAccountBusiness.jidNumber,
                ApplicationController.self().reengAccountBusiness.token
            )
    }

    /**
     * isConnecting is cleared for any URL, but only an open of this activity's domain triggers the
     * subscription.
     */
    override fun onOpenedSocket(url: String) {
        isConnecting = false
        if (domainSocket == url) subscribeTopic(communityId)
    }

    /**
     * Error and close both clear the flag, so the next resume or network change can try again.
     */
    override fun onErrorSocket(url: String, throwable: Throwable?) {
        isConnecting = false
    }

    override fun onClosedSocket(url: String) {
        isConnecting = false
    }

    /**
     * Reconnects only when the network is up and this domain's socket is down.
     */
    override fun onInternetChanged() {
        if (NetworkUtils.isConnected() && !SocketBusiness.isConnected(domainSocket)) {
            initSocket()
        }
    }

    /**
     * If chat-media permission is already held, the image list opens in CommentPostFragment.
     * Without it, the request goes through the requestPermissions launcher, whose callback opens
     * the list once access is granted. With any other fragment on top, nothing opens.
     */
    fun dispatchShareImage() {
        if (PermissionHelper.onlyCheckPermissionChatMedia(this as Context?)) {
            if (currentFragment is CommentPostFragment)
                (currentFragment as CommentPostFragment).showImages()
        } else {
            PermissionHelper.requestPermissionChatMedia(requestPermissions)
        }
    }

    /**
     * Registered as a property initializer during construction, so registerForActivityResult runs
     * before the activity starts, as that API needs. A granted READ_MEDIA_IMAGES or
     * READ_MEDIA_VISUAL_USER_SELECTED opens the image list; the second first calls
     * ImageLocalHolder.setRecentChange. If both come back granted, showImages runs twice.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultMap ->
            Log.d("DevLog", "")
            for (entry in resultMap.entries) {
                val permission = entry.key
                val isGranted = entry.value
                if (permission == Manifest.permission.READ_MEDIA_IMAGES) {
                    if (!isGranted) {
                    } else {
                        if (permission == Manifest.permission.READ_MEDIA_IMAGES && isGranted) {
                            if (currentFragment is CommentPostFragment)
                                (currentFragment as CommentPostFragment).showImages()
                        }
                    }
                } else if (permission == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) {
                    if (isGranted) {
                        ImageLocalHolder.getInstance().setRecentChange()
                        if (currentFragment is CommentPostFragment)
                            (currentFragment as CommentPostFragment).showImages()
                    }
                }
            }
        }

    /**
     * When every grant succeeds, only request code 103 is acted on, by opening the image list in
     * CommentPostFragment. Any denial is reported through permissionResult. super is called last
     * in either case.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (PermissionHelper.verifyPermissions(grantResults)) {
            when (requestCode) {
                103 -> {
                    if (currentFragment is CommentPostFragment)
                        (currentFragment as CommentPostFragment).showImages()
                }
            }
        } else {
            if (permissionResult != null) {
                permissionResult!!.declined()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
