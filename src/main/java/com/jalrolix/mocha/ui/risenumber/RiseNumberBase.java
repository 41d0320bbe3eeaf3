/*
 * Contract for a number view configured with a duration, a number and an end callback, then
 * started; most setters return the view for chaining.
 */
package com.jalrolix.mocha.ui.risenumber;

public interface RiseNumberBase {
    RiseNumberTextView setDuration(long base);

    void setOnEnd(RiseNumberTextView.EndListener callback);

    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int number);

    void start();
}
