/*
 * Gives typed access to the twenty-five views of the activity_data_edit layout: a title bar, a
 * progress bar with a number text, rows for avatar, nickname, sex, birthday, signature, tips,
 * voice and album with their value texts, a voice Chronometer, voice background and delete icons,
 * and an album RecyclerView. The static inflate and bind overloads pass
 * R.layout.activity_data_edit to ViewDataBinding. The runtime's concrete subclass fills every
 * field once through the protected constructor, and nothing here sets text, listeners or adapters.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public abstract class ActivityDataEditBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar dataBar;

  @NonNull
  public final ConstraintLayout dataClVoice;

  @NonNull
  public final RoundedImageView dataIvAvatar;

  @NonNull
  public final ImageView dataIvVoiceBg;

  @NonNull
  public final ImageView dataIvVoiceDel;

  @NonNull
  public final LinearLayout dataLlAlbum;

  @NonNull
  public final LinearLayout dataLlAvatar;

  @NonNull
  public final LinearLayout dataLlBirthday;

  @NonNull
  public final LinearLayout dataLlNick;

  @NonNull
  public final LinearLayout dataLlSex;

  @NonNull
  public final LinearLayout dataLlSign;

  @NonNull
  public final LinearLayout dataLlTips;

  @NonNull
  public final LinearLayout dataLlVoice;

  @NonNull
  public final ProgressBar dataPb;

  /**
   * Nothing in this class sets an adapter or layout manager, and a RecyclerView shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView dataRvAlbum;

  @NonNull
  public final TextView dataTvAlbum;

  @NonNull
  public final TextView dataTvBirthday;

  @NonNull
  public final TextView dataTvMicrophone;

  @NonNull
  public final TextView dataTvNike;

  @NonNull
  public final TextView dataTvNum;

  @NonNull
  public final TextView dataTvSex;

  @NonNull
  public final TextView dataTvSign;

  @NonNull
  public final TextView dataTvTipsNum;

  /**
   * Typed as Chronometer rather than TextView, so setBase, start and stop are available;
   * Chronometer is itself a TextView subclass.
   */
  @NonNull
  public final Chronometer dataTvVoiceLength;

  @NonNull
  public final TextView dataTvVoiceStatus;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's tree order, so
   * when views are added or removed each one must be matched to its parameter by name.
   */
  protected ActivityDataEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar dataBar, ConstraintLayout dataClVoice, RoundedImageView dataIvAvatar,
      ImageView dataIvVoiceBg, ImageView dataIvVoiceDel, LinearLayout dataLlAlbum,
      LinearLayout dataLlAvatar, LinearLayout dataLlBirthday, LinearLayout dataLlNick,
      LinearLayout dataLlSex, LinearLayout dataLlSign, LinearLayout dataLlTips,
      LinearLayout dataLlVoice, ProgressBar dataPb, RecyclerView dataRvAlbum, TextView dataTvAlbum,
      TextView dataTvBirthday, TextView dataTvMicrophone, TextView dataTvNike, TextView dataTvNum,
      TextView dataTvSex, TextView dataTvSign, TextView dataTvTipsNum,
      Chronometer dataTvVoiceLength, TextView dataTvVoiceStatus) {
    // _localFieldCount sizes the base class's observable slots; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataBar = dataBar;
    this.dataClVoice = dataClVoice;
    this.dataIvAvatar = dataIvAvatar;
    this.dataIvVoiceBg = dataIvVoiceBg;
    this.dataIvVoiceDel = dataIvVoiceDel;
    this.dataLlAlbum = dataLlAlbum;
    this.dataLlAvatar = dataLlAvatar;
    this.dataLlBirthday = dataLlBirthday;
    this.dataLlNick = dataLlNick;
    this.dataLlSex = dataLlSex;
    this.dataLlSign = dataLlSign;
    this.dataLlTips = dataLlTips;
    this.dataLlVoice = dataLlVoice;
    this.dataPb = dataPb;
    this.dataRvAlbum = dataRvAlbum;
    this.dataTvAlbum = dataTvAlbum;
    this.dataTvBirthday = dataTvBirthday;
    this.dataTvMicrophone = dataTvMicrophone;
    this.dataTvNike = dataTvNike;
    this.dataTvNum = dataTvNum;
    this.dataTvSex = dataTvSex;
    this.dataTvSign = dataTvSign;
    this.dataTvTipsNum = dataTvTipsNum;
    this.dataTvVoiceLength = dataTvVoiceLength;
    this.dataTvVoiceStatus = dataTvVoiceStatus;
  }

  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the binding wraps the layout's
    // root view either way.
    return ViewDataBinding.<ActivityDataEditBinding>inflateInternal(inflater, R.layout.activity_data_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not applied.
    return ViewDataBinding.<ActivityDataEditBinding>inflateInternal(inflater, R.layout.activity_data_edit, null, false, component);
  }

  public static ActivityDataEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so view must be the root of an
    // activity_data_edit tree for the cast to hold.
    return (ActivityDataEditBinding)bind(component, view, R.layout.activity_data_edit);
  }
}
