/*
 * Callback contract for taps inside chatbot rows. The adapters in this package call three of its
 * methods, passing the tapped action item or carousel card, and they report a card's button and
 * the card's body through separate methods.
 */
package com.jalrolix.mocha.module.chatbot;

import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.module.chatbot.objects.ActionItem;
import com.jalrolix.mocha.module.chatbot.objects.CarouselCard;

public interface ChatbotItemListener {
    void onClickItemSelect(ReengMessage message);

    void onClickActionItem(ActionItem actionItem);

    void onClickCarouselCard(CarouselCard carouselCard);

    void onClickContentCarouselCard(CarouselCard carouselCard);
}
