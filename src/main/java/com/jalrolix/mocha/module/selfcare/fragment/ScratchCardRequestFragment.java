/*
 * Collects a claim for a damaged scratch card: the user picks a product offer from a spinner
 * filled by a web-service call, types a serial, and attaches a photo of the card from the camera
 * or gallery, then everything is sent as one complaint request. initData loads the offers and
 * wires the listeners, and onClick sends the request button through validateInput before
 * sendRequest runs. Photos come back in onActivityResult, are shrunk by scaleImageBitmap and
 * stored through setBitmapPicture, and sendRequest JPEG-encodes that bitmap to Base64. The
 * checkSerialNumber flag is shared between highLightWrong, which tints the serial field red, and
 * the text watcher, which restores the normal tint on the next edit. A successful submission
 * clears the form and posts a sticky SCScratchCardEvent.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.utils.DateTimeUtils;
import com.jalrolix.mocha.module.selfcare.event.SCScratchCardEvent;
import com.jalrolix.mocha.module.selfcare.model.ProductServiceResponse;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestComplainObject;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultPAW;
import com.jalrolix.mocha.module.selfcare.widget.DialogScratchCardResult;
import com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ScratchCardRequestFragment extends BaseScrollFragment implements View.OnClickListener {

    /**
     * Exact serial length that validateSerial accepts; a 10- or 12-character serial is rejected
     * alike.
     */
    private final int SERIAL_COUNT = 11;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * gallery picks from camera captures.
     */
    private static final int RES_CHOOSE_IMAGE = 2122;
    private static final int RES_IMAGE_CAPTURE = 2112;
    /**
     * These three values are copied unchanged into every complaint built by sendRequest.
     */
    private static final String RECEIVER_USER = "VMY013600";
    private static final String REASON_ID = "10215226";
    private static final String NEW_STATUS = "0";
    /**
     * imageName comes from createPictureName for camera shots or from the picked Uri's path for
     * gallery images; cusName and cusContact are filled by setCusNameAndNumber and read by
     * sendRequest.
     */
    private String imageName, picture, cusName, cusContact;
    private Spinner spinner;
    private EditText edtInputSerial;
    private TextView tvSerialWrong, tvSeeTutorial, tvCustomerName, tvContactNumber;
    private Button btnRequest;
    /**
     * The scaled photo; validatePicture only checks that it is non-null, and clearData drops it
     * after a successful submission.
     */
    private Bitmap bitmapPicture;
    private LoadingViewSC loadingView;
    private ImageView ivChooseImg, ivCard;

    /**
     * False means the serial field is currently tinted red; the text watcher uses it so the normal
     * tint is restored once per highlight rather than on every keystroke.
     */
    private boolean checkSerialNumber = true;
    /**
     * File Uri handed to the camera as EXTRA_OUTPUT; the capture result is read back from this Uri
     * because the camera writes the full image there.
     */
    private Uri photoURI;
    /**
     * Set by the spinner's selection listener; while null, sendRequest leaves the product offer id
     * out of the complaint.
     */
    private ProductServiceResponse currentProductServiceResponse;

    public static Fragment newInstance() {
        return new ScratchCardRequestFragment();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_scratch_card_request;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  rootView = super.onCreateView(inflater, container, savedInstanceState);

        // initView must run first, since initData immediately uses loadingView, spinner and the
        // other views it looks up.
        initView(rootView);
        initData();
        return rootView;
    }

    private void initData() {
        // The loading view stays up until the offer call answers; only the success branch calls
        // loadFinish.
        loadingView.loadBegin();
        setCusNameAndNumber();
        WSSCRestful ws = new WSSCRestful(mActivity);
        ws.getProductOfferService(restProductService -> {
            // A null response changes nothing, so the loading view stays in its loading state.
            if (restProductService != null){
                // Success requires status 0 and at least one offer; any other status or an empty
                // list shows the error state.
                if (restProductService.getStatus() == 0 && restProductService.getData() != null && restProductService.getData().size() > 0) {
                    loadingView.loadFinish();
                    List<String> spinnerArray =  new ArrayList<>();
                    // Labels are added in the same order as the response data, so a spinner
                    // position indexes straight into that list.
                    for (int i =0; i < restProductService.getData().size(); i++){
                        if (restProductService.getData() != null) spinnerArray.add(restProductService.getData().get(i).getName());
                    }
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, spinnerArray);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(spinnerArrayAdapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Works because the adapter was built from this same list in order;
                            // position 2 maps to the third offer.
                            currentProductServiceResponse = restProductService.getData()
                                    .get(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    loadingView.loadError();
                }
            }

        }, error -> {
            // 401 and 403 are treated as an expired session and show the login prompt; other
            // codes, or no network response at all, show the generic error.
            if (error != null && error.networkResponse != null) {
                if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
        // Click listeners are attached at once, without waiting for the offer list to load.
        ivChooseImg.setOnClickListener(this);
        btnRequest.setOnClickListener(this);
        tvSeeTutorial.setOnClickListener(this);

        // Runtime permissions exist only from API 23, so the camera permission is asked for up
        // front there, with request code 4.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 4);
            }
        }
        edtInputSerial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first edit after a failed validation resets the red tint back to the
                // normal color and clears the flag.
                if (!checkSerialNumber && getContext()!= null) {
                    DrawableCompat.setTint(edtInputSerial.getBackground(), ContextCompat.getColor(getContext(), R.color.color_btn_confirm_remove));
                    checkSerialNumber = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setCusNameAndNumber() {
        if (getActivity() != null) {
            // The full name is preferred and the user name is the fallback when the full name is
            // empty.
            String fullName = ((ApplicationController) getActivity().getApplication()).getPref().getString("SC_FULL_NAME", "");
            String userName = ((ApplicationController) getActivity().getApplication()).getPref().getString("SC_USER_NAME", "");
            cusName = TextUtils.isEmpty(fullName) ? userName : fullName;
            // When both names are empty the label shows a literal placeholder while cusName stays
            // empty, and sendRequest then sends the label text.
            tvCustomerName.setText(!TextUtils.isEmpty(cusName) ? cusName : "Test");
        }
        // Every "+95" in the number is replaced with "0", so "+95912345678" becomes "0912345678";
        // the result is both shown and stored for the request.
        String phoneNumber = SCUtils.getPhoneNumber().replace("+95", "0");
        tvContactNumber.setText(phoneNumber);
        cusContact = phoneNumber;
    }

    private boolean validateInput(CharSequence serial) {
        // Checks run in a fixed order and stop at the first failure: account type first, then a
        // non-empty serial of the wrong length, then an empty serial or a missing photo. A
        // 5-character serial with no photo therefore shows the wrong-serial dialog, not the
        // generic one.
        if (!ApplicationController.self().getReengAccountBusiness().isViettel()) {
            showDialog(getContext().getResources().getString(R.string.your_myid_account_is_off_net), false);
            return  false;
        } else if (serial.length() != 0 && !validateSerial(serial)) {
            showDialog(getContext().getResources().getString(R.string.wrong_serial_number), false);
            highLightWrong(serial);
            return false;
        } else if (serial.length() == 0 || !validatePicture()) {
            showDialog(getContext().getResources().getString(R.string.validate_infor_fail), false);
            highLightWrong(serial);
            return false;
        }

        return true;
    }

    private void highLightWrong(CharSequence serial) {
        // A valid 11-character serial is left alone, while an empty or wrong-length one turns red;
        // the photo check below is independent, so both can be marked at once.
        if (serial.length() != 0 && !validateSerial(serial) && getContext() != null) {
            DrawableCompat.setTint(edtInputSerial.getBackground(), ContextCompat.getColor(getContext(), R.color.red));
            checkSerialNumber = false;
        } else if (serial.length() == 0 && getContext() != null) {
            DrawableCompat.setTint(edtInputSerial.getBackground(), ContextCompat.getColor(getContext(), R.color.red));
            checkSerialNumber = false;
        }

        if (!validatePicture() && getContext() != null){
            // Marks the missing photo; setBitmapPicture later replaces this background with gray.
            ivCard.setBackground(getContext().getResources().getDrawable(R.drawable.bg_img_wrong));
        }
    }

    private boolean validateSerial(CharSequence serial) {
        // Only the length is checked, so any characters pass as long as there are exactly
        // SERIAL_COUNT of them.
        return serial.toString().length() == SERIAL_COUNT;
    }

    private void showDialog(String title, boolean isSuccess) {
       // Skips the dialog when the fragment is no longer attached.
       if (getActivity() != null && getContext() != null) {
           DialogResultPAW dialogToast = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), isSuccess, title);
           dialogToast.show();
       }
    }

    private void initView(View view) {
        spinner =  view.findViewById(R.id.spinner_card_value);
        loadingView =  view.findViewById(R.id.loading_view);
        edtInputSerial =  view.findViewById(R.id.edt_input_serial);
        tvSerialWrong =  view.findViewById(R.id.tv_serial_wrong);
        ivChooseImg =  view.findViewById(R.id.ic_choose_img);
        btnRequest =  view.findViewById(R.id.btn_request);
        ivCard =  view.findViewById(R.id.iv_card);
        tvSeeTutorial =  view.findViewById(R.id.tv_see_tutorial);
        tvCustomerName =  view.findViewById(R.id.tv_customer_name);
        tvContactNumber =  view.findViewById(R.id.tv_contact_number);
        // Sets the neutral tint, the same color that the text watcher and clearData restore later.
        DrawableCompat.setTint(edtInputSerial.getBackground(), ContextCompat.getColor(getContext(), R.color.color_btn_confirm_remove));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_choose_img:
                selectImage();
                break;
            case R.id.btn_request:
                // validateInput has already shown its own dialog, so a failure just returns.
                if (!validateInput(edtInputSerial.getText().toString())) {
                    return;
                }
                sendRequest();
                break;
            case R.id.tv_see_tutorial:
                new ExplainRedesignDialog(getActivity(), R.string.clam_scratch_tutorial_mess, R.string.clam_scratch_tutorial_title).show();
                break;
        }
    }

    private boolean validatePicture() {
        return bitmapPicture != null;
    }

    private void sendRequest() {
        showLoading();
        WSSCRestful ws = new WSSCRestful(mActivity);
        RestComplainObject.ComplainObject comObj = new RestComplainObject.ComplainObject();
        // The same stored number is sent as both the subscriber number and the contact number.
        comObj.setCustIsdn(cusContact);
        comObj.setCustIsdnContact(cusContact);
        if(TextUtils.isEmpty(cusName)) {
            comObj.setCustName(tvCustomerName.getText().toString());
        } else {
            comObj.setCustName(cusName);
        }
        // The photo travels inside the request as a Base64 JPEG string rather than as a separate
        // upload.
        if (bitmapPicture != null) comObj.setFileContent(convertBitmapToBase64String(bitmapPicture));
        if (imageName != null) comObj.setImageName(imageName);
        if (currentProductServiceResponse != null) comObj.setProdOfferId(currentProductServiceResponse.getProductOfferingId());
        comObj.setReasonId(REASON_ID);
        comObj.setReceiveUser(RECEIVER_USER);
        comObj.setSerial(edtInputSerial.getText().toString());
        comObj.setStatus(NEW_STATUS);

        ws.createComplain(comObj, response -> {
            hideLoading();
            // Error code 0 is the only success; any other code is reported as a card that does not
            // exist. Either dialog is shown only while the fragment is still attached.
            int status = response.getErrorCode();
            if (getContext() != null && getActivity() != null) {
                DialogScratchCardResult dialogToast = null;
                if (status == 0 ) {
                    // The form is cleared before the dialog so the next claim starts empty; the
                    // sticky post lets subscribers that register later still receive the "create"
                    // event.
                    clearData();
                    dialogToast = new DialogScratchCardResult((BaseSlidingFragmentActivity) getActivity(), true, getContext().getResources().getString(R.string.send_request_sucess));
                    EventBus.getDefault().postSticky(new SCScratchCardEvent("create"));
                } else {
                    dialogToast = new DialogScratchCardResult((BaseSlidingFragmentActivity) getActivity(), false, getString(R.string.your_damage_scratch_card_not_exist));
                }
                dialogToast.show();
            }

        }, error -> {
            hideLoading();
            // hideLoading runs before this check, so the loading state ends even if the fragment
            // has detached.
            if (getContext() == null || getActivity() == null) {
                return;
            }
            if (error != null && error.networkResponse != null) {
               DialogScratchCardResult dialogToast = null;
                // Same 401/403 rule as when the offers load: an expired session gets its own
                // message, and every other failure gets the generic claim-failed text.
                if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) {
                    dialogToast = new DialogScratchCardResult((BaseSlidingFragmentActivity) getActivity(), false, getString(R.string.sc_token_expire));
                } else {
                    dialogToast = new DialogScratchCardResult((BaseSlidingFragmentActivity) getActivity(), false, getString(R.string.claim_scratch_card_fail));
                }
                dialogToast.show();
            } else {
                DialogScratchCardResult dialogToast = new DialogScratchCardResult((BaseSlidingFragmentActivity) getActivity(), false, getString(R.string.claim_scratch_card_fail));
                dialogToast.show();
            }
        });
    }

    private void clearData() {
        // Clearing the text fires the watcher, and the tint is then set explicitly so the field
        // ends neutral whatever state checkSerialNumber was in.
        edtInputSerial.setText(null);
        bitmapPicture = null;
        DrawableCompat.setTint(edtInputSerial.getBackground(), getContext().getResources().getColor(R.color.color_btn_confirm_remove));
        ivCard.setImageBitmap(null);
    }

    private String convertBitmapToBase64String(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // JPEG at quality 75 keeps the payload small; Base64.DEFAULT also inserts line breaks into
        // the encoded string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }


    // Select image from camera and gallery
    private void selectImage() {
        // onClick below depends on this order: index 0 is the camera, 1 is the gallery, and
        // anything else cancels.
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_gallery),
                getString(R.string.cancel)};
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.change_scratch_card_image));
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (item == 0) {
                        // The name is generated before launching the camera, so a captured photo
                        // keeps this timestamped name.
                        createPictureName();
                        dispatchTakePictureIntent();
                    } else if (item == 1) {
                        // The picked image comes back in onActivityResult under RES_CHOOSE_IMAGE.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, RES_CHOOSE_IMAGE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        }
    }

    private void createPictureName() {
        imageName = DateTimeUtils.dateToString(new Date(), "yyyy-MM-dd-hh-mm-ss") + ".jpg";
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app that can handle the capture intent, the tap does nothing.
        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            File photoFile = null;
            // If the file cannot be created, photoFile stays null and the capture is skipped
            // without any message.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                photoURI = FileProvider.getUriForFile(mActivity,
                        "com.mytel.myid.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, RES_IMAGE_CAPTURE);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app-specific external pictures directory, so the camera output stays private to the
        // app's storage.
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random characters between prefix and suffix, so two shots in the
        // same second still get distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    public void setBitmapPicture(Bitmap bitmapPicture) {
        this.bitmapPicture = bitmapPicture;
        // The gray background replaces the red marker that highLightWrong may have set.
        ivCard.setBackgroundColor(getContext().getResources().getColor(R.color.color_C4C4C4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns here and keeps any earlier photo.
        if (resultCode != Activity.RESULT_OK)
            return;
        Bitmap bitmap;

        switch (requestCode)
        {
            case RES_IMAGE_CAPTURE:
                try {
                    // Loads the full-size image that the camera wrote to photoURI, then shrinks it
                    // before showing and storing it.
                    bitmap = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), photoURI);
                    bitmap = scaleImageBitmap(bitmap);
                    Glide.with(getContext()).load(bitmap).into(ivCard);
                    setBitmapPicture(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case RES_CHOOSE_IMAGE:
                Uri uri = data.getData();
                // For gallery picks, imageName becomes the Uri's path, replacing any name
                // generated for a camera shot.
                imageName = uri.getPath();
                String[] filePath = { MediaStore.Images.Media.DATA };
                if (getActivity() != null) {
                    Cursor c = getActivity().getContentResolver().query(uri, filePath, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    c.getString(columnIndex);
                    c.close();
                    bitmap = null;
                    try {
                        // If the stream cannot be opened, bitmap stays null: the card image is
                        // blanked below, but the previously stored photo is kept.
                        if (getContext() != null) bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(data.getData()));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) bitmap = scaleImageBitmap(bitmap);
                    ivCard.setImageBitmap(bitmap);
                    if (bitmap != null) setBitmapPicture(bitmap);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The aspect ratio is kept while capping the size, with width checked first. 1440x1080 becomes
     * 720x540; 600x800 becomes 315x420; 400x300 is unchanged. Because width wins, 1000x2000
     * becomes 720x1440, still taller than 420.
     */
    private Bitmap scaleImageBitmap(Bitmap bitmap) {
        int reqWidth;
        int reqHeight;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratioBitmap = (float) width / (float) height;
        if (720 < width) {
            reqWidth = 720;
            reqHeight = Math.round(reqWidth / ratioBitmap);
        } else if (420 < height) {
            reqHeight = 420;
            reqWidth = Math.round(reqHeight * ratioBitmap);
        } else {
            reqWidth = width;
            reqHeight = height;
        }

        // Turns the target size into scale factors for the matrix, such as 720/1440 = 0.5 on both
        // axes in the first example.
        float ratioWidth = (float) reqWidth / (float) bitmap.getWidth();
        float ratioHeight = (float) reqHeight / (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(ratioWidth, ratioHeight);
        // Builds a scaled copy through the matrix; the false argument turns off filtering while
        // resampling.
        Bitmap decodeBitmapScale = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return decodeBitmapScale;
    }

    @Override
    public String getName() {
        // Returns a fixed name for this screen instead of deriving it from the class.
        return "ScratchCardRequestFragment";
    }
}
