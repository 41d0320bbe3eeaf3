/*
 * Shows a list of PackageAVNO items in a RecyclerView and picks one of three row layouts from each
 * item's status value. getItemViewType returns the status itself, so onCreateViewHolder maps
 * 100–102 to a title header row, -1 and -2 to a price row, and any other status to a package row.
 * onBindViewHolder then passes the item to the holder's setElement through the shared
 * BaseViewHolder type. The holders read colours and strings through the adapter's application and
 * resources fields and report taps to the one listener. setListItem only swaps the reference, so
 * callers must notify the adapter for the list to redraw.
 */
package com.jalrolix.mocha.adapter.avno;

import android.app.Activity;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.avno.PackageAVNO;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

public class PackageAVNOAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PackageAVNOAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private LayoutInflater mLayoutInflater;
    private Resources mRes;
    private ArrayList<PackageAVNO> listItem;
    /**
     * May be null; every click handler checks it before calling, so taps are then ignored.
     */
    private AVNOHelper.OnClickActionPackage listener;

    public PackageAVNOAdapter(ApplicationController mApplication, ArrayList<PackageAVNO> listItem, AVNOHelper.OnClickActionPackage listener) {
        this.mApplication = mApplication;
        // The inflater is fetched once from the application context and reused for every row
        // created.
        this.mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.listItem = listItem;
        this.mRes = mApplication.getResources();
        this.listener = listener;
    }

    /**
     * Replaces the list read by getItemCount, getItemViewType and onBindViewHolder without
     * notifying the adapter of the change.
     */
    public void setListItem(ArrayList<PackageAVNO> listItem) {
        this.listItem = listItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        BaseViewHolder viewHolder;
        // viewType is the raw status from getItemViewType: status 101 gives the title layout, -2
        // the price layout, and 0 or 1 fall through to the package layout.
        switch (viewType) {
            case 100:
            case 101:
            case 102:
                view = mLayoutInflater.inflate(R.layout.holder_avno_package_title, viewGroup, false);
                viewHolder = new PackageTitleHolder(view);
                break;
            case -1:
            case -2:
                view = mLayoutInflater.inflate(R.layout.holder_avno_price, viewGroup, false);
                viewHolder = new PackagePriceHolder(view);
                break;
            default:
                view = mLayoutInflater.inflate(R.layout.holder_avno_package, viewGroup, false);
                viewHolder = new PackageAVNOHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * The cast to BaseViewHolder works for all three holders; each one casts the item back to
     * PackageAVNO in setElement.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder)viewHolder).setElement(listItem.get(i));
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so the methods that index listItem are not
        // reached.
        if (listItem == null || listItem.isEmpty()) return 0;
        return listItem.size();
    }

    /**
     * The status doubles as the view type, so any status outside 100–102 and -1/-2 is shown with
     * the package layout.
     */
    @Override
    public int getItemViewType(int position) {
        return listItem.get(position).getStatus();
    }

    /**
     * Package row with title, description, circular thumbnail, an action button and an optional
     * free-number link.
     */
    class PackageAVNOHolder extends BaseViewHolder {
        private RoundTextView mTvwAction;
        private TextView mTvwTitle;
        private TextView mTvwDesc;
        private CircleImageView mImgPackage;
        private TextView mTvwRegisterFreeNumb;

        public PackageAVNOHolder(View view) {
            super(view);
            mTvwDesc = view.findViewById(R.id.tvw_package_desc);
            mTvwTitle = view.findViewById(R.id.tvw_package_title);
            mTvwAction = view.findViewById(R.id.tvw_package_action);
            mImgPackage = view.findViewById(R.id.img_package_thumb);
            mTvwRegisterFreeNumb = view.findViewById(R.id.tvw_register_free_num);
        }

        @Override
        public void setElement(Object item) {
            final PackageAVNO packageAVNO = (PackageAVNO) item;
            mTvwDesc.setText(packageAVNO.getDesc());
            mTvwTitle.setText(packageAVNO.getTitle());
            // Status 1 gets a grey Cancel button with a zero-width stroke; every other status gets
            // a white Register button with a 1-unit bg_mocha stroke and text.
            if (packageAVNO.getStatus() == 1) {
                mTvwAction.setText(mRes.getString(R.string.cancel));
                mTvwAction.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.gray), ContextCompat.getColor(mApplication, R.color.gray_light));
                mTvwAction.setStroke(ContextCompat.getColor(mApplication, R.color.gray), 0);
                mTvwAction.setTextColor(ContextCompat.getColor(mApplication, R.color.white));
            } else {
                mTvwAction.setText(mRes.getString(R.string.register));
                mTvwAction.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.white), ContextCompat.getColor(mApplication, R.color.bg_mocha_focus));
                mTvwAction.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 1);
                mTvwAction.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
            }
            // The listener is set again on each bind and captures the item bound now, so a
            // recycled row reports its current package, not an earlier one.
            mTvwAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickActionPackage(packageAVNO);
                    }
                }
            });

            // Glide loads the package image from its URL into the circular thumbnail.
            Glide.with(mApplication).load(packageAVNO.getImgUrl()).into(mImgPackage);
            // Both branches set visibility because rows are recycled; without the GONE branch a
            // row reused from a free-number package would keep showing the link.
            if(packageAVNO.getStateFreeNumber() == 1) {
                mTvwRegisterFreeNumb.setVisibility(View.VISIBLE);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        if(listener != null) {
                            listener.onClickRegisterFreeNumber(packageAVNO);
                        }
                    }
                };
                String mText = mRes.getString(R.string.avno_select_free_number);
                SpannableString spannableString = new SpannableString(mText);
                // Both spans run from 0 to the full text length, so the whole label is clickable
                // and blue.
                spannableString.setSpan(clickableSpan, 0, mText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mApplication, R.color.blue)), 0, mText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvwRegisterFreeNumb.setText(spannableString);
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                mTvwRegisterFreeNumb.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mTvwRegisterFreeNumb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Price row; status -1 shows the price in the call field and any other status in the SMS
     * field.
     */
    class PackagePriceHolder extends BaseViewHolder {
        private TextView mTvwTitle;
        private TextView mTvwDesc;
        private TextView mTvwPriceCall;
        private TextView mTvwPriceSms;

        public PackagePriceHolder(View view) {
            super(view);
            mTvwTitle = view.findViewById(R.id.tvw_pkg_price_title);
            mTvwDesc = view.findViewById(R.id.tvw_pkg_price_desc);
            mTvwPriceCall = view.findViewById(R.id.tvw_price_call);
            mTvwPriceSms = view.findViewById(R.id.tvw_price_sms);
        }

        @Override
        public void setElement(Object item) {
            final PackageAVNO pkg = (PackageAVNO) item;
            // Each branch shows one price view and hides the other, so a recycled row never shows
            // both.
            if (pkg.getStatus() == -1) {
                mTvwTitle.setText(pkg.getTitle());
                mTvwDesc.setText(pkg.getDesc());
                mTvwPriceCall.setVisibility(View.VISIBLE);
                mTvwPriceCall.setText(pkg.getPrice());
                mTvwPriceSms.setVisibility(View.GONE);
            } else {
                mTvwTitle.setText(pkg.getTitle());
                mTvwDesc.setText(pkg.getDesc());
                mTvwPriceSms.setVisibility(View.VISIBLE);
                mTvwPriceSms.setText(pkg.getPrice());
                mTvwPriceCall.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Section header row whose icon depends on the status.
     */
    class PackageTitleHolder extends BaseViewHolder {
        private TextView mTvwTitle;
        private ImageView mImgCall;
        private ImageView mImgSms;

        public PackageTitleHolder(View view) {
            super(view);
            mTvwTitle = view.findViewById(R.id.tvw_title_pkg);
            mImgCall = view.findViewById(R.id.img_thumb_title_call);
            mImgSms = view.findViewById(R.id.img_thumb_title_sms);
        }

        @Override
        public void setElement(Object item) {
            PackageAVNO pkg = (PackageAVNO) item;
            // Status 100 renders the title as HTML with no icon; 102 shows the call icon and 101
            // the SMS icon with plain-text titles.
            if (pkg.getStatus() == 100) {
                mTvwTitle.setText(TextHelper.fromHtml(pkg.getTitle()));
                mImgCall.setVisibility(View.GONE);
                mImgSms.setVisibility(View.GONE);
            } else if (pkg.getStatus() == 102) {
                mImgCall.setVisibility(View.VISIBLE);
                mImgSms.setVisibility(View.GONE);
                mTvwTitle.setText(pkg.getTitle());
            } else if (pkg.getStatus() == 101) {
                mImgCall.setVisibility(View.GONE);
                mImgSms.setVisibility(View.VISIBLE);
                mTvwTitle.setText(pkg.getTitle());
            } else {
                mImgCall.setVisibility(View.GONE);
                mImgSms.setVisibility(View.GONE);
                mTvwTitle.setText(pkg.getTitle());
            }
        }
    }

    /**
     * Returns the adapter's own list reference, so changes made through it affect the rows shown.
     */
    public ArrayList<PackageAVNO> getListItem() {
        return listItem;
    }
}
