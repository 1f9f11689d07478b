/*
 * Holds the toolbar's display state as LiveData fields that a bound view can observe: title and
 * subtitle text and resource ids, several colours, a tint filter and a loading flag, plus an
 * observable Glide config. The constructor creates every field, and within this class only the
 * three setters change their values.
 */
package com.zensanor.app;

import android.content.res.Resources;
import android.graphics.PorterDuffColorFilter;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensanor.utils.binding.glide.GlideConfig;

public class ToolbarViewModel
  extends ViewModel  {
	  	public final ObservableField<GlideConfig> glideConfig;
  public MutableLiveData<Integer> titleColor;
  public MutableLiveData<Integer> subtitleColor;
  public MutableLiveData<Integer> backgroundColor;
  public MutableLiveData<Integer> separatorColor;
  public MutableLiveData<Integer> arrowColor;
  public MutableLiveData<Integer> iconColor;
  public MutableLiveData<Integer> dividerColor;
  private MutableLiveData<Integer> titleRes;
  private MutableLiveData<Boolean> loading;
  private Resources resources;
  MutableLiveData<String> subtitleText;
  MutableLiveData<String> titleText;
  public MutableLiveData<Integer> subtitleRes;
  MutableLiveData<PorterDuffColorFilter> tintFilter;

      /**
       * Every LiveData starts without a value, so getValue returns null until a setter or outside
       * code assigns one; glideConfig is the only field that starts with a value, CENTER_INSIDE.
       */
      public ToolbarViewModel(Resources resources) {this.glideConfig = new ObservableField(GlideConfig.CENTER_INSIDE);this.titleColor = new MutableLiveData();this.subtitleColor = new MutableLiveData();this.backgroundColor = new MutableLiveData();this.separatorColor = new MutableLiveData();this.arrowColor = new MutableLiveData();this.iconColor = new MutableLiveData();this.dividerColor = new MutableLiveData();this.titleRes = new MutableLiveData();this.tintFilter = new MutableLiveData();this.titleText = new MutableLiveData();this.subtitleRes = new MutableLiveData();this.loading = new MutableLiveData();this.subtitleText = new MutableLiveData();
    this.resources = resources;
  }
  
  /**
   * All three setters use setValue, which must be called on the main thread.
   */
  public final void setSubtitle(String subtitle)
  {
    subtitleText.setValue(subtitle);
  }
  
  public final void setTitleRes(int titleRes)
  {
    this.titleRes.setValue(Integer.valueOf(titleRes));
  }
  
  public final void setSubtitleRes(int subtitleRes)
  {
    this.subtitleRes.setValue(Integer.valueOf(subtitleRes));
  }
}
