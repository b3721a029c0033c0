/*
 * Provides the five views of the activity_search_bible layout as final typed fields: an EditText,
 * a RecyclerView and three TextViews. Instances come from the static inflate methods, which create
 * the view tree from R.layout.activity_search_bible, or from bind, which wraps a tree that is
 * already inflated. In both cases the base ViewDataBinding picks the concrete subclass, which
 * finds the views and passes them to the protected constructor.
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briravo.app.R;

public abstract class ActivitySearchBibleBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutback;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView closeicon;

  @NonNull
  public final EditText searchedt;

  @NonNull
  public final RecyclerView searchrecycler;

  /**
   * The subclass fixes _localFieldCount, and the views arrive already cast to the types declared
   * here.
   */
  protected ActivitySearchBibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutback, TextView cancelbtn, TextView closeicon, EditText searchedt,
      RecyclerView searchrecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutback = aboutback;
    this.cancelbtn = cancelbtn;
    this.closeicon = closeicon;
    this.searchedt = searchedt;
    this.searchrecycler = searchrecycler;
  }

  @NonNull
  public static ActivitySearchBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBibleBinding>inflateInternal(inflater, R.layout.activity_search_bible, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBibleBinding>inflateInternal(inflater, R.layout.activity_search_bible, null, false, component);
  }

  public static ActivitySearchBibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must be the root of an activity_search_bible
    // inflation.
    return (ActivitySearchBibleBinding)bind(component, view, R.layout.activity_search_bible);
  }
}
