/*
 * Renders a list of single strings as selectable character cells for a sponsor list index, taking
 * each cell's font, background and text colors from a SponsorPageConfig. Selection lives in the
 * shared selectedPosition field. Binding marks the matching cell as selected. A click moves the
 * selection, refreshes the old and new cells and reports the string to the
 * CharacterSelectListener. ResetListener, once added as a scroll listener, forces the selection to
 * position 0 on the first scroll and then detaches itself.
 */
package com.zensanor.app.sponsors2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.CharBaseBinding;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.SponsorPageConfig;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

public final class CharacterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    final List<String> characters;
    /**
     * Index of the highlighted cell, where -1 means nothing has been bound yet, so the first cell
     * bound claims the selection; it is public because the static ResetListener writes it
     * directly.
     */
    public int selectedPosition = -1;
    @Inject
    public TypefaceSource fontProvider;
    final CharacterSelectListener listener;

    public interface CharacterSelectListener {

        void onCharacterSelected(String character);
    }

    public final class CharacterViewHolder extends RecyclerView.ViewHolder {
        CharBaseBinding binding;

        CharacterViewHolder(CharBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    private SponsorPageConfig config;

    public CharacterAdapter(Context context, SponsorPageConfig config, CharacterSelectListener listener, List<String> characters) {
        this.characters = characters;
        this.listener = listener;
        this.config = config;
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent on each view creation, so this field stays null until the first
        // holder is created.
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        CharBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.attendee_char_item, parent);
        return new CharacterViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final String character = characters.get(position);
        final CharacterViewHolder holder = (CharacterViewHolder) viewHolder;

        // The section indicator font is looked up on every bind; a null result leaves the text
        // view's current typeface in place.
        Typeface typeface = fontProvider.getTypeface(config.getFonts().getSectionIndicatorFont().getFont());
        // Cells whose text equals this escaped character never get the configured font, and
        // neither does any cell when no typeface was found.
        if(!character.equals("\u221e") && typeface != null) {
            holder.binding.charText.setTypeface(typeface);
        }

        // A fresh drawable is built per bind: pressed and selected both map to the filled selected
        // shape, and the empty state set is added last because StateListDrawable uses the first
        // entry that matches, so an earlier empty set would always win; the 200 ms exit fade
        // smooths the change when a cell loses its state.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.setExitFadeDuration(200);
        Drawable switchOnDrawable = AppUtils.createShapeDrawable(1, config.getSectionFillSelected(), config.getSectionFillSelected(), 0);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, switchOnDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, switchOnDrawable);
        Drawable switchOffDrawable = AppUtils.createShapeDrawable(2, config.getSectionFillUnselected(), 0, 0);
        stateListDrawable.addState(new int[0], switchOffDrawable);
        holder.binding.charText.setBackground(stateListDrawable);

        // Same order as the background states, with the empty array last as the fallback, so a
        // cell that is neither pressed nor selected gets the unselected text color.
        int[][] states = new int[][]{
                {android.R.attr.state_pressed}, {android.R.attr.state_selected}, new int[0]
        };

        int[] colors = new int[]{
                config.getSectionTextSelected(),
                config.getSectionTextSelected(),
                config.getSectionTextUnselected()
        };
        ColorStateList myList = new ColorStateList(states, colors);

        holder.binding.charText.setTextColor(myList);
        holder.binding.charText.setText(character);

        // With no selection yet, whichever cell is bound first becomes selected and fixes
        // selectedPosition; for example, a fresh list binding position 0 first leaves position 0
        // selected. After that, a cell is selected only when its position matches.
        if(selectedPosition == -1) {
            viewHolder.itemView.setSelected(true);
            selectedPosition = position;
        } else {
            viewHolder.itemView.setSelected(selectedPosition == position);
        }

        holder.binding.charLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old position is refreshed before being overwritten so that cell rebinds as
                // unselected, then the new position rebinds as selected; position is the value
                // captured when this cell was bound.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                listener.onCharacterSelected(characters.get(position));
            }
        });
    }

    @Override
    public final int getItemCount() {
        return characters.size();
    }

    public static final class ResetListener extends RecyclerView.OnScrollListener {
        final CharacterAdapter characterAdapter;

        public ResetListener(CharacterAdapter adapter) {
            super();
            this.characterAdapter = adapter;
        }

        /**
         * After the first scroll event the selection is reset to position 0 and that item is refreshed,
         * then the listener removes itself from the list, so this runs once per registration.
         */
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // This overrides whatever the first-bind rule chose, and only cell 0 is refreshed
            // here.
            characterAdapter.selectedPosition = 0;
            characterAdapter.notifyItemChanged(characterAdapter.selectedPosition);
            super.onScrolled(recyclerView, dx, dy);
            recyclerView.removeOnScrollListener(this);
        }
    }
}
