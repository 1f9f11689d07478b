/*
 * Abstract binding for an information detail screen that holds eleven views as public final
 * fields: two layouts, a title bar, back and photo images, an asset list, two title texts and two
 * WebViews. It also carries an InfoDetailViewModel, an Information item and an InfoDetailFragment
 * reference for subclasses.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.ui.generalinfo.detail.InfoDetailViewModel;
import com.zensanor.data.models.retrofitted.objects.Information;

public abstract class InformationDetailBinding extends ViewDataBinding {

  public final LinearLayout assetView;
  public final ConstraintLayout mainLayout;
  public final ImageView ivBack;
  public final ImageView ivPhoto;
  /**
   * The subclass fills this field from the layout view whose id is linearLayout2.
   */
  public final LinearLayout contentLayout;
  public final RecyclerView rvAssets;
  public final ConstraintLayout titleBar;
  public final TextView tvAssetTitle;
  public final TextView tvTitle;
  public final WebView wvDetails;
  public final WebView wvFile;

    protected InformationDetailBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout assetView, ConstraintLayout mainLayout, ImageView ivBack, ImageView ivPhoto
        , LinearLayout contentLayout, RecyclerView rvAssets, ConstraintLayout titleBar
        , TextView tvAssetTitle, TextView tvTitle, WebView wvDetails, WebView wvFile) {
        // The 0 means ViewDataBinding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.assetView = assetView;
        this.mainLayout = mainLayout;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.contentLayout = contentLayout;
        this.rvAssets = rvAssets;
        this.titleBar = titleBar;
        this.tvAssetTitle = tvAssetTitle;
        this.tvTitle = tvTitle;
        this.wvDetails = wvDetails;
        this.wvFile = wvFile;
    }

  /**
   * Set through setViewModel; the subclass shown only stores it.
   */
  protected InfoDetailViewModel mViewModel;

  /**
   * Set through setInformation; it is stored the same way, with no rebind.
   */
  protected Information mInformation;

  public abstract void setViewModel(InfoDetailViewModel viewModel);

  public abstract void setInformation(Information information);

  protected com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment fragment;

  /**
   * Stores the fragment only, without flagging a change or requesting a rebind.
   */
  public void setFragment(com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment fragment) {
    this.fragment = fragment;
  }
}
