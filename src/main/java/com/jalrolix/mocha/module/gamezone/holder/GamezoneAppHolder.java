/*
 * Row holder for one game: shows its icon, name, description and maintenance marker, plus a banner
 * ViewPager that advances by itself. The constructor wires a ViewPagerBannerItemAdapter, a fade
 * page transformer and a page listener that keeps currentPage in step with the pager, then tries
 * to install a FixedSpeedScroller. Each bindData rebuilds the banner list from the item and
 * cancels any pending advance. It then starts a handler chain that moves one page every 3000 ms
 * and reposts itself. removeAnimation cancels that chain, and the owning adapter calls it when the
 * row is detached.
 */
package com.jalrolix.mocha.module.gamezone.holder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.gamezone.FadePageTransformer;
import com.jalrolix.mocha.module.gamezone.adapter.ViewPagerBannerItemAdapter;
import com.jalrolix.mocha.module.gamezone.model.GameAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCBannerGameApp;
import com.jalrolix.mocha.module.tab_home.FixedSpeedScroller;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class GamezoneAppHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.imgIcon)
    AppCompatImageView imgIcon;
    @BindView(R.id.ivMaintain)
    AppCompatImageView ivMaintain;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ViewPagerBannerItemAdapter adapter;

    /**
     * A no-argument Handler is tied to the Looper of the thread that builds the holder, so the
     * auto-advance runnable runs on that thread and may touch the pager.
     */
    private Handler handler = new Handler();
    /**
     * Starts at -1 before any page is selected. It is updated both by onPageSelected and by the
     * auto-advance runnable, which shares it.
     */
    int currentPage = -1;

    private Runnable runnable;
    private TabHomeListener.OnAdapterClick listener;
    private BaseSlidingFragmentActivity activity;


    public GamezoneAppHolder(View view, BaseSlidingFragmentActivity activity, TabHomeListener.OnAdapterClick listener) {
        super(view);
        this.activity = activity;
        this.listener = listener;

        removeAnimation();

        adapter = new ViewPagerBannerItemAdapter(activity);
        viewPager.setPageTransformer(false, new FadePageTransformer());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int poistion) {
                currentPage = poistion;
            }
        });
        // If the private field cannot be found or set, the exception is ignored and the pager
        // keeps its default scroller, so the holder still builds.
        try {
            // Replace the ViewPager's private scroller to control the page change speed
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Interpolator sInterpolator = new AccelerateInterpolator();
            FixedSpeedScroller scroller = new FixedSpeedScroller(
                    activity, sInterpolator);
            mScroller.set(viewPager, scroller);

        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {

        }
        // Adapter has no images yet here, so this only reports zero pages until bindData supplies
        // a list.
        adapter.notifyDataSetChanged();

    }


    @Override
    public void bindData(Object item, int pos) {
        // Items of any other type are ignored, leaving the views showing whatever they held
        // before.
        if (item instanceof GameAppModel) {
            ImageBusiness.setFeature(imgIcon, ((GameAppModel) item).getIconUrl(), R.drawable.df_image_home);
            // Title and description are set only when non-empty; otherwise the text view keeps its
            // current text.
            if (!TextUtils.isEmpty(((GameAppModel) item).getName()))
                tvTitle.setText(((GameAppModel) item).getName());
            if (!TextUtils.isEmpty(((GameAppModel) item).getDescription()))
                tvContent.setText(((GameAppModel) item).getDescription());

            // add banner
            ArrayList<SCBannerGameApp> listModels = new ArrayList<>();
            // One banner page per URL, all sharing the item's single deep link; e.g. three banner
            // URLs give three pages that each open the same link.
            for (String banner : ((GameAppModel) item).getBannerUrl()) {
                listModels.add(new SCBannerGameApp(banner, ((GameAppModel) item).getDeepLink()));
            }
            adapter.setImages(listModels);
            // Needed after setImages so the pager rebuilds its pages from the new list.
            adapter.notifyDataSetChanged();

            int time = 3000;
            removeAnimation();
            runnable = () -> {
                // Wraps to 0 only when currentPage equals the count. The pager clamps an index
                // past the end to the last page, so with 3 banners the ticks go 1, 2, 3 (shown as
                // page 2), then 0.
                if (currentPage == adapter.getCount()) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                viewPager.setCurrentItem(currentPage, true);
                // Reposting itself keeps the chain alive until removeAnimation removes this
                // runnable.
                handler.postDelayed(runnable, time);
            };
            // The chain from an earlier bind is removed above, so only one chain runs per holder.
            handler.postDelayed(runnable, time);
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click with a deep link and a listener forwards an ItemMoreHome carrying
                    // the deep link, name, app id and maintenance flag to onClickFeature.
                    // Otherwise it shows an error toast.
                    if (!TextUtils.isEmpty(((GameAppModel) item).getDeepLink()) && listener != null) {
                        ItemMoreHome itemMoreHome = new ItemMoreHome();
                        itemMoreHome.setDeepLink(((GameAppModel) item).getDeepLink());
                        itemMoreHome.setTitle(((GameAppModel) item).getName());
                        itemMoreHome.setId(((GameAppModel) item).getAppId());
                        itemMoreHome.setMaintain(((GameAppModel) item).isMaintain());
                        listener.onClickFeature(itemMoreHome);
                    } else {
                        activity.showToast(R.string.e601_error_but_undefined);
                    }
                }
            });

            // Set on every bind in both directions, so a recycled holder does not keep a previous
            // game's maintenance marker.
            ivMaintain.setVisibility(((GameAppModel) item).isMaintain() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Removes only pending posts of the current runnable. Calling it again has no further effect,
     * and the chain stays stopped until the next bindData posts it.
     */
    public void removeAnimation() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

}
