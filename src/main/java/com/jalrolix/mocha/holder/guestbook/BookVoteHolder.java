/*
 * Binds one entry in a guest-book vote list: the owner's name, the vote count and a preview image,
 * plus a button that hands the bound BookVote to OnBookVoteListener.viewDetail. The constructor
 * fixes the sizing once, while setElement rebinds the text, image and click handler each time the
 * holder is reused.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.GlideException;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.BookVote;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;

public class BookVoteHolder extends BaseViewHolder implements View.OnClickListener {

    private Context mContext;
    private ApplicationController mApplication;
    private Resources mRes;
    private OnBookVoteListener mListener;
    private BookVote entry;
    private ImageView mImgPreview;
    private TextView mTvwAuthor;
    private TextView mTvwTotalVote;
    private Button mBtnDetail;
    private ProgressLoading mProgressLoading;

    private int screenWidth;

    public BookVoteHolder(View itemView, Context context, OnBookVoteListener listener) {
        super(itemView);

        this.mContext = context;
        mApplication = (ApplicationController) mContext.getApplicationContext();
        mRes = mContext.getResources();
        mListener = listener;

        mImgPreview = itemView.findViewById(R.id.vote_image_preview);
        mTvwAuthor = itemView.findViewById(R.id.vote_author);
        mTvwTotalVote = itemView.findViewById(R.id.vote_total_votes);
        mBtnDetail = itemView.findViewById(R.id.vote_button);
        mProgressLoading = itemView.findViewById(R.id.progress_loading_img);

        screenWidth = mApplication.getWidthPixels();

        // The preview is one third of the screen width, with height 1.6802 times that width. For
        // example, 1080 px gives a width of 360 and a height of (int) 604.872 = 604.
        ViewGroup.LayoutParams layoutParams = mImgPreview.getLayoutParams();
        layoutParams.width = screenWidth / 3;
        layoutParams.height = (int) (layoutParams.width * 1.6802F);
    }

    @Override
    public void setElement(Object obj) {
        this.entry = (BookVote) obj;

        mTvwAuthor.setText(entry.getOwnerName());
        // The vote total is inserted into the guest_book_holder_vote format string.
        mTvwTotalVote.setText(String.format(mRes.getString(R.string.guest_book_holder_vote), entry.getVoteTotal()));

        String previewPath = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(entry.getPreview());
        // The load callbacks drive only the spinner: it appears when loading starts and is hidden
        // on failure or on completion.
        ImageLoaderManager.getInstance(mContext).displayGuestBookPreview(mImgPreview, previewPath, new GlideImageLoader.SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
                mProgressLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(GlideException e) {
                mProgressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete() {
                mProgressLoading.setVisibility(View.GONE);
            }
        });

        setViewListeners();
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so one must be supplied; it receives the
        // entry from the latest setElement.
        switch (view.getId()) {
            case R.id.vote_button:
                mListener.viewDetail(entry);
                break;
            default:
                break;
        }
    }

    private void setViewListeners() {
        mBtnDetail.setOnClickListener(this);
    }

    public interface OnBookVoteListener {
        void viewDetail(BookVote entry);
    }
}
