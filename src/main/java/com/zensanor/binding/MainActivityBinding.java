/*
 * Binds the main activity layout: a toolbar inside a drawer that includes a navigation drawer
 * layout and a profile drawer layout, plus progress bars, a content frame and an offline view.
 * Setting a presenter, or a change to the presenter's titleColor LiveData, sets dirty bits and
 * schedules a pass. executeBindings then reads titleColor and paints the toolbar background with
 * it, falling back to the gray color resource when the value is null. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are also passed on to the two included
 * bindings, toolbarInclude and webInclude.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zensanor.app.AppActivity;
import com.zensanor.app.ToolbarViewModel;
import com.rodanandfields.convention2017.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class MainActivityBinding extends DrawerActivityBinding {

    /**
     * Sized 13, like the binding array. setIncludes(2, ...) says that the view in slot 2, the
     * DrawerLayout, contains the included layouts named navigation_drawer and app_profile_drawer.
     * Their bindings go into slots 3 and 4 and are cast to NavigationMenuBindingBase and
     * WebPanelBaseBinding.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Covers slots 5 to 12. The root LinearLayout, the Toolbar and the DrawerLayout in slots 0 to
     * 2 are not in this table; they are found by their layout tags instead.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(2,
            new String[] {"navigation_drawer", "app_profile_drawer"},
            new int[] {3, 4},
            new int[] { R.layout.navigation_drawer,
                        R.layout.app_profile_drawer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress, 5);
        viewsWithIds.put(R.id.toolbarLogo, 6);
        viewsWithIds.put(R.id.progress2, 7);
        viewsWithIds.put(R.id.content_frame, 8);
        viewsWithIds.put(R.id.offlineView, 9);
        viewsWithIds.put(R.id.guideline8, 10);
        viewsWithIds.put(R.id.ivOffline, 11);
        viewsWithIds.put(R.id.tvOffline, 12);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base constructor takes no parameter for
     * it.
     */
    private final LinearLayout rootLayout2;

    /**
     * Bits used: 0x1, 0x2 and 0x4 for observed fields 0 to 2, 0x10 for a new presenter and 0x20
     * for a full invalidation; the value starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[8]
            , (DrawerLayout) bindings[2]
            , (NavigationMenuBindingBase) bindings[3]
            , (WebPanelBaseBinding) bindings[4]
            , (Guideline) bindings[10]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (SmoothProgressBar) bindings[5]
            , (SmoothProgressBar) bindings[7]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[12]
            );
        // Clears the tags on the three views reached without an id entry before setRootTag links
        // this binding to the root view.
        this.drawerLayout.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside the 0x34 mask in executeBindings, so a full invalidation
                // always repaints the toolbar background.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated as well.
        toolbarInclude.invalidateAll();
        webInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; it is checked after this
        // binding's own flags.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (webInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setActivity(AppActivity Activity) {
        // Only stores the activity: no bit is set and executeBindings does not read it.
        this.activity = Activity;
    }
    @Override
    public final void setPresenter(ToolbarViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x10 is part of the 0x34 mask, so the next pass rereads titleColor from the new
            // presenter and registers its LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property callbacks on this binding with id 9, then calls the superclass
        // requestRebind to schedule the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes; LiveData registered through updateLiveDataRegistration is
        // only observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        webInclude.setLifecycleOwner(lifecycleOwner);
    }

    // Marks the matching dirty flag when an observed local field changes
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Example: when the titleColor LiveData, registered as local field 2, changes, this
        // receives (2, 0). onChangeMainViewModelBadge sets 0x4 and returns true, and the true
        // result leads to a rebind in which 0x4 matches the 0x34 mask.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelFlag(fieldId);
            case 1 :
                return onChangeMainViewModelCount(fieldId);
            case 2 :
                return onChangeMainViewModelBadge(fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeMainViewModelFlag(int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeMainViewModelCount(int fieldId) {
        // Same rule as the method above, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeMainViewModelBadge(int fieldId) {
        // Same rule, with bit 0x4. Local field 2 is the titleColor LiveData registered in
        // executeBindings, so this is the path a color change takes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel presenter = this.presenter;
        boolean presenterTitleColorNotNull = false;
        Integer titleColor = null;
        Integer presenterTitleColorGetValue = null;
        // 0x34 combines 0x20 (invalidateAll), 0x10 (setPresenter) and 0x4 (titleColor change). For
        // example, after setPresenter the flags are 0x10, 0x10 & 0x34 is nonzero, and the color is
        // read.
        if ((dirtyFlags & 0x34L) != 0) {
            // read presenter.titleColor
            androidx.lifecycle.MutableLiveData<Integer> presenterTitleColor = (presenter != null) ? presenter.titleColor : null;
            // Registers this LiveData under local id 2, so its later changes arrive through a(2,
            // ...).
            updateLiveDataRegistration(2, presenterTitleColor);
            // read presenter.titleColor.getValue()
            presenterTitleColorGetValue = ((presenterTitleColor) != null) ? (presenterTitleColor.getValue()) : (null);
            presenterTitleColorNotNull = (presenterTitleColorGetValue) != (null);

            if((dirtyFlags & 0x34L) != 0) {
                if(presenterTitleColorNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null presenter, a null LiveData or a null value each fall back to the gray color
            // resource, looked up through the toolbar; otherwise the stored Integer is unboxed.
            titleColor = presenterTitleColorNotNull ? presenterTitleColorGetValue.intValue() : getColorFromResource(this.toolbar, R.color.gray);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The chosen color becomes a color drawable that is set as the toolbar background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(titleColor));
        }
        // Runs any pending pass of the two included bindings within this same pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(webInclude);
    }
}
