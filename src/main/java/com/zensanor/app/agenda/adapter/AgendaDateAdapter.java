/*
 * Renders a list of dates as selectable cells, each showing a weekday abbreviation and a
 * day-of-month number, styled from the agenda page config, and reports taps to a
 * DateSelectListener. The constructor preselects today's position if today is in the list;
 * otherwise the first cell bound takes the selection. selectedIndex is the one piece of selection
 * state shared by binding and clicks. A tap notifies the old row and the new row so that both
 * rebind with the correct selected state. Injection in the constructor has to finish before the
 * config is read.
 */
package com.zensanor.app.agenda.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.base.BaseApplication;
import com.zensanor.binding.ItemTitleBaseBinding;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public final class AgendaDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    public TypefaceSource fontLoader;
    private final List<Date> dates;
    private final DateSelectListener listener;
    /**
     * Index of the selected date, or -1 when none. It is set from today's date in the constructor,
     * by a bind while it is still -1, and by each tap.
     */
    private int selectedIndex = -1;
    /**
     * Stays true until the first bind has run its today lookup. The constructor clears it when
     * today was already found.
     */
    private boolean autoSelect = true;
    private Context context;

    private AgendaPageConfig pageConfig;

    @Inject
    public FusionConfigModel fusionConfig;

    public interface DateSelectListener {
        void onDateSelected(Date date);
    }

    public AgendaDateAdapter(Context context, List<Date> dates, DateSelectListener listener) {
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        // Injection fills fontLoader and fusionConfig. It has to run before fusionConfig is read
        // below, or that field would still be null.
        application.component.inject(this);

        this.dates = dates;
        this.listener = listener;

        pageConfig = fusionConfig.getAgendaPageConfig();

        if (!dates.isEmpty()) {
            // Linear scan for the first date that falls on today. For example, with dates on the
            // 19th, 20th and 21st and today the 20th, selectedIndex becomes 1 and no
            // auto-selection happens at bind time.
            for (int i = 0; i < dates.size(); i++) {
                if (AppUtils.isSameDay(dates.get(i))) {
                    selectedIndex = i;
                    autoSelect = false;
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new DateViewHolder(DataBindingUtil.inflate(inflater, R.layout.agenda_date_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Date date = dates.get(position);
        String dayOfWeek = (String) DateFormat.format("EEE", date); // Thursday
        String day = (String) DateFormat.format("d", date); // 20

        DateViewHolder holder = (DateViewHolder) viewHolder;

        // Under the custom theme the weekday abbreviation is shown in upper case.
        if (AppUtils.isCustomTheme()) {
            holder.binding.value.setText(dayOfWeek.toUpperCase());
        } else {
            holder.binding.value.setText(dayOfWeek);
        }

        holder.binding.label.setText(day);

        // Pressed and selected both draw a filled oval in the selected background color. A
        // StateListDrawable uses the first entry whose states match, and the empty state set
        // matches anything, so the default line shape has to be added last.
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The drawable fades over 200 ms when a cell leaves the pressed or selected state.
        stateListDrawable.setExitFadeDuration(200);
        Drawable selectedDrawable = AppUtils.createShapeDrawable(GradientDrawable.OVAL,
                pageConfig.getSelectedBackgroundColor(), pageConfig.getSelectedBackgroundColor(), 1);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        stateListDrawable.addState(new int[]{},
                AppUtils.createShapeDrawable(GradientDrawable.LINE, pageConfig.getSelectedBackgroundColor(), 0, 1));

        holder.binding.label.setBackground(stateListDrawable);

        // Same ordering rule as the background: the specific states come first and the catch-all
        // empty set comes last.
        int[][] state = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{android.R.attr.state_selected}, // selected
                new int[]{} // default
        };

        int[] colors = new int[]{
                pageConfig.getNumberSelectedColor(),
                pageConfig.getNumberSelectedColor(),
                pageConfig.getNumberColor()
        };

        ColorStateList colorList = new ColorStateList(state, colors);
        holder.binding.value.setTextColor(colorList);
        holder.binding.value.setTextColor(pageConfig.getDayColor());

        // Both sizes come from the date cell config and are read as sp.
        holder.binding.value.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getDateSelectionCell().getDay().getSize());
        holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getDateSelectionCell().getNumber().getSize());

        if (AppUtils.isCustomTheme()) {
            // 35 dp is converted to pixels for the screen density and applied to both sides, so
            // the oval background draws as a circle.
            int px = (int) AppUtils.dpToPx(35, holder.binding.rootLayout.getContext());
            holder.binding.label.getLayoutParams().height = px;
            holder.binding.label.getLayoutParams().width = px;
        }

        // Runs at most once per adapter, on the first bind, because autoSelect is cleared at the
        // end of the block.
        if (autoSelect) {
            int index = -1;

            for (int i = 0; i < dates.size(); i++) {
                if (AppUtils.isSameDay(dates.get(i))) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                selectedIndex = position;
            }
            autoSelect = false;
        }

        // If nothing is selected yet, the row being bound claims the selection. On a first layout
        // this is normally position 0.
        if (selectedIndex == -1) {
            viewHolder.itemView.setSelected(true);
            selectedIndex = position;
        } else {
            // Holders are recycled, so each row's selected flag is set explicitly: true only for
            // selectedIndex, false for every other row.
            viewHolder.itemView.setSelected(selectedIndex == position);
        }

        viewHolder.itemView.setOnClickListener(view -> onDateClicked(position, view));


        // A null typeface from the loader leaves the layout's own font in place.
        Typeface dayFont = fontLoader.getTypeface(pageConfig.getDayFont());
        if (dayFont != null) {
            holder.binding.label.setTypeface(dayFont);
        }

        Typeface numberFont = fontLoader.getTypeface(pageConfig.getNumberFont());
        if (numberFont != null) {
            holder.binding.value.setTypeface(numberFont);
        }
    }

    /**
     * Notifies the old row before moving selectedIndex and the new row after it, so one rebinds
     * unselected and the other rebinds selected. The listener then gets the tapped date, and any
     * exception it throws is printed rather than propagated.
     */
    private void onDateClicked(int position, View view) {
        notifyItemChanged(selectedIndex);
        selectedIndex = position;
        notifyItemChanged(selectedIndex);
        try {
            if (position < dates.size() + 1) {
                listener.onDateSelected(dates.get(position));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }


    /**
     * Holds the data binding of one date cell so that bind can reach its label and value views.
     */
    final class DateViewHolder extends RecyclerView.ViewHolder {
        ItemTitleBaseBinding binding;

        DateViewHolder(ItemTitleBaseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
