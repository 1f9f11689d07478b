package com.zensanor.app;

import android.content.res.Resources;
import android.graphics.PorterDuffColorFilter;

import androidx.databinding.j;
import androidx.lifecycle.r;
import androidx.lifecycle.x;

import com.zensanor.utils.binding.glide.GlideConfig;

/**
 * Holds the toolbar's observable state, one holder per value, so bound views update when a value
 * changes.
 */
public class ToolbarViewModel
  extends x  {
	  	/**
	  	 * Defaults to CENTER_INSIDE image scaling.
	  	 */
	  	public final j<GlideConfig> glideConfig;
  public r<Integer> titleColor;
  public r<Integer> subtitleColor;
  public r<Integer> backgroundColor;
  public r<Integer> separatorColor;
  public r<Integer> arrowColor;
  public r<Integer> iconColor;
  public r<Integer> dividerColor;
  private r<Integer> titleRes;
  private r<Boolean> loading;
  private Resources resources;
  r<String> subtitleText;
  r<String> titleText;
  public r<Integer> subtitleRes;
  r<PorterDuffColorFilter> tintFilter;

      /**
       * Every holder starts empty, and views bound to it see no value until a setter runs.
       */
      public ToolbarViewModel(Resources resources) {this.glideConfig = new j(GlideConfig.CENTER_INSIDE);this.titleColor = new r();this.subtitleColor = new r();this.backgroundColor = new r();this.separatorColor = new r();this.arrowColor = new r();this.iconColor = new r();this.dividerColor = new r();this.titleRes = new r();this.tintFilter = new r();this.titleText = new r();this.subtitleRes = new r();this.loading = new r();this.subtitleText = new r();
    this.resources = resources;
  }
  
  /**
   * Sets a plain string that is kept separately from subtitleRes, so both can hold values at once.
   */
  public final void setSubtitle(String subtitle)
  {
    subtitleText.a(subtitle);
  }
  
  /**
   * Boxes the resource id before storing it in the observable.
   */
  public final void setTitleRes(int titleRes)
  {
    this.titleRes.a(Integer.valueOf(titleRes));
  }
  
  public final void setSubtitleRes(int subtitleRes)
  {
    this.subtitleRes.a(Integer.valueOf(subtitleRes));
  }
}
