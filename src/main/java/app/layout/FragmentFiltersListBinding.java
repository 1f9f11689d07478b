/*
 * Base holder for the filters list layout that exposes its single RecyclerView; the 0 passed to
 * super means no local fields are observed.
 */
package app.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFiltersListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	protected FragmentFiltersListBinding(DataBindingComponent bindingComponent, View root,
			RecyclerView recyclerView) {
		super(bindingComponent, root,  0);
		this.recyclerView = recyclerView;
	}

}
