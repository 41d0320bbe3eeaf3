/*
 * Builds the invite link from the group id in onCreateView, draws it as a square QR bitmap with
 * ZXing, and wires copy, share and save actions. These actions read the link and bitmap that
 * onCreateView stores in fields. Those fields and listeners are set only after the null-id check
 * passes. With no id, the screen shows an error toast and the action buttons get no listeners. The
 * title comes from the local group thread when one is found.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.invite_qr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.util.Log;

/**
 * The invitation to a group ("key_group_id") as a link and its QR code: the link can be copied or
 * shared and the code saved to the gallery. Scanning the code in the app opens the group's join
 * screen.
 */
public class InviteQRGroupFragment extends Fragment {
    private static final String TAG = InviteQRGroupFragment.class.getSimpleName();
    /** Link the app's QR scanner turns into the join screen of the group. */
    public static final String INVITE_LINK_PREFIX = "mytel://joingroup?id=";
    /**
     * Width and height in pixels of both the encoded matrix and the bitmap, so each matrix cell
     * maps to exactly one pixel.
     */
    private static final int QR_SIZE = 600;

    private BaseSlidingFragmentActivity mActivity;
    private String mGroupId;
    private String mInviteLink;
    private Bitmap mQrBitmap;

    public static InviteQRGroupFragment newInstance(Bundle bundle) {
        InviteQRGroupFragment fragment = new InviteQRGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        // A missing arguments bundle is treated the same as a missing id.
        mGroupId = getArguments() == null ? null : getArguments().getString("key_group_id");
        View view = inflater.inflate(R.layout.fragment_invite_qr_group, container, false);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> mActivity.onBackPressed());
        view.findViewById(R.id.load_more_progres).setVisibility(View.GONE);
        view.findViewById(R.id.tv_create_link).setVisibility(View.GONE);
        view.findViewById(R.id.btn_delete_link).setVisibility(View.GONE);
        // The title is replaced only when a local group thread is found; otherwise the layout's
        // own title stays.
        ThreadMessage thread = ApplicationController.self().getMessageBusiness().findGroupThreadByServerId(mGroupId);
        if (thread != null) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(
                    ApplicationController.self().getMessageBusiness().getThreadName(thread));
        }
        // The id check comes after the title lookup, so a missing id still returns the inflated
        // view, but with no link, QR code or button listeners.
        if (mGroupId == null) {
            mActivity.showToast(R.string.e601_error_but_undefined);
            return view;
        }
        mInviteLink = INVITE_LINK_PREFIX + Uri.encode(mGroupId);
        ((TextView) view.findViewById(R.id.tv_content)).setText(mInviteLink);
        mQrBitmap = createQrBitmap(mInviteLink);
        // A null bitmap means encoding failed; the image view then keeps whatever the layout
        // shows.
        if (mQrBitmap != null) ((ImageView) view.findViewById(R.id.my_qr_code)).setImageBitmap(mQrBitmap);
        view.findViewById(R.id.btn_copy).setOnClickListener(v -> copyLink());
        view.findViewById(R.id.layout_copy).setOnClickListener(v -> copyLink());
        view.findViewById(R.id.tv_share_link).setOnClickListener(v -> shareLink());
        view.findViewById(R.id.iv_download).setOnClickListener(v -> saveQr());
        return view;
    }

    private Bitmap createQrBitmap(String content) {
        try {
            // The result is a QR_SIZE by QR_SIZE matrix in which true marks a dark cell.
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for black
            // and white.
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            Log.e(TAG, "createQrBitmap", e);
            return null;
        }
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", mInviteLink));
            mActivity.showToast(R.string.copy_code_success);
        }
    }

    private void shareLink() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, mInviteLink);
        // A null chooser title makes the system use its default title.
        startActivity(Intent.createChooser(intent, null));
    }

    private void saveQr() {
        // Nothing is saved when encoding failed, so the button does nothing in that case.
        if (mQrBitmap == null) return;
        // The file name embeds the raw group id, e.g. id 42 gives group_42.png.
        ImageHelper.saveBitmapToGallery(mActivity, "group_" + mGroupId + ".png", mQrBitmap, ApplicationController.self());
    }
}
