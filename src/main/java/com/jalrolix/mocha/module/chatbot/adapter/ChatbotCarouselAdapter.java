/*
 * Binds carousel cards to list rows. Each card's title and subtitle are rendered as HTML. Tapping
 * the row reports the card through onClickContentCarouselCard. The button is shown only when the
 * card has at least one action, and tapping it reports the same card through onClickCarouselCard.
 * Every row shares the single listener passed at construction, which may be null, in which case
 * taps do nothing.
 */
package com.jalrolix.mocha.module.chatbot.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.chatbot.ChatbotItemListener;
import com.jalrolix.mocha.module.chatbot.objects.ActionItem;
import com.jalrolix.mocha.module.chatbot.objects.CarouselCard;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class ChatbotCarouselAdapter extends BaseAdapter<ChatbotCarouselAdapter.CarouselHolder, CarouselCard> {
    /**
     * Shared by every holder through the inner-class reference; it is read at tap time, not at
     * bind time.
     */
    ChatbotItemListener listener;

    public ChatbotCarouselAdapter(Activity activity, ChatbotItemListener listener) {
        super(activity);
        this.listener = listener;
    }

    class CarouselHolder extends BaseAdapter.ViewHolder {
        AppCompatTextView tvContent, tvTitle;
        RoundTextView btnCarousel;
        View rowView;

        public CarouselHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            btnCarousel = itemView.findViewById(R.id.btnCarousel);
            this.rowView = itemView;
        }

        @Override
        public void bindData(Object item, int position) {
            super.bindData(item, position);
            // Items are cast without a check, so a list entry that is not a CarouselCard throws
            // ClassCastException here.
            CarouselCard carouselCard = (CarouselCard) item;
            // A null card leaves the row with whatever text, visibility and listeners it held from
            // its previous binding.
            if (carouselCard != null) {
                // FROM_HTML_MODE_COMPACT needs API 24 (N) or later, so older devices fall back to
                // the single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTitle.setText(Html.fromHtml(carouselCard.getTitle(), Html.FROM_HTML_MODE_COMPACT));
                    tvContent.setText(Html.fromHtml(carouselCard.getSubTitle(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvTitle.setText(Html.fromHtml(carouselCard.getTitle()));
                    tvContent.setText(Html.fromHtml(carouselCard.getSubTitle()));
                }
                // Listeners are set again on every bind because views are reused, so a row would
                // otherwise report the card it showed before.
                rowView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClickContentCarouselCard(carouselCard);
                    }
                });

                // Only the first action's title labels the button, and the listener receives the
                // whole card rather than that action. For example, with actions [Buy, Info] the
                // button reads "Buy".
                if (carouselCard.getActionList() != null && !carouselCard.getActionList().isEmpty()) {
                    btnCarousel.setVisibility(View.VISIBLE);
                    btnCarousel.setText(carouselCard.getActionList().get(0).getTitle());
                    btnCarousel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onClickCarouselCard(carouselCard);
                            }
                        }
                    });
                } else {
                    // The button is hidden explicitly so that a reused row does not keep the
                    // previous card's button.
                    btnCarousel.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public CarouselHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarouselHolder(layoutInflater.inflate(R.layout.item_chatbot_carousel, parent, false));
    }

    @Override
    public void onBindViewHolder(CarouselHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows use the single carousel layout, so only one view type exists.
        return 0;
    }
}
