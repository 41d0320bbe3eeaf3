/*
 * Manages where sticker collections live on disk and on the network, and unpacks their archives.
 * Each collection gets a folder at REENG_STORAGE_FOLDER/.Sticker/<serverId>/, created on demand,
 * and the path helpers return null when external storage is not mounted. createStickerZipFilePath
 * names the archive inside that folder. extractZipFile unpacks an archive into a target folder,
 * then has StickerBusiness load the collection's sticker info and deletes the archive. The two URL
 * builders give a token-signed download address for a whole collection and a plain address for a
 * single sticker image.
 */
package com.jalrolix.mocha.helper.sticker;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StickerHelper {
    private static final String TAG = StickerHelper.class.getSimpleName();

    /**
     * The folder is keyed by the collection's server id.
     */
    public static File createSubFileSticker(StickerCollection stickerCollection) {
        return findOrCreateSubFileSticker(stickerCollection.getServerId());
    }

    public static File findOrCreateSubFileSticker(int collectionId) {

        String state = Environment.getExternalStorageState();
        // Callers must handle null, which means no mounted external storage.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        // For example, collectionId 12 gives ".../.Sticker/12/"; the leading dot hides the folder
        // in normal listings.
        String path = Config.Storage.REENG_STORAGE_FOLDER + "/" + ".Sticker" + "/" + String.valueOf(collectionId) + "/";
        File fPath = new File(path);
        if (!fPath.exists()) {
            // The result of mkdirs is not checked, so the returned File may point at a folder that
            // could not be created.
            fPath.mkdirs();
        }
        return fPath;
    }

    public static String createStickerZipFilePath(StickerCollection stickerCollection) {
        File fPath = createSubFileSticker(stickerCollection);
        if (fPath == null) {
            return null;
        }
        // For example, server id 12 gives ".../.Sticker/12/12.zip".
        return fPath.getPath() + "/" + String.valueOf(stickerCollection.getServerId()) + ".zip";
    }

    /**
     * Builds the signed download url of a sticker collection.
     *
     * @return the url, or null when there is no active account with a token
     */
    public static String getUrlDownloadStickerPacket(StickerCollection stickerCollection, ApplicationController applicationController) {
        // A URL is built only for a current, active account whose token is non-empty.
        ReengAccount mCurrentAccount = applicationController.getReengAccountBusiness().getCurrentAccount();
        if (mCurrentAccount != null && mCurrentAccount.isActive() && !TextUtils.isEmpty(mCurrentAccount.getToken())) {
            String msisdn = mCurrentAccount.getJidNumber();
            long currentTime = TimeHelper.getCurrentTime();
            long packetId = stickerCollection.getServerId();
            String md5Des = mCurrentAccount.getToken();
            String msisdnUrlEnc = HttpHelper.EncoderUrl(msisdn);
            // The signature input joins the msisdn, packet id, token and timestamp with no
            // separators. It is then encrypted with the token as key and URL-encoded.
            String input = msisdn + packetId + md5Des + currentTime;
            String encryptContent = HttpHelper.encryptDataV2(applicationController, input, mCurrentAccount.getToken());
            String encryptParam = HttpHelper.EncoderUrl(encryptContent);
            // Arguments 1 to 4 fill placeholders in the configured template. The appended query
            // names arguments 5 and 6 by position, so it picks up the two update stamps however
            // the template uses the first four.
            return String.format(UrlConfigHelper.getInstance(applicationController).getUrlConfigOfFile(Config.UrlEnum.DOWNLOAD_STICKER_COLLECTION)
                    + "&modifyDate=%5$s&modifyItem=%6$s", msisdnUrlEnc, String.valueOf(packetId),
                    String.valueOf(currentTime), encryptParam, stickerCollection.getLastInfoUpdate(), stickerCollection.getLastServerUpdate());
        }
        return null;
    }

    public static String getUrlStickerItem(Context context, int stickerId, int resId) {
        // For example, stickerId 5 and resId 7 give "<domain>/sticker/5/7.png".
        return UrlConfigHelper.getInstance(context).getConfigDomainFile() + "/sticker/" + stickerId + "/" + resId + ".png";
    }

    /**
     * The archive at pathToExtract is opened and its entries are written under the folder at
     * filePath.
     */
    public static void extractZipFile(ApplicationController applicationController, int collectionId, String pathToExtract, String filePath) {
        if (TextUtils.isEmpty(pathToExtract) || TextUtils.isEmpty(filePath)) {
            return;
        }
        String mState = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(mState)) {
            return;
        }
        File zipFile = new File(pathToExtract);
        File out = new File(filePath);

        ZipInputStream zipInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;
        try {

            if (!out.isDirectory()) {
                out.mkdirs();
            }

            ZipEntry zipEntry;
            int read;
            // One 4096-byte buffer is reused for every entry.
            int readerLength = 4096;
            byte[] buff = new byte[readerLength];
            // If the archive does not exist, nothing is extracted and the sticker info is not
            // reloaded, but the finally block still tries to delete it.
            if (zipFile.exists()) {
                fileInputStream = new FileInputStream(zipFile);
                bufferedInputStream = new BufferedInputStream(fileInputStream);
                zipInputStream = new ZipInputStream(bufferedInputStream);
                // The trailing separator stops a sibling folder such as ".../12abc" from passing
                // the prefix check meant for ".../12".
                String outDirPath = out.getCanonicalPath() + File.separator;
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    BufferedOutputStream bufferedOutputStream = null;
                    FileOutputStream fileOutputStream = null;
                    // a failing entry is logged and the next one is extracted
                    try {
                        File outputFile = new File(out.getPath() + "/" + zipEntry.getName());
                        // skip entries that would be written outside the target folder
                        if (!outputFile.getCanonicalPath().startsWith(outDirPath)) {
                            continue;
                        }
                        if (zipEntry.isDirectory()) {
                            //if the entry is a directory, make the directory
                            outputFile.mkdirs();
                            continue;
                        }
                        fileOutputStream = new FileOutputStream(outputFile);
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream, readerLength);

                        // read returns -1 at the end of the current entry, not of the whole
                        // archive; getNextEntry then moves on to the next entry.
                        while ((read = zipInputStream.read(buff, 0, readerLength)) != -1) {
                            bufferedOutputStream.write(buff, 0, read);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    } finally {
                        // Each entry's output streams are closed here even when writing failed, so
                        // the loop does not leave file handles open.
                        if (bufferedOutputStream != null) {
                            try {
                                bufferedOutputStream.flush();
                                bufferedOutputStream.close();
                            } catch (Exception ex) {
                                Log.e(TAG, "Exception", ex);
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            } catch (Exception ex) {
                                Log.e(TAG, "Exception", ex);
                            }
                        }
                    }
                }
                // Reached only when the entry loop ends without an outer exception, so the
                // collection is reloaded from the extracted files.
                applicationController.getStickerBusiness().getStickerInfoFromFile(collectionId);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
            try {
                // The archive is deleted whether or not extraction succeeded, so after a failure
                // the collection has to be downloaded again.
                zipFile.delete();
            } catch (Exception ex) {
                Log.e(TAG, "Exception", ex);
            }
        }
    }
}
