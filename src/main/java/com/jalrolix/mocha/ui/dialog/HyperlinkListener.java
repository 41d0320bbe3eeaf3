package com.jalrolix.mocha.ui.dialog;

/**
 * Called when a link inside a dialog's message is tapped, with the link's URL.
 */
public interface HyperlinkListener {
    void onClickHyperLink(String url);
}
