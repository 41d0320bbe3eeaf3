/*
 * Moves files for the app in both directions. It downloads chat message attachments to local
 * storage, and it uploads chat media through a multipart HTTP call. It also queues avatar, cover,
 * profile album, social image, identity card, song and debug log uploads on a shared
 * UploadManager. A chat upload runs from startUploadMessageFile, through an optional video
 * conversion, to uploadFile; on success the server ids are stored on the message, which
 * MessageBusiness then sends, and on failure the message is marked and its thread refreshed.
 * Downloads build a URL from a file id or a direct link, choose a save path by file type, and
 * report to downloadFileMessageListener or to a caller's listener.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.http.HttpMethod;
import com.jalrolix.mocha.common.api.http.HttpProgressCallBack;
import com.jalrolix.mocha.common.api.video.HttpUtils;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.LocalSongInfo;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.fragment.setting.EditProfileFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.video.ConvertVideoHelper;
import com.jalrolix.mocha.network.download.DownloadListener;
import com.jalrolix.mocha.network.download.DownloadManager;
import com.jalrolix.mocha.network.download.DownloadRequest;
import com.jalrolix.mocha.network.upload.UploadListener;
import com.jalrolix.mocha.network.upload.UploadManager;
import com.jalrolix.mocha.network.upload.UploadRequest;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.util.LogDebugHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * transfer image song download, upload,...
 */

public class TransferFileBusiness {
    private static final String TAG = TransferFileBusiness.class.getSimpleName();
    /**
     * Application handle, used for preferences, resources, the other business objects, and as the
     * Context for toasts and file helpers.
     */
    private ApplicationController mApplication;
    /**
     * Both managers are created once in the constructor and exposed through getters, so other code
     * queues and cancels work on these same instances.
     */
    private DownloadManager mDownloadManager;
    private UploadManager mUploadManager;
    /**
     * Maps a message id to the converter running for it. An entry exists from the start of a
     * conversion until its done or fail callback, and isConvertingVideo and cancelConvertVideo
     * both read this map.
     */
    private HashMap<Integer, ConvertVideoHelper> hashMapConvertVideo = new HashMap<>();

    /**
     * Set in getBusiness. Several upload methods fetch the account object again when it is null,
     * and callbacks read the message business from the application again before using it.
     */
    private ReengAccountBusiness mAccountBusiness;
    private MessageBusiness mMessageBusiness;
    private SharedPreferences mPref;
    /**
     * Server ids gathered for the current profile album batch. uploadAlbumImage replaces this list
     * with a new one on each call.
     */
    private ArrayList<String> mListIdImageUpload;
    /**
     * Album requests that are queued but not yet answered with success. Each successful response
     * removes its own entry, and the batch ends when the list is empty.
     */
    ArrayList<UploadRequest> listUploadPending;
    /**
     * Plays the same role as listUploadPending, for the social image batch.
     */
    ArrayList<UploadRequest> listUploadImgSocialPending;
    /**
     * Raw JSON bodies of the successful social image uploads, handed whole to the caller when the
     * batch ends.
     */
    private ArrayList<String> mListResponseImageSocial;

