/*
 * Shows a list of letter strings as selectable cells and reports the tapped letter to an
 * OnLetterSelectedListener. Each bind builds the cell background and text colours from the page
 * config, so pressed and selected cells share the "selected" fill and text colour. One selected
 * position is kept in selectedIndex. The first cell bound while nothing is selected claims the
 * selection. A click redraws the old and new cells before notifying the listener.
 */
package com.zensanor.app.attendee.adapter;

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
import com.zensanor.data.models.retrofitted.config.nodes.AttendeePageConfig;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

/**
 * A class for alphabet recyclerview adapter.
 */
public final class AlphabetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference; item count, cell text and the letter passed on click are all read from
     * this list.
     */
    final List<String> letters;
    final OnLetterSelectedListener listener;
    private AttendeePageConfig pageConfig;
    private Typeface typeface;
    /**
     * -1 means nothing selected yet; onBindViewHolder replaces it with the first position it
     * binds.
     */
    int selectedIndex = -1;
    private Context context;

    /**
     * Instantiates a new Alpabet adapter.
     *
     * @param pageConfig the page config
     * @param letters    the letters
     * @param listener   the listener
     */
    public AlphabetAdapter(AttendeePageConfig pageConfig, Typeface customTypeface, OnLetterSelectedListener listener, List<String> letters) {
        this.letters = letters;
        this.listener = listener;
        this.pageConfig = pageConfig;
        this.typeface = customTypeface;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, captured on each call.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        CharBaseBinding charBaseBinding = (CharBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.attendee_char_item, parent, false);
        return new AlphabetViewHolder(charBaseBinding);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        String index = letters.get(position);
        // The infinity symbol keeps the default typeface
        if (!index.equals("\u221E") && typeface != null) {
            ((AlphabetViewHolder) holder).binding.charText.setTypeface(typeface);
        }

        // Rebuilt on every bind so the cell follows the current pageConfig; the 200 ms exit fade
        // softens the change when a cell leaves the pressed or selected state.
        StateListDrawable drawable = new StateListDrawable();
        drawable.setExitFadeDuration(200);


        Drawable selected = AppUtils.createShapeDrawable(
                1,
                pageConfig.getSectionFillSelected(),
                pageConfig.getSectionFillSelected(),
                0);

        // StateListDrawable uses the first state set that matches, so the empty set must be added
        // last as the fallback; added first, it would match every state and hide the selected
        // fill.
        drawable.addState(new int[]{android.R.attr.state_pressed}, selected);
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);


        drawable.addState(new int[]{}, AppUtils.createShapeDrawable(
                2,
                pageConfig.getSectionFillUnselected(),
                0,
                0));

        ((AlphabetViewHolder) holder).binding.charText.setBackground(drawable);

        // Same first-match rule as the background: pressed and selected map to the selected text
        // colour, and the empty set is the default.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{} // default
        };
        int[] colors = new int[]{
                pageConfig.getSectionTextSelected(),
                pageConfig.getSectionTextSelected(),
                pageConfig.getSectionTextUnselected()

        };
        ColorStateList colorStateList = new ColorStateList(states, colors);

        ((AlphabetViewHolder) holder).binding.charText.setTextColor(colorStateList);


        ((AlphabetViewHolder) holder).binding.charText.setText(index);

        // Example: with selectedIndex at -1, the first bind (normally position 0) is selected and
        // stored; after that, only the cell whose position equals selectedIndex is selected.
        if (selectedIndex == -1) {
            holder.itemView.setSelected(true);
            selectedIndex = position;
        } else {
            holder.itemView.setSelected(selectedIndex == position);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old index must be notified before it is overwritten so its cell rebinds as
                // unselected; the second notify rebinds the new cell as selected.
                notifyItemChanged(selectedIndex);
                selectedIndex = position;
                notifyItemChanged(selectedIndex);
                listener.onLetterSelected(letters.get(position));
            }
        });
    }


    @Override
    public final int getItemCount() {
        // An empty list shows no cells, so selectedIndex stays -1.
        return letters.size();
    }

    /**
     * The interface On letter selected listener.
     */
    public interface OnLetterSelectedListener {
        /**
         * On letter selected.
         *
         * @param letter the letter
         */
        void onLetterSelected(String letter);
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach charText directly.
     */
    final class AlphabetViewHolder extends RecyclerView.ViewHolder {
        CharBaseBinding binding;

        AlphabetViewHolder(CharBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
