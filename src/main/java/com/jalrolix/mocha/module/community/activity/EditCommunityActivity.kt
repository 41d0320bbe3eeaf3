/*
 * Lets the user edit a community's name, description and avatar, and save them to the server.
 * initView reads the CommunityModel passed under "DATA", fills the fields and wires the listeners.
 * Done either saves the text at once or, when a cropped avatar is waiting in avatarLocal, uploads
 * it first and then saves with the returned link. A new avatar comes from the gallery or the
 * camera, goes through the crop screen and arrives in onActivityResult, with file paths handed
 * between these steps through the "com.jalrolix.reeng.app" shared preferences. On success the
 * updated model is posted as a sticky UpdateCommunityEvent and the screen closes.
 */
package com.jalrolix.mocha.module.community.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.NetworkUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.activity.CropImageActivity
import com.jalrolix.mocha.activity.ImageBrowserActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ActivityEditCommunityBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.database.model.ItemContextMenu
import com.jalrolix.mocha.helper.Config
import com.jalrolix.mocha.helper.FileHelper
import com.jalrolix.mocha.helper.MessageHelper
import com.jalrolix.mocha.helper.PermissionHelper
import com.jalrolix.mocha.helper.PopupHelper
import com.jalrolix.mocha.helper.images.ImageHelper
import com.jalrolix.mocha.helper.images.ImageInfo
import com.jalrolix.mocha.module.community.event.UpdateCommunityEvent
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.response.BaseResponse
import com.jalrolix.mocha.module.community.model.response.UploadFileResponse
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.ui.dialog.PermissionDialog
import com.jalrolix.mocha.v5.dialog.DialogConfirm
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment
import com.jalrolix.mocha.v5.utils.ToastUtils

import java.io.File

import org.greenrobot.eventbus.EventBus

class EditCommunityActivity : BaseSlidingFragmentActivity() {

