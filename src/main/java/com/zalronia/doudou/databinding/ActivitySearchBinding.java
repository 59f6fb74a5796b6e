/*
 * Gives typed access to eleven views of the activity_search layout, among them a title
 * RelativeLayout, an EditText, a SearchLabelLayout, a RecyclerView, and a TabLayout with a
 * ViewPager2. Instances come from the static inflate methods, which build the tree from
 * R.layout.activity_search, or from bind, which wraps a tree already inflated. Either way, the
 * ViewDataBinding machinery returns a concrete subclass that sets every final field in its
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalronia.doudou.R;
import com.zalronia.doudou.main.weight.SearchLabelLayout;

/**
 * Abstract: the fields are filled by a subclass, which the static methods below return.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so it is set once and does not change for the life of
   * the binding.
   */
  @NonNull
  public final ImageView activitySearchBack;

  @NonNull
  public final TextView activitySearchCommit;

  @NonNull
  public final EditText activitySearchEtContent;

  @NonNull
  public final SearchLabelLayout activitySearchLabelLayout;

  @NonNull
  public final LinearLayout activitySearchLlResult;

  @NonNull
  public final LinearLayout activitySearchLlSeen;

  @NonNull
  public final ImageView activitySearchRlClean;

  @NonNull
  public final RelativeLayout activitySearchRlTitle;

  @NonNull
  public final RecyclerView activitySearchSeenRecycler;

  @NonNull
  public final TabLayout activitySearchTabLayout;

  @NonNull
  public final ViewPager2 activitySearchVp2;

  /**
   * Parameters follow field order; since two ImageView and two LinearLayout parameters share a
   * type, swapping them would still compile but attach the wrong views to the fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activitySearchBack, TextView activitySearchCommit,
      EditText activitySearchEtContent, SearchLabelLayout activitySearchLabelLayout,
      LinearLayout activitySearchLlResult, LinearLayout activitySearchLlSeen,
      ImageView activitySearchRlClean, RelativeLayout activitySearchRlTitle,
      RecyclerView activitySearchSeenRecycler, TabLayout activitySearchTabLayout,
      ViewPager2 activitySearchVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchBack = activitySearchBack;
    this.activitySearchCommit = activitySearchCommit;
    this.activitySearchEtContent = activitySearchEtContent;
    this.activitySearchLabelLayout = activitySearchLabelLayout;
    this.activitySearchLlResult = activitySearchLlResult;
    this.activitySearchLlSeen = activitySearchLlSeen;
    this.activitySearchRlClean = activitySearchRlClean;
    this.activitySearchRlTitle = activitySearchRlTitle;
    this.activitySearchSeenRecycler = activitySearchSeenRecycler;
    this.activitySearchTabLayout = activitySearchTabLayout;
    this.activitySearchVp2 = activitySearchVp2;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id ties the inflated tree to this binding type.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the superclass bind returns the general binding type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
