/*
 * Static helpers shared by the chat screens. They cover image files (naming, copying, compressing,
 * sample sizes and the display ratio stored in a message), opening or downloading file messages,
 * and chat text sizes. They also fill the reply bar and reply quotes, build the long-press menus
 * whose action ids the chat screens handle, fetch link previews and animate reactions. The only
 * state kept across calls is the set of messages whose link preview was already requested, which
 * lives for the whole process.
 */
package com.jalrolix.mocha.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.ReplyMessage;
import com.jalrolix.mocha.fragment.message.SuggestLinkHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import org.jivesoftware.smack.packet.ReengMessagePacket;

/**
 * Helpers of chat messages: file names and files of pictures and documents, compression, text
 * sizes, reply previews, long-press menus and link previews.
 */
public class MessageHelper {
    private static final String TAG = MessageHelper.class.getSimpleName();

    /** Long-press menu actions, as the chat screens handle them. */
    public static final int MENU_COPY_TEXT = 102;
    /**
     * These ids are the actions the chat screens switch on. getMenuIcon maps them to icons, and
     * any id it does not list gets the delete icon.
     */
    public static final int MENU_COPY = 114;
    public static final int MENU_DELETE = 115;
    public static final int MENU_STATUS = 117;
    public static final int MENU_FORWARD = 140;
    public static final int MENU_REPLY = 147;
    public static final int MENU_TRANSLATE = 148;
    public static final int MENU_REPORT = 149;
    public static final int MENU_FORWARD_BLOCKED = 250;
    public static final int MENU_DELETE_FOR_EVERYONE = 255;
    public static final int MENU_SAVE_NOTE = 616;

    /**
     * This must be the authority of the FileProvider declared for the app.
     * FileProvider.getUriForFile throws when no provider has it, or when the file lies outside the
     * provider's shared paths.
     */
    private static final String FILE_PROVIDER = "com.mytel.myid.provider";
    /**
     * Keys are only ever added. Once a message's key is in the set, its preview is not asked for
     * again until the process restarts. The set is synchronized because preview requests can come
     * from any thread.
     */
    private static final Set<String> mPacketIdsPreviewRequested = Collections.synchronizedSet(new HashSet<>());

    private MessageHelper() {
    }

    // ------------------------------------------------------------------ files

    /** File name of the picture of an image message. */
    public static String getNameFileImage(String packetId) {
        // A null packet id gives "image_null.jpg".
        return "image_" + packetId + ".jpg";
    }

    /** A document name made unique with the file id: "report.pdf" and "123" give "report_123.pdf". */
    public static String getUniqueDocFileName(String fileName, String fileId) {
        // With no name, the file id is used, or "file" when that is empty too.
        if (TextUtils.isEmpty(fileName)) return TextUtils.isEmpty(fileId) ? "file" : fileId;
        if (TextUtils.isEmpty(fileId)) return fileName;
        int dot = fileName.lastIndexOf('.');
        // A name with no dot, or with a dot only at the start, gets the id at the end: ".env" and
        // "9" give ".env_9".
        if (dot <= 0) return fileName + "_" + fileId;
        return fileName.substring(0, dot) + "_" + fileId + fileName.substring(dot);
    }

