/*
 * Base holder for the image filter screen's views, each exposed as a public final field, with the
 * included edit_content binding nested as editContent. The constructor takes the views by
 * position, so a subclass must pass them in the declared parameter order, which differs from the
 * field order.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageFilterBinding extends ViewDataBinding {

	public final EditContentBinding editContent;
	public final ImageView btnBack;
	public final ImageView btnNext;
	public final ImageView btnPrevious;
	public final ProgressBar filterProgress;
	public final Guideline guideline8;
	public final Guideline guideline9;
	public final LinearLayout linearLayout2;
	public final LinearLayout linearLayout4;
	public final TextView textView2;
	public final ImageView userImageView;

	protected ActivityImageFilterBinding(DataBindingComponent bindingComponent, View root,
			ImageView btnBack,
			ImageView btnNext,
			ImageView btnPrevious,
			ProgressBar filterProgress,
			Guideline guideline8,
			Guideline guideline9,
			EditContentBinding editContent,
			LinearLayout linearLayout2,
			LinearLayout linearLayout4,
			TextView textView2,
			ImageView userImageView) {
		// The count of 1 reserves one observed local field, which the subclass uses as id 0 for
		// editContent.
		super(bindingComponent, root,  1);
		this.btnBack = btnBack;
		this.btnNext = btnNext;
		this.btnPrevious = btnPrevious;
		this.filterProgress = filterProgress;
		this.guideline8 = guideline8;
		this.guideline9 = guideline9;
		this.editContent = editContent;
		// Registers the included binding as a child of this one.
		setContainedBinding(this.editContent);
		this.linearLayout2 = linearLayout2;
		this.linearLayout4 = linearLayout4;
		this.textView2 = textView2;
		this.userImageView = userImageView;
	}

}
