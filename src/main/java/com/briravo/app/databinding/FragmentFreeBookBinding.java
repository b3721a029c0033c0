/*
 * Exposes the single WebView of the fragment_free_book layout, freebookweb, and the static inflate
 * and bind methods that return this binding type. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.R;

public abstract class FragmentFreeBookBinding extends ViewDataBinding {
  @NonNull
  public final WebView freebookweb;

  /**
   * A subclass calls this with the WebView it found. _localFieldCount is the number of observed
   * fields that subclass tracks.
   */
  protected FragmentFreeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView freebookweb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freebookweb = freebookweb;
  }

  @NonNull
  public static FragmentFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBookBinding>inflateInternal(inflater, R.layout.fragment_free_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not in any container
    // yet.
    return ViewDataBinding.<FragmentFreeBookBinding>inflateInternal(inflater, R.layout.fragment_free_book, null, false, component);
  }

  public static FragmentFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to come from fragment_free_book, and the result is cast to this type.
    return (FragmentFreeBookBinding)bind(component, view, R.layout.fragment_free_book);
  }
}
