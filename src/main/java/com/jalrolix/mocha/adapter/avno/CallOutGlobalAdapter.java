/*
 * Shows a list of PackageAVNO entries, drawing an entry whose id is -1 as a "more" row (image,
 * title, HTML description) and every other entry as a package row that adds up to two action
 * buttons and an in-use badge. The two button slots are filled first from the package's deeplink
 * items and then from its fake MO items, and button taps are passed to the
 * AVNOHelper.PackageListener given at construction. Links inside HTML descriptions are rewritten
 * so a tap opens them through DeepLinkHelper with the hosting activity. Holder view fields are
 * filled by ButterKnife.bind in each holder's constructor.
 */
package com.jalrolix.mocha.adapter.avno;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.avno.DeeplinkItem;
import com.jalrolix.mocha.database.model.avno.FakeMOItem;
import com.jalrolix.mocha.database.model.avno.PackageAVNO;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

public class CallOutGlobalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the "more" row, chosen for entries with id -1.
     */
    private static final int TYPE_MORE = 0;
    private static final int TYPE_PACKAGE = 1;
    private static final String TAG = CallOutGlobalAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private ArrayList<PackageAVNO> listItem;
    private BaseSlidingFragmentActivity activity;
    private Resources mRes;
    /**
     * May be null; button taps then do nothing, because it is checked when each tap happens.
     */
    private AVNOHelper.PackageListener listener;

    public CallOutGlobalAdapter(BaseSlidingFragmentActivity activity, ArrayList<PackageAVNO> listPackage, AVNOHelper.PackageListener listener) {
        this.activity = activity;
        this.mApplication = (ApplicationController) activity.getApplication();
        this.listItem = listPackage;
        this.mRes = mApplication.getResources();
        this.listener = listener;
    }

    public void setListItem(ArrayList<PackageAVNO> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Called again from onBindViewHolder, so the holder cast there always matches the type
        // chosen when the holder was created.
        if (listItem.get(position).getId() == -1) {
            return TYPE_MORE;
        } else
            return TYPE_PACKAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == TYPE_PACKAGE) {
            View view = LayoutInflater.from(mApplication).inflate(R.layout.holder_avno_package_international, parent, false);
            viewHolder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mApplication).inflate(R.layout.holder_avno_more, parent, false);
            viewHolder = new ViewMoreHolder(view);
        }
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type from the same entry keeps the cast in line with the layout inflated
        // in onCreateViewHolder.
        if (getItemViewType(position) == TYPE_PACKAGE) {
            ViewHolder myViewHolder = (ViewHolder) holder;
            myViewHolder.setElement(listItem.get(position));
        } else {
            ViewMoreHolder viewHolder = (ViewMoreHolder) holder;
            viewHolder.setElement(listItem.get(position));
        }
    }


    @Override
    public int getItemCount() {
        if (listItem == null || listItem.isEmpty()) {
            return 0;
        }
        return listItem.size();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivPackage)
        ImageView ivPackage;
        @BindView(R.id.tvTitlePackage)
        TextView tvTitlePackage;
        @BindView(R.id.tvContentPackage)
        TextView tvContentPackage;
        @BindView(R.id.tvAction)
        RoundTextView tvDeeplinkFirst;
        @BindView(R.id.tvDeeplink)
        RoundTextView tvDeeplinkSecond;
        @BindView(R.id.tvIsActive)
        TextView tvIsActive;
        @BindView(R.id.rlDeeplink)
        RelativeLayout rlDeeplinkSecond;
        @BindView(R.id.rlAction)
        RelativeLayout rlDeeplinkFirst;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // LinkMovementMethod is needed for the ClickableSpans built by setTextViewHTML to
            // react to taps.
            tvContentPackage.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public void setElement(Object obj) {
            PackageAVNO packageAVNO = (PackageAVNO) obj;
            tvTitlePackage.setText(packageAVNO.getTitle());
            // Glide loads the image URL into ivPackage and shows the launcher icon while loading
            // and if loading fails.
            Glide.with(mApplication)
                    .load(packageAVNO.getImgUrl())
                    .apply(new RequestOptions().placeholder(tv.pritatro.R.mipmap.ic_launcher).error(tv.pritatro.R.mipmap.ic_launcher))
                    .into(ivPackage);
            setTextViewHTML(tvContentPackage, packageAVNO.getDesc());

            setViewButton(packageAVNO);


        }

        /**
         * Fills the two slots in order. Example: one deeplink item and two fake MO items put the
         * deeplink in the first slot (offset 1), the first fake MO in the second slot (offset 0),
         * and leave the second fake MO unused. With no deeplinks, offset starts at 2 and two fake
         * MO items fill both slots.
         */
        private void setViewButton(PackageAVNO packageAVNO) {
            // number of button slots still free for fake MO items
            int offset;
            // Both slots are hidden first because holders are recycled; without this a slot from
            // an earlier package would stay visible.
            rlDeeplinkFirst.setVisibility(View.GONE);
            rlDeeplinkSecond.setVisibility(View.GONE);
            if (packageAVNO.getDeeplinkItems() != null && !packageAVNO.getDeeplinkItems().isEmpty()) {
                DeeplinkItem deeplinkItem = packageAVNO.getDeeplinkItems().get(0);
                setDetailButtonDeepLink(rlDeeplinkFirst, tvDeeplinkFirst, deeplinkItem);
                // Deeplink items past the second are ignored.
                if (packageAVNO.getDeeplinkItems().size() > 1) {
                    deeplinkItem = packageAVNO.getDeeplinkItems().get(1);
                    setDetailButtonDeepLink(rlDeeplinkSecond, tvDeeplinkSecond, deeplinkItem);
                    offset = 0;
                } else {
                    offset = 1;
                }
            } else {
                offset = 2;
            }

            if (offset > 0) {
                if (packageAVNO.getFakeMOItems() != null && !packageAVNO.getFakeMOItems().isEmpty()) {
                    FakeMOItem fakeMOItem = packageAVNO.getFakeMOItems().get(0);
                    if (offset == 2) {
                        setDetailButtonFakeMO(rlDeeplinkFirst, tvDeeplinkFirst, fakeMOItem);
                        offset--;
                    } else if (offset == 1) {
                        setDetailButtonFakeMO(rlDeeplinkSecond, tvDeeplinkSecond, fakeMOItem);
                        offset--;
                    }

                    // Reached with offset still above zero only when offset started at 2, so the
                    // second fake MO can only go to the second slot.
                    if (offset > 0 && packageAVNO.getFakeMOItems().size() > 1) {
                        fakeMOItem = packageAVNO.getFakeMOItems().get(1);
                        setDetailButtonFakeMO(rlDeeplinkSecond, tvDeeplinkSecond, fakeMOItem);
                    }
                }
            }

            // Only an inUse value of exactly 1 shows the badge; any other value hides it.
            if (packageAVNO.getInUse() == 1) {
                tvIsActive.setVisibility(View.VISIBLE);
            } else {
                tvIsActive.setVisibility(View.GONE);
            }


        }

        private void setDetailButtonDeepLink(View rlButton, RoundTextView tvButton, DeeplinkItem item) {
            rlButton.setVisibility(View.VISIBLE);
            tvButton.setText(item.getLabel());
            // The lambda captures the item bound now, so a recycled button reports the current
            // package's item.
            tvButton.setOnClickListener(v -> {
                if (listener != null) listener.onClickDeeplink(item);
            });
            setBackgroudButton(tvButton, item.getStateButton());

        }

        private void setDetailButtonFakeMO(View rlButton, RoundTextView tvButton, FakeMOItem item) {
            rlButton.setVisibility(View.VISIBLE);
            tvButton.setText(item.getLabel());
            tvButton.setOnClickListener(v -> {
                if (listener != null) listener.onClickFakeMO(item);
            });
            setBackgroudButton(tvButton, item.getStateButton());
        }

        /**
         * State 1 gives a white button with a bg_mocha outline and text, state 2 a gray disabled
         * button, and any other value a filled bg_mocha button with white text; every state
         * presses to bg_mocha_focus.
         */
        private void setBackgroudButton(RoundTextView tvButton, int stateBtn) {
            switch (stateBtn) {
                case 1:
                    tvButton.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.white), ContextCompat.getColor(mApplication, R.color.bg_mocha_focus));
                    tvButton.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 1);
                    tvButton.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
                    tvButton.setEnabled(true);
                    break;
                case 2:
                    tvButton.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.gray_light), ContextCompat.getColor(mApplication, R.color.bg_mocha_focus));
                    tvButton.setStroke(ContextCompat.getColor(mApplication, R.color.gray_light), 0);
                    tvButton.setTextColor(ContextCompat.getColor(mApplication, R.color.color_text_singer));
                    tvButton.setEnabled(false);
                    break;
                default:
                    tvButton.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.bg_mocha), ContextCompat.getColor(mApplication, R.color.bg_mocha_focus));
                    tvButton.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 0);
                    tvButton.setTextColor(ContextCompat.getColor(mApplication, R.color.white));
                    tvButton.setEnabled(true);
                    break;
            }
        }
    }

    public class ViewMoreHolder extends BaseViewHolder {
        @BindView(R.id.ivPackage)
        ImageView ivPackage;
        @BindView(R.id.tvTitlePackage)
        TextView tvTitlePackage;
        @BindView(R.id.tvContentPackage)
        TextView tvContentPackage;

        public ViewMoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvContentPackage.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public void setElement(Object obj) {
            PackageAVNO packageAVNO = (PackageAVNO) obj;
            tvTitlePackage.setText(packageAVNO.getTitle());
            Glide.with(mApplication)
                    .load(packageAVNO.getImgUrl())
                    .apply(new RequestOptions().placeholder(tv.pritatro.R.mipmap.ic_launcher).error(tv.pritatro.R.mipmap.ic_launcher))
                    .into(ivPackage);
            setTextViewHTML(tvContentPackage, packageAVNO.getDesc());

        }

    }

    /**
     * Parses the HTML and replaces each URLSpan with a ClickableSpan that routes the URL through
     * DeepLinkHelper, then sets the rebuilt text.
     */
    private void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Scanning the full text length collects every link the HTML produced.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
    }

    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Start, end and flags are read before the old span is removed, so the new span covers the
        // same text with the same flags.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = span.getURL();
                // The URL is passed to DeepLinkHelper unchanged, with the hosting activity as
                // context.
                DeepLinkHelper.getInstance().openSchemaLink(activity, url);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the URLSpan leaves the new span as the only clickable span over that text, so
        // taps go through DeepLinkHelper.
        strBuilder.removeSpan(span);
    }


}
