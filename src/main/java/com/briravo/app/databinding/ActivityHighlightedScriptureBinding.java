/*
 * Exposes the five views of the activity_highlighted_scripture layout as final fields, among them
 * two RecyclerView lists and the sortbottom ConstraintLayout. A concrete subclass finds the views
 * and passes them to the protected constructor. Callers get an instance through inflate, which
 * creates the view tree, or through bind, which attaches to a view that already exists. Each
 * overload that takes no component fills in DataBindingUtil's default component before delegating.
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briravo.app.R;

public abstract class ActivityHighlightedScriptureBinding extends ViewDataBinding {
  @NonNull
  public final TextView backhigh;

  @NonNull
  public final RecyclerView highlightrecycler;

  @NonNull
  public final ConstraintLayout sortbottom;

  @NonNull
  public final TextView sorticon;

  @NonNull
  public final RecyclerView sortrecycler;

  /**
   * The parameters are in alphabetical order by field name, which need not match the order in
   * which the views appear in the layout.
   */
  protected ActivityHighlightedScriptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backhigh, RecyclerView highlightrecycler, ConstraintLayout sortbottom,
      TextView sorticon, RecyclerView sortrecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backhigh = backhigh;
    this.highlightrecycler = highlightrecycler;
    this.sortbottom = sortbottom;
    this.sorticon = sorticon;
    this.sortrecycler = sortrecycler;
  }

  @NonNull
  public static ActivityHighlightedScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighlightedScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is also added to root as a child.
    return ViewDataBinding.<ActivityHighlightedScriptureBinding>inflateInternal(inflater, R.layout.activity_highlighted_scripture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHighlightedScriptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighlightedScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the caller must place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityHighlightedScriptureBinding>inflateInternal(inflater, R.layout.activity_highlighted_scripture, null, false, component);
  }

  public static ActivityHighlightedScriptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHighlightedScriptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHighlightedScriptureBinding)bind(component, view, R.layout.activity_highlighted_scripture);
  }
}
