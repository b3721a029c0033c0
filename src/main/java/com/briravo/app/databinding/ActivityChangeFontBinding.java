/*
 * Binding handle for activity_change_font. It exposes the changefont text view and three choice
 * rows, gentium, lato and system, each a TextView paired with an ImageView, as final fields set
 * once. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the overloads without a component pass DataBindingUtil's default component. bind wraps a view
 * that is already inflated. ActivityChangeFontBindingImpl supplies the concrete instance and maps
 * each layout view into the matching constructor parameter.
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

public abstract class ActivityChangeFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView changefont;

  @NonNull
  public final ImageView gentiumimage;

  @NonNull
  public final TextView gentiumtext;

  @NonNull
  public final ImageView latoimage;

  @NonNull
  public final TextView latotext;

  @NonNull
  public final ImageView systemimage;

  @NonNull
  public final TextView systemtext;

  /**
   * Parameters follow the alphabetical order of the fields, not the order in the layout, so the
   * subclass has to pass each view to the matching position.
   */
  protected ActivityChangeFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changefont, ImageView gentiumimage, TextView gentiumtext, ImageView latoimage,
      TextView latotext, ImageView systemimage, TextView systemtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changefont = changefont;
    this.gentiumimage = gentiumimage;
    this.gentiumtext = gentiumtext;
    this.latoimage = latoimage;
    this.latotext = latotext;
    this.systemimage = systemimage;
    this.systemtext = systemtext;
  }

  @NonNull
  public static ActivityChangeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityChangeFontBinding>inflateInternal(inflater, R.layout.activity_change_font, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<ActivityChangeFontBinding>inflateInternal(inflater, R.layout.activity_change_font, null, false, component);
  }

  public static ActivityChangeFontBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_change_font.
    return (ActivityChangeFontBinding)bind(component, view, R.layout.activity_change_font);
  }
}
