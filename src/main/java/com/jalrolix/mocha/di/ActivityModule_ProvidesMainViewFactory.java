/*
 * Exposes the module's BaseView as a Factory: get() calls ActivityModule.providesMainView with no
 * other inputs and throws NullPointerException if it returns null.
 */
package com.jalrolix.mocha.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMainViewFactory implements Factory<BaseView> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMainViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    return providesMainView(module);
  }

  public static ActivityModule_ProvidesMainViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMainViewFactory(module);
  }

  public static BaseView providesMainView(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