    private val TAG = "EditActivity"

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the attached views.
     */
    val binding: ActivityEditCommunityBinding by lazy {
        ActivityEditCommunityBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the intent carries no CommunityModel; every later use goes through ?., so
     * the screen still opens, just with empty fields and the placeholder avatar.
     */
    var currentCommunity: CommunityModel? = null

    /**
     * Path of the cropped avatar waiting to be uploaded; it is empty until a crop result (request
     * 1018) sets it, and Done checks it to decide whether an upload comes first.
     */
    private var avatarLocal: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        try {
            // Anything other than a CommunityModel under "DATA", including a missing extra, leaves
            // currentCommunity null.
            val data = intent.getSerializableExtra("DATA")
            if (data is CommunityModel){
                currentCommunity = data
            }
        }catch (e: Exception){
            Log.e(TAG, "initView: ${e.message}" )
        }
        ImageBusinessLoader.loadImage(binding.ivAvatar, currentCommunity?.avatar, R.drawable.ic_v5_profile_holder)
        binding.edtName.setText(currentCommunity?.name)
        binding.edtDesc.setText(currentCommunity?.desc)
        binding.tvChooseAvatar.setOnClickListener {
            showPopupUploadImage()
        }

        binding.edtName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Enabled only while the text differs from the stored name. For example, with a
                // stored name "Cafe", typing "Cafes" enables Done and deleting the "s" disables it
                // again. Each watcher compares only its own field, so the most recent edit sets
                // the button state.
                enableButtonDone(!currentCommunity?.name.contentEquals(p0.toString()))
            }
        })
        binding.edtDesc.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                enableButtonDone(!currentCommunity?.desc.contentEquals(p0.toString()))
            }
        })
        binding.tvCancel.setOnClickListener {
            this.finish()
        }
        binding.tvDone.setOnClickListener {
            // With no new avatar the text is saved at once; otherwise the upload runs first and
            // its success callback calls requestEditCommunity with the new link.
            if (TextUtils.isEmpty(avatarLocal)){
                requestEditCommunity()
            }else{
                requestUploadImage()
            }
        }
    }

    /**
     * Blank fields leave the local model unchanged, but the raw, possibly empty text is still sent
     * to the server. avatarLink defaults to null, so the existing avatar is kept whenever no link
     * is passed.
     */
    private fun requestEditCommunity(avatarLink: String? = null, isShowLoading: Boolean = false){
        val name = binding.edtName.text.toString()
        val desc = binding.edtDesc.text.toString()
        // A link from a fresh upload wins; otherwise the current avatar URL is sent back
        // unchanged.
        val link = avatarLink ?: currentCommunity?.avatar
        if (name.isNotEmpty()) {
            currentCommunity?.name = name
        }
        if (desc.isNotEmpty()){
            currentCommunity?.desc = desc
        }
        // The shared model is changed here, before the server answers, so it already holds the new
        // values if the call then fails.
        currentCommunity?.avatar = link
        if (isShowLoading){
            binding.loadingView.loadBegin()
        }
        CommunityApi.getInstance().editCommunity(currentCommunity?.id, name, desc, link, object: ApiCallbackV2<BaseResponse>{
            override fun onError(s: String?) {
                ToastUtils.showToast(ApplicationController.self(), R.string.e604_error_connect_server)
            }

            override fun onComplete() {
                binding.loadingView.loadFinish()
            }

            override fun onSuccess(msg: String?, result: BaseResponse?) {
                // A null result is handled as a failure: the message is shown and the screen stays
                // open for another try.
                if (result == null){
                    ToastUtils.showToast(this@EditCommunityActivity, msg ?: "")
                }else{
                    binding.loadingView.loadFinish()
                    currentCommunity?.avatar =link
                    val event = UpdateCommunityEvent(currentCommunity)
                    // Posted sticky, so a subscriber that registers after this screen closes still
                    // receives the updated community.
                    EventBus.getDefault().postSticky(event)
                    finish()
                }
            }

        })
    }

    /**
     * Shows the loading view, then uploads the file at avatarLocal. A successful response chains
     * into requestEditCommunity with the returned link, and any failure ends in a dialog or a
     * toast.
     */
    private fun requestUploadImage() {
        binding.loadingView.loadBegin()
        CommunityUtil.getUploadFileApi().uploadFile(avatarLocal, "1", object : ApiCallbackProgressV2<UploadFileResponse> {
            override fun onError(p0: String?) {
                // While online, a failed upload offers retry or continue-without-avatar; when
                // offline, only a connection toast is shown.
                if (NetworkUtils.isConnected()) {
                    showDialogFailUploadImage()
                } else {
                    ToastUtils.showToast(ApplicationController.self(), R.string.e604_error_connect_server)
                }
            }

            override fun onComplete() {
                binding.loadingView.loadFinish()
            }

            override fun onSuccess(msg: String?, result: UploadFileResponse?) {
                // A null result and a result whose isSuccess is false both lead to the dialog. If
                // a successful result has no data, the link is null, so the existing avatar is
                // kept.
                if (result != null && result.isSuccess) {
                    requestEditCommunity(avatarLink = result.data?.link)
                } else {
                    showDialogFailUploadImage()
                }
            }

            override fun onProgress(progress: Float) {

            }
        })
    }

    private fun showDialogFailUploadImage() {
        val title = ""
        val message = getString(R.string.desc_upload_avatar_fail)
        val dialog = DialogConfirm.newInstance(title, message, 0,
            R.string.continue_without_upload,
            R.string.retry_upload, ContextCompat.getColor(ApplicationController.self(), R.color.v5_main_color))
        // Right button retries the upload. Left button saves the text without a new avatar link,
        // which keeps the existing avatar.
        dialog.setSelectListener(object : BaseDialogFragment.DialogListener {
            override fun dialogRightClick(value: Int) {
                requestUploadImage()
            }

            override fun dialogLeftClick() {
                requestEditCommunity()
            }
        })
        // Neither back nor a touch outside closes the dialog, so the user has to choose one of the
        // two buttons.
        dialog.isCancelable = false
        dialog.setCancelTouchOutSide(false)
        dialog.show(supportFragmentManager, "")
    }


    /**
     * Both menu entries carry ids that the click lambda maps to openGallery or takeCapture; any
     * other id does nothing.
     */
    private fun showPopupUploadImage() {
        val originHorizontalItems: ArrayList<ItemContextMenu> = ArrayList()
        originHorizontalItems.add(ItemContextMenu(getString(R.string.select_from_gallery), -1, null, 112))
        originHorizontalItems.add(ItemContextMenu(getString(R.string.capture_image), -1, null, 113))
        PopupHelper.getInstance().showContextMenu(this, null, originHorizontalItems) { _, _, menuId: Int ->
            when (menuId) {
                112 -> {
                    openGallery()
                }

                113 -> {
                    takeCapture()
                }
            }
        }
    }

    /**
     * The picker's result arrives in onActivityResult under request code 1030, where only the
     * first returned ImageInfo is used.
     */
    private fun openGallery() {
        val intent = Intent(applicationContext, ImageBrowserActivity::class.java)
        intent.putExtra("param_action", "action.SIMPLE_PICK")
        intent.putExtra("path_root", "/")
        intent.putExtra("accept_text", resources.getString(R.string.action_done))
        intent.putExtra("show_take_and_gallery", 0)
        intent.putExtra("crop_size", 0)
        startActivityForResult(intent, 1030)
    }

    /**
     * Asks for the camera permission first, adding the storage permission when its status is not
     * 1, and uses request code 14 for both. When only storage has been declined, the guided
     * request runs instead. Only when neither has been declined does it start the camera with code
     * 1029.
     */
    private fun takeCapture() {
        val mSettingPref = this.getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE)
        if (PermissionHelper.declinedPermission(this, "android.permission.CAMERA")) {
            val listShowSettingsIntro = ArrayList<String>()
            if (PermissionHelper.checkPermissionStatus(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 1) {
                listShowSettingsIntro.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            val showSettingsIntro = PermissionHelper.checkPermissionStatus(this, "android.permission.CAMERA") == 3 && mSettingPref != null && !mSettingPref.getBoolean("FirstRequest_android.permission.CAMERA", true)
            listShowSettingsIntro.add("android.permission.CAMERA")
            PermissionHelper.requestPermissions(this, listShowSettingsIntro.toTypedArray(), 14)
        } else if (PermissionHelper.declinedPermission(ApplicationController.self(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionHelper.requestPermissionWithGuide(this, "android.permission.WRITE_EXTERNAL_STORAGE", 14)
        } else {
            takePhoto(1029)
        }
    }

    // Opens the app settings when the permission was denied for good, otherwise asks for it again
    private fun takeCaptureLambda(showSettingsIntro: Boolean, activity: EditCommunityActivity, listShowSettingsIntro: ArrayList<String>, permissionRequestCamera: Int, s: Array<String>, mSettingPref: SharedPreferences?, isDenied: Boolean, status: Int) {
        if (isDenied && showSettingsIntro) {
            activity.dismissDialogFragment(PermissionDialog.TAG)
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
            PermissionHelper.showDialogPermissionSettingIntro(activity, listShowSettingsIntro, permissionRequestCamera)
        } else {
            PermissionHelper.requestPermissions(activity, s, permissionRequestCamera)
            mSettingPref?.edit()?.putBoolean("FirstRequest_android.permission.CAMERA", false)?.apply()
        }
    }

    /**
     * Creates the target file and saves its path in preferences before launching the camera,
     * because the camera writes to that file and returns no path. onActivityResult reads it back
     * under the same key.
     */
    private fun takePhoto(actionCode: Int) {
        try {
            val settings = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE)
            val pictureIntent = Intent("android.media.action.IMAGE_CAPTURE")
            val imageFile = ImageHelper.getInstance(this).createImageFile(applicationContext)
            if (actionCode == 1029) {
                settings.edit().putString("pref_avatar_group_image_path", imageFile.absolutePath).apply()
            } else {
                settings.edit().putString("pref_chat_image_path", imageFile.absolutePath).apply()
            }
            val uri = FileHelper.fromFile(ApplicationController.self(), imageFile)
            // "output" is the camera intent's extra for where the full-size photo is written.
            pictureIntent.putExtra("output", uri)
            // Both flags are reset to false in onActivityResult's failure branches and after a
            // gallery result.
            setActivityForResult(true)
            setTakePhotoAndCrop(true)
            startActivityForResult(pictureIntent, actionCode)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no app on the device handles the image-capture intent.
            showToast(R.string.permission_activity_notfound)
        } catch (e: Exception) {
            showToast(R.string.prepare_photo_fail)
        }
    }

    /**
     * Only RESULT_OK results are handled. Camera (1029) and gallery (1030) results both lead to
     * the crop screen, and its result (1018) becomes the new avatar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val settings = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1029 -> {
                    val path = settings.getString("pref_avatar_group_image_path", "") ?: ""
                    if (!TextUtils.isEmpty(path)) {
                        cropAvatarImage(path)
                    } else {
                        setActivityForResult(false)
                        setTakePhotoAndCrop(false)
                        showToast(R.string.prepare_photo_fail)
                    }
                }

                1018 -> {
                    if (data != null) {
                        // Reads the output path that cropAvatarImage saved before it launched the
                        // crop screen.
                        val outputFilePath = settings.getString("avatar_group_crop", "")
                        MessageHelper.getPathOfCompressedFile(outputFilePath, "", "", false)
                        avatarLocal = outputFilePath ?: ""
                        ImageBusinessLoader.loadImageNormal(avatarLocal, R.drawable.ic_v5_profile_holder, binding.ivAvatar)
                        enableButtonDone(true)
                    }
                    // Deletes the raw camera file on every crop result, even when data is null,
                    // since the cropped copy is the one kept.
                    FileHelper.deleteFile(applicationContext, settings.getString("pref_avatar_group_image_path", ""))
                }

                1030 -> {
                    if (data != null) {
                        // Unchecked cast: a value that is not a list of ImageInfo under "data"
                        // would fail here, not at the null check.
                        val fileArrayList = data.getSerializableExtra("data") as ArrayList<ImageInfo>?
                        if (fileArrayList != null && fileArrayList.size > 0) {
                            cropAvatarImage(fileArrayList[0].imagePath)
                        } else {
                            setActivityForResult(false)
                            setTakePhotoAndCrop(false)
                            showError(R.string.file_not_found_exception, null)
                        }
                    }
                    // Runs after every successful gallery result, whether or not a crop was
                    // started.
                    setTakePhotoAndCrop(false)
                    setActivityForResult(false)
                }
            }
        }
    }

    /**
     * Names the output after the current time, for example 1700000000000 gives
     * avatar_group1700000000000.jpg under the ".cpthumbs" folder, so each crop gets a new file.
     * The path is saved before the crop starts so the 1018 result can find it.
     */
    private fun cropAvatarImage(inputFilePath: String) {
        val settings = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE)
        try {
            val timeStamp = System.currentTimeMillis().toString()
            val imageFile = File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs", "/avatar_group$timeStamp.jpg")
            settings.edit().putString("avatar_group_crop", imageFile.toString()).apply()
            val intentCrop = Intent(this, CropImageActivity::class.java)
            intentCrop.putExtra("image-path", inputFilePath)
            intentCrop.putExtra("image-output-path", imageFile.path)
            intentCrop.putExtra("return-data", false)
            intentCrop.putExtra("MASK_OVAL", true)
            startActivityForResult(intentCrop, 1018)
        } catch (e: Exception) {
            showError(R.string.file_not_found_exception, null)
        }
    }


    /**
     * Sets both the enabled state and the text color, so the button's look always matches whether
     * it can be tapped.
     */
    private fun enableButtonDone(enable: Boolean) {
        binding.tvDone.apply {
            isEnabled = enable
            setTextColor(ContextCompat.getColor(ApplicationController.self(), if(enable) R.color.v5_main_color else R.color.grey_5))
        }
    }
}
