/*
 * Hosts the guest book screens in one fragment container under an optional clickable banner. The
 * start screen is chosen from saved state or intent extras. Type 1 shows either the user's own
 * home or a friend's home, depending on whether a friend number is present; any other type shows
 * the vote tab. Fragments call back through their listener interfaces to navigate to template
 * lists, template details, book details, book info editing, the page editor or the preview
 * activity. The banner picture and its click action both follow bannerType.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.database.model.guestbook.Template;
import com.jalrolix.mocha.fragment.guestbook.GuestBookMainFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookMainFriendFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookMyBookDetailFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookTemplateDetailFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookTemplateListFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookUpdateBookInfoFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookVoteTabFragment;
import com.jalrolix.mocha.fragment.guestbook.GuestBookVotesFragment;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public class GuestBookActivity extends BaseSlidingFragmentActivity implements GuestBookMainFragment.OnFragmentInteractionListener,
        GuestBookTemplateListFragment.OnFragmentInteractionListener, GuestBookTemplateDetailFragment.OnFragmentInteractionListener,
        GuestBookMyBookDetailFragment.OnFragmentInteractionListener,
        GuestBookMainFriendFragment.OnFragmentInteractionListener,
        GuestBookVotesFragment.OnFragmentInteractionListener, View.OnClickListener {

    private AspectImageView mImgBanner;
    private ApplicationController mApplication;
    /**
     * Saved in onSaveInstanceState and read back on restore, together with the friend number and
     * name, so the same start screen is chosen again.
     */
    private int fragmentType;

    private String friendNumber;
    private String friendName;

    // banner type: 1 = vote, 2 = info page, 3 = vote on a friend's home
    private int bannerType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_guest_book);
        changeStatusBar(true);
        mImgBanner = (AspectImageView) findViewById(R.id.guest_book_main_banner);
        View toolBar = findViewById(R.id.tool_bar);
        setToolBar(toolBar);
        getDataAndDisplayFragment(savedInstanceState);
        mImgBanner.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("main_fragment_type", fragmentType);
        outState.putString("main_fragment_number", friendNumber);
        outState.putString("main_fragment_name", friendName);
        super.onSaveInstanceState(outState);
    }

    private void getDataAndDisplayFragment(Bundle savedInstanceState) {
        // Saved state wins over the intent. A missing intent extra defaults the type to 1.
        if (savedInstanceState != null) {
            fragmentType = savedInstanceState.getInt("main_fragment_type");
            friendNumber = savedInstanceState.getString("main_fragment_number", null);
            friendName = savedInstanceState.getString("main_fragment_name", null);
        } else {
            if (getIntent() != null) {
                fragmentType = getIntent().getIntExtra("main_fragment_type", 1);
                friendNumber = getIntent().getStringExtra("main_fragment_number");
                friendName = getIntent().getStringExtra("main_fragment_name");
            }
        }
        // fragment type 1: home book
        if (fragmentType == 1) {
            // An empty or missing friend number opens the user's own home; otherwise the friend's
            // home opens with the given name.
            if (TextUtils.isEmpty(friendNumber))
                displayHomeFragment();
            else
                displayHomeFriendFragment(friendNumber, friendName);
        } else
            displayTabVoteFragment();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.guest_book_main_banner) {
            // Types 1 and 3 open the vote tab as a new fragment. Type 2 opens a web page via
            // UrlConfigHelper, after its getInstance call.
            if (bannerType == 1 || bannerType == 3) {
                executeFragmentTransaction(GuestBookVoteTabFragment.newInstance(), R.id.fragment_container, true, true);
            } else if (bannerType == 2) {
                UrlConfigHelper.getInstance(this);
                UrlConfigHelper.gotoWebViewOnMedia(mApplication, this, "http://messenger.example/luubut.html");
            }
        }
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
        // Types 1 and 3 show different banner images. Every other value, including 2, hides the
        // banner.
        if (bannerType == 1) {
            mImgBanner.setVisibility(View.VISIBLE);
            mImgBanner.setImageResource(R.drawable.banner_guest_book_main);
        } else if (bannerType == 3) {
            mImgBanner.setVisibility(View.VISIBLE);
            mImgBanner.setImageResource(R.drawable.banner_guest_book_main_friend);
        } else
            mImgBanner.setVisibility(View.GONE);
    }
    /*// -----------------------------------
    // GUEST BOOK METHOD
    // -----------------------------------*/

    @Override
    public void navigateToListTemplate() {
        // The navigation methods pass true for both flags of executeFragmentTransaction, while the
        // start screens pass false for both.
        executeFragmentTransaction(GuestBookTemplateListFragment.newInstance(), R.id.fragment_container, true, true);
    }

    @Override
    public void navigateToTemplateDetail(Template template) {
        executeFragmentTransaction(GuestBookTemplateDetailFragment.newInstance(template.getId(), template.getName()),
                R.id.fragment_container, true, true);
    }

    @Override
    public void navigateToUpdateBookInfo() {
        executeFragmentTransaction(GuestBookUpdateBookInfoFragment.newInstance(), R.id.fragment_container, true, true);
    }

    @Override
    public void navigateToBookPreview() {
        // Shows an error toast and does not open the preview when the helper's current book is
        // empty.
        if(GuestBookHelper.getInstance(mApplication).isCurrentBookEmpty()) {
            showToast(R.string.request_send_error);
            return;
        }
        startActivity(new Intent(this, GuestBookPreviewActivity.class), true);
    }

    @Override
    public void navigateToBookDetail(Book book, boolean isMyBook) {
        // The book is stored in the GuestBookHelper singleton before the detail fragment is
        // created with no arguments.
        GuestBookHelper.getInstance(mApplication).setCurrentBookEditor(book);
        executeFragmentTransaction(GuestBookMyBookDetailFragment.newInstance(), R.id.fragment_container, true, true);
    }

    @Override
    public void navigateToEditPage(Page page) {
        GuestBookHelper.getInstance(mApplication).navigateToGuestBookEditor(this, page);
    }

    /*// -----------------------------------
    // FRAGMENT
    // -----------------------------------*/

    private void displayHomeFragment() {
        executeFragmentTransaction(GuestBookMainFragment.newInstance(), R.id.fragment_container, false, false);
    }

    private void displayHomeFriendFragment(String friendNumber, String friendName) {
        executeFragmentTransaction(GuestBookMainFriendFragment.newInstance(friendNumber, friendName), R.id.fragment_container, false,
                false);
    }

    private void displayTabVoteFragment() {
        executeFragmentTransaction(GuestBookVoteTabFragment.newInstance(), R.id.fragment_container, false, false);
    }
}
