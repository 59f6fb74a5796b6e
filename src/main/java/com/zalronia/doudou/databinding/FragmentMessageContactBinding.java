package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.fragment_message_contact: one field per view with an id.
 */
public abstract class FragmentMessageContactBinding extends ViewDataBinding {
  /**
   * Never null. It is assigned once from the subclass constructor.
   */
  @NonNull
  public final TabLayout contactTabLayout;

  @NonNull
  public final ViewPager2 contactVp2;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because the layout
   * declares no variables.
   */
  protected FragmentMessageContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout contactTabLayout, ViewPager2 contactVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTabLayout = contactTabLayout;
    this.contactVp2 = contactVp2;
  }

  /**
   * Uses the default component. When root is given, its layout params apply to the new tree even
   * if attachToRoot is false.
   */
  @NonNull
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageContactBinding>inflateInternal(inflater, R.layout.fragment_message_contact, root, attachToRoot, component);
  }

  /**
   * No parent is used, so parent layout params are not applied. The caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageContactBinding>inflateInternal(inflater, R.layout.fragment_message_contact, null, false, component);
  }

  /**
   * The view must already be inflated from fragment_message_contact. The default component is
   * used.
   */
  public static FragmentMessageContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMessageContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for the view.
    return (FragmentMessageContactBinding)bind(component, view, R.layout.fragment_message_contact);
  }
}
