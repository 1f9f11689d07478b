/*
 * Shows one numbered circle per onboarding page in a RecyclerView, with text and colours taken
 * from each page. Each bound item gets its own state-based background and text colours, so the
 * pressed, selected and normal looks switch without rebinding. A tap rebinds the old and new items
 * and reports the tapped index to the listener.
 */
package com.zensanor.app.onboarding.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.ItemPageNumberBaseBinding;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.rodanandfields.convention2017.R;

import java.util.Collections;
import java.util.List;

public final class PageIndicatorAdapter extends RecyclerView.Adapter {

    private final Context context;

    private final List<OnboardingPage> pages;
    final OnPageSelectedListener listener;
    /**
     * selectedIndex is fixed by the constructor and decides which item is marked selected on bind.
     * selectedPosition starts at -1 and tracks the last item that was bound as selected or tapped.
     */
    private int selectedIndex = 0;

    int selectedPosition = -1;

    public PageIndicatorAdapter(Context context, List<OnboardingPage> pages, int selectedIndex, OnPageSelectedListener listener) {
        this.context = context;
        this.pages = pages;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        // The caller's list is sorted in place, ascending by sort order, so positions follow the
        // same order the presenter gives the pages.
        Collections.sort(pages, (o1, o2) -> Integer.compare(o1.getSortOrder(), o2.getSortOrder()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPageNumberBaseBinding binding = (ItemPageNumberBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.onboarding_page_item, parent);
        return new PageIndicatorViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PageIndicatorViewHolder holder = (PageIndicatorViewHolder) viewHolder;
        holder.binding.pageNumber.setText(pages.get(position).getPageIndicatorText());

        StateListDrawable listDrawable = new StateListDrawable();
        // Alpha 45 of 255 makes the whole background about 18 percent opaque, and leaving a state
        // fades over 400 milliseconds.
        listDrawable.setExitFadeDuration(400);
        listDrawable.setAlpha(45);

        Drawable drawablePressed = ContextCompat.getDrawable(context, R.drawable.circle);
        drawablePressed.setColorFilter(new PorterDuffColorFilter(pages.get(position).getPageIndicatorActiveBgColorValue(), PorterDuff.Mode.OVERLAY));
        // A StateListDrawable uses the first entry whose states match, so pressed is checked
        // before selected, and the empty state set, added last, is the fallback.
        listDrawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);

        Drawable drawableSelected = ContextCompat.getDrawable(context, R.drawable.circle_solid);
        drawableSelected.setColorFilter(new PorterDuffColorFilter(pages.get(position).getPageIndicatorActiveBgColorValue(), PorterDuff.Mode.OVERLAY));
        listDrawable.addState(new int[]{android.R.attr.state_selected}, drawableSelected);

        Drawable drawableUnselected = ContextCompat.getDrawable(context, R.drawable.circle);
        // The normal circle uses the page's view background colour with SRC_ATOP, while the
        // pressed and selected circles use the active colour with OVERLAY.
        drawableUnselected.setColorFilter(new PorterDuffColorFilter(pages.get(position).getPageIndicatorViewBgColorValue(), PorterDuff.Mode.SRC_ATOP));
        listDrawable.addState(new int[]{}, drawableUnselected);

        holder.binding.pageNumber.setBackground(listDrawable);

        final int[][] states = {
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{},
        };
        // Colours line up with the states above by index: pressed and selected use the active text
        // colour, and the empty state catches everything else.
        final int[] colors = new int[]{
                pages.get(position).getPageIndicatorActiveTextColorValue(),
                pages.get(position).getPageIndicatorActiveTextColorValue(),
                pages.get(position).getPageIndicatorTextColorValue(),
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        holder.binding.pageNumber.setTextColor(colorStateList);

        // The captured position is the one from this bind; notifying the old and new positions
        // asks RecyclerView to rebind both items, and then the listener is told.
        holder.binding.rootLayout.setOnClickListener(v -> {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            listener.onPageSelected(selectedPosition);
        });

        // Only the position equal to selectedIndex is marked selected here; bound items are not
        // set back to unselected.
        if(position == selectedIndex) {
            holder.binding.rootLayout.setSelected(true);
            selectedPosition = position;
        }
    }

    public final static class PageIndicatorViewHolder extends RecyclerView.ViewHolder {

        private ItemPageNumberBaseBinding binding;

        PageIndicatorViewHolder(ItemPageNumberBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int index);
    }
}
