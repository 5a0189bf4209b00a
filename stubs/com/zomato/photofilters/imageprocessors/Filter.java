/*
 * Stand-in for the photo filter library's Filter, whose own work is done by a native library
 * built for phones only: it runs its sub-filters in Java, in the order they were added.
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {

    private final List<SubFilter> subFilters = new ArrayList<SubFilter>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /** Applies every sub-filter to the mutable bitmap in turn and returns the result. */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap outputImage = inputImage;
        // No null check here: a null bitmap fails in the first sub-filter, whereas the library
        // returns it unchanged.
        for (SubFilter subFilter : subFilters) {
            outputImage = subFilter.process(outputImage);
        }
        return outputImage;
    }
}
