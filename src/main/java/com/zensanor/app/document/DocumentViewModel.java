package com.zensanor.app.document;

import android.graphics.Typeface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

/**
 * Holds page and header state for the document screen; its fields are not initialised here.
 */
public class DocumentViewModel extends ViewModel {
    public r<Integer> currentPage;
    public r<Integer> pageCount;
    public r<Typeface> headerTypeface;
}
