/*
 * Draws the home tab's profile header (avatar or login button, notification area, daily-quest
 * entry) and forwards taps on its areas to a TabHomeListener.OnAdapterClick. bindData takes a
 * HeaderProfile and then calls drawProfile and drawSettingNotify. drawProfile picks the signed-in
 * or guest layout from the account state held by ApplicationController. drawSettingNotify sets the
 * notification views from the feed's notify total. Taps arrive through onViewClicked, which the
 * matching ViewBinding attaches. The daily-quest tap writes back to the bound HeaderProfile, so
 * bindData must have received one before that tap.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.tab_home.adapter.ViewPagerTextHintAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HeaderProfile;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class HeaderProfileHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tv_avatar_default)
    TextView tvAvatarDefault;
    @BindView(R.id.tv_contact_avatar)
    TextView tvContactAvatar;
    @BindView(R.id.iv_profile_avatar)
    CircleImageView ivProfileAvatar;
    @BindView(R.id.tv_number_notify)
    TextView tvNumberNotify;
    @BindView(R.id.layout_number_notify)
    View viewNumberNotify;
    @BindView(R.id.layout_search)
    View viewSearch;
    @BindView(R.id.layout_notify)
    View viewNotify;
    @BindView(R.id.tv_welcome)
    AppCompatTextView tvWelcome;
    @BindView(R.id.layout_profile_avatar)
    RelativeLayout viewProfileAvatar;
    @BindView(R.id.layout_login)
    LinearLayout viewLogin;
    @BindView(R.id.btn_login)
    LinearLayout btnLogin;
    @BindView(R.id.layout_daily)
    View layoutDaily;
    @BindView(R.id.icNewDaily)
    View viewNewDaily;
    @BindView(R.id.icMyID)
    View icMyID;

    /**
     * Used to start login from guest mode; drawSettingNotify does nothing while it is null.
     */
    private BaseSlidingFragmentActivity activity;
    private ViewPagerTextHintAdapter viewPagerTextHintAdapter;
    private ArrayList<String> listHint = new ArrayList<>();
    private int currentPage = -1;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

        }
    };
    private TabHomeListener.OnAdapterClick listener;
    /**
     * Last bound model; onViewClicked clears its isHasDailyQuest so a later rebind of the same
     * object keeps the new-quest marker hidden.
     */
    private HeaderProfile headerProfile;
    private SharedPreferences mPref;

    public HeaderProfileHolder(View itemView, BaseSlidingFragmentActivity mActivity, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        this.activity = mActivity;
        this.listener = listener;
    }

    /**
     * Returns the notification area view, which becomes null once the binding's unbind() has run.
     */
    public View getViewNotify() {
        return viewNotify;
    }

    @Override
    public void bindData(Object item, int position) {
        // Items that are not a HeaderProfile are ignored, leaving every view as last drawn.
        if (item instanceof HeaderProfile) {
            headerProfile = (HeaderProfile) item;

            boolean enableCategory = ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()
                    && !ApplicationController.self().getConfigBusiness().isEnableTabVideo()
                    && !ApplicationController.self().getConfigBusiness().isEnableTabNews()
                    && !ApplicationController.self().getConfigBusiness().isEnableTabMovie()
                    && !ApplicationController.self().getConfigBusiness().isEnableTabMusic();

            drawProfile();
            drawSettingNotify();
            // Both daily flags are re-applied on every bind, so a recycled row never keeps the
            // previous profile's daily state.
            if (headerProfile.isEnableDaily) {
                layoutDaily.setVisibility(View.VISIBLE);
            } else {
                layoutDaily.setVisibility(View.GONE);
            }
            viewNewDaily.setVisibility(headerProfile.isHasDailyQuest ? View.VISIBLE : View.GONE);
        }
    }

    private void drawProfile() {
        Log.i("HeaderProfileHolder", "start drawProfile");
        // The elapsed time is only written to the log.
        long startTime = System.currentTimeMillis();
        ApplicationController app = ApplicationController.self();
        // checkUserLoginV2 selects the signed-in layout (avatar and ID icon shown, login and
        // welcome hidden) or the guest layout, which is its exact mirror.
        if (app.getReengAccountBusiness().checkUserLoginV2()) {
            viewLogin.setVisibility(View.GONE);
            viewProfileAvatar.setVisibility(View.VISIBLE);
            icMyID.setVisibility(View.VISIBLE);
            tvWelcome.setVisibility(View.GONE);
            ReengAccount account = app.getReengAccountBusiness().getCurrentAccount();
            if (account != null) {
                String username = account.getName();
                String name;
                if (!TextUtils.isEmpty(username)) {
                    if (username.equals("Mocha")) {
                        String fullName = app.getPref().getString("SC_FULL_NAME", "");
                        if (fullName == null || fullName.isEmpty()) {
                            name = "there";
                        } else {
                            name = fullName;
                        }
                    } else {
                        name = username;
                    }
                    String title = activity.getString(R.string.text_greeting_default, name);
                }
                // The avatar saved in preferences under SC_AVATAR wins. The account avatar is used
                // only when that key is empty and getLastChangeAvatar is non-empty. If both are
                // empty, the image view keeps whatever it showed before.
                String avatarFile = app.getPref().getString("SC_AVATAR", "");
                if (!TextUtils.isEmpty(avatarFile)) {
                    SCImageLoader.setAvatar(app, ivProfileAvatar, avatarFile);
                } else if (!TextUtils.isEmpty(account.getLastChangeAvatar())) {
                    app.getAvatarBusiness().setMyAvatar(ivProfileAvatar, tvContactAvatar,
                            tvAvatarDefault, account, null);
                }
            } else {
                // With no current account, the default drawable replaces the account avatar as the
                // fallback.
                String avatarFile = app.getPref().getString("SC_AVATAR", "");
                if (!TextUtils.isEmpty(avatarFile)) {
                    SCImageLoader.setAvatar(app, ivProfileAvatar, avatarFile);
                } else {
                    ImageBusiness.setResource(ivProfileAvatar, R.drawable.ic_tab_home_avatar_default);
                }
            }
        } else {
            // Guests always get the default avatar plus the login button.
            ImageBusiness.setResource(ivProfileAvatar, R.drawable.ic_tab_home_avatar_default);
            viewLogin.setVisibility(View.VISIBLE);
            viewProfileAvatar.setVisibility(View.GONE);
            icMyID.setVisibility(View.GONE);
            tvWelcome.setVisibility(View.VISIBLE);
        }
        Log.i("HeaderProfileHolder", "[] drawProfile take " + (System.currentTimeMillis() - startTime));
    }

    private void drawSettingNotify() {
        // Without an activity the whole step is skipped, so the notification views keep their
        // previous state.
        if (activity == null) {
            return;
        }
        if (viewNotify != null) {
            // Anonymous sessions get no notification button at all.
            if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                viewNotify.setVisibility(View.GONE);
            } else {
                viewNotify.setVisibility(View.VISIBLE);
            }
        }

        int numberNotify = ApplicationController.self().getFeedBusiness().getTotalNotify();
        // Only a total of exactly zero hides the badge; any other value, including a negative one,
        // shows it.
        if (numberNotify == 0) {
            if (viewNumberNotify != null) {
                viewNumberNotify.setVisibility(View.GONE);
            }
        } else {
            if (viewNumberNotify != null) {
                viewNumberNotify.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The ViewBinding attaches debounced click listeners for these six ids, all routed here.
     */
    @OnClick({R.id.layout_profile_avatar, R.id.layout_notify, R.id.layout_ipcc, R.id.layout_search,
            R.id.btn_login, R.id.layout_daily})
    public void onViewClicked(View view) {
        // TabHomeUtils.onClickView runs for every tap before the per-id dispatch.
        TabHomeUtils.onClickView(view);
        // Dispatch is by view id; an id with no case here does nothing beyond the call above.
        switch (view.getId()) {
            case R.id.layout_search:
            case R.id.layout_search_view:
                if (listener != null) {
                    listener.onClickSearch();
                }
                break;
            case R.id.layout_notify:
                if (listener != null) {
                    listener.onClickNotify();
                }
                break;
            case R.id.layout_setting:
                if (listener != null) {
                    listener.onClickSetting();
                }
                break;
            case R.id.layout_profile_avatar:
                if (listener != null) {
                    listener.onClickProfile();
                }
                break;
            case R.id.layout_ipcc:
                listener.clickHelpCenter();
                break;
            case R.id.btn_login:
                if (activity != null) {
                    // Moves a guest session to a real login through the hosting activity.
                    activity.loginFromAnonymous();
                }
                break;
            case R.id.layout_daily:
                // Clearing the flag on the model as well as hiding the marker keeps the marker
                // hidden on the next bind. This needs headerProfile to be non-null.
                headerProfile.isHasDailyQuest = false;
                viewNewDaily.setVisibility(View.GONE);
                listener.clickDailyQuest();
                break;
        }
    }

    private void autoScrollHintEditText(final int position) {
    }
}
