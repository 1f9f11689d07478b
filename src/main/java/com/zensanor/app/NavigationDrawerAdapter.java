/*
 * Shows navigation items in a RecyclerView, one inflated navigation_drawer_item binding per row.
 * onCreateViewHolder inflates the row and records the parent's context. onBindViewHolder fills the
 * row from its item, styles it from the fusion configuration's navigation drawer and colour
 * settings, loads its icon and forwards taps to the listener given to the constructor. The list is
 * kept by reference, not copied, so changes to it need the usual RecyclerView notify calls.
 */
package com.zensanor.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.NavigationItemBaseBinding;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

public final class NavigationDrawerAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Public and never assigned in this class, like fontManager below; binding reads both, so they
	 * must be set before any row is bound.
	 */
	public IconProvider iconFontProvider;

  /**
   * Taken from the parent in onCreateViewHolder, not from the constructor argument, and used by
   * Glide during binding. RecyclerView creates a holder before binding it, so the context is set
   * by then.
   */
  private Context context;
  
      final List<NavigationItem> items;
      final OnItemClickListener listener;
      public TypefaceSource fontManager;

    private FusionConfigModel fusionConfig;

  public NavigationDrawerAdapter(Context context,FusionConfigModel fusionConfig, OnItemClickListener listener, List<NavigationItem> items)
  {
    this.items = items;
    this.listener = listener;
    this.fusionConfig = fusionConfig;
    ((BaseApplication)context.getApplicationContext()).appComponent.inject(this);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    this.context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);

    return new NavigationItemViewHolder((NavigationItemBaseBinding) DataBindingUtil.inflate(inflater,R.layout.navigation_drawer_item, parent));
  }
  
  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
  {
    final NavigationItem item = items.get(position);
    final NavigationItemViewHolder itemHolder = (NavigationItemViewHolder) holder;

    itemHolder.binding.setItem(item);
	Typeface fontFamily = null;
	
    // Styling runs only when the drawer config, the colour config and the main menu title font are
    // all present; otherwise the row keeps its layout defaults and its typeface.
    if (this.fusionConfig.getNavigationDrawerConfig() != null && this.fusionConfig.getColorConfig() != null
            && this.fusionConfig.getNavigationDrawerConfig().getMainMenuTitleFont() != null) {
        fontFamily = this.fontManager.getTypeface(this.fusionConfig.getNavigationDrawerConfig().getMainMenuTitleFont().getFontName());
        itemHolder.binding.itemView.setBackgroundColor(this.fusionConfig.getColorConfig().getColorByIndex(13));
        if (this.fusionConfig.getNavigationDrawerConfig().shouldShowItemSeparator()) {
            itemHolder.binding.rootLayout.setBackgroundColor(this.fusionConfig.getNavigationDrawerConfig().getItemSeparatorColor());
            // Draws the separator by painting the root in the separator colour and giving the item
            // view a bottom margin (side 4 is ConstraintSet.BOTTOM) so the root shows through. The
            // margin is the dpToPx result for 1 dp divided by 3 and truncated: 3.0 gives 1 px,
            // anything under 3.0 gives 0.
            final ConstraintSet set = new ConstraintSet();
            set.clone(itemHolder.binding.rootLayout);
            set.setMargin(itemHolder.binding.itemView.getId(), 4, (int)(AppUtils.dpToPx(1.0f, itemHolder.binding.itemView.getContext()) / 3.0f));
            set.applyTo(itemHolder.binding.rootLayout);
        }
        if (this.fusionConfig.getNavigationDrawerConfig().shouldShowRightArrow()) {
            itemHolder.binding.detailIcon.setVisibility(View.VISIBLE);
            itemHolder.binding.detailIcon.setImageDrawable(this.iconFontProvider.getSizedColoredIcon("fa-chevron-right", -999, Color.GRAY));
        }
        itemHolder.binding.titleText.setTextSize(this.fusionConfig.getNavigationDrawerConfig().getMainMenuTitleFont().getFontSize());
    }
    if (fontFamily != null) {
        itemHolder.binding.titleText.setTypeface(fontFamily);
    }

   // Looks up items by the position captured at bind time, so a tap yields whatever element is at
   // that index when it happens.
   itemHolder.binding.itemView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        listener.onItemClick(
          items.get(position));
      }
    });
    
     // A non-empty icon URL takes priority over a Font Awesome name, and a container app loads
     // neither. Both values are compared with equals, so they must not be null here.
     if (!(AppUtils.isContainerApp()) && !(item.getIcon().equals("")))
    {
      Glide.with(this.context).load(item.getIcon()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerInside()).into((itemHolder.binding.iconView)); 
    }
     else if (!(AppUtils.isContainerApp()) && !(item.getFontAwesome().equals(""))){
    	 // Also needs the drawer config and its main menu icon font to be non-null, because this
    	 // branch reads the icon font name without the checks used above.
    	 itemHolder.binding.iconView.setImageDrawable(iconFontProvider.getFullIcon(item.getFontAwesome(), -999, item.getFontColor(),AppUtils.getFontAwesomeStyle(fusionConfig.getNavigationDrawerConfig().getMainMenuIconFont().getFontName())));  
    }
  }

  @Override
  public final int getItemCount()
  {
    return items.size();
  }

  /**
   * Keeps the row's binding so onBindViewHolder can reach its views directly.
   */
  final class NavigationItemViewHolder
      extends RecyclerView.ViewHolder
  {
      NavigationItemBaseBinding binding;
    
    NavigationItemViewHolder(NavigationItemBaseBinding v)
    {
      super(v.getRoot());
      this.binding = v;
    }
  }

    public interface OnItemClickListener
  {
    void onItemClick(NavigationItem item);
  }
}
