package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;

/**
 * The base binding class for @layout/item_empty_xg.xml
 */
public abstract class ItemEmptyXgBinding extends ViewDataBinding {
  /**
   * The constructor used by the generated code.
   *
   * @param bindingComponent The binding component used for this binding
   * @param root The View used to generate this binding
   * @param localFieldCount The number of locally declared variables and included layouts
   */
  protected ItemEmptyXgBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Inflates the View hierarchy represented by @layout/item_empty_xg.xml.
   * This method is used when you only need to bind a single layout;
   * for multiple bindings, use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root If not null, and attachToRoot is true, this View will be the parent of
   * the inflated View hierarchy. If not null but attachToRoot is false,
   * sets the layout params that are defined in @layout/item_empty_xg.xml
   * for the inflated View. If null, just inflates the View.
   * @param attachToRoot Whether the inflated View should be attached to the root parameter.
   *
   * @return The instance of {@link ItemEmptyXgBinding} that was inflated
   */
  @NonNull
  public static ItemEmptyXgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the overloads taking one explicitly are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the View hierarchy represented by @layout/item_empty_xg.xml.
   * This method is used when you only need to bind a single layout;
   * for multiple bindings, use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} 
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root If not null, and attachToRoot is true, this View will be the parent of
   * the inflated View hierarchy. If not null but attachToRoot is false,
   * sets the layout params that are defined in @layout/item_empty_xg.xml
   * for the inflated View. If null, just inflates the View.
   * @param attachToRoot Whether the inflated View should be attached to the root parameter.
   *
   * @param bindingComponent The binding component used for data binding logic
   * 
   * @return The instance of {@link ItemEmptyXgBinding} that was inflated
   */
  @Deprecated
  @NonNull
  public static ItemEmptyXgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding class registered for
    // item_empty_xg.
    return (ItemEmptyXgBinding)inflateInternal(inflater, R.layout.item_empty_xg, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the View hierarchy represented by @layout/item_empty_xg.xml.
   * This method is used when you only need to bind a single layout;
   * for multiple bindings, use {@link #inflate(LayoutInflater, Object)}.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return The instance of {@link ItemEmptyXgBinding} that was inflated
   */
  @NonNull
  public static ItemEmptyXgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) but through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the View hierarchy represented by @layout/item_empty_xg.xml.
   * This method is used when you only need to bind a single layout;
   * for multiple bindings, use {@link #inflate(LayoutInflater)}.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The binding component used for data binding logic
   * @return The instance of {@link ItemEmptyXgBinding} that was inflated
   */
  @Deprecated
  @NonNull
  public static ItemEmptyXgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false the root gets no layout params from a parent.
    return (ItemEmptyXgBinding)inflateInternal(inflater, R.layout.item_empty_xg, null, false, bindingComponent);
  }

  /**
   * Bind a View hierarchy represented by @layout/item_empty_xg.xml to an
   * existing view root.
   *
   * @param viewRoot The view representing the layout described by @layout/item_empty_xg.xml
   * @return The instance of {@link ItemEmptyXgBinding} that was created
   */
  @NonNull
  public static ItemEmptyXgBinding bind(@NonNull View viewRoot) {
    // Binding an existing view with the default component; the view must have been inflated from
    // item_empty_xg.
    return bind(viewRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a View hierarchy represented by @layout/item_empty_xg.xml to an
   * existing view root.
   *
   * @param viewRoot The view representing the layout described by @layout/item_empty_xg.xml
   * @param bindingComponent The binding component used for data binding logic
   * @return The instance of {@link ItemEmptyXgBinding} that was created
   */
  @Deprecated
  @NonNull
  public static ItemEmptyXgBinding bind(@NonNull View viewRoot,
      @Nullable Object bindingComponent) {
    // The layout ID is passed so the binding registry can pick the generated class for this
    // layout.
    return (ItemEmptyXgBinding)bind(bindingComponent, viewRoot, R.layout.item_empty_xg);
  }
}
