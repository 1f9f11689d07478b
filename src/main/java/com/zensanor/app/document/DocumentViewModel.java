/*
 * Holds live values for a document screen's page position, page count, header typeface and header
 * colors.
 */
package com.zensanor.app.document;

import android.graphics.Typeface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class DocumentViewModel extends ViewModel {
    public MutableLiveData<Integer> currentPage;
    public MutableLiveData<Integer> pageCount;
    public MutableLiveData<Typeface> headerTypeface;
    public MutableLiveData<Integer> headerBackgroundColor;
    public MutableLiveData<Integer> headerTextColor;
}
