/*
 * Paints the navigation menu's colours from a ToolbarViewModel. In b(), each of the view model's
 * seven MutableLiveData colour fields is passed to a(slot, liveData), and a change reported for a
 * slot through a(int, int) sets dirty bit 1 << slot. setViewModel sets 0x100 and invalidateAll
 * sets 0x200; either one makes b() revisit every slot. b() snapshots and clears the mask and reads
 * only the LiveData whose bits are set. It writes each result to one view property, or writes a
 * value from a(view, colour) when the LiveData is missing or empty.
 */
package com.zensanor.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.AppActivity;
import com.zensanor.app.ToolbarViewModel;
import com.rodanandfields.convention2017.R;

import iconify.widget.IconEditText;

public final class NavigationMenuBinding extends NavigationMenuBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list and the logo are found by id; slots 1 to 5 are filled by mapBindings from
        // layout tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.nav_left_rv, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
    }
    private final LinearLayout menuLayout;

    public NavigationMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NavigationMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to actionButton, 7 to logoView, 0 (the root) to scrollView, 6 to
        // navRecyclerView, 2 to iconView, 3 to containerLayout and 4 to searchField; slot 1 is the
        // LinearLayout kept here as menuLayout.
        super(bindingComponent, root
            , (ImageButton) bindings[5]
            , (ImageView) bindings[7]
            , (ScrollView) bindings[0]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (IconEditText) bindings[4]
            );
        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        this.menuLayout = (LinearLayout) bindings[1];
        this.menuLayout.setTag(null);
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate bit; together with 0x100 it forms the 0x300 part of
                // every per-slot mask in b(), so one call rebinds all seven colours.
                dirtyFlags = 0x200L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True while any bit is set, including bits that b() has not consumed yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setActivity(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setViewModel(ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 marks a new view model, and every slot mask in b() includes it, so all seven
            // LiveData fields are re-read from it.
            dirtyFlags |= 0x100L;
        }
        a(9);
        super.e();
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // localFieldId is the slot given to a(slot, liveData) inside b(); ids outside 0 to 6
        // return false and leave the mask alone.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged0(fieldId);
            case 1 :
                return onFieldChanged1(fieldId);
            case 2 :
                return onFieldChanged2(fieldId);
            case 3 :
                return onFieldChanged3(fieldId);
            case 4 :
                return onFieldChanged4(fieldId);
            case 5 :
                return onFieldChanged5(fieldId);
            case 6 :
                return onFieldChanged6(fieldId);
        }
        return false;
    }
    private boolean onFieldChanged0(int fieldId) {
        // Only fieldId 0 counts as a change, and any other id returns false without marking
        // anything. Slot 0 maps to bit 0x1, and each later handler doubles it, up to 0x40 for slot
        // 6.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChanged3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChanged4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChanged5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChanged6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        // Snapshot the mask and clear it under the lock; changes that land while the views are
        // being written set new bits and are handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel viewModel = this.viewModel;
        // Each value starts null and each flag false. A flag becomes true only when its block
        // below runs and its LiveData holds a non-null value, which keeps the later intValue()
        // calls from unboxing null.
        Integer backgroundColorValue = null;
        boolean hasBackgroundColor = false;
        Integer subtitleColorValue = null;
        boolean hasSubtitleColor = false;
        Integer iconColorValue = null;
        boolean hasIconColor = false;
        Integer separatorColorValue = null;
        boolean hasSeparatorColor = false;
        Integer dividerColorValue = null;
        boolean hasDividerColor = false;
        Integer subtitleResValue = null;
        boolean hasSubtitleRes = false;
        Integer arrowColorValue = null;
        boolean hasArrowColor = false;

        // 0x37f is the seven slot bits 0x1 to 0x40 plus 0x100 and 0x200; if none of them is set,
        // no LiveData is read.
        if ((dirtyFlags & 0x37fL) != 0) {
                // Mask 0x301 is slot 0's bit plus the view model and invalidate bits. For example,
                // if only backgroundColor changed, the mask is 0x1: this block runs, and 0x1 &
                // 0x302 = 0 skips the next one.
                if ((dirtyFlags & 0x301L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelBackgroundColor = null;
                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                    }
                    // Slot 0 here matches case 0 in a(int, int) and bit 0x1; the call is made even
                    // when the LiveData is null.
                    a(0, viewModelBackgroundColor);
                    if (viewModelBackgroundColor != null) {
                        backgroundColorValue = viewModelBackgroundColor.getValue();
                    }
                    // The bits OR-ed in below sit above 0x37f, so they never alter the masks
                    // tested later in this method.
                    hasBackgroundColor = backgroundColorValue != null;
                    if (hasBackgroundColor) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Slot 1, bit 0x2: subtitleColor, used later as the menuLayout background.
                if ((dirtyFlags & 0x302L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelSubtitleColor = null;
                    if (viewModel != null) {
                        // read viewModel.subtitleColor
                        viewModelSubtitleColor = viewModel.subtitleColor;
                    }
                    a(1, viewModelSubtitleColor);
                    if (viewModelSubtitleColor != null) {
                        subtitleColorValue = viewModelSubtitleColor.getValue();
                    }
                    hasSubtitleColor = subtitleColorValue != null;
                    if (hasSubtitleColor) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Slot 2, bit 0x4: iconColor, used later as the actionButton image tint.
                if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelIconColor = null;
                    if (viewModel != null) {
                        // read viewModel.iconColor
                        viewModelIconColor = viewModel.iconColor;
                    }
                    a(2, viewModelIconColor);
                    if (viewModelIconColor != null) {
                        iconColorValue = viewModelIconColor.getValue();
                    }
                    hasIconColor = iconColorValue != null;
                    if (hasIconColor) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Slot 3, bit 0x8: separatorColor, used later as the containerLayout background.
                if ((dirtyFlags & 0x308L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelSeparatorColor = null;
                    if (viewModel != null) {
                        // read viewModel.separatorColor
                        viewModelSeparatorColor = viewModel.separatorColor;
                    }
                    a(3, viewModelSeparatorColor);
                    if (viewModelSeparatorColor != null) {
                        separatorColorValue = viewModelSeparatorColor.getValue();
                    }
                    hasSeparatorColor = separatorColorValue != null;
                    if (hasSeparatorColor) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Slot 4, bit 0x10: dividerColor, used later as the search field's text and hint
                // colour.
                if ((dirtyFlags & 0x310L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelDividerColor = null;
                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.dividerColor;
                    }
                    a(4, viewModelDividerColor);
                    if (viewModelDividerColor != null) {
                        dividerColorValue = viewModelDividerColor.getValue();
                    }
                    hasDividerColor = dividerColorValue != null;
                    if (hasDividerColor) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Slot 5, bit 0x20: subtitleRes, used later as the scrollView background colour.
                if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelSubtitleRes = null;
                    if (viewModel != null) {
                        // read viewModel.subtitleRes
                        viewModelSubtitleRes = viewModel.subtitleRes;
                    }
                    a(5, viewModelSubtitleRes);
                    if (viewModelSubtitleRes != null) {
                        subtitleResValue = viewModelSubtitleRes.getValue();
                    }
                    hasSubtitleRes = subtitleResValue != null;
                    if (hasSubtitleRes) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Slot 6, bit 0x40: arrowColor, used later as the actionButton background.
                if ((dirtyFlags & 0x340L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelArrowColor = null;
                    if (viewModel != null) {
                        // read viewModel.arrowColor
                        viewModelArrowColor = viewModel.arrowColor;
                    }
                    a(6, viewModelArrowColor);
                    if (viewModelArrowColor != null) {
                        arrowColorValue = viewModelArrowColor.getValue();
                    }
                    hasArrowColor = arrowColorValue != null;
                    if (hasArrowColor) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }

        // each colour falls back to a framework colour while the view model holds no value
        long subtitleResFlags = dirtyFlags & 0x320L;
        // Each target repeats the mask of the block that set its flag; if the two masks differed,
        // a present value could be passed over for the fallback. The result is null when its bits
        // are clear, and the matching write below is then skipped.
        Integer scrollBackgroundColor = subtitleResFlags != 0L
                ? Integer.valueOf(hasSubtitleRes ? subtitleResValue.intValue() : a(this.scrollView, android.R.color.white)) : null;
        long subtitleColorFlags = dirtyFlags & 0x302L;
        Integer menuBackgroundColor = subtitleColorFlags != 0L
                ? Integer.valueOf(hasSubtitleColor ? subtitleColorValue.intValue() : a(this.menuLayout, android.R.color.transparent)) : null;
        long separatorColorFlags = dirtyFlags & 0x308L;
        Integer containerBackgroundColor = separatorColorFlags != 0L
                ? Integer.valueOf(hasSeparatorColor ? separatorColorValue.intValue() : a(this.containerLayout, android.R.color.white)) : null;
        long iconColorFlags = dirtyFlags & 0x304L;
        Integer actionButtonTint = iconColorFlags != 0L
                ? Integer.valueOf(hasIconColor ? iconColorValue.intValue() : a(this.actionButton, android.R.color.darker_gray)) : null;
        long backgroundColorFlags = dirtyFlags & 0x301L;
        Integer iconViewTint = backgroundColorFlags != 0L
                ? Integer.valueOf(hasBackgroundColor ? backgroundColorValue.intValue() : a(this.iconView, android.R.color.white)) : null;
        long dividerColorFlags = dirtyFlags & 0x310L;
        int searchTextColor;
        if (dividerColorFlags != 0L) {
            // safeUnbox turns a null Integer into 0; here its argument is always non-null, and a
            // clear mask leaves searchTextColor at 0 with no write.
            searchTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(hasDividerColor ? dividerColorValue.intValue() : a(this.searchField, android.R.color.black)));
        } else {
            searchTextColor = 0;
        }
        long arrowColorFlags = dirtyFlags & 0x340L;
        Integer actionButtonBackgroundColor = arrowColorFlags != 0L
                ? Integer.valueOf(hasArrowColor ? arrowColorValue.intValue() : a(this.actionButton, android.R.color.transparent)) : null;

        if (arrowColorFlags != 0) {
            // Each write runs only when its own mask matched, so a change in one slot updates only
            // the views fed by that slot.
            ViewBindingAdapter.setBackground(this.actionButton, Converters.a(actionButtonBackgroundColor));
        }
        // The tint is set only when ViewDataBinding.a is at least 21; valueOf gets a non-null
        // Integer here because the same mask that guards this line also produced the value.
        if (iconColorFlags != 0 && ViewDataBinding.a >= 21) {
            this.actionButton.setImageTintList(ColorStateList.valueOf(actionButtonTint));
        }
        if (subtitleResFlags != 0) {
            ViewBindingAdapter.setBackground(this.scrollView, Converters.a(scrollBackgroundColor));
        }
        if (subtitleColorFlags != 0) {
            ViewBindingAdapter.setBackground(this.menuLayout, Converters.a(menuBackgroundColor));
        }
        // iconView follows the same rule: its tint comes from backgroundColor, slot 0, and needs
        // ViewDataBinding.a of at least 21.
        if (backgroundColorFlags != 0 && ViewDataBinding.a >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(iconViewTint));
        }
        if (separatorColorFlags != 0) {
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.a(containerBackgroundColor));
        }
        if (dividerColorFlags != 0) {
            // Text and hint share the one dividerColor value.
            this.searchField.setTextColor(searchTextColor);
            this.searchField.setHintTextColor(searchTextColor);
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll() then replaces them with 0x200.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
