/*
 * Holds style values for the pass screen as LiveData fields handed to the fragment's data-bound
 * layout. FastPassFragment.showConfig writes qrBackgroundColor, backgroundColor and
 * infoBackgroundColor by assigning to the public fields directly. The private fields are reachable
 * only inside this class.
 */
package com.zensanor.app.fastpass;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FastPassViewModel extends ViewModel {
    /**
     * Each field starts as an empty MutableLiveData that holds null until a value is set, so
     * anything reading one before showConfig sees null.
     */
    public MutableLiveData<Integer> headerTextColor = new MutableLiveData<>();
    public MutableLiveData<Integer> headerBackgroundColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> headerTypeface = new MutableLiveData<>();
    private MutableLiveData<Integer> eventTitleColor = new MutableLiveData<>();
    public MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();
    public MutableLiveData<Integer> qrBackgroundColor = new MutableLiveData<>();
    public MutableLiveData<Integer> infoBackgroundColor = new MutableLiveData<>();
    private MutableLiveData<Integer> eventTitleBackgroundColor = new MutableLiveData<>();
    public MutableLiveData<Integer> eventColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> eventTypeface = new MutableLiveData<>();
    private MutableLiveData<Integer> eventBackgroundColor = new MutableLiveData<>();
    public MutableLiveData<Integer> locationColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> locationTypeface = new MutableLiveData<>();
    private MutableLiveData<Integer> locationBackgroundColor = new MutableLiveData<>();
    public MutableLiveData<Integer> infoTextColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> infoTypeface = new MutableLiveData<>();
    public MutableLiveData<Integer> infoTitleColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> infoTitleTypeface = new MutableLiveData<>();
    public MutableLiveData<Integer> infoDetailColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> infoDetailTypeface = new MutableLiveData<>();
    public MutableLiveData<Integer> eventDetailColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> eventDetailTypeface = new MutableLiveData<>();
    public MutableLiveData<Integer> headerSubtitleColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> headerSubtitleTypeface = new MutableLiveData<>();
    public MutableLiveData<Integer> footerColor = new MutableLiveData<>();
    public MutableLiveData<Typeface> footerTypeface = new MutableLiveData<>();
    private Resources resources;

    /**
     * Because the constructor takes Resources, the default ViewModelProvider factory, which needs
     * a no-argument constructor, cannot build this; instances come from the injected factory
     * passed to ViewModelProviders.of.
     */
    public FastPassViewModel(Resources resources) {
        this.resources = resources;
    }

}
