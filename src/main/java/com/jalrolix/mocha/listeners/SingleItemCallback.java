/*
 * Generic click callback that passes back the clicked item of type T.
 */
package com.jalrolix.mocha.listeners;

public interface SingleItemCallback<T> {
    void itemClick(T item);
}
