/*
 * Shows the alphabet selector as a RecyclerView of letter cells and reports the tapped letter to a
 * listener. Cell fonts, fills and text colors come from the speaker page config, and pressed and
 * selected cells share the selected look through state lists. The adapter tracks one selected
 * position: the first cell bound while none is selected takes it, and a tap moves it by redrawing
 * the old and new cells. The typeface source is injected from the application's component in the
 * constructor.
 */
package com.zensanor.app.ui.speakers.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.base.BaseApplication;
import com.zensanor.binding.CharBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.SpeakerPageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

public final class AlphaIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled by the app component's inject call in the constructor and read on every bind.
     */
    @Inject
    public TypefaceSource typefaces;
    final List<String> letters;
    final OnLetterClickListener listener;
    /**
     * Stays NO_POSITION until the first bind, which then marks that cell as selected.
     */
    int selectedPosition = RecyclerView.NO_POSITION;
    private Context context;
    private SpeakerPageConfig pageConfig;

    public AlphaIndexAdapter(Context context,
                             SpeakerPageConfig pageConfig,
                             OnLetterClickListener listener,
                             List<String> letters) {

        this.letters = letters;
        this.listener = listener;
        this.pageConfig = pageConfig;

        // The application context is cast to BaseApplication to reach its component; any other
        // application class throws ClassCastException here.
        BaseApplication injector = (BaseApplication) context.getApplicationContext();
        injector.appComponent.inject(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context field is set from the parent here, so it has a value only after a view
        // holder exists. The constructor's context is used only for injection.
        context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        return new LetterViewHolder(DataBindingUtil.inflate(inflater, R.layout.attendee_char_item, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final String letter = letters.get(position);

        // The section indicator typeface is looked up on every bind. The ∞ cell keeps its default
        // typeface, and a null lookup leaves the current one.
        Typeface typeface = typefaces.getTypeface(pageConfig.getSectionIndicatorFont().getFont());

        if (!letter.equals("∞") && typeface != null) {
            ((LetterViewHolder) holder).binding.charText.setTypeface(typeface);
        }

        // Pressed and selected share the active drawable. The empty state set comes last because a
        // state list uses its first matching entry, so it applies only when neither state is set.
        StateListDrawable background = new StateListDrawable();
        background.setExitFadeDuration(200);

        Drawable cellActive = AppUtils.createShapeDrawable(1, pageConfig.getSectionFillSelected(), pageConfig.getSectionFillSelected(), 0);
        Drawable cellInactive = AppUtils.createShapeDrawable(2, pageConfig.getSectionFillUnselected(), 0, 0);

        background.addState(new int[] {android.R.attr.state_pressed}, cellActive);
        background.addState(new int[] {android.R.attr.state_selected}, cellActive);
        background.addState(new int[] {}, cellInactive);
        ((LetterViewHolder) holder).binding.charText.setBackground(background);

        //Creating the cell colors
        final int[][] states = {
                {android.R.attr.state_pressed},
                {android.R.attr.state_selected},
                new int[] {}
        };
        // Colors line up with the states by index: the selected text color for pressed and
        // selected, and the unselected color otherwise.
        final int[] colors2 = new int[] {
                pageConfig.getSectionTextSelected(),
                pageConfig.getSectionTextSelected(),
                pageConfig.getSectionTextUnselected()
        };

        //Apply the cell text color
        final ColorStateList cellTextColor = new ColorStateList(states, colors2);
        ((LetterViewHolder) holder).binding.charText.setTextColor(cellTextColor);

        ((LetterViewHolder) holder).binding.charText.setText(letter);

        // With nothing selected yet, the cell being bound takes the selection.
        if (selectedPosition == RecyclerView.NO_POSITION) {
            holder.itemView.setSelected(true);
            selectedPosition = position;
        } else {
            holder.itemView.setSelected(selectedPosition == position);
        }

        ((LetterViewHolder) holder).binding.charLayout.setOnClickListener(view -> {
            // The old cell is redrawn after selectedPosition moves, so it loses its selected
            // state; the new cell is redrawn to gain it. The listener then gets the letter at this
            // cell's bound position.
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            listener.onLetterSelected(letters.get(position));
        });
    }

    @Override
    public final int getItemCount() {
        return letters.size();
    }

    public interface OnLetterClickListener {
        void onLetterSelected(String letter);
    }

    public final class LetterViewHolder extends RecyclerView.ViewHolder {
        CharBaseBinding binding;

        LetterViewHolder(CharBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
