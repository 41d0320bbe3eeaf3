/*
 * Builds each group chat's avatar in three steps: a memory cache keyed by thread id, then a PNG
 * file per group, and only then a fresh drawing on one background thread. A drawing loads the
 * members' pictures through blocking Glide calls, composes them on a canvas, writes the file and
 * fills the cache. The finished bitmap is handed back on the main thread, either to a tagged view
 * or to a listener. Deleting the cache entry and the file together is what makes the next request
 * draw the avatar again. A per-thread token string is also kept in shared preferences.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Group avatars drawn from up to three members' pictures: two side by side, or one on the left
 * and two stacked on the right. A drawn avatar is kept in a file per group (ImageHelper
 * .getAvatarGroupFilePath) and in a memory cache keyed by thread id.
 */
public class GroupAvatarHelper {
    private static final String TAG = GroupAvatarHelper.class.getSimpleName();
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    private static final String PREF_TOKEN = "pref_group_avatar_token_";
    /**
     * Gap in pixels between tiles. Each tile side is (size - GAP) / 2.
     */
    private static final int GAP = 2;
    /**
     * Only the first three members that are not null get a tile. Any members after them are not
     * drawn.
     */
    private static final int MAX_MEMBERS = 3;
    private static GroupAvatarHelper mInstance;

