/*
 * Holds typed, final references to fourteen views of the fragment_commentary layout, among them a
 * WebView and a RecyclerView. It also offers static inflate and bind methods that return this
 * type. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_commentary, and bind wraps an already inflated hierarchy. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briravo.app.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentCommentaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView bibleback;

  @NonNull
  public final TextView biblecomchapter;

  @NonNull
  public final TextView biblecomtitle;

  @NonNull
  public final TextView bibleforward;

  @NonNull
  public final ConstraintLayout biblelistbottom;

  @NonNull
  public final RecyclerView biblenamerecycler;

  @NonNull
  public final MaterialCardView cancelcard;

  @NonNull
  public final TextView cancelfont;

  @NonNull
  public final MaterialCardView cancelsettingcard;

  @NonNull
  public final ConstraintLayout fontbottom;

  @NonNull
  public final TextView fontcom;

  @NonNull
  public final TextView morecombtn;

  @NonNull
  public final TextView versiontext;

  @NonNull
  public final WebView webview;

  /**
   * Eight TextViews, two ConstraintLayouts and two MaterialCardViews share types among these
   * parameters. A caller that swaps two of them still compiles but fills the wrong field, so the
   * order must match the declaration.
   */
  protected FragmentCommentaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bibleback, TextView biblecomchapter, TextView biblecomtitle, TextView bibleforward,
      ConstraintLayout biblelistbottom, RecyclerView biblenamerecycler, MaterialCardView cancelcard,
      TextView cancelfont, MaterialCardView cancelsettingcard, ConstraintLayout fontbottom,
      TextView fontcom, TextView morecombtn, TextView versiontext, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bibleback = bibleback;
    this.biblecomchapter = biblecomchapter;
    this.biblecomtitle = biblecomtitle;
    this.bibleforward = bibleforward;
    this.biblelistbottom = biblelistbottom;
    this.biblenamerecycler = biblenamerecycler;
    this.cancelcard = cancelcard;
    this.cancelfont = cancelfont;
    this.cancelsettingcard = cancelsettingcard;
    this.fontbottom = fontbottom;
    this.fontcom = fontcom;
    this.morecombtn = morecombtn;
    this.versiontext = versiontext;
    this.webview = webview;
  }

  @NonNull
  public static FragmentCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentaryBinding>inflateInternal(inflater, R.layout.fragment_commentary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root view is in no container until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentaryBinding>inflateInternal(inflater, R.layout.fragment_commentary, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_commentary rather than inflating a new one.
   */
  public static FragmentCommentaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is a FragmentCommentaryBinding.
    return (FragmentCommentaryBinding)bind(component, view, R.layout.fragment_commentary);
  }
}
