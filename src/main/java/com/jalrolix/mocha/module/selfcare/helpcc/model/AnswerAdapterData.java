/*
 * Pairs one item of any type with an int type tag, and both fields are final.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.model;

public class AnswerAdapterData<T> {
    public final T data;
    public final int type;

    public AnswerAdapterData(T trendingQuestion, int type) {
        this.data = trendingQuestion;
        this.type = type;
    }
}