    /**
     * The file to send for an image message: a copy of it in the app's picture folder named
     * fileName (the file itself when it is already there or cannot be copied); null when the
     * picture is missing.
     */
    public static File checkFile(String filePath, String fileName, ApplicationController application) {
        if (TextUtils.isEmpty(filePath)) return null;
        File source = new File(filePath);
        if (!source.exists()) return null;
        File folder = new File(Config.Storage.REENG_STORAGE_FOLDER + "/MyID Images");
        // When the folder cannot be created, the original file is sent as it is.
        if (!folder.exists() && !folder.mkdirs()) return source;
        File target = new File(folder, TextUtils.isEmpty(fileName) ? source.getName() : fileName);
        // Copying a file onto itself would empty it, because FileOutputStream truncates the target
        // before anything is read.
        if (target.getAbsolutePath().equals(source.getAbsolutePath())) return source;
        // An existing file with the target name is overwritten.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target;
        } catch (Exception e) {
            Log.e(TAG, "checkFile", e);
            // A copy that fails part way may leave a partial target behind. The original is
            // returned instead.
            return source;
        }
    }

    /** Sample size that keeps a decoded picture at least reqWidth by reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // A size of zero or less means no subsampling.
        if (reqWidth <= 0 || reqHeight <= 0) return inSampleSize;
        if (height > reqHeight || width > reqWidth) {
            // Example: a 4000×3000 picture requested at 800×600 gives ratios 5 and 5, so 5. Its
            // 12,000,000 pixels over 25 give 480,000, which is under the cap of 960,000, so the
            // answer stays 5.
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        // Raises the sample size while the decoded pixels exceed twice the requested area.
        // Example: 8000×1000 at 100×100 starts at 10, with 80,000 pixels against a cap of 20,000,
        // and ends at 20, where 8,000,000 / 400 is exactly 20,000.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        // A ratio can round to 0: 1000×100 at 200×400 gives a height ratio of round(0.25) = 0.
        // Division by zero in float is Infinity, which makes the loop step up to 1, and max guards
        // that floor as well.
        return Math.max(inSampleSize, 1);
    }

    private static void ensureFolder(String subFolder) {
        File folder = new File(Config.Storage.REENG_STORAGE_FOLDER + subFolder);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.d(TAG, "cannot make " + folder);
        }
    }

    /**
     * Compresses the picture into the sub folder of the app's storage (see
     * FileHelper.compressImage; isHD keeps a larger size) and gives the new path, or null when it
     * could not be compressed. packetId is the message the picture belongs to, for the log.
     */
    public static String getPathOfCompressedFile(String path, String subFolder, String packetId, boolean isHD) {
        if (TextUtils.isEmpty(path)) return null;
        ensureFolder(subFolder);
        // The one-element array lets the listener write the result. The value returned is whatever
        // the listener set before compressImage returned, so a callback that arrives later is not
        // seen and null is returned.
        final String[] result = new String[1];
        new FileHelper().compressImage(path, subFolder, isHD, new FileHelper.CompressImageListener() {
            @Override
            public void onCompressSuccess(String newPath, String ratio) {
                result[0] = newPath;
            }

            @Override
            public void onCompressFail() {
                result[0] = null;
            }
        });
        Log.d(TAG, "getPathOfCompressedFile " + packetId + ": " + result[0]);
        return result[0];
    }

    /** Like the other form, telling the listener the path and the picture's ratio. */
    public static void getPathOfCompressedFile(String path, String subFolder, boolean isHD,
                                               FileHelper.CompressImageListener listener) {
        // An empty path fails at once, on the caller's thread.
        if (TextUtils.isEmpty(path)) {
            if (listener != null) listener.onCompressFail();
            return;
        }
        ensureFolder(subFolder);
        new FileHelper().compressImage(path, subFolder, isHD, listener);
    }

    /**
     * Stores the picture's width to height ratio (for example "1.33") in the message, where image
     * rows read it (the video content URI field).
     */
    public static void setRatioForMessageImage(ReengMessage message, String filePath) {
        if (message == null || TextUtils.isEmpty(filePath)) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel memory is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // A file that cannot be decoded reports sizes of -1, and the message is left unchanged.
        if (width <= 0 || height <= 0) return;
        try {
            // A 90° or 270° EXIF rotation swaps the sides, so the ratio matches the picture as
            // shown: a 4000×3000 photo rotated by 90 becomes 3000/4000, stored as "0.75". An EXIF
            // read error is only logged, and the unswapped sides are used.
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                int tmp = width;
                width = height;
                height = tmp;
            }
        } catch (Exception e) {
            Log.e(TAG, "setRatioForMessageImage", e);
        }
        // Locale.US keeps a dot as the decimal separator on any device language. "#.##" drops
        // trailing zeros, so 2.0 is stored as "2".
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        message.setVideoContentUri(df.format(width / (float) height));
    }

    /** Opens a downloaded file message with another app, or starts its download. */
    public static void checkDownloadOrOpenFile(ApplicationController application, BaseSlidingFragmentActivity activity,
                                               ReengMessage message) {
        if (message == null || activity == null) return;
        String path = message.getFilePath();
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            File file = new File(path);
            Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
            String mime = FileHelper.getMimeTypeFromName(file.getName());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, TextUtils.isEmpty(mime) ? "*/*" : mime);
            // The read grant lets the chosen app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.showToast(R.string.no_app_to_open_file);
            }
        } else if (message.getStatus() != 6) {
            application.getTransferFileBusiness().startDownloadMessageFile(message);
        }
    }

    // ------------------------------------------------------------------ text size

    /**
     * Text size in pixels for chat text of the given level (1 smallest to 7 largest), following
     * the user's font size setting (1 small, 2 medium, 3 large).
     */
    public static float getTextSizeChat(Context context, int level) {
        float[] baseSp = {11f, 12f, 13f, 15f, 17f, 18f, 20f};
        // The level is clamped to 1–7: 0 gives 11sp and 9 gives 20sp.
        int index = Math.max(1, Math.min(level, baseSp.length)) - 1;
        float sp = baseSp[index];
        int fontSize = SettingBusiness.getInstance(context).getFontSize();
        // Font setting 1 takes 2sp off and 2 keeps the base. Any other value, 3 included, adds
        // 2sp: level 4 on large gives 17sp. The result is then turned into pixels with the
        // display's density and the user's font scale.
        if (fontSize == 1) sp -= 2;
        else if (fontSize != 2) sp += 2;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ replies

    private static String getReplyLabel(Context context, ReengMessagePacket.SubType subType, String body) {
        if (subType == ReengMessagePacket.SubType.image) return context.getString(R.string.reply_label_image);
        if (subType == ReengMessagePacket.SubType.sharevideov2) return context.getString(R.string.reply_label_video);
        // Other subtypes show the body text, and a null body shows as an empty string.
        return body == null ? "" : body;
    }

    /** Fills the reply bar above the chat box with the message being answered. */
    public static void drawReplyView(ApplicationController application, ViewGroup layoutReply,
                                     ReengMessage message, ThreadMessage threadMessage) {
        if (layoutReply == null || message == null) return;
        TextView name = layoutReply.findViewById(R.id.message_reply_name);
        TextView content = layoutReply.findViewById(R.id.message_reply_content);
        ImageView thumb = layoutReply.findViewById(R.id.message_reply_thumb);
        View editIcon = layoutReply.findViewById(R.id.icEditMessage);
        // The edit icon is hidden whenever this bar shows a reply.
        if (editIcon != null) editIcon.setVisibility(View.GONE);
        if (name != null) {
            name.setText(TextHelper.getNamePhoneNumber(application, message.getSender()));
        }
        boolean isImage = message.getMessageType() == ReengMessageConstant.MessageType.image;
        if (content != null) {
            content.setText(isImage ? application.getString(R.string.reply_label_image) : message.getContent());
        }
        if (thumb != null) {
            if (isImage) {
                thumb.setVisibility(View.VISIBLE);
                String path = message.getFilePath();
                // The local file wins when it exists. Otherwise the image domain is joined with
                // the message's direct link.
                Object source = !TextUtils.isEmpty(path) && new File(path).exists() ? new File(path)
                        : UrlConfigHelper.getInstance(application).getDomainImage() + message.getDirectLinkMedia();
                Glide.with(application).load(source).centerCrop().into(thumb);
            } else {
                thumb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the quote shown inside a reply bubble: the author and text of the answered message,
     * or its picture. Tapping the picture tells the listener.
     */
    public static void drawReplyViewBubble(ApplicationController application, Context context, View viewReply,
                                           final ReplyMessage reply, ThreadMessage threadMessage, boolean isSend,
                                           final MessageInteractionListener listener, final int position) {
        if (viewReply == null || reply == null) return;
        TextView name = viewReply.findViewById(R.id.message_reply_name);
        TextView content = viewReply.findViewById(R.id.message_reply_content);
        ImageView thumb = viewReply.findViewById(R.id.message_reply_thumb);
        if (name != null) {
            name.setText(TextHelper.getNamePhoneNumber(application, reply.getMember()));
        }
        if (content != null) {
            content.setText(getReplyLabel(context, reply.getSubType(), reply.getBody()));
        }
        if (thumb != null) {
            // Image and video replies both show a thumbnail. For a video, it is the reply's image
            // link.
            boolean hasPicture = reply.isValidReplyImage() || reply.isValidReplyVideo();
            if (hasPicture) {
                thumb.setVisibility(View.VISIBLE);
                String path = reply.getFilePath();
                Object source;
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    source = new File(path);
                } else {
                    source = UrlConfigHelper.getInstance(application).getDomainImage() + reply.getImgLink();
                }
                Glide.with(application).load(source).centerCrop().into(thumb);
                // The click hands over the reply and the position it was bound with.
                thumb.setOnClickListener(v -> {
                    if (listener != null) listener.onClickImageReply(reply, position);
                });
            } else {
                thumb.setVisibility(View.GONE);
                // The click listener is cleared so that a recycled row without a picture does not
                // keep the previous reply's click.
                thumb.setOnClickListener(null);
            }
        }
    }

    // ------------------------------------------------------------------ menus

    private static ItemContextMenu item(Context context, int textRes, Object obj, int action) {
        // The icon depends only on the action, so items with the same action share an icon.
        return new ItemContextMenu(context.getString(textRes), getMenuIcon(action), obj, action);
    }

    /** The icon of a menu item: the message popups (PopupItemMessAdapter) draw one for each. */
    private static int getMenuIcon(int action) {
        switch (action) {
            case MENU_COPY:
            case MENU_COPY_TEXT:
                return R.drawable.ic_bottom_copy_link;
            case MENU_REPLY:
                return R.drawable.ic_notif_reply;
            case MENU_FORWARD:
            case MENU_FORWARD_BLOCKED:
                return R.drawable.ic_share_black;
            case MENU_TRANSLATE:
                return R.drawable.ic_change_language;
            case MENU_STATUS:
                return R.drawable.ic_delivery;
            case MENU_SAVE_NOTE:
                return R.drawable.ic_library_save;
            case MENU_REPORT:
                return R.drawable.ic_option_short_report;
            default:
                // MENU_DELETE, MENU_DELETE_FOR_EVERYONE and any action not listed all reach this
                // default.
                return R.drawable.ic_bottom_delete_img;
        }
    }

    /**
     * Long-press menu of a text or image message: copy, reply (when asked), forward, translate,
     * message status, save to notes and delete (when asked).
     */
    public static ArrayList<ItemContextMenu> getListItemContextMenu(ApplicationController application, ReengMessage message,
                                                                    ThreadMessage threadMessage, String languageCode,
                                                                    boolean isShowDelete, boolean isShowReply) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        if (message == null) return list;
        boolean isText = message.getMessageType() == ReengMessageConstant.MessageType.text;
        if (isText) {
            // Text with tags carries the whole message under MENU_COPY. Plain text carries only
            // its content string under MENU_COPY_TEXT.
            if (Utilities.notEmpty(message.getListTagContent())) {
                list.add(item(application, R.string.menu_copy, message, MENU_COPY));
            } else {
                list.add(item(application, R.string.menu_copy, message.getContent(), MENU_COPY_TEXT));
            }
        }
        if (isShowReply) {
            list.add(item(application, R.string.reply, message, MENU_REPLY));
        }
        // In a private thread, forwarding uses the blocked action id, and the screen's handler
        // decides what that does.
        if (threadMessage != null && threadMessage.isPrivateThread()) {
            list.add(item(application, R.string.menu_forward, message, MENU_FORWARD_BLOCKED));
        } else {
            list.add(item(application, R.string.menu_forward, message, MENU_FORWARD));
        }
        // Translation is offered only for received text, and only when a language code is given.
        if (isText && !TextUtils.isEmpty(languageCode)
                && message.getDirection() == ReengMessageConstant.Direction.received) {
            list.add(item(application, R.string.menu_translate, message, MENU_TRANSLATE));
        }
        // Status exists only for messages this user sent. The order of these additions is the
        // order of the menu.
        if (message.getDirection() == ReengMessageConstant.Direction.send) {
            list.add(item(application, R.string.menu_message_status, message, MENU_STATUS));
        }
        if (isText) {
            list.add(item(application, R.string.menu_save_note, message, MENU_SAVE_NOTE));
        }
        if (isShowDelete) {
            list.add(item(application, R.string.delete, message, MENU_DELETE));
        }
        return list;
    }

    /** Long-press menu of a comment in a community post: reply, copy (text) and forward. */
    public static ArrayList<ItemContextMenu> getListItemContextMenuComment(ApplicationController application,
                                                                           ReengMessage message, ThreadMessage threadMessage) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        if (message == null) return list;
        list.add(item(application, R.string.reply, message, MENU_REPLY));
        if (message.getMessageType() == ReengMessageConstant.MessageType.text) {
            list.add(item(application, R.string.menu_copy, message, MENU_COPY));
        }
        list.add(item(application, R.string.menu_forward, message, MENU_FORWARD));
        return list;
    }

    /**
     * Choices of the delete menu: delete for me, and for a sent message also delete for
     * everyone in the chat.
     */
    public static ArrayList<ItemContextMenu> getOptionDeleteMessage(ApplicationController application,
                                                                    ReengMessage message, ThreadMessage threadMessage) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        if (message == null) return list;
        list.add(item(application, R.string.menu_delete_for_me, message, MENU_DELETE));
        // Deleting for everyone is offered only for a sent message.
        if (message.getDirection() == ReengMessageConstant.Direction.send) {
            list.add(item(application, R.string.menu_delete_for_everyone, message, MENU_DELETE_FOR_EVERYONE));
        }
        return list;
    }

    /** Reasons to report a message of a room chat; each item carries the message. */
    public static ArrayList<ItemContextMenu> getListItemReport(BaseSlidingFragmentActivity activity, ReengMessage message) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        // All three items share MENU_REPORT and the same message, so only their text tells them
        // apart.
        list.add(item(activity, R.string.report_reason_spam, message, MENU_REPORT));
        list.add(item(activity, R.string.report_reason_offensive, message, MENU_REPORT));
        list.add(item(activity, R.string.report_reason_other, message, MENU_REPORT));
        return list;
    }

    // ------------------------------------------------------------------ link preview

    /**
     * Looks up the preview of the first link in a sent text once per message. A preview found
     * is kept in the message's file path field as FeedContent JSON and the thread is redrawn.
     */
    public static void checkFirstUrlAndGetMetaData(final ReengMessage message, final ApplicationController application) {
        if (message == null || TextUtils.isEmpty(message.getContent())) return;
        Matcher matcher = Patterns.WEB_URL.matcher(message.getContent());
        if (!matcher.find()) return;
        String url = matcher.group();
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
        // The packet id is the key, or the database id when the packet id is null.
        String key = message.getPacketId() == null ? String.valueOf(message.getId()) : message.getPacketId();
        // add returns false for a key already in the set, so repeated calls do nothing. This holds
        // even when the earlier lookup found no preview.
        if (!mPacketIdsPreviewRequested.add(key)) return;
        SuggestLinkHelper.validAndGetMetadata(url, application, feedContent -> {
            if (feedContent == null) return;
            // The preview is stored as JSON in the file path field. The message is saved first,
            // and then the thread is redrawn so its row picks up the preview.
            message.setFilePath(new Gson().toJson(feedContent));
            application.getMessageBusiness().updateAllFieldsOfMessage(message);
            application.getMessageBusiness().refreshThreadWithoutNewMessage(message.getThreadId());
        });
    }

    // ------------------------------------------------------------------ reactions

    /** A reaction icon that rises from the anchor and fades out. */
    public static void showAnimReation(Activity activity, View anchor, int drawableRes) {
        if (activity == null || anchor == null || activity.isFinishing()) return;
        // The icon is added to the activity's content frame, so it is drawn above the chat views.
        final ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (root == null) return;
        int size = Utilities.dpToPx(40);
        int[] anchorPos = new int[2];
        int[] rootPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        root.getLocationInWindow(rootPos);
        final ImageView icon = new ImageView(activity);
        icon.setImageResource(drawableRes);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        icon.setLayoutParams(params);
        // The anchor's window position minus the root's gives its place inside the root. Half the
        // size difference then centres the icon over the anchor.
        icon.setX(anchorPos[0] - rootPos[0] + (anchor.getWidth() - size) / 2f);
        icon.setY(anchorPos[1] - rootPos[1] + (anchor.getHeight() - size) / 2f);
        root.addView(icon);
        // Over 700 ms, the icon rises 80dp, grows to 1.5 times its size and fades out. It is then
        // removed, so icons do not pile up in the layout.
        icon.animate().translationYBy(-Utilities.dpToPx(80)).scaleX(1.5f).scaleY(1.5f).alpha(0f)
                .setDuration(700).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        root.removeView(icon);
                    }
                });
    }
}