    private final ApplicationController mApplication;
    /**
     * With the default sizeOf, an LruCache counts entries rather than bytes, so it holds at most
     * 30 avatars and evicts the least recently used one.
     */
    private final LruCache<Integer, Bitmap> mBitmapCache = new LruCache<>(30);
    /**
     * A single thread runs the drawings one at a time, in the order they were queued. This is also
     * the thread on which the blocking member loads wait.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final int mSize;

    public interface GetBitmapAvatarGroupListener {
        void onGetBitmapSuccess(Bitmap bitmap);
    }

    private GroupAvatarHelper(ApplicationController application) {
        mApplication = application;
        // The dimension is cut to a whole number of pixels by the cast.
        mSize = (int) application.getResources().getDimension(com.mytel.myid.R.dimen.item_thread_avatar_height);
    }

    /**
     * Created lazily. Only the application passed on the first call is kept.
     */
    public static synchronized GroupAvatarHelper getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new GroupAvatarHelper(application);
        }
        return mInstance;
    }

    /** Size in pixels of member pictures and of the drawn avatar. */
    public int getSize() {
        return mSize;
    }

    // ------------------------------------------------------------------ cache

    public void addBitmapCache(int threadId, Bitmap bitmap) {
        // LruCache.put throws on a null value, so a bitmap that failed to decode is not stored.
        if (bitmap != null) mBitmapCache.put(threadId, bitmap);
    }

    public Bitmap getBitmapCache(int threadId) {
        return mBitmapCache.get(threadId);
    }

    /** Forgets the group's avatar, in memory and on disk, so that it is drawn again. */
    public void deleteBitmapCache(int threadId) {
        // Both copies must go. getReadyBitmap looks at the cache and then the file, and
        // requestGenGroupAvatar skips drawing while the file exists.
        mBitmapCache.remove(threadId);
        File file = new File(ImageHelper.getAvatarGroupFilePath(threadId));
        if (file.exists() && !file.delete()) {
            Log.d(TAG, "deleteBitmapCache: could not delete " + file);
        }
    }

    /** A member changed their picture: the avatars of the groups they are in are drawn again. */
    public void changeInfoAvatarGroup(String jidNumber) {
        if (TextUtils.isEmpty(jidNumber) || mApplication.getMessageBusiness() == null
                || mApplication.getMessageBusiness().getThreadMessageArrayList() == null) {
            return;
        }
        // The loop walks a copy of the shared thread list, so changes made to that list while it
        // runs do not disturb it. Only threads whose type is 1 and whose numbers include the
        // member are cleared. They are drawn again on their next request.
        for (ThreadMessage thread : new ArrayList<>(mApplication.getMessageBusiness().getThreadMessageArrayList())) {
            if (thread != null && thread.getThreadType() == 1 && thread.getPhoneNumbers() != null
                    && thread.getPhoneNumbers().contains(jidNumber)) {
                deleteBitmapCache(thread.getId());
            }
        }
    }

    // ------------------------------------------------------------------ token of the group picture

    private SharedPreferences pref() {
        return mApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The preference key is the prefix followed by the thread id, for example
     * "pref_group_avatar_token_12". Null is returned when nothing was stored.
     */
    public String getTokenChangeGroupAvatar(int threadId) {
        return pref().getString(PREF_TOKEN + threadId, null);
    }

    public void setTokenChangeGroupAvatar(int threadId, String token) {
        pref().edit().putString(PREF_TOKEN + threadId, token).apply();
    }

    // ------------------------------------------------------------------ drawing

    /**
     * Draws the avatar in the background unless its file exists and the request is not forced,
     * then shows it in the request's view if the view still shows that group.
     */
    public void requestGenGroupAvatar(final GroupAvatarInfo info) {
        if (info == null || info.getThreadMessage() == null) return;
        final ThreadMessage thread = info.getThreadMessage();
        final File file = new File(ImageHelper.getAvatarGroupFilePath(thread.getId()));
        // When the file is already there and the request is not forced, nothing is drawn and the
        // view is not touched by this method.
        if (file.exists() && !info.isForceToGenerate()) return;
        // The target view must carry the thread id as a String tag for the result to be shown in
        // it.
        final String tag = String.valueOf(thread.getId());
        mExecutor.execute(() -> {
            // The view width is used when it is positive, otherwise the default size. The drawing
            // also replaces the group's file and cache entry, so the latest size drawn is the one
            // kept.
            final Bitmap bitmap = drawAvatar(thread, info.getViewWith() > 0 ? info.getViewWith() : mSize);
            if (bitmap == null) return;
            mMainHandler.post(() -> {
                ImageView view = info.getImgGroupAvatar();
                // The tag is checked on the main thread after drawing. A view that was recycled
                // for another group in the meantime keeps its own picture.
                if (view != null && tag.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    /**
     * The group's avatar when it is ready (cache or file); otherwise null, and the listener hears
     * the avatar once it is drawn.
     */
    public Bitmap genAvatarGroup(final ThreadMessage thread, final GetBitmapAvatarGroupListener listener) {
        // A hit in the file decodes it on the caller's thread.
        Bitmap bitmap = getReadyBitmap(thread);
        if (bitmap != null) return bitmap;
        // Each call that finds nothing ready queues its own drawing, so two quick calls for one
        // group draw it twice.
        mExecutor.execute(() -> {
            final Bitmap drawn = drawAvatar(thread, mSize);
            // The listener is called on the main thread. If drawing fails, it is never called.
            if (drawn != null && listener != null) {
                mMainHandler.post(() -> listener.onGetBitmapSuccess(drawn));
            }
        });
        return null;
    }

    /** Gives the listener the group's avatar, drawing it first when needed. */
    public void loadBitmapThreadMessage(final ThreadMessage thread, final GetBitmapAvatarGroupListener listener) {
        // The listener is called at once on the caller's thread when the avatar is ready, or later
        // on the main thread after it is drawn.
        Bitmap bitmap = genAvatarGroup(thread, listener);
        if (bitmap != null && listener != null) {
            listener.onGetBitmapSuccess(bitmap);
        }
    }

    private Bitmap getReadyBitmap(ThreadMessage thread) {
        if (thread == null) return null;
        Bitmap bitmap = getBitmapCache(thread.getId());
        if (bitmap != null) return bitmap;
        File file = new File(ImageHelper.getAvatarGroupFilePath(thread.getId()));
        if (file.exists()) {
            // decodeFile gives null for a file it cannot read. Nothing is cached then, and the
            // caller goes on to draw.
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            addBitmapCache(thread.getId(), bitmap);
        }
        return bitmap;
    }

    private String getMemberAvatarUrl(String member) {
        if (member.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
            if (!TextUtils.isEmpty(account.getAvatarPath())) {
                return "file://" + account.getAvatarPath();
            }
            return mApplication.getAvatarBusiness().getAvatarUrl(account.getLastChangeAvatar(),
                    account.getJidNumber(), mSize, account.getAvatarVerify());
        }
        PhoneNumber contact = mApplication.getContactBusiness().getPhoneNumberFromNumber(member);
        if (contact != null) {
            // A saved contact with no avatar change gives null, which becomes a grey tile. The
            // lookup does not go on to the non-contact record.
            if (TextUtils.isEmpty(contact.getLastChangeAvatar())) return null;
            return mApplication.getAvatarBusiness().getAvatarUrl(contact.getLastChangeAvatar(), member, mSize);
        }
        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(member);
        if (nonContact != null && !TextUtils.isEmpty(nonContact.getLAvatar())) {
            return mApplication.getAvatarBusiness().getAvatarUrl(nonContact.getLAvatar(), member, mSize);
        }
        return null;
    }

    /** Loads a member picture on this (background) thread; null when it cannot be had. */
    private Bitmap loadMember(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            // submit().get() blocks until Glide has the bitmap, so this runs only on the executor
            // thread. The load is made at the tile's own size, and center crop fills the tile.
            return Glide.with(mApplication).asBitmap().load(url)
                    .apply(new RequestOptions().centerCrop()).submit(width, height).get();
        } catch (Exception e) {
            Log.e(TAG, "loadMember " + url, e);
            return null;
        }
    }

    private Bitmap drawAvatar(ThreadMessage thread, int size) {
        try {
            ArrayList<String> members = new ArrayList<>(thread.getListAllMemberIncludeAdmin(mApplication));
            ArrayList<String> urls = new ArrayList<>();
            // Null members are skipped, but a member without a picture still adds a null address
            // and so takes a tile.
            for (String m : members) {
                if (m == null) continue;
                urls.add(getMemberAvatarUrl(m));
                if (urls.size() >= MAX_MEMBERS) break;
            }
            Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            // Example with size 120: half is 59. With two members, the tiles span x 0–59 and
            // 61–120 at full height. With three, the left tile is 0–59 by 0–120, and the right
            // column is split into y 0–59 and 61–120, leaving a 2-pixel gap.
            int half = (size - GAP) / 2;
            ArrayList<Rect> slots = new ArrayList<>();
            // With zero members or one, there is a single full tile. With zero, it is filled grey.
            if (urls.size() <= 1) {
                slots.add(new Rect(0, 0, size, size));
            } else if (urls.size() == 2) {
                slots.add(new Rect(0, 0, half, size));
                slots.add(new Rect(size - half, 0, size, size));
            } else {
                slots.add(new Rect(0, 0, half, size));
                slots.add(new Rect(size - half, 0, size, half));
                slots.add(new Rect(size - half, size - half, size, size));
            }
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(Color.LTGRAY);
            for (int i = 0; i < slots.size(); i++) {
                Rect slot = slots.get(i);
                Bitmap member = i < urls.size() ? loadMember(urls.get(i), slot.width(), slot.height()) : null;
                if (member != null) {
                    canvas.drawBitmap(member, null, slot, null);
                } else {
                    // A member whose picture is missing gets a light grey tile. The gaps stay
                    // transparent, because a new ARGB_8888 bitmap starts fully transparent.
                    canvas.drawRect(new RectF(slot), fill);
                }
            }
            // A failed save is only logged. The bitmap is still cached and returned, so the avatar
            // is drawn again after the cache evicts it.
            saveToFile(output, ImageHelper.getAvatarGroupFilePath(thread.getId()));
            addBitmapCache(thread.getId(), output);
            return output;
        } catch (Exception e) {
            Log.e(TAG, "drawAvatar", e);
            return null;
        }
    }

    private static void saveToFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.e(TAG, "saveToFile", e);
        }
    }
}
