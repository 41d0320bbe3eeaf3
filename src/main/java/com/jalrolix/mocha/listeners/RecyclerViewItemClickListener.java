/*
 * Item, avatar and long-click callbacks for list rows, each passing an untyped entry.
 */
package com.jalrolix.mocha.listeners;

public interface RecyclerViewItemClickListener {
    void onClick(Object entry);

    void onAvatarClick(Object entry);

    void onLongClick(Object entry);
}
