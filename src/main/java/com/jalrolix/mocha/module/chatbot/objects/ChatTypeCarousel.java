package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Carousel reply: a row of cards the user can swipe through.
 */
public class ChatTypeCarousel extends ChatTypeVoice {
    @SerializedName("cards")
    private ArrayList<CarouselCard> cardList;

    public ArrayList<CarouselCard> getCardList() {
        if (cardList == null) {
            cardList = new ArrayList<>();
        }
        return cardList;
    }

    public void setCardList(ArrayList<CarouselCard> cardList) {
        this.cardList = cardList;
    }
}