    /**
     * Creates the download and upload managers bound to the application and opens a private
     * preferences file. In this class that file only records when a debug log upload last
     * succeeded.
     */
    public TransferFileBusiness(ApplicationController mApplication) {
        this.mApplication = mApplication;
        this.mDownloadManager = new DownloadManager(this.mApplication);
        this.mUploadManager = new UploadManager(this.mApplication);
        this.mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context
                .MODE_PRIVATE);
        // Must run after mApplication is assigned, because it reads the other business objects
        // from it.
        getBusiness();
    }

    private void getBusiness() {
        mMessageBusiness = mApplication.getMessageBusiness();
        mAccountBusiness = mApplication.getReengAccountBusiness();
    }

    public DownloadManager getDownloadManager() {
        return mDownloadManager;
    }

    public UploadManager getUploadManager() {
        return mUploadManager;
    }

    /**
     * A null request is ignored. Otherwise the upload is cancelled by its upload id.
     */
    public void cancelUpload(UploadRequest request) {
        if (request == null) return;
        mUploadManager.cancel(request.getUploadId());
    }

    /**
     * Cancels by message rather than by upload id. A null message is ignored.
     */
    public void cancelUploadFileMessage(ReengMessage message) {
        if (message == null) return;
        mUploadManager.cancel(message);
    }

    /**
     * Starts downloading a message attachment through the shared listener. It returns at once for
     * a null message, a message already flagged playing (used here as the in-progress flag), or
     * one that already has a local path. It also returns for a received message whose status is
     * already 6, the status this method sets once it queues a download, so repeated calls queue
     * only one download.
     */
    public void startDownloadMessageFile(ReengMessage message) {
        if (message == null || message.isPlaying() || (!TextUtils.isEmpty(message.getFilePath()))) {
            return;
        }
        if (message.getDirection() == ReengMessageConstant.Direction.received && message
                .getStatus() == 6) {
            return;
        }
        String rawContent;
        // The JID number is URL-encoded because it is placed inside the download URL template; the
        // token is inserted unchanged.
        String userName = HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber());
        String token = mAccountBusiness.getToken();
        String url;
        // A message with no file id but a song id other than -1 uses the song id as its file id.
        // This change is saved before the URL is built from it.
        if (TextUtils.isEmpty(message.getFileId()) && message.getSongId() != -1) {
            message.setFileId(String.valueOf(message.getSongId()));
            mMessageBusiness.updateAllFieldsOfMessage(message);
        }
        // With no direct link, the configured template is filled in order with the encoded JID
        // number, the token and the file id. Otherwise the direct link is appended to the image
        // domain for image messages, or to the file domain for every other type.
        if (TextUtils.isEmpty(message.getDirectLinkMedia())) {
            rawContent = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfImage(
                    Config.UrlEnum.FILE_DOWNLOAD_URL);
            url = String.format(rawContent, userName, token, message.getFileId());
        } else if (message.getMessageType() == ReengMessageConstant.MessageType.image) {
            url = UrlConfigHelper.getInstance(mApplication).getDomainImage()
                    + message.getDirectLinkMedia();
        } else {
            url = UrlConfigHelper.getInstance(mApplication).getDomainFile()
                    + message.getDirectLinkMedia();
        }
        Log.d(TAG, "download fileId: " + message.getFileId());
        // The save folder and file name depend on the file type; see getFilePathOfMessage.
        String savePath = getFilePathOfMessage(message);
        try {
            DownloadRequest downloadRequest = new DownloadRequest(url)
                    .setFilePath(savePath)
                    .setContainer(message)
                    .setDownloadListener(downloadFileMessageListener);
            mDownloadManager.download(downloadRequest);
            // Only received messages change status. Messages in both directions get the playing
            // flag, so the early return above blocks a second request while this one runs.
            if (message.getDirection() == ReengMessageConstant.Direction.received) {
                message.setStatus(6);
            }
            message.setPlaying(true);
            android.util.Log.d(TAG, "startDownloadMessageFile: ");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            if (message.getDirection() == ReengMessageConstant.Direction.received) {
                message.setStatus(2);
            }
            message.setPlaying(false);
        }
        // Runs on both the queued and the failed path, so the thread view always shows the flags
        // set just above.
        mMessageBusiness.updateAllFieldsOfMessage(message);
        mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
    }

    /**
     * Returns the path to upload for a message. It returns null when the message has no path or
     * the file no longer exists. For an image larger than 307200 bytes it returns a compressed
     * copy under "/.cpthumbs", made with the HD-image setting, when compression returns a path.
     * Example: a 500000-byte image whose compression returns null falls back to its own path.
     */
    private String getNewFilePath(ReengMessage message) {
        if (TextUtils.isEmpty(message.getFilePath())) return null;
        File file = new File(message.getFilePath());
        if (!file.exists()) return null;
        if (message.getMessageType() == ReengMessageConstant.MessageType.image
                && file.length() > 307200L) {
            boolean ishd = SettingBusiness.getInstance(mApplication).getPrefEnableHDImage();
            String newFilePath = MessageHelper.getPathOfCompressedFile(
                    message.getFilePath(), "/.cpthumbs",
                    message.getPacketId(), ishd);
            if (newFilePath != null) return newFilePath;
        }
        return message.getFilePath();
    }

    /**
     * Entry point for sending a message attachment. A file-type message that has content but no
     * local path is passed to MessageBusiness.copyFileBeforeSend instead of being uploaded here.
     * Every other message goes to the two-argument overload with isUpload true, so its thread is
     * refreshed before the transfer.
     */
    public void startUploadMessageFile(ReengMessage message) {
        if (message.getMessageType() == ReengMessageConstant.MessageType.file && message.getContent() != null
                && message.getFilePath() == null) {
            mMessageBusiness.copyFileBeforeSend(message);
        } else {
            startUploadMessageFile(message, true);
        }

    }

    /**
     * Prepares and starts the upload of one message; a message already flagged uploading is
     * skipped. Share-video messages whose file is not already in the cache folder are converted
     * first and sent from the converted file. All other messages are located with
     * MessageHelper.checkFile and sent directly. isUpload only decides whether the thread is
     * refreshed before the work starts.
     */
    public void startUploadMessageFile(ReengMessage message, boolean isUpload) {
        if (message.isUploading()) {
            return;
        }
        // Set before any path that can fail, so a later failure handler overwrites this status.
        message.setStatus(6);
        // Taken once and passed through to uploadFile, so the logged durations include the
        // conversion time as well as the transfer.
        long time = System.currentTimeMillis();

        // Files already under the app storage cache folder count as ready to send and skip
        // conversion. Example: a share video stored at that folder plus "/v.mp4" goes straight to
        // the else branch.
        String pathCache = Config.Storage.REENG_STORAGE_FOLDER + "/.Cache";
        if (message.getMessageType() == ReengMessageConstant.MessageType.shareVideo && (TextUtils.isEmpty(message
                .getFilePath()) || !message.getFilePath().contains(pathCache))) {
            if (isUpload) {
                mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(message.getThreadId());
            }

            // The converted output path comes from a file created for the packet id. If creating
            // that file throws, onUploadImageChatFail marks the message.
            String videoConvertPath = "";
            try {
                videoConvertPath = FileHelper.createVideoFile(message
                        .getPacketId()).getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
                onUploadImageChatFail(message, message.getFilePath(), "");
            }
            ConvertVideoHelper videoHelper = new ConvertVideoHelper(mApplication);
            // Registered before the conversion starts, so isConvertingVideo reports true and
            // cancelConvertVideo can reach the helper while it runs.
            hashMapConvertVideo.put(message.getId(), videoHelper);
            videoHelper.doConvertVideo(new File(message.getFilePath()), new File(videoConvertPath),
                    new ConvertVideoHelper.ConvertVideoListener() {
                        @Override
                        public void onConvertVideoDone(File file) {
                            hashMapConvertVideo.remove(message.getId());
                            message.setFilePath(file.getAbsolutePath());

                            message.setUploading(true);
                            message.setSize((int) file.length());
                            mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(message.getThreadId());
                            uploadFile(file, message, time);
                        }

                        @Override
                        public void onConvertFail(String errorMessage) {
                            hashMapConvertVideo.remove(message.getId());
                            LogKQIHelper.getInstance(mApplication).saveLogKQI(
                                    "UPLOAD_IMAGE_CHAT",
                                    String.valueOf(0),
                                    String.valueOf(time),
                                    Constants.LogKQI.StateKQI.UPLOAD_FILE_NOT_FOUND.getValue());
                            // Still the source path, because setFilePath is only called in the
                            // success callback.
                            File file = new File(message.getFilePath());
                            if (file.length() <= 209715200L) {
                                uploadFile(file, message, time);
                            } else {
                                onUploadImageChatFail(message, message.getFilePath(), "");
                            }
                        }

                        @Override
                        public void onConvertProgress(int percent) {
                            Log.i(TAG, "onConvertProgress: " + percent);
                        }
                    });
        } else {
            // checkFile receives the stored path and a name derived from the packet id. A null or
            // missing result logs a not-found entry and fails the message without starting any
            // upload.
            File file = MessageHelper.checkFile(
                    message.getFilePath(),
                    MessageHelper.getNameFileImage(message.getPacketId()),
                    mApplication);
            if (file == null || !file.exists()) {
                LogKQIHelper.getInstance(mApplication).saveLogKQI(
                        "UPLOAD_IMAGE_CHAT",
                        String.valueOf(0),
                        String.valueOf(time),
                        Constants.LogKQI.StateKQI.UPLOAD_FILE_NOT_FOUND.getValue());
                onUploadImageChatFail(message, message.getFilePath(), "");
                return;
            }
            // For images, the message path is replaced by the absolute path of the file that was
            // resolved.
            if (message.getMessageType() == ReengMessageConstant.MessageType.image) {
                Log.e("DEBUG", "set ImagePath");
                message.setFilePath(file.getAbsolutePath());
            }
            if (isUpload) {
                mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(message.getThreadId());
            }
            uploadFile(file, message, time);
        }
    }

    /**
     * True only while a converter for this message id is registered in hashMapConvertVideo.
     */
    public boolean isConvertingVideo(ReengMessage message) {
        return hashMapConvertVideo.containsKey(message.getId());
    }

    /**
     * Sends one file for a message as a multipart request to the image domain plus the configured
     * upload path. The request carries the JID number, the message type and the token. Before
     * sending, the file is recorded as the compressed path and the message is flagged uploading.
     * The callback clears that flag, reads the server reply, and either finishes the message or
     * marks it failed.
     */
    public void uploadFile(File fileMsg, final ReengMessage message, final long time) {
        String baseUrl = UrlConfigHelper.getInstance(mApplication).getDomainImage();
        String functionUrl = UrlConfigHelper.getInstance(mApplication).getUrlByKey(Config.UrlEnum.FILE_UPLOAD_URL);
        message.setFilePathCompress(fileMsg.getAbsolutePath());
        message.setUploading(true);
        HttpProgressCallBack back = new HttpProgressCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "onUploadComplete: " + response + " time success: " + (System.currentTimeMillis() - time));
                mApplication.logDebugContent("uploadfile success "
                        + message.getPacketId()
                        + " | response: "
                        + response
                        + " time success: "
                        + (System.currentTimeMillis() - time));
                message.setUploading(false);
                try {
                    // Success is an errorCode of 0 in the JSON body. A missing errorCode reads as
                    // -1, and, like any non-zero code, takes the failure branch only when the
                    // message has a positive thread id.
                    JSONObject json = new JSONObject(response);
                    int errorCode = json.optInt("errorCode", -1);
                    if (errorCode == 0) {
                        mMessageBusiness = mApplication.getMessageBusiness();
                        String mediaId = json.optString("desc", null);
                        String imageUrl = json.optString("thumb", null);
                        String directLink = json.optString("link", null);
                        // If the thread no longer exists, the reply is dropped after the uploading
                        // flag was cleared; nothing is saved or sent.
                        ThreadMessage thread = mMessageBusiness.getThreadById(message.getThreadId());
                        if (thread == null) {
                            return;
                        }
                        // The "thumb" field becomes the image URL, "desc" the file id and "link"
                        // the direct link; each is null when absent. Download URLs are later built
                        // from the file id and the direct link.
                        message.setImageUrl(imageUrl);
                        message.setFileId(mediaId);
                        message.setDirectLinkMedia(directLink);
                        // Voicemail messages have their playing flag cleared once the upload
                        // succeeds.
                        if (message.getMessageType() == ReengMessageConstant.MessageType.voicemail) {
                            message.setPlaying(false);
                        }
                        // Image messages keep the raw reply. Their local source is deleted if it
                        // sits in the cache with the image file prefix; otherwise it is recorded
                        // through addMessageImageDB. After either case the message points at the
                        // uploaded file.
                        if (message.getMessageType() != ReengMessageConstant.MessageType.shareVideo &&
                                message.getMessageType() == ReengMessageConstant.MessageType.image) {
                            message.setDataResponseUpload(response);
                            String path = message.getFilePath();
                            if (path.startsWith(Config.Storage.REENG_STORAGE_FOLDER + "/.Cache/image_mocha_")) {
                                FileHelper.deleteFile(mApplication,path);
                            } else {
                                mMessageBusiness.addMessageImageDB(message,path);
                            }
                            message.setFilePath(fileMsg.getAbsolutePath());
                        }
                        // Measured from the time taken in startUploadMessageFile. The KQI content
                        // is built as duration, then "ANDROID" and the revision, then the network
                        // subtype, then manufacturer-brand-model, joined with "|". Example: for
                        // 850 ms it starts with "850|ANDROID|".
                        long duration = System.currentTimeMillis() - time;
                        LogKQIHelper.getInstance(mApplication).saveLogKQI(
                                "UPLOAD_IMAGE_CHAT",
                                String.valueOf(duration),
                                String.valueOf(time),
                                Constants.LogKQI.StateKQI.SUCCESS.getValue(), true);
                        String deviceName = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL;
                        String kqi = "ANDROID|" + Config.REVISION;
                        kqi = kqi + "|" + NetworkHelper.getNetworkSubType(mApplication);
                        message.setKqiContent(duration + "|" + kqi + "|" + deviceName);
                        // For a thread of any type other than 6, the message is added to the retry
                        // manager, sent over XMPP with its thread, saved, and its state change
                        // announced. For type 6 none of these steps run.
                        if (thread.getThreadType() != 6) {
                            mMessageBusiness.addMessageToRetryManager(message);
                            mMessageBusiness.sendXMPPMessage(message, thread);
                            mMessageBusiness.updateAllFieldsOfMessage(message);
                            mMessageBusiness.notifyChangeStateIOMessage(message);
                        }
                    } else if (message.getThreadId() > 0) {
                        message.setUploading(false);
                        onUploadImageChatFail(message, fileMsg.getAbsolutePath(), response);
                        long dataSend = System.currentTimeMillis() - time;
                        LogKQIHelper.getInstance(mApplication).saveLogKQI(
                                "UPLOAD_IMAGE_CHAT",
                                String.valueOf(dataSend),
                                String.valueOf(time),
                                String.valueOf(errorCode), true);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    message.setUploading(false);
                    onUploadImageChatFail(message, fileMsg.getAbsolutePath(), response);
                    LogKQIHelper.getInstance(mApplication).saveLogKQI(
                            "UPLOAD_IMAGE_CHAT",
                            String.valueOf(System.currentTimeMillis() - time),
                            String.valueOf(time),
                            Constants.LogKQI.StateKQI.ERROR_EXCEPTION.getValue(), true);
                }
            }

            @Override
            public void onProgressUpdate(int position, int length, int percentage) {
                Log.d(TAG, "percentage: " + percentage);
                message.setProgress(percentage);
                mMessageBusiness.notifyProgressMessage(message);
            }

            @Override
            public void onFailure(String errorMessage) {
                message.setUploading(false);
                onUploadImageChatFail(message, fileMsg.getAbsolutePath(), errorMessage);
                LogKQIHelper.getInstance(mApplication).saveLogKQI(
                        "UPLOAD_IMAGE_CHAT",
                        String.valueOf(System.currentTimeMillis() - time),
                        String.valueOf(time),
                        Constants.LogKQI.StateKQI.UPLOAD_FILE_FAIL.getValue(), true);
                mApplication.logDebugContent("uploadfile fail " + message.getPacketId());
                super.onFailure(errorMessage);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };
        HttpUtils.createBuilder(mApplication)
                .setBaseUrl(baseUrl)
                .setUrl(functionUrl)
                .setMethod(HttpMethod.FILE)
                .putFile("uploadfile", fileMsg.getAbsolutePath())
                .putParameter("msisdn", mAccountBusiness.getJidNumber())
                .putParameter("type", message.getMessageType().toString())
                .putParameter("token", mAccountBusiness.getToken())
                .withCallBack(back)
                .execute();
    }

    /**
     * Marks a non-image message failed with status 2, saves it and refreshes its thread. For share
     * videos it also deletes the file at absolutePath. Image messages return at once, so this
     * method leaves their status unchanged; errorMessage is not read.
     */
    public void onUploadImageChatFail(ReengMessage reengMessage, String absolutePath, String errorMessage) {
        if (reengMessage.getMessageType() == ReengMessageConstant.MessageType.image) {
            return;
        }
        mMessageBusiness = mApplication.getMessageBusiness();
        reengMessage.setStatus(2);
        mMessageBusiness.updateAllFieldsOfMessage(reengMessage);
        mMessageBusiness.refreshThreadWithoutNewMessage(reengMessage.getThreadId());
        if (reengMessage.getMessageType() == ReengMessageConstant.MessageType.shareVideo) {
            FileHelper.deleteFile(mApplication, absolutePath);
        }
    }

    /**
     * Builds the local save path for a download. The file type comes from the message, or, when
     * that is empty, from the extension of its direct link. Images, voicemails and share videos
     * each get their own folder under the app storage root; every other type goes to
     * getFilePathOfFileMessage.
     */
    private String getFilePathOfMessage(ReengMessage message) {
        String fileType = message.getFileType();
        if (TextUtils.isEmpty(fileType)) {
            String extensionLink = FileHelper.getExtensionFile(message.getDirectLinkMedia());
            fileType = ReengMessageConstant.FileType.fromString(extensionLink).toString();
        }
        StringBuilder filePath = new StringBuilder(Config.Storage.REENG_STORAGE_FOLDER);
        if (fileType.equals(ReengMessagePacket.FileType.image.toString())) {
            filePath.append("/MyID Images");
        } else if (fileType.equals(ReengMessagePacket.FileType.voicemail.toString())) {
            filePath.append("/.Voicemails");
        } else if (fileType.equals(ReengMessagePacket.FileType.sharevideov2.toString())) {
            filePath.append("/MyID Videos");
        } else {
            return getFilePathOfFileMessage(message);
        }
        // create folder
        File folder = new File(filePath.toString());
        // mkdir creates one level only, so the storage root must already exist. Its return value
        // is not checked.
        if (!folder.exists()) {
            folder.mkdir();
        }
        // create file
        if (message.getMessageType() == ReengMessageConstant.MessageType.image) {
            filePath.append("/");
            filePath.append(MessageHelper.getNameFileImage(message.getPacketId()));
        } else {
            filePath.append("/");
            filePath.append(getBaseFileName(message.getFileName()));
        }
        return filePath.toString();
    }

    /**
     * Keeps only the last component of a name, so "a/b/c.pdf" yields "c.pdf", and "." or ".."
     * become "_". A null name returns null.
     */
    private static String getBaseFileName(String fileName) {
        if (fileName == null) return null;
        String name = new File(fileName).getName();
        if (".".equals(name) || "..".equals(name)) {
            return "_";
        }
        return name;
    }

    /**
     * Documents go under the document storage folder, with a name that MessageHelper makes unique
     * from the base file name and the file id.
     */
    private String getFilePathOfFileMessage(ReengMessage message) {
        StringBuilder filePath = new StringBuilder(Config.Storage.FILE_DOCUMENT_MOCHA);
        filePath.append("/");
        filePath.append(MessageHelper.getUniqueDocFileName(getBaseFileName(message.getFileName()), message.getFileId()));
        return filePath.toString();
    }

    ///------LOG DEBUG---------------
    public void startUploadLog(final boolean isShowToast) {
        // Writes the debug log to a file and uploads it when the save reports a non-empty path.
        // The toast on save appears only when isShowToast is true.
        Log.i(TAG, "startUploadLog");
        // Fetched again when null, before the JID number is read for the upload.
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }
        LogDebugHelper.getInstance(mApplication).saveDataToFile(new LogDebugHelper.SaveFileListener() {
            @Override
            public void onSaveFileSuccess(String path) {
                if (isShowToast) {
                    Toast.makeText(mApplication,  "save file to: " + path, Toast.LENGTH_SHORT).show();
                }
                Log.i(TAG, "onSaveFileSuccess: " + path);
                if (!TextUtils.isEmpty(path)) {
                    uploadLogDebug(path, isShowToast);
                }
            }
        });

    }

    /**
     * Uploads a saved log file as form field "uploadfile" with the JID number and two custom
     * headers. A reply with errorCode 200 counts as success; a missing code reads as 0, which is a
     * failure. Any other result only shows a toast, and only when asked.
     */
    private void uploadLogDebug(String path, final boolean isShowToast) {
        Log.i(TAG, "uploadLogDebug: " + path);
        String url = UrlConfigHelper.getInstance(mApplication)
                .getUrlConfigOfFile(Config.UrlEnum.UPLOAD_LOG_DEBUG);
        UploadListener listener = new UploadListener() {
            @Override
            public void onUploadStarted(UploadRequest uploadRequest) {

            }

            @Override
            public void onUploadComplete(UploadRequest uploadRequest, String response) {
                Log.i(TAG, "onUploadComplete: " + response);
                try {
                    JSONObject jresponse = new JSONObject(response);
                    int errorCode = jresponse.optInt("errorCode", 0);
                    if (errorCode == 200) {
                        if (isShowToast) {
                            Toast.makeText(mApplication, "upload log success", Toast.LENGTH_SHORT).show();
                        }
                        // On success the time is stored under "upload_log_debug_last_time", then
                        // the debug log database is cleared and the uploaded file deleted, in that
                        // order.
                        mPref.edit().putLong("upload_log_debug_last_time", System.currentTimeMillis()).apply();
                        mApplication.clearDBLogDebug();
                        FileHelper.deleteFile(mApplication, uploadRequest.getFilePath());
                    } else {
                        if (isShowToast) {
                            Toast.makeText(mApplication, "upload log failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onUploadComplete Exception", e);
                    if (isShowToast) {
                        Toast.makeText(mApplication, "upload log Exception", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onUploadFailed(UploadRequest uploadRequest, int errorCode, String errorMessage) {
                if (isShowToast) {
                    Toast.makeText(mApplication, "upload log failed: " + errorMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgress(UploadRequest uploadRequest, long bytesWritten, long totalSize, int percent, long speed) {

            }
        };
        // If building or queuing the request throws, the error is logged and nothing else reports
        // it.
        try {
            UploadRequest request = new UploadRequest(url)
                    .addParams("msisdn", mAccountBusiness.getJidNumber())
                    .setFormData("uploadfile")
                    .addCustomHeader("mocha-api", mAccountBusiness.getMochaApi())
                    .addCustomHeader("uuid", Utilities.getUuidApp())
                    .setFilePath(path)
                    .setContainer(path)
                    .setUploadListener(listener);
            mUploadManager.upload(request);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    //--upload song
    public UploadRequest uploadSong(
            UserInfo userInfo,
            LocalSongInfo songInfo,
            UploadListener listener) {
        // Uploads a local song as form field "media" with the user id, session token, song name
        // and singer. It returns the queued request so the caller can cancel it, or null when
        // building or queuing threw. The outcome reaches only the given listener.
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfMedia2Keeng(Config.UrlKeengEnum
                .MEDIA_UPLOAD_SONG);


        try {
            UploadRequest request = new UploadRequest(url)
                    .addParams("userid", userInfo.getId())
                    .addParams("sessiontoken", userInfo.getSessionToken())
                    .addParams("media_name", songInfo.getName())
                    .addParams("singer_name", songInfo.getSinger())
                    .setFormData("media")
                    .setFilePath(songInfo.getPath())
                    .setContainer(songInfo)
                    .setUploadListener(listener);
            mUploadManager.upload(request);
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
    }

    public UploadRequest uploadAvatar(String filePath, String uploadSocial, String frame, UploadListener listener) {
        // Fetched again when null, because the JID number and token are needed to sign the
        // request.
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(
                Config.UrlEnum.AVATAR_UPLOAD);
        // The security value comes from encryptDataV2 over the JID number, token and this
        // timestamp, joined in that order and keyed by the token. The same timestamp is sent as a
        // parameter, so both must come from this single call.
        long timestamp = TimeHelper.getCurrentTime();
        StringBuilder sbInputEncrypt = new StringBuilder();
        sbInputEncrypt.append(mAccountBusiness.getJidNumber());
        sbInputEncrypt.append(mAccountBusiness.getToken());
        sbInputEncrypt.append(timestamp);
        String security = HttpHelper.encryptDataV2(mApplication, sbInputEncrypt.toString(), mAccountBusiness.getToken());
        try {
            UploadRequest request = new UploadRequest(url)
                    .addParams("msisdn", mAccountBusiness.getJidNumber())
                    .addParams("uploadSocial", uploadSocial)
                    .addParams("dataFrame", frame)
                    .addParams("timestamp", String.valueOf(timestamp))
                    .addParams("security", security)
                    .addCustomHeader("mocha-api", mAccountBusiness.getMochaApi())
                    .addCustomHeader("uuid", Utilities.getUuidApp())
                    .setFormData("uploadfile")
                    .setFilePath(filePath)
                    .setContainer(filePath)
                    .setUploadListener(listener);
            mUploadManager.upload(request);
            // Returns the queued request, or null if building or queuing threw.
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
    }

    public UploadRequest uploadAvatarGroup(String groupId, String filePath, UploadListener listener) {
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }
        // Uses the same scheme as uploadAvatar, with the group id placed after the JID number in
        // the signed string: JID number, group id, token, timestamp.
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(
                Config.UrlEnum.AVATAR_GROUP_UPLOAD);
        long timestamp = TimeHelper.getCurrentTime();
        StringBuilder sbInputEncrypt = new StringBuilder();
        sbInputEncrypt.append(mAccountBusiness.getJidNumber());
        sbInputEncrypt.append(groupId);
        sbInputEncrypt.append(mAccountBusiness.getToken());
        sbInputEncrypt.append(timestamp);
        String security = HttpHelper.encryptDataV2(mApplication, sbInputEncrypt.toString(), mAccountBusiness.getToken());
        try {
            UploadRequest request = new UploadRequest(url)
                    .addParams("msisdn", mAccountBusiness.getJidNumber())
                    .addParams("groupid", groupId)
                    .addParams("timestamp", String.valueOf(timestamp))
                    .addParams("security", security)
                    .addCustomHeader("mocha-api", mAccountBusiness.getMochaApi())
                    .addCustomHeader("uuid", Utilities.getUuidApp())
                    .setFormData("uploadfile")
                    .setFilePath(filePath)
                    .setContainer(filePath)
                    .setUploadListener(listener);
            mUploadManager.upload(request);
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
    }

    public UploadRequest uploadCover(
            String filePath,
            UploadListener listener) {
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }
        // Sends the token as a plain parameter instead of a signed value. The result goes to the
        // caller's listener.
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(
                Config.UrlEnum.IMAGE_COVER_UPLOAD_URL);


        try {
            UploadRequest request = new UploadRequest(url)
                    .addParams("msisdn", mAccountBusiness.getJidNumber())
                    .addParams("type", "image")
                    .addParams("token", mAccountBusiness.getToken())
                    .addCustomHeader("mocha-api", mAccountBusiness.getMochaApi())
                    .addCustomHeader("uuid", Utilities.getUuidApp())
                    .setFormData("uploadfile")
                    .setFilePath(filePath)
                    .setContainer(filePath)
                    .setUploadListener(listener);
            mUploadManager.upload(request);
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
    }

    public UploadRequest uploadCoverWhenConnected(
            String filePath) {
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }
        // Builds the same request as uploadCover, but uploadCoverWhenConnectedListener handles the
        // result: it stores the cover locally and forwards its id.
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(
                Config.UrlEnum.IMAGE_COVER_UPLOAD_URL);


        try {
            UploadRequest request = new UploadRequest(url)
                    .addParams("msisdn", mAccountBusiness.getJidNumber())
                    .addParams("type", "image")
                    .addParams("token", mAccountBusiness.getToken())
                    .addCustomHeader("mocha-api", mAccountBusiness.getMochaApi())
                    .addCustomHeader("uuid", Utilities.getUuidApp())
                    .setFormData("uploadfile")
                    .setFilePath(filePath)
                    .setContainer(filePath)
                    .setUploadListener(uploadCoverWhenConnectedListener);
            mUploadManager.upload(request);
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
    }

    // upload cover image once connected
    private UploadListener uploadCoverWhenConnectedListener = new UploadListener() {
        @Override
        public void onUploadStarted(UploadRequest uploadRequest) {

        }

        // errorCode 200 counts as success; if the field is absent it reads as -1. The existing
        // cover, or a new one of image type 1, takes the "link" URL and the "desc" id when
        // present, plus the local path, the upload flag and the current time. Listeners are told
        // of the change, the cover is saved, and the "desc" id, or "" when absent, is forwarded.
        @Override
        public void onUploadComplete(UploadRequest uploadRequest, String response) {
            Log.i(TAG, "response upload cover: " + response);
            try {
                JSONObject jresponse = new JSONObject(response);
                int errorCode = -1;
                if (jresponse.has("errorCode")) {
                    errorCode = jresponse.getInt("errorCode");
                }
                if (errorCode == 200) {
                    ImageProfile imageCover = mApplication.getImageProfileBusiness().getImageCover();
                    if (imageCover == null) {
                        imageCover = new ImageProfile();
                        imageCover.setTypeImage(1);
                    }
                    String idCover = "";
                    if (jresponse.has("link")) {
                        imageCover.setImageUrl(jresponse.getString("link"));
                    }

                    if (jresponse.has("desc")) {
                        idCover = jresponse.getString("desc");
                        imageCover.setIdServerString(idCover);
                    }
                    imageCover.setUpload(true);
                    imageCover.setTypeImage(1);

                    imageCover.setImagePathLocal(uploadRequest.getFilePath());
                    imageCover.setTime(new Date().getTime());
                    ListenerHelper.getInstance().onCoverChange(uploadRequest.getFilePath());
                    mApplication.getImageProfileBusiness().insertOrUpdateCover(imageCover);
                    handleUploadAlbumToOnMedia(idCover);
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }

        @Override
        public void onUploadFailed(UploadRequest uploadRequest, int errorCode, String response) {
            Log.e(TAG, "onUploadFailed cover code: " + errorCode + " msg: " + response);
        }

        @Override
        public void onProgress(UploadRequest uploadRequest, long bytesWritten, long totalSize, int percent, long speed) {

        }
    };

    /**
     * Sends a single cover id through WSOnMedia under "profile_cover". The response and any error
     * are only logged.
     */
    private void handleUploadAlbumToOnMedia(String cover) {
        ArrayList<String> arraySources = new ArrayList<>();
        arraySources.add(cover);

        WSOnMedia rest = new WSOnMedia(mApplication);
        rest.uploadAlbumToOnMedia(arraySources, "profile_cover", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.i(TAG, "onResponse: " + s);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "onErrorResponse: " + volleyError.toString());
            }
        });
    }


    /**
     * Callback for a profile album batch; totalUploaded is the number of server ids gathered so
     * far.
     */
    public interface UploadImageProfileListener {
        void onUploadCompleted(int totalUploaded);

        void onUploadFailed(int code, String description, int totalUploaded);
    }

    /**
     * Uploads profile album images as one batch. Each path is compressed into "/.cpthumbs", then
     * signed and queued, and processResponse handles each reply. Both batch lists are replaced at
     * the start of each call.
     */
    public void uploadAlbumImage(ArrayList<String> arrayPaths, final UploadImageProfileListener uploadImageProfileListener) {
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }

        mListIdImageUpload = new ArrayList<>();
        listUploadPending = new ArrayList<>();

        new FileHelper();
        final String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfImage(
                Config.UrlEnum.IMAGE_PROFILE_UPLOAD_URL);
        for (int i = 0; i < arrayPaths.size(); i++) {
            try {
                // One listener per path. A transport failure reports -1 with the number of ids
                // gathered so far.
                UploadListener listener = new UploadListener() {
                    @Override
                    public void onUploadStarted(UploadRequest uploadRequest) {

                    }

                    @Override
                    public void onUploadComplete(UploadRequest uploadRequest, String response) {
                        processResponse(response, uploadRequest, uploadImageProfileListener);
                    }

                    @Override
                    public void onUploadFailed(UploadRequest uploadRequest, int errorCode, String response) {
                        uploadImageProfileListener.onUploadFailed(-1, null, mListIdImageUpload.size());
                    }

                    @Override
                    public void onProgress(UploadRequest uploadRequest, long bytesWritten, long totalSize, int percent, long speed) {

                    }
                };
                MessageHelper.getPathOfCompressedFile(arrayPaths.get(i),
                        "/.cpthumbs", false,
                        new FileHelper.CompressImageListener() {
                            @Override
                            public void onCompressSuccess(String path, String ratio) {
                                // The signed string is the JID number, region code, language code,
                                // "image", token and this millisecond timestamp, in that order.
                                // The same timestamp and the compression ratio go out as
                                // parameters.
                                String timestamp = String.valueOf(System.currentTimeMillis());

                                StringBuilder securityData = new StringBuilder();
                                String jid = mAccountBusiness.getJidNumber();
                                String regionCode = mAccountBusiness.getRegionCode();
                                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                                String token = mAccountBusiness.getToken();

                                securityData.append(jid).append(regionCode).append(languageCode)
                                        .append("image").append(token).append(timestamp);
                                String security = HttpHelper.encryptDataV2(
                                        mApplication,
                                        securityData.toString(),
                                        mAccountBusiness.getToken());

                                UploadRequest request = new UploadRequest(url)
                                        .addParams("msisdn", mAccountBusiness.getJidNumber())
                                        .addParams("type", "image")
                                        .addParams("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage())
                                        .addParams("countryCode", mAccountBusiness.getRegionCode())
                                        .addParams("timestamp", timestamp)
                                        .addParams("ratio", ratio)
                                        .addParams("security", security)
                                        .setFormData("uploadfile")
                                        .setFilePath(path)
                                        .setContainer(path)
                                        .setUploadListener(listener);
                                // Added to the pending list before queuing, so that
                                // processResponse can remove it when its reply arrives.
                                listUploadPending.add(request);
                                mUploadManager.upload(request);
                            }

                            @Override
                            public void onCompressFail() {
                                // A compression failure reports 402 with a count of 0.
                                uploadImageProfileListener.onUploadFailed(402, "", 0);
                            }
                        });
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    /**
     * Handles one album reply. errorCode 200 counts as success; an absent code reads as 0. A
     * success saves a profile image of type 2 with the "link" URL and the "desc" id, records the
     * id, and drops the request from pending. When pending becomes empty, the ids are forwarded
     * and the count reported, or -1 if none were gathered. Code 402 reports "desc" and cancels the
     * rest. Example: the third of three 200 replies calls onUploadCompleted(3).
     */
    private void processResponse(String response, UploadRequest uploadRequest, UploadImageProfileListener uploadImageProfileListener) {
        try {
            JSONObject jresponse = new JSONObject(response);
            int errorCode = jresponse.optInt("errorCode");
            if (errorCode == 200) {
                String idServer = jresponse.optString("desc");
                String pathImage = jresponse.optString("link");
                ImageProfile imageProfile = new ImageProfile();
                imageProfile.setImagePathLocal(uploadRequest.getFilePath());
                imageProfile.setTypeImage(2);
                imageProfile.setImageUrl(pathImage);
                imageProfile.setUpload(true);
                imageProfile.setIdServerString(idServer);
                imageProfile.setTime(new Date().getTime());
                mApplication.getImageProfileBusiness().insertImageProfile(imageProfile);
                mListIdImageUpload.add(idServer);
                Log.d(TAG, "upload image profile : " + imageProfile.getTypeImage());
                listUploadPending.remove(uploadRequest);
                if (listUploadPending.size() == 0) {
                    if (mListIdImageUpload.size() != 0) {
                        handleUploadAlbumToOnMedia();
                        uploadImageProfileListener.onUploadCompleted(mListIdImageUpload.size());
                    } else {
                        uploadImageProfileListener.onUploadFailed(-1, null, mListIdImageUpload.size());
                    }
                }
            } else if (errorCode == 402) {
                uploadImageProfileListener.onUploadFailed(402, jresponse.optString("desc"), mListIdImageUpload.size());
                removeAllRequestUploadImage();
            }
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
            listUploadPending.remove(uploadRequest);
        }
    }


    /**
     * Forwards every gathered id under "profile_album"; does nothing when the list is empty.
     */
    private void handleUploadAlbumToOnMedia() {
        if (!mListIdImageUpload.isEmpty()) {
            WSOnMedia rest = new WSOnMedia(mApplication);
            rest.uploadAlbumToOnMedia(mListIdImageUpload, "profile_album", new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    Log.i(TAG, "onResponse: " + s);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    Log.e(TAG, "onErrorResponse: " + volleyError.toString());
                }
            });
        }
    }

    /**
     * Cancels each pending album request and empties the list. Does nothing when the list is null
     * or empty.
     */
    private void removeAllRequestUploadImage() {
        if (listUploadPending != null && !listUploadPending.isEmpty()) {
            for (UploadRequest request : listUploadPending) {
                request.cancel();
            }
            listUploadPending.clear();
        }
    }

    /**
     * Callback for a social image batch; both lists hold raw JSON reply bodies.
     */
    public interface UploadImageSocialOnMediaListener {
        void onUploadCompleted(ArrayList<String> listImage);

        void onUploadFailed(int errorCode, String errorMessage, ArrayList<String> listImage);
    }

    /**
     * Follows the same batch pattern as uploadAlbumImage, for social images. Each image is
     * compressed, then queued with the token and ratio as plain parameters, and
     * handleUploadImageSocial collects the replies. Failures reach the listener only when it is
     * non-null.
     */
    public void uploadImageSocialOnMedia(ArrayList<String> arrayPaths, final
    UploadImageSocialOnMediaListener listener) {
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }

        mListResponseImageSocial = new ArrayList<>();
        listUploadImgSocialPending = new ArrayList<>();

        final String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfImage(
                Config.UrlEnum.UPLOAD_IMAGE_SOCIAL_ONMEDIA);
        for (int i = 0; i < arrayPaths.size(); i++) {
            try {
                UploadListener uploadListener = new UploadListener() {
                    @Override
                    public void onUploadStarted(UploadRequest uploadRequest) {

                    }

                    @Override
                    public void onUploadComplete(UploadRequest uploadRequest, String response) {
                        handleUploadImageSocial(uploadRequest, response, listener);
                    }

                    @Override
                    public void onUploadFailed(UploadRequest uploadRequest, int errorCode, String response) {
                        if (listener != null) {
                            listener.onUploadFailed(errorCode, response, new ArrayList<String>());
                        }
                    }

                    @Override
                    public void onProgress(UploadRequest uploadRequest, long bytesWritten, long totalSize, int percent, long speed) {

                    }
                };
                MessageHelper.getPathOfCompressedFile(arrayPaths.get(i),
                        "/.cpthumbs",
                        false,
                        new FileHelper.CompressImageListener() {
                            @Override
                            public void onCompressSuccess(String filePath, String ratio) {
                                UploadRequest request = new UploadRequest(url)
                                        .addParams("msisdn", mAccountBusiness.getJidNumber())
                                        .addParams("type", "image")
                                        .addParams("token", mAccountBusiness.getToken())
                                        .addParams("ratio", ratio)
                                        .addCustomHeader("mocha-api", mAccountBusiness.getMochaApi())
                                        .addCustomHeader("uuid", Utilities.getUuidApp())
                                        .setFormData("uploadfile")
                                        .setFilePath(filePath)
                                        .setContainer(filePath)
                                        .setUploadListener(uploadListener);
                                listUploadImgSocialPending.add(request);
                                mUploadManager.upload(request);
                            }

                            @Override
                            public void onCompressFail() {
                                if (listener != null) {
                                    listener.onUploadFailed(402, "", new ArrayList<String>());
                                }
                            }
                        });
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    /**
     * Here success is errorCode 0, not 200 as in album uploads, and each successful raw body is
     * kept. When pending becomes empty, the bodies are delivered, or a -1 failure if none were
     * collected. Code 402 reports "desc" and cancels the rest.
     */
    private void handleUploadImageSocial(UploadRequest uploadRequest, String response, UploadImageSocialOnMediaListener
            uploadImageProfileListener) {
        try {
            JSONObject jresponse = new JSONObject(response);
            int errorCode = jresponse.optInt("errorCode");
            if (errorCode == 0) {
                mListResponseImageSocial.add(response);
                Log.d(TAG, "handleUploadImageSocial: " + response);
                listUploadImgSocialPending.remove(uploadRequest);
                if (listUploadImgSocialPending.size() == 0) {
                    if (mListResponseImageSocial.size() != 0) {
                        uploadImageProfileListener.onUploadCompleted(mListResponseImageSocial);
                    } else {
                        uploadImageProfileListener.onUploadFailed(-1, null, mListResponseImageSocial);
                    }
                }
            } else if (errorCode == 402) {
                uploadImageProfileListener.onUploadFailed(402, jresponse.optString("desc"), mListResponseImageSocial);
                removeAllRequestUploadImageSocial();
            }
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
            listUploadImgSocialPending.remove(uploadRequest);
        }
    }

    /**
     * Cancels each pending social request and clears the list; does nothing when the list is null
     * or empty.
     */
    private void removeAllRequestUploadImageSocial() {
        if (listUploadImgSocialPending != null && !listUploadImgSocialPending.isEmpty()) {
            for (UploadRequest request : listUploadImgSocialPending) {
                request.cancel();
            }
            listUploadImgSocialPending.clear();
        }
    }

    /**
     * Uploads an identity card image. isOn selects type 1, otherwise type 2. The image is
     * compressed first, and an empty result reports the generic error and returns null without
     * uploading. The signed string is the JID number, type, "Android", token and timestamp, in
     * that order.
     */
    public UploadRequest uploadIdentityCard(String filePath, boolean isOn,
                                            final EditProfileFragment.UploadIdentifyCardListener callBack) {
        if (mAccountBusiness == null) {
            mAccountBusiness = mApplication.getReengAccountBusiness();
        }

        int idType = isOn ? 1 : 2;
        // The compressed copy goes under "/.cpthumbs"; the empty string and true are passed to
        // MessageHelper unchanged.
        String pathCompress = MessageHelper.getPathOfCompressedFile(filePath, "/.cpthumbs", "", true);
        if (TextUtils.isEmpty(pathCompress)) {
            if (callBack != null) {
                callBack.onError(-1, mApplication.getResources().getString(R.string.e601_error_but_undefined));
            }
            return null;
        }

        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfImage(
                Config.UrlEnum.AVNO_UPLOAD_IC);
        long timestamp = TimeHelper.getCurrentTime();
        StringBuilder builder = new StringBuilder();
        builder.append(mAccountBusiness.getJidNumber())
                .append(idType)
                .append("Android")
                .append(mAccountBusiness.getToken())
                .append(timestamp);

        UploadListener listener = new UploadListener() {
            @Override
            public void onUploadStarted(UploadRequest uploadRequest) {

            }

            @Override
            public void onUploadComplete(UploadRequest uploadRequest, String response) {
                // The compressed copy is deleted on every completed reply, before callBack is
                // checked.
                FileHelper.deleteFile(mApplication, uploadRequest.getFilePath());
                if (callBack == null) {
                    return;
                }
                try {
                    JSONObject jObject = new JSONObject(response);
                    // Success requires "code", not "errorCode", equal to 200 and a non-empty
                    // "link". Every other outcome reports -1 with the generic undefined-error
                    // string.
                    int code = jObject.optInt("code");
                    if (code == 200) {
                        String link = jObject.optString("link");
                        if (!TextUtils.isEmpty(link)) {
                            callBack.onUploadSuccess(link);
                        } else {
                            callBack.onError(-1, mApplication.getResources().getString(R.string.e601_error_but_undefined));
                        }
                    } else {
                        callBack.onError(-1, mApplication.getResources().getString(R.string.e601_error_but_undefined));
                    }
                } catch (Exception e) {
                    callBack.onError(-1, mApplication.getResources().getString(R.string.e601_error_but_undefined));
                }
            }

            @Override
            public void onUploadFailed(UploadRequest uploadRequest, int errorCode, String response) {
                if (callBack == null) {
                    return;
                }
                callBack.onError(-1, mApplication.getResources().getString(R.string.e601_error_but_undefined));
            }

            @Override
            public void onProgress(UploadRequest uploadRequest, long bytesWritten, long totalSize, int percent, long speed) {

            }
        };
        try {
            UploadRequest request = new UploadRequest(url)
                    .addParams("msisdn", mAccountBusiness.getJidNumber())
                    .addParams("type", String.valueOf(idType))
                    .addParams("clientType", "Android")
                    .addParams("timestamp", String.valueOf(timestamp))
                    .addParams("security", HttpHelper.encryptDataV2(mApplication, builder.toString(), mAccountBusiness.getToken()))
                    .addCustomHeader("mocha-api", mAccountBusiness.getMochaApi())
                    .addCustomHeader("uuid", Utilities.getUuidApp())
                    .setFormData("uploadfile")
                    .setFilePath(pathCompress)
                    .setContainer(pathCompress)
                    .setUploadListener(listener);
            mUploadManager.upload(request);
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
    }

    /**
     * Shared listener for downloads queued by startDownloadMessageFile and
     * startDownloadMessageImageSend. It updates state only for requests whose container is a
     * message.
     */
    private DownloadListener downloadFileMessageListener = new DownloadListener() {

        long time;

        @Override
        public void onDownloadStarted(DownloadRequest downloadRequest) {
            // The start is forwarded to ListenerHelper for every request, before the container
            // check.
            ListenerHelper.getInstance().onDownloadStated(downloadRequest);
            time = System.currentTimeMillis();
            Object object = downloadRequest.getContainer();
            if (object instanceof ReengMessage) {
                ReengMessage reengMessage = (ReengMessage) object;
                reengMessage.setPlaying(true);
                mApplication.logDebugContent("onDownloadStarted "
                        + reengMessage.getPacketId());
            }
        }

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            Object object = downloadRequest.getContainer();
            if (object instanceof ReengMessage) {
                mMessageBusiness = mApplication.getMessageBusiness();
                ReengMessage reengMessage = (ReengMessage) object;
                reengMessage.setFilePath(downloadRequest.getFilePath());
                reengMessage.setPlaying(false);
                reengMessage.setStatus(4);
                if (SettingBusiness.getInstance(mApplication).getPrefShowMedia()) {
                    FileHelper.refreshGallery(mApplication, downloadRequest.getFilePath());
                }
                if (reengMessage.getMessageType() == ReengMessageConstant.MessageType.shareVideo) {
                    reengMessage.setVideoContentUri(FileHelper.getVideoContentUri(mApplication,
                            downloadRequest.getFilePath()));
                }
                mMessageBusiness.updateAllFieldsOfMessage(reengMessage);
                mMessageBusiness.refreshThreadWithoutNewMessage(reengMessage.getThreadId());
            } else {
                Log.e(TAG, "download success not message file");
            }
            ListenerHelper.getInstance().onDownloadComplete(downloadRequest);
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String message) {
            Object object = downloadRequest.getContainer();
            if (object instanceof ReengMessage) {
                mMessageBusiness = mApplication.getMessageBusiness();
                ReengMessage reengMessage = (ReengMessage) object;
                reengMessage.setPlaying(false);
                reengMessage.setStatus(2);
                mMessageBusiness.updateAllFieldsOfMessage(reengMessage);
                mMessageBusiness.refreshThreadWithoutNewMessage(reengMessage.getThreadId());
            } else {
                Log.e(TAG, "download fail not message file");
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long bytesDownloaded, long bytesTotal, int progress) {
            Log.d(TAG, "download progress: " + progress);
            ListenerHelper.getInstance().onDownloadProgress(downloadRequest, bytesDownloaded, bytesTotal, progress);
        }
    };

    /**
     * Asks the registered converter to cancel. Only the converter's done or fail callback removes
     * the map entry; unknown ids are ignored.
     */
    public void cancelConvertVideo(int messageId) {
        if (hashMapConvertVideo.containsKey(messageId)) {
            ConvertVideoHelper helper = hashMapConvertVideo.get(messageId);
            if (helper != null) {
                helper.cancelConvertVideo();
            }
        }
    }

    /**
     * Follows the same URL and path rules as startDownloadMessageFile. However, the caller's
     * listener gets the events and the request goes through downloadWithOwnerTask. Only null and
     * already-playing messages are skipped, so a message with a local path or status 6 still
     * downloads.
     */
    public void downloadFileMessageWithListener(ReengMessage message, DownloadListener downloadListener) {
        if (message == null || message.isPlaying()) {
            return;
        }
        String rawContent;
        String userName = HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber());
        String token = mAccountBusiness.getToken();
        String url;
        if (TextUtils.isEmpty(message.getFileId()) && message.getSongId() != -1) {
            message.setFileId(String.valueOf(message.getSongId()));
            mMessageBusiness.updateAllFieldsOfMessage(message);
        }
        if (TextUtils.isEmpty(message.getDirectLinkMedia())) {
            rawContent = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfImage(
                    Config.UrlEnum.FILE_DOWNLOAD_URL);
            url = String.format(rawContent, userName, token, message.getFileId());
        } else if (message.getMessageType() == ReengMessageConstant.MessageType.image) {
            url = UrlConfigHelper.getInstance(mApplication).getDomainImage()
                    + message.getDirectLinkMedia();
        } else {
            url = UrlConfigHelper.getInstance(mApplication).getDomainFile()
                    + message.getDirectLinkMedia();
        }
        Log.d(TAG, "download fileId: " + message.getFileId());
        String savePath = getFilePathOfMessage(message);
        try {
            DownloadRequest downloadRequest = new DownloadRequest(url)
                    .setFilePath(savePath)
                    .setContainer(message)
                    .setDownloadListener(downloadListener);
            mDownloadManager.downloadWithOwnerTask(downloadRequest);
            // Status and playing flag are set as in startDownloadMessageFile, on both the queued
            // and the failed path.
            if (message.getDirection() == ReengMessageConstant.Direction.received) {
                message.setStatus(6);
            }
            message.setPlaying(true);
            android.util.Log.d(TAG, "downloadFileMessageWithListener: ");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            if (message.getDirection() == ReengMessageConstant.Direction.received) {
                message.setStatus(2);
            }
            message.setPlaying(false);
        }
        mMessageBusiness.updateAllFieldsOfMessage(message);
        mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
    }

    /**
     * Downloads the image behind an image message's direct link; other types, and messages without
     * a link, are skipped. The URL uses the file domain, and neither the playing flag nor the
     * status is changed before saving.
     */
    public void startDownloadMessageImageSend(ReengMessage message) {
        if (message == null || message.getMessageType() != ReengMessageConstant.MessageType.image ||
                TextUtils.isEmpty(message.getDirectLinkMedia())) {
            return;
        }
        String url;
        if (TextUtils.isEmpty(message.getFileId()) && message.getSongId() != -1) {
            message.setFileId(String.valueOf(message.getSongId()));
            mMessageBusiness.updateAllFieldsOfMessage(message);
        }
        url = UrlConfigHelper.getInstance(mApplication).getDomainFile()
                + message.getDirectLinkMedia();
        Log.d(TAG, "downloadUrl: " + url);
        String savePath = getFilePathOfMessage(message);
        try {
            DownloadRequest downloadRequest = new DownloadRequest(url)
                    .setFilePath(savePath)
                    .setContainer(message)
                    .setDownloadListener(downloadFileMessageListener);
            mDownloadManager.download(downloadRequest);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        mMessageBusiness.updateAllFieldsOfMessage(message);
        mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
    }

    /**
     * Sends the same multipart upload as uploadFile, for a path and callback the caller supplies.
     * The message supplies only its type, and nothing on it is changed here.
     */
    public void reUploadMessageFile(ReengMessage message, String fileMsgPath, HttpCallBack back) {
        String baseUrl = UrlConfigHelper.getInstance(mApplication).getDomainImage();
        String functionUrl = UrlConfigHelper.getInstance(mApplication).getUrlByKey(Config.UrlEnum.FILE_UPLOAD_URL);
        HttpUtils.createBuilder(mApplication)
                .setBaseUrl(baseUrl)
                .setUrl(functionUrl)
                .setMethod(HttpMethod.FILE)
                .putFile("uploadfile", fileMsgPath)
                .putParameter("msisdn", mAccountBusiness.getJidNumber())
                .putParameter("type", message.getMessageType().toString())
                .putParameter("token", mAccountBusiness.getToken())
                .withCallBack(back)
                .execute();
    }
}
