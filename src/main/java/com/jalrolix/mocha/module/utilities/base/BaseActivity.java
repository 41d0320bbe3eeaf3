/*
 * Base activity for MVP screens. onCreate takes a presenter from the subclass, sets the layout,
 * binds views with ButterKnife, then calls initViews and initActions in that order. It shows the
 * MVPView loading and error callbacks as the inherited loading dialog and long toasts. It also
 * offers status-bar styling and fragment helpers that stack fragments with named back-stack
 * entries. onDestroy undoes EventBus registration and destroys the presenter.
 */
package com.jalrolix.mocha.module.utilities.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends MVPView, P extends MVPPresenter<V>>
        extends BaseSlidingFragmentActivity implements MVPView {
    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created before the layout and the init hooks, so initViews and
        // initActions can already use mPresenter.
        mPresenter = getPresenter();

        setContentView(layoutRes());
        // Binding has to follow setContentView, because ButterKnife looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        initViews();
        initActions();
    }

    protected abstract P getPresenter();
    protected abstract int layoutRes();

    protected abstract void initViews();
    protected abstract void initActions();

    @Override
    public void showLoading() {
        this.showLoadingDialog("", getResources().getString(R.string.loading), false);
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    public void showError(String message) {
        this.toastMsg(message);
    }

    @Override
    public void showError(Throwable throwable) {
        // The toast shows only the throwable's message text.
        this.toastMsg(throwable.getMessage());
    }

    protected void toastMsg(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void setStatusBarColor(int colorValue) {
        // Below API 21 this method does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The translucent flag has to be cleared and the draws-background flag added, or the
            // window does not paint the color passed to setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorValue);
        }
    }

    public void setSystemBarTheme(final boolean pIsDark) {
        if (Build.VERSION.SDK_INT >= 23) {
            int lFlags = getWindow().getDecorView().getSystemUiVisibility();
            // When pIsDark is true, the light-status-bar bit is cleared, so the icons are light;
            // when false, the bit is set, so they are dark. The bitwise mask keeps every other
            // visibility flag as it was. Below API 23 nothing changes.
            getWindow().getDecorView().setSystemUiVisibility(pIsDark ? (lFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (lFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

    public void setStatusBarColorResource(int colorRes) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public void setStatusBarColorResourceAdTheme(int colorRes, final boolean isDark) {
        setStatusBarColorResource(colorRes);
        setSystemBarTheme(isDark);
    }

    public void pushFragment(BaseFragmentNoNetwork fragment) {
        // The fragment is added over the activity content rather than replacing it, so earlier
        // fragments stay beneath it. The back-stack entry is named after the fragment's class
        // name, which is the tag backToTag expects. commitAllowingStateLoss lets the commit run
        // after state is saved, at the cost that the change may not be restored.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_right)
                .add(android.R.id.content, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void pushFragment(int viewId, BaseFragmentNoNetwork fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_right)
                .add(viewId, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Works the same as pushFragment with a container id, but with the top slide animations.
     */
    public void pushFragmentSlideTop(int viewId, BaseFragmentNoNetwork fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_in_top, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.anim_out_top)
                .add(viewId, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }


    public void setViewIdBack(int viewId) {
        // Failures are printed and swallowed, for example when no view has this id and
        // findViewById returns null.
        try {
            findViewById(viewId).setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void backToTag(String fragmentTag) {
        // Flag 0 pops down to the newest entry with this name but keeps that entry on the stack.
        // Example: with stack A, B, C, backToTag(B's class name) leaves A, B.
        getSupportFragmentManager().popBackStack(fragmentTag, 0);
    }

    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void registerEvents() {
        // The check comes first so that calling this again from a subclass does not register the
        // same subscriber twice, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private List<Fragment> getListFragments() {
        return getSupportFragmentManager().getFragments();
    }

    private Fragment getCurrentFragment() {
        List<Fragment> fragmentList = getListFragments();
        return fragmentList.get(fragmentList.size() -1);
    }

    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // mPresenter is null if getPresenter returned null.
        if(mPresenter != null) {
            mPresenter.onDestroy();
        }

        super.onDestroy();
    }
}
