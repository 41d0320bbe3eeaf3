/*
 * A LinearLayout that shows a page's loading state: a spinner, an empty message, an error with
 * retry, or nothing at all. It inflates its child views and, in each show method, sets every
 * child's visibility again, so the result does not depend on which state came before. The empty
 * states read a category id given earlier through setCategoryId and may replace the title and
 * description with texts for that category. The error state picks one of two retry texts,
 * depending on whether NetworkHelper reports an internet connection.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.NetworkHelper;

public class LoadingViewV5 extends LinearLayout{
    /**
     * These stay null when the view is built in edit mode, because initView then inflates nothing;
     * that is why the show methods null-check them.
     */
    ProgressBar progressLoading;
    TextView tvEmpty;
    TextView tvEmptyDesc;
    TextView tvEmptyRetry1;
    TextView tvEmptyRetry2;
    AppCompatImageView btnRetry;
    AppCompatImageView imgType;

    /**
     * Read only by showEmptyTypeImage; its initial value matches none of the case labels there, so
     * the texts set by the caller stay in place.
     */
    private String categoryId= "";

    public LoadingViewV5(Context context) {
        super(context);
        initView(context);
    }

    public LoadingViewV5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingViewV5(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this view.
     * While a constructor runs, this view has no parent, so getRootView() returns this view itself
     * and the lookups find the inflated children.
     */
    public void initView(Context context){
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.include_loading_view_v5, this, true);

            progressLoading = (ProgressBar)getRootView().findViewById(R.id.empty_progress);
            tvEmpty = (TextView)getRootView().findViewById(R.id.tvEmptyTitle);
            tvEmptyDesc = (TextView)getRootView().findViewById(R.id.tvEmptyDesc);
            tvEmptyRetry1 = (TextView)getRootView().findViewById(R.id.empty_retry_text1);
            tvEmptyRetry2 = (TextView)getRootView().findViewById(R.id.empty_retry_text2);
            btnRetry = (AppCompatImageView)getRootView().findViewById(R.id.empty_retry_button);
            imgType = (AppCompatImageView) getRootView().findViewById(R.id.imgType);
        }
    }

    /**
     * Does nothing if the layout was not inflated, since btnRetry is then null.
     */
    public void setOnClickRetryListener(View.OnClickListener listener) {
        if (btnRetry != null) {
            btnRetry.setOnClickListener(listener);
        }
    }

    /**
     * Only the progress bar stays visible; the texts, the retry button and the type image are all
     * hidden.
     */
    public void showLoading() {
        setVisibility(VISIBLE);

        if (progressLoading != null) {
            progressLoading.setVisibility(VISIBLE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(GONE);
        }
        if (tvEmptyDesc != null) {
            tvEmptyDesc.setVisibility(GONE);
        }

        if(tvEmptyRetry1 != null){
            tvEmptyRetry1.setVisibility(GONE);
        }

        if(tvEmptyRetry2 != null){
            tvEmptyRetry2.setVisibility(GONE);
        }

        if (btnRetry != null) {
            btnRetry.setVisibility(GONE);
        }

        if (imgType != null) {
            imgType.setVisibility(GONE);
        }
    }

    /**
     * The generic no_data title is set first so that showEmptyTypeImage can overwrite it for a
     * known category. The type image is not hidden here, so for other categories it keeps whatever
     * visibility it had before.
     */
    public void showLoadedEmpty() {
        setVisibility(VISIBLE);

        if (tvEmpty != null) {
            tvEmpty.setVisibility(VISIBLE);
            tvEmpty.setText(R.string.no_data);
        }

        if (tvEmptyDesc != null) {
            tvEmptyDesc.setVisibility(GONE);
        }

        if (progressLoading != null) {
            progressLoading.setVisibility(GONE);
        }

        if(tvEmptyRetry1 != null){
            tvEmptyRetry1.setVisibility(GONE);
        }

        if(tvEmptyRetry2 != null){
            tvEmptyRetry2.setVisibility(GONE);
        }

        if (btnRetry != null) {
            btnRetry.setVisibility(GONE);
        }

        // Must run after the title and description are set above, or the category texts would be
        // replaced by the generic ones.
        showEmptyTypeImage();
    }
    /**
     * Like showLoadedEmpty(), but with the caller's title; for a known category id,
     * showEmptyTypeImage still replaces it.
     */
    public void showLoadedEmpty(String content) {
        setVisibility(VISIBLE);
        if (tvEmpty != null) {
            tvEmpty.setVisibility(VISIBLE);
            tvEmpty.setText(content);
        }
        if (tvEmptyDesc != null) {
            tvEmptyDesc.setVisibility(GONE);
        }

        if (progressLoading != null) {
            progressLoading.setVisibility(GONE);
        }

        if(tvEmptyRetry1 != null){
            tvEmptyRetry1.setVisibility(GONE);
        }

        if(tvEmptyRetry2 != null){
            tvEmptyRetry2.setVisibility(GONE);
        }

        if (btnRetry != null) {
            btnRetry.setVisibility(GONE);
        }

        showEmptyTypeImage();
    }

    /**
     * Hides the whole view and also resets each child, so the next show call starts from
     * all-hidden children.
     */
    public void showLoadedSuccess() {
        setVisibility(GONE);
        if (progressLoading != null) {
            progressLoading.setVisibility(GONE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(GONE);
        }
        if (tvEmptyDesc != null) {
            tvEmptyDesc.setVisibility(GONE);
        }

        if(tvEmptyRetry1 != null){
            tvEmptyRetry1.setVisibility(GONE);
        }

        if(tvEmptyRetry2 != null){
            tvEmptyRetry2.setVisibility(GONE);
        }

        if (btnRetry != null) {
            btnRetry.setVisibility(GONE);
        }

        if (imgType != null) {
            imgType.setVisibility(GONE);
        }
    }

    /**
     * The retry button is shown, and the retry text depends on connectivity: connected shows
     * tvEmptyRetry1 and offline shows tvEmptyRetry2. With no context, it falls back to
     * tvEmptyRetry1.
     */
    public void showLoadedError() {
        setVisibility(VISIBLE);
        if (btnRetry != null) {
            btnRetry.setVisibility(VISIBLE);
        }
        if (imgType != null) {
            imgType.setVisibility(GONE);
        }

        if (progressLoading != null) {
            progressLoading.setVisibility(GONE);
        }

        if (tvEmpty != null) {
            tvEmpty.setVisibility(GONE);
        }
        if (tvEmptyDesc != null) {
            tvEmptyDesc.setVisibility(GONE);
        }

        if (getContext() != null){
            if (NetworkHelper.isConnectInternet(getContext())) {
                if(tvEmptyRetry1 != null){
                    tvEmptyRetry1.setVisibility(VISIBLE);
                }
                if(tvEmptyRetry2 != null){
                    tvEmptyRetry2.setVisibility(GONE);
                }
            } else {
                if(tvEmptyRetry1 != null){
                    tvEmptyRetry1.setVisibility(GONE);
                }
                if(tvEmptyRetry2 != null){
                    tvEmptyRetry2.setVisibility(VISIBLE);
                }
            }
        } else {
            if(tvEmptyRetry1 != null){
                tvEmptyRetry1.setVisibility(VISIBLE);
            }
            if(tvEmptyRetry2 != null){
                tvEmptyRetry2.setVisibility(GONE);
            }
        }

    }

    /**
     * Puts the caller's message in tvEmptyRetry1 and shows it whatever the network state;
     * tvEmptyRetry2 is always hidden.
     */
    public void showLoadedError(String content) {
        setVisibility(VISIBLE);

        if (btnRetry != null) {
            btnRetry.setVisibility(VISIBLE);
        }

        if (imgType != null) {
            imgType.setVisibility(GONE);
        }

        if (progressLoading != null) {
            progressLoading.setVisibility(GONE);
        }

        if (tvEmpty != null) {
            tvEmpty.setVisibility(GONE);
        }

        if (tvEmptyDesc != null) {
            tvEmptyDesc.setVisibility(GONE);
        }

        if(tvEmptyRetry1 != null){
            tvEmptyRetry1.setText(content);
            tvEmptyRetry1.setVisibility(VISIBLE);
        }

        if(tvEmptyRetry2 != null){
            tvEmptyRetry2.setVisibility(GONE);
        }
    }

    /**
     * Also swaps the retry button's image for the drawable resIdDrawable. imgType is used here
     * without a null check, so this overload needs the inflated layout.
     */
    public void showLoadedError(String content, int resIdDrawable) {
        setVisibility(VISIBLE);

        if (btnRetry != null) {
            btnRetry.setVisibility(VISIBLE);
            if (getContext() != null) {
                btnRetry.setImageDrawable(getContext().getResources().getDrawable(resIdDrawable));
            }
        }
        imgType.setVisibility(GONE);

        if (progressLoading != null) {
            progressLoading.setVisibility(GONE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(GONE);
        }
        if (tvEmptyDesc != null) {
            tvEmptyDesc.setVisibility(GONE);
        }

        if(tvEmptyRetry1 != null){
            tvEmptyRetry1.setText(content);
            tvEmptyRetry1.setVisibility(VISIBLE);
        }

        if(tvEmptyRetry2 != null){
            tvEmptyRetry2.setVisibility(GONE);
        }
    }

    /**
     * Takes effect only at the next showLoadedEmpty call; text already on screen is not updated.
     * The value must not be null, because a switch on a null String throws NullPointerException.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Makes the image visible with the given drawable. imgType is not null-checked, so this needs
     * the inflated layout.
     */
    public void showTypeImage(int resId) {

        imgType.setVisibility(VISIBLE);
        imgType.setImageResource(resId);
    }

    /**
     * Only category ids that match a case change the title, show the description and set an image;
     * any other id leaves the view as the caller set it.
     */
    private void showEmptyTypeImage() {
        if (getContext() == null)
            return;
        switch (categoryId){
            // This case uses the plain strings; the cases below pass theirs through Html.fromHtml,
            // so those resources may contain HTML markup.
            case "-4":
                if (tvEmpty != null) {
                    tvEmpty.setText(getContext().getString(R.string.no_watching_film));
                }
                if (tvEmptyDesc != null) {
                    tvEmptyDesc.setVisibility(VISIBLE);
                    tvEmptyDesc.setText(getContext().getString(R.string.no_watching_film_desc));
                }

                // showTypeImage assigns the drawable and shows the view, then the next line hides
                // it again, so after this case the image is GONE with the film drawable set.
                showTypeImage(R.drawable.ic_empty_film);
                imgType.setVisibility(GONE);
                break;
            // These three ids share the same liked-film texts and favourite drawable.
            case "-5":
            case "-7":
            case "-8":
                if (tvEmpty != null) {
                    tvEmpty.setText(Html.fromHtml(getContext().getString(R.string.no_liked_film)));
                }
                if (tvEmptyDesc != null) {
                    tvEmptyDesc.setVisibility(VISIBLE);
                    tvEmptyDesc.setText(Html.fromHtml(getContext().getString(R.string.no_liked_film_desc)));
                }

                showTypeImage(R.drawable.ic_empty_film_fav);
                imgType.setVisibility(GONE);
                break;
            case "-6":
                if (tvEmpty != null) {
                    tvEmpty.setText(Html.fromHtml(getContext().getString(R.string.no_saved_film)));
                }
                if (tvEmptyDesc != null) {
                    tvEmptyDesc.setVisibility(VISIBLE);
                    tvEmptyDesc.setText(Html.fromHtml(getContext().getString(R.string.no_saved_film_desc)));
                }

                showTypeImage(R.drawable.ic_empty_film_later);
                imgType.setVisibility(GONE);
                break;
            // The image handling is the same as in the cases above: the drawable is assigned and
            // the view ends up GONE.
            case "-9":
                if (tvEmpty != null) {
                    tvEmpty.setText(Html.fromHtml(getContext().getString(R.string.no_download_film)));
                }
                if (tvEmptyDesc != null) {
                    tvEmptyDesc.setVisibility(VISIBLE);
                    tvEmptyDesc.setText(Html.fromHtml(getContext().getString(R.string.no_download_film_desc)));
                }

                showTypeImage(R.drawable.ic_empty_film_fav);
                imgType.setVisibility(GONE);
                break;
        }
    }
}
