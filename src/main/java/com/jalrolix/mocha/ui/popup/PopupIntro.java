/*
 * Shows a full-screen dialog that pages through intro slides, with a title, a dot indicator and up
 * to two action buttons. onCreate inflates the layout and has ButterKnife fill the annotated view
 * fields through PopupIntro_ViewBinding. It then attaches IntroViewPagerAdapter, which draws each
 * slide from the same PopupIntroModel. Page changes from the looping pager move the dot indicator.
 * A button click opens the model's deep link, or calls the optional ClickButtonListener when that
 * link is empty, and then dismisses the dialog.
 */
package com.jalrolix.mocha.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.popup.PopupIntroDetail;
import com.jalrolix.mocha.database.model.popup.PopupIntroModel;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class PopupIntro extends Dialog {

    private static final String TAG = PopupIntro.class.getSimpleName();
    protected ApplicationController mApplication;
    protected BaseSlidingFragmentActivity mActivity;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.vpContent)
    LoopingViewPager vpContent;
    @BindView(R.id.indicator)
    PageIndicatorView indicator;
    @BindView(R.id.rlContent)
    RoundRelativeLayout rlContent;
    @BindView(R.id.btnDeeplink)
    RoundTextView btnDeeplink;
    @BindView(R.id.btnDeeplinkNext)
    RoundTextView btnDeeplinkNext;
    private Unbinder unbinder;
    private IntroViewPagerAdapter adapter;
    /**
     * Source of every text, link and slide shown, read again on each bind and click; a null model
     * or a null intro list throws once onCreate runs.
     */
    private PopupIntroModel popupIntroModel;
    private int currentPage;

    /**
     * Optional and consulted only for a button whose deep link is empty; it must be set before the
     * click to have any effect.
     */
    ClickButtonListener clickButtonListener;



    public PopupIntro(BaseSlidingFragmentActivity activity, PopupIntroModel popupIntroModel) {
        super(activity, R.style.DialogFullscreen);
        this.mActivity = activity;
        // The cast assumes the activity's application is an ApplicationController; any other
        // application class throws ClassCastException here.
        this.mApplication = (ApplicationController) mActivity.getApplication();
        this.popupIntroModel = popupIntroModel;
        // Lets the back key dismiss the dialog as well as the close icon.
        setCancelable(true);
    }

    public void setClickButtonListener(ClickButtonListener clickButtonListener) {
        this.clickButtonListener = clickButtonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_intro);

        // Views are looked up in the window's decor view, so binding must follow setContentView;
        // every @BindView field stays null until this call.
        unbinder = ButterKnife.bind(this);

        adapter = new IntroViewPagerAdapter();
        vpContent.setAdapter(adapter);

        tvTitle.setText(popupIntroModel.getTitle());
        btnDeeplink.setText(popupIntroModel.getLabelBtn());

        // The second button appears only with a non-empty label; an empty or null label hides it
        // with GONE, so it takes no space.
        if (TextUtils.isEmpty(popupIntroModel.getLabelBtnNext())) {
            btnDeeplinkNext.setVisibility(View.GONE);
        } else {
            btnDeeplinkNext.setVisibility(View.VISIBLE);
            btnDeeplinkNext.setText(popupIntroModel.getLabelBtnNext());
        }

        // The dot count equals the number of slides, e.g. three intros give three dots.
        indicator.setCount(popupIntroModel.getIntros().size());

        vpContent.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int i, float v) {

            }

            @Override
            public void onIndicatorPageChange(int i) {
                indicator.setSelection(i);
            }
        });

    }

    /**
     * One handler serves all three clickable views, wired by PopupIntro_ViewBinding; the view id
     * picks the action.
     */
    @OnClick({R.id.ivClose, R.id.btnDeeplink, R.id.btnDeeplinkNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnDeeplink:
                // A non-empty deep link wins and the listener is skipped; e.g. with an empty
                // deeplinkBtn and no listener set, the click only dismisses.
                if (!TextUtils.isEmpty(popupIntroModel.getDeeplinkBtn())) {
                    DeepLinkHelper.getInstance().openSchemaLink(mActivity, popupIntroModel.getDeeplinkBtn());
                } else {
                    if (clickButtonListener != null) {
                        clickButtonListener.onClickBtnDeeplink();
                    }
                }
                // Dismissal runs on every path, after the link is opened or the listener is
                // called.
                dismiss();
                break;
            case R.id.btnDeeplinkNext:
                // Same precedence as the first button, using the "next" link and callback.
                if (!TextUtils.isEmpty(popupIntroModel.getDeeplinkBtnNext())) {
                    DeepLinkHelper.getInstance().openSchemaLink(mActivity, popupIntroModel.getDeeplinkBtnNext());
                } else {
                    if (clickButtonListener != null) {
                        clickButtonListener.onClickBtnDeeplinkNext();
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Fallback actions for buttons whose model deep link is empty.
     */
    public interface ClickButtonListener {
        void onClickBtnDeeplink();

        void onClickBtnDeeplinkNext();
    }

    /**
     * Inner class so it can read popupIntroModel and mApplication from the dialog; each page
     * inflates item_pager_intro and is filled in bindView by list position.
     */
    class IntroViewPagerAdapter extends LoopingPagerAdapter<PopupIntroDetail> {

        /**
         * These hold only the most recently bound page's views, since each bindView call
         * overwrites them.
         */
        ImageView image;
        TextView secondLine, firstLine;

        public IntroViewPagerAdapter() {
            super(mApplication, popupIntroModel.getIntros(), true);
        }

        @Override
        protected View inflateView(int viewType, ViewGroup container, int listPosition) {
            // Inflates with the application context handed to super rather than the dialog's
            // themed context, and without attaching, so the pager adds the view itself.
            return LayoutInflater.from(context).inflate(R.layout.item_pager_intro, container, false);
        }

        @Override
        protected void bindView(View convertView, int listPosition, int viewType) {

            firstLine = convertView.findViewById(R.id.tvFirstLine);
            secondLine = convertView.findViewById(R.id.tvSecondLine);
            image = convertView.findViewById(R.id.ivThumb);

            // Looks the slide up in the model by listPosition, so the model's list and the
            // adapter's list must stay the same.
            PopupIntroDetail popupIntroDetail = popupIntroModel.getIntros().get(listPosition);

            // An empty title removes the first line from the layout with GONE.
            if (TextUtils.isEmpty(popupIntroDetail.getTitle())) {
                firstLine.setVisibility(View.GONE);
            } else {
                firstLine.setVisibility(View.VISIBLE);
                firstLine.setText(popupIntroDetail.getTitle());
            }

            secondLine.setText(popupIntroDetail.getDesc());

            // A non-empty image URL takes priority, otherwise the slide's resource id is loaded;
            // both cases use one colour as placeholder while loading and as fallback on error.
            if (!TextUtils.isEmpty(popupIntroDetail.getImage())) {
                // Glide is bound to the application, so loads follow the application's lifecycle
                // rather than the dialog's.
                Glide.with(mApplication)
                        .load(popupIntroDetail.getImage())
                        .apply(new RequestOptions()
                                .placeholder(R.color.bg_onmedia_content_item)
                                .error(R.color.bg_onmedia_content_item))
                        .into(image);
            } else {
                Glide.with(mApplication)
                        .load(popupIntroDetail.getResId())
                        .apply(new RequestOptions()
                                .placeholder(R.color.bg_onmedia_content_item)
                                .error(R.color.bg_onmedia_content_item))
                        .into(image);
            }
        }
    }
}
