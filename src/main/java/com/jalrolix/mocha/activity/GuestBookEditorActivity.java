package com.jalrolix.mocha.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.editor.sticker.ImageSticker;
import com.android.editor.sticker.Sticker;
import com.android.editor.sticker.StickerView;
import com.android.editor.sticker.TextSticker;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Edits the guest book page GuestBookHelper holds as the current one: its background, and texts
 * and pictures placed on it. Undo removes the item selected last. Save draws the page as it shows
 * into a picture, uploads it as the page's preview (what the book's screens show, and what this
 * editor opens on next time), then sends the page.
 */
public class GuestBookEditorActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = GuestBookEditorActivity.class.getSimpleName();
    private static final int REQUEST_PICK_IMAGE = 1016;

    private ApplicationController mApplication;
    private GuestBookHelper mGuestBookHelper;
    private Page mPage;
    private StickerView mStickerView;
    private ImageView mBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
        mPage = mGuestBookHelper.getCurrentPageEditor();
        if (mPage == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_guest_book_editor);
        changeStatusBar(true);
        mStickerView = findViewById(R.id.editor_sticker_view);
        mBackground = findViewById(R.id.editor_sticker_background);
        TextView pageNumber = findViewById(R.id.editor_sticker_page_number);
        pageNumber.setText(String.valueOf(mPage.getPage()));
        // A page drawn before opens on its preview, so what was written on it stays.
        String path = mPage.getPreview();
        if (TextUtils.isEmpty(path) && mPage.getBackground() != null) path = mPage.getBackground().getPath();
        if (!TextUtils.isEmpty(path)) {
            ImageLoaderManager.getInstance(this).displayGuestBookPreview(mBackground,
                    UrlConfigHelper.getInstance(this).getConfigGuestBookUrl(path));
        }
        TextView title = findViewById(R.id.ab_title);
        title.setText(mPage.getName());
        findViewById(R.id.ab_back_btn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ab_save_btn).setOnClickListener(v -> savePage());
        findViewById(R.id.ab_preview_btn).setVisibility(View.GONE);
        findViewById(R.id.ab_add_friend_layout).setVisibility(View.GONE);
        findViewById(R.id.editor_control_add_text).setOnClickListener(v -> showAddText());
        findViewById(R.id.editor_control_add_image).setOnClickListener(v -> pickImage());
        findViewById(R.id.editor_control_add_sticker).setOnClickListener(v -> pickImage());
        findViewById(R.id.editor_control_undo).setOnClickListener(v -> mStickerView.removeCurrentSticker());
        findViewById(R.id.editor_control_redo).setVisibility(View.GONE);
        findViewById(R.id.editor_control_change_theme).setVisibility(View.GONE);
        findViewById(R.id.editor_control_text).setVisibility(View.GONE);
        trackingScreen(TAG);
    }

    private void showAddText() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) return;
                    TextSticker sticker = new TextSticker(this);
                    sticker.setText(text);
                    sticker.setTextColor(Color.BLACK);
                    sticker.resizeText();
                    mStickerView.addSticker(sticker);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void pickImage() {
        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.SIMPLE_PICK");
        setActivityForResult(true);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setActivityForResult(false);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> paths = data.getStringArrayListExtra("data");
        if (paths == null || paths.isEmpty()) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(paths.get(0), options);
        if (bitmap == null) {
            showToast(R.string.prepare_photo_fail);
            return;
        }
        mStickerView.addSticker(new ImageSticker(this, bitmap));
    }

    private void savePage() {
        showLoadingDialog("", R.string.processing);
        final File file = drawPage();
        new Thread(() -> {
            final String link = file == null ? null : mGuestBookHelper.requestUploadFile(file);
            runOnUiThread(() -> {
                if (TextUtils.isEmpty(link)) {
                    hideLoadingDialog();
                    showToast(R.string.request_send_error);
                    return;
                }
                mPage.setPreview(link);
                sendPage();
            });
        }).start();
    }

    /**
     * The page as it shows, background and items without the selection frame, as a PNG file; null
     * when it can't be written.
     */
    private File drawPage() {
        int width = mStickerView.getWidth();
        int height = mStickerView.getHeight();
        if (width == 0 || height == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        mBackground.draw(canvas);
        for (Sticker sticker : mStickerView.getStickers()) {
            sticker.draw(canvas);
        }
        File file = new File(getCacheDir(), "guest_book_page_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            Log.e(TAG, "drawPage", e);
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    private void sendPage() {
        mGuestBookHelper.requestSavePage(mPage, new GuestBookHelper.ProcessBookListener() {
            @Override
            public void onSuccess(String msg) {
                hideLoadingDialog();
                // Puts the page, with its new preview, in the book being edited (and its cover).
                mGuestBookHelper.setCurrentPageEditor(mPage);
                finish();
            }

            @Override
            public void onError(String msg) {
                hideLoadingDialog();
                showToast(TextUtils.isEmpty(msg) ? getString(R.string.e601_error_but_undefined) : msg);
            }
        });
    }
}
