/*
 * Callback that receives the item a user clicked, typed by T.
 */
package com.jalrolix.mocha.module.utilities.helpers;

public interface BaseItemListener<T> {
    void onItemClickListener(T item);
}
