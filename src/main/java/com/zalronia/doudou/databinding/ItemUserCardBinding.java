/*
 * Exposes typed references to the seven child views of item_user_card: an avatar, a nickname, a
 * sex icon, home and sign texts, and two RecyclerViews for tips and photos. Instances come from
 * the inflate overloads, which create the layout, or from bind, which wraps a root already
 * inflated from item_user_card. The shorter overloads forward DataBindingUtil's default component.
 * Each field is final and assigned once by the constructor from views the subclass supplies.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public abstract class ItemUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIvSex;

  @NonNull
  public final RecyclerView cardPhotoRv;

  @NonNull
  public final RoundedImageView cardRivAvatar;

  @NonNull
  public final RecyclerView cardTips;

  @NonNull
  public final TextView cardTvHome;

  @NonNull
  public final TextView cardTvNick;

  @NonNull
  public final TextView cardTvSign;

  /**
   * Parameters follow field-name order, so cardPhotoRv arrives second even though card_photo_rv is
   * the last view in the layout. Swapping two views of the same type here would still compile but
   * would bind them to the wrong fields.
   */
  protected ItemUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIvSex, RecyclerView cardPhotoRv, RoundedImageView cardRivAvatar,
      RecyclerView cardTips, TextView cardTvHome, TextView cardTvNick, TextView cardTvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIvSex = cardIvSex;
    this.cardPhotoRv = cardPhotoRv;
    this.cardRivAvatar = cardRivAvatar;
    this.cardTips = cardTips;
    this.cardTvHome = cardTvHome;
    this.cardTvNick = cardTvNick;
    this.cardTvSign = cardTvSign;
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
    // layout parameters until the view is added to a container.
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, null, false, component);
  }

  public static ItemUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserCardBinding)bind(component, view, R.layout.item_user_card);
  }
}
