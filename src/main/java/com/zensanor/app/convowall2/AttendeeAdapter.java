/*
 * Shows attendees as tappable text rows and keeps each one's selection state on the Attendee
 * object itself. Binding paints a selected row red with white text and any other row white with
 * black text. It also applies the comment-text font from the wall config when that font loads. A
 * tap flips the attendee's flag, reports the change to the listener, asks RecyclerView to rebind
 * that row and repaints the tapped view straight away.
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
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class AttendeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Backing list, used as given; the item count and row order follow it directly.
    */
   public final List<Attendee> attendees;
   private Context context;
   public AttendeeSelectionListener listener;
   @Inject public TypefaceSource fontLoader;
   /**
    * Filled once in the constructor with every attendee passed in, whatever each one's selected
    * flag is.
    */
   public final List<Attendee> selectedAttendees = new ArrayList();
   /**
    * Position of the last tapped row; stays -1 until the first tap.
    */
   int selectedPosition = -1;
   private ConvoWallConfig config;

   /**
    * The context must belong to a BaseApplication, because its app component injects fontLoader
    * here; binding needs fontLoader, so it must not run before this.
    */
   public AttendeeAdapter(Context context, ConvoWallConfig config, List<Attendee> attendees) {
      this.context = context;
      this.config = config;
      this.attendees = attendees;
      this.selectedAttendees.addAll(attendees);
      ((BaseApplication)context.getApplicationContext()).appComponent.inject(this);
   }

   @Override
   public final int getItemCount() {
      return this.attendees.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Replaced with the parent's context, so inflation uses the context of the view hosting the
      // rows.
      this.context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(this.context);
      AgendaGrandchildItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.agenda_grandchild_item, parent);
      return new AttendeeAdapter.AttendeeViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Attendee attendee = (Attendee)this.attendees.get(position);
      AttendeeAdapter.AttendeeViewHolder holder = (AttendeeAdapter.AttendeeViewHolder)viewHolder;
      holder.binding.itemText.setText(attendee.getName());
      holder.binding.itemText.setBackgroundColor(attendee.isSelected() ? Color.RED : Color.WHITE);
      holder.binding.itemText.setTextColor(attendee.isSelected() ? Color.WHITE : Color.BLACK);
      // The font name comes from the post-comment section of the config; a null typeface leaves
      // the layout's default font in place.
      Typeface tf = this.fontLoader.getTypeface(this.config.getPostComment().getFonts().getCommentText().getFont());
      if (tf != null) {
         holder.binding.itemText.setTypeface(tf);
      }

      holder.binding.itemText.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            AttendeeAdapter.this.selectedPosition = position;
            // The flag is flipped first so the branch below reports the new state: an unselected
            // attendee becomes selected and goes to onAttendeeSelected.
            attendee.setSelected(!attendee.isSelected());
            if (attendee.isSelected()) {
               // The listener must be assigned before the first tap, since it is called here
               // without a null check.
               AttendeeAdapter.this.listener.onAttendeeSelected(attendee);
               // indexOf finds the row by equality in the current list rather than by the captured
               // position, so the rebind targets wherever the attendee now sits.
               AttendeeAdapter.this.notifyItemChanged(AttendeeAdapter.this.attendees.indexOf(attendee));
            } else {
               AttendeeAdapter.this.listener.onAttendeeDeselected(attendee);
               AttendeeAdapter.this.notifyItemChanged(AttendeeAdapter.this.attendees.indexOf(attendee));
            }

            ((AttendeeAdapter.AttendeeViewHolder)viewHolder).binding.itemText.setBackgroundColor(attendee.isSelected() ? Color.RED : Color.WHITE);
            ((AttendeeAdapter.AttendeeViewHolder)viewHolder).binding.itemText.setTextColor(attendee.isSelected() ? Color.WHITE : Color.BLACK);
         }
      });
   }

   /**
    * Implemented by the screen holding this adapter; each tap produces exactly one of the two
    * calls.
    */
   public interface AttendeeSelectionListener {
      void onAttendeeSelected(Attendee attendee);

      void onAttendeeDeselected(Attendee attendee);
   }

   final class AttendeeViewHolder extends RecyclerView.ViewHolder {
      AgendaGrandchildItemBinding binding;

      AttendeeViewHolder(AgendaGrandchildItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
