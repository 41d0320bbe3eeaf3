/*
 * Turns a string passed in the launching intent into a QR code image, shows it and lets the user
 * share it. A second intent extra can name an avatar URL, which is downloaded, cropped to a circle
 * and stamped in the centre. onCreate binds the views and calls loadData, which starts
 * GenQrCodeAsyncTask. Its background step runs GenerateClick, CreateQRCode and setImageToQRCode,
 * which leave the finished bitmap in mQrCode. onPostExecute then saves that bitmap as a JPEG,
 * records the path in shared preferences, shows the image and enables sharing, so shareQrCode only
 * finds a file after the task has finished.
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
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class GenQRCodeActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = GenQRCodeActivity.class.getSimpleName();
    @BindView(R.id.my_qr_code)
    ImageView mMyQrCode;
    @BindView(R.id.ab_back_btn)
    ImageView mBack;
    @BindView(R.id.btn_share_qr)
    Button mBtnShareQr;
    private ApplicationController mApplication;
    private String code;
    private String qrImage;
    SharedPreferences sharedpreferences;
    Unbinder unbinder;
    Bitmap mQrCode;
    /**
     * Stays empty until onPostExecute saves the image; an empty path names no existing file, so
     * before then shareQrCode shows an error toast.
     */
    String qrcode_file_path = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gen_qr_code);
        unbinder = ButterKnife.bind(this);
        mApplication = (ApplicationController) getApplicationContext();
        sharedpreferences = getSharedPreferences("com.jalrolix.reeng.app",
                Context.MODE_PRIVATE);
        loadData();
    }

    private void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            code = intent.getStringExtra("code_to_gen_qr");
            qrImage = intent.getStringExtra("qr_image");
            // Generation runs off the main thread because setImageToQRCode may download the avatar
            // over the network; with no intent, nothing is generated.
            new GenQrCodeAsyncTask().execute();
        }

    }

    @OnClick(R.id.ab_back_btn)
    void onBackClick() {
        onBackPressed();
    }


    @OnClick(R.id.btn_share_qr)
    void shareQrCode(){
        try {
            File imageFile = new File(qrcode_file_path);
            if (imageFile.exists()) {
                // FileProvider turns the private file into a content URI; the authority string has
                // to match a provider declared for the app, and the read-permission flag below
                // lets the chosen app open that URI.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.mytel.myid.provider",
                        imageFile);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);

                sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                sharingIntent.setType("image/*");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(sharingIntent, "Share image file"));

            } else {
                showToast(R.string.e601_error_but_undefined);
            }
        }catch (Exception e){
        }
    }

    private void GenerateClick() {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Level H is the strongest QR error correction, which keeps the code readable even
            // though mergeBitmaps later covers its centre with an avatar.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            CreateQRCode(code, "UTF-8", hints, 800, 800);
        } catch (Exception e) {
            Log.e(TAG, "Exception Generate", e);
        }
    }

    public void CreateQRCode(String Value, String charset, Map hints, int H, int W) {
        Bitmap bitmap = null;
        try {
            // Encodes the value as UTF-8 text. A null value throws here; the catch logs it, bitmap
            // stays null and no image is set.
            BitMatrix matrix = new MultiFormatWriter().encode(new String(Value.getBytes(charset), charset), BarcodeFormat.QR_CODE, W, H, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                // Pixels are row-major: pixel (x, y) sits at y * width + x, the layout setPixels
                // reads with a stride of width.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Dark modules take the app's black colour and light modules opaque white, so
                    // the code itself has no transparent areas.
                    pixels[offset + x] = matrix.get(x, y) ? ResourcesCompat.getColor(getResources(), R.color.black, null) : 0xFFFFFFFF;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        if (bitmap != null) {
            setImageToQRCode(bitmap);
        }
    }

    /**
     * Crops a bitmap to a circle with a white ring, padded by b pixels on each side so the ring
     * fits. For a 200 by 100 input the output is 220 by 120, the circle is centred at (110, 60)
     * with radius 50, and the bitmap is drawn at (10, 10).
     */
    private Bitmap getCircleFromBitmap(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int rad2 = h / 2;
        int rad = w / 2;
        int r = Math.min(rad2, rad);
        int b = 10;
        Bitmap output = Bitmap.createBitmap(w + 2 * b, h + 2 * b, Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(rad + b, rad2 + b, r, paint);
        // SRC_IN keeps the bitmap's pixels only where the filled circle has already been drawn,
        // and everything else stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, b, b, paint);
        paint.setXfermode(null);
        // The xfermode is cleared first so the 10 pixel white outline is drawn normally over the
        // cropped image.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(10);
        canvas.drawCircle(rad + b, rad2 + b, r, paint);
        return output;
    }

    private void setImageToQRCode(Bitmap qrCode) {
        mQrCode = qrCode;
        try {
            // mQrCode holds the plain QR code unless an avatar URL is present and its download
            // succeeds, in which case it is replaced by the merged image.
            if (!TextUtils.isEmpty(qrImage)) {
                // This blocking download runs on the task's worker thread, because
                // setImageToQRCode is only reached from doInBackground.
                Bitmap bitmap = BitmapFactory.decodeStream(new URL(qrImage).openConnection().getInputStream());
                Bitmap bmp = getCircleFromBitmap(bitmap);
                mQrCode = mergeBitmaps(bmp, qrCode);
            }
        } catch (IOException e) {
            System.out.println(e);
        }
    }

    /**
     * Copies the QR code onto a new bitmap of the same size and config, then draws the avatar over
     * its centre at a fifth of each side. For an 800 by 800 code the avatar becomes 160 by 160 at
     * (320, 320), covering 4% of the area, whatever its original aspect ratio.
     */
    public Bitmap mergeBitmaps(Bitmap avatar, Bitmap qrCode) {
        Bitmap combineQrCode = Bitmap.createBitmap(qrCode.getWidth(), qrCode.getHeight(), qrCode.getConfig());
        Canvas canvas = new Canvas(combineQrCode);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(qrCode, new Matrix(), null);
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(avatar, (canvasWidth / 5), (canvasHeight / 5), true);
        int centreX = (canvasWidth - resizedBitmap.getWidth()) / 2;
        int centreY = (canvasHeight - resizedBitmap.getHeight()) / 2;
        canvas.drawBitmap(resizedBitmap, centreX, centreY, null);
        return combineQrCode;
    }

    public class GenQrCodeAsyncTask extends AsyncTask<Void, Integer, Void> {

        Activity contextCha;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            GenerateClick();
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The timestamped name gives each run its own file in the .cpthumbs folder under the
            // app storage folder.
            String saveName = "qr" + System.currentTimeMillis() + ".jpg";
            qrcode_file_path = Config.Storage.REENG_STORAGE_FOLDER + "/"+".cpthumbs/" + saveName;
            ImageHelper.getInstance(mApplication).saveBitmapToPath(mQrCode, qrcode_file_path, Bitmap.CompressFormat.JPEG);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // Records the latest saved path under QRCODE_URL in the preferences file opened in
            // onCreate.
            editor.putString("QRCODE_URL",qrcode_file_path);
            editor.apply();

            mMyQrCode.setImageBitmap(mQrCode);
            // Sharing is enabled here, after qrcode_file_path has been set and the save attempted.
            mBtnShareQr.setEnabled(true);
        }
    }
}
