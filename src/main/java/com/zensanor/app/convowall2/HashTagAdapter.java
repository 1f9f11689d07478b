/*
 * Lists comment hashtags as toggleable rows and keeps the selected flag on each CommentHashTag.
 * The constructor injects the app config and font source, then keeps the convo wall section if one
 * exists. Without that section, rows keep the layout's default font. A tap flips a tag's flag,
 * asks RecyclerView to rebind that row and repaints the tapped view. getSelectedTags later reads
 * the flags back out as plain tag strings.
 */
package com.zensanor.app.convowall2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.AgendaGrandchildItemBinding;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.CommentHashTag;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class HashTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   int selectedPosition = -1;
   public final List<CommentHashTag> tags;
   private Context context;
   /**
    * Injected in the constructor; it may lack a convo wall section, which is checked before use.
    */
   @Inject public FusionConfigModel config;
   @Inject public TypefaceSource fontLoader;
   /**
    * Stays null when the injected config has no convo wall section, and the font step in bind is
    * then skipped.
    */
   private ConvoWallConfig wallConfig;

   /**
    * The context must belong to a BaseApplication; injection has to happen before config is read
    * on the next line.
    */
   public HashTagAdapter(Context context, List<CommentHashTag> tags) {
      this.context = context;
      this.tags = tags;
      ((BaseApplication)context.getApplicationContext()).appComponent.inject(this);
      if (this.config != null && this.config.getConvoWallConfig() != null) {
         this.wallConfig = this.config.getConvoWallConfig();
      }

   }

   @Override
   public final int getItemCount() {
      return this.tags.size();
   }

   /**
    * Walks the tags in list order and returns the text of each selected one; the result is a new
    * list, empty when nothing is selected.
    */
   public final ArrayList<String> getSelectedTags() {
      ArrayList<String> selectedTags = new ArrayList();
      Iterator iterator = this.tags.iterator();

      while(iterator.hasNext()) {
         CommentHashTag tag = (CommentHashTag)iterator.next();
         if (tag.isSelected()) {
            selectedTags.add(tag.getTag());
         }
      }

      return selectedTags;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      this.context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(this.context);
      AgendaGrandchildItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.agenda_grandchild_item, parent);
      return new HashTagAdapter.HashTagViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CommentHashTag tag = (CommentHashTag)this.tags.get(position);
      HashTagAdapter.HashTagViewHolder holder = (HashTagAdapter.HashTagViewHolder)viewHolder;
      holder.binding.itemText.setText(tag.getTag());
      // Unselected rows get a transparent background here, while the tap handler paints them white
      // until the rebind it requests runs.
      holder.binding.itemText.setBackgroundColor(tag.isSelected() ? Color.RED : Color.TRANSPARENT);
      holder.binding.itemText.setTextColor(tag.isSelected() ? Color.WHITE : Color.BLACK);
      if (this.wallConfig != null) {
         // Uses the filter field font from the wall config's filter section.
         Typeface tf = this.fontLoader.getTypeface(this.wallConfig.getFilterConfig().getFonts().getFilterFieldFont().getFont());
         if (tf != null) {
            holder.binding.itemText.setTypeface(tf);
         }
      }

      holder.binding.itemText.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            // Records the tapped position; the tag's own flag, not this field, decides the colors
            // and what getSelectedTags returns.
            HashTagAdapter.this.selectedPosition = position;
            tag.setSelected(!tag.isSelected());
            if (tag.isSelected()) {

            }

            // Finds the tag by equality so the rebind targets its current row rather than the
            // captured position.
            HashTagAdapter.this.notifyItemChanged(HashTagAdapter.this.tags.indexOf(tag));
            ((HashTagAdapter.HashTagViewHolder)viewHolder).binding.itemText.setBackgroundColor(tag.isSelected() ? Color.RED : Color.WHITE);
            ((HashTagAdapter.HashTagViewHolder)viewHolder).binding.itemText.setTextColor(tag.isSelected() ? Color.WHITE : Color.BLACK);
         }
      });
   }

   final class HashTagViewHolder extends RecyclerView.ViewHolder {
      AgendaGrandchildItemBinding binding;

      HashTagViewHolder(AgendaGrandchildItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
