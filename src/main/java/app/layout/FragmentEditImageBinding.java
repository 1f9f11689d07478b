/*
 * Base holder for the edit image layout's brightness, contrast and saturation seek bars, taken in
 * that order; the 0 passed to super means no local fields are observed.
 */
package app.layout;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditImageBinding extends ViewDataBinding {

	public final SeekBar seekBarBrightness;
	public final SeekBar seekBarContrast;
	public final SeekBar seekBarSaturation;

	protected FragmentEditImageBinding(DataBindingComponent bindingComponent, View root,
			SeekBar seekBarBrightness,
			SeekBar seekBarContrast,
			SeekBar seekBarSaturation) {
		super(bindingComponent, root,  0);
		this.seekBarBrightness = seekBarBrightness;
		this.seekBarContrast = seekBarContrast;
		this.seekBarSaturation = seekBarSaturation;
	}

}
