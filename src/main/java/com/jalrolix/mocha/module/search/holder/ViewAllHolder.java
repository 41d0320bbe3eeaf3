/*
 * Shows the "view all" cell at the end of a search result box and turns a tap on it into the
 * matching "more" callback. The constructor sizes the cell once from viewType, and bindData only
 * stores the ViewAllModel. onClickItem picks the callback from the model's type and the listener
 * interfaces the listener implements. A tap before any bind does nothing.
 */
package com.jalrolix.mocha.module.search.holder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.ViewAllModel;
import com.jalrolix.mocha.module.search.utils.SearchUtils;

public class ViewAllHolder extends BaseAdapter.ViewHolder {

    @BindView(R.id.layout_root)
    View viewRoot;

    private ViewAllModel data;
    private SearchAllListener.OnAdapterClick listener;

    /**
     * viewRoot must already be bound when super(view) returns, because each branch reads its
     * layout params. Any viewType outside 30 to 35 and 37 keeps the layout's own size.
     */
    public ViewAllHolder(View view, SearchAllListener.OnAdapterClick listener, int viewType) {
        super(view);
        this.listener = listener;
        // size the "view all" cell to match the items of its box
        if (viewType == 30) {
            int width = SearchUtils.getWidthVideo();
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            params.width = width;
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        } else if (viewType == 31){
            int width = SearchUtils.getWidthChannelVideo();
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            params.width = width;
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        } else if (viewType == 37){
            int width = SearchUtils.getWidthVideo();
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            params.width = width;
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        }
        else if (viewType == 32) {
            int width = SearchUtils.getWidthPosterMovie();
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            params.width = width;
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        } else if (viewType == 33) {
            int width = SearchUtils.getWidthMV();
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            params.width = width;
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        }
        else if (viewType == 34){
            // Type 34 sets the label text to 15dp and gives the cell a fixed width plus a 1dp
            // margin on every side.
            AppCompatTextView viewAll = view.findViewById(R.id.txtViewAll);
            viewAll.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            // This cast needs the cell to have been inflated with a RecyclerView as its parent;
            // any other layout params would throw ClassCastException.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewRoot.getLayoutParams();
            // applyDimension scales dp by screen density and the cast truncates. At density 2.0
            // the margin is 2px and the width 300px; at density 1.5 they are 1px and 225px.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1 , viewRoot.getResources().getDisplayMetrics());
            params.setMargins(margin, margin, margin, margin);
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150 , viewRoot.getResources().getDisplayMetrics());
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        }
        else if(viewType == 35){
            // findViewById on a view returns that view when its own id matches, so this reads
            // viewRoot's own params. The margin becomes 10dp, which is 30px at density 3.0.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewRoot.findViewById(R.id.layout_root).getLayoutParams();
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10 , viewRoot.getResources().getDisplayMetrics());
            params.setMargins(margin, margin, margin, margin);
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        }
    }

    @Override
    public void bindData(Object item, int position) {
        // Items of any other type are ignored, and the earlier model is kept.
        if (item instanceof ViewAllModel) {
            data = (ViewAllModel) item;
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        if (data != null) {
            // The branches are tried in order, and the first pair of listener interface and model
            // type that matches wins. A type with no branch, or a listener that lacks the needed
            // interface, makes the tap do nothing. Types 2, 6 and 12 share OnClickBoxVideo but
            // reach different callbacks.
            if (listener instanceof SearchAllListener.OnClickBoxMovies && data.getType() == 4) {
                ((SearchAllListener.OnClickBoxMovies) listener).onClickMoviesMore();
            } else if (listener instanceof SearchAllListener.OnClickBoxVideo && data.getType() == 2) {
                ((SearchAllListener.OnClickBoxVideo) listener).onClickVideoMore();
            }  else if (listener instanceof SearchAllListener.OnClickBoxVideo && data.getType() == 6) {
                ((SearchAllListener.OnClickBoxVideo) listener).onClickChannelMore();
            } else if (listener instanceof SearchAllListener.OnClickBoxVideo && data.getType() == 12) {
                ((SearchAllListener.OnClickBoxVideo) listener).onClickShortVideoMore();
            }
            else if (listener instanceof SearchAllListener.OnClickBoxMusic && data.getType() == 5) {
                ((SearchAllListener.OnClickBoxMusic) listener).onClickMVMore();
            } else if (listener instanceof SearchAllListener.OnPackageClick && data.getType() == 9) {
                ((SearchAllListener.OnPackageClick) listener).onViewAllPackage();
            }else if (listener instanceof SearchAllListener.OnVoucherClick && data.getType() == 10){
                ((SearchAllListener.OnVoucherClick) listener).onViewAllVoucher();
            }
        }
    }


}
