/*
 * Shows the user's QR code and lets it be shared. onCreate reads a saved image path from shared
 * preferences and decodes that file if it exists; otherwise GenQrCodeTask runs GenerateClick off
 * the main thread. GenerateClick encrypts the account number, builds a link from it, encodes it as
 * an 800 by 800 QR bitmap and overlays a round avatar or a logo in the centre, storing the result
 * in mQrCode. onPostExecute saves that bitmap as a JPEG, stores its path and shows it. The task
 * and the click handlers share mQrCode and qrcode_file_path, and the scan button stays disabled
 * until a code is on screen.
 */
package com.jalrolix.mocha.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.encrypt.XXTEACrypt;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MyQRCodeActivity extends BaseSlidingFragmentActivity implements View.OnClickListener {
    private final static String TAG = MyQRCodeActivity.class.getSimpleName();
    ImageView mMyQrCode;
    ImageView mShareFb;
    ImageView mBack;
    Button mBtnScanQr;

    /**
     * The composite QR bitmap, set either by decoding the saved file in onCreate or by
     * setImageToQRCode on the background thread; the share handlers and onPostExecute read it.
     */
    Bitmap mQrCode;

    private ApplicationController mApplication;
    SharedPreferences sharedpreferences;
    /**
     * Path of the saved JPEG, empty until loaded from preferences or set in onPostExecute;
     * shareQrCode shares the file at this path.
     */
    String qrcode_file_path = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_my_qrcode_layout);
        changeStatusBar(true);
        mMyQrCode = findViewById(R.id.my_qr_code);
        mShareFb = findViewById(R.id.share_fb);
        mBack = findViewById(R.id.ab_back_btn);
        mBtnScanQr = findViewById(R.id.btn_scan_qr);
        // Disabled until a code bitmap is displayed, so there is a saved file for shareQrCode to
        // send.
        mBtnScanQr.setEnabled(false);
        mBtnScanQr.setOnClickListener(this);
        mShareFb.setOnClickListener(this);
        mBack.setOnClickListener(this);
        // The "QRCODE_URL" key holds a local file path, not a web address.
        sharedpreferences = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        qrcode_file_path = sharedpreferences.getString("QRCODE_URL", "");
        Log.i(TAG, "url--------------------------" + qrcode_file_path);
        // The code is regenerated in three cases: no stored path, a stored path whose file is
        // gone, or an exception while decoding the file.
        if (TextUtils.isEmpty(qrcode_file_path)) {
            (new GenQrCodeTask()).execute();
        } else {
            File f = new File(qrcode_file_path);
            if (f.exists()) {
                try {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    mQrCode = BitmapFactory.decodeFile(qrcode_file_path, bmOptions);
                    mMyQrCode.setImageBitmap(mQrCode);
                    mBtnScanQr.setEnabled(true);
                } catch (Exception e) {
                    Log.e(TAG, "Exception save file", e);
                    (new GenQrCodeTask()).execute();
                }
            } else {
                (new GenQrCodeTask()).execute();
            }
        }

    }

    /**
     * Scales the overlay to a fifth of the code and centres it: for an 800 by 800 code the overlay
     * becomes 160 by 160 and is drawn at (320, 320).
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {

        // The result has the same size and pixel config as the QR bitmap, which is drawn first so
        // the overlay lands on top of it.
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);

        // the overlay is scaled to a fifth of the code and drawn in its centre
        Bitmap avatarQrCode = Bitmap.createScaledBitmap(overlay, canvasWidth / 5, canvasHeight / 5, true);
        int centreX = (canvasWidth - avatarQrCode.getWidth()) / 2;
        int centreY = (canvasHeight - avatarQrCode.getHeight()) / 2;
        canvas.drawBitmap(avatarQrCode, centreX, centreY, null);
        return combined;
    }

    /**
     * Runs on the task's background thread, because setImageToQRCode may download the avatar. Any
     * exception is logged and leaves mQrCode as it was.
     */
    public void GenerateClick() {
        try {
            String currentNumber = mApplication.getReengAccountBusiness().getJidNumber();

            String xxtea = XXTEACrypt.encryptToBase64String(currentNumber, "YOUR_XXTEA_KEY");

            // The Base64 text is URL-encoded because characters such as '+', '/' and '=' would
            // otherwise be misread in a query parameter.
            String encodeXxtea = HttpHelper.EncoderUrl(xxtea);
            String barcode = "http://app.example/user?id=" + encodeXxtea;
            Log.i(TAG, "xxtea-----------" + barcode);
            Map<EncodeHintType, Object> hints;
            String encoding = "UTF-8";
            hints = new HashMap<EncodeHintType, Object>();
            // Level H lets the code hold the most redundancy, so it still scans while the centre
            // overlay hides part of it.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            CreateQRCode(barcode, encoding, hints, 800, 800);
        } catch (Exception e) {
            Log.e(TAG, "Exception Generate", e);
        }
    }

    /**
     * Turns the bit matrix into row-major ARGB pixels, black where a module is set and white
     * elsewhere. At width 800, module (3, 2) goes to index 2*800+3 = 1603. If encoding throws, the
     * bitmap stays null and mQrCode is not updated.
     */
    public void CreateQRCode(String barcode, String encoding, Map<EncodeHintType, Object> hints, int width, int height) {
        Bitmap bitmap = null;
        try {
            BitMatrix bm = new MultiFormatWriter().encode(new String(barcode.getBytes(encoding), encoding), BarcodeFormat.QR_CODE, height, width, hints);
            int bm_width = bm.getWidth();
            int bm_height = bm.getHeight();
            int[] pixels = new int[bm_width * bm_height];
            for (int y = 0; y < bm_height; y++) {
                int offset = y * bm_width;
                for (int x = 0; x < bm_width; x++) {
                    pixels[offset + x] = bm.get(x, y) ? ResourcesCompat.getColor(getResources(), R.color.black, null) :
                            Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(bm_width, bm_height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bm_width, 0, 0, bm_width, bm_height);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        if (bitmap != null) {
            setImageToQRCode(bitmap);
        }
    }

    /**
     * Picks the overlay: the logo when there is no avatar path, the local avatar file cut into a
     * circle when it exists, otherwise the avatar downloaded from the URL built by the avatar
     * business. Only the local file is made round; a downloaded avatar is used as it is.
     */
    private void setImageToQRCode(Bitmap qrcode) {
        ReengAccount currentUser = mApplication.getReengAccountBusiness().getCurrentAccount();
        String avatarPath = currentUser.getAvatarPath();
        Bitmap myBitmap;
        if (TextUtils.isEmpty(avatarPath)) {
            myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_my_qrcode);
        } else {
            String name = currentUser.getJidNumber();
            String avatarUrl = currentUser.getLastChangeAvatar();
            File f = new File(avatarPath);
            if (f.exists()) {
                try {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    myBitmap = BitmapFactory.decodeFile(avatarPath, bmOptions);
                    myBitmap = getCircleFromBitmap(myBitmap);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_my_qrcode);
                }
            } else {
                int sizeAvatar = (int) getResources().getDimension(R.dimen.avatar_home_menu_size);
                String imageUrl = mApplication.getAvatarBusiness().getAvatarUrl
                        (avatarUrl, name, sizeAvatar, currentUser.getAvatarVerify());
                try {
                    // A blocking network read, which only works here because this runs inside
                    // GenQrCodeTask.doInBackground.
                    InputStream in = new URL(imageUrl).openConnection().getInputStream();
                    myBitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e1) {
                    Log.e(TAG, "IOException", e1);
                    myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_my_qrcode);
                }
            }

        }
        mQrCode = mergeBitmaps(myBitmap, qrcode);
    }

    /**
     * Crops to a circle with a white ring and adds a 10 px margin on each side. A 100 by 80 avatar
     * gives radius 40, a 120 by 100 output and centre (60, 50).
     */
    private Bitmap getCircleFromBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int radius = Math.min(h / 2, w / 2);
        Bitmap output = Bitmap.createBitmap(w + 20, h + 20, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setAntiAlias(true);
        Canvas c = new Canvas(output);
        // The canvas is cleared to transparent so everything outside the circle stays see-through
        // after the SRC_IN draw.
        c.drawARGB(0, 0, 0, 0);
        p.setStyle(Paint.Style.FILL);
        c.drawCircle((w / 2) + 10, (h / 2) + 10, radius, p);
        // SRC_IN keeps the bitmap only where the filled circle was painted.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(bitmap, 10, 10, p);
        p.setXfermode(null);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.WHITE);
        // The 10 px stroke is centred on the circle's edge, so it reaches 5 px past the radius,
        // which fits inside the 10 px margin.
        p.setStrokeWidth(10);
        c.drawCircle((w / 2) + 10, (h / 2) + 10, radius, p);
        return output;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ab_back_btn:
                onBackPressed();
                break;
            case R.id.share_fb:
                // Disabled so repeated taps do not start several shares; onResume enables it again
                // when the user comes back.
                mShareFb.setEnabled(false);
                shareImageFacebook(mQrCode, getResources().getString(R.string.my_qr_code_title));

                break;
            case R.id.btn_scan_qr:
                // This button shares the saved QR file rather than opening a scanner.
                shareQrCode();
                break;
        }
    }

    /**
     * Non-static inner task: it reads and writes the activity's fields directly, so
     * GenerateClick's results are visible in onPostExecute.
     */
    public class GenQrCodeTask extends AsyncTask<Void, Integer, Void> {
        Activity contextCha;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... paramss) {
            GenerateClick();
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The timestamp gives each generation a new file name, and preferences are updated to
            // point at the newest file.
            String fileName = "qr" + System.currentTimeMillis() + ".jpg";
            qrcode_file_path = Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs/" + fileName;
            // Saving happens on the main thread in onPostExecute, after mQrCode was built in the
            // background.
            ImageHelper.getInstance(mApplication).saveBitmapToPath(mQrCode, qrcode_file_path, Bitmap.CompressFormat.JPEG);
            Log.i(TAG, "path-------------------------" + qrcode_file_path);

            SharedPreferences.Editor editor2 = sharedpreferences.edit();
            editor2.putString("QRCODE_URL", qrcode_file_path);
            // apply() writes the preference asynchronously; the next onCreate reads this path to
            // skip regeneration.
            editor2.apply();

            mMyQrCode.setImageBitmap(mQrCode);
            mBtnScanQr.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the share button that onClick disabled while the share screen was open.
        mShareFb.setEnabled(true);
    }

    private void shareQrCode() {
        try {
            File imagePath = new File(qrcode_file_path);
            if (imagePath.exists()) {
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                Uri outPath = FileProvider.getUriForFile(
                        MyQRCodeActivity.this,
                        "com.mytel.myid.provider", imagePath);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, outPath);
                shareIntent.setType("image/*");
                // The read grant lets the receiving app open the content URI without any storage
                // permission of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share image file"));
            } else {
                // The stored path points to no file, so a generic error toast is shown instead of
                // a share sheet.
                showToast(R.string.e601_error_but_undefined);
            }
        } catch (Exception e) {

        }
    }
}
