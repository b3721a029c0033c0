/*
 * Holds the themeback TextView and the themerecycler RecyclerView of the activity_theme layout.
 * The static inflate overloads create the view tree, and bind wraps an existing one. Both end in
 * ViewDataBinding, which constructs the concrete subclass that passes the two views to the
 * protected constructor.
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briravo.app.R;

public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView themeback;

  @NonNull
  public final RecyclerView themerecycler;

  /**
   * _localFieldCount goes unchanged to the base class, which sizes its observed-field tracking
   * with it.
   */
  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView themeback, RecyclerView themerecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeback = themeback;
    this.themerecycler = themerecycler;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of R.layout.activity_theme to the base class, with the caller's parent
    // and attach choice.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, component);
  }

  public static ActivityThemeBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThemeBinding)bind(component, view, R.layout.activity_theme);
  }
}
