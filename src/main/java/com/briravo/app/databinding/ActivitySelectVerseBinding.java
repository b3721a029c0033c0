/*
 * Exposes the activity_select_verse layout's three RecyclerView lists (bookrecycle, chapterrecycle
 * and verserecycle) and its cancelbtn TextView as final fields. The static inflate overloads
 * create the tree, and the bind overloads wrap an existing one. Each delegates to the base
 * ViewDataBinding, which builds the concrete subclass that supplies the views to the protected
 * constructor.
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

public abstract class ActivitySelectVerseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookrecycle;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final RecyclerView chapterrecycle;

  @NonNull
  public final RecyclerView verserecycle;

  /**
   * Expects non-null views in the declared order; the subclass maps its array slots onto this
   * order.
   */
  protected ActivitySelectVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookrecycle, TextView cancelbtn, RecyclerView chapterrecycle,
      RecyclerView verserecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookrecycle = bookrecycle;
    this.cancelbtn = cancelbtn;
    this.chapterrecycle = chapterrecycle;
    this.verserecycle = verserecycle;
  }

  @NonNull
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_verse and returns its binding; when attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<ActivitySelectVerseBinding>inflateInternal(inflater, R.layout.activity_select_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false lets an activity inflate the layout before any parent exists.
    return ViewDataBinding.<ActivitySelectVerseBinding>inflateInternal(inflater, R.layout.activity_select_verse, null, false, component);
  }

  public static ActivitySelectVerseBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVerseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectVerseBinding)bind(component, view, R.layout.activity_select_verse);
  }
}
