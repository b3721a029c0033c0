/*
 * Provides typed references to the views of the fragment_more layout, which is made up of
 * ImageView, ConstraintLayout, TextView and one plain View. The static inflate and bind methods
 * pass R.layout.fragment_more to ViewDataBinding, which builds the concrete subclass. That
 * subclass hands the found views to the protected constructor, which stores them in final fields.
 * Use inflate when no view exists yet, and bind when a view has already been inflated from this
 * layout.
 */
package com.briravo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * Most fields come in name groups of three: a ConstraintLayout ending in "constrain", an "image"
   * ImageView and an "arrow" ImageView, as with aboutconstrain, aboutimage and aboutarrow.
   */
  @NonNull
  public final ImageView aboutarrow;

  @NonNull
  public final ConstraintLayout aboutconstrain;

  @NonNull
  public final ImageView aboutimage;

  @NonNull
  public final ImageView bugarrow;

  @NonNull
  public final ConstraintLayout bugconstrain;

  @NonNull
  public final ImageView bugimage;

  @NonNull
  public final ImageView contactarrow;

  @NonNull
  public final ConstraintLayout contactconstrain;

  @NonNull
  public final ImageView contactimage;

  @NonNull
  public final ImageView fontarrow;

  @NonNull
  public final ConstraintLayout fontconstrain;

  @NonNull
  public final ImageView fontimage;

  @NonNull
  public final ImageView freebiblearrow;

  @NonNull
  public final ConstraintLayout freebibleconstrain;

  @NonNull
  public final ImageView freebibleimage;

  @NonNull
  public final ImageView languagearrow;

  @NonNull
  public final ConstraintLayout languageconstrain;

  @NonNull
  public final ImageView languageimage;

  @NonNull
  public final ImageView linkarrow;

  @NonNull
  public final ConstraintLayout linkconstrain;

  @NonNull
  public final ImageView linkimage;

  /**
   * mobileapptitle is one of four TextView fields, with moretitle, resourcestitle and
   * settingtitle; none of them belongs to a three-field group.
   */
  @NonNull
  public final TextView mobileapptitle;

  @NonNull
  public final ImageView modearrow;

  @NonNull
  public final ConstraintLayout modeconstrain;

  @NonNull
  public final ImageView modeimage;

  @NonNull
  public final ConstraintLayout moreappconstrain;

  @NonNull
  public final ImageView moreappimage;

  @NonNull
  public final ImageView morearrow;

  @NonNull
  public final ConstraintLayout moreconstrain;

  @NonNull
  public final TextView moretitle;

  @NonNull
  public final ImageView ratearrow;

  @NonNull
  public final ConstraintLayout rateconstrain;

  @NonNull
  public final ImageView rateimage;

  @NonNull
  public final TextView resourcestitle;

  @NonNull
  public final TextView settingtitle;

  @NonNull
  public final ImageView sharearrow;

  @NonNull
  public final ConstraintLayout shareconstrain;

  @NonNull
  public final ImageView shareimage;

  @NonNull
  public final ImageView themearrow;

  @NonNull
  public final ConstraintLayout themeconstrain;

  @NonNull
  public final ImageView themeimage;

  /**
   * themeview is the only field typed as plain View, so only View methods can be used on it
   * without a cast.
   */
  @NonNull
  public final View themeview;

  @NonNull
  public final ImageView updatearrow;

  @NonNull
  public final ConstraintLayout updateconstrain;

  @NonNull
  public final ImageView updateimage;

  @NonNull
  public final ImageView webarrow;

  /**
   * The website group does not follow the shared prefix: webarrow and webimage pair with
   * websiteconstrain, not with a "webconstrain" field.
   */
  @NonNull
  public final ImageView webimage;

  @NonNull
  public final ConstraintLayout websiteconstrain;

  /**
   * The argument order must match the order in which the subclass passes its cast views; two
   * adjacent ImageView arguments swapped by mistake still compile but bind the wrong views.
   * _localFieldCount is handed to the superclass unchanged.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutarrow, ConstraintLayout aboutconstrain, ImageView aboutimage,
      ImageView bugarrow, ConstraintLayout bugconstrain, ImageView bugimage,
      ImageView contactarrow, ConstraintLayout contactconstrain, ImageView contactimage,
      ImageView fontarrow, ConstraintLayout fontconstrain, ImageView fontimage,
      ImageView freebiblearrow, ConstraintLayout freebibleconstrain, ImageView freebibleimage,
      ImageView languagearrow, ConstraintLayout languageconstrain, ImageView languageimage,
      ImageView linkarrow, ConstraintLayout linkconstrain, ImageView linkimage,
      TextView mobileapptitle, ImageView modearrow, ConstraintLayout modeconstrain,
      ImageView modeimage, ConstraintLayout moreappconstrain, ImageView moreappimage,
      ImageView morearrow, ConstraintLayout moreconstrain, TextView moretitle,
      ImageView ratearrow, ConstraintLayout rateconstrain, ImageView rateimage,
      TextView resourcestitle, TextView settingtitle, ImageView sharearrow,
      ConstraintLayout shareconstrain, ImageView shareimage, ImageView themearrow,
      ConstraintLayout themeconstrain, ImageView themeimage, View themeview,
      ImageView updatearrow, ConstraintLayout updateconstrain, ImageView updateimage,
      ImageView webarrow, ImageView webimage, ConstraintLayout websiteconstrain) {
    // Java requires the superclass call first, so the root view and binding component are
    // registered before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and, being final, keeps the same view for the
    // binding's whole lifetime.
    this.aboutarrow = aboutarrow;
    this.aboutconstrain = aboutconstrain;
    this.aboutimage = aboutimage;
    this.bugarrow = bugarrow;
    this.bugconstrain = bugconstrain;
    this.bugimage = bugimage;
    this.contactarrow = contactarrow;
    this.contactconstrain = contactconstrain;
    this.contactimage = contactimage;
    this.fontarrow = fontarrow;
    this.fontconstrain = fontconstrain;
    this.fontimage = fontimage;
    this.freebiblearrow = freebiblearrow;
    this.freebibleconstrain = freebibleconstrain;
    this.freebibleimage = freebibleimage;
    this.languagearrow = languagearrow;
    this.languageconstrain = languageconstrain;
    this.languageimage = languageimage;
    this.linkarrow = linkarrow;
    this.linkconstrain = linkconstrain;
    this.linkimage = linkimage;
    this.mobileapptitle = mobileapptitle;
    this.modearrow = modearrow;
    this.modeconstrain = modeconstrain;
    this.modeimage = modeimage;
    this.moreappconstrain = moreappconstrain;
    this.moreappimage = moreappimage;
    this.morearrow = morearrow;
    this.moreconstrain = moreconstrain;
    this.moretitle = moretitle;
    this.ratearrow = ratearrow;
    this.rateconstrain = rateconstrain;
    this.rateimage = rateimage;
    this.resourcestitle = resourcestitle;
    this.settingtitle = settingtitle;
    this.sharearrow = sharearrow;
    this.shareconstrain = shareconstrain;
    this.shareimage = shareimage;
    this.themearrow = themearrow;
    this.themeconstrain = themeconstrain;
    this.themeimage = themeimage;
    this.themeview = themeview;
    this.updatearrow = updatearrow;
    this.updateconstrain = updateconstrain;
    this.updateimage = updateimage;
    this.webarrow = webarrow;
    this.webimage = webimage;
    this.websiteconstrain = websiteconstrain;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the process-wide default binding component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, for callers that have no parent ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is built without parent layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind method returns the general binding type,
    // not FragmentMoreBinding.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
