/*
 * Empty marker type; the component supplies one as the view for presenter factories.
 */
package com.jalrolix.mocha.di;

public interface BaseView {

}
