/*
 * Gives typed references to the seven views of the activity_dark_mode layout: three text and image
 * pairs plus the darkback text view. Callers either inflate the layout with one of the static
 * inflate methods or wrap an already inflated view with bind. Both routes go through the base
 * ViewDataBinding, which builds the concrete subclass and passes the located views into the
 * protected constructor, where each final field is set once.
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.R;

public abstract class ActivityDarkModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView darkback;

  @NonNull
  public final ImageView darkimage;

  @NonNull
  public final TextView darktext;

  @NonNull
  public final ImageView lightimage;

  @NonNull
  public final TextView lighttext;

  @NonNull
  public final ImageView systemimage;

  @NonNull
  public final TextView systemtext;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to the base class.
   */
  protected ActivityDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView darkback, ImageView darkimage, TextView darktext, ImageView lightimage,
      TextView lighttext, ImageView systemimage, TextView systemtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkback = darkback;
    this.darkimage = darkimage;
    this.darktext = darktext;
    this.lightimage = lightimage;
    this.lighttext = lighttext;
    this.systemimage = systemimage;
    this.systemtext = systemtext;
  }

  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDarkModeBinding>inflateInternal(inflater, R.layout.activity_dark_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDarkModeBinding>inflateInternal(inflater, R.layout.activity_dark_mode, null, false, component);
  }

  public static ActivityDarkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_dark_mode inflation.
    return (ActivityDarkModeBinding)bind(component, view, R.layout.activity_dark_mode);
  }
}
