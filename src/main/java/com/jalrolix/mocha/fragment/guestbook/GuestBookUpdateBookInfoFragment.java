/*
 * Lets the user edit the guest book that the shared GuestBookHelper holds as its current editor
 * book: its name, class, song and public flag. onCreateView sets up the toolbar, finds the views,
 * copies the book into the form and only then attaches listeners. Choosing a song opens
 * DialogSelectMusic, which reports back through onMusicSelected; the song list is fetched once and
 * then reused from the helper. Pressing update compares the form with the book and sends a save
 * request only if something differs; either way the screen closes with a back press.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.Song;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.guestbook.DialogSelectMusic;
import com.jalrolix.mocha.util.Log;

public class GuestBookUpdateBookInfoFragment  extends Fragment implements View.OnClickListener, DialogSelectMusic.OnSelectMusic {
    private static final String TAG = "GuestBookMainFragment";
    // variable
    private Resources mRes;
    private GuestBookActivity mParentActivity;
    private ApplicationController mApplication;
    private GuestBookHelper mGuestBookHelper;
    private Handler mHandler = new Handler();
    // attribute
    private String bookId;
    /**
     * Book taken from the helper; it fills the form and is the baseline that isInfoChanged
     * compares against.
     */
    private Book currentBook;
    /**
     * Song shown in the form: the book's own song at first, replaced by whatever the music dialog
     * returns.
     */
    private Song currentSongSelect;
    // View
    private EllipsisTextView mAbTitle;
    private EditText mEdtName, mEdtClass;
    private TextView mTvwMusicName;
    private View mViewChangeMusic, mViewChangePrivate;
    private ImageView mImgPrivate;
    private Button mBtnUpdate;

    /**
     * The arguments bundle stays empty because the book is read from GuestBookHelper, not from
     * arguments.
     */
    public static GuestBookUpdateBookInfoFragment newInstance() {
        GuestBookUpdateBookInfoFragment fragment = new GuestBookUpdateBookInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a GuestBookActivity or this cast throws ClassCastException.
        mParentActivity = (GuestBookActivity) activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        mRes = mApplication.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guest_book_update_info, container, false);
        setToolbar(inflater);
        // Views must be found before getDataAnDraw fills them, and listeners are added afterwards,
        // so filling the name field does not trigger the text watcher.
        findComponentViews(rootView, container, inflater);
        getDataAnDraw(savedInstanceState);
        setViewListener();
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mParentActivity);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("book_id", bookId);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.guest_book_update_music:
                handlePickMusic();
                break;
            case R.id.guest_book_update_private:
                // Toggles the flag locally only; a selected image is sent as publicState 1 when
                // saving.
                mImgPrivate.setSelected(!mImgPrivate.isSelected());
                break;
            case R.id.guest_book_update_button:
                handleUpdateInfo();
                break;
            default:
                break;
        }
    }
    // implement interface

    @Override
    public void onMusicSelected(Song song) {
        Log.d(TAG, "onMusicSelected: " + song.toString());
        // A song that differs from the book's song makes isInfoChanged return true.
        currentSongSelect = song;
        mTvwMusicName.setText(song.getName());
    }

    // function
    private void setToolbar(LayoutInflater inflater) {
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail_no_action, null));
        View toolbarView = mParentActivity.getToolBarView();
        mAbTitle = (EllipsisTextView) toolbarView.findViewById(R.id.ab_title);
        mAbTitle.setText(mRes.getString(R.string.guest_book_setting_title));
        toolbarView.findViewById(R.id.ab_back_btn).setOnClickListener(this);
    }

    private void getDataAnDraw(Bundle savedInstanceState) {
        // Banner type 0 is this screen's banner; the vote screen uses 2.
        mParentActivity.setBannerType(0);
        if (savedInstanceState != null) {
            bookId = savedInstanceState.getString("book_id");
        }

        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
        // If the helper has no current book, nothing is drawn and the screen shows an error toast,
        // then closes itself.
        currentBook = mGuestBookHelper.getCurrentBookEditor();
        if(currentBook != null) {
            bookId = currentBook.getId();
            drawDetail();
        } else {
            mParentActivity.showToast(R.string.request_send_error);
            // Waits 1000 ms so the toast is seen before the back press leaves the screen.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mParentActivity.onBackPressed();
                }
            }, 1000);
        }

    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mEdtName = rootView.findViewById(R.id.guest_book_update_name);
        mEdtClass = rootView.findViewById(R.id.guest_book_update_class);
        mTvwMusicName = rootView.findViewById(R.id.guest_book_update_music_song);
        mViewChangeMusic = rootView.findViewById(R.id.guest_book_update_music);
        mViewChangePrivate = rootView.findViewById(R.id.guest_book_update_private);
        mImgPrivate = rootView.findViewById(R.id.guest_book_update_private_checkbox);
        mBtnUpdate = rootView.findViewById(R.id.guest_book_update_button);
    }

    private void setViewListener() {
        mBtnUpdate.setOnClickListener(this);
        mViewChangeMusic.setOnClickListener(this);
        mViewChangePrivate.setOnClickListener(this);
        mEdtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps update disabled while the name is empty. This only reacts to edits, so the
                // button's first state is not set here.
                if (TextUtils.isEmpty(s)) {
                    mBtnUpdate.setEnabled(false);
                } else {
                    mBtnUpdate.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void drawDetail() {
        currentSongSelect = currentBook.getSong();
        if(currentSongSelect != null) {
            mTvwMusicName.setText(currentSongSelect.getName());
        } else {
            mTvwMusicName.setText("");
        }
        mEdtName.setText(currentBook.getBookName());
        mEdtClass.setText(currentBook.getBookClass());
        // Any public state other than 0 shows as selected, and a selected image is saved as 1.
        if(currentBook.getPublicState() == 0) {
            mImgPrivate.setSelected(false);
        } else {
            mImgPrivate.setSelected(true);
        }

    }

    private void handlePickMusic() {
        // The first tap with an empty cache fetches the song list behind a loading dialog; later
        // taps open the dialog straight away.
        if(mGuestBookHelper.getMusics().isEmpty()) {
            mParentActivity.showLoadingDialog(null, R.string.waiting);
            mGuestBookHelper.requestMusics(new GuestBookHelper.GetDataListener() {
                @Override
                public void onSuccess() {
                    mParentActivity.hideLoadingDialog();
                    // Runs in an async callback. Once the screen is left or stopped no dialog can be
                    // shown from it; the songs stay kept for the next tap.
                    if (!isAdded() || isStateSaved()) return;
                    DialogSelectMusic dialogSelectMusic = DialogSelectMusic.newInstance(mGuestBookHelper.getMusics(), GuestBookUpdateBookInfoFragment.this);
                    dialogSelectMusic.show(getFragmentManager(), TAG);
                }

                @Override
                public void onError(int code) {
                    // The loading dialog is hidden on failure too, so the screen is not left
                    // blocked.
                    mParentActivity.hideLoadingDialog();
                    mParentActivity.showToast(R.string.request_send_error);
                }
            });
        } else  {
            DialogSelectMusic dialogSelectMusic = DialogSelectMusic.newInstance(mGuestBookHelper.getMusics(), GuestBookUpdateBookInfoFragment.this);
            dialogSelectMusic.show(getFragmentManager(), TAG);
        }
    }

    private void handleUpdateInfo() {
        // Trimmed values are what get compared and sent, so "  Ann " is saved as "Ann".
        String name = mEdtName.getText().toString().trim();
        String classBook = mEdtClass.getText().toString().trim();
        int publicState = mImgPrivate.isSelected() ? 1 : 0;
        if(isInfoChanged(name, classBook, publicState, currentSongSelect)) {
            mParentActivity.showLoadingDialog(null, R.string.waiting);
            // The book's id and current status are sent unchanged with the edited fields.
            mGuestBookHelper.requestSaveBookInfo(currentBook.getId(), currentBook.getStatus(), name, classBook, currentSongSelect, publicState, new GuestBookHelper.ProcessBookListener() {
                @Override
                public void onSuccess(String msg) {
                    mParentActivity.hideLoadingDialog();
                    mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    // The helper's current book is refreshed before going back, so the previous
                    // screen can read the saved state.
                    mGuestBookHelper.updateCurrentBookInfo(currentBook, false);
                    mParentActivity.onBackPressed();
                }

                @Override
                public void onError(String msg) {
                    mParentActivity.hideLoadingDialog();
                    mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                }
            });
        } else {
            Log.d(TAG, "handleUpdateInfo no data changed");
            mParentActivity.onBackPressed();
        }
    }

    /**
     * Returns true if any field differs. If the book is missing it returns false and no request is
     * made. Example: book "A", class "", song s, state 0; the form gives "A", "", s, 0, so the
     * method returns false and the screen just closes.
     */
    private boolean isInfoChanged(String name, String classBook, int publicState, Song currentSongSelect) {
        if (currentBook == null) {
            return false;
        }
        // A missing song always counts as a change, even when the book has no song either. The
        // song check uses Song.equals.
        if(currentSongSelect == null
                || !currentSongSelect.equals(currentBook.getSong())
                || publicState != currentBook.getPublicState()) {
            return true;
        }
        // When both the form name and the stored name are empty, this comparison is skipped, so an
        // empty field and an empty stored value count as the same.
        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(currentBook.getBookName())) {
            if (!name.equals(currentBook.getBookName())) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(classBook) || !TextUtils.isEmpty(currentBook.getBookClass())) {
            if (!classBook.equals(currentBook.getBookClass())) {
                return true;
            }
        }

        return false;
    }
}
