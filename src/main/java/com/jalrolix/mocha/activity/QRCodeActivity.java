/*
 * Scans a QR code with the back camera and either returns the text to the caller or opens it as a
 * link. The camera runs only while the permission is held: onResume starts it, onPause stops it, a
 * grant in onRequestPermissionsResult starts it and a refusal closes the screen. onQRCodeRead sets
 * isHandled and turns decoding off so one code is acted on once, and both are reset when a link
 * cannot be opened so scanning resumes.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.ViewQrCodeBinding;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.module.chat.invite_qr_group.QRAddGroupActivity;
import com.jalrolix.mocha.module.chat.invite_qr_group.invite_qr.InviteQRGroupFragment;
import com.jalrolix.mocha.util.Log;

/**
 * Scans a QR code with the back camera. "KEY_FROM_SOURCE" says what the code is for: 3 a meter
 * code (back as "meter_code"), 4 a card pin ("pin_code"), 5 a top-up card ("scratch_code");
 * otherwise a link of the app, which is opened (a group invitation opens the group's join
 * screen).
 */
public class QRCodeActivity extends BaseSlidingFragmentActivity implements QRCodeReaderView.OnQRCodeReadListener {
    private static final String TAG = QRCodeActivity.class.getSimpleName();
    /**
     * Matched in onRequestPermissionsResult to tell the camera request apart.
     */
    private static final int REQUEST_CAMERA = 30;

    private ViewQrCodeBinding mBinding;
    private int mFromSource;
    private boolean isTorchOn;
    /**
     * Set by the first accepted code so further reads are ignored until it is reset.
     */
    private boolean isHandled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        mFromSource = getIntent().getIntExtra("KEY_FROM_SOURCE", 0);
        FrameLayout mainLayout = findViewById(R.id.qr_scan_main_layout);
        // Inflated against the main layout without being attached, then added with match-parent
        // size so it fills the screen.
        mBinding = ViewQrCodeBinding.inflate(getLayoutInflater(), mainLayout, false);
        mainLayout.addView(mBinding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.abTitle.setText(R.string.qr_scan_title);
        mBinding.abBackBtn.setOnClickListener(v -> onBackPressed());
        mBinding.btnMyQrcode.setOnClickListener(v -> startActivity(new Intent(this, MyQRCodeActivity.class)));
        mBinding.qrScanTorch.setOnClickListener(v -> {
            isTorchOn = !isTorchOn;
            mBinding.qrScanReaderView.setTorchEnabled(isTorchOn);
            mBinding.qrScanTorch.setSelected(isTorchOn);
        });
        mBinding.qrScanReaderView.setOnQRCodeReadListener(this);
        mBinding.qrScanReaderView.setQRDecodingEnabled(true);
        // Refocuses every 2000 ms.
        mBinding.qrScanReaderView.setAutofocusInterval(2000L);
        mBinding.qrScanReaderView.setBackCamera();
        if (PermissionHelper.declinedPermission(this, Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
        trackingScreen(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PermissionHelper.declinedPermission(this, Manifest.permission.CAMERA)) {
            // Starting here brings the camera back after onPause stopped it.
            mBinding.qrScanReaderView.startCamera();
        }
    }

    @Override
    protected void onPause() {
        mBinding.qrScanReaderView.stopCamera();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) return;
        if (PermissionHelper.verifyPermissions(grantResults)) {
            mBinding.qrScanReaderView.startCamera();
        } else {
            finish();
        }
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // Empty text is ignored without setting the flag, so scanning goes on.
        if (isHandled || TextUtils.isEmpty(text)) return;
        isHandled = true;
        Log.d(TAG, "onQRCodeRead: " + text);
        mBinding.qrScanReaderView.setQRDecodingEnabled(false);
        Intent data = new Intent();
        // Sources 3, 4 and 5 each return the raw text under their own key and close; any other
        // value, including the default 0, treats the text as a link.
        switch (mFromSource) {
            case 3:
                data.putExtra("meter_code", text);
                setResult(RESULT_OK, data);
                finish();
                break;
            case 4:
                data.putExtra("pin_code", text);
                setResult(RESULT_OK, data);
                finish();
                break;
            case 5:
                data.putExtra("scratch_code", text);
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                if (text.startsWith(InviteQRGroupFragment.INVITE_LINK_PREFIX)) {
                    Bundle bundle = new Bundle();
                    // The group id is the link's "id" query parameter; when it is absent the
                    // bundle holds null.
                    bundle.putString("key_group_id", Uri.parse(text).getQueryParameter("id"));
                    Intent intent = new Intent(this, QRAddGroupActivity.class);
                    intent.putExtra("TYPE", QRAddGroupActivity.TAB_JOIN_GROUP_BY_QR);
                    intent.putExtra("DATA", bundle);
                    startActivity(intent);
                    finish();
                } else if (!DeepLinkHelper.getInstance().openSchemaLink(this, text, true)) {
                    isHandled = false;
                    mBinding.qrScanReaderView.setQRDecodingEnabled(true);
                } else {
                    finish();
                }
                break;
        }
    }
}
