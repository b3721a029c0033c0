/*
 * Declares typed handles for the views of the fragment_bible layout and the static ways to obtain
 * a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and return the binding made for it. The bind overloads wrap a
 * hierarchy that has already been inflated from the same layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Every view field is final and is set once by the
 * protected constructor, which a subclass calls with views it has already found in the hierarchy.
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briravo.app.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentBibleBinding extends ViewDataBinding {
  /**
   * Each public field is assigned once in the constructor and marked non-null, so code holding the
   * binding reads a view here instead of calling findViewById.
   */
  @NonNull
  public final TextView biblechapter;

  @NonNull
  public final ImageView bibleforward;

  @NonNull
  public final TextView biblehidetext;

  @NonNull
  public final ConstraintLayout biblelistbottom;

  @NonNull
  public final RecyclerView biblenamerecycler;

  @NonNull
  public final ImageView bibleprevious;

  @NonNull
  public final RecyclerView biblerecycler;

  @NonNull
  public final TextView bibletitle;

  @NonNull
  public final MaterialCardView cancelcard;

  @NonNull
  public final TextView cancellang;

  @NonNull
  public final MaterialCardView cancelsettingcard;

  @NonNull
  public final TextView changelanguage;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final TextView fontsettings;

  @NonNull
  public final TextView highlighted;

  @NonNull
  public final ConstraintLayout languagelistbottom;

  @NonNull
  public final RecyclerView languagerecycler;

  @NonNull
  public final ConstraintLayout mediaconstrain;

  @NonNull
  public final TextView morebtn;

  @NonNull
  public final ImageView pausebtn;

  @NonNull
  public final ImageView playbutton;

  @NonNull
  public final TextView searchbtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout settingbottom;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final TextView volumebtn;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments must
   * arrive in exactly this parameter order. Many of them share a type (eleven TextViews, four
   * ConstraintLayouts, three RecyclerViews, four ImageViews), so swapping two of them still
   * compiles but fills the wrong field.
   */
  protected FragmentBibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView biblechapter, ImageView bibleforward, TextView biblehidetext,
      ConstraintLayout biblelistbottom, RecyclerView biblenamerecycler, ImageView bibleprevious,
      RecyclerView biblerecycler, TextView bibletitle, MaterialCardView cancelcard,
      TextView cancellang, MaterialCardView cancelsettingcard, TextView changelanguage,
      TextView endtime, TextView fontsettings, TextView highlighted,
      ConstraintLayout languagelistbottom, RecyclerView languagerecycler,
      ConstraintLayout mediaconstrain, TextView morebtn, ImageView pausebtn, ImageView playbutton,
      TextView searchbtn, SeekBar seekBar, ConstraintLayout settingbottom, TextView starttime,
      TextView volumebtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biblechapter = biblechapter;
    this.bibleforward = bibleforward;
    this.biblehidetext = biblehidetext;
    this.biblelistbottom = biblelistbottom;
    this.biblenamerecycler = biblenamerecycler;
    this.bibleprevious = bibleprevious;
    this.biblerecycler = biblerecycler;
    this.bibletitle = bibletitle;
    this.cancelcard = cancelcard;
    this.cancellang = cancellang;
    this.cancelsettingcard = cancelsettingcard;
    this.changelanguage = changelanguage;
    this.endtime = endtime;
    this.fontsettings = fontsettings;
    this.highlighted = highlighted;
    this.languagelistbottom = languagelistbottom;
    this.languagerecycler = languagerecycler;
    this.mediaconstrain = mediaconstrain;
    this.morebtn = morebtn;
    this.pausebtn = pausebtn;
    this.playbutton = playbutton;
    this.searchbtn = searchbtn;
    this.seekBar = seekBar;
    this.settingbottom = settingbottom;
    this.starttime = starttime;
    this.volumebtn = volumebtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated layout
   * is also added to root, following the usual LayoutInflater rule.
   */
  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed straight to inflateInternal, and it may be null.
    return ViewDataBinding.<FragmentBibleBinding>inflateInternal(inflater, R.layout.fragment_bible, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBibleBinding>inflateInternal(inflater, R.layout.fragment_bible, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views. It expects view to be the root of a hierarchy inflated
   * from fragment_bible and returns a binding over it.
   */
  public static FragmentBibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.fragment_bible being a
    // FragmentBibleBinding.
    return (FragmentBibleBinding)bind(component, view, R.layout.fragment_bible);
  }
}
