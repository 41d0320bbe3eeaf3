package com.jalrolix.mocha.module.community.fragment

import android.os.Handler
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.database.constant.ReengMessageConstant
import com.jalrolix.mocha.database.model.MediaModel
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.StickerItem
import com.jalrolix.mocha.database.model.message.ReplyMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.helper.InputMethodUtils
import com.jalrolix.mocha.helper.video.Video
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.TagModel
import com.jalrolix.mocha.util.Log
import java.util.ArrayList

/**
 * Comment input screen for a community post. It implements the chat keyboard, file-picker and
 * message-interaction listeners, but only the reply callback does any work here.
 */
class CommentPostFragment : Fragment(),
    ICusKeyboard.ChangeListMessageSizeListener,
    BaseEmoGridAdapter.KeyClickListener,
    FilePickerListener,
    ICusKeyboard.SendReengClickListener,
    ICusKeyboard.OpenCusKeyboarListener,
    ICusKeyboard.CloseCusKeyboarListener,
    MessageInteractionListener,
    TagMocha.OnClickTag,
    View.OnClickListener,
    ClickListener.IconListener,
    OnSocketListener {

    private var mActivity: BaseSlidingFragmentActivity? = null
    private var mHandlerUIThread: Handler? = null

    private var tagModel: TagModel? = null
    /**
     * One-shot skip flag. While it is true, the next reply callback clears it and leaves the input
     * untouched.
     */
    private var checkReply = false

    /**
     * Puts a tag for the replied-to sender in front of whatever the user has already typed, then
     * reopens the soft keyboard.
     */
    override fun replyPublicChatCallBack(message: ReengMessage?) {
        super.replyPublicChatCallBack(message)
        Log.e("LTV123", "REPLY")
        // The flag is reset before returning, so only one reply event is swallowed each time it is
        // set.
        if (checkReply) {
            checkReply = false
            return
        }
        var tag =
            Html.fromHtml(mActivity?.getString(R.string.label_tag_name, message?.senderName))

        var contactBusiness = mApplication.contactBusiness
        var friend = contactBusiness.getPhoneNumberFromNumber(message?.sender)
        // A name from the local contact list takes precedence over the sender name carried in the
        // message, for both the tag text and tagModel.
        if (friend != null) {
            tag = Html.fromHtml(mActivity?.getString(R.string.label_tag_name, friend.name))
        }
        // The length limit grows by the tag's length, so the tag does not use up the 160 typed
        // characters. For example, a 6-character tag gives a limit of 166.
        if (tag != null) {
            binding.personChatDetailInputText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(160 + tag.length))
        }

        var content = binding.personChatDetailInputText.text.toString()
        // Removes the tag from an earlier reply, so replying again swaps the tag instead of
        // stacking a second one. For example, with tagModel.name "@Lan", the content "@Lan hello"
        // becomes "hello". Only a leading match is removed, and trim() also drops the space that
        // followed it.
        if (tagModel != null && !TextUtils.isEmpty(content)) {
            // Kiểm tra xem content có bắt đầu bằng tagModel.name hay không
            if (content.startsWith(tagModel!!.name!!)) {
                content = content.replaceFirst(tagModel!!.name!!, "").trim()
            }
        }
        // Order matters. The new tag goes first and the user's remaining text follows it.
        val span = SpannableStringBuilder()
        span.append(tag)
        span.append(content)
        binding.personChatDetailInputText.setText(span)
        // Puts the cursor at the end, so typing continues after the tag and the existing text.
        binding.personChatDetailInputText.setSelection(span.length)
        // Stores the tag with an "@" prefix, using the same name choice as above. The next reply
        // compares the input against this value to strip the old tag. The sender id is kept with
        // it.
        tagModel =
            TagModel(
                "@${if (friend != null) friend.name else message!!.senderName}",
                if (friend != null) friend.name else message!!.senderName,
                message?.sender
            )

        // Opens the keyboard 300 ms later on the UI handler instead of right away. If
        // mHandlerUIThread is null, the keyboard is not opened at all.
        mHandlerUIThread?.postDelayed({
            InputMethodUtils.showSoftKeyboard(mActivity, binding.personChatDetailInputText)
        }, 300)
    }

    private fun stopCountDownTyping() {

    }

    /**
     * This callback and the ones below it have empty bodies, so those message, media and picker
     * events have no effect in this fragment.
     */
    override fun fileContentClickCallBack(message: ReengMessage?, isClickDownload: Boolean) {
    }

    override fun gifContentClickCallBack(reengMessage: ReengMessage?) {
    }

    override fun onAcceptCrbtGift(message: ReengMessage?, songModel: MediaModel?) {
    }

    override fun onAcceptInviteMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onAcceptMusicGroupClick(reengMessage: ReengMessage?) {
    }

    override fun onBplus(message: ReengMessage?) {
    }

    override fun onCall(message: ReengMessage?) {
    }

    override fun onCancelInviteMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onChatBarClickBottomAction(action: Int) {
    }

    override fun onClearReplyClick() {
    }

    override fun onClickActionChangeNumber(
        message: ReengMessage?,
        actionChangeNumber: ReengMessageConstant.ActionChangeNumber?
    ) {
    }

    override fun onClickHyperLink(content: String?) {
    }

    override fun onClickImageReply(replyMessage: ReplyMessage?, pos: Int) {
    }

    override fun onClickInviteMusic() {
    }

    override fun onClickOpenGiftLixi(message: ReengMessage?) {
    }

    override fun onClickPinMessage(content: String?) {
    }

    override fun onClickPreviewUrl(message: ReengMessage?, url: String?) {
    }

    override fun onClickReaction(reengMessage: ReengMessage?, viewReact: View?) {
    }

    override fun onClickReplyLixi(message: ReengMessage?) {
    }

    override fun onClickRestartChatbot() {
    }

    override fun onClickSurvey() {
    }

    override fun onClickWatchVideo() {
    }

    override fun onDeepLinkClick(message: ReengMessage?, link: String?) {
    }

    override fun onFakeMoClick(message: ReengMessage?) {
    }

    override fun onFollowRoom(reengMessage: ReengMessage?) {
    }

    override fun onFriendAvatarClick(friendJid: String?, friendName: String?) {
    }

    override fun onGreetingStickerPreviewCallBack(stickerItem: StickerItem?) {
    }

    override fun onInfoMessageCallBack() {
    }

    override fun onInviteMusicViaFBClick(reengMessage: ReengMessage?) {
    }

    override fun onLuckyWheelHelpClick(message: ReengMessage?) {
    }

    override fun onMyAvatarClick() {

    }

    override fun onOpenListReaction(reengMessage: ReengMessage?, viewReact: View?) {
    }

    override fun onOpenViewReaction(anchorView: View?, reengMessage: ReengMessage?) {
    }

    override fun onPollDetail(message: ReengMessage?, pollUpdate: Boolean) {
    }

    override fun onReinviteShareMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onSendCrbtGift(message: ReengMessage?, songModel: MediaModel?) {
    }

    override fun onSendVoicemail(filePath: String?, elapsedTimeSecs: Int, fileName: String?) {
    }

    override fun onSmartTextClick(content: String?, type: Int) {
    }

    override fun onSwitchSendButtonComplete(isSendSms: Boolean) {
    }

    override fun onTryPlayMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onWatchVideoClick(message: ReengMessage?, isUser: Boolean) {
    }

    override fun payMytelPay(amount: Long, message: String?, isPay: Boolean) {
    }

    override fun replyClickCallBack(message: ReengMessage?) {
    }

    override fun reportClickCallBack(message: ReengMessage?) {

    }

    override fun retryClickCallBack(message: ReengMessage?) {
    }

    override fun sendVideo(
        filePath: String?,
        fileName: String?,
        duration: Int,
        fileSize: Int
    ) {
    }

    override fun shareContactClickCallBack(reengMessage: ReengMessage?) {

    }

    override fun shareLocationClickCallBack(reengMessage: ReengMessage?) {
    }

    override fun textContentClickCallBack(message: ReengMessage?) {

    }

    override fun transferPickedFile(filePath: String?, fileName: String?, extension: String?) {
    }

    override fun transferPickedPhoto(filePath: ArrayList<String>?) {
    }

    override fun transferSelectListContact(listContact: ArrayList<PhoneNumber>?) {
    }

    override fun transferSelectedContact(contactName: String?, contactNumber: String?) {
    }

    override fun transferShareLocation(content: String?, latitude: String?, longitude: String?) {
    }

    override fun transferTakenPhoto(filePath: String?) {
    }

    override fun transferTakenVideo1(
        filePath: String?,
        fileName: String?,
        duration: Int,
        fileSize: Int,
        v: Video?
    ) {
    }

    override fun voiceStickerClickCallBack(reengMessage: ReengMessage?, convertView: View?) {
    }

    override fun voicemailContentClickCallBack(message: ReengMessage?) {
    }

}
