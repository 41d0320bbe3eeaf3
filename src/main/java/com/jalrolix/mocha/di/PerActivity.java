/*
 * Runtime-retained scope annotation: Dagger keeps one instance of each binding it scopes per
 * component.
 */
package com.jalrolix.mocha.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
