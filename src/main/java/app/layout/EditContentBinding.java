/*
 * Base holder for the edit_content layout that exposes its tab strip and view pager; the 0 passed
 * to super means it observes no local fields.
 */
package app.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import frames.NonSwipeableViewPager;

public abstract class EditContentBinding extends ViewDataBinding {

	public final TabLayout tabs;
	public final NonSwipeableViewPager viewPager;

	protected EditContentBinding(DataBindingComponent bindingComponent, View root,
			TabLayout tabs,
			NonSwipeableViewPager viewPager) {
		super(bindingComponent, root,  0);
		this.tabs = tabs;
		this.viewPager = viewPager;
	}

}
