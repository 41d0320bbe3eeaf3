/*
 * Renders a section heading in the home tab list as one styled text view. The constructor fixes
 * margins, font, colour and the click handler once, and bindData puts in the heading model for
 * each position. The click handler reads the model stored by the latest bindData call, so bindData
 * must run before the row can be tapped.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.TitleHome;
import com.jalrolix.mocha.util.Dimens;
import com.jalrolix.mocha.util.Utilities;

public class TitleHomeViewHolder extends BaseAdapter.ViewHolder {

    /**
     * Set by the latest bindData and read by the click handler, so a recycled holder always acts
     * on the heading it currently shows.
     */
    private TitleHome homeModel;

    public TitleHomeViewHolder(AppCompatTextView itemView, TabHomeListener.OnAdapterClick click) {
        super(itemView);
        // RecyclerView params because the view is a list item; width fills the row and height
        // wraps the text. Top and left margins use the shared page padding, and the bottom margin
        // is a fixed 12 dp.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.topMargin = Dimens.paddingPage;
        params.leftMargin = Dimens.paddingPage;
        params.bottomMargin = Utilities.dpToPx(12);
        itemView.setLayoutParams(params);

        itemView.setOnClickListener(v -> {
            // Forwards the tap only when the heading carries a deeplink; headings without one do
            // nothing even though the view is clickable.
            if (homeModel.deeplink != null)
                click.clickTitle(homeModel);
        });
        itemView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.v5_color_entertainment_dialog));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        itemView.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.quicksand_bold));
        itemView.setCompoundDrawablePadding(Utilities.dpToPx(5f));
        itemView.setClickable(true);
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        homeModel = (TitleHome) item;
        AppCompatTextView itemView = (AppCompatTextView) this.itemView;
        // A non-empty deeplink appends two spaces and '>' as a link hint, e.g. title 'Music' with
        // a deeplink shows 'Music  >'.
        itemView.setText(homeModel.title + (!TextUtils.isEmpty(homeModel.deeplink) ? "  >" : ""));
        // A resource id of 0 clears the start drawable, so a recycled row drops an earlier flash
        // icon.
        itemView.setCompoundDrawablesWithIntrinsicBounds(homeModel.isFlash ? R.drawable.ic_flash_host_home : 0, 0, 0, 0);
    }
}
