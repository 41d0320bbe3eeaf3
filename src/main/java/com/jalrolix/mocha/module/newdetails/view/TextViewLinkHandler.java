/*
 * Turns a finger lifted over a link in a TextView into a call to onLinkClick with that link's url,
 * and leaves every other touch to LinkMovementMethod. Subclasses supply onLinkClick and set an
 * instance as the view's movement method.
 */
package com.jalrolix.mocha.module.newdetails.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for article text: a tap on a link hands its url to onLinkClick instead of
 * opening it.
 */
public abstract class TextViewLinkHandler extends LinkMovementMethod {
    private static final String TAG = "TextViewLinkHandler";

    public abstract void onLinkClick(String url);

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only the lift of the finger is treated as a tap; press, move and cancel keep the default
        // handling.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Converts the touch point from view coordinates to layout coordinates by removing padding
        // and adding scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-length range picks up every URLSpan covering the tapped character.
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        if (links.length != 0) {
            onLinkClick(links[0].getURL());
            // Returning true consumes the tap, so the parent never opens the url itself.
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
